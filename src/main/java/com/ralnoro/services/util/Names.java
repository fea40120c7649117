/*
 * Checks a metadata object name against length, edge-space and separator rules.
 */
package com.ralnoro.services.util;

/**
 * Rules for the names of metadata objects.
 */
public final class Names {

	/** The longest name a metadata object may have. */
	private static final int MAX_OMR_NAME_LENGTH = 60;

	private Names() {
	}

	/**
	 * Whether the name is allowed for a metadata object: at most 60 characters, no leading or
	 * trailing space, no backslash or slash; empty only when allowEmpty.
	 */
	public static boolean validateOMRObjectName(String name, boolean allowEmpty) {
		// The name must not be null, since isEmpty is called on it first.
		if (name.isEmpty()) {
			return allowEmpty;
		}
		// isSpaceChar matches Unicode space separators, so " Sales" fails while "Q1 Sales" passes;
		// the length counts UTF-16 chars.
		return name.length() <= MAX_OMR_NAME_LENGTH && !Character.isSpaceChar(name.charAt(0))
				&& !Character.isSpaceChar(name.charAt(name.length() - 1)) && name.indexOf('\\') < 0 && name.indexOf('/') < 0;
	}
}
