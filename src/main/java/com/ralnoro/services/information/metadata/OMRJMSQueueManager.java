package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This SAS Information Retrieval object provides access to a JMS Queue Manager
 * stored within a SAS Metadata Server. A JMS Queue Manager is responsible for
 * queuing a destination message for one or more JMS Destinations.
 * <p>
 * This object is CURRENT_VERSION 1.0.
 */
@SASScope
public class OMRJMSQueueManager extends OMRServerComponent implements JMSQueueManagerInterface, 
                                                                                        UpgradeInterface {

    /**
     * Class that defines the name constraints for JMSQueueManager objects
     */
    @SASScope private class JMSQueueManagerNameConstraint implements MetadataNameConstraint {

        /**
         * Queue manager whose repository supplies the metadata server that the name count is run
         * against.
         */
        private OMRJMSQueueManager m_qMan;

        JMSQueueManagerNameConstraint(OMRJMSQueueManager qMan) {
            m_qMan = qMan;
        }

        /**
         * Returns false when more than one matching ServerComponent has this name. With exactly
         * one match it returns false only if the object being checked has a null or empty public
         * type. With zero matches it returns true.
         */
        @Override
        public boolean isNameValid(MetadataInterface object, String name) 
                throws ServiceException, RemoteException 
        {
            boolean isUnique = true;

            // The name is inserted into the search string exactly as given, between single quotes.
            String query = "<XMLSelect search=\"*[@PublicType=:'MQM.' and @Name='" 
                                               + name 
                                               + "']\"/>";

            Filter filter = new Filter();
            filter.setType("ServerComponent");
            filter.setOMRFlags(16384);
            filter.setExplicitSearchString("omi", query);

            MetadataServerInterface mdServer  
                = (MetadataServerInterface) m_qMan.getRepository().getServer();

            // A count above one means the name is taken no matter which object is being checked,
            // so no further check of the match is done.
            int count = mdServer.getCountNoSecurity(filter, null);
            if (count > 1)
                isUnique = false;
            else if (count == 1) {

                // Need to check that this is in fact a valid JMSQueueManager in the repository since
                // it is possible for objects with the same name and have a different public type be
                // be in the repository.
                if (null == ((ServerComponent)object.getRepositoryEntity()).getPublicType() ||
                    ((ServerComponent)object.getRepositoryEntity()).getPublicType().equals(""))
                {
                    isUnique = false;
                }
            }
            return isUnique;
        }
    }

    private static final long serialVersionUID = 1L;

    /**
     * Caches filled lazily by the getJMS... getters: the first source connection, that
     * connection's properties, and this component's own properties. A getter re-reads from the
     * repository object only when its cache is null or toServer is true.
     */
    private TCPIPConnection m_conn;
    private List m_connProps;
    private List m_props;

    /**
     * This constant represents the Oldest Version the OMRJMSQueueManager object.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    /**
     * This constant represents the Current Version of the OMRJMSQueueManager object.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);
    
    /**
     * Class Constructor<br>
     * Constructs an uninitialized instance of an OMRJMSQueueManager.
     */
    public OMRJMSQueueManager() throws RemoteException {
        this(OMRJMSQueueManager.class);
    }

    /**
     * Class Constructor<br>
     * Constructs an OMRJMSQueueManager object, given a reference to an underlying
     * ServerComponent object in a repository.
     * @param qMan ServerComponent object
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    public OMRJMSQueueManager(ServerComponent qMan) throws RemoteException {
        this(qMan, OMRJMSQueueManager.class);

        // Wrapping constructors set the 0.0 to 1.0 compatibility range. The Class-taking
        // constructors below do not call setCompatibility themselves.
        setCompatibility(OMRJMSQueueManager.OLDEST_VERSION, OMRJMSQueueManager.CURRENT_VERSION);
    }

    /**
     * Class Constructor<br>
     * Constructs an OMRJMSQueueManager object, given a reference to an underlying
     * ServerComponentImpl object.
     * @param qMan ServerComponentImpl object
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    public OMRJMSQueueManager(ServerComponentImpl qMan) throws RemoteException {
        this(qMan, OMRJMSQueueManager.class);

        setCompatibility(OMRJMSQueueManager.OLDEST_VERSION, OMRJMSQueueManager.CURRENT_VERSION);
    }

    /**
     * Class Constructor<br>
     * Constructs an OMRJMSQueueManager object, given a reference to an underlying
     * ServerComponentImpl_Stub object.
     * @param qMan ServerComponentImpl_Stub object
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    public OMRJMSQueueManager(ServerComponentImpl_Stub qMan) throws RemoteException {
        this(qMan, OMRJMSQueueManager.class);

        setCompatibility(OMRJMSQueueManager.OLDEST_VERSION, OMRJMSQueueManager.CURRENT_VERSION);
    }

    /**
     * Class Constructor<br>
     * Constructs an OMRJMSQueuemanager object at the given path within the given repository.
     * It is recommended that you use your repository object's addNewItem() method
     * to add new devices to your repository rather than explicitly calling this
     * constructor.
     * @param repos repository in which to add the device
     * @param queueMgr name of the queueMgr
     * @param parentFolder The folder to which the device should be appended.
     *                     This value can be null.
     * @throws RemoteException If there is an underlying communications
     *                         error, the exception is thrown.
     */
    public OMRJMSQueueManager(RepositoryInterface repos, String queueMgr, FolderInterface parentFolder) 
        throws RemoteException 
    {
        this(repos, queueMgr, parentFolder, OMRJMSQueueManager.class);
    }

    /**
     * For subclasses that pass their own class. No compatibility range is set here.
     */
    public OMRJMSQueueManager(Class theClass) throws RemoteException {
        super(theClass);
    }

    public OMRJMSQueueManager(ServerComponent qMan, Class theClass) throws RemoteException {
        super(qMan, theClass);
    }

    public OMRJMSQueueManager(ServerComponentImpl qMan, Class theClass) throws RemoteException {
        super(qMan, theClass);
    }

    public OMRJMSQueueManager(ServerComponentImpl_Stub qMan, Class theClass) throws RemoteException {
        super(qMan, theClass);
    }

    /**
     * Creates the ServerComponent on the server before anything else, stamped with the current
     * usage version and public type MQM.JMS. A ServiceException during creation is rethrown
     * unchecked.
     */
    public OMRJMSQueueManager(RepositoryInterface repos, String queueMgr, FolderInterface parentFolder, 
            Class theClass) throws RemoteException 
    {
        super(theClass);

        // Null arguments are rejected before anything is created on the server.
        if (repos == null || queueMgr == null)
            throw new IllegalArgumentException();

        // repos must also implement OMIRepositoryInterface, otherwise this cast throws.
        OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;

        try {
            ServerComponent sc = (ServerComponent)omirepository.createMetadata(queueMgr, "ServerComponent");
            sc.setUsageVersion(CURRENT_VERSION.encode());
            sc.setPublicType("MQM.JMS");

            // A freshly created object is at CURRENT_VERSION, so both compatibility flags are set
            // without a version check.
            _isCompatible = true;
            _isReadCompatible = true;
            _repositoryObject = sc;
            _repositoryFlag = 2;
            // The wrapper is fully populated before parentFolder.addItem receives it.
            setRepository(repos);

            if (parentFolder != null) {
                try {
                    parentFolder.addItem(this);
                } catch (Exception ex) {
                    // we've already created the object on the server;
                    //   make sure we cloean it up
                    sc.delete();
                    throw new RuntimeException(ex.getMessage(), ex);
                }
            }
        } catch (ServiceException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the List of initial JMS destinations for this JMSQueueManager.
     * <p>
     * If there currently aren't any JMS destinations the empty list will be returned.
     * <p>
     * Any additions or removals of any elements of this list will require a call to
     * <code>setJMSDestinations</code> for the additions and removals to be stored.
     * @return List - a List of JMSDestinationInterfaces.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public List getJMSDestinations() throws ServiceException, RemoteException {

        // With no destinations the shared immutable Collections.EMPTY_LIST is returned, so a
        // caller must copy it before adding. Otherwise the result is a new ArrayList built from
        // the InitProcesses association, and editing it does not touch that association.
        List results = null;
        ServerComponent sc = (ServerComponent)_repositoryObject;
        try {
            List processes = sc.getInitProcesses();
            if (processes.size() == 0)
                return Collections.EMPTY_LIST;
            results = new ArrayList(processes.size());
            Iterator it = processes.iterator();
            while (it.hasNext())
                results.add(_repository.factoryProcess(it.next()));
        }
        catch (MdException aEx) {
            throw new ServiceException(aEx, aEx.getMessage());
        }

        return results;
    }

    /**
     * Returns the Options supplied to the JNDI Provider.
     * <p>
     * Consult the Information Catalog Administrator's Guide for syntax details and recommended options.
     * @return String - a string containing the options separated by ';'.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public String getJNDIConnectionOptions() throws ServiceException, RemoteException {

        // The value lives in the DefaultValue of a connection Property named "connectionOpts",
        // matched case-insensitively. Null is returned when that property is absent.
        Property prop = getJMSConnectionProperty("connectionOpts");
        if (prop != null)
            return prop.getDefaultValue();
        return null;
    }

    /**
     * Returns the factory class name used for creating contexts for this JNDI Provider.
     * <p>
     * @return String - the factory class name or null if there isn't one defined.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public String getJNDIInitialContextFactory() throws ServiceException, RemoteException {

        Property prop = getJMSConnectionProperty("jndiICtxtFactory");
        if (prop != null)
            return prop.getDefaultValue();
        return null;
    }

    /**
     * Returns the URL for the JNDI Provider.
     * <p>
     * Consult the documentation for the Metadata Server for the required syntax details.
     * @return String - a string containing the URL or null if there isn't one defined.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public String getJNDIProviderURL() throws ServiceException, RemoteException {

        Property prop = getJMSConnectionProperty("jndiProvURL");
        if (prop != null)
            return prop.getDefaultValue();
        return null;
    }

    /**
     * Retrieves the JMS Connection Factory for the JNDI Provider.
     * <p>
     * @return String - the name of the connection factory used for creating
     * JMSConnectionFactory objects for this Queue Manager or null if there
     * isn't one defined.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public String getJNDIConnectionFactory() throws ServiceException, RemoteException {

        // Unlike the three getters above, this reads the queue manager's own properties, not the
        // connection's.
        Property prop = getJMSQueueManagerProperty("jmsConnFac");
        if (prop != null)
            return prop.getDefaultValue();
        return null;
    }

    /**
     * Supply the List of JMS destinations to associate with this JMSQueueManager.
     * <p>
     * @exception ServiceException If we are unable to perform the operation.
     * @exception RemoteException Thrown if we are unable to communicate with the server.
     * @param destList - a List of JMSDestinationInterface instances.
     */
    @Override
    public void setJMSDestinations(List destList) throws ServiceException, RemoteException {

        // Replaces the whole InitProcesses association. The clear runs first, so a null list or an
        // element that is not a MetadataInterface with a Root entity throws after the association
        // has already been emptied.
        ServerComponent sc = (ServerComponent)_repositoryObject;
        try {
            // Duplicates in destList are added as many times as they appear.
            AssociationList processes = sc.getInitProcesses();
            processes.clear();
            Iterator it = destList.iterator();
            while (it.hasNext()) {
                MetadataInterface mi = (MetadataInterface)it.next();
                Root queue = (Root)mi.getRepositoryEntity();
                processes.add(queue);
            }
        }
        catch (MdException aEx) {
            throw new ServiceException(aEx, aEx.getMessage());
        }
    }

    /**
     * Sets the Options for the JNDI Provider.
     * <p>
     * The options should be presented like a semi-colon delimited key=value list.
     * <p>
     * @param options A string containing the options separated by ';'.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public void setJNDIConnectionOptions(String options) throws ServiceException, RemoteException {

        // The first argument is the lookup name. The second is used only as the name of a new
        // Property object when none exists yet.
        setJMSConnectionProperty("connectionOpts",
                                 "QueueManager.Connection.Property.ConnOpts.Name.xmlKey.txt",
                                 options);
    }

    /**
     * Sets the factory class name used for creating contexts for this JNDI Provider.
     * <p>
     * @param factory A string containing the factory class name.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public void setJNDIInitialContextFactory(String factory) throws ServiceException, RemoteException {

        setJMSConnectionProperty("jndiICtxtFactory",
                                 "QueueManager.Connection.Property.JNDIICtxFac.Name.xmlKey.txt",
                                 factory);
    }

    /**
     * Sets the URL for the JNDI Provider.
     * <p>
     * @param url A string containing the URL.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public void setJNDIProviderURL(String url) throws ServiceException, RemoteException {

        setJMSConnectionProperty("jndiProvURL",
                                 "QueueManager.Connection.Property.JNDIProvURL.Name.xmlKey.txt",
                                 url);
    }

    /**
     * Sets the name of the JMS Connection Factory for the JNDI Provider.
     * <p>
     * @param factory A string containing the name of the connection factory.
     * @throws ServiceException If we are unable to perform the operation.
     * @throws RemoteException If we are unable to communicate with the server.
     */
    @Override
    public void setJNDIConnectionFactory(String factory) throws ServiceException, RemoteException {

        // Stored on the queue manager itself, not on its connection.
        setJMSQueueManagerProperty("jmsConnFac",
                                   "QueueManager.Property.JMSConnFac.Name.xmlKey.txt",
                                   factory);
    }

    /**
     * Upgrade the underlying SAS Metadata object from the previous version to the current
     * version implemented by this class.
     * @throws ServiceException - Thrown if the operation fails because the underlying SAS
     *                         Metadata object's current version is incompatible with this
     *                         class definition.
     * @throws RemoteException - Thrown if the object fails because there was a communications
     *                         problem with the SAS Metadata Server.
     */
    @Override
    public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {

        // Without a ServerComponent behind it, the upgrade just commits and returns.
        if (null == _repositoryObject || !(_repositoryObject instanceof ServerComponent)) {
            update();
            return;
        }

        // Versions outside 0.0 to 1.0 are rejected before any attribute is changed.
        if (!getUsageVersion().isCompatible(OLDEST_VERSION, CURRENT_VERSION))
            throw new VersionIncompatibleException(this.getClass().getName(), 
                                                   CURRENT_VERSION, 
                                                   getUsageVersion());

        ServerComponent qMan = (ServerComponent)_repositoryObject;

        // Repairs one problem per pass until the name validates. Names over 60 characters are cut
        // to 60. A leading or trailing space character is trimmed. Otherwise everything up to and
        // including the first backslash, or failing that the first slash, is dropped. For example,
        // "dept\team/qm" becomes "team/qm" and then "qm".
        while (!Names.validateOMRObjectName(qMan.getName(), false)) {

            String name = null;

            if (qMan.getName().length() > 60) {
                name = qMan.getName().substring(0, 60);
            }
            else if (!Character.isSpaceChar(qMan.getName().charAt(0)) &&
                     !Character.isSpaceChar(qMan.getName().charAt((qMan.getName().length()-1)))) {

                if (qMan.getName().contains("\\")) {
                    name = qMan.getName().substring(qMan.getName().indexOf("\\") + 1);
                }
                else if (qMan.getName().contains("/")) {
                    name = qMan.getName().substring(qMan.getName().indexOf("/") + 1);
                }
            }
            else {
                name = qMan.getName().trim();
            }

            if (name != null) {
                qMan.setName(name);
            }
        }

        // The usage version is only ever raised, never lowered.
        if (qMan.getUsageVersion() < CURRENT_VERSION.encode()) {
            qMan.setUsageVersion(CURRENT_VERSION.encode());
        }

        Filter filter = new Filter();
        filter.setType("ServerComponent");

        // Searches for other ServerComponents with the candidate name and moves to getName() +
        // "(n)" until no other identifier matches. For example, "QM" taken by one other object
        // leads to trying "QM(1)".
        String qManName = getName();
        int count = 1;
        boolean again = true;

        // what we're trying to do here is find all the server components that have the same name in the repository.
        // at the end we need to find out if we need to rename the current server component that we are working on.
        while(again)
        {
            again = false;
            filter.setFilterComponent(new FilterComponent("Name", Filter.EQUAL, qManName));
            filter.setOMRFlags(8192);
            List qManList = _repository.search(filter);

            for (int i = 0; i < qManList.size(); ++i)
            {
                // if we find ServerComponent objects with the same name that we are looking for and they
                // aren't the same object that we are working on, then we need to change our server name.
                if (!((MetadataInterface)qManList.get(i)).getIdentifier().equals(getIdentifier()))
                {
                    // count advances once per conflicting hit, so two other objects named "QM" in
                    // one pass skip straight to trying "QM(2)".
                    qManName = getName() + "(" + count++ + ")";
                    again = true;
                }
            }
        }

        // count stays at 1 only when the original name was free, so setName runs only after a
        // rename.
        if (count > 1)
        {
            // if we need to change our name, go ahead and set it.
            setName(qManName);
        }    

        // A parentless queue manager is placed in a subfolder of Shared Data/Message Queues named
        // after it, created if missing. This runs after any rename, so the folder uses the final
        // name.
        FolderInterface fi = getParent();
        if (null == fi)
        {
            fi = GetMessageQueueFolder();
            FolderInterface temp = fi.getSubfolder(getName());

            if (null == temp) {
                temp = fi.makeSubfolder(getName());
            }

            fi = temp;
        }

        // Runs after the target folder is settled, so validation sees the folder the object will
        // end up in.
        validateNameAndFolder(fi, new JMSQueueManagerNameConstraint(this));

        // commit the changes
        update();
    }

    /**
     * Only the first source connection is used, and it must be a TCPIPConnection. A queue manager
     * without one gets one here, named after it. Passing toServer re-reads the connection even
     * when one is cached.
     */
    private TCPIPConnection getJMSConnection(boolean toServer)
        throws RemoteException, MdException, ServiceException 
    {
        if (m_conn == null || toServer) {
            List conns = ((ServerComponent)_repositoryObject).getSourceConnections();
            if (conns.isEmpty())
                conns.add(((OMIRepositoryInterface)_repository).createMetadata(getName(), "TCPIPConnection"));
            m_conn = (TCPIPConnection)conns.get(0);
        }
        return m_conn;
    }

    /**
     * toServer is passed through, so refreshing the properties also refreshes the cached
     * connection.
     */
    private List getJMSConnectionProperties(boolean toServer)
        throws RemoteException, MdException, ServiceException 
    {
        if (m_connProps == null || toServer)
            m_connProps = getJMSConnection(toServer).getProperties();
        return m_connProps;
    }

    private List getJMSQueueManagerProperties(boolean toServer)
        throws RemoteException, MdException 
    {
        if (m_props == null || toServer)
            m_props = ((ServerComponent)_repositoryObject).getProperties();
        return m_props;
    }

    /**
     * Always reads the cached list. Properties added on the server after the first read are not
     * seen.
     */
    private Property getJMSConnectionProperty(String name) 
        throws RemoteException, ServiceException 
    {
        try {
            List props = getJMSConnectionProperties(false);
            for (int i=0; i<props.size(); i++) {
                Property prop = (Property)props.get(i);
                if (prop.getPropertyName().equalsIgnoreCase(name))
                    return prop;
            }
            return null;
        }
        catch (MdException aEx) {
            throw new ServiceException(aEx, aEx.getMessage());
        }
    }

    /**
     * When the property is missing, a new Property is created and added to the list returned by
     * conn.getProperties(), not to m_connProps. The value is set in both cases, and a null value
     * is passed through unchanged.
     */
    private void setJMSConnectionProperty(String name, String newPropName, String value)
        throws RemoteException, ServiceException 
    {
        try {
            Property prop = getJMSConnectionProperty(name);
            if (prop == null) {
                TCPIPConnection conn = getJMSConnection(false);
                prop = (Property)((OMIRepositoryInterface)_repository).createMetadata(
                    newPropName, "Property");
                prop.setPropertyName(name);
                conn.getProperties().add(prop);
            }
            prop.setDefaultValue(value);
        }
        catch (MdException aEx) {
            throw new ServiceException(aEx, aEx.getMessage());
        }
    }

    /**
     * The foundation repository uses the server's root folder. Any other repository uses its first
     * root folder, and an empty folder list throws.
     */
    private FolderInterface getRootFolder() throws RemoteException, ServiceException {

        FolderInterface fi = null;
        boolean isFoundation = (_repository.getServer().getFoundationRepository().getUniqueId()).equals(_repository.getUniqueId());

        if (isFoundation) {
            fi = _repository.getServer().getRootFolder();
        }
        else {
            List listFolders = _repository.getRootFolders();
            fi = (FolderInterface) listFolders.get(0);
        }

        return fi;
    }

    /**
     * Each folder created here is committed with its own update, before the caller's final update.
     */
    private FolderInterface GetMessageQueueFolder() throws ServiceException, RemoteException {

        FolderInterface root = getRootFolder();
        FolderInterface parent = root.getSubfolder("Shared Data");

        if (null == parent) {
            parent = root.makeSubfolder("Shared Data");
            parent.update();
        }

        FolderInterface folder = parent.getSubfolder("Message Queues");
        if (null == folder) {
            folder = parent.makeSubfolder("Message Queues");
            folder.update();
        }

        return folder;
    }

    private Property getJMSQueueManagerProperty(String name) 
        throws RemoteException, ServiceException 
    {
        try {
            List props = getJMSQueueManagerProperties(false);
            for (int i=0; i<props.size(); i++) {
                Property prop = (Property)props.get(i);
                if (prop.getPropertyName().equalsIgnoreCase(name))
                    return prop;
            }
            return null;
        }
        catch (MdException aEx) {
            throw new ServiceException(aEx, aEx.getMessage());
        }
    }

    /**
     * Same pattern as setJMSConnectionProperty, applied to the queue manager's own property list.
     */
    private void setJMSQueueManagerProperty(String name, String newPropName, String value)
        throws RemoteException, ServiceException 
    {
        try {
            Property prop = getJMSQueueManagerProperty(name);
            if (prop == null) {
                ServerComponent qMan = (ServerComponent)_repositoryObject;
                prop = (Property)((OMIRepositoryInterface)_repository).createMetadata(
                    newPropName, "Property");
                prop.setPropertyName(name);
                qMan.getProperties().add(prop);
            }
            prop.setDefaultValue(value);
        }
        catch (MdException aEx) {
            throw new ServiceException(aEx, aEx.getMessage());
        }
    }
}
