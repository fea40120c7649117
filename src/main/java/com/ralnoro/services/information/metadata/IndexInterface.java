package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * Extends ColumnContainerInterface, so an index exposes its columns through that inherited
 * contract.
 */
public interface IndexInterface extends ColumnContainerInterface
{

	/**
	 * The attributes are enum constants, so a set holds each attribute at most once, and its value
	 * is the one currently stored on the shared constant.
	 */
	public void setIndexAttributes(Set<IndexAttribute> indexAttributes) throws ServiceException, RemoteException;

	/**
	 * The returned values reflect whatever was last set on each shared constant, not a per-index
	 * copy.
	 */
	public Set<IndexAttribute> getIndexAttributes() throws ServiceException, RemoteException;

	/**
	 * Converts a composite index to a simple index. Composite indexes must be converted to simple indexes before the index can be
	 * associated with a table key to be used as a foreign key. If the index is not a composite index, or was already converted to a
	 * simple index a ServiceException will be thrown.
	 * 
	 * @param indexColumn The column to be used as a simple index
	 * @return the converted simple index
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public IndexInterface convertToSimpleIndex(ColumnInterface indexColumn) throws ServiceException, RemoteException;

	/**
	 * Converts a simple index to a composite index. This can be used on foreign keys as well as indexes.
	 * 
	 * @param name the name to be used for the new composite index
	 * @param columns the columns that will be part of the composite index
	 * @return the new composite index
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public IndexInterface convertToCompositeIndex(String name, List<ColumnInterface> columns) throws ServiceException, RemoteException;

	/**
	 * Whether this index is a simple index. Foreign keys cannot be associated with TableKey unless they are simple indexes. Use
	 * convertToSimpleIndex() to convert a composite index into a simple index.
	 * 
	 * @return true if this index is a simple index, false if it is a composite index
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public boolean isSimpleIndex() throws ServiceException, RemoteException;

	public boolean isAssociatedWithKey() throws ServiceException, RemoteException;
}
