package com.ralnoro.services.logging;

import com.ralnoro.arm.log4jappender.ArmAppender2;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.ConsoleAppender;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.appender.SocketAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

@SASScope
class RemoteLogger4j2 extends AbstractRemoteLogger2
{
    /**
     * A layout can print the pushed context with %X{com.ralnoro.services.logging.contextInfo}.
     */
    public static final String MDC_KEY = "com.ralnoro.services.logging.contextInfo";

    /**
     * Because the field is transient, it is not written on serialization; only the constructors
     * set it.
     */
    private transient Logger logger = null;

    private boolean isDestroyed;

    static final long serialVersionUID = -5701212138708258986L;

    private static final boolean IS_UNEXPORT_FORCED = true;

    /**
     * Create a local remote logger
     *
     * @param loggingContext the context used to identify the associated log4j
     *                       logger
     * @exception RemoteException raised on RMI error
     */
    public RemoteLogger4j2(String loggingContext) throws RemoteException
    {
        super(loggingContext);

        // Resolved once from the context name. Methods that take their own loggingContext look up
        // a separate logger instead.
        logger = LogManager.getLogger(loggingContext);
    }


    /**
     * Create a logger so use cached session context.
     *
     * @param loggingContext the context used to identify the associated log4j
     *                       logger
     * @param sessionContext the remote session context representing a user
     *                       context entity.
     * @exception RemoteException raised on RMI error
     */
    public RemoteLogger4j2(String loggingContext, SessionContextInterface sessionContext) throws RemoteException
    {
        super(loggingContext, sessionContext);

        logger = LogManager.getLogger(loggingContext);
    }

    /**
     * Utility function to convert from an integer to the log4j level
     *
     * @param level the priority level
     * @return the log4j level
     */
    public static Level convertIntToLevel(int level)
    {
        // Maps the five codes LoggerInterface.DEBUG to FATAL to the log4j levels of the same name.
        // Any other value, including 0 or a negative, gives INFO, so an unknown code never throws.
        switch (level)
        {
            case LoggerInterface.DEBUG:
                return Level.DEBUG;

            case LoggerInterface.INFO:
                return Level.INFO;

            case LoggerInterface.WARN:
                return Level.WARN;

            case LoggerInterface.ERROR:
                return Level.ERROR;

            case LoggerInterface.FATAL:
                return Level.FATAL;

            default:
                // Really shouldn't get here.
                return Level.INFO;
        }
    }

    /**
     * The log method - logs the message
     *
     * @param level the priority level
     * @param message the message to be logged
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void log(int level, Object message)  throws RemoteException
    {
        // The key must be in the ThreadContext before both the superclass and the local logger
        // handle the event, so that local layouts can print it.
        pushContextInfo();
        try
        {
            super.log(level, message);
            logger.log(RemoteLogger4j2.convertIntToLevel(level), message);
        }
        finally
        {
            popContextInfo();
        }
    }

    /**
     * The log method - logs the message
     *
     * @param level the priority level
     * @param message the message to be logged
     * @param t the throwable object to be logged
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void log(int level, Object message, Throwable t)  throws RemoteException
    {
        pushContextInfo();
        try
        {
            super.log(level, message, t);
            logger.log(RemoteLogger4j2.convertIntToLevel(level), message, t);
        }
        finally
        {
            popContextInfo();
        }
    }


    /**
     * The isLevelEnabled method - determine if the level is enabled
     *
     * @param level the priority level to check for
     * @return true if level enabled
     * @exception RemoteException raised on RMI error
     */
    @Override
    public boolean isLevelEnabled(int level) throws RemoteException
    {
        boolean bEnabled = false;

        // The local check comes first. The remote side is asked only when the local level is off,
        // so an enabled local level never costs a remote call. A null remoteLogger leaves the
        // local answer standing.
        if (logger.isEnabled(RemoteLogger4j2.convertIntToLevel(level)))
            bEnabled = true;
        if (!bEnabled && remoteLogger != null &&
            remoteLogger.isLevelEnabled(level, loggingContext))
            bEnabled = true;

        return(bEnabled);
    }

    /**
     * The isLocalLevelEnabled method - determine if the level is enabled locally only,
     * for the logger of the given context.
     *
     * @param level the priority level to check for
     * @param loggingContext the context used to identify the associated log4j
     *                       logger
     * @return true if level enabled locally
     */
    @Override
    boolean isLocalLevelEnabled(int level, String loggingContext)
    {
        return LogManager.getLogger(loggingContext).isEnabled(RemoteLogger4j2.convertIntToLevel(level));
    }

    /**
     * The isLevelEnabled method - determine if the level is enabled locally only.
     *
     * @param level the priority level to check for
     * @return true if level enabled locally
     */
    @Override
    boolean isLocalLevelEnabled(int level)
    {
        if (logger.isEnabled(RemoteLogger4j2.convertIntToLevel(level)))
            return(true);

        return(false);
    }


    /**
     * The log method - logs the message
     *
     * @param level the priority level
     * @param message the message to be logged
     * @param loggingContext the context used to identify the associated log4j
     *                       logger
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void log(int level, Object message, String loggingContext)  throws RemoteException
    {
        pushContextInfo();
        try
        {
            super.log(level, message, loggingContext);

            // The named logger is looked up for this call only. The local variable shadows the
            // field, which stays unchanged.
            Logger logger = LogManager.getLogger(loggingContext);
            logger.log(RemoteLogger4j2.convertIntToLevel(level), message);
        }
        finally
        {
            popContextInfo();
        }
    }

    /**
     * The log method - logs the message
     *
     * @param level the priority level
     * @param message the message to be logged
     * @param loggingContext the context used to identify the associated log4j
     *                       logger
     * @param t the throwable object to be logged
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void log(int level, Object message, String loggingContext, Throwable t)  throws RemoteException
    {
        pushContextInfo();
        try
        {
            super.log(level, message, loggingContext, t);

            Logger logger = LogManager.getLogger(loggingContext);
            logger.log(RemoteLogger4j2.convertIntToLevel(level), message, t);
        }
        finally
        {
            popContextInfo();
        }
    }


    // Puts the session context key and user context name into the thread context
    private void pushContextInfo()
    {
        // Built fresh on every call from the two inherited fields. It overwrites any value already
        // held under MDC_KEY on this thread.
        String contextInfo = sessionContextEntityKey + ' ' + userContextName;
        ThreadContext.put(MDC_KEY, contextInfo);
        if (LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack"))
        {
            LoggingLog.debug("Putting context info in MDC: " + contextInfo, "com.ralnoro.services.logging.contextStack");
        }
    }
    private void popContextInfo()
    {
        try
        {
            if (LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack"))
            {
                String contextInfo = ThreadContext.get(MDC_KEY);
                LoggingLog.debug("Popping context info: " + contextInfo, "com.ralnoro.services.logging.contextStack");
            }
        }
        finally
        {
            // Done in finally so the key is cleared even if the debug trace throws. It is removed,
            // not restored, so an outer push on the same thread would lose its value; these calls
            // must not nest.
            ThreadContext.remove(MDC_KEY);
        }
    }


    /**
     * The isLevelEnabled method - determine if the level is enabled
     *
     * @param level the priority level to check for
     * @param loggingContext the context used to identify the associated log4j
     *                       logger
     * @return true if level enabled
     * @exception RemoteException raised on RMI error
     */
    @Override
    public boolean isLevelEnabled(int level, String loggingContext)
            throws RemoteException
    {
        boolean bEnabled = false;
        Logger logger = LogManager.getLogger(loggingContext);

        if (logger.isEnabled(RemoteLogger4j2.convertIntToLevel(level)))
            bEnabled = true;
        if (!bEnabled && remoteLogger != null &&
            remoteLogger.isLevelEnabled(level, loggingContext))
            bEnabled = true;

        return(bEnabled);
    }


    /**
     * The isDebugEnabled method - determine if the debug level is enabled
     *
     * @return true if debug enabled
     * @exception RemoteException raised on RMI error
     */
    @Override
    public boolean isDebugEnabled() throws RemoteException
    {
        boolean bEnabled = false;

        if (logger.isDebugEnabled())
            bEnabled = true;
        if (!bEnabled && remoteLogger != null &&
            remoteLogger.isDebugEnabled(loggingContext))
            bEnabled = true;

        return(bEnabled);
    }

    /**
     * The isDebugEnabled method - determine if the debug level is enabled
     *
     * @param loggingContext the context used to identify the associated log4j
     *                       logger
     * @return true if debug enabled
     * @exception RemoteException raised on RMI error
     */
    @Override
    public boolean isDebugEnabled(String loggingContext)
            throws RemoteException
    {
        boolean bEnabled = false;
        Logger logger = LogManager.getLogger(loggingContext);

        if (logger.isDebugEnabled())
            bEnabled = true;
        if (!bEnabled && remoteLogger != null &&
            remoteLogger.isDebugEnabled(loggingContext))
            bEnabled = true;

        return(bEnabled);
    }

    /**
     * The isInfoEnabled method - determine if the info level is enabled
     *
     * @return true if info enabled
     * @exception RemoteException raised on RMI error
     */
    @Override
    public boolean isInfoEnabled() throws RemoteException
    {
        boolean bEnabled = false;

        if (logger.isInfoEnabled())
            bEnabled = true;
        if (!bEnabled && remoteLogger != null &&
            remoteLogger.isInfoEnabled(loggingContext))
            bEnabled = true;

        return(bEnabled);
    }

    /**
     * The isInfoEnabled method - determine if the info level is enabled
     *
     * @param loggingContext the context used to identify the associated log4j
     *                       logger
     * @return true if info enabled
     * @exception RemoteException raised on RMI error
     */
    @Override
    public boolean isInfoEnabled(String loggingContext)
            throws RemoteException
    {
        boolean bEnabled = false;
        Logger logger = LogManager.getLogger(loggingContext);

        if (logger.isInfoEnabled())
            bEnabled = true;
        if (!bEnabled && remoteLogger != null &&
            remoteLogger.isInfoEnabled(loggingContext))
            bEnabled = true;

        return(bEnabled);
    }

    /**
     * The addConsoleOutput method - allows dynamically adding console output
     *
     * @param destination the console target name (SYSTEM_OUT, SYSTEM_ERR),
     *                    also used as the appender name
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void addConsoleOutput(String destination)  throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // valueOf needs the exact constant name SYSTEM_OUT or SYSTEM_ERR. Anything else throws
        // IllegalArgumentException, and null throws NullPointerException. The same string names
        // the appender, so removeConsoleOutput must get it unchanged.
        @SuppressWarnings({"unchecked"})
        ConsoleAppender app = ConsoleAppender.newBuilder()
            .setName(destination)
            .setTarget(ConsoleAppender.Target.valueOf(destination))
            .setConfiguration(config)
            .build();
        // Started before it is attached so it can take events as soon as loggers see it.
        // updateLoggers then pushes the changed configuration to the live loggers.
        app.start();
        config.addAppender(app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    /**
     * The addConsoleOutput method - allows dynamically adding console output
     *
     * @param destination the console target name (SYSTEM_OUT, SYSTEM_ERR),
     *                    also used as the appender name
     * @param pattern the PatternLayout pattern
     * @exception RemoteException raised on RMI error
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addConsoleOutput(String destination, String pattern) throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();
        // The pattern applies to this appender only; the one-argument overload keeps the builder's
        // default layout.
        PatternLayout layout = PatternLayout.newBuilder()
            .withConfiguration(config)
            .withPattern(pattern)
            .build();

        ConsoleAppender app = ConsoleAppender.newBuilder()
            .setName(destination)
            .setTarget(ConsoleAppender.Target.valueOf(destination))
            .setLayout(layout)
            .setConfiguration(config)
            .build();

        app.start();
        config.addAppender(app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    /**
     * The removeConsoleOutput method - removes dynamically added console
     *   output
     *
     * @param destination the name of the console appender to remove
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void removeConsoleOutput(String destination)  throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        // getLoggerConfig falls back to the nearest ancestor's config when this name has none of
        // its own, so this name test keeps the remove from touching a parent or root config.
        if (loggerConfig.getName().equals(logger.getName()))
        {
            loggerConfig.removeAppender(destination);
        }

        lc.updateLoggers();
    }

    /**
     * The addFileOutput method - allows dynamically adding file output
     *
     * @param filename where the file output be written to
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void addFileOutput(String filename) throws RemoteException, IOException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // The file name is also the appender name, and removeFileOutput matches on that exact
        // string.
        @SuppressWarnings({"unchecked"})
        FileAppender app = FileAppender.newBuilder().setName(filename)
            .withFileName(filename)
            .setConfiguration(config).build();
        app.start();
        Logger4j2.addAppender(config, app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    /**
     * The addFileOutput method - allows dynamically adding file
     *          output
     *
     * @param filename where the file output be written to
     * @param pattern the PatternLayout pattern
     * @exception RemoteException raised on RMI error
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addFileOutput(String filename, String pattern) throws RemoteException, IOException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        PatternLayout layout = PatternLayout.newBuilder()
            .withConfiguration(config)
            .withPattern(pattern)
            .build();


        FileAppender app = FileAppender.newBuilder().setName(filename)
            .withFileName(filename)
            .setLayout(layout)
            .setConfiguration(config)
            .build();
        app.start();
        Logger4j2.addAppender(config, app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    /**
     * The removeFileOutput method - removes dynamically
     *        added file output
     *
     * @param filename the name of the file appender to remove
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void removeFileOutput(String filename)  throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        if (loggerConfig.getName().equals(logger.getName()))
        {
            loggerConfig.removeAppender(filename);
        }

        Logger4j2.releaseAppender(config, filename);
        lc.updateLoggers();
    }

    /**
     * The addSocketOutput method - allows dynamically adding socket output
     *
     * @param host the host of the receiver of the log info
     * @param port the port the server is listening for log info
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void addSocketOutput(String host, int port) throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // The appender name is the host, a colon and the port: "loghost" and 4445 give
        // "loghost:4445". removeSocketOutput builds the same name.
        @SuppressWarnings({"unchecked"})
        SocketAppender app = SocketAppender.newBuilder()
            .setName(host + ":" + port)
            .withHost(host)
            .withPort(port)
            .setLayout(PatternLayout.createDefaultLayout(config))
            .setConfiguration(config)
            .build();
        app.start();
        Logger4j2.addAppender(config, app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    /**
     * The addSocketOutput method - allows dynamically adding socket output
     *
     * @param host the host of the receiver of the log info
     * @param port the port the server is listening for log info
     * @param pattern the PatternLayout pattern
     * @exception RemoteException raised on RMI error
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addSocketOutput(String host, int port, String pattern) throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        PatternLayout layout = PatternLayout.newBuilder()
            .withConfiguration(config)
            .withPattern(pattern)
            .build();

        SocketAppender app = SocketAppender.newBuilder()
            .setName(host + ":" + port)
            .withHost(host)
            .withPort(port)
            .setLayout(layout)
            .setConfiguration(config)
            .build();
        app.start();
        Logger4j2.addAppender(config, app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    /**
     * The removeSocketOutput method - removes dynamically added socket output
     *
     * @param host the host of the receiver of the log info
     * @param port the port the server is listening for log info
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void removeSocketOutput(String host, int port)   throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        if (loggerConfig.getName().equals(logger.getName()))
        {
            loggerConfig.removeAppender(host + ":" + port);
        }

        Logger4j2.releaseAppender(config, host + ":" + port);
        lc.updateLoggers();
    }

    /**
     * Adds ARM output. All loggers should be unique
     * so there is no check for already existing.
     *
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void addArmOutput()  throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();
        // removeArmOutput removes by ArmAppender2's class name, the value passed here as the first
        // argument.
        ArmAppender2 app = ArmAppender2.createAppender(
             ArmAppender2.class.getName(),
             PatternLayout.createDefaultLayout(),
             null,
             true,
             null,
             null,
             null);
        app.start();
        config.addAppender(app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }


    /**
     * Removes ARM output
     *
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void removeArmOutput()  throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        if (loggerConfig.getName().equals(logger.getName()))
        {
            loggerConfig.removeAppender(ArmAppender2.class.getName());
        }

        lc.updateLoggers();
    }

    /**
     * Removes all outputs from this logger's configuration
     *
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void removeAllOutputs() throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        if (loggerConfig.getName().equals(logger.getName())) {
            loggerConfig.getAppenders().forEach((key,value) -> loggerConfig.removeAppender(value.getName()));
        }

        lc.updateLoggers();
    }

    /**
     * The setChained method - allows controlling whether the priority
     * filtering for this logger chains with its parents
     *
     * @param chained if true, filtering inherited from parents
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void setChained(boolean chained)  throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // Additivity decides whether events also reach the parents' appenders. A logger with no
        // config of its own gets one, so an ancestor's config stays as it is.
        LoggerConfig loggerConfig = Logger4j2.ownLoggerConfig(config, logger.getName());
        loggerConfig.setAdditive( chained );

        lc.updateLoggers();
    }

    /**
     * The isChained method - returns true if chained
     *
     * @return boolean true - chained
     * @exception RemoteException raised on RMI error
     */
    @Override
    public boolean isChained()  throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        return (loggerConfig.isAdditive());
    }

    /**
     * The setPriority method - allows modifying this logger's priority level
     * dynamically
     *
     * @param level new level
     * @exception RemoteException raised on RMI error
     */
    @Override
    public void setPriority(int level)  throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // Codes outside 10000-50000 set INFO. A logger with no config of its own gets one, so an
        // ancestor's config stays as it is.
        LoggerConfig loggerConfig = Logger4j2.ownLoggerConfig(config, logger.getName());
        loggerConfig.setLevel(RemoteLogger4j2.convertIntToLevel(level));

        lc.updateLoggers();
    }

    /**
     * The getPriority method - returns level
     *
     * @return int level
     * @exception RemoteException raised on RMI error
     */
    @Override
    public int getPriority() throws RemoteException
    {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        // The 10000-50000 codes that setPriority takes.
        return Logger4j2.convertLevelToInt(loggerConfig.getLevel());
    }

    /**
     * Called during destroy() to unexport this object from RMI.
     * This method should only be called once in the lifetime of this object,
     * and should never be called on a client-side stub.
     *
     * @exception RemoteException raised on RMI error
     */
    @Override
    public final void destroyInternal() throws RemoteException
    {
        if (isDestroyed == false)
        {
            if (LoggingLog.isDebug())
            {
                LoggingLog.debug("Destroying: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");
            }

            try
            {
                // A forced unexport goes ahead even while calls are pending or in progress.
                UnicastRemoteObject.unexportObject(this, IS_UNEXPORT_FORCED);
            }
            catch (NoSuchObjectException e)
            {
                // If an attempt is made to unexport an object that has not
                // been exported, a NoSuchObject exception is thrown.  But
                // since we do not wish to call the default superclass
                // constructor which unexports us, we can simply just ignore
                // this exception and assume that we are in a valid state since
                // the superclass should have exported us when we constructed.
            }

            // This is set even when the object was never exported. A second call therefore only
            // logs an error and never throws.
            isDestroyed = true;
        }
        else
        {
            // This is a blind check mainly for end user requests that
            // are impossible to account for in framework code.
            LoggingLog.error("Logger already destroyed: " + loggingContext);
        }
    }

    /**
     * Lets package code check the state before calling destroyInternal, which logs an error on a
     * second call.
     */
    boolean isDestroyed()
    {
        return isDestroyed;
    }
}
