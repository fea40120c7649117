// Stand-in for the metadata server: a server component.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ServerComponent;

public class ServerComponentImpl extends RootImpl implements ServerComponent {

	public ServerComponentImpl() {
		super("ServerComponent");
	}

	public AssociationList getSourceConnections() {
		return association("SourceConnections");
	}

	public AssociationList getInitProcesses() {
		return association("InitProcesses");
	}

	public AssociationList getProperties() {
		return association("Properties");
	}
}
