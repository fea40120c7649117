/*
 * Wraps a metadata LogicalServer object as a logical connect server. The constructors that take an
 * existing server object record this class's version range. The repository constructor creates a
 * new LogicalServer, stamps it with the current usage version and a class identifier, and files it
 * under an optional folder. getType reports the stored public type, or a fixed string when there
 * is none.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

@SASScope
public class OMRLogicalConnectServer extends OMRLogicalServer 
                                     implements LogicalConnectServerInterface {

    /**
     * This constant represents the Oldest Version of the OMRLogicalConnectServer object.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    /**
     * This constant represents the Current Version of the OMRLogicalConnectServer object.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);
    
    public OMRLogicalConnectServer() throws java.rmi.RemoteException {
    }
    
    public OMRLogicalConnectServer(LogicalServer server) throws java.rmi.RemoteException {
        super(server);

        setCompatibility(OMRLogicalConnectServer.OLDEST_VERSION, OMRLogicalConnectServer.CURRENT_VERSION);
    }

    public OMRLogicalConnectServer(LogicalServerImpl server) throws java.rmi.RemoteException {
        super(server);

        setCompatibility(OMRLogicalConnectServer.OLDEST_VERSION, OMRLogicalConnectServer.CURRENT_VERSION);
    }

    public OMRLogicalConnectServer(LogicalServerImpl_Stub server) throws java.rmi.RemoteException {
        super(server);

        setCompatibility(OMRLogicalConnectServer.OLDEST_VERSION, OMRLogicalConnectServer.CURRENT_VERSION);
    }

    public OMRLogicalConnectServer(RepositoryInterface repos, 
                                   String name, 
                                   FolderInterface parentFolder) throws RemoteException {
        // A null repository or name is rejected before anything is created on the server.
        if (null == repos || null == name)
            throw new IllegalArgumentException();

        // The cast throws ClassCastException if the repository does not implement
        // OMIRepositoryInterface.
        OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;

        try {
            LogicalServer ls = (LogicalServer) omirepository.createMetadata(name, "LogicalServer");
            ls.setUsageVersion(CURRENT_VERSION.encode());
            ls.setClassIdentifier("028e4060-d545-11d5-880d-aa0004006d06");

            // The new object carries CURRENT_VERSION, so both compatibility flags are set directly
            // instead of through setCompatibility.
            _isCompatible = true;
            _isReadCompatible = true;
            _repositoryObject = ls;
            _repositoryFlag = 2;
            setRepository(repos);

            // Filing happens last, once the wrapper points at ls and its repository. If addItem
            // fails, the newly created server object is deleted before the failure is rethrown
            // unchecked.
            if (null != parentFolder) {
                try {
                    parentFolder.addItem(this);
                } catch (Exception ex) {
                    // we've already created the object on the server; 
                    //   make sure we cloean it up
                    ls.delete();
                    throw new RuntimeException(ex.getMessage(), ex);
                }
            }
        } catch (ServiceException ex) {
            // Failures while creating or stamping the object are rethrown unchecked, because the
            // constructor declares only RemoteException.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public String getType() throws RemoteException {
        if (_repositoryObject != null) {
            LogicalServer server = (LogicalServer)_repositoryObject;
            // A null or empty public type counts as absent. For example, "" falls through to
            // "LogicalServer.Connect", as does a wrapper with no repository object.
            if (null != server.getPublicType() && server.getPublicType().length() > 0)
                return server.getPublicType();
        }
        return "LogicalServer.Connect";
    }
}
