package com.ralnoro.services;

import java.io.Serializable;

/**
 * The <code>IllegalServiceStateException</code> exception is 
 * <code>ServiceException</code> thrown and/or used internally if 
 * Service was attempted to be initialized to an illegal state.
 * 
 */
public class IllegalServiceStateException 
extends ServiceException
implements Serializable
 {

	/**
	 * A fixed serial version lets serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = -140698611256191808L;

	/**
	 * Constructs a new exception with the given message.
	 *
	 * @param msg description of the exception.
	 */
	public IllegalServiceStateException( String msg ) {
		super( msg );
	}
	
	/**
	 * The cause is kept, and ServiceException sets it with initCause if the chain did not.
	 */
	public IllegalServiceStateException(Throwable t,
            String msg) {
		super(t,msg);
	}
}
