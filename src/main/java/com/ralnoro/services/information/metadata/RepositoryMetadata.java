/*
 * Represents a whole repository as a VirtualMetadata whose name and id are fixed at construction
 * and returned unchanged by getName and getReposId.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.rmi.RemoteException;

/**
 * This special implementation of a VirtualMetadata object represents
 * an entire repository.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class RepositoryMetadata extends VirtualMetadata
{
	String name;
	String fqid;
	/**
	 * Neither argument is checked, so a null passed here is later returned as null.
	 */
	public RepositoryMetadata(String reposName, String reposFQID)
	{
		super();
		name = reposName;
		fqid = reposFQID;
	}
	@Override
	public String getName() throws RemoteException
	{
		return name;
	}
	@Override
	public String getReposId() throws RemoteException
	{
		return fqid;
	}
}
