// Stand-in for the metadata server: a property of a prototype.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;

public class PrototypePropertyImpl extends RootImpl implements PrototypeProperty {

	public PrototypePropertyImpl() {
		super("PrototypeProperty");
	}

	public Prototype getOwningPrototype() {
		AssociationListImpl owner = association("OwningPrototype");
		return owner.isEmpty() ? null : (Prototype) owner.get(0);
	}

	public void setOwningPrototype(Prototype prototype) {
		AssociationListImpl owner = association("OwningPrototype");
		owner.clear();
		if (prototype != null) {
			owner.add(prototype);
		}
	}
}
