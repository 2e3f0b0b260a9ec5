/*
 * Event with no payload; only its type carries meaning to receivers.
 */
package com.ys7.enterprise.core.event;

public class EzTokenRefreshedEvent {
    public EzTokenRefreshedEvent(){

    }
}
