/*
 * Folder subtype for the user's MyResults folder with no added members. Its public constructors
 * pass MyResults.class, while the protected ones accept any Class, which lets a subclass supply
 * its own type to Folder.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.metadata.dav.DAVFolder;

import java.rmi.RemoteException;

@SASScope("ALL")
@BinaryCompatibilityOnly
public class MyResults extends Folder implements MyResultsInterface
{
	private static final long serialVersionUID = 4471041497511667465L;

	/**
	 * Static and shared across instances; the value equals the class's simple name.
	 */
	public static String applicationExtension = "MyResults";

	/**
	 * Constructs a MyResults
	 */
	public MyResults() throws RemoteException
	{
		this(MyResults.class);
	}

	/**
	 * Constructs a MyResults
	 */
	public MyResults(DAVFolder folder) throws RemoteException
	{
		// Same delegation as the no-argument form, but starting from an existing DAVFolder.
		this(folder, MyResults.class);
	}

	/**
	 * Constructs a MyResults
	 */
	protected MyResults(Class theClass) throws RemoteException
	{
		super(theClass);
	}

	/**
	 * Constructs a MyResults
	 */
	protected MyResults(DAVFolder folder, Class theClass) throws RemoteException
	{
		super(folder, theClass);
	}
}
