package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.metadata.dav.DAVFolder;

import java.rmi.RemoteException;

/**
 * The MyInbox class represents the user's inbox folder in the repository.
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class MyInbox extends Folder implements MyInboxInterface
{
	private static final long serialVersionUID = 2770617476988000857L;

	/**
	 * Static and not final; an assignment anywhere changes the value for all code.
	 */
	public static String applicationExtension = "MyInbox";

	/**
	 * Constructs a MyInbox
	 */
	public MyInbox() throws RemoteException
	{
		// Public constructors pass MyInbox.class; subclasses go through the protected ones to
		// supply their own class.
		this(MyInbox.class);
	}

	/**
	 * Constructs a MyInbox
	 */
	public MyInbox(DAVFolder folder) throws RemoteException
	{
		this(folder, MyInbox.class);
	}

	/**
	 * Constructs a MyInbox
	 */
	protected MyInbox(Class theClass) throws RemoteException
	{
		super(theClass);
	}

	/**
	 * Constructs a MyInbox
	 */
	protected MyInbox(DAVFolder folder, Class theClass) throws RemoteException
	{
		super(folder, theClass);
	}
}
