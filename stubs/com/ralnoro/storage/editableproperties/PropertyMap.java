// Stand-in for the maker's editable-properties library: read access to keyed values.
package com.ralnoro.storage.editableproperties;

public interface PropertyMap {

	String getProperty(String key);

	/** The value of the key "key[index]". */
	String getProperty(String key, int index);

	/** The keys that end with the suffix. */
	String[] getPropertiesBySuffix(String suffix);
}
