package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <tt>ExceptionCallback</tt> is an implementation of the ExceptionCallbackInterface. 
 * This class may be used by those objects that are capable of reporting
 * errors or exceptions.
 */


@SASScope
public class ExceptionCallback implements ExceptionCallbackInterface{



    /**
     * Created on the first add. Null means no listener was ever added.
     */
    private Set _exceptionListeners=null;

    
    
	public void addExceptionListener(ExceptionListenerInterface l) 
    {
		if (l==null) return;

		if (_exceptionListeners== null)
        {
			_exceptionListeners = new HashSet();

		}
		_exceptionListeners.add(l);
	}

	public void removeExceptionListener(ExceptionListenerInterface l)
    {
		if (l == null || _exceptionListeners==null) return;

		_exceptionListeners.remove(l);
	}

	
    
    /**
     * With no listeners the trace is only printed and nothing is rethrown. Each listener receives
     * this object as the source. A listener that removes itself during the loop can cause
     * ConcurrentModificationException.
     */
    public void sendException(Exception e) 
    {
		if (_exceptionListeners== null || _exceptionListeners.size()==0 )
        {

			// There are no listeners, print the trace stack out for debugging
			// and let the calling function deal with the error.
			e.printStackTrace();

		}
        else
        {


			Iterator iter=_exceptionListeners.iterator();
            while (iter.hasNext()) 
            {
				ExceptionListenerInterface l = (ExceptionListenerInterface) iter.next();
				l.exceptionOccurred(e,this);
			}
		}

    }

	
    
}
