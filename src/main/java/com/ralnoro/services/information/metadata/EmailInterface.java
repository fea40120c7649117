package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The data holder for emails.
 */
@SASScope("ALL") 
@BinaryCompatibilityOnly
public interface EmailInterface extends MetadataInterface 
{

    /*
     * Gets the email address this object represents.
     * @return the address.
     * @throws ServiceException
     * @throws RemoteException
     */
    public String getAddress() throws ServiceException, RemoteException;
    
    /*
     * Gets the email type this object represents.
     * @return the String type.
     * @throws ServiceException
     * @throws RemoteException
     */
    public String getEmailType() throws ServiceException, RemoteException;
    
    /**
     * Gets the list of the email's subscribers.
     * @return a List. The list will have zero or more elements.
     * @throws ServiceException
     * @throws RemoteException
     */
    public List<MetadataInterface> getEmailSubscriber() throws ServiceException, RemoteException;
    
    /**
     * Gets the list of the persons in the repository that this email is sent to.
     * @return a List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public List<PersonInterface> getPersons() throws ServiceException, RemoteException;

    /*
     * Sets the email address this object represents.
     * @param address the email address.
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setAddress(String address) throws ServiceException, RemoteException;
    
    /*
     * Sets the email type this object represents.
     * @param type the email type.
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setEmailType(String type) throws ServiceException, RemoteException;
    
    /**
     * Sets the list of the email's subscribers.
     * @param subscriberList a List. The list will have zero or more elements.
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setEmailSubscribers(List<MetadataInterface> subscriberList) throws ServiceException, RemoteException;
    
    /**
     * Sets the list of the persons in the repository that this email is sent to.
     * @param persons The List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setPersons(List<PersonInterface> persons) throws ServiceException, RemoteException;
    
}
