/*
 * Parses a folder-path URL once into scheme, server, folder names and an optional type. toString()
 * rebuilds the same text, and equals and hashCode compare that text.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The path of a folder or an object in a server's folders, parsed from and written as
 * {@code scheme://server/folder/.../name(type)}; the type is optional.
 */
public final class PathUrl implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final Pattern URL = Pattern.compile("([A-Za-z][\\w+.-]*)://([^/]*)/(.*?)(?:\\(([^()/]+)\\))?");

	private final String scheme;
	private final String server;
	private final List<String> path;
	private final String type;

	/**
	 * @throws IllegalArgumentException when the text is not such a path
	 */
	public PathUrl(String url) {
		Matcher parts = url == null ? null : URL.matcher(url);
		if (parts == null || !parts.matches()) {
			throw new IllegalArgumentException(url);
		}
		scheme = parts.group(1);
		server = parts.group(2);
		path = parts.group(3).isEmpty() ? List.of()
				: Collections.unmodifiableList(new ArrayList<>(Arrays.asList(parts.group(3).split("/", -1))));
		type = parts.group(4);
	}

	public String getScheme() {
		return scheme;
	}

	public String getServer() {
		return server;
	}

	/** The names from the top folder down to the named folder or object; empty for the top folder. */
	public List<String> getPath() {
		return path;
	}

	/** The name of the folder or object the path ends in, or null for the top folder. */
	public String getName() {
		return path.isEmpty() ? null : path.get(path.size() - 1);
	}

	/** The type of the object, or null. */
	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		// Rebuilds the parsed text, so two paths are equal only when every part matches exactly,
		// case included.
		return scheme + "://" + server + "/" + String.join("/", path) + (type == null ? "" : "(" + type + ")");
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof PathUrl && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
