/*
 * Wraps a server component from the metadata repository and adds a directory path to the
 * substitution-property round trip. Reading takes the superclass list and adds a "DirPath" entry,
 * whose value comes from the first property with the name that ServerSubPropsHandler gives for
 * getType(). Writing hands the map to the superclass first, then copies the value of the first key
 * ending in "DirPath" into that same property. Checked failures on either path come back out as
 * UnexpectedSubstitutionException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.List;

/**
 * <p>
 * A server, such as a SAS Workspace Server, that can support scheduling.
 * </p>
 */
@SASScope
public class OMRSchedulingServer extends OMRServerComponent {

	/**
	 * Version range that the public constructors pass to setCompatibility, from 0.0 up to 1.0.
	 */
	static public final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	static public final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Implicitly calls the no-argument superclass constructor and sets no compatibility range.
	 */
	public OMRSchedulingServer() throws RemoteException {
	}

	/**
	 * Chains to the protected form so the superclass is given this class, then sets the range;
	 * subclasses call the protected forms and set their own range.
	 */
	public OMRSchedulingServer(ServerComponent o) throws RemoteException {
		this(o, OMRSchedulingServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRSchedulingServer(ServerComponentImpl o) throws RemoteException {
		this(o, OMRSchedulingServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRSchedulingServer(ServerComponentImpl_Stub o) throws RemoteException {
		this(o, OMRSchedulingServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public OMRSchedulingServer(RepositoryInterface repos, String name, FolderInterface parent)
			throws RemoteException
	{
		this(repos, name, parent, OMRSchedulingServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * The protected forms only forward their arguments and set no range.
	 */
	protected OMRSchedulingServer(Class theClass) throws RemoteException {
		super(theClass);
	}

	protected OMRSchedulingServer(ServerComponent o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRSchedulingServer(ServerComponentImpl o, Class theClass) throws RemoteException {
		super(o, theClass);
	}

	protected OMRSchedulingServer(ServerComponentImpl_Stub o, Class theClass)
			throws RemoteException
	{
		super(o, theClass);
	}

	protected OMRSchedulingServer(RepositoryInterface repos, String name, FolderInterface parent,
			Class theClass) throws RemoteException
	{
		super(repos, name, parent, theClass);
	}

	@Override
	public PropertyList getSubstitutionProperties() {
		try {
			PropertyList srvProperties = new PropertyList();

			// The superclass list becomes the result, and DirPath is added to that same list.
			srvProperties = super.getSubstitutionProperties();

			// DirPath is added only when a type descriptor exists and the path property holds a
			// non-null value.
			if (getTypeDescriptor() != null) {
				// for some reason, always get name field first
				getName();
				String path = getPath();
				if (path != null)
					srvProperties.addProperty("DirPath", path);
			}

			return srvProperties;

		} catch (ServiceException e) {
			// invalidate svrCpts with exceptions
			throw new UnexpectedSubstitutionException(e);
			
		} catch (RemoteException e) {
			// invalidate svrCpts with exceptions
			throw new UnexpectedSubstitutionException(e);
		}
	}

	@Override
	public void setSubstitutionProperties(PropertyMap map) throws UnexpectedSubstitutionException {
		try {
			// The superclass applies the map before the path is written.
			super.setSubstitutionProperties(map);
			// Set DirPath for certain server types
			String[] pathPropName = map.getPropertiesBySuffix("DirPath");
			// When no key ends in DirPath the path property is left as it is; when several do,
			// only the first in the returned array is used.
			if (pathPropName != null && pathPropName.length > 0) {
				// there should be only one match in this array
				setPathproperty(map.getProperty(pathPropName[0]));
			}
		} catch (NumberFormatException ex) {
			// Each failure is printed, then wrapped, so callers only ever see
			// UnexpectedSubstitutionException.
			ex.printStackTrace();
			throw new UnexpectedSubstitutionException(ex);
		} catch (ServiceException ex) {
			ex.printStackTrace();
			throw new UnexpectedSubstitutionException(ex);
		} catch (RemoteException ex) {
			ex.printStackTrace();
			throw new UnexpectedSubstitutionException(ex);
		}

	}

	/**
	 * Sets the value on the first property named for this server's type; if there is no such
	 * property, none is created and the value is dropped.
	 */
	private void setPathproperty(String value) throws RemoteException, ServiceException {

		String pathPropname = ServerSubPropsHandler.getPathPropertyName(getType());
		List<PropertyInterface> lstPath = getProperties(pathPropname);
		PropertyInterface ConVal = null;
		if (lstPath != null && lstPath.size() > 0) {
			ConVal = lstPath.get(0);
			ConVal.setValue(value);
		}
	}

	/**
	 * Returns the value of the first property named for this server's type, or null when there is
	 * none, which the reader treats as no DirPath.
	 */
	private String getPath() throws RemoteException, ServiceException {

		String pathName = ServerSubPropsHandler.getPathPropertyName(getType());
		List<PropertyInterface> lstPath = getProperties(pathName);
		String pathVal = null;
		if (lstPath != null && lstPath.size() > 0) {
			PropertyInterface val = lstPath.get(0);
			pathVal = val.getValue();
		}
		return pathVal;
	}
}
