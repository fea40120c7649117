// Stand-in for the maker's editable-properties library: an ordered list of key/value entries and
// blank lines, like the text of an editable properties file.
package com.ralnoro.storage.editableproperties;

import java.util.ArrayList;
import java.util.List;

public class PropertyList implements PropertyMap {

	/** Entries as {key, value}; a blank line is null. */
	private final List<String[]> entries = new ArrayList<>();

	public void addProperty(String key, String value) {
		entries.add(new String[] {key, value});
	}

	public void addBlankLine() {
		entries.add(null);
	}

	public String getProperty(String key) {
		for (String[] entry : entries) {
			if (entry != null && entry[0].equals(key)) {
				return entry[1];
			}
		}
		return null;
	}

	public String getProperty(String key, int index) {
		return getProperty(key + "[" + index + "]");
	}

	public String[] getPropertiesBySuffix(String suffix) {
		List<String> keys = new ArrayList<>();
		for (String[] entry : entries) {
			if (entry != null && entry[0].endsWith(suffix)) {
				keys.add(entry[0]);
			}
		}
		return keys.toArray(new String[0]);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (String[] entry : entries) {
			text.append(entry == null ? "" : entry[0] + "=" + entry[1]).append('\n');
		}
		return text.toString();
	}
}
