/*
 * Marks a method with the permission id it needs, retained at runtime so reflection can read it.
 */
package com.ys7.enterprise.core.aop.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface YsPermission {
    int value();
}
