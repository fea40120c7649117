/*
 * Gives property wrappers a common base that adds nothing to Metadata, passing both the unbound
 * and the wrapping constructor straight through.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import java.rmi.RemoteException;

/**
 * The base of the property wrappers.
 */
@SASScope
public abstract class OMRAbstractProperty extends Metadata implements AbstractPropertyInterface {

	private static final long serialVersionUID = 1L;

	protected OMRAbstractProperty(Class theClass) throws RemoteException {
		super(theClass);
	}

	protected OMRAbstractProperty(Object o, Class theClass) throws RemoteException {
		super(o, theClass);
	}
}
