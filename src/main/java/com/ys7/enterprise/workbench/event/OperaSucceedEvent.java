package com.ys7.enterprise.workbench.event;

/**
 * Posted after an invite or audit reply has been accepted by the server.
 */
public class OperaSucceedEvent {
}
