/*
 * Serializable pair of an authorization decision and its condition text; the constructor sets both
 * values, and the setters can replace them.
 */
package com.ralnoro.services.information;

import java.io.Serializable;

public class AuthResult implements Serializable
{
	private static final long serialVersionUID = 8646015709319834900L;
	private boolean isAuthorized;
	private String conditions;

	public AuthResult(boolean isAuthorized, String conditions)
	{
		this.isAuthorized = isAuthorized;
		this.conditions = conditions;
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
		return isAuthorized;
	}

	public final void setAuthorized(boolean isAuthorized)
	{
		this.isAuthorized = isAuthorized;
	}
}
