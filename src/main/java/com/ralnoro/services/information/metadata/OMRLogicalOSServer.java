/*
 * Adapts a repository LogicalServer object into a logical server reported as
 * LogicalServer.OperatingSystem. Constructors wrap an existing remote object in interface,
 * implementation or stub form, or create a new one through the superclass from a repository, a
 * name and a root folder and then set only its class identifier. Every constructor that takes
 * arguments calls super first and then setCompatibility with the 0.0 to 1.0 range declared at the
 * end. The no-argument constructor does not call setCompatibility.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

@SASScope public class OMRLogicalOSServer extends OMRLogicalServer implements LogicalOSServerInterface
     { // class OMRLogicalOSServer {

  /*Public constructors*/

  public OMRLogicalOSServer() throws RemoteException
     { // OMRLogicalOSServer() {
     } // OMRLogicalOSServer() }

  public OMRLogicalOSServer(LogicalServer _o)throws RemoteException
     { // OMRLogicalOSServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalOSServer( object) }

  public OMRLogicalOSServer(LogicalServerImpl _o)throws RemoteException
     { // OMRLogicalOSServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalOSServer( object) }

  public OMRLogicalOSServer(LogicalServerImpl_Stub _o)throws RemoteException
     { // OMRLogicalOSServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalOSServer( object) }

  public OMRLogicalOSServer(RepositoryInterface _repos, String _name, FolderInterface _rootFolder)
                                             throws RemoteException
     { // OMRLogicalOSServer( object, name, rootFolder) {
     super(_repos, _name, _rootFolder);

     LogicalServer _logicalServer = (LogicalServer) this._repositoryObject;
     // Set only on this creation path; the wrapping constructors here leave the identifier alone.
     _logicalServer.setClassIdentifier("b379c9c1-89e0-4e72-ba43-6a416899b5dd");
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalOSServer( object, name, rootFolder) }

  /*Public methods*/

  @Override
  public String getType() throws RemoteException
     { // getType()() {
     return "LogicalServer.OperatingSystem";
     } // getType()() }

  /*Constants*/

  public static final UsageVersion OLDEST_VERSION= new UsageVersion(0, 0);
  public static final UsageVersion CURRENT_VERSION= new UsageVersion(1, 0);
  /**
   * An explicit serialization id; altering it breaks reading back instances serialized with this
   * value.
   */
  private final static long serialVersionUID = 6112776770426893093L;
     } // class OMRLogicalOSServer }
