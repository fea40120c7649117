/*
 * Adapts a repository LogicalServer object into a logical server reported as
 * LogicalServer.JavaBatch. Constructors wrap an existing remote object in interface,
 * implementation or stub form, or create a new one through the superclass from a repository, a
 * name and a root folder. On the creating path the underlying object gets a class identifier but,
 * unlike the DataStep batch variant, no public type. Every constructor that takes arguments calls
 * setCompatibility with the 0.0 to 1.0 range after super.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

@SASScope public class OMRLogicalJavaBatchServer extends OMRLogicalServer implements LogicalJavaBatchServerInterface
     { // class OMRLogicalJavaBatchServer {

  /*Public constructors*/

  public OMRLogicalJavaBatchServer() throws RemoteException
     { // OMRLogicalJavaBatchServer() {
     } // OMRLogicalJavaBatchServer() }

  public OMRLogicalJavaBatchServer(LogicalServer _o)throws RemoteException
     { // OMRLogicalJavaBatchServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalJavaBatchServer( object) }

  public OMRLogicalJavaBatchServer(LogicalServerImpl _o)throws RemoteException
     { // OMRLogicalJavaBatchServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalJavaBatchServer( object) }

  public OMRLogicalJavaBatchServer(LogicalServerImpl_Stub _o)throws RemoteException
     { // OMRLogicalJavaBatchServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalJavaBatchServer( object) }

  public OMRLogicalJavaBatchServer(RepositoryInterface _repos, String _name, FolderInterface _rootFolder)
                                             throws RemoteException
     { // OMRLogicalJavaBatchServer( object, name, rootFolder) {
     super(_repos, _name, _rootFolder);

     // The cast needs _repositoryObject to hold a LogicalServer once super returns, or it throws
     // ClassCastException.
     LogicalServer _logicalServer = (LogicalServer) this._repositoryObject;
     _logicalServer.setClassIdentifier("0069e914-b58c-4094-a686-a87df433ec4b");
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);  // not sure if this is needed here
     } // OMRLogicalJavaBatchServer( object, name, rootFolder) }

  /*Public methods*/

  @Override
  public String getType() throws RemoteException
     { // getType()() {
     // Returned as a constant rather than read from the repository object, so this method makes no
     // remote call.
     return "LogicalServer.JavaBatch";
     } // getType()() }

  /*Constants*/

  public static final UsageVersion OLDEST_VERSION= new UsageVersion(0, 0);
  public static final UsageVersion CURRENT_VERSION= new UsageVersion(1, 0);
  /**
   * A fixed serialization id; changing it makes instances serialized under this value fail to
   * deserialize.
   */
  private final static long serialVersionUID = 1;
     } // class OMRLogicalJavaBatchServer }
