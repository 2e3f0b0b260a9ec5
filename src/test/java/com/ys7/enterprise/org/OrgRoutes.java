package com.ys7.enterprise.org;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import static com.ys7.enterprise.TestHost.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the org screens' tests share: the screen that ARouter starts.
 */
final class OrgRoutes {

    /** The next screen started (ARouter starts it after its interceptors, from another thread). */
    static Intent nextStarted() throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private OrgRoutes() {
    }
}
