package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

/**
 * Notifies the client when a {@link ConnectionInterface} fails an autoconnection attempt.
 * 
 */
public class AutoConnectException extends ServiceException implements Serializable
{
	/**
	 * Fixed so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 5801414338865909352L;

	/**
	 * Empty constructor.
	 */
	public AutoConnectException()
	{

	}

	/**
	 * Generates an exception containing the detail message as specified by the parameter.
	 * 
	 * @param message
	 *            A human-readable description.
	 */
	public AutoConnectException(String message)
	{
		super(message);
	}

	/**
	 * Generates an exception containing the detail message and cause as specified by the parameters.
	 * 
	 * @param cause
	 *            The cause of the exception.
	 * @param message
	 *            A human-readable description.
	 */
	public AutoConnectException(Throwable cause, String message)
	{
		// The cause comes before the message here, unlike Throwable's own order. Keep this order
		// when calling.
		super(cause, message);
	}
}
