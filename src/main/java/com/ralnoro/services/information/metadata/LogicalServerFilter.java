package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.Filter;

/**
 * A filter that searches for <CODE>LogicalServer</CODE> objects.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class LogicalServerFilter extends Filter
{
	private static final long serialVersionUID = -5836251250683828609L;

	/**
	 * Leaves key, relation and value at the Filter defaults.
	 */
	public LogicalServerFilter()
	{
	}

	/**
	 * Constructs a <CODE>LogicalServerFilter</CODE> object.
	 */
	public LogicalServerFilter(String key, int relation, String value)
	{
		super(key, relation, value);
	}

	/**
	 * Returns the PublicType of the object (e.g. Table, Column, Transformation, etc.)
	 */
	public String getOMRType()
	{
		// Searches target LogicalServer whatever key and value were given.
		return "LogicalServer";
	}

}
