package com.ralnoro.services.logging;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Abstract for logging services
 * <p>
 */
@SASScope
public abstract class AbstractLogger2 implements LoggerInterface, RemoteSessionContextStateChangedListener {

    private static final long serialVersionUID = -3474855903718552844L;

    /**
     * Log the message at the specified level.
     */
    @Override
    abstract public void log(int level, Object message);

    /**
     * Log the message at the specified level with the specified throwable
     * as a cause. This is intended to be used only if there is an associated
     * throwable with the message
     */
    @Override
    abstract public void log(int level, Object message, Throwable t);

    /**
     * Log the message at the specified level for the specified context
     */
    @Override
    abstract public void log(int level, Object message, String loggingContext);

    /**
     * Log the message at the specified level for the specified context with
     * the throwable as a cause.  This is intended to be used only if there is
     * an associated throwable with the message.
     */
    @Override
    abstract public void log(int level, Object message, String loggingContext, Throwable t);

    /**
     * Check whether the log level is to be logged or not.
     */
    @Override
    abstract public boolean isLevelEnabled(int level);

    /**
     * Check whether the log level for the specifed context is to be logged or not.
     */
    @Override
    abstract public boolean isLevelEnabled(int level, String loggingContext);

    /** Log message at debug level.
     */
    @Override
    public void debug(Object message) {
        // Debug is the lowest level, and info, warn, error and fatal follow in steps of 10000. Every
        // convenience method funnels into the matching abstract log overload, so subclasses filter
        // and route in one place.
        log(DEBUG, message);
    } // end debug()

    /** Log message at debug level with throwable.
     */
    @Override
    public void debug(Object message, Throwable t) {
        log(DEBUG, message, t);
    } // end debug()

    /**
     * Not derived from isLevelEnabled(DEBUG) here, so each subclass must keep the two answers
     * consistent.
     */
    @Override
    abstract public boolean isDebugEnabled();

    /** Log message at debug level with context
     */
    @Override
    public void debug(Object message, String loggingContext) {
        log(DEBUG, message, loggingContext);
    } // end debug()

    /** Log message at debug level with context with throwable.
     */
    @Override
    public void debug(Object message, String loggingContext, Throwable t) {
        log(DEBUG, message, loggingContext, t);
    } // end debug()

    @Override
    abstract public boolean isDebugEnabled(String loggingContext);

    /** Log message at info level.
     */
    @Override
    public void info(Object message) {
        // All four info overloads pass INFO.
        log(INFO, message);
    } // end info()

    /** Log message at info level with throwable.
     */
    @Override
    public void info(Object message, Throwable t) {
        log(INFO, message, t);
    } // end info()

    @Override
    abstract public boolean isInfoEnabled();

    /** Log message at info level with context
     */
    @Override
    public void info(Object message, String loggingContext) {
        log(INFO, message, loggingContext);
    } // end info()
    /** Log message at info level with context with throwable.
     */
    @Override
    public void info(Object message, String loggingContext, Throwable t) {
        log(INFO, message, loggingContext, t);
    } // end info()

    @Override
    abstract public boolean isInfoEnabled(String loggingContext);

    /** Log message at warn level.
     */
    @Override
    public void warn(Object message) {
        // All four warn overloads pass WARN.
        log(WARN, message);
    } // end warn()

    /** Log message at warn level with throwable.
     */
    @Override
    public void warn(Object message, Throwable t) {
        log(WARN, message, t);
    } // end warn()

    /** Log message at warn level with context
     */
    @Override
    public void warn(Object message, String loggingContext) {
        log(WARN, message, loggingContext);
    } // end warn()
    /** Log message at warn level with throwable with context
     */
    @Override
    public void warn(Object message, String loggingContext, Throwable t) {
        log(WARN, message, loggingContext, t);
    } // end warn()

    /** Log message at error level.
     */
    @Override
    public void error(Object message) {
        // All four error overloads pass ERROR.
        log(ERROR, message);
    } // end error()

    /** Log message at error level with throwable.
     */
    @Override
    public void error(Object message, Throwable t) {
        log(ERROR, message, t);
    } // end error()

    /** Log message at error level with context
     */
    @Override
    public void error(Object message, String loggingContext) {
        log(ERROR, message, loggingContext);
    } // end error()
    /** Log message at error level with context with throwable
     */
    @Override
    public void error(Object message, String loggingContext, Throwable t) {
        log(ERROR, message, loggingContext, t);
    } // end error()

    /** Log message at fatal level.
     */
    @Override
    public void fatal(Object message) {
        // All four fatal overloads pass FATAL, the highest level these helpers use.
        log(FATAL, message);
    } // end fatal()

    /** Log message at fatal level with throwable.
     */
    @Override
    public void fatal(Object message, Throwable t) {
        log(FATAL, message, t);
    } // end fatal()

    /** Log message at fatal level with context
     */
    @Override
    public void fatal(Object message, String loggingContext) {
        log(FATAL, message, loggingContext);
    } // end fatal()
    /** Log message at fatal level with throwable with context
     */
    @Override
    public void fatal(Object message, String loggingContext, Throwable t) {
        log(FATAL, message, loggingContext, t);
    } // end fatal()

    /**
     * Add a stdout to the outputs.
     *
     * @param   name   The name of the output (e.g. the console id).
     */
    @Override
    abstract public void addConsoleOutput(String name);

    /**
     * Add a stdout to the outputs.
     *
     * @param   name   The name of the output (e.g. the console id).
     * @param   pattern the pattern to be used to print a message.
     */
    @Override
    abstract public void addConsoleOutput(String name, String pattern);

    /**
     * Remove a stdout from the outputs.
     *
     * @param   name   The name of the output (e.g. the console id).
     */
    @Override
    abstract public void removeConsoleOutput(String name);

    /**
     * Add a file output to the outputs.
     *
     * @param name   The name of the file.
     * @exception IOException if there is a problem with the file.
     */
    @Override
    abstract public void addFileOutput(String name) throws IOException;

    /**
     * Add a file output to the outputs.
     *
     * @param name   The name of the file.
     * @param   pattern the pattern to be used to print a message.
     * @exception IOException if there is a problem with the file.
     */
    @Override
    abstract public void addFileOutput(String name, String pattern) throws IOException;

    /**
     * Remove a file output from the outputs.
     *
     * @param name   The name of the file.
     */
    @Override
    abstract public void removeFileOutput(String name);

    /**
     * Add a socket output to the outputs.
     *
     * @param   host    Hostname of the listener.
     * @param   port    Port number of the listener.
     */
    @Override
    abstract public void addSocketOutput(String host, int port);

    /**
     * Add a socket output to the outputs.
     *
     * @param   host    Hostname of the listener.
     * @param   port    Port number of the listener.
     * @param   pattern the pattern to be used to print a message.
     */
    @Override
    abstract public void addSocketOutput(String host, int port, String pattern);

    /**
     * Remove a socket output from the outputs.
     *
     * @param   host    Hostname of the listener.
     * @param   port    Port number of the listener.
     */
    @Override
    abstract public void removeSocketOutput(String host, int port);

    @Override
    abstract public void addArmOutput();

    @Override
    abstract public void removeArmOutput();

    @Override
    abstract public void removeAllOutputs();

    /**
     * Set whether outputs for the logger should be chained (true) or not (false) when the log statement is
     * for a specific context.
     *
     * @param isChained Flag to indicate if outputs should be chained
     */
    @Override
    abstract public void setChained(boolean isChained);

    /**
     * Return whether outputs for the logger are chained when the log statement is for a specific context.
     *
     * @return Flag to indicate if outputs are chained
     */
    @Override
    abstract public boolean isChained();

    /**
     * Set the session context that was used to obtain a proxie to
     * this class.
     */
    @Override
    public void setSessionContext(SessionContextInterface sessionContext){
    }

    /**
     * Nothing in this class reads the priority; its meaning and range belong to the subclass.
     */
    @Override
    abstract public void setPriority(int priority);

    @Override
    abstract public int getPriority();

    /**
     * Get the message count object containing message counting statisics.
     * @return MessageCount object for the default Logger.
     */
    @Override
    abstract public MessageCount getMessageCount();

    /**
     * Turns on or off message counting.
     * @param b true for on, false for off.
     */
    @Override
    abstract public void setMessageCounting(boolean b);

    /**
     * Returns whether or not the counting of logged messages is occurring.
     * @return true if messages are being counted, false if not.
     */
    @Override
    abstract public boolean isMessageCounting();

    /**
     * Destroy method for server side objects.
     */
    @Override
    public void destroy() {
    }

    /**
     * Internal destroy logger method which is called if the session context gets
     * destroyed.
     */
    abstract protected void destroyInternal();

    /**
     * The logger context is used to identify the context of the logger when the logger needs
     * to remove itself from the logger service.  For remote logger objects, the context is
     * set by the remote logger.  For strictly local loggers, the context is set in the
     * constructor and again when a session context has been set for the logger.  The constructor
     * sets the logger context so that the logger can be removed if a SessionContext is not
     * provided to the logger.
     *
     * @return Returns the loggingContext.
     */
    abstract protected String getLoggingContext();

    /**
     * Should be called whenever a session context termination event occurs
     * in order to remove a logger from the LoggingService.
     * This overridden call does not throw a RemoteException since it will
     * always be called from the local logger.
     *
     * @param ctxStEv
     */
    @Override
    public void contextStateChanged(SessionContextStateChangedEvent ctxStEv) {
        // Acts only on DESTROYED for a context whose name starts with the Logger constructor
        // prefix; every other event is ignored. The event and its name must be non-null, or this
        // throws NullPointerException.
        if((ctxStEv.getStateChange() == SessionContextStateChangedEvent.DESTROYED)
                && ctxStEv.getName().startsWith(LoggingService2.LISTENER_PREFIX)) {
            // First, if we've created this logger, then it also needs to be removed
            // from the Logging Service.
            LoggingServiceInterface l = LoggingService2.getService();
            // Removal is attempted only when the service is the LoggingService2 implementation;
            // any other implementation goes straight to destroyInternal.
            if (l instanceof LoggingService2) {
                // The logger is removed under its own logging context together with the entity key
                // of the session context being terminated.
                try {
                    ((LoggingService2)l).removeLogger(getLoggingContext(), ctxStEv.getSessionContext().getEntityKey());
                } catch (RemoteException e) {
                    // The failure is logged and swallowed, so destroyInternal still runs.
                    LoggingLog.error("Getting session context ID: "+getLoggingContext(), e);
                }
            }
            // Runs after the removal attempt, whatever its outcome, and only for the event that
            // passed the check above.
            destroyInternal();
        }
    }
}// end class
