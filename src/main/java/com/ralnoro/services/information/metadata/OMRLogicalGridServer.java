package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * A logical server reported as LogicalServer.Grid. Every constructor except the no-argument one
 * records the 0.0 to 1.0 compatibility range.
 */
@SASScope public class OMRLogicalGridServer extends OMRLogicalServer implements LogicalGridServerInterface
     { // class OMRLogicalGridServer {

  /*Public constructors*/

  public OMRLogicalGridServer() throws RemoteException
     { // OMRLogicalGridServer() {
     } // OMRLogicalGridServer() }

  public OMRLogicalGridServer(LogicalServer _o)throws RemoteException
     { // OMRLogicalGridServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalGridServer( object) }

  public OMRLogicalGridServer(LogicalServerImpl _o)throws RemoteException
     { // OMRLogicalGridServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalGridServer( object) }

  public OMRLogicalGridServer(LogicalServerImpl_Stub _o)throws RemoteException
     { // OMRLogicalGridServer( object) {
     super(_o);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRLogicalGridServer( object) }

  public OMRLogicalGridServer(RepositoryInterface _repos, String _name, FolderInterface _rootFolder)
                                             throws RemoteException
     { // OMRLogicalGridServer( object, name, rootFolder) {
     // This constructor does nothing beyond the superclass call and the compatibility range. It
     // sets no class identifier or public type.
     super(_repos, _name, _rootFolder);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);  // not sure if this is needed here
     } // OMRLogicalGridServer( object, name, rootFolder) }

  /*Public methods*/

  @Override
  public String getType() throws RemoteException
     { // getType()() {
     // Callers that branch on the type string depend on this exact value.
     return "LogicalServer.Grid";
     } // getType()() }

  /*Constants*/

  public static final UsageVersion OLDEST_VERSION= new UsageVersion(0, 0);
  /**
   * The no-argument constructor sets no compatibility range. Every other constructor pairs this
   * value with OLDEST_VERSION.
   */
  public static final UsageVersion CURRENT_VERSION= new UsageVersion(1, 0);
     } // class OMRLogicalGridServer }
