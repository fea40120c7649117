/*
 * Adapts a repository LogicalServer object into a logical server whose type is
 * LogicalServer.DataStepBatch. Constructors either wrap an existing remote object, given as the
 * interface, its implementation or its stub, or build a new one through the superclass from a
 * repository, a name and a root folder. Only the building path then stamps the underlying object
 * with a class identifier and a public type. Each constructor that takes arguments runs super
 * first and then passes the 0.0 to 1.0 version range declared at the bottom to setCompatibility.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

@SASScope public class OMRLogicalDataStepBatchServer extends OMRLogicalServer implements LogicalDataStepBatchServerInteface
     { // class OMRLogicalDataStepBatchServer {

  /*Public constructors*/

  public OMRLogicalDataStepBatchServer() throws RemoteException
     { // OMRLogicalDataStepBatchServer() {
     } // OMRLogicalDataStepBatchServer() }

  public OMRLogicalDataStepBatchServer(LogicalServer _o)throws RemoteException
     { // OMRLogicalDataStepBatchServer( object) {
     // The three wrapping constructors differ only in the static type handed to super, which
     // selects the matching superclass overload.
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalDataStepBatchServer( object) }

  public OMRLogicalDataStepBatchServer(LogicalServerImpl _o)throws RemoteException
     { // OMRLogicalDataStepBatchServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalDataStepBatchServer( object) }

  public OMRLogicalDataStepBatchServer(LogicalServerImpl_Stub _o)throws RemoteException
     { // OMRLogicalDataStepBatchServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalDataStepBatchServer( object) }

  public OMRLogicalDataStepBatchServer(RepositoryInterface _repos, String _name, FolderInterface _rootFolder)
                                             throws RemoteException
     { // OMRLogicalDataStepBatchServer( object, name, rootFolder) {
     super(_repos, _name, _rootFolder);

     // The cast throws ClassCastException unless the superclass constructor left a LogicalServer
     // in _repositoryObject.
     LogicalServer _logicalServer = (LogicalServer) this._repositoryObject;
     _logicalServer.setClassIdentifier("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8");
     // Keep this string equal to the one getType returns, so new objects and the reported type
     // agree.
     _logicalServer.setPublicType("LogicalServer.DataStepBatch");
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);  // not sure if this is needed here
     } // OMRLogicalDataStepBatchServer( object, name, rootFolder) }

  /*Public methods*/

  @Override
  public String getType() throws RemoteException
     { // getType()() {
     return "LogicalServer.DataStepBatch";
     } // getType()() }


  /*Constants*/

  public static final UsageVersion OLDEST_VERSION= new UsageVersion(0, 0);
  public static final UsageVersion CURRENT_VERSION= new UsageVersion(1, 0);

     } // class OMRLogicalDataStepBatchServer }
