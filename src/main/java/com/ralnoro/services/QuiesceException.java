package com.ralnoro.services;

import java.io.Serializable;

/**
 * The <code>QuiesceException</code> exception is thrown if the
 * service could not be quiesced properly.
 * 
 */
public class QuiesceException 
extends ServiceException 
implements Serializable
 {

	private static final long serialVersionUID = 3780990622182707872L;

	/**
	 * This implicitly calls ServiceException(), giving the default localized message; this
	 * exception can never carry a cause.
	 */
	public QuiesceException() {}

	/**
	 * Constructs a new exception with the given message.
	 *
	 * @param message description of the exception.
	 */
	public QuiesceException(String message) {
		super(message);
	}
}
