package com.norbeza.android.YUVPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Work handed to the render thread from other threads, run there before the next frame.
 */
class EventQueue {

    private final List<Runnable> events = new ArrayList<Runnable>();

    synchronized void add(Runnable event) {
        events.add(event);
    }

    /** Runs, in order, what was added before this call. */
    void runAll() {
        List<Runnable> due;
        synchronized (this) {
            due = new ArrayList<Runnable>(events);
            events.clear();
        }
        for (Runnable event : due) {
            event.run();
        }
    }
}
