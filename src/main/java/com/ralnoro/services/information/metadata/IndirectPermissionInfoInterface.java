package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * An <code>IndirectPermissionInfoInterface</code> object contains information
 * about the indirect permission which is set upon this
 * <code>MetadataInterface</code>.
 */
public interface IndirectPermissionInfoInterface extends Remote {

    /**
     * This enum is for IndirectPermissionType.
     */
    enum IndirectPermissionType {
        /**
         * Enum constants serialize by name, so renaming one breaks reading of values already
         * serialized; reordering changes ordinal() and compareTo results.
         */
        DENY, GRANT
    };

    /**
     * This enum is for IndirectPermissionSource.
     */
    enum IndirectPermissionSource {
        /**
         * Names are used as they stand and serialize by name, so renaming any constant breaks
         * stored or remote values and valueOf lookups. Adding a constant is only safe if code that
         * switches on this enum handles the new value.
         */
        ACTSPECIFICATION, GRPMBRSHIP, INHERITED, EXPLICT_ON_PARENT, GROUP_ON_PARENT, ACT_ON_PARENT, REPOSITORY_DEFAULT_ACT, HIDDEN_PARENT
    };

    /**
     * Returns the object upon which these permissions are set.
     * 
     * @return the object upon which these permissions are set.
     * @throws ServiceException
     *             an error occurred while processing the request.
     * @throws RemoteException
     *             a remote server error occurred.
     */
    public MetadataInterface getIndirectObject() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * Returns whether the permission of this indirect object is negative (deny
     * type) or positive (grant type).
     * 
     * @return a positive or negative permission type
     * @throws ServiceException
     *             an error occurred while processing the request.
     * @throws RemoteException
     *             a remote server error occurred.
     */
    public IndirectPermissionType getIndirectPermissionType()
            throws ServiceException, java.rmi.RemoteException;

    /**
     * Returns the permission source of this indirect permission.
     * 
     * @return permission source of this indirect permissions
     * @throws ServiceException
     *             an error occurred while processing the request.
     * @throws RemoteException
     *             a remote server error occurred.
     */
    public IndirectPermissionSource getIndirectPermissionSource()
            throws ServiceException, java.rmi.RemoteException;

    /**
     * Collection of metadata conditions causing this Indirect Object's
     * permission settings.
     * 
     * @return value of the conditions
     * @throws ServiceException
     *             an error occurred while processing the request.
     * @throws RemoteException
     *             a remote server error occurred.
     */
    public String getIndirectPermissionCondition() throws ServiceException,
            java.rmi.RemoteException;

    /**
     * Returns the List of {@link IndirectPermissionInfoInterface} of this
     * indirect object.
     * 
     * @return the List of {@link IndirectPermissionInfoInterface}
     * @throws ServiceException
     *             an error occurred while processing the request.
     * @throws RemoteException
     *             a remote server error occurred.
     */
    public List<IndirectPermissionInfoInterface> getIndirectPermissionInfo()
            throws ServiceException, java.rmi.RemoteException;    
}
