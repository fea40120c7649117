/*
 * Hands out one Logger4j2 per logging context and session from a single JVM-wide instance, caching
 * them in a map guarded by the instance lock. A session logger is also registered with its session
 * under LISTENER_PREFIX plus the context, so the session can tell it when it ends, after which
 * removeLogger drops the map entry. Remote loggers are made fresh on every call and never cached.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.HashMap;
import java.util.Map;
import org.apache.logging.log4j.Level;

/**
 * The JVM's logging service. It keeps the loggers it made, one per logging context and session.
 */
public class LoggingService2 implements LoggingServiceInterface {

    /** Loggers made for a session are registered with it under a name with this prefix. */
    static final String LISTENER_PREFIX = "com.ralnoro.services.logging.Logger.constructor";

    private static final LoggingService2 SERVICE = new LoggingService2();

    private final Map<String, Logger4j2> loggers = new HashMap<>();

    public static LoggingServiceInterface getService() {
        return SERVICE;
    }

    public static Level convertIntToLevel(int level) {
        return Logger4j2.convertIntToLevel(level);
    }

    private static String key(String loggingContext, String sessionContextEntityKey) {
        // The newline keeps context "ab" with session "c" apart from "a" with "bc". A null session
        // key becomes empty, so removeLogger(ctx, null) removes the sessionless logger.
        return loggingContext + '\n' + (sessionContextEntityKey == null ? "" : sessionContextEntityKey);
    }

    public synchronized LoggerInterface getLogger(String loggingContext) {
        return loggers.computeIfAbsent(key(loggingContext, null), k -> new Logger4j2(loggingContext));
    }

    public synchronized LoggerInterface getLogger(String loggingContext, SessionContextInterface sessionContext)
            throws RemoteException {
        if (sessionContext == null) {
            return getLogger(loggingContext);
        }
        String key = key(loggingContext, sessionContext.getEntityKey());
        Logger4j2 logger = loggers.get(key);
        if (logger == null) {
            logger = new Logger4j2(loggingContext, sessionContext);
            loggers.put(key, logger);
            // Registered only when the logger is first made, so a session gets one listener per
            // context.
            sessionContext.addContextStateChangedListener(LISTENER_PREFIX + '.' + loggingContext, logger);
        }
        return logger;
    }

    /**
     * A logger exported over RMI, wrapped for handing to another JVM; it is destroyed when the
     * session ends.
     */
    public LoggerInterface getRemoteLogger(String loggingContext, SessionContextInterface sessionContext)
            throws RemoteException {
        RemoteLogger4j2 remote = new RemoteLogger4j2(loggingContext, sessionContext);
        // RemoteObject.toStub needs remote to be exported already; the stub, not the object, is
        // what the wrapper carries to the other JVM.
        LoggerWrapper2 wrapper = new LoggerWrapper2((RemoteLoggerInterface) RemoteObject.toStub(remote));
        sessionContext.addContextStateChangedListener(LISTENER_PREFIX + '.' + loggingContext, wrapper);
        return wrapper;
    }

    /** Forgets the logger of the context and session; the caller destroys it. */
    public synchronized void removeLogger(String loggingContext, String sessionContextEntityKey) throws RemoteException {
        loggers.remove(key(loggingContext, sessionContextEntityKey));
    }
}
