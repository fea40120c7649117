/*
 * Sleeps for the interval, then logs the current message counts through LoggingLog, repeating
 * until interrupted. As a daemon it does not keep the JVM alive.
 */
package com.ralnoro.services.logging;

/**
 * A daemon thread that writes the message counts to the logging service's own log every interval.
 */
class MonitorThread extends Thread {

    private final long intervalMillis;
    private final MessageCount messageCount;

    /** An interval of 0 or less seconds takes the default. */
    MonitorThread(int intervalSeconds, MessageCount messageCount) {
        super("Logging message count monitor");
        setDaemon(true);
        int seconds = intervalSeconds > 0 ? intervalSeconds : Logger4j2.DEFAULT_MONITOR_INTERVAL;
        // The multiplication is done in long, so a large second count cannot overflow int: 3000000
        // seconds gives 3000000000 ms.
        this.intervalMillis = seconds * 1000L;
        this.messageCount = messageCount;
    }

    @Override
    public void run() {
        try {
            while (true) {
                Thread.sleep(intervalMillis);
                LoggingLog.info(messageCount.toString());
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }
}
