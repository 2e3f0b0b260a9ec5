package com.ys7.enterprise.hybird.dsbridge;

/**
 * Hands the result of an asynchronous bridge method back to the page: the JS callback the page
 * passed with its call receives the value. Call complete once; it may be called from any thread.
 */
public interface CompletionHandler<T> {

    void complete(T retValue);
}
