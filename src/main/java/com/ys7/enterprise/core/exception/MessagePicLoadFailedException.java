package com.ys7.enterprise.core.exception;

/**
 * 消息图片下载或解密失败；交给 Glide 的 onLoadFailed，详情页据此提示加载失败
 */
public class MessagePicLoadFailedException extends Exception {
}
