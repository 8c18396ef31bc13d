// Stand-in for the APM app-log SDK com.apm.applog (not served): events are accepted and kept in
// memory only (the latest few), nothing is sent.
package com.apm.applog;

import java.util.ArrayDeque;
import java.util.Deque;

public final class AppLog {

    private static final int MAX = 32;
    private static final Deque<Object> EVENTS = new ArrayDeque<>();

    private AppLog() {
    }

    public static synchronized void receive(Object event) {
        if (event == null) {
            return;
        }
        if (EVENTS.size() >= MAX) {
            EVENTS.removeFirst();
        }
        EVENTS.addLast(event);
    }
}
