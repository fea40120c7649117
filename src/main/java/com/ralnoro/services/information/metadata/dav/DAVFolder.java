/*
 * A serializable class with no fields or behavior beyond its serial version id.
 */
package com.ralnoro.services.information.metadata.dav;

import java.io.Serializable;

/**
 * A folder in a DAV store. No DAV repository is part of this library, so it only names the folder
 * a DAV-backed Folder stands for.
 */
public class DAVFolder implements Serializable {

	private static final long serialVersionUID = 1L;
}
