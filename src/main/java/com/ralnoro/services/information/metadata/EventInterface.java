package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

import org.w3c.dom.Document;

/**
 * Data interface for arbitrary event document storage.
 */
public interface EventInterface extends MetadataInterface
{
	/**
	 * Sets the event document to the specified value.
	 * @param doc The event document to set for the Event object.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void setEventDocument(Document doc) throws RemoteException;
	

	/**
	 * Returns the event document associated with this Event object. 
	 * @return an org.w3c.dom.Document value for the event document.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public Document getEventDocument() throws RemoteException;
	
	
	/**
	 * Sets the event document to the string specified.
	 * @param stringDoc the string document to set for the Event object.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public void setEventDocumentFromString(String stringDoc) throws RemoteException;
	

	/**
	 * Returns the event document associated with this Event object.
	 * @return A string value of the event document.
	 * @throws RemoteException If a communication-related exception occurs.
	 */
	public String getEventDocumentAsString() throws RemoteException;
}
