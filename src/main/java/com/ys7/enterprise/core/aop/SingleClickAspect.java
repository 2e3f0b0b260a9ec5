package com.ys7.enterprise.core.aop;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

/**
 * 防重复点击切面。织入后的点击监听把点击体包成 ProceedingJoinPoint 交给 singleClickHook：
 * 同一个 View 在间隔内的再次点击被丢弃，否则执行点击体。
 */
public class SingleClickAspect {

    /**
     * 默认间隔，毫秒
     */
    public static final long DEFAULT_INTERVAL = 1000;

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /**
     * 指定间隔的防重复点击
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface SingleClick {
        /**
         * 间隔，毫秒
         */
        long longTime() default DEFAULT_INTERVAL;
    }

    /**
     * Identity hash of the last clicked view, so no view (and its activity) is kept alive.
     */
    private int lastViewHash;
    private long lastClickTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Runs the click body unless the clicked view (the first View argument) was let through less
     * than the interval ago. Clicks without a View argument always run.
     */
    public void singleClickHook(ProceedingJoinPoint joinPoint) {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view != null && isRepeated(view, intervalOf(joinPoint.getSignature()))) {
            return;
        }
        try {
            joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private synchronized boolean isRepeated(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        int hash = System.identityHashCode(view);
        if (hash == lastViewHash && now - lastClickTime < interval) {
            return true;
        }
        lastViewHash = hash;
        lastClickTime = now;
        return false;
    }

    /**
     * longTime of a SingleClick on the clicked method, else DEFAULT_INTERVAL.
     */
    private static long intervalOf(Signature signature) {
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            SingleClick singleClick = method == null ? null : method.getAnnotation(SingleClick.class);
            if (singleClick != null) {
                return singleClick.longTime();
            }
        }
        return DEFAULT_INTERVAL;
    }
}
