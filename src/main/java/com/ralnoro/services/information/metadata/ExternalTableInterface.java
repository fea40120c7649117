package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Represents the interface for external tables.
 * 
 * External tables are associated with an owning file.
 * 
 *  
 */
@SASScope("ALL") 
@BinaryCompatibilityOnly
public interface ExternalTableInterface extends DataTableInterface
{
	/** Sets the <code>FileInterface</code> associated with the table.
	 * @param theFile the owning file.
         * @throws ServiceException if a service-level error occurs.
         * @throws RemoteException If a communication-related exception occurs.
	 */
	public void setOwningFile(FileInterface theFile) throws ServiceException, RemoteException;

	/** Returns the <code>FileInterface</code> associated with the table.
	 * @return A <code>FileInterface</code>.
         * @throws ServiceException if a service-level error occurs.
         * @throws RemoteException If a communication-related exception occurs.
	 */
	public FileInterface getOwningFile() throws ServiceException, RemoteException;

}
