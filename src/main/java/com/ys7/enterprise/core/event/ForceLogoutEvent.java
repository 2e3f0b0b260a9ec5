/*
 * Event carrying the LoginRecord given to its constructor in a public field.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.app.LoginRecord;

public class ForceLogoutEvent {
    public LoginRecord loginRecord;

    public ForceLogoutEvent(LoginRecord loginRecord) {
        this.loginRecord = loginRecord;
    }
}
