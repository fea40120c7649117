package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;
import com.ralnoro.metadata.remote.impl.PrototypePropertyImpl;
import com.ralnoro.metadata.remote.impl.PrototypePropertyImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

import org.apache.logging.log4j.Level;

/**
 * A property defined in a prototype assumed by content objects.  If any of the
 * associated CMObject's assumes the prototype, then the property is applicable.
 */
@SASScope
public class OMRPrototypeProperty extends OMRAbstractProperty
		implements PrototypePropertyInterface
{
	private static final long serialVersionUID = 746373114150945222L;
	static public final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	static public final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
	

	/**
	 * Subclasses pass their own class here, and compatibility is not set, so the subclass must
	 * call setCompatibility with its own version range.
	 */
	protected OMRPrototypeProperty(Class theClass) throws RemoteException {
		super(theClass);
	}

	/**
	 * Default constructor
	 */
	public OMRPrototypeProperty() throws RemoteException {
		super(OMRPrototypeProperty.class);
	}

	protected OMRPrototypeProperty(PrototypeProperty o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	/**
	 * Wraps an existing repository object and records the usage range this class supports, 0.0
	 * through 1.0.
	 */
	public OMRPrototypeProperty(PrototypeProperty o) throws RemoteException {
		super(o, OMRPrototypeProperty.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	protected OMRPrototypeProperty(PrototypePropertyImpl o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	public OMRPrototypeProperty(PrototypePropertyImpl o) throws RemoteException {
		super(o, OMRPrototypeProperty.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	protected OMRPrototypeProperty(PrototypePropertyImpl_Stub o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	public OMRPrototypeProperty(PrototypePropertyImpl_Stub o) throws RemoteException {
		super(o, OMRPrototypeProperty.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Initializes the object.
	 * 
	 * @param repos
	 *            The repository to initialize the object into.
	 * @param name
	 *            The name to create the object with
	 * @param parent
	 *            The folder to contain this object.
	 * @throws RemoteException
	 */
	public OMRPrototypeProperty(RepositoryInterface repos, String name, FolderInterface parent)
			throws RemoteException
	{
		super(OMRPrototypeProperty.class);
		// The repository and the name are required. The parent may be null, in which case the
		// object is created but not placed in any folder.
		if ((repos == null) || (name == null))
			throw new IllegalArgumentException();

		// A ServiceException raised here is logged and rethrown unchecked, so no caller gets a
		// property that has no object on the server.
		try {
			// OMI interface has the factory methods.
			OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
			// Creating it
			PrototypeProperty abstractProperty = (PrototypeProperty) omirepository
					.createMetadata(name, "PrototypeProperty");
			// Setting the usage version
			abstractProperty.setUsageVersion(CURRENT_VERSION.encode());
			// Setting internal fields.
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = abstractProperty;
			_repositoryFlag = 2;
			setRepository(repos);
			// Adding it
			if (parent != null) {
				// If the folder rejects the object, the metadata just created is deleted so it is
				// not left without a folder, and the failure is rethrown unchecked.
				try {
					parent.addItem(this);
				} catch (Exception ex2) {
					abstractProperty.delete();
					throw new RuntimeException(ex2.getMessage(), ex2);
				}
			}
		} catch (ServiceException ex) {
			logMessage(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
					"com.ralnoro.services.information.metadata.OMRPhysicalTable", ex);
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	@Override
	public String getType() throws RemoteException {
		return "PrototypeProperty";
	}
	
	@Override
	public PrototypeInterface getOwningPrototype() throws ServiceException, RemoteException
	{
		checkPulse(true);
		// Reading needs only read compatibility. The exception reports OLDEST_VERSION against this
		// object's own usage version.
		if (!isReadCompatible())
			throw new VersionIncompatibleException(getClass().getName(), OLDEST_VERSION, getUsageVersion());
		PrototypeProperty property = (PrototypeProperty) _repositoryObject;
		try {
			Prototype prototype = property.getOwningPrototype();
			// The raw Prototype goes through the repository factory so callers receive the
			// interface type.
			return (PrototypeInterface) _repository.factoryProcess(prototype);
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	@Override
	public void setOwningPrototype(PrototypeInterface prototype)
			throws ServiceException, RemoteException
	{
		checkPulse(true);
		// Writing requires isCompatible, not just isReadCompatible.
		if (!isCompatible())
			throw new VersionIncompatibleException(getClass().getName(), OLDEST_VERSION, getUsageVersion());

		PrototypeProperty property = (PrototypeProperty) _repositoryObject;
		// The prototype must be non-null and must wrap a Prototype repository entity, or the cast
		// fails.
		property.setOwningPrototype((Prototype) prototype.getRepositoryEntity());
	}

}
