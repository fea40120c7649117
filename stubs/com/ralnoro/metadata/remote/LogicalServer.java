// Stand-in for the metadata server: a logical server, grouping the server components that serve it.
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface LogicalServer extends Root {

	AssociationList getUsingComponents() throws RemoteException, MdException;
}
