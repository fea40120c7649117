package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

/**
 * <tt>ExceptionListenerInterface</tt> a listener interface for exception
 * handling objects.
 */
@SASScope
public interface ExceptionListenerInterface
{
    
    /**
     * Implementers of this interface must implemeted this method.
     * When this method is called whenever an exception is fired to
     * an object that has registered this class as an exception listener. 
     * All exceptions are passed to the listener listening on an object.
     * 
     * @param e the exception that occurred.
     * @param src the source of the exception
     */
    public void exceptionOccurred(Exception e, Object src);
    
}
