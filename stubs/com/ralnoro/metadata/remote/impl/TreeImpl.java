// Stand-in for the metadata server: a folder tree node.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Tree;

public class TreeImpl extends RootImpl implements Tree {

	public TreeImpl() {
		super("Tree");
	}

	public AssociationList getMembers() {
		return association("Members");
	}

	public AssociationList getSubTrees() {
		return association("SubTrees");
	}
}
