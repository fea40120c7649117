// Stand-in for the metadata server: a metadata object, with an id, its metadata type, an attribute
// map and live association lists. Also the object of every type with no class of its own.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Root;
import java.util.LinkedHashMap;
import java.util.Map;

public class RootImpl implements Root {

	private final String metadataType;
	final Map<String, String> attributes = new LinkedHashMap<>();
	final Map<String, AssociationListImpl> associations = new LinkedHashMap<>();
	MdRepositoryImpl repository;

	public RootImpl(String metadataType) {
		this.metadataType = metadataType;
	}

	synchronized AssociationListImpl association(String name) {
		return associations.computeIfAbsent(name, n -> new AssociationListImpl(this, n));
	}

	public String getId() {
		return getAttribute("Id");
	}

	public String getCMetadataType() {
		return metadataType;
	}

	public synchronized String getAttribute(String name) {
		return attributes.get(name);
	}

	public synchronized void setAttribute(String name, String value) {
		if (value == null) {
			attributes.remove(name);
		} else {
			attributes.put(name, value);
		}
	}

	public AssociationList getAssociation(String name) {
		return association(name);
	}

	public String getName() {
		return getAttribute("Name");
	}

	public void setName(String name) {
		setAttribute("Name", name);
	}

	public double getUsageVersion() {
		String version = getAttribute("UsageVersion");
		return version == null ? 0.0 : Double.parseDouble(version);
	}

	public void setUsageVersion(double version) {
		setAttribute("UsageVersion", Double.toString(version));
	}

	public String getPublicType() {
		return getAttribute("PublicType");
	}

	public void setPublicType(String publicType) {
		setAttribute("PublicType", publicType);
	}

	public String getClassIdentifier() {
		return getAttribute("ClassIdentifier");
	}

	public void setClassIdentifier(String classIdentifier) {
		setAttribute("ClassIdentifier", classIdentifier);
	}

	public void delete() {
		if (repository != null) {
			repository.remove(this);
		}
	}

	@Override
	public String toString() {
		return metadataType + attributes;
	}
}
