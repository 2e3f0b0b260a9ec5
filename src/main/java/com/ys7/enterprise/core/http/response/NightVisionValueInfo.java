/*
 * Holds three int settings, duration, graphic type and luminance, as public fields with matching
 * accessors that do no range checks; each reads 0 until set.
 */
package com.ys7.enterprise.core.http.response;

public class NightVisionValueInfo {

    public int duration;
    public int graphicType;
    public int luminance;

    public int getDuration() {
        return duration;
    }

    public int getGraphicType() {
        return graphicType;
    }

    public int getLuminance() {
        return luminance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGraphicType(int graphicType) {
        this.graphicType = graphicType;
    }

    public void setLuminance(int luminance) {
        this.luminance = luminance;
    }
}
