/*
 * Holds five values fixed at construction (a directory, a relative path, a base path, a server and
 * a base-path directory) and returns each through its getter; no setters exist.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * 
 * Describes a content destination: a directory, a relative path, a base path,
 * a server and the directory of the base path.
 *
 */
public class ContentDestination implements Serializable
{
	
	static final long serialVersionUID = -8369447698585686279L;
	private String							_relativePath;
	private String							_basePath;
	private ServerInterface					_server;
	private DirectoryInterface				_directory;
    private DirectoryInterface				_basePathDirectory;

	/**
	 * Parameter order differs from field order, and the two String and two DirectoryInterface
	 * arguments compile when swapped, so callers must pass them in this exact order.
	 */
	public ContentDestination(DirectoryInterface dirObj, String relativePath, String basePath, ServerInterface serverObj, DirectoryInterface basePathDirObj)
	{
		_relativePath = relativePath;
		_basePath = basePath;
		_server = serverObj;
		_directory = dirObj;
        _basePathDirectory = basePathDirObj;		
	}


	public String getBasePath()
	{
		return _basePath;
	}

	/**
	 * Returns the relative path, not the base path.
	 */
	public String getPath()
	{
		return _relativePath;
	}

	public ServerInterface getServer()
	{
		return _server;
	}
	
	public DirectoryInterface getDirectory()
	{
		return _directory;
	}
	
	public DirectoryInterface getBasePathDirectory()
    {
        return _basePathDirectory;
    }

}
