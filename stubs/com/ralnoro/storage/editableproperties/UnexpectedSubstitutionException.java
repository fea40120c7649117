// Stand-in for the maker's editable-properties library: substitution properties could not be read
// or written.
package com.ralnoro.storage.editableproperties;

public class UnexpectedSubstitutionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UnexpectedSubstitutionException(Throwable cause) {
		super(cause);
	}
}
