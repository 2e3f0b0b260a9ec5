/* Stand-in for the device open SDK's checked error, which no registry serves: a failed SDK call
 * with the server's code and text. */
package com.videogo.exception;

/**
 * One failed SDK call.
 */
public class BaseException extends Exception {

    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
