package com.ralnoro.services.logging;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.Serializable;

/**
 * Level constants rise with severity in steps of 10000, so FATAL (50000) is greater than WARN
 * (30000) and a plain numeric comparison orders them. Implementations are Serializable; Logger4j2
 * marks its log4j2 handle transient so it is not written. In Logger4j2 the remote copy of each
 * message ignores the local priority, while isLevelEnabled and the isDebugEnabled and
 * isInfoEnabled methods report only the local logger. A false result therefore does not mean a
 * message is dropped everywhere. Output removals find appenders by the same string used to add
 * them: the console destination, the file name, or host and port joined.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
@Deprecated
public interface LoggerInterface extends Serializable {
    
	public static final String SYSTEM_OUT = "SYSTEM_OUT";
	public static final String SYSTEM_ERR = "SYSTEM_ERR";
	
	/** Fatal level logging. */
    final int FATAL = 50000;
    /** Error level logging. */
    final int ERROR = 40000;
    /** Warning level logging. */
    final int WARN = 30000;
    /** Information level logging. */
    final int INFO = 20000;
    /** Debug level logging. */
    final int DEBUG = 10000;


    /**
     * Logs at the level specified using the default context value.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param level the level for this message.
     * @param message the message to log.
     */
    public void log (int level, Object message);

    /**
     * Logs at the level specified using the default context value.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param level the level for this message.
     * @param message the message to log.
     * @param t the exception.
     */
    public void log (int level, Object message, Throwable t);

    /**
     * Logs at the level specified for the context value.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the context priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param level the level for this message.
     * @param message the message to log.
     * @param loggingContext the logging context to be used to get a named logger.
     */
    public void log (int level, Object message, String loggingContext);

    /**
     * Logs at the level specified for the context value.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the context priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param level the level for this message.
     * @param message the message to log.
     * @param loggingContext the logging context to be used to get a named logger.
     * @param t the exception.
     */
    public void log (int level, Object message, String loggingContext, Throwable t);

    /**
     * Utility method for checking the enabled status of the logger
     * at the given level
     *
     * @param level the level for this message.
     * @return boolean true if the specified level is enabled.
     */
    public boolean isLevelEnabled(int level);

    /**
     * Utility method for checking the enabled status of the logger
     * at the given level
     *
     * @param level the level for this message.
     * @param loggingContext a specific named logging context to check.
     * @return boolean true if the specified level is enabled.
     */
	public boolean isLevelEnabled(int level, String loggingContext);

    /**
     * Logs a message at debug level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     */
    public void debug (Object message);

    /**
     * Logs a message at debug level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param t the exception.
     */
    public void debug (Object message, Throwable t);

    /**
     * Logs a message at debug level using context logger derived
     * by using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param loggingContext a specific named logging context to write to.
     */
    public void debug (Object message, String loggingContext);

    /**
     * Logs a message at debug level using context logger derived
     * by using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param loggingContext a specific named logging context to write to.
     * @param t the exception.
     */
    public void debug (Object message, String loggingContext, Throwable t);

    /**
     * Return true if the debug level is enabled.
     *
     * @return boolean true if debug is enabled.
     */
    public boolean isDebugEnabled();

    /**
     * Return true if the specified named logging context has debug level enabled.
     *
     * @param context a specific named logging context.
     * @return boolean true if debug is enabled.
     */
	public boolean isDebugEnabled(String context);

    /**
     * Logs a message at info level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     */
    public void info (Object message);

    /**
     * Logs a message at info level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param t the exception.
     */
    public void info (Object message, Throwable t);

    /**
     * Logs a message at info level using context logger derived
     * by using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param loggingContext a specific named logging context to write to.
     */
    public void info (Object message, String loggingContext);

    /**
     * Logs a message at info level using context logger derived
     * using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param loggingContext a specific named logging context to write to.
     * @param t the exception.
     */
    public void info (Object message, String loggingContext, Throwable t);

    /**
     * Return true if the info level is enabled.
     *
     * @return boolean true if INFO logging is enabled.
     */
    public boolean isInfoEnabled();

    /**
     * Return true if the specified named logging context has info level enabled.
     *
     * @param context a specific named logging context.
     * @return boolean true if INFO is enabled.
     */
	public boolean isInfoEnabled(String context);
    /**
     * Logs a message at warning level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     */
    public void warn (Object message);

    /**
     * Logs a message at warning level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param exception the exception.
     */
    public void warn(Object message, Throwable exception );

    /**
     * Logs a message at warning level using context logger derived
     * by using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param context a specific named logging context to write to.
     */
    public void warn(Object message, String context);

    /**
     * Logs a message at warning level using context logger derived
     * by using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param context a specific named logging context to write to.
     * @param exception the exception.
     */
    public void warn(Object message, String context, Throwable exception);
    /**
     * Logs a message at error level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     */
    public void error(Object message);

    /**
     * Logs a message at error level using the default context logger.
     *
     * @param message the message to log.
     * @param exception the exception.
     */
    public void error(Object message, Throwable exception);

    /**
     * Logs a message at error level using context logger derived
     * by using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to DEBUG and the level is set to FATAL then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param context a specific named logging context to write to.
     */
    public void error(Object message, String context);

    /**
     * Logs a message at error level using context logger derived
     * by using the loggingContext passed in.
     *
     * @param message the message to log.
     * @param context a specific named logging context to write to.
     * @param exception the exception.
     */
    public void error(Object message, String context, Throwable exception);

    /**
     * Logs a message at fatal level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to FATAL and the level is set to INFO then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     */
    public void fatal (Object message);

    /**
     * Logs a message at fatal level using the default context logger.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to FATAL and the level is set to INFO then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param t the exception.
     */
    public void fatal (Object message, Throwable t);

    /**
     * Logs a message at fatal level using context logger derived
     * by using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to FATAL and the level is set to INFO then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param context a specific named logging context to write to.
     */
    public void fatal (Object message, String context);

    
    /**
     * Logs a message at fatal level using context logger derived
     * by using the loggingContext passed in.
     * If remote logging is enabled, this information is also sent off to
     * remote logging systems. For example, if the default priority has been
     * set to FATAL and the level is set to INFO then remote logging will
     * capture the message but the local logger will not.
     *
     * @param message the message to log.
     * @param context a specific named logging context to write to.
     * @param t the exception.
     */
    public void fatal (Object message, String context, Throwable t);
    
    /**
     * Attach console output to the logger.
     *
     * @param string console appender.
     */
    public void addConsoleOutput(String string);

    /**
     * Attach console output to the logger.
     *
     * @param string console appender.
     * @param pattern the pattern to be used to print a message
     */
    public void addConsoleOutput(String string, String pattern);

    /**
     * Remove console output from the logger.
     *
     * @param string console appender name.
     */
    public void removeConsoleOutput(String string);

    /**
     * Attach File output to the logger.
     *
     * @param filename file appender name.
     */
    public void addFileOutput(String filename) throws IOException;

    /**
     * Attach File output to the logger.
     *
     * @param filename file appender name.
     * @param pattern the pattern to be used to print a message
     */
    public void addFileOutput(String filename, String pattern) throws IOException;

    /**
     * Remove File output from the logger.
     *
     * @param filename file appender name.
     */
    public void removeFileOutput(String filename);

    /**
     * Attach socket output to the logger.
     *
     * @param host the host to connect to
     * @param port the port to connect to
     */
    public void addSocketOutput(String host, int port);

    /**
     * Attach socket output to the logger.
     *
     * @param host the host to connect to
     * @param port the port to connect to
     * @param pattern the pattern to be used to print a message
     */
    public void addSocketOutput(String host, int port, String pattern);

    /**
     * Remove socket output from the logger.
     *
     * @param host the host of the socket output
     * @param port the port of the socket output
     */
    public void removeSocketOutput(String host, int port);

    /**
     * Attach ARM log appender to the remote logger.
     */
    public void addArmOutput();

    /**
     * Remove ARM log appender from the remote logger.
     */
    public void removeArmOutput();

    /**
     * Removes all log appenders from this logger.
     */
    public void removeAllOutputs();
    
    /**
     * Sets whether this logger propagates log messages to ancestor loggers
     *
     * @param chained true for chained loggers
     */
    public void setChained(boolean chained);

    /**
     * Returns true if this logger propagates log messages to ancestor 
     * loggers (default)
     *
     * @return true if chained
     */
    public boolean isChained();

    /**
     * Sets the priority level for this logger
     *
     * @param level the desired log level
     */
    public void setPriority(int level);
    
    /**
     * Returns the priority level for this logger
     *
     * @return level the desired log level
     */
    public int getPriority();

    /**
     * Retrieve message counts for this logger. 
     *
     * @return the current message counts for this logger
     */
    @Deprecated
    public default MessageCount getMessageCount() {
        // This default returns null, so callers must handle null from implementations that do not
        // override it. Logger4j2 overrides it and returns its shared class-wide count, never null.
        return null;
    }


    
    /**
     * Turns message counting on or off
     */
    public void setMessageCounting(boolean value);
    
    
    
    /**
     * Gets the value of the message counting flag
     * 
     * @return true if message counting is enabled
     */
    public boolean isMessageCounting();

    
    /**
     * Set the logger for this LoggerInterface.
     *
     * This method provides a way to obtain logging capability from a container, such as AppServer,
     * when using this logger in an uncontainerized environment.
     *
     * This method will be invoked by a container if available, to propagate its sessionContext to this
     * logger; the logger can pull the container session logger from the session context.
     *
     * This method should not be invoked by uncontainerized applications.
     *
     * @param sessionContext The session context from container
     */
    @Deprecated
    public void setSessionContext (SessionContextInterface sessionContext);


    /**
     * Destroys this logger object and release associated resources.
     */
    @Deprecated
    void destroy();

	  
}
