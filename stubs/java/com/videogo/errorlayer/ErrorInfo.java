/* Stand-in for the device open SDK's error value, which no registry serves: the code and text
 * of a failed SDK call. */
package com.videogo.errorlayer;

/**
 * One SDK error.
 */
public class ErrorInfo {

    public int errorCode;
    public String description;
}
