/*
 * Holds a column's immutable nullability flag and is serializable, so it can travel with the
 * column wrapper.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * The attributes of a column.
 */
public class ColumnAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean nullable;

	public ColumnAttributes(boolean nullable) {
		this.nullable = nullable;
	}

	public boolean isNullable() {
		return nullable;
	}
}
