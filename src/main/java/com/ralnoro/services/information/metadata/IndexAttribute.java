/*
 * Lists index attributes, pairing each constant with the PropertyValueType its value should take;
 * the value is kept on the enum constant itself, so every user of a constant shares it.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public enum IndexAttribute
{
	NAME(PropertyValueType.STRING),
	DESC(PropertyValueType.STRING),
	ID(PropertyValueType.STRING),
	METADATACREATED(PropertyValueType.STRING),
	METADATAUPDATED(PropertyValueType.STRING),
	INDEXNAME(PropertyValueType.STRING),
	PUBLICTYPE(PropertyValueType.STRING),
	LOCKEDBY(PropertyValueType.STRING),
	CHANGESTATE(PropertyValueType.STRING),
	/**
	 * The four IS attributes take BOOLEAN values; only USAGEVERSION takes DOUBLE.
	 */
	ISCLUSTERED(PropertyValueType.BOOLEAN),
	ISUNIQUE(PropertyValueType.BOOLEAN),
	ISNOMISS(PropertyValueType.BOOLEAN),
	ISHIDDEN(PropertyValueType.BOOLEAN),
	USAGEVERSION(PropertyValueType.DOUBLE);
	
	private Object value;
	
	private PropertyValueType valueType;

	private IndexAttribute(PropertyValueType propertyValueType)
	{
		this.valueType = propertyValueType;
	}

   /********** getter and setter methods **********/
	
	public Object getValue() {
		return value;
	}

	/**
	 * Any object is stored as given; it is not checked against valueType.
	 */
	public void setValue(Object value) {
		this.value = value;
	}

	public PropertyValueType getValueType() {
		return valueType;
	}
}
