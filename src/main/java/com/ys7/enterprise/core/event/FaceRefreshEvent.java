/*
 * Carries the address of the uploaded face photo, stored as given.
 */
package com.ys7.enterprise.core.event;

/**
 * 人脸照片已上传
 */
public class FaceRefreshEvent {
    public String faceUrl;

    public FaceRefreshEvent(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
