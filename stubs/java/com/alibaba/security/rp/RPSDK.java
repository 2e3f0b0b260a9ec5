/* Stand-in for the real-person verification SDK, which no registry serves. No verification can
 * be done here, so start() never reports a pass: it answers AUDIT_EXCEPTION at once. */
package com.alibaba.security.rp;

import android.content.Context;

/**
 * Verification entry points.
 */
public class RPSDK {

    /** Outcomes a verification can report. */
    public enum AUDIT {
        AUDIT_PASS,
        AUDIT_FAIL,
        AUDIT_IN_AUDIT,
        AUDIT_NOT,
        AUDIT_EXCEPTION
    }

    /** Receives the outcome, the verification token and a message. */
    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String token, String message);
    }

    private static Context context;

    public static void initialize(Context context) {
        RPSDK.context = context.getApplicationContext();
    }

    /**
     * Reports through the listener that verification is unavailable; the token is passed back.
     */
    public static void start(String token, Context context, RPCompletedListener listener) {
        if (listener != null) {
            listener.onAuditResult(AUDIT.AUDIT_EXCEPTION, token, "verification service not available");
        }
    }
}
