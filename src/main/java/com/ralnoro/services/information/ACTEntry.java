/*
 * Serializable bean for one access control template entry, holding an object id, name, description
 * and use value, with a one-line text form for display.
 */
package com.ralnoro.services.information;

import java.io.Serializable;

public class ACTEntry implements Serializable
{

	private static final long serialVersionUID = 4617966437853073024L;
	private static final String ACCESSCONTROLTEMPLATE_TYPE = "AccessControlTemplate";
	private static final String KEY_SEPARATOR = "/";
	private static final String TOSTRING_SEPARATOR = "  ";

	private String objId;
	private String name;
	private String description;
	private String use;

	public ACTEntry()
	{
	}

	public ACTEntry(String objId, String name, String description, String use)
	{
		this.objId = objId;
		this.name = name;
		this.description = description;
		this.use = use;
	}

	@Override
	public final String toString()
	{
		// A non-empty use value marks the entry as a default and adds a "*" prefix. For example,
		// use "default", objId "A1", name "N" and description "D" give "*AccessControlTemplate/A1
		// N  D", while a null or empty use drops the star.
		boolean isDefault = use != null && use.length() > 0;
		return (isDefault ? "*" : "") + ACCESSCONTROLTEMPLATE_TYPE + KEY_SEPARATOR + objId + TOSTRING_SEPARATOR + name
				+ TOSTRING_SEPARATOR + description;
	}

	public final String getDescription()
	{
		return description;
	}

	public final void setDescription(String description)
	{
		this.description = description;
	}

	public final String getName()
	{
		return name;
	}

	public final void setName(String name)
	{
		this.name = name;
	}

	public final String getObjId()
	{
		return objId;
	}

	public final void setObjId(String objId)
	{
		this.objId = objId;
	}

	public final String getUse()
	{
		return use;
	}

	public final void setUse(String use)
	{
		this.use = use;
	}

}
