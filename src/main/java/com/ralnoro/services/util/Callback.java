package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <tt>Callback</tt> is a basic utility for storing a set of listeners that
 * are intended to receive call backs.
 */
@SASScope
public class Callback
{
    /**
     * The set of call back listeners 
     */
    private Set _listeners = new HashSet();
    
    /**
     * Null listeners are ignored, and adding an equal listener twice keeps a single entry because
     * the store is a set.
     */
    public void addListener( Object l )
    {
        if ( l == null ) return;

        _listeners.add( l );
    }
    
    public void removeListener( Object l )
    {
        if ( l == null || _listeners == null ) return;
        
        _listeners.remove( l );
    }

    /**
     * Get an iterator of the callback listeners.
     * @return Iterator of callback listeners
     */
    public Iterator getListeners()
    {
        // The iterator walks the live set, so adding or removing a listener during iteration can
        // raise ConcurrentModificationException.
        return( _listeners.iterator() );
    }    
}
