package com.ys7.enterprise.core.exception;

/**
 * 消息图片的解密密码(验证码)错误；不是 MessagePicLoadFailedException 的子类，详情页分开提示
 */
public class MessagePicWrongPwdException extends Exception {
}
