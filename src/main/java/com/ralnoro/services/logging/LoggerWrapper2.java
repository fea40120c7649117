package com.ralnoro.services.logging;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * LoggerWrapper is a client side wrapper class that implements the Logger
 * methods and forwards them to a RemoteLogger implementation.
 */
@SASScope
public class LoggerWrapper2 extends AbstractLogger2 {

    /**
     * Fixed so that serialized instances stay compatible across builds; change it only when the
     * serialized form must break.
     */
    static final long serialVersionUID = -5334180633614618308L;

    /**    The remote logger that calls are forwarded to. */
    private RemoteLoggerInterface logger = null;


    /**
     *  LoggerWrapper constructor.
     *
     *  @param theLogger A RemoteLogger.
     */
    public LoggerWrapper2(RemoteLoggerInterface theLogger) {
        // Not checked for null, but every method dereferences it, so a null logger fails on the
        // first call.
        logger = theLogger;
    }
    

    /**
    *   Log a message based on the priority.
    */
    @Override
    public void log(int priority, Object message) {
        try {
            logger.log(priority,  message);
        } catch(RemoteException re) {
            // On remote failure the message's text goes into the report; a null message reports
            // as "null".
            reportRemoteException(re, String.valueOf(message));
        }
    }
    
    
    /**
    *   Log a message based on the priority.
    */
    @Override
    public void log(int priority, Object message, Throwable exception) {
        try {
            logger.log(priority,  message, exception);
        } catch(RemoteException re) {
            reportRemoteException(re, String.valueOf(message));
        }
    }
    

    /**
    *  Check to see if a particular priority is enabled. This 
    *  provides the user an efficient mechanism to find out in 
    *  advance if a given priority is interesting, so they don't
    *  do a lot of work formatting a string that is never used.
    */
    @Override
    public boolean isLevelEnabled(int priority) {
        // Starts false so that a failed remote check reports the level as disabled and callers
        // skip building the message.
        boolean bEnabled = false;
        try {
            bEnabled = logger.isLevelEnabled(priority);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
        return bEnabled;
    }
    

    /**
    *   Log a message based on the priority using the specified logging
    *   context.
    *
    *   @param      priority             The priority value that will be used to determine handling
    *   @param      message              The object that will be logged. Note that the object
    *                          is not formatted until it is actually logged by an output handler.
    *   @param      loggingContext The extension to the logging hierarchy
    */
    @Override
    public void log(int priority, Object message, String loggingContext) {
        try {
            logger.log(priority,  message, loggingContext);
        } catch(RemoteException re) {
            reportRemoteException(re, String.valueOf(message));
        }
    }
    
    
    /**
    *   Log a message based on the priority using the specified logging
    *   context
    *                                          
    *   @param      priority             The priority value that will be used to determine handling
    *   @param      message              The object that will be logged. Note that the object
    *                          is not formatted until it is actually logged by an output handler.
    *   @param  exception   The throwable to log with the message
    *   @param      loggingContext The extension to the logging hierarchy
    */           
    @Override
    public void log(int priority, Object message, String loggingContext, Throwable exception) {
        try {
            logger.log(priority,  message, loggingContext, exception);
        } catch(RemoteException re) {
            reportRemoteException(re, String.valueOf(message));
        }
    }
    

    /**
    *  Check to see if a particular priority is enabled using the
    *  specified logging context.
    *
    *   @param      priority             The priority value
    *   @param      loggingContext The extension to the logging hierarchy
    */
    @Override
    public boolean isLevelEnabled(int priority, String loggingContext) {
        boolean bEnabled = false;
        try {
            bEnabled = logger.isLevelEnabled(priority, loggingContext);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
        return bEnabled;
    }
    

    /**
    *  Check to see if DEBUG priority is enabled using the
    *  default logging context.
    */
    @Override
    public boolean isDebugEnabled() {
        boolean bEnabled = false;
        try {
            bEnabled = logger.isDebugEnabled();
        } catch (RemoteException re ) {
            reportRemoteException(re);
        }
        return bEnabled;
    }
    
    
    /**
    *    Check to see if DEBUG priority is enabled using the 
    *   specified logging context.
    *
    *   @param      loggingContext The extension to the logging hierarchy
    */
    @Override
    public boolean isDebugEnabled(String loggingContext) {
        boolean bEnabled = false;
        try {
            bEnabled = logger.isDebugEnabled(loggingContext);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
        return bEnabled;
    }
    

    /**
    *  Check to see if INFO priority is enabled using the
    *  default logging context.
    *
    *	@return isInfoEnabled whether INFO is enabled or not.
    */
    @Override
    public boolean isInfoEnabled() {
        boolean bEnabled = false;
        try {
            bEnabled = logger.isInfoEnabled();
        } catch (RemoteException re ) {
            reportRemoteException(re);
        }
        return bEnabled;
    }
    
    
    /**
    *   Check to see if INFO priority is enabled using the 
    *   specified logging context.
    *
    *   @param      loggingContext The extension to the logging hierarchy
    */
    @Override
    public boolean isInfoEnabled(String loggingContext) {
        boolean bEnabled = false;
        try {
            bEnabled = logger.isInfoEnabled(loggingContext);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
        return bEnabled;
    }
    

    /**
     * Configuration calls below report a remote failure and return normally, so the caller cannot
     * tell the change was not applied.
     */
    @Override
    public void addConsoleOutput(String destination) {
        try {
            logger.addConsoleOutput(destination);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void addConsoleOutput(String destination, String pattern) {
        try {
            logger.addConsoleOutput(destination, pattern);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void removeConsoleOutput(String destination) {
        try {
            logger.removeConsoleOutput(destination);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void addFileOutput(String filename) throws IOException {
        try {
            // RemoteException is an IOException, so only remote failures are caught here; any
            // other IOException from the remote side reaches the caller.
            logger.addFileOutput(filename);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void addFileOutput(String filename, String pattern) throws IOException {
        try {
            logger.addFileOutput(filename, pattern);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void removeFileOutput(String filename) {
        try {
            logger.removeFileOutput(filename);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void addSocketOutput(String host, int port) {
        try {
            logger.addSocketOutput(host, port);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void addSocketOutput(String host, int port, String pattern) {
        try {
            logger.addSocketOutput(host, port, pattern);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }

    @Override
    public void removeSocketOutput(String host, int port) {
        try {
            logger.removeSocketOutput(host, port);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void addArmOutput() {
        try {
            logger.addArmOutput();
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void removeArmOutput() {
        try {
            logger.removeArmOutput();
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void removeAllOutputs() {
        try {
            logger.removeAllOutputs();
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public void setChained(boolean chained) {
        try {
            logger.setChained(chained);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public boolean isChained() {
        boolean bChained = false;
        try {
            bChained =  logger.isChained();
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
        return bChained;
    }

    /**
     * Failures are written to LoggingLog rather than to the wrapped logger, whose remote call has
     * just failed.
     */
    private void reportRemoteException(RemoteException re, String message) {    
        String expMessage = Message.format(RB.getResources()
                                , "LoggerWrapper.exceptionRemoteExceptionWithMessage.fmt.txt"
                                , new Object[] {re.getMessage(), message });

        LoggingLog.error(expMessage);
    }

    /**
     * Same report without message text, for calls that have no message to include.
     */
    private void reportRemoteException(RemoteException re) {

        String expMessage = Message.format(RB.getResources()
                                , "LoggerWrapper.exceptionRemoteException.fmt.txt"
                                , new Object[] {re.getMessage()});

        LoggingLog.error(expMessage);
    }

    @Override
    public void setPriority(int level) {
        try {
            logger.setPriority(level);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }


    @Override
    public int getPriority() {
        // A failed remote call returns 0, not the real priority.
        int priority = 0;
        try {
            priority = logger.getPriority();
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
        return priority;
    }


    // Message counting
    @Override
    public MessageCount getMessageCount() {
    	// A failed remote call returns null, so callers must handle a null count.
    	MessageCount messageCount = null;
        try {
            messageCount = logger.getMessageCount();
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
        return messageCount;
    }
    
    @Override
    public void setMessageCounting(boolean counting) {
        try {
        	logger.setMessageCounting(counting);
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
    }
    
    @Override
    public boolean isMessageCounting() {
        boolean counting = false;
        try {
        	counting = logger.isMessageCounting();
        } catch(RemoteException re) {
            reportRemoteException(re);
        }
        return counting;
    }

    /**
     * Two wrappers are equal when their wrapped loggers are.
     */
    @Override
    public boolean equals(Object logger) {
        return logger instanceof LoggerWrapper2 && this.logger.equals(((LoggerWrapper2) logger).logger);
    }
    /**
     * Hash is taken from the wrapped logger to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.logger.hashCode();   
    }
    
    @Override
    protected void destroyInternal() {
        //Call the Logger object's destroy
        try {
        	// A remote failure here is neither reported nor rethrown, so destruction always
        	// completes on this side.
        	logger.destroyInternal();
        } catch(RemoteException re) {
            // remote failures during destroy are ignored
        }
    }

    @Override
    protected String getLoggingContext() {
        try {
        	return logger.getLoggingContext();
        } catch(RemoteException re) {
        	// Returns null when the remote call fails, so callers must accept a null context.
        	return null;
        }
    }
	  
} // LoggerWrapper2
