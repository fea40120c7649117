/*
 * Stands in for a metadata object that has no repository behind it: name, id, entity and
 * repository are all null unless a subclass overrides them.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;
import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * A metadata object that is stored in no repository; a subclass gives its name and id.
 */
public class VirtualMetadata implements MetadataInterface, Serializable {

	private static final long serialVersionUID = 1L;

	public String getName() throws RemoteException {
		return null;
	}

	public String getType() throws RemoteException {
		// Uses the runtime class's simple name, so each subclass reports its own type.
		return getClass().getSimpleName();
	}

	public String getReposId() throws RemoteException {
		return null;
	}

	public String getIdentifier() throws RemoteException {
		// Follows getReposId, so a subclass that overrides that method changes both.
		return getReposId();
	}

	public Object getRepositoryEntity() {
		return null;
	}

	public RepositoryInterface getRepository() {
		return null;
	}
}
