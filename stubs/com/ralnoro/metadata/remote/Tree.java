// Stand-in for the metadata server: a folder tree node, with its members and subtrees.
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Tree extends Root {

	AssociationList getMembers() throws RemoteException;

	AssociationList getSubTrees() throws RemoteException;
}
