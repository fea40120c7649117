package com.ralnoro.services.logging;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionService;
import com.ralnoro.services.util.GetPropertyAction;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;

/**
 * Server-side base for remote loggers, exported over RMI through socket factories chosen per
 * class. The log methods forward to a session context's logger when one was found, and update
 * message counts shared across the JVM.
 */
@SASScope
public abstract class AbstractRemoteLogger2 extends UnicastRemoteObject implements RemoteLoggerInterface {

    // Member variables used for message counting and monitoring
    // these are static so that they are counts for all remote loggers
    static MessageCount messageCount = new MessageCount();
    /**
     * Counting state is static, so switching counting through any instance affects every remote
     * logger in the JVM.
     */
    static boolean countingMessages = false;
    /**
     * Set only by the static initializer, and only when the counting property is present, whatever
     * its value.
     */
    static boolean countingMessagesSetByCommandLine = false;
    /**
     * Created at most once, at class load, and only when the monitoring property is present.
     */
    static MonitorThread monitorThread = null;
    /**
     * When true, no instance picks up a session context's logger, so messages are counted but
     * never forwarded.
     */
    static boolean remoteLoggingDisabled = false;

    // Object variables///////////////////////////////////////////
    String loggingContext = null;
    /**
     * Empty rather than null when no session context is given.
     */
    String sessionContextEntityKey = "";
    String userContextName = "";
    /**
     * Non-null only when remote logging is not disabled and the session context is not rooted in
     * this JVM.
     */
    LoggerInterface remoteLogger = null;

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Message Counting and Monitoring support
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static String SYSTEM_VARIABLE_MESSAGE_COUNTING = "com.ralnoro.services.logging.messageCounting";
    public static String SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING = "com.ralnoro.services.logging.messageCountMonitoring";
    public static String SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING = "com.ralnoro.services.logging.disableRemoteLogging";
    /**
     * Used when the monitoring property is present but is not a valid integer.
     */
    public static int DEFAULT_MONITOR_INTERVAL = 10;
    static {
        // Read inside doPrivileged so the lookup depends on this code's permissions rather than
        // its caller's.
        String val = AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNTING));

        if(val != null) {
            // Any value other than "true", ignoring case, turns counting off but still counts as
            // set on the command line.
            if(val.equalsIgnoreCase("true")) {
                countingMessages = true;
            } else {
                countingMessages = false;
            }
            countingMessagesSetByCommandLine = true;
        }

        val = AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING));

        if(val != null) {
            // A non-numeric or empty value falls back to the default instead of failing class
            // initialization; negative numbers are passed through unchanged.
            int interval = DEFAULT_MONITOR_INTERVAL;
            try {
                interval = Integer.parseInt(val);
            } catch(NumberFormatException nfe) {}

            // start the monitor thread.
            monitorThread = new MonitorThread(interval, messageCount);
            // The thread starts during class initialization and watches the same static
            // MessageCount that the log methods update.
            monitorThread.start();
        }

        // Same rule as for counting: only "true", ignoring case, disables. The property is read
        // once per class load, so later changes have no effect.
        val = AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING));

        if(val != null) {
            if(val.equalsIgnoreCase("true")) {
                remoteLoggingDisabled = true;
            } else {
                remoteLoggingDisabled = false;
            }
        }
    }

    ///////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////

    /**
     * Create a default RemoteLogger object
     * @throws RemoteException
     */
    public AbstractRemoteLogger2() throws RemoteException {
        // Public constructors pass this abstract class, so factory settings are looked up for it
        // rather than for the concrete subclass.
        this(AbstractRemoteLogger2.class);
    }

    /**
     * The port and both socket factories are resolved for the class passed in, so a subclass
     * passes its own class to get its own RMI settings.
     */
    protected AbstractRemoteLogger2(Class theClass) throws RemoteException {
        super(SSLRMISocketFactories.getInstance().getPortForClass(0, theClass),
                SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
                SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
    }

    /**
     * Create a RemoteLogger object for a specific context.
     * @param loggingContext context to be used for logging
     * @throws RemoteException
     */
    public AbstractRemoteLogger2(String loggingContext) throws RemoteException {
        this(loggingContext, AbstractRemoteLogger2.class);
    }

    protected AbstractRemoteLogger2(String loggingContext, Class theClass) throws RemoteException {
        this(theClass);
        this.loggingContext = loggingContext;
    }

    /**
     * Create a RemoteLogger object for a specific context.
     * Send log messages to a SessionContext if available
     * @param loggingContext context to be used for logging
     * @throws RemoteException
     */
    public AbstractRemoteLogger2(String loggingContext, SessionContextInterface sessionContext) throws RemoteException {
        this(loggingContext, sessionContext, AbstractRemoteLogger2.class);
    }

    protected AbstractRemoteLogger2(String loggingContext, SessionContextInterface sessionContext, Class theClass) throws RemoteException{
        this(theClass);
        this.loggingContext = loggingContext;
        // The forwarding logger is resolved once, here; setSessionContext does not change it
        // later.
        privateSetSessionContext(sessionContext);
    }

    /**
     * Log the message at the specified level.
     */
    @Override
    public void log(int level, Object message) throws RemoteException {
        // Check to see if we have to send the log statement to a remote session context logger.
        if (remoteLogger != null) {
            // This overload has no context argument, so the message is forwarded under this
            // logger's own context.
            remoteLogger.log(level,message, loggingContext);
        }

        // Counting happens whether or not the message was forwarded; the flag records whether the
        // level is enabled locally.
        if(countingMessages) {
            if(isLocalLevelEnabled(level)) {
                messageCount.incrementCount(level, true);
            } else {
                messageCount.incrementCount(level, false);
            }

        }

    }

    /**
     * Log the message at the specified level with the specified throwable
     * as a cause. This is intended to be used only if there is an associated
     * throwable with the message
     */
    @Override
    public void log(int level, Object message, Throwable t) throws RemoteException {
        // Check to see if we have to send the log statement to a remote session context logger.
        if (remoteLogger != null) {
            // Forwarded under this logger's own context, as in the overload without a throwable.
            remoteLogger.log(level, message, loggingContext, t);
        }

        if(countingMessages) {
            if(isLocalLevelEnabled(level)) {
                messageCount.incrementCount(level, true);
            } else {
                messageCount.incrementCount(level, false);
            }
        }
    }

    /**
     * Log the message at the specified level for the specified context
     */
    @Override
    public void log(int level, Object message, String _loggingContext) throws RemoteException {
        // Check to see if we have to send the log statement to a remote session context logger.
        if (remoteLogger != null) {
            // The caller's context is forwarded as given, not this logger's own.
            remoteLogger.log(level, message, _loggingContext);
        }

        if(countingMessages) {
            if(isLocalLevelEnabled(level, _loggingContext)) {
                messageCount.incrementCount(level, true);
            } else {
                messageCount.incrementCount(level, false);
            }
        }
    }

    /**
     * Log the message at the specified level for the specified context with
     * the throwable as a cause.  This is intended to be used only if there is
     * an associated throwable with the message.
     */
    @Override
    public void log(int level, Object message, String _loggingContext, Throwable t) throws RemoteException {
        // Check to see if we have to send the log statement to a remote session context logger.
        if (remoteLogger != null) {
            remoteLogger.log(level, message, _loggingContext, t);
        }

        if(countingMessages) {
            if(isLocalLevelEnabled(level, _loggingContext)) {
                messageCount.incrementCount(level, true);
            } else {
                messageCount.incrementCount(level, false);
            }
        }
    }

    /**
     * Check whether the log level is to be logged or not.
     */
    @Override
    abstract public boolean isLevelEnabled(int level) throws RemoteException;

    /**
     * Check whether the log level is to be logged or not.
     */
    abstract boolean isLocalLevelEnabled(int level);

    /**
     * Whether the level is enabled for the named context in this JVM.
     */
    abstract boolean isLocalLevelEnabled(int level, String loggingContext);

    /**
     * Check whether the log level is to be logged or not.
     */
    @Override
    abstract public boolean isLevelEnabled(int level, String loggingContext) throws RemoteException;

    /** Log message at debug level.
     */
    @Override
    public void debug(Object message) throws RemoteException {
            // Level values match AbstractLogger2, from DEBUG to FATAL.
            log(LoggerInterface.DEBUG, message);
    } //end debug()


    /** Log message at debug level with throwable.
     */
    @Override
    public void debug(Object message, Throwable t) throws RemoteException {
            log(LoggerInterface.DEBUG, message, t);
    } //end debug()

    @Override
    abstract public boolean isDebugEnabled() throws RemoteException;

    /** Log message at debug level with context.
     */
    @Override
    public void debug(Object message, String _loggingContext) throws RemoteException {
            log(LoggerInterface.DEBUG, message, _loggingContext);
    } //end debug()

    /** Log message at debug level with context with throwable.
     */
    @Override
    public void debug(Object message, String _loggingContext, Throwable t) throws RemoteException {
            log(LoggerInterface.DEBUG, message, _loggingContext, t);
    } //end debug()

    @Override
    abstract public boolean isDebugEnabled(String _loggingContext) throws RemoteException;

    /** Log message at info level.
     */
    @Override
    public void info(Object message) throws RemoteException {
            log(LoggerInterface.INFO, message);
    } //end info()

    /** Log message at info level.
     */
    @Override
    public void info(Object message, Throwable t) throws RemoteException {
            log(LoggerInterface.INFO, message, t);
    } //end info()

    @Override
    abstract public boolean isInfoEnabled() throws RemoteException;

    /** Log message at info level.
     */
    @Override
    public void info(Object message, String _loggingContext) throws RemoteException {
            log(LoggerInterface.INFO, message, _loggingContext);
    } // end info()

    /** Log message at info level.
     */
    @Override
    public void info(Object message, String _loggingContext, Throwable t) throws RemoteException {
        log(LoggerInterface.INFO, message, _loggingContext, t);
    } // end info()

    @Override
    abstract public boolean isInfoEnabled(String _loggingContext) throws RemoteException;

    /** Log message at warn level.
     */
    @Override
    public void warn(Object message) throws RemoteException {
            log(LoggerInterface.WARN, message);
    } //end warn()

    /** Log message at warn level.
     */
    @Override
    public void warn(Object message, Throwable t) throws RemoteException {
        log(LoggerInterface.WARN, message, t);
    }

    /** Log message at warn level.
     */
    @Override
    public void warn(Object message, String _loggingContext) throws RemoteException {
            log(LoggerInterface.WARN, message, _loggingContext);
    } // end warn()

    /** Log message at warn level.
     */
    @Override
    public void warn(Object message, String _loggingContext, Throwable t) throws RemoteException {
        log(LoggerInterface.WARN, message, _loggingContext, t);
    }

    /** Log message at error level.
     */
    @Override
    public void error(Object message) throws RemoteException {
            log(LoggerInterface.ERROR, message);
    } //end error()

    /** Log message at error level.
     */
    @Override
    public void error(Object message, Throwable t) throws RemoteException {
            log(LoggerInterface.ERROR, message,t);
    } //end error()

    /** Log message at error level.
     */
    @Override
    public void error(Object message, String _loggingContext) throws RemoteException {
            log(LoggerInterface.ERROR, message, _loggingContext);
    } // end error()

    /** Log message at error level.
     */
    @Override
    public void error(Object message, String _loggingContext, Throwable t) throws RemoteException {
            log(LoggerInterface.ERROR, message, _loggingContext, t);
    } // end error()

    /** Log message at fatal level.
     */
    @Override
    public void fatal(Object message) throws RemoteException {
            log(LoggerInterface.FATAL, message);
    } //end fatal()

    /** Log message at fatal level.
     */
    @Override
    public void fatal(Object message, Throwable t) throws RemoteException {
            log(LoggerInterface.FATAL, message, t);
    } //end fatal()

    /** Log message at fatal level.
     */
    @Override
    public void fatal(Object message, String _loggingContext) throws RemoteException {
            log(LoggerInterface.FATAL, message, _loggingContext);
    } // end fatal()

    /** Log message at fatal level.
     */
    @Override
    public void fatal(Object message, String _loggingContext, Throwable t) throws RemoteException {
            log(LoggerInterface.FATAL, message, _loggingContext, t);
    } // end fatal()

    /**
     * Add a stdout to the outputs.
     *
     * @param   name   The name of the output (e.g. the console id).
     */
    @Override
    abstract public void addConsoleOutput(String name) throws RemoteException;

    /**
     * Add a stdout to the outputs.
     *
     * @param   name   The name of the output (e.g. the console id).
     */
    @Override
    abstract public void addConsoleOutput(String name, String pattern) throws RemoteException;

    /**
     * Remove a stdout from the outputs.
     *
     * @param   name   The name of the output (e.g. the console id).
     */
    @Override
    abstract public void removeConsoleOutput(String name) throws RemoteException;

    /**
     * Add a file output to the outputs.
     *
     * @param name   The name of the file.
     */
    @Override
    abstract public void addFileOutput(String name) throws RemoteException, IOException;

    /**
     * Add a file output to the outputs.
     *
     * @param name   The name of the file.
     */
    @Override
    abstract public void addFileOutput(String name, String pattern) throws RemoteException, IOException;

    /**
     * Remove a file output from the outputs.
     *
     * @param name   The name of the file.
     */
    @Override
    abstract public void removeFileOutput(String name) throws RemoteException;

    /**
     * Add a socket output to the outputs.
     *
     * @param   host    Hostname of the listener.
     * @param   port    Port number of the listener.
     */
    @Override
    abstract public void addSocketOutput(String host, int port) throws RemoteException;

    /**
     * Add a socket output to the outputs.
     *
     * @param   host    Hostname of the listener.
     * @param   port    Port number of the listener.
     */
    @Override
    abstract public void addSocketOutput(String host, int port, String pattern) throws RemoteException;
    
    /**
     * Remove a socket output from the outputs.
     *
     * @param   host    Hostname of the listener.
     * @param   port    Port number of the listener.
     */
    @Override
    abstract public void removeSocketOutput(String host, int port) throws RemoteException;

    /**
     * Add an output of ARM protocol data.
     */
    @Override
    abstract public void addArmOutput() throws RemoteException;

    /**
     * Remove an output of ARM protocol data.
     */
    @Override
    abstract public void removeArmOutput() throws RemoteException;

    @Override
    abstract public void removeAllOutputs() throws RemoteException;

    /**
     * Set whether outputs for the logger should be chained (true) or not (false) when the log statement is
     * for a specific context.
     * 
     * @param isChained Flag to indicate if outputs should be chained
     */
    @Override
    abstract public void setChained(boolean isChained) throws RemoteException;

    /**
     * Return whether outputs for the logger are chained when the log statement is for a specific context.
     * 
     * @return Flag to indicate if outputs are chained
     */
    @Override
    abstract public boolean isChained() throws RemoteException;

    /**
     * Set the session context that was used to obtain a proxie to
     * this class.
     */
    @Override
    public void setSessionContext(com.ralnoro.services.session.SessionContextInterface sessionContext) throws RemoteException{
        // Remote loggers don't set their session context through this method.
    }

    /**
     * Set a reference to the session context of the process owner of
     * this logger.
     *
     * @param sessionContext The sessionContext for the owner of this logger.
     */
    private void privateSetSessionContext(SessionContextInterface sessionContext) {
        // Reset all information dependant on a session context.
        remoteLogger = null;
        // Reset before the lookup. A failure later in the try block can leave the entity key set
        // while the other fields keep these defaults.
        sessionContextEntityKey = "";
        userContextName = "";

        if (sessionContext != null) {
            try {
                sessionContextEntityKey = sessionContext.getEntityKey();
                // Empty string when the user context or its name is null.
                userContextName = (sessionContext.getUserContext()!=null && sessionContext.getUserContext().getName()!=null)?(sessionContext.getUserContext().getName()):("");
                if(!remoteLoggingDisabled) {
                    String rootIDfromContext = sessionContext.getRootSessionContextEntityKey();
                    String rootIDfromJVM = SessionService.getRootSessionContextEntityKey();
                    // Forward only when this JVM has no root session context, or the context
                    // belongs to a different root; a context rooted in this JVM logs locally. The
                    // context's root key is expected to be non-null whenever the JVM has one.
                    if (rootIDfromJVM==null || !(rootIDfromContext.equals(rootIDfromJVM))) {
                        remoteLogger = sessionContext.getLogger();
                    }
                }
            }
            catch(java.rmi.RemoteException re) {
                // Both failures are logged and swallowed, so construction still succeeds, leaving
                // the logger with whatever fields were set before the failure.
                String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt");
                LoggingLog.error(msg);
                LoggingLog.error(re.getMessage());
            } catch(IllegalStateException e) {
                String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt");
                LoggingLog.error(msg);
                LoggingLog.error(e.getMessage());
            }
        }
    }

    @Override
    abstract public void setPriority(int priority) throws RemoteException;

    @Override
    abstract public int getPriority() throws RemoteException;

    /**
     * Get the message count object containing message counting statisics.
     * @return MessageCount object for the default Logger.
     */
    @Override
    public MessageCount getMessageCount() throws RemoteException {
        // The same static instance for every remote logger, so the counts cover all of them in
        // this JVM.
        return messageCount;
    }

    /**
     * Turns on or off message counting.
     * @param b true for on, false for off.
     */
    @Override
    public void setMessageCounting(boolean b) throws RemoteException {

        // Overrides any command-line setting for every remote logger, since the flag is static.
        countingMessages = b;

        // The guard skips the resource lookup when debug logging is off.
        if(LoggingLog.isDebug()) {
            String msg = null;
            if(b) {
                msg = RB.getStringResource("AbstractRemoteLogger.messageCountingOn.txt");
            } else {
                msg = RB.getStringResource("AbstractRemoteLogger.messageCountingOff.txt");
            }
            LoggingLog.debug(msg);
        }
    }

    /**
     * Returns whether or not the counting of logged messages is occuring.
     * @return true if messages are being counted, false if not.
     */
    @Override
    public boolean isMessageCounting() throws RemoteException {
        return countingMessages;
    }

    @Override
    public void destroy() throws RemoteException{
    }

    /**
     * Internal destroy logger method which is called if the session context gets
     * destroyed.
     *
     * @throws RemoteException
     */
    @Override
    abstract public void destroyInternal() throws RemoteException;

    @Override
    public String getLoggingContext() throws RemoteException {
        // Null when the logger was built through a constructor that takes no context.
        return loggingContext;
    }
} //end class
