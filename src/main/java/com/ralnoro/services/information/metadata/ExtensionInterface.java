package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Object interface for extensions, which hold a value and its value type.
 */
public interface ExtensionInterface extends MetadataInterface {
    
    /**
     * Returns the data value for the object.
     * 
     * @return the data value for the object.
     * @throws ServiceException
     *             If the server returns an error or any exception.
     * @throws RemoteException
     *             If a communication-related exception occurs.
     */
    public String getValue() throws ServiceException, RemoteException;

    /**
     * Sets the data value for the object.
     * 
     * @param theValue
     *            the data value for the object.
     * @throws ServiceException
     *             If the server returns an error or any exception.
     * @throws RemoteException
     *             If a communication-related exception occurs.
     */
    public void setValue(String theValue) throws ServiceException, RemoteException;

    /**
     * Returns the data type of the data value for the object.
     * 
     * @return the data value type for the object.
     * @throws ServiceException
     *             If the server returns an error or any exception.
     * @throws RemoteException
     *             If a communication-related exception occurs.
     */
    public String getValueType() throws ServiceException, RemoteException;

    /**
     * Sets the data type of the data value for the object.
     * 
     * @param theValueType
     *            the data value type to set for the object.
     * @throws ServiceException
     *             If the server returns an error or any exception.
     * @throws RemoteException
     *             If a communication-related exception occurs.
     */
    public void setValueType(String theValueType) throws ServiceException, RemoteException;

}
