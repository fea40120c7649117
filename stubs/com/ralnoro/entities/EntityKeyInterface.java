// Stand-in for the maker's entities library: an entity known by a unique key.
package com.ralnoro.entities;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EntityKeyInterface extends Remote {

	String getEntityKey() throws RemoteException;
}
