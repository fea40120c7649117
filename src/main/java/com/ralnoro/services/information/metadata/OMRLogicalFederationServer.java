package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A logical server reported as LogicalServer.Federation. Its substitution properties are not held
 * here; they are read from and written to its first child server component.
 */
@SASScope public class OMRLogicalFederationServer extends OMRLogicalServer implements SubstitutionProperties
     { // class OMRLogicalFederationServer {

  /*Public constructors*/

  public OMRLogicalFederationServer() throws RemoteException
     { // OMRLogicalFederationServer() {
     } // OMRLogicalFederationServer() }

  public OMRLogicalFederationServer(LogicalServer _o)throws RemoteException
     { // OMRLogicalFederationServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalFederationServer( object) }

  public OMRLogicalFederationServer(LogicalServerImpl _o)throws RemoteException
     { // OMRLogicalFederationServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalFederationServer( object) }

  public OMRLogicalFederationServer(LogicalServerImpl_Stub _o)throws RemoteException
     { // OMRLogicalFederationServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalFederationServer( object) }

  public OMRLogicalFederationServer(RepositoryInterface _repos, String _name, FolderInterface _rootFolder)
                                             throws RemoteException
     { // OMRLogicalFederationServer( object, name, rootFolder) {
     super(_repos, _name, _rootFolder);

     // The superclass constructor must leave a LogicalServer in _repositoryObject, or this cast
     // throws a ClassCastException.
     LogicalServer _logicalServer = (LogicalServer) this._repositoryObject;

     _logicalServer.setClassIdentifier("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8");
       _logicalServer.setPublicType("LogicalServer.Federation");
       setCompatibility(OLDEST_VERSION, CURRENT_VERSION);  // not sure if this is needed here


     } // OMRLogicalFederationServer( object, name, rootFolder) }

  /*Public methods*/

  @Override
  public String getType() throws RemoteException
     { // getType()() {
     return "LogicalServer.Federation";
     } // getType()() }


    @Override
    public PropertyList getSubstitutionProperties() throws UnexpectedSubstitutionException
    { // getSubstitutionProperties() {

    PropertyList srvProperties;
    try{
    List servercomponent = this.getChildren();
    // Only the first child is used, and it must be an OMRServerComponent. With no children, get(0)
    // throws an IndexOutOfBoundsException, which is not caught here.
    OMRServerComponent srv=(OMRServerComponent) servercomponent.get(0);
    srvProperties = srv.getSubstitutionProperties();
    }
    catch(ServiceException e){
      // ServiceException and RemoteException are printed and rethrown unchecked, so the caller
      // knows the list could not be read.
      e.printStackTrace();
      throw new UnexpectedSubstitutionException(e);
    }
    catch(RemoteException e){
      e.printStackTrace();
      throw new UnexpectedSubstitutionException(e);
    }

      return srvProperties;
    } // getSubstitutionProperties() }

    @Override
    public void setSubstitutionProperties(PropertyMap map) throws UnexpectedSubstitutionException
    { // setSubstitutionProperties( map) {
      try{
        List servercomponent = this.getChildren();
        // As in the getter, values go only to child zero. Any other children keep their current
        // substitution properties.
        OMRServerComponent srv=(OMRServerComponent) servercomponent.get(0);
        srv.setSubstitutionProperties(map);

      }
      catch(ServiceException e){
        // A failed lookup or write is printed and rethrown unchecked, so the caller knows that
        // nothing was set.
        e.printStackTrace();
        throw new UnexpectedSubstitutionException(e);
      }
      catch(RemoteException e){
        e.printStackTrace();
        throw new UnexpectedSubstitutionException(e);
     }
     } // setSubstitutionProperties( map) }

  /*Constants*/

    public static final UsageVersion OLDEST_VERSION= new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION= new UsageVersion(1, 0);
    } // class OMRLogicalFederationServer }
