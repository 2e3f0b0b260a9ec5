package com.ys7.enterprise.org.event;

/**
 * Asks the member lists to load again (posted when the invite QR code screen was opened).
 */
public class RefreshMemberListEvent {
}
