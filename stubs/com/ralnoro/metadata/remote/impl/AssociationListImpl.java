// Stand-in for the metadata server: a live association list. Where the association has an inverse
// (a tree's Members and an object's Trees, SubTrees and ParentTree, a queue's DeployedComponents
// and a queue manager's DeployedTransformations), adding and removing keep both
// sides in step.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AssociationListImpl extends ArrayList implements AssociationList {

	private static final long serialVersionUID = 1L;

	private static final Map<String, String> INVERSES = Map.of("Members", "Trees", "Trees", "Members",
			"SubTrees", "ParentTree", "ParentTree", "SubTrees",
			"DeployedComponents", "DeployedTransformations", "DeployedTransformations", "DeployedComponents");

	private final transient RootImpl owner;
	private final String inverse;

	AssociationListImpl(RootImpl owner, String name) {
		this.owner = owner;
		this.inverse = INVERSES.get(name);
	}

	private AssociationListImpl inverseOf(Object other) {
		return inverse != null && other instanceof RootImpl ? ((RootImpl) other).association(inverse) : null;
	}

	@Override
	public boolean add(Object o) {
		if (contains(o)) {
			return false;
		}
		super.add(o);
		AssociationListImpl back = inverseOf(o);
		if (back != null && !back.contains(owner)) {
			back.rawAdd(owner);
		}
		return true;
	}

	@Override
	public void add(int index, Object o) {
		if (!contains(o)) {
			super.add(index, o);
			AssociationListImpl back = inverseOf(o);
			if (back != null && !back.contains(owner)) {
				back.rawAdd(owner);
			}
		}
	}

	@Override
	public boolean remove(Object o) {
		boolean removed = super.remove(o);
		AssociationListImpl back = inverseOf(o);
		if (removed && back != null) {
			back.rawRemove(owner);
		}
		return removed;
	}

	@Override
	public Object remove(int index) {
		Object o = get(index);
		remove(o);
		return o;
	}

	@Override
	public void clear() {
		for (Object o : toArray()) {
			remove(o);
		}
	}

	void rawAdd(Object o) {
		super.add(o);
	}

	void rawRemove(Object o) {
		super.remove(o);
	}
}
