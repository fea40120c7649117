/*
 * Wraps a repository Prototype as a PrototypeInterface, adding nothing to Metadata beyond passing
 * the object and its own class.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Prototype;
import java.rmi.RemoteException;

/**
 * A prototype.
 */
@SASScope
public class OMRPrototype extends Metadata implements PrototypeInterface {

	private static final long serialVersionUID = 1L;

	public OMRPrototype(Prototype o) throws RemoteException {
		super(o, OMRPrototype.class);
	}
}
