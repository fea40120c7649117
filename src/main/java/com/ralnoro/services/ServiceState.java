/*
 * Wraps a short state code; services keep only the code, so states compare by number: NEW is 0,
 * RUNNING 1, DESTROYED 3.
 */
package com.ralnoro.services;

import java.io.Serializable;

/**
 * The state of a service, carried as a short code.
 */
public final class ServiceState implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final ServiceState NEW = new ServiceState((short) 0);

	/** Configured and usable. */
	public static final ServiceState RUNNING = new ServiceState((short) 1);

	public static final ServiceState DESTROYED = new ServiceState((short) 3);

	private final short code;

	/**
	 * The constructor is public, so codes outside the three constants can also be made.
	 */
	public ServiceState(short code) {
		this.code = code;
	}

	public short getCode() {
		return code;
	}
}
