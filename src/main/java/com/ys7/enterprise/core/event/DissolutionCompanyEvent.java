/*
 * Carries the SMS verification code entered to confirm dissolving a company.
 */
package com.ys7.enterprise.core.event;

/**
 * 解散企业，携带短信验证码
 */
public class DissolutionCompanyEvent {
    public String sendCode;

    public DissolutionCompanyEvent(String sendCode) {
        this.sendCode = sendCode;
    }
}
