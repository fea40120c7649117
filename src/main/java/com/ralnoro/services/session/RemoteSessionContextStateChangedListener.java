/*
 * A callback that a session context invokes on a state change; it declares RemoteException so an
 * implementation may reach across JVMs.
 */
package com.ralnoro.services.session;

import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Told when a session context changes its state.
 */
public interface RemoteSessionContextStateChangedListener extends EventListener {

	public void contextStateChanged(SessionContextStateChangedEvent event) throws RemoteException;
}
