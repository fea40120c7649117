package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

/**
 * The repository representation of an MQM.Websphere platform queue manager. It is tagged with
 * a public type MQM.Websphere.
 *
 * <p> Interface for platform component of the platform queue managers.
 */
@SASScope
public class OMRWebsphereQueueManager extends OMRAbstractQueueManager implements WebsphereQueueManagerInterface {

  /**
	 * Default Serialiser ID
	 */
	private static final long serialVersionUID = 1L;

  /**
   * The oldest usage version this object is compatible with
   */
  public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);  
  

  /**
   * The current usage version written to newly created objects
   */
  public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  /**
   * Argumentless constructor, usually for stubs
   */
  public OMRWebsphereQueueManager() throws java.rmi.RemoteException {
    // The no-argument form goes through the Class constructor only, so unlike the component
    // constructors it does not call setCompatibility.
    this(OMRWebsphereQueueManager.class);
  }

  /**
   * ServerComponent constructor
   *
   * @param component an underlying repository object
   */
  public OMRWebsphereQueueManager(ServerComponent component) throws java.rmi.RemoteException{
    this(component, OMRWebsphereQueueManager.class);
    // This runs only after the superclass has wrapped the component, and it records the accepted
    // usage range: OLDEST_VERSION (0.0) up to CURRENT_VERSION (1.0).
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * ServerComponent constructor
   *
   * @param component an implementation class that realizes the ServerCompoent interface
   */
  public OMRWebsphereQueueManager(ServerComponentImpl component) throws java.rmi.RemoteException{
    this(component, OMRWebsphereQueueManager.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * ServerComponent stub constructor
   *
   * @param component an implementation class that realizes the ServerComponent interface
   */
  public OMRWebsphereQueueManager(com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub
    component) throws java.rmi.RemoteException{
    this(component, OMRWebsphereQueueManager.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
    
  /**
   * Construct a OMRWebsphereQueueManager object
   *
   * @param repos the repository to create the metadata object
   * @param name the name of the metadata object
   * @param parent the parent folder
   */
  public OMRWebsphereQueueManager(RepositoryInterface repos, String name,
    FolderInterface parent) throws java.rmi.RemoteException{
    this(repos, name, parent, OMRWebsphereQueueManager.class);
  }

  /**
   * Constructor for subclass
   *
   * @param theClass the class object for the subclass
   */
  public OMRWebsphereQueueManager(Class theClass) throws java.rmi.RemoteException {
    super(theClass);
  }

  /**
   * Constructor for subclass
   *
   * @param component an underlying repository object
   * @param theClass the class object for the subclass
   */
  public OMRWebsphereQueueManager(ServerComponent component,
				   Class theClass) throws java.rmi.RemoteException{
    super(component, theClass);
  }

  /**
   * Constructor for subclass
   *
   * @param component an implementation class that realizes the Metadata interface
   * @param theClass the class object for the subclass
   */
  public OMRWebsphereQueueManager(ServerComponentImpl component,
				   Class theClass) throws java.rmi.RemoteException{
    super(component, theClass);
  }

  /**
   * Constructor for subclass
   *
   * @param component an implementation class that realizes the Metadata interface
   * @param theClass the class object for the subclass
   */
  public OMRWebsphereQueueManager(com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub 
    component, Class theClass) throws java.rmi.RemoteException{
    super(component, theClass);
  }
    
  /**
   * Constructor for subclass
   *
   * @param repos the repository to create the metadata object
   * @param name the name of the metadata object
   * @param parent the parent folder
   * @param theClass the class object for the subclass
   */
  public OMRWebsphereQueueManager(RepositoryInterface repos, String name, FolderInterface parent,
    Class theClass) throws java.rmi.RemoteException{
    super(theClass);
    // Null repository or name is rejected before anything is created, so a bad call leaves no new
    // object in the repository.
    if (repos == null || name == null) {
      throw new IllegalArgumentException();
    }
    ServerComponent sc = null;
    try {
      // The repository must implement OMIRepositoryInterface; any other implementation fails here
      // with ClassCastException before createMetadata runs.
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      sc = (ServerComponent)omirepository.createMetadata(name, "ServerComponent");
      // The new component is stamped with the current usage version and the MQM.Websphere public
      // type before the wrapper fields point at it.
      sc.setUsageVersion(CURRENT_VERSION.encode());
      sc.setPublicType("MQM.Websphere");
      // The object was just written at CURRENT_VERSION, so both compatibility flags are set
      // directly instead of through setCompatibility.
      _isCompatible = true;
      _isReadCompatible = true;
      _repositoryObject = sc;
      _repositoryFlag = 2;
      // The repository is attached before parent.addItem, so the folder receives a fully wired
      // object.
      setRepository(repos);
      if (parent != null) {
        try {
          parent.addItem(this);
        } catch (Exception ex) {
          // If the folder rejects the item, the component created above is deleted so it is not
          // left without a parent; the failure is rethrown unchecked with its cause kept.
          sc.delete();    // cleanup
          throw new RuntimeException(ex.getMessage(),ex);
        }
      }
    } catch (ServiceException ex) {
      // Only RemoteException is declared, so a ServiceException from creation or setup leaves as
      // an unchecked exception.
      throw new RuntimeException(ex);
    }
  }
}
