/*
 * One step of an association path, holding an association name, the associated type, optional
 * attribute filter criteria and an aggregation code. Steps link through the next-path reference
 * into a singly linked chain, so a multi-hop path is walked by following getNextAssociationPath
 * until it returns null.
 */
package com.ralnoro.services.information;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;

@SASScope
public class AssociationPathComponent implements Serializable
{
	private static final long serialVersionUID = 3130699292977115796L;

	/**
	 * The aggregation stays -1 until setAggregation is called; only subclasses and same-package
	 * code can read or change it.
	 */
	protected static final int AGGREGATION_DEFAULT = -1;

	public static final String ALL_TYPES = "*";

	/**
	 * These fields are package-private, so other classes in this package can read them without the
	 * getters.
	 */
	String _associationName;

	String _associatedType;

	int _aggregation = AGGREGATION_DEFAULT;

	FilterComponent _attrCriteria;

	AssociationPathComponent _nextAssocPath;

	public AssociationPathComponent()
	{
	}

	public AssociationPathComponent(String associationName, String associatedType)
	{
		_associationName = associationName;
		_associatedType = associatedType;
	}

	public void setAssociationPath(String associationName, String associatedType)
	{
		_associationName = associationName;
		_associatedType = associatedType;
	}

	public void setAttributeCriteria(FilterComponent comp)
	{
		_attrCriteria = comp;
	}

	public void setNextAssociationPath(AssociationPathComponent comp)
	{
		_nextAssocPath = comp;
	}

	public String getAssociationName()
	{
		return _associationName;
	}

	public String getAssociatedType()
	{
		return _associatedType;
	}

	public FilterComponent getAttributeCriteria()
	{
		return _attrCriteria;
	}

	public AssociationPathComponent getNextAssociationPath()
	{
		return _nextAssocPath;
	}

	protected void setAggregation(int aggregator)
	{
		this._aggregation = aggregator;
	}

	protected int getAggregation()
	{
		return _aggregation;
	}

}
