package com.ralnoro.services;

import java.io.Serializable;

/**
 * The <code>ParseException</code> exception is a 
 * <code>ServiceException</code> thrown or used internally when
 * the service is unable to parse a ServiceConfiguration.
 * 
 */
public class ParseException 
extends ServiceException 
implements Serializable
 {
    private static final long serialVersionUID = 5869141895801137167L;

	
	/**
	 * The message is ServiceException's default localized text and there is no cause.
	 */
	public ParseException() { super(); }
	
    /**
	 * Constructs a new exception with the given message.
	 *
	 * @param msg description of the exception.
	 */
	public ParseException( String msg ) {
		super( msg );
	}
	
	/**
	 * The cause is kept, and ServiceException sets it with initCause if the chain did not.
	 */
	public ParseException(Throwable t,
            String msg) {
		super(t,msg);
	}
}
