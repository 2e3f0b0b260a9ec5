package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:获取上传截图预览图片的授权码响应<br>
 */
public class AuthCodeBean {
    /**
     * 授权码
     */
    public String code;
}
