// Stand-in for the metadata server: a location.
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Location extends Root {

	String getAddress() throws RemoteException;

	void setAddress(String address) throws RemoteException;

	String getArea() throws RemoteException;

	void setArea(String area) throws RemoteException;

	String getCity() throws RemoteException;

	void setCity(String city) throws RemoteException;

	String getCountry() throws RemoteException;

	void setCountry(String country) throws RemoteException;

	String getLocationType() throws RemoteException;

	void setLocationType(String locationType) throws RemoteException;

	String getPostCode() throws RemoteException;

	void setPostCode(String postCode) throws RemoteException;
}
