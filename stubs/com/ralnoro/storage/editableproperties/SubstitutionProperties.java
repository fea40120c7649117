// Stand-in for the maker's editable-properties library: an object whose settings can be read and
// written as substitution properties.
package com.ralnoro.storage.editableproperties;

public interface SubstitutionProperties {

	PropertyList getSubstitutionProperties() throws UnexpectedSubstitutionException;

	void setSubstitutionProperties(PropertyMap map) throws UnexpectedSubstitutionException;
}
