package com.ralnoro.services;

import com.ralnoro.util.ChainedException;

import java.io.Serializable;

/**
 * The <code>ServiceException</code> is the base exception
 * used by the com.ralnoro.services package.
 * 
 */
public class ServiceException 
extends ChainedException
implements Serializable 
	{
	 
	private static final long serialVersionUID = 487946172453068374L; 
		
    /**
     * This is resolved once when the class loads, and all instances share it.
     */
    private static final String DEFAULT_MESSAGE =
		RB.getStringResource( "ServiceException.defaultMessage.txt" );

	
	/**
	 * Constructs a new exception with the default message.
	 */
	public ServiceException() {
		this( DEFAULT_MESSAGE );
	}
	
	public ServiceException( String message ) {
		super( message );
	}

	public ServiceException(Throwable t,
            String message) {
		
		super( t, message );
		
		// if chaining is not in place, use legacy mode
		if ( ( t != null ) && ( getCause() == null ) )
		{
			// initCause may run only once per throwable. It is called only when the chain left the
			// cause unset, since a second call throws IllegalStateException.
			initCause(t);
		}
	}

	/*
	 * Constructor for a ServiceException with the default message
	 */

	public ServiceException(Throwable cause){
	  this(cause,DEFAULT_MESSAGE);
	}
}
