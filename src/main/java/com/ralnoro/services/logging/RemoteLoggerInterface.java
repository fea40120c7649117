/*
 * Declares the operations a logger offers over RMI: logging at an int level code or through
 * per-level shortcuts, level checks, adding and removing outputs, priority, message counting and
 * teardown. Every method throws RemoteException because each call may cross JVMs. Serializable
 * arguments and results that are not Remote, such as messages, Throwables and MessageCount, travel
 * as copies, and a message object that is not Serializable cannot be sent at all.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;
import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote twin of LoggerInterface: a logger served over RMI.
 */
public interface RemoteLoggerInterface extends Remote {

    /**
     * Each level shortcut below repeats these four shapes: message alone, with a Throwable, with a
     * context name, and with both.
     */
    public void log(int level, Object message) throws RemoteException;
    public void log(int level, Object message, Throwable t) throws RemoteException;
    public void log(int level, Object message, String loggingContext) throws RemoteException;
    public void log(int level, Object message, String loggingContext, Throwable t) throws RemoteException;
    public boolean isLevelEnabled(int level) throws RemoteException;
    public boolean isLevelEnabled(int level, String loggingContext) throws RemoteException;
    public void debug(Object message) throws RemoteException;
    public void debug(Object message, Throwable t) throws RemoteException;
    public void debug(Object message, String loggingContext) throws RemoteException;
    public void debug(Object message, String loggingContext, Throwable t) throws RemoteException;
    public boolean isDebugEnabled() throws RemoteException;
    public boolean isDebugEnabled(String context) throws RemoteException;
    public void info(Object message) throws RemoteException;
    public void info(Object message, Throwable t) throws RemoteException;
    public void info(Object message, String loggingContext) throws RemoteException;
    public void info(Object message, String loggingContext, Throwable t) throws RemoteException;
    public boolean isInfoEnabled() throws RemoteException;
    public boolean isInfoEnabled(String context) throws RemoteException;
    public void warn(Object message) throws RemoteException;
    public void warn(Object message, Throwable exception) throws RemoteException;
    public void warn(Object message, String context) throws RemoteException;
    public void warn(Object message, String context, Throwable exception) throws RemoteException;
    public void error(Object message) throws RemoteException;
    public void error(Object message, Throwable exception) throws RemoteException;
    public void error(Object message, String context) throws RemoteException;
    public void error(Object message, String context, Throwable exception) throws RemoteException;
    public void fatal(Object message) throws RemoteException;
    public void fatal(Object message, Throwable t) throws RemoteException;
    public void fatal(Object message, String context) throws RemoteException;
    public void fatal(Object message, String context, Throwable t) throws RemoteException;
    /**
     * An output is removed by the same values that added it: console by its string, file by
     * filename, socket by host and port. The forms with a pattern also pass a pattern string.
     */
    public void addConsoleOutput(String string) throws RemoteException;
    public void addConsoleOutput(String string, String pattern) throws RemoteException;
    public void removeConsoleOutput(String string) throws RemoteException;
    /**
     * Adding a file output can also fail with IOException, on top of the remote failure.
     */
    public void addFileOutput(String filename) throws RemoteException, IOException;
    public void addFileOutput(String filename, String pattern) throws RemoteException, IOException;
    public void removeFileOutput(String filename) throws RemoteException;
    public void addSocketOutput(String host, int port) throws RemoteException;
    public void addSocketOutput(String host, int port, String pattern) throws RemoteException;
    public void removeSocketOutput(String host, int port) throws RemoteException;
    public void addArmOutput() throws RemoteException;
    public void removeArmOutput() throws RemoteException;
    public void removeAllOutputs() throws RemoteException;
    public void setChained(boolean chained) throws RemoteException;
    public boolean isChained() throws RemoteException;
    /**
     * Priority is set and read as the same kind of int level code that log and isLevelEnabled
     * take.
     */
    public void setPriority(int level) throws RemoteException;
    public int getPriority() throws RemoteException;
    /**
     * Returned by value over RMI, so the caller gets a snapshot that later messages do not update.
     */
    public MessageCount getMessageCount() throws RemoteException;
    public void setMessageCounting(boolean value) throws RemoteException;
    public boolean isMessageCounting() throws RemoteException;
    public void setSessionContext(SessionContextInterface sessionContext) throws RemoteException;
    public void destroy() throws RemoteException;
    public void destroyInternal() throws RemoteException;

    public String getLoggingContext() throws RemoteException;
}
