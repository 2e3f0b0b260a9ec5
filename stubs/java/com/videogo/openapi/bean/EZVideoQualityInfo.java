/* Stand-in for the device open SDK's stream quality bean, which no registry serves. */
package com.videogo.openapi.bean;

import java.io.Serializable;

/**
 * One quality a camera offers: its level and display name.
 */
public class EZVideoQualityInfo implements Serializable {

    private int videoLevel;
    private String videoQualityName;

    public int getVideoLevel() {
        return videoLevel;
    }

    public String getVideoQualityName() {
        return videoQualityName;
    }
}
