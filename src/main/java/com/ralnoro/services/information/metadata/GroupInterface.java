package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 The super interface of UserGroupInterface and RoleInterface.
 */

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface GroupInterface extends MetadataInterface {
    /**
     * Get the members of the group.
     */
	public List members() throws ServiceException, RemoteException;

    /**
     * Get the members of the group
     * @return a list of the group's members
     * @exception ServiceException
     * @exception RemoteException 
     */
    public List getMembers() throws ServiceException, RemoteException;

    /**
     * Get the members of the group regardless of repository in which they reside.
     * @return a list of the group's members
     * @exception ServiceException
     * @exception RemoteException
     */
    public List getMembersAllRepositories() throws ServiceException, RemoteException;
    
    /**
     * Add a member to the group.
     * @param member the member to add to the group.
     * @exception ServiceException
     * @exception RemoteException 
     */
    public void addMember(MetadataInterface member) throws ServiceException, RemoteException;

    /**
     * Add a member to a particular position in the group's memberlist.
     * @param member the member to add to the group.
     * @exception ServiceException
     * @exception RemoteException 
     */
    public void addMemberOrdered(MetadataInterface member) throws ServiceException, RemoteException;

    /**
     * Remove a member from the group
     * @param member the member to remove from the group
     * @return true if successful 
     * @exception ServiceException
     * @exception RemoteException 
	 */
    public boolean removeMember(MetadataInterface member) throws ServiceException, RemoteException;

    /**
     * Get the list of owners of the group.
     * @return a list of the group's owners
     * @exception ServiceException
     * @exception RemoteException 
     */
    public List getOwners() throws ServiceException, RemoteException;
    
    /**
     * Add an owner to the group.
     * @param owner the owner to add to the group
     * @exception ServiceException
     * @exception RemoteException 
     */
     public void addOwner(PersonInterface owner) throws ServiceException, RemoteException;

    /**
     * Remove an owner from the group.
     * @param owner the owner to remove from the group
     * @exception ServiceException
     * @exception RemoteException 
     */
   	public void removeOwner(PersonInterface owner) throws ServiceException, RemoteException;
   	
}
