// Stand-in for the metadata server: a property.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Property;

public class PropertyImpl extends RootImpl implements Property {

	public PropertyImpl() {
		super("Property");
	}

	public String getPropertyName() {
		return getAttribute("PropertyName");
	}

	public void setPropertyName(String propertyName) {
		setAttribute("PropertyName", propertyName);
	}

	public String getDefaultValue() {
		return getAttribute("DefaultValue");
	}

	public void setDefaultValue(String value) {
		setAttribute("DefaultValue", value);
	}

	public int getSQLType() {
		String type = getAttribute("SQLType");
		return type == null ? 0 : Integer.parseInt(type);
	}

	public void setSQLType(int sqlType) {
		setAttribute("SQLType", Integer.toString(sqlType));
	}
}
