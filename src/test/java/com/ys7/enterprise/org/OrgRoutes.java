package com.ys7.enterprise.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.ys7.enterprise.TestHost.findText;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the org screens' tests share: the screen that ARouter starts, screens opened and closed, and
 * the views of a list.
 */
public final class OrgRoutes {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen (closed by closeAll). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Closes the screens opened, so that none is left listening to events. */
    static void closeAll() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The list's row showing text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Scrolls the list to its end, drags the pull-to-refresh view up and lets go; whether the drag
     * pulled it (the footer showed), which the release turns into loading more.
     */
    public static boolean pullUp(PullToRefreshRecyclerView view) {
        RecyclerView list = view.getRefreshableView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        }
        boolean pulled = view.getScrollY() > 0;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 11, MotionEvent.ACTION_UP, x, y - 600, 0));
        return pulled;
    }

    private OrgRoutes() {
    }
}
