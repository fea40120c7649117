/*
 * Folder subtype for the user's MyDocuments folder that adds no behaviour of its own. Each public
 * constructor delegates to a protected one that hands a Class object up to Folder, so a subclass
 * can pass its own class instead of MyDocuments.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.metadata.dav.DAVFolder;

import java.rmi.RemoteException;

@SASScope("ALL")
@BinaryCompatibilityOnly
public class MyDocuments extends Folder implements MyDocumentsInterface
{
	private static final long serialVersionUID = 6758553141340924841L;

	/**
	 * Static and shared by every instance; its value matches this class's simple name.
	 */
	public static String applicationExtension = "MyDocuments";

	/**
	 * Constructs a MyDocuments
	 */
	public MyDocuments() throws RemoteException
	{
		this(MyDocuments.class);
	}

	/**
	 * Constructs a MyDocuments
	 */
	public MyDocuments(DAVFolder folder) throws RemoteException
	{
		// Wraps an existing DAVFolder and passes this concrete type along with it.
		this(folder, MyDocuments.class);
	}

	/**
	 * Constructs a MyDocuments
	 */
	protected MyDocuments(Class theClass) throws RemoteException
	{
		super(theClass);
	}

	/**
	 * Constructs a MyDocuments
	 */
	protected MyDocuments(DAVFolder folder, Class theClass) throws RemoteException
	{
		super(folder, theClass);
	}
}
