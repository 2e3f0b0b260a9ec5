/* Stand-in for QQ's open SDK callback, which no registry serves. */
package com.tencent.tauth;

/**
 * Result of a QQ request.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
