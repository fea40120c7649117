/*
 * Returns loggers by logging context name, either shared across the JVM or bound to one session;
 * only the session form declares RemoteException.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;
import java.rmi.RemoteException;

/**
 * The logging service: it hands out the logger of a context, alone or for a session.
 */
public interface LoggingServiceInterface {

    public LoggerInterface getLogger(String loggingContext);

    /** A logger for the session; it is removed and destroyed when the session ends. */
    public LoggerInterface getLogger(String loggingContext, SessionContextInterface sessionContext)
            throws RemoteException;
}
