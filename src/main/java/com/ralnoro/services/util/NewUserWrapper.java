package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.nio.channels.ClosedByInterruptException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <code>NewUserWrapper</code> is a wrapper for UserServiceInterface.newUser
 * method invocation. This class allows these methods to be invoked
 * with a timeout and with the ability to be interrupted.
 *
 * @see com.ralnoro.services.user.UserService
 * @see com.ralnoro.services.user.UserContext
 */
@SASScope
public final class NewUserWrapper {
    
    /**
     * Used only by method ids 3 and 4.
     */
    private UserContext _privUser;
    
    // User credentials passed to service.newUser
    private String _uid;
    /**
     * Held in a plain String for the whole life of the wrapper.
     */
    private String _password;
    private String _domain;

    // Client and application source identifiers passed to service.newUser
    private String _clientSource;
    private String _appSource;

    // Identifies the constructor that built the wrapper
    // The value of this field identifies the appropriate method to be
    // invoked
    private int _methodID;
    
    // Thread instace that enables wrapper to be interrupted
    private Thread _thread;
    /**
     * Zero-length array used only as the monitor for _thread and _interrupted. It is separate from
     * the instance lock that invoke holds, so interrupt() can run while invoke is blocked.
     */
    private int[] _threadLock = new int[0];
    /**
     * Set only by interrupt() while a call is running. It tells invoke that a failure may come
     * from its own interrupt.
     */
    private boolean _interrupted;
    
    // Single timer thread for executing timeout tasks
    private static WeakReference _timerRef;
    
    /**
     * Private constructor. This constructor is made private so that
     * only one of the create methods can be used to instantiate this
     * class.
     */
    private NewUserWrapper() {

    }

    /**
     * Creates an instance of this class that invokes the
     * <code>UserServiceInterface.newUser(String, String)</code> method.
     * <p>
     * <b>NOTE: </b>This method dose no execuate the service or any of its methods.
     * The service is not required to be active when this constructor is
     * invoked.
     * 
     * @param srcClient
     *        Identifier to the client making the request.
     * @param srcApp
     *        Identifier of the application that is making the
     *        request.
     * 
     * @return NewUserWrapper instance usable for a single context.newUser method
     *         invocation.
     */
    public static NewUserWrapper createWrapper(String srcClient, String srcApp) {
        // Method id 0 maps to newUser(client, app). Fields this form does not set stay null.
        NewUserWrapper wrapper = new NewUserWrapper();
        wrapper._methodID = 0;
        wrapper._clientSource = srcClient;
        wrapper._appSource = srcApp;
        
        return wrapper;
    }

    /**
     * Creates an instance of this class that invokes the
     * <code>UserServiceInterface.newUser</code> method. The
     * <code>newUser(String, String, String)</code> is invoked from the service
     * for this wrapped context.
     * <p>
     * <b>NOTE: </b>This method dose no execuate the service or any of its methods.
     * The service is not required to be active when this constructor is
     * invoked.
     * 
     * @param uid
     *        Value of the user id.
     * @param password
     *        Value of the user password.
     * @param domain
     *        Security domain of the user id.
     * 
     * @return NewUserWrapper instance usable for a single context.newUser method
     *         invocation.
     */
    public static NewUserWrapper createWrapper(String uid, String password,
            String domain) {
        NewUserWrapper wrapper = new NewUserWrapper();
        // Each id must match its case in the private invoke switch.
        wrapper._methodID = 1;
        wrapper._uid = uid;
        wrapper._password = password;
        wrapper._domain = domain;

        return wrapper;

    }

    /**
     * Creates an instance of this class that invokes the
     * <code>UserServiceInterface.newUser</code> method.
     * The <code>newUser(String, String, String, String, String)</code> method
     * will be invoked.
     * <p>
     * <b>NOTE: </b>This method dose no execuate the service or any of its methods.
     * The service is not required to be active when this constructor is
     * invoked.
     * 
     * @param uid
     *        Value of the user id.
     * @param password
     *        Value of the user password.
     * @param domain
     *        Security domain of the user id.
     * @param srcClient
     *        Identifier to the client making the request.
     * @param srcApp
     *        Identifier of the application that is making the request.
     * 
     * @return NewUserWrapper instance usable for a single context.newUser method
     *         invocation.
     */
    public static NewUserWrapper createWrapper(String uid, String password,
            String domain, String srcClient, String srcApp) {
        NewUserWrapper wrapper = new NewUserWrapper();
        wrapper._methodID = 2;
        wrapper._uid = uid;
        wrapper._password = password;
        wrapper._domain = domain;
        wrapper._clientSource = srcClient;
        wrapper._appSource = srcApp;

        return wrapper;
    }

    /**
     * Creates an instance of this class that invokes the
     * <code>UserServiceInterface.newUser</code> method. The
     * <code>newUser(UserContext, String, String, String)</code> is
     * invoked from the service for this wrapped context.
     * <p>
     * <b>NOTE: </b>This method dose no execuate the service or any of its methods.
     * The service is not required to be active when this constructor is
     * invoked.
     * 
     * @param priv
     *        Privileged user context.
     * @param uid
     *        Value of the user id.
     * @param password
     *        Value of the user password.
     * @param domain
     *        Security domain of the user id.
     * 
     * @return NewUserWrapper instance usable for a single context.newUser method
     *         invocation.
     */
    public static NewUserWrapper createWrapper(UserContext priv, String uid,
            String password, String domain) {
        NewUserWrapper wrapper = new NewUserWrapper();
        wrapper._methodID = 3;
        wrapper._privUser = priv;
        wrapper._uid = uid;
        wrapper._password = password;
        wrapper._domain = domain;

        return wrapper;

    }

    /**
     * Creates an instance of this class that invokes the
     * <code>UserServiceInterface.newUser</code> method.
     * The <code>newUser(UserContext, String, String, String, String, String)</code>
     * method will be invoked.
     * <p>
     * <b>NOTE: </b>This method dose no execuate the service or any of its methods.
     * The service is not required to be active when this constructor is
     * invoked.
     * 
     * @param priv
     *        Privileged user context.
     * @param uid
     *        Value of the user id.
     * @param password
     *        Value of the user password.
     * @param domain
     *        Security domain of the user id.
     * @param srcClient
     *        Identifier to the client making the request.
     * @param srcApp
     *        Identifier of the application that is making the request.
     * 
     * @return NewUserWrapper instance usable for a single context.newUser method
     *         invocation.
     */
    public static NewUserWrapper createWrapper(UserContext priv, 
                                               String uid,
                                               String password,
                                               String domain, 
                                               String srcClient,
                                               String srcApp) {
        NewUserWrapper wrapper = new NewUserWrapper();
        wrapper._methodID = 4;
        wrapper._privUser = priv;
        wrapper._uid = uid;
        wrapper._password = password;
        wrapper._domain = domain;
        wrapper._clientSource = srcClient;
        wrapper._appSource = srcApp;

        return wrapper;
    }

    /**
     * Invokes the wrapped <code>newUser</code> method on the service and
     * returns the result. The method signature is based on the wrapper's
     * construction. The timeout specifies the amount of time this method
     * will wait for the invocation to complete before it is interrupted.
     * <p>
     * Interruption of the thread that is executing this call on the wrapped
     * service is accomplished by calling the <code>interrupt</code> method. 
     * This will force method invocation on the wrapped context to terminate
     * by raising an <code>InterruptedException</code>.
     * <p>
     * <b>NOTE:</b> It's possible that the wrapped method invocation completes
     * before interrupt is actual invoked on this thread. If this is the case
     * the object under construction is returned and the interrupt is ignored.
     * 
     * @param userService
     *        UserService to be invoked on the wrapped method invocation.
     * @param timeout
     *        Period of time in milliseconds that this method will wait
     *        for the method to execute before raising an
     *        InterruptedException, or 0 for no timeout.
     * @return <code>UserContextInterface</code> A reference to the user context object
     *         created by the service.
     * @exception InterruptedException
     *            if the execution of the wrapped method did not complete
     *            within the timeout or the <code>NewUserWrapper#interrupt</code>
     *            method was called.
     * @exception IllegalArgumentException
     *            If an invlaid timeout value is specified.
     * @see com.ralnoro.services.user.UserServiceInterface#newUser
     * @see com.ralnoro.services.user.UserService
     */
    public synchronized UserContextInterface invoke(UserServiceInterface 
                                                    userService,
                                                    long timeout)
      throws InterruptedException,
             RemoteException,
             ServiceException,
             UserInitializationException
    {
        // Zero means no timeout. A negative timeout is rejected before any state changes.
        if (timeout < 0l)
            throw new IllegalArgumentException();
            
        UserContextInterface userContext = null;

        try
        {
            
            // Record thread in which this method executes
            synchronized (_threadLock)
            {
                // The thread is recorded before the timeout is registered, so a timer that fires
                // at once still finds a thread to interrupt. The flag is reset so a previous
                // call's interrupt does not carry over.
                _thread = Thread.currentThread();
                _interrupted = false;
            }
    
            // Establish timeout period, if any
            TimeoutHandler timeoutHandler = registerTimeout(timeout);
    
            // Invoke the wrapped method on the context
            try
            {
                // invoke is synchronized on this wrapper, so a second caller blocks until the
                // first call finishes.
                userContext = invoke(userService);             
            }
            catch (ServiceException se)
            {
                // Check for interrupt situation
                synchronized (_threadLock)
                {
                    // Both tests are needed. The flag alone would report unrelated failures as
                    // interrupts, and the cause test alone would claim interrupts this wrapper
                    // never sent. RemoteException and UserInitializationException pass through
                    // unchanged.
                    if (_interrupted && isInterruptedException(se))
                    {
                        // Build interrupt exception detailing cause
                        String msg = (timeout > 0) ?
                                RB.getStringResource("NewUserWrapper.timedOut.ex.txt") :
                                RB.getStringResource("NewUserWrapper.interrupted.ex.txt");
                        // With a positive timeout the timed-out message is used even when
                        // interrupt() was called directly.
                        InterruptedException ie =
                                new InterruptedException(msg);
                        ie.initCause(se);
                        throw ie;
                    }
                }
                
                // Some other error occurred
                throw se;
            }
            finally
            {
                // Unregister timeout regardless of how exception occurred
            	unregisterTimeout(timeoutHandler);
            }
        }
        finally
        {
            // Clear thread instance and interrupt state
            synchronized (_threadLock)
            {            
                // Cleared under the lock, so a late timer run or interrupt() call finds null and
                // does nothing.
                _thread = null;
                
                // Ignore any interrupt notification that was recieved
                if (_interrupted)
                {
                // Clears the interrupt flag this wrapper set, so the caller's thread is not left
                // interrupted. An interrupt from another source is cleared as well when the flag
                // is set.
                Thread.interrupted();  // also clears the thread's interrupt flag
                }
            }
        }

        // Method invocation complete
        return userContext;
    }

   /**
     * Interruption of the thread that is executing this call on the wrapped
     * service. This will force method invocation on the wrapped context to terminate
     * prematurely. 
     * <p>
     * <b>NOTE:</b> It's possible that the wrapped method invocation completes
     * before interrupt is actual invoked on this thread. If this is the case
     * the object under construction is returned and the interrupt is ignored.
     */
    public void interrupt() 
    {
    	// Runs with this class's own permissions, because interrupting another thread goes through
    	// Thread.checkAccess when a security manager is installed.
    	PrivilegedAction action =
    		new PrivilegedAction()
    		{
    			public Object run()
    			{
    				synchronized (_threadLock)
    				{
    					// Does nothing when no call is running. Clearing _thread means a timer
    					// firing after a manual interrupt sends no second signal.
    					if (_thread != null)
    					{
    						_thread.interrupt();
    						_thread = null;
    						_interrupted  = true;
    					}
				}

		return null;
    			}
    		};
	
    	AccessController.doPrivileged(action);
    }
    
    
    /**
     * A <tt>TimeoutHandler</tt> is a <tt>TimerTask</tt> implementation
     * used to interrupt a blocking method call once its timeout expires.
     */
    @SASScope
    private class TimeoutHandler extends TimerTask
    {
        
        /**
         * Runs on the shared timer thread, so it only sends the interrupt and returns at once.
         */
        public void run()
        {
            // Send interrupt to call method thread
            NewUserWrapper.this.interrupt();
        }
        
    }
     
    /**
     * Invokes the appropriate <code>newUser</code> method on the service
     * based on the create method used. The result of this 
     * method invocation is returned.
     *
     * @exception RemoteException 
     *            If a comunication failure is detected between the client
     *            and the service.
     * @exception ServiceException
     *            If an error is reported by the server.
     * @return the user context created by the service
     * @see com.ralnoro.services.user.UserServiceInterface#newUser
     * @see com.ralnoro.services.user.UserService
     */
    private UserContextInterface invoke(
        UserServiceInterface userService)
        throws RemoteException,
               ServiceException,
               UserInitializationException
    {
        // Any id other than 0-3 falls through to the six-argument form.
        switch (_methodID) 
        {
        case 0:
            {
                return userService.newUser(_clientSource, _appSource);
            }
        case 1:
            {
                return userService.newUser(_uid, _password, _domain);
            }
        case 2:
            {                
                return userService.newUser(_uid, _password, _domain, 
                                           _clientSource, _appSource);        	
            }
        case 3:
            {
                return userService.newUser(_privUser, _uid, _password, _domain);
            }
        default :
            // case 4
            {
                return userService.newUser(_privUser, _uid, _password,
                                           _domain, _clientSource, _appSource);
            }
        }
    }
    
    /**
     * Registers the executing thread to receive an interrupt notification once after
     * the specified timeout period expires.  The notification can be cancelled
     * by calling <code>unregisterTimeout()</code>.
     *
     * @param timeout  the timeout period in milliseconds
     *
     * @return  TimeoutHandler  the timeout handler, or null if timeout is 0
     */
    private final TimeoutHandler registerTimeout(final long timeout)
    {
        TimeoutHandler timeoutHandler = null;
        // A new task is built on every call, because a TimerTask cannot be scheduled twice. The
        // task runs once, timeout milliseconds after this point.
        if (timeout != 0)
        {
            // Create the timeout handler for notification after timeout period
            timeoutHandler = new TimeoutHandler();
            
            // Schedule before performing potentially blocking operation
            Timer timer = getTimer();
            // Scheduled before the blocking call, so the timeout counts from here.
            timer.schedule(timeoutHandler, timeout);
        }

        return timeoutHandler;
    }
    
    /**
     * Unregisters a pending interrupt notification for the specified timeout handler.
     *
     * @param timeoutHandler  the timeout handler or null if nothing to do
     */
    private void unregisterTimeout(final TimeoutHandler timeoutHandler)
    {
        if (timeoutHandler != null) 
        {
            // cancel stops a run that has not yet started. A run already in progress is handled by
            // the _threadLock checks in invoke and interrupt.
            timeoutHandler.cancel();
        }
    }
    
    /**
     * Gets <tt>Timer</tt> singleton.
     *
     * @return <tt>Timer</tt> 
     */
    private static synchronized Timer getTimer()
    {
        // Only a weak reference is kept, so the Timer may be reclaimed between calls. A new one is
        // then created here.
        Timer timer = _timerRef != null ?
                (Timer) _timerRef.get() :
                null;
            if (timer == null)
            {
                // Create a timer named after this class and make
                // it a daemon thread
                String timerName = 
                        NewUserWrapper.class.getName();
                // Daemon thread, so the timer never keeps the JVM alive.
                timer = 
                       new Timer(timerName, true);
                // The method is static and synchronized, so concurrent callers never create two
                // timers at once.
                _timerRef = new WeakReference(timer);
            }
            
            return timer;
    }
    
    /**
     * Indicates that the specified <tt>Throwable</tt> is an interrupted
     * exception or was caused by an interrupted exception.
     *
     * @param t  <tt>Throwable</tt>
     *
     * @return  boolean <code>true</code> if interrupted exception
     */
    private static boolean isInterruptedException(Throwable t)
    {
        // The visited set stops the walk when a cause chain loops back on itself. t itself is not
        // type-checked, only its causes are.
        Set visitedSet = new HashSet(8);
        visitedSet.add(t);
        // check causes that might exist
        for (Throwable cause = t.getCause();
             cause != null;
             cause = cause.getCause())
        {
            if (!visitedSet.add(cause)) // exit when nested causes repeate
                break;
            // SocketTimeoutException extends InterruptedIOException, so it matches here too. This
            // only matters when _interrupted is also set.
            if (cause instanceof InterruptedException ||
                    cause instanceof ClosedByInterruptException ||
                    cause instanceof InterruptedIOException)
                return true;
        }
        
        // look in the message text
        String msg = t.getMessage();
        if (msg == null)
            return false;
        // Fallback for causes that arrive only as text, for example when a remote failure names
        // java.lang.InterruptedException in its message.
        if (msg.indexOf(InterruptedException.class.getName()) >= 0 ||
               msg.indexOf(ClosedByInterruptException.class.getName()) >= 0 ||
               msg.indexOf(InterruptedIOException.class.getName()) >= 0)
               return true;
        
        return false;
    }
}
