/*
 * Serializable record of one authorization: the identity, the action, the grant, deny or remove
 * type, the source and any conditions. The two-argument constructor leaves identity and action
 * null and sets the source to 0, which matches none of the source constants. toString renders a
 * compact line whose suffix marks the source.
 */
package com.ralnoro.services.information;

import java.io.Serializable;

public class Authorization implements Serializable
{
	private static final long serialVersionUID = 8558004602944133560L;

	/**
	 * toString tests these source codes to choose the suffix: explicit gives "!", ACT gives "*"
	 * and indirect gives "-".
	 */
	public static final int AUTHSOURCE_EXPLICIT = 1;
	public static final int AUTHSOURCE_ACT = 2;
	public static final int AUTHSOURCE_INDIRECT = 3;

	public static final String AUTHTYPE_GRANT = "Grant";
	public static final String AUTHTYPE_DENY = "Deny";
	public static final String AUTHTYPE_REMOVE = "Remove";

	private String identType;
	private String identName;
	private String authAction;
	private int authSource;
	private String authType;
	private String conditions;

	public Authorization(String authType, String conditions)
	{
		this.authType = authType;
		this.conditions = conditions;
		this.authSource = 0;
		this.identType = null;
		this.identName = null;
		this.authAction = null;
	}

	public Authorization(String identType, String identName, String authAction, int authSource, String authType,
			String conditions)
	{
		this.identType = identType;
		this.identName = identName;
		this.authAction = authAction;
		this.authSource = authSource;
		this.authType = authType;
		this.conditions = conditions;
	}

	@Override
	public String toString()
	{
		// For example, identName "u", authAction "Read", authType "Grant" and source
		// AUTHSOURCE_ACT give "u Read Grant*". A source of 0 adds no suffix, and null fields print
		// as "null".
		return identName + " " + authAction + " " + authType + ((authSource == AUTHSOURCE_EXPLICIT) ? "!" : "")
				+ ((authSource == AUTHSOURCE_ACT) ? "*" : "") + ((authSource == AUTHSOURCE_INDIRECT) ? "-" : "");
	}

	public final String getConditions()
	{
		return conditions;
	}

	public final void setConditions(String conditions)
	{
		this.conditions = conditions;
	}

	public final boolean isAuthorized()
	{
		// The comparison ignores case, so "grant" also counts; a null type, "Deny" or "Remove"
		// gives false.
		return AUTHTYPE_GRANT.equalsIgnoreCase(authType);
	}

	public final String getAuthType()
	{
		return authType;
	}

	public final void setAuthType(String authType)
	{
		this.authType = authType;
	}

	public final int getAuthSource()
	{
		return authSource;
	}

	public final void setAuthSource(int authSource)
	{
		this.authSource = authSource;
	}

	public final String getIdentName()
	{
		return identName;
	}

	public final void setIdentName(String identName)
	{
		this.identName = identName;
	}

	public final String getIdentType()
	{
		return identType;
	}

	public final void setIdentType(String identType)
	{
		this.identType = identType;
	}

	public final String getAuthAction()
	{
		return authAction;
	}

	public final void setAuthAction(String authAction)
	{
		this.authAction = authAction;
	}
}
