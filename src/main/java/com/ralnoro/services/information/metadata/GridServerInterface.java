package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Every method declares RemoteException, so any call may fail in transport; most also declare
 * ServiceException and MdException.
 */
public interface GridServerInterface extends MetadataInterface {
   /**
    * For a given Grid Server, returns a list of associated Property Sets.  The list
    * is a list of propertySet instances.
    * @return The list of property sets associated with this Grid Server
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   public List<PropertySet> getPropertySetNames() throws ServiceException,
         RemoteException, MdException;

   /**
    * Based upon the name of the property set, the properties for that property set
    * for this grid server are returned.
    * @param propertySetName The name of the property set to be returned
    * @return The propertySets properties returned based on the name of the property set specified
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   public PropertySet getPropertySet(String propertySetName)
         throws ServiceException, RemoteException, MdException;
   
   /**
    * Sets the Grid Server's property set name value.
    * @param name The new name for this Grid Server's property set
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   public void setPropertySetName(String name) throws ServiceException,
         RemoteException, MdException;

   /**
    * Returns the required key value for the specified key.
    * @param key The key for which the value is returned
    * @return The key's required value value
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   String getGridRequiredProperty(String key) throws ServiceException,
         RemoteException, MdException;

   /**
    * Sets the required key's value value
    * @param key The required key value to be set
    * @param value The required key's new value
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   void setGridRequiredProperty(String key, String value)
         throws ServiceException, RemoteException, MdException;

   /**
    * Returns the user mappings for the user specified.  Each item in the returned list is
    * a user defined name/value pair mapping for the user.
    * @param userName The username for which mappings are returned
    * @return The user setting attributes returned based on the username specified 
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   public List<String> getUserMappings(String userName) throws ServiceException,
         RemoteException, MdException;

   /**
    * Sets the user settings for the specified user, optionally for the given
    * grid application.
    * @param userName The userName for which the mappings are to be set
    * @param mappings The user defined list that are to be set for the user
    * @param appSN The Grid application to set the grid default mappings for
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   void setUserMappings(String userName, List<String> mappings,
         GridApplicationInterface appSN) throws ServiceException,
         RemoteException, MdException;

   /**
    * Returns the Grid Server's command property value as set in the property
    * set of the Grid Server by the key GridCommand
    * @return The Grid Server's default grid server command property value.
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   String getGridCommand() throws ServiceException, RemoteException,
         MdException;

   /**
    * Sets the Grid Server's default grid server command property value.
    * @param gridCommand The new Grid Server command value
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   void setGridCommand(String gridCommand) throws ServiceException,
         RemoteException, MdException;

   /**
    * Returns this Grid Server's provider property value as set in the property
    * set of the Grid Server by the key GridProvider
    * @return The Grid Servers provider key value in the Grid Server's default property set 
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   String getProvider() throws ServiceException, RemoteException, MdException;

   /**
    * Sets this Grid Server's default property group's GridProvider property value.
    * @param provider The Grid Server's new GridProvider value in the default property group
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   void setProvider(String provider) throws ServiceException, RemoteException,
         MdException;

   /**
    * Returns this Grid Server's required resources
    * @return The Grid Server's default resources as set in the default property set or null
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   List<String> getRequiredResources() throws ServiceException,
         RemoteException, MdException;
   /**
    * returns the gridRequiredProperty if there is only one mdeResource for the grid server
    * @return String
    * @throws ServiceException
    * @throws RemoteException
    */
   String getRequiredResource() throws ServiceException,
   RemoteException; 

   /**
    * Sets this Grid Server's required resources in the default property set
    * @param resource The list of resources names to set as required for the grid server
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   void setRequiredResources(List<String> resource) throws ServiceException,
         RemoteException, MdException;

   /**
    * sets the gridRequiredProperty key if there's only 1 mdeResource for the grid server
    * @param resource
    * @throws ServiceException
    * @throws RemoteException
    */
   void setRequiredResource(String resource) throws ServiceException,
         RemoteException;

   /**
    * Returns the grid options for this grid server.
    * @return The list of grid options created for this Grid Server
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   List<String> getGridOptions() throws ServiceException, RemoteException,
         MdException;

   /**
    * Sets the grid options list for this Grid Server. 
    * @param options The new Grid Server options list
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   void setGridOptions(List<String> options) throws ServiceException,
         RemoteException, MdException;

   /**
    * Returns the SAS options associated with this Grid Server
    * @return The list of SAS options, if any, associated with this Grid Server
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   List<String> getSASOptions() throws ServiceException, RemoteException,
         MdException;

   /**
    * Adds the SASOptions list existing in the options list to the Grids Server list
    * of sas options for this server.
    * @param options The list of sas options to be added.
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   void setSASOptions(List<String> options) throws ServiceException,
         RemoteException, MdException;

   /**
    * Returns the AssociationList of properties for this Grid Server
    * @return The AssociationList of additional properties associated with Grid Server
    * @exception ServiceException If a general error with metadata services is encountered
    * @exception RemoteException If an RMI failure occured
    * @exception MdException If an error occurred in the implementation
    */
   AssociationList getServerProperties() throws ServiceException,
         RemoteException, MdException;

   /**
    * This method is used by the POM when loading metadata objects into the POM.
    * @param usageVersion The usage version the POM wants to set
    * @exception RemoteException If an RMI failure occured
    */
   void setUsageVersion(double usageVersion) throws RemoteException;

   /**
    * This method is used by the POM when loading metadata objects into the POM.
    * @param publicType The public type for this object the POM wants to set
    * @exception RemoteException If an RMI failure occured
    */
   void setPublicType(String publicType) throws RemoteException;

   /**
    * Returns GaoIdentity entries for the given user id; unlike most methods here, MdException is
    * declared before RemoteException, which does not change what callers must catch.
    */
   List<GaoIdentity> getUserGaos(String userId) throws ServiceException,
         MdException, RemoteException;

   /**
    * Removes a mapping for a user and mde name, with gos as the list to act on; this method
    * declares no ServiceException, so callers need only handle RemoteException and MdException.
    */
   void deleteUserMapping(String userId, String mdeName, List<String> gos) throws RemoteException, MdException;

   /**
    * Overload of getUserMappings(String) that also narrows by grid application, given here as a
    * plain name string rather than the GridApplicationInterface taken by setUserMappings.
    */
   public List<String> getUserMappings(String userName, String gridApp)
         throws ServiceException, RemoteException, MdException;

   /**
    * Takes the PropertySet object itself, not a name, so callers look it up first with
    * getPropertySet or getPropertySetNames.
    */
   void removePropertySetFromServer(PropertySet ps) throws RemoteException,
         MdException;

   /**
    * Workload is set as a whole list of strings; pair with getGridWorkLoad to read it back.
    */
   void setGridWorkLoad(List<String> workLoad) throws ServiceException,
         RemoteException, MdException;

   /**
    * Returns the workload list written by setGridWorkLoad.
    */
   List<String> getGridWorkLoad() throws ServiceException, RemoteException,
         MdException;

   /**
    * Module name is a single string value, read back with getGridModuleName.
    */
   void setGridModuleName(String gridModuleName) throws ServiceException,
         RemoteException, MdException;

   /**
    * Counterpart of setGridModuleName.
    */
   String getGridModuleName() throws ServiceException, RemoteException,
         MdException;

   /**
    * Lists the existing OMRGridApplication entries for the given server across all applications;
    * the overload below narrows by ApplicationInterface, and getExistingGOSListForApp narrows by
    * application name.
    */
   List<OMRGridApplication> getExistingGridOptionsSetList(
         com.ralnoro.services.information.ServerInterface server)
         throws ServiceException, RemoteException, MdException;

   /**
    * Looks up a single options set by mde name and provider on the given server; it declares no
    * MdException, so callers need only handle ServiceException and RemoteException.
    */
   GridApplicationInterface getGridOptionsSet(String mdeName, String provider,
         com.ralnoro.services.information.ServerInterface server)
         throws ServiceException, RemoteException;

   /**
    * Same as the one-server overload, but restricted to the given application object.
    */
   public List<OMRGridApplication> getExistingGridOptionsSetList(
         com.ralnoro.services.information.ServerInterface server,
         ApplicationInterface appSN) throws ServiceException, RemoteException,
         MdException;
   
   /**
    *  For a given Grid Server, returns a list of associated Grid Options sets for the Grid Application
    * @param server =  GridServer to which the specified GridOptionsSet must belong
    * @param applicationName   --- grid application name     
    * @return  List of OMRGridApplication instances or an empty list
    * @throws ServiceException
    * @throws RemoteException
    * @throws MdException
    */
	public List<OMRGridApplication> getExistingGOSListForApp(com.ralnoro.services.information.ServerInterface server, 
			 String applicationName) throws ServiceException, RemoteException, MdException;
}
