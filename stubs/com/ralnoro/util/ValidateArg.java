// Stand-in for the maker's utility library: argument checks.
package com.ralnoro.util;

public final class ValidateArg {

	private ValidateArg() {
	}

	/** @throws IllegalArgumentException naming the argument when it is null */
	public static void notNull(Object argument, String name) {
		if (argument == null) {
			throw new IllegalArgumentException(name + " must not be null");
		}
	}
}
