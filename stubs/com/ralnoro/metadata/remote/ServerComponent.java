// Stand-in for the metadata server: a server component (a deployed server or queue manager).
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ServerComponent extends Root {

	/** The connections clients use to reach the component. */
	AssociationList getSourceConnections() throws RemoteException, MdException;

	/** The objects the component starts, such as its destinations. */
	AssociationList getInitProcesses() throws RemoteException, MdException;

	AssociationList getProperties() throws RemoteException, MdException;
}
