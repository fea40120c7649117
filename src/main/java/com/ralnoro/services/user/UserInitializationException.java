/*
 * Thrown when a user context cannot be made; it is built from a message only.
 */
package com.ralnoro.services.user;

import com.ralnoro.util.ChainedException;

/**
 * A user context could not be made, for example for an empty user id.
 */
public class UserInitializationException extends ChainedException {

	private static final long serialVersionUID = 1L;

	public UserInitializationException(String message) {
		super(message);
	}
}
