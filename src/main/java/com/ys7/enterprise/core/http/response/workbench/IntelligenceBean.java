/*
 * Plain bean for one scene entry with a background image id and URL, an enable flag, an id, a
 * scene name and ifType.
 */
package com.ys7.enterprise.core.http.response.workbench;

/**
 * The fields are public and also have getters and setters. Both routes read and write the same
 * fields with no checks or conversion, so either can be used.
 */
public class IntelligenceBean {
    public int backImgId;
    public String backImgUrl;
    public int isEnable;
    public long id;
    public String sceneName;
    public int ifType;

    public int getBackImgId() {
        return backImgId;
    }

    public void setBackImgId(int backImgId) {
        this.backImgId = backImgId;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public int getIfType() {
        return ifType;
    }

    public void setIfType(int ifType) {
        this.ifType = ifType;
    }
}
