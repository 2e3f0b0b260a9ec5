package com.ys7.enterprise.org;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import static com.ys7.enterprise.TestHost.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the org screens' tests share: the screen that ARouter starts, a view by its text.
 */
final class OrgRoutes {

    /** The next screen started (ARouter starts it after its interceptors, from another thread). */
    static Intent nextStarted() throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first view under root whose text is text, null if none. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private OrgRoutes() {
    }
}
