/*
 * Folder model settings; getDefault hands every caller the one instance made when the class loads,
 * not a fresh copy.
 */
package com.ralnoro.services.information.sasfolders;

import java.io.Serializable;

/**
 * The settings of a folder model.
 */
public class ModelConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ModelConfiguration DEFAULT = new ModelConfiguration();

	public static ModelConfiguration getDefault() {
		return DEFAULT;
	}
}
