/*
 * Exposes a repository Property through PropertyInterface: each accessor first calls property(),
 * then reads or writes a field, an attribute or an association on the remote object. Key and value
 * map to the property name and default value. The configuration text and the owning object are
 * associations of which only the first entry counts, turned back into a wrapper by the
 * repository's factoryProcess.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.UsageVersion;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A property of a metadata object: its key (the property name) and value (the default value).
 */
@SASScope
public class OMRProperty extends OMRAbstractProperty implements PropertyInterface {

	private static final long serialVersionUID = 1L;

	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	public OMRProperty(Property o) throws RemoteException {
		super(o, OMRProperty.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Every accessor goes through here, so checkPulse(true) runs before each remote read or write;
	 * the cast relies on _repositoryObject being the Property given to the constructor.
	 */
	private Property property() throws ServiceException {
		checkPulse(true);
		return (Property) _repositoryObject;
	}

	public String getKey() throws ServiceException, RemoteException {
		return property().getPropertyName();
	}

	public void setKey(String key) throws ServiceException, RemoteException {
		property().setPropertyName(key);
	}

	public String getValue() throws ServiceException, RemoteException {
		return property().getDefaultValue();
	}

	public void setValue(String value) throws ServiceException, RemoteException {
		property().setDefaultValue(value);
	}

	public int getSQLType() throws ServiceException, RemoteException {
		return property().getSQLType();
	}

	public void setSQLType(int sqlType) throws ServiceException, RemoteException {
		property().setSQLType(sqlType);
	}

	public TextStoreInterface getConfigurationText() throws ServiceException, RemoteException {
		List text = property().getAssociation("StoredConfiguration");
		// Only the first associated text is used; an empty association gives null rather than an
		// error.
		return text.isEmpty() ? null : (TextStoreInterface) _repository.factoryProcess(text.get(0));
	}

	public void setConfigurationText(TextStoreInterface configurationText) throws ServiceException, RemoteException {
		List text = property().getAssociation("StoredConfiguration");
		// Clearing first makes this a replacement, so passing null removes the stored
		// configuration and leaves the association empty.
		text.clear();
		if (configurationText != null) {
			text.add(configurationText.getRepositoryEntity());
		}
	}

	public void setDelimiter(String delimiter) throws ServiceException, RemoteException {
		property().setAttribute("Delimiter", delimiter);
	}

	public String getDelimiter() throws ServiceException, RemoteException {
		return property().getAttribute("Delimiter");
	}

	/** The object the property belongs to, or null. */
	public MetadataInterface getAssociatedObject() throws ServiceException, RemoteException {
		List owner = property().getAssociation("AssociatedObject");
		// As with the configuration text, only the first entry counts, and an empty association
		// gives null.
		return owner.isEmpty() ? null : (MetadataInterface) _repository.factoryProcess((Root) owner.get(0));
	}

	public boolean isUpdateable() throws ServiceException, RemoteException {
		// Anything but the exact string "0", a missing attribute (null) included, counts as
		// updateable, so the default is true.
		return !"0".equals(property().getAttribute("IsUpdateable"));
	}

	public void setUpdateable(boolean updateable) throws ServiceException, RemoteException {
		// Written as "1" or "0", the two forms isUpdateable tells apart.
		property().setAttribute("IsUpdateable", updateable ? "1" : "0");
	}
}
