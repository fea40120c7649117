// Stand-in for the maker's utility library: a checked exception that keeps its cause.
package com.ralnoro.util;

public class ChainedException extends Exception {

	private static final long serialVersionUID = 1L;

	public ChainedException(String message) {
		super(message);
	}

	public ChainedException(Throwable cause, String message) {
		super(message, cause);
	}
}
