/*
 * Service exception raised when a connection factory cannot be obtained.
 */
package com.ralnoro.services.connection;

import com.ralnoro.services.ServiceException;

/**
 * A connection factory could not be had.
 */
public class ConnectionFactoryException extends ServiceException {

	private static final long serialVersionUID = 1L;

	public ConnectionFactoryException(String message) {
		super(message);
	}
}
