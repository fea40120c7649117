// Stand-in for the metadata server: a prototype.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Prototype;

public class PrototypeImpl extends RootImpl implements Prototype {

	public PrototypeImpl() {
		super("Prototype");
	}
}
