// Stand-in for the metadata server: the base of every metadata object.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Root extends Remote {

	String getId() throws RemoteException;

	/** The metadata type, e.g. "Location". */
	String getCMetadataType() throws RemoteException;

	String getName() throws RemoteException;

	void setName(String name) throws RemoteException;

	double getUsageVersion() throws RemoteException;

	void setUsageVersion(double version) throws RemoteException;

	String getPublicType() throws RemoteException;

	void setPublicType(String publicType) throws RemoteException;

	String getClassIdentifier() throws RemoteException;

	void setClassIdentifier(String classIdentifier) throws RemoteException;

	/** Any attribute by name, null when unset. */
	String getAttribute(String name) throws RemoteException;

	void setAttribute(String name, String value) throws RemoteException;

	/** The live list of an association, by name. */
	AssociationList getAssociation(String name) throws RemoteException;

	/** Removes the object from the server and from every association. */
	void delete() throws RemoteException;
}
