/*
 * Static helpers for the logging service's own messages. Calls without a context go to one log4j2
 * logger fixed at class load, while the context forms look up the log4j2 logger named by the
 * context on every call.
 */
package com.ralnoro.services.logging;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The logging service's own diagnostic log, written straight to log4j2.
 */
final class LoggingLog {

    private static final Logger LOG = LogManager.getLogger("com.ralnoro.services.logging");

    private LoggingLog() {
    }

    static boolean isDebug() {
        return LOG.isDebugEnabled();
    }

    /**
     * Checks the named context's logger, not the service's own, so the answer can differ from
     * isDebug.
     */
    static boolean isDebugContext(String context) {
        return LogManager.getLogger(context).isDebugEnabled();
    }

    static void debug(String message) {
        LOG.debug(message);
    }

    static void debug(String message, String context) {
        LogManager.getLogger(context).debug(message);
    }

    static void info(String message) {
        LOG.info(message);
    }

    static void error(String message) {
        LOG.error(message);
    }

    static void error(String message, Throwable t) {
        LOG.error(message, t);
    }
}
