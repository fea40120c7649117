package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
   A wrapper for an Identity Group object in the information repository
*/

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface IdentityGroupInterface extends IdentityInterface {

	/**
	   Gets the members contained within this group object in the metadata repository.
       @return a list of nested identities within this group.
		@throws ServiceException if there is a retrieval error
        @throws RemoteException for a remote exception
	*/
	public List getMembers() throws ServiceException, RemoteException;
	/*
	   Add an entry to the Identity group.
	   @param ident the identity to add to the list
       @throws ServiceException if there is a retrieval error
       @throws RemoteException for a remote exception
	*/
	public void addIdentity( IdentityInterface ident ) throws ServiceException, RemoteException;
	/*
	   Remove an entry from the Identity group.
	   @param ident the identity to remove from the list
       @throws ServiceException if there is a retrieval error
       @throws RemoteException for a remote exception
	*/
	public void removeIdentity( IdentityInterface ident ) throws ServiceException, RemoteException;
	/*
	   Sets the members of the group.
	   @param members a list of IdentityInterface objects to set as the members of the group.
       @throws ServiceException if there is a retrieval error
       @throws RemoteException for a remote exception
	*/
	public void setMembers( List members ) throws ServiceException, RemoteException;
    
    /**
	   Determines if the user is a member of this group.  If the user
	   is a member of a group contained within this group then this
	   method will return true.
	   @param user the user to check
	   @return true if the user is a member of the group
	   @throws ServiceException if there is a retrieval error
       @throws RemoteException for a remote exception
	   */
	public boolean isMember(UserContextInterface user) throws RemoteException, ServiceException;
	
    /**
	   Determines if the user is a member of this group.  If the user
	   is a member of a group contained within this group then this
	   method will return true.
	   @param userIdentity the metadata name of the user to check
	   @return true if the user is a member of the group
	   @throws ServiceException if there is a retrieval error
       @throws RemoteException for a remote exception.
       */
	public boolean isMember(String userIdentity) throws RemoteException, ServiceException;

    /**
     * Get all the users in the group including those in nested groups
     * @return a list of <code>UserContextInterfaces</code> for all the users
     @throws ServiceException if there is a retrieval error
       @throws RemoteException for a remote exception.
       */
    public List getUsers() throws RemoteException, ServiceException;

    /**
     * Gets the group's HomeFolder
     * @return a folder interface containing this object's home folder
     * @throws ServiceException if there is a retrieval error
       @throws RemoteException for a remote exception.
     */
    public FolderInterface getHomeFolder()  throws ServiceException, RemoteException;

}
