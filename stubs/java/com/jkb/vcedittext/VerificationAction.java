/* Stand-in for the verification-code input library (com.jkb.vcedittext), which no registry serves:
 * the listener of VerificationCodeEditText, with the member names its callers use. */
package com.jkb.vcedittext;

/**
 * Callbacks of a verification-code field.
 */
public interface VerificationAction {

    interface OnVerificationCodeChangedListener {
        /** The text changed, as TextWatcher.onTextChanged tells it. */
        void a(CharSequence s, int start, int before, int count);

        /** Every figure is filled in. */
        void a(CharSequence s);
    }
}
