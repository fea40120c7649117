/*
 * Adapts the legacy int-level logging interface to Log4j 2. Each log call writes the session's
 * entity key and user name into the ThreadContext, forwards to a remote logger when one was taken
 * from the session context, and counts the message when counting is on. It then hands the message
 * to the Log4j logger and clears the ThreadContext key in a finally block. The output, additivity
 * and level methods edit the live Log4j configuration for this logger's name and end with
 * updateLoggers so the change takes effect. The static block reads three system properties once,
 * when the class loads; these set counting, monitoring and remote-logging state shared by every
 * instance.
 */
package com.ralnoro.services.logging;

import com.ralnoro.arm.log4jappender.ArmAppender2;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionService;
import com.ralnoro.services.util.GetPropertyAction;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.AccessController;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.ThreadContext;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.ConsoleAppender;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.appender.SocketAppender;
import org.apache.logging.log4j.core.config.AbstractConfiguration;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

@SASScope
class Logger4j2 extends AbstractLogger2 {

    /**
     * ThreadContext key that is set before and removed after every log call; its value is the
     * entity key and the user name joined by one space.
     */
    public static final String MDC_KEY = "com.ralnoro.services.logging.contextInfo";
    private transient org.apache.logging.log4j.Logger logger = null;
    /**
     * One counter for the whole class, so every instance adds to the same totals, and the monitor
     * thread reads them too.
     */
    static MessageCount messageCount = new MessageCount();
    /**
     * Static, so setMessageCounting on any instance turns counting on or off for all of them.
     */
    static boolean countingMessages = false;
    /**
     * Records that the counting property was present at class load, whatever its value.
     */
    static boolean countingMessagesSetByCommandLine = false;
    static MonitorThread monitorThread = null;
    static boolean remoteLoggingDisabled = false;

    /**
     * Name of the Log4j logger this instance wraps; the log calls without a context also pass it
     * to the remote logger.
     */
    String loggingContext;
    /**
     * Starts empty so pushContextInfo can build its string when no session context was given.
     */
    String sessionContextEntityKey = "";
    String userContextName = "";
    /**
     * Stays null unless privateSetSessionContext finds the session's root outside this JVM; while
     * null, nothing is forwarded.
     */
    LoggerInterface remoteLogger;
    public static String SYSTEM_VARIABLE_MESSAGE_COUNTING = "com.ralnoro.services.logging.messageCounting";
    public static String SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING = "com.ralnoro.services.logging.messageCountMonitoring";
    public static String SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING = "com.ralnoro.services.logging.disableRemoteLogging";
    /**
     * Interval handed to the monitor thread when the monitoring property is not a valid int.
     */
    public static int DEFAULT_MONITOR_INTERVAL = 10;

    private boolean isDestroyed = false;

    static final long serialVersionUID = -5701212138708258986L;

    static {
        // Read inside doPrivileged so the lookup runs with this class's own permissions under a
        // security manager.
        String counting = AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNTING));
        if (counting != null) {
            // Any value other than "true", ignoring case, turns counting off; for example "yes"
            // gives false, and the property still counts as set.
            countingMessages = counting.equalsIgnoreCase("true");
            countingMessagesSetByCommandLine = true;
        }
        String monitoring = AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING));
        if (monitoring != null) {
            int monitorInterval = DEFAULT_MONITOR_INTERVAL;
            try {
                // For example "30" gives 30, while "abc" throws, so the default of 10 remains and
                // the thread is still started.
                monitorInterval = Integer.parseInt(monitoring);
            } catch (NumberFormatException nfe) {
            }
            // At most one monitor thread per class load; it shares the static counter with all
            // instances.
            monitorThread = new MonitorThread(monitorInterval, messageCount);
            monitorThread.start();
        }
        String disabled = AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING));
        if (disabled != null) {
            remoteLoggingDisabled = disabled.equalsIgnoreCase("true");
        }
    }

    /**
     * The Log4j logger is looked up once, by name, and reused by every call that takes no logging
     * context.
     */
    public Logger4j2(String loggingContext) {
        this.loggingContext = loggingContext;
        logger = LogManager.getLogger(loggingContext);
    }

    public Logger4j2(String loggingContext, SessionContextInterface sessionContext) {
        this(loggingContext);
        // Fills the session fields and remoteLogger through the private method, before the object
        // is handed out.
        privateSetSessionContext(sessionContext);
    }

    /**
     * Maps the LoggerInterface constants to Log4j levels, for example 30000 to WARN; a value
     * between constants such as 25000, or 0, falls to the default and is treated as INFO.
     */
    public static Level convertIntToLevel(int level) {
        switch(level) {
            case DEBUG:
                return Level.DEBUG;
            case INFO:
                return Level.INFO; 
            case WARN:
                return Level.WARN;
            case ERROR:
                return Level.ERROR;
            case FATAL:
                return Level.FATAL;
            default:
                return Level.INFO;
        }
    }

    /**
     * The way back from convertIntToLevel: DEBUG to FATAL give the five constants, any other
     * level INFO.
     */
    static int convertLevelToInt(Level level) {
        // Compared by identity, which works because Log4j's standard levels are shared constant
        // instances.
        if (level == Level.DEBUG) {
            return DEBUG;
        } else if (level == Level.WARN) {
            return WARN;
        } else if (level == Level.ERROR) {
            return ERROR;
        } else if (level == Level.FATAL) {
            return FATAL;
        }
        return INFO;
    }

    /**
     * The config of this very logger, made when it has none of its own, so that a change to it
     * leaves the ancestors alone.
     */
    static LoggerConfig ownLoggerConfig(Configuration config, String name) {
        // getLoggerConfig returns the nearest configured ancestor. For "a.b.c" with only "a"
        // configured, it returns the config named "a", so the names differ and a new config is
        // made.
        LoggerConfig loggerConfig = config.getLoggerConfig(name);
        if (!loggerConfig.getName().equals(name)) {
            // A null level makes the new config take its level from its parent; additivity is on,
            // so output still reaches the ancestors.
            loggerConfig = new LoggerConfig(name, null, true);
            config.addLogger(name, loggerConfig);
        }
        return loggerConfig;
    }

    /**
     * Adds the started appender to the config. When one of its name is there already, that one
     * serves and this one is stopped.
     */
    static void addAppender(Configuration config, Appender app) {
        config.addAppender(app);
        // Compared by identity: when another appender already holds the name, that one stays
        // registered, and stopping this one closes the file or socket it opened.
        if (config.getAppender(app.getName()) != app) {
            app.stop();
        }
    }

    /**
     * Stops the appender of the name and drops it from the config once no logger config holds it,
     * so that its file or socket is closed.
     */
    static void releaseAppender(Configuration config, String name) {
        // The appender is kept while the root or any other logger config still lists it; for
        // example, when two loggers added the same file, removing it from one leaves it open. The
        // cast requires the live configuration to be an AbstractConfiguration.
        if (!config.getRootLogger().getAppenders().containsKey(name)
                && config.getLoggers().values().stream().noneMatch(c -> c.getAppenders().containsKey(name))) {
            ((AbstractConfiguration) config).removeAppender(name);
        }
    }

    @Override
    public void log(int level, Object message) {
        // Pushed before the try so that the finally block always clears the key, even when remote
        // logging or Log4j throws.
        pushContextInfo();
        try {
            if (remoteLogger != null) {
                // The remote logger gets every message, whatever the local level, and it gets the
                // context name stored at construction.
                remoteLogger.log(level, message, loggingContext);
            }
            if (countingMessages) {
                // The counter records the level and whether the local logger would print it, so
                // suppressed messages are counted as well.
                if (isLocalLevelEnabled(level)) {
                    messageCount.incrementCount(level, true);
                } else {
                    messageCount.incrementCount(level, false);
                }
            }
            // Log4j applies its own level check here; an unknown int level is logged as INFO.
            this.logger.log(convertIntToLevel(level), message);
        } finally {
            popContextInfo();
        }
    }

    @Override
    public void log(int level, Object message, Throwable t) {
        pushContextInfo();
        try {
            if (remoteLogger != null) {
                // Same path as the two-argument log, but the throwable is passed to both the
                // remote and the local logger.
                remoteLogger.log(level, message, loggingContext, t);
            }
            if (countingMessages) {
                if (isLocalLevelEnabled(level)) {
                    messageCount.incrementCount(level, true);
                } else {
                    messageCount.incrementCount(level, false);
                }
            }
            this.logger.log(convertIntToLevel(level), message, t);
        } finally {
            popContextInfo();
        }
    }

    @Override
    public boolean isLevelEnabled(int level) {
        boolean bEnabled = false;

        // The int level is converted first, so an unlisted value such as 25000 is checked as INFO.
        if (logger.isEnabled(convertIntToLevel(level))) {
            bEnabled = true;
        }

        return bEnabled;
    }

    /**
     * Same test as isLevelEnabled(int); the counting branches of the log calls without a logging
     * context call this one.
     */
    boolean isLocalLevelEnabled(int level) {
        if (logger.isEnabled(convertIntToLevel(level))) {
            return true;
        }
        return false;
    }

    @Override
    public void log(int level, Object message, String loggingContext) {
        pushContextInfo();
        try {
            if (remoteLogger != null) {
                remoteLogger.log(level, message, loggingContext);
            }

            if (countingMessages) {
                // Counting checks the named logger's level, not the level of the logger this
                // instance wraps.
                if (isLevelEnabled(level, loggingContext)) {
                    messageCount.incrementCount(level, true);
                } else {
                    messageCount.incrementCount(level, false);
                }
            }

            // The message goes to the named logger, whose level the counting above used.
            // LogManager returns the same Logger for the same name.
            org.apache.logging.log4j.Logger logger = LogManager.getLogger(loggingContext);
            logger.log(convertIntToLevel(level), message);
        } finally {
            popContextInfo();
        }
    }

    @Override
    public void log(int level, Object message, String loggingContext, Throwable t) {
        pushContextInfo();
        try {
            if (remoteLogger != null) {
                remoteLogger.log(level, message, loggingContext, t);
            }

            if (countingMessages) {
                // As in the three-argument form, both the count and the output use the named
                // logger.
                if (isLevelEnabled(level, loggingContext)) {
                    messageCount.incrementCount(level, true);
                } else {
                    messageCount.incrementCount(level, false);
                }
            }

            org.apache.logging.log4j.Logger logger = LogManager.getLogger(loggingContext);
            logger.log(convertIntToLevel(level), message, t);
        } finally {
            popContextInfo();
        }
    }

    private void pushContextInfo() {
        // Add the SessionContext info to the MDC context so that it can be
        // displayed in user layouts as %X{com.ralnoro.services.logging.contextInfo}
        String contextInfo = sessionContextEntityKey + ' ' + userContextName;
        // For entity key "E1" and user name "user1", the value is "E1 user1"; a char added to a
        // String is appended as a character.
        ThreadContext.put(MDC_KEY, contextInfo);
        if (LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack")) {
            LoggingLog.debug("Putting context info in MDC: " + contextInfo, "com.ralnoro.services.logging.contextStack");
        }
    }

    private void popContextInfo() {
        try {
            if (LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack")) {
                String contextInfo = ThreadContext.get(MDC_KEY);
                LoggingLog.debug("Popping context info: " + contextInfo, "com.ralnoro.services.logging.contextStack");
            }
        } finally {
            // Removed in finally so that a failure in the debug trace still leaves no session info
            // on the thread; the key is removed, not restored to an earlier value.
            ThreadContext.remove(MDC_KEY);
        }
    }

    @Override
    public boolean isLevelEnabled(int level, String loggingContext) {
        boolean bEnabled = false;

        // Looked up by name on every call; the answer reflects the named logger's current
        // configuration.
        org.apache.logging.log4j.Logger logger = LogManager.getLogger(loggingContext);

        if (logger.isEnabled(convertIntToLevel(level))) {
            bEnabled = true;
        }

        return bEnabled;
    }

    @Override
    public boolean isDebugEnabled() {
        boolean bEnabled = false;

        if (logger.isDebugEnabled()) {
            bEnabled = true;
        }

        return bEnabled;
    }

    @Override
    public boolean isDebugEnabled(String loggingContext) {
        boolean bEnabled = false;

        // Named lookup, as in isLevelEnabled(int, String).
        org.apache.logging.log4j.Logger logger = LogManager.getLogger(loggingContext);

        if (logger.isDebugEnabled()) {
            bEnabled = true;
        }

        return bEnabled;
    }

    @Override
    public boolean isInfoEnabled() {
        boolean bEnabled = false;

        if (logger.isInfoEnabled()) {
            bEnabled = true;
        }

        return bEnabled;
    }

    @Override
    public boolean isInfoEnabled(String loggingContext) {
        boolean bEnabled = false;

        org.apache.logging.log4j.Logger logger = LogManager.getLogger(loggingContext);

        if (logger.isInfoEnabled()) {
            bEnabled = true;
        }

        return bEnabled;
    }

    @Override
    public void addConsoleOutput(String destination) {
        // The cast requires the Log4j core implementation behind LogManager.
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();

        // The destination is both the appender name and the target, so it must be a
        // ConsoleAppender.Target name such as "SYSTEM_OUT" or "SYSTEM_ERR"; any other string makes
        // valueOf throw IllegalArgumentException.
        ConsoleAppender app = ConsoleAppender.newBuilder()
                .setName(destination)
                .setTarget(ConsoleAppender.Target.valueOf(destination))
                .setConfiguration(config)
                .build();

        app.start();

        // Registered directly rather than through addAppender, so when the name is already taken,
        // getAppender below returns the appender that was already there.
        config.addAppender(app);
        // The appender is fetched back by name, so the attached appender is whichever one the
        // configuration holds under that name.
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    @Override
    public void addConsoleOutput(String destination, String pattern) {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();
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

    @Override
    public void removeConsoleOutput(String destination) {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        // Only a config with exactly this logger's name is changed, so an ancestor's appender of
        // the same name is never detached.
        if (loggerConfig.getName().equals(logger.getName())) {
            loggerConfig.removeAppender(destination);
        }
        // The console appender stays registered in the configuration; only this logger's reference
        // to it is dropped.
        lc.updateLoggers();
    }

    @Override
    public void addFileOutput(String filename) throws IOException {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();

        // Named by the file path, so adding the same path twice reuses the first appender through
        // addAppender and opens the file once.
        FileAppender app = FileAppender.newBuilder().setName(filename)
                                    .withFileName(filename)
                                    .setConfiguration(config)
                                    .build();
                
        app.start();

        addAppender(config, app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    @Override
    public void addFileOutput(String filename, String pattern) throws IOException {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();
        PatternLayout layout = PatternLayout.newBuilder()
                .withConfiguration(config)
                .withPattern(pattern)
                .build();

        FileAppender app = FileAppender.newBuilder()
                                    .setName(filename)
                                    .withFileName(filename)
                                    .setLayout(layout)
                                    .setConfiguration(config)
                                    .build();
                
        app.start();

        addAppender(config, app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    @Override
    public void removeFileOutput(String filename) {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        if (loggerConfig.getName().equals(logger.getName())) {
            loggerConfig.removeAppender(filename);
        }
        // Detaching comes first; releaseAppender then closes the file only when no logger config
        // still holds it.
        releaseAppender(config, filename);
        lc.updateLoggers();
    }

    @Override
    public void addSocketOutput(String host, int port) {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();

        // The appender name is host and port joined by a colon: ("logs", 4560) gives "logs:4560".
        // removeSocketOutput rebuilds the same string.
        SocketAppender app = SocketAppender.newBuilder()
                                    .setName(host + ":" + port)
                                    .withHost(host)
                                    .withPort(port)
                                    .setLayout(PatternLayout.createDefaultLayout(config))
                                    .setConfiguration(config)
                                    .build();
                
        app.start();
        
        // Same duplicate handling as file output: a second logger that adds the same host and port
        // shares one connection.
        addAppender(config, app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    @Override
    public void addSocketOutput(String host, int port, String pattern) {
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
        
        addAppender(config, app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    @Override
    public void removeSocketOutput(String host, int port) {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        if (loggerConfig.getName().equals(logger.getName())) {
            loggerConfig.removeAppender(host + ":" + port);
        }
        // Releases the socket only after this logger has dropped it, and only if no other config
        // still holds it.
        releaseAppender(config, host + ":" + port);
        lc.updateLoggers();
    }

    @Override
    public void addArmOutput() {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();

        // The appender's name is its class name, which removeArmOutput uses to detach it.
        ArmAppender2 app = ArmAppender2.createAppender(ArmAppender2.class.getName(),
                                         PatternLayout.createDefaultLayout(),
                                         null,
                                         true,
                                         null, 
                                         null, 
                                         null);     
                
        app.start();
        
        // Registered directly, without the duplicate check that addAppender performs.
        config.addAppender(app);
        lc.getLogger(logger.getName()).addAppender(config.getAppender(app.getName()));
        lc.updateLoggers();
    }

    @Override
    public void removeArmOutput() {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        if (loggerConfig.getName().equals(logger.getName())) {
            loggerConfig.removeAppender(ArmAppender2.class.getName());
        }
        lc.updateLoggers();
    }

    @Override
    public void removeAllOutputs() {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();
    
        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        if (loggerConfig.getName().equals(logger.getName())) {
            // Only appenders on this logger's own config are detached; those of ancestors still
            // receive its messages while it is chained. No appender is stopped or removed from the
            // configuration here.
            loggerConfig.getAppenders().forEach((k, v) -> loggerConfig.removeAppender(v.getName()));
        }
        lc.updateLoggers();
    }

    @Override
    public void setChained(boolean chained) {

        LoggerContext lc = (LoggerContext) LogManager.getContext(false);
        Configuration config = lc.getConfiguration();

        // A config of this logger's own name is used, so that turning additivity off for "a.b.c"
        // when only "a" is configured does not cut off every logger under "a".
        LoggerConfig loggerConfig = ownLoggerConfig(config, logger.getName());
        loggerConfig.setAdditive(chained);
        lc.updateLoggers();
    }

    @Override
    public boolean isChained() {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();

        // Reads the nearest config without creating one, so a logger with no config of its own
        // reports its ancestor's additivity.
        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        return loggerConfig.isAdditive();
    }

    @Override
    public void setPriority(int level) {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = ownLoggerConfig(config, logger.getName());
        // Unknown ints map to INFO, so setPriority(25000) sets INFO, and getPriority then returns
        // 20000.
        loggerConfig.setLevel(convertIntToLevel(level));
        lc.updateLoggers();
    }

    @Override
    public int getPriority() {
        LoggerContext lc = (LoggerContext) LogManager.getContext(false);

        Configuration config = lc.getConfiguration();

        LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
        // Read from the nearest config, so a logger with no config of its own reports its
        // ancestor's level.
        return convertLevelToInt(loggerConfig.getLevel());
    }

    @Override
    public MessageCount getMessageCount() {
        // Returns the class-wide counter, not a count for this logger alone.
        return messageCount;
    }

    @Override
    public void setMessageCounting(boolean value) {
        // Overrides the value from the system property for every instance from now on.
        countingMessages = value;

        if (LoggingLog.isDebug()) {
            String msg = value ? RB.getStringResource("AbstractRemoteLogger.messageCountingOn.txt") :
                RB.getStringResource("AbstractRemoteLogger.messageCountingOff.txt");
            LoggingLog.debug(msg);
        }
    }

    @Override
    public boolean isMessageCounting() {
        return countingMessages;
    }

    private void privateSetSessionContext(SessionContextInterface sessionContext) {
        // Reset first, so that passing null clears any earlier session info and remote logger.
        remoteLogger = null;
        sessionContextEntityKey = "";
        userContextName = "";

        if (sessionContext != null) {
            try {
                // Save the current SessionContextEntityKey until logging is complete
                sessionContextEntityKey = sessionContext.getEntityKey();
                // A missing user context or a missing name leaves the user name empty rather than
                // null.
                userContextName = sessionContext.getUserContext() != null && sessionContext.getUserContext().getName() != null ?
                        sessionContext.getUserContext().getName() : "";
                // Get the Root SessionContext.  It will be used if the
                // SessionContext is not in the local JVM
                if (!remoteLoggingDisabled) {
                    String rootIDfromContext = sessionContext.getRootSessionContextEntityKey();
                    String rootIDfromJVM = SessionService.getRootSessionContextEntityKey();
                    // A remote logger is taken only when this JVM has no root key or a different
                    // one; when the keys match, the session is local and only local output is
                    // used.
                    if (rootIDfromJVM == null ||
                        !rootIDfromContext.equals(rootIDfromJVM)) {
                        // The context is not local see if it is remote.
                        remoteLogger = sessionContext.getLogger();
                    }                        
                }
            } catch (RemoteException re) {
                // Log internally and move on.
                String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt");
                // If the root-key lookup fails, the entity key and user name already read are
                // kept, while remoteLogger stays null.
                LoggingLog.error(msg);
                LoggingLog.error(re.getMessage());
            } catch (IllegalStateException e) {
                // Log internally and move on
                String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt");
                LoggingLog.error(msg);
                LoggingLog.error(e.getMessage());
            }
        }
    }

    @Override
    protected void destroyInternal() {
        // The flag is set only once; a second call logs an error and changes nothing. Appenders
        // and Log4j configuration are left as they were.
        if (!isDestroyed) {
            if (LoggingLog.isDebug()) {
                LoggingLog.debug("Destroying: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");
            }
            isDestroyed = true;
        } else {
            LoggingLog.error("Logger already destroyed: " + loggingContext);
        }
    }

    @Override
    protected String getLoggingContext() {
        return loggingContext;
    }

    boolean isDestroyed() {
        return isDestroyed;
    }

}
