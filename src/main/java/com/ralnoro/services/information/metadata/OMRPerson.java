/*
 * Wraps a remote repository object as a person; every behavior comes from Metadata, which receives
 * the object together with this class.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Root;
import java.rmi.RemoteException;

/**
 * A person, as the repository gives it back, to hand to the filters that select by person.
 */
@SASScope
public class OMRPerson extends Metadata implements PersonInterface {

	private static final long serialVersionUID = 1L;

	public OMRPerson(Root o) throws RemoteException {
		super(o, OMRPerson.class);
	}
}
