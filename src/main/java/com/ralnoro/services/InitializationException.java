package com.ralnoro.services;

/**
 * The <code>InitializationException</code> exception is thrown if the
 * service could not full initialize itself or some of its subcomponents.
 * 
 */
public class InitializationException 
extends ServiceException 
	{
		
	private static final long serialVersionUID = -8491466063576859761L;


	/**
	 * This implicitly calls ServiceException(), so the message is its default localized text and
	 * there is no cause.
	 */
	public InitializationException() {}

	/**
	 * Constructs a new exception with the given message.
	 *
	 * @param message description of the exception.
	 */
	public InitializationException(String message) {
		// A null cause makes ServiceException skip its initCause step.
		this(null, message);
	}

	public InitializationException(Throwable t, String message) {
		super(t, message);
	}
}
