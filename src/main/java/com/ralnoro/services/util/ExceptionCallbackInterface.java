package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

/**
 * <tt>ExceptionCallbackInterface</tt> is an interface that enables the caller
 * to send exceptions to the excpetion listeners. This interface may be used
 * by any objects that can report errors while running.
 */


@SASScope
public interface ExceptionCallbackInterface  {

    /**
     * ExceptionCallback ignores a null listener and keeps one entry per equal listener.
     */
    public void addExceptionListener(ExceptionListenerInterface l);


	public void removeExceptionListener(ExceptionListenerInterface l);

    public void sendException(Exception e);
	
}
