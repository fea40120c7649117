/*
 * Exposes a queue manager's queues as the DeployedTransformations association of its remote server
 * component. getQueues wraps that list through the repository. setQueues replaces the list's
 * contents in place with the remote objects of the given wrappers, and both refuse an unbound
 * manager.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The base of the queue managers: their queues are the objects deployed on them (the queues'
 * DeployedComponents name the manager).
 */
@SASScope
public abstract class OMRAbstractQueueManager extends OMRServerComponent implements QueueManagerInterface {

	private static final long serialVersionUID = 1L;

	protected OMRAbstractQueueManager(Class theClass) throws RemoteException {
		super(theClass);
	}

	protected OMRAbstractQueueManager(ServerComponent component, Class theClass) throws RemoteException {
		super(component, theClass);
	}

	private List queues() throws ServiceException, RemoteException {
		checkPulse(true);
		// Returns the live association list, so changes to it change the association itself.
		return ((ServerComponent) _repositoryObject).getAssociation("DeployedTransformations");
	}

	public List getQueues() throws ServiceException, RemoteException {
		return wrap(queues());
	}

	public void setQueues(List queueList) throws ServiceException, RemoteException {
		List queues = queues();
		// Cleared first, so afterwards the list holds exactly queueList in its order; an empty
		// queueList removes every queue.
		queues.clear();
		for (Object queue : queueList) {
			queues.add(((MetadataInterface) queue).getRepositoryEntity());
		}
	}
}
