/*
 * Defines the common view of every wrapped metadata object: its name, kind, identifiers, the
 * remote object behind it and its repository. It extends Remote, so every method declares
 * RemoteException, and Metadata supplies the base implementation.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A metadata object of a repository.
 */
public interface MetadataInterface extends Remote {

	public String getName() throws RemoteException;

	/** The kind of object, e.g. its metadata type. */
	public String getType() throws RemoteException;

	/** The id that names the object across repositories. */
	public String getReposId() throws RemoteException;

	/** The object's id in its repository. */
	public String getIdentifier() throws RemoteException;

	/** The metadata server's object behind this one, or null. */
	public Object getRepositoryEntity() throws RemoteException;

	public RepositoryInterface getRepository() throws RemoteException;
}
