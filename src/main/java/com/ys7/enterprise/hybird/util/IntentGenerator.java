/*
 * Builds intent: URI strings that open fixed activities in the com.ys7.enterprise package by
 * explicit component name, logs each one and returns it. The methods share no state. Each one
 * creates an Intent, sets the component, adds any extras, and serializes the Intent with
 * Intent.URI_INTENT_SCHEME. That format writes the component and the typed extras into the URI, so
 * Intent.parseUri can rebuild an equivalent Intent from the string.
 */
package com.ys7.enterprise.hybird.util;

import android.content.ComponentName;
import android.content.Intent;

import com.ys7.enterprise.core.util.LG;

public class IntentGenerator {

    private static final String logTag = "IntentGenerator";

    public static String webActivityUri() {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.ys7.enterprise", "com.ys7.enterprise.hybird.ui.YsWebActivity");
        intent.setComponent(cn);
        // A String extra is encoded with an S. prefix in the URI, so it comes back as a String
        // when parsed.
        intent.putExtra("URL", "xxx");
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
        LG.d(logTag, uri);
        return uri;
    }

    public static String inviteListUri() {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.ys7.enterprise", "com.ys7.enterprise.workbench.ui.InviteListActivity");
        intent.setComponent(cn);
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
        LG.d(logTag, uri);
        return uri;
    }

    public static String auditListUri() {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.ys7.enterprise", "com.ys7.enterprise.workbench.ui.AuditListActivity");
        intent.setComponent(cn);
        // Passing 1L rather than 1 stores a long extra, encoded with an l. prefix, so the receiver
        // has to read it with getLongExtra.
        intent.putExtra("EXTRA_COMPANY_ID", 1L);
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
        LG.d(logTag, uri);
        return uri;
    }

    public static String alertCompanyInfoUri() {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.ys7.enterprise", "com.ys7.enterprise.workbench.ui.AlertCompanyInfoActivity");
        intent.setComponent(cn);
        intent.putExtra("companyId", 1L);
        // companyId is stored as a long and userType as an int; the URI keeps each type, so
        // readers must use the matching getters.
        intent.putExtra("userType", 1);
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
        LG.d(logTag, uri);
        return uri;
    }

    public static String videoMainUri() {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.ys7.enterprise", "com.ys7.enterprise.videoapp.ui.VideoMainActivity");
        intent.setComponent(cn);
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
        LG.d(logTag, uri);
        return uri;
    }
}
