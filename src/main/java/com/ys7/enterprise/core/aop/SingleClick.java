package com.ys7.enterprise.core.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防止重复点击：标注的点击方法经 SingleClickAspect 过滤，同一个 View 在
 * SingleClickAspect.DEFAULT_INTERVAL 毫秒内的再次点击被丢弃
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
