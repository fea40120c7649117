// Stand-in for the metadata server: a property of a prototype.
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PrototypeProperty extends Root {

	Prototype getOwningPrototype() throws RemoteException, MdException;

	void setOwningPrototype(Prototype prototype) throws RemoteException;
}
