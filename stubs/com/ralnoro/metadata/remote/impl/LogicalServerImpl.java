// Stand-in for the metadata server: a logical server.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;

public class LogicalServerImpl extends RootImpl implements LogicalServer {

	public LogicalServerImpl() {
		super("LogicalServer");
	}

	public AssociationList getUsingComponents() {
		return association("UsingComponents");
	}
}
