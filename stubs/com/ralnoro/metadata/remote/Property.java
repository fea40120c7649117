// Stand-in for the metadata server: a named property with a default value.
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Property extends Root {

	String getPropertyName() throws RemoteException;

	void setPropertyName(String propertyName) throws RemoteException;

	String getDefaultValue() throws RemoteException;

	void setDefaultValue(String value) throws RemoteException;

	int getSQLType() throws RemoteException;

	void setSQLType(int sqlType) throws RemoteException;
}
