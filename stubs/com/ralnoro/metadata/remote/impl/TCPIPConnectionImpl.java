// Stand-in for the metadata server: a TCP/IP connection.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.TCPIPConnection;

public class TCPIPConnectionImpl extends RootImpl implements TCPIPConnection {

	public TCPIPConnectionImpl() {
		super("TCPIPConnection");
	}

	public AssociationList getProperties() {
		return association("Properties");
	}

	public String getCommunicationProtocol() {
		return getAttribute("CommunicationProtocol");
	}

	public void setCommunicationProtocol(String protocol) {
		setAttribute("CommunicationProtocol", protocol);
	}

	public String getHostName() {
		return getAttribute("HostName");
	}

	public void setHostName(String hostName) {
		setAttribute("HostName", hostName);
	}

	public String getPort() {
		return getAttribute("Port");
	}

	public void setPort(String port) {
		setAttribute("Port", port);
	}

	public String getService() {
		return getAttribute("Service");
	}

	public void setService(String service) {
		setAttribute("Service", service);
	}
}
