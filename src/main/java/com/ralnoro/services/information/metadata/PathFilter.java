/*
 * Builds an XMLSelect query that keeps the base filter's name and criteria and adds nested
 * conditions tying the object's folder, and each parent in turn, to the names in a PathUrl.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.util.XMLUtil;
import java.util.List;

/**
 * A filter that selects only objects filed in the folder a path names.
 */
public class PathFilter extends Filter {

	private static final long serialVersionUID = 1L;

	private final PathUrl path;

	public PathFilter(PathUrl path) {
		this.path = path;
	}

	public PathUrl getPathUrl() {
		return path;
	}

	/**
	 * The filter's query, restricted to objects whose folder and its parents up to a top folder have
	 * the path's names.
	 */
	@Override
	public String getXMLSelectString() {
		String criteria = component2Select(_component);
		// When the base criteria cannot be expressed, the UNSUPPORTED marker is returned
		// unchanged.
		if (UNSUPPORTED.equals(criteria)) {
			return criteria;
		}
		StringBuilder select = new StringBuilder("<XMLSelect Search=\"*");
		if (getName() != null) {
			select.append("[@Name='").append(XMLUtil.normalize(getName())).append("']");
		}
		if (!criteria.isEmpty()) {
			select.append('[').append(criteria).append(']');
		}
		List<String> folders = path.getPath();
		String association = "Trees";
		// Walks the names last to first: the object's own folder is reached through Trees and each
		// parent through ParentTree, so for the path a/b the query opens
		// [Trees/Tree[@Name='b'][ParentTree/Tree[@Name='a'].
		for (int i = folders.size() - 1; i >= 0; i--) {
			select.append('[').append(association).append("/Tree[@Name='").append(XMLUtil.normalize(folders.get(i))).append("']");
			association = "ParentTree";
		}
		if (!folders.isEmpty()) {
			// The first part is a top folder: its parent is the repository's root folder.
			select.append("[ParentTree/Tree[not(ParentTree/Tree)]]");
		}
		// Closes one bracket for each folder condition opened above, so an empty path adds none.
		for (int i = 0; i < folders.size(); i++) {
			select.append(']');
		}
		return select.append("\"/>").toString();
	}
}
