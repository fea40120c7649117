// Stand-in for the maker's SSL library: per-class RMI settings from system properties
// "<class name>.rmiPort" (else the given default) and "<class name>.rmiSSL" ("true" for SSL sockets).
package com.ralnoro.net.ssl;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import javax.rmi.ssl.SslRMIClientSocketFactory;
import javax.rmi.ssl.SslRMIServerSocketFactory;

public final class SSLRMISocketFactories {

	private static final SSLRMISocketFactories INSTANCE = new SSLRMISocketFactories();

	public static SSLRMISocketFactories getInstance() {
		return INSTANCE;
	}

	public int getPortForClass(int defaultPort, Class<?> c) {
		return Integer.getInteger(c.getName() + ".rmiPort", defaultPort);
	}

	private static boolean ssl(Class<?> c) {
		return Boolean.getBoolean(c.getName() + ".rmiSSL");
	}

	/** Null means the default plain sockets. */
	public RMIClientSocketFactory getRMIClientSocketFactoryForClass(Class<?> c) {
		return ssl(c) ? new SslRMIClientSocketFactory() : null;
	}

	public RMIServerSocketFactory getRMIServerSocketFactoryForClass(Class<?> c) {
		return ssl(c) ? new SslRMIServerSocketFactory() : null;
	}
}
