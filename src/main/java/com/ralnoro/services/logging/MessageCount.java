/*
 * Keeps two arrays of counters indexed by level slot, one for messages logged locally and one for
 * suppressed ones. incrementCount and toString share the instance lock, so a printed line is a
 * consistent snapshot.
 */
package com.ralnoro.services.logging;

import java.io.Serializable;

/**
 * Counts messages per level, split into those logged locally and those suppressed by the level.
 */
public class MessageCount implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Slots 0-4 for the five level codes 10000-50000, slot 5 for any other code. */
    private final long[] logged = new long[6];
    private final long[] suppressed = new long[6];

    private static int slot(int level) {
        // Only exact multiples of 10000 from DEBUG to FATAL get their own slot. For example, 30000
        // gives 30000/10000-1 = 2, printed as warn, while 25000 falls to slot 5, other.
        return level % 10000 == 0 && level >= LoggerInterface.DEBUG && level <= LoggerInterface.FATAL
                ? level / 10000 - 1 : 5;
    }

    public synchronized void incrementCount(int level, boolean loggedLocally) {
        (loggedLocally ? logged : suppressed)[slot(level)]++;
    }

    @Override
    public synchronized String toString() {
        String[] names = {"debug", "info", "warn", "error", "fatal", "other"};
        StringBuilder text = new StringBuilder("Messages logged/suppressed:");
        for (int i = 0; i < names.length; i++) {
            text.append(' ').append(names[i]).append('=').append(logged[i]).append('/').append(suppressed[i]);
        }
        return text.toString();
    }
}
