package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

import java.util.Hashtable;

/**
 * <tt>NamespaceRegistry</tt> is a name to obj resolution class. This class is
 * responsible for association the a name with a particular object
 * implementation were the name can be resolved into an value if needed.
 * Names not found locally are looked up in the parent registry, if any.
 */

@SASScope
public class NamespaceRegistry {
    /**
     * Hashtable rejects null names and values with NullPointerException, in register, unregister
     * and lookup alike.
     */
    private Hashtable map = new Hashtable();

    private NamespaceRegistry _parent = null;

    /**
     * Constructor.
     */
    public NamespaceRegistry() {
    }

    public NamespaceRegistry(NamespaceRegistry parent) {
        _parent = parent;
    }

    public void register(String name, String obj) {
        map.put(name, obj);
    }

    public void unregister(String name) {
        map.remove(name);
    }

    /**
     * Local entries shadow the parent's. An unknown name throws IllegalArgumentException rather
     * than returning null.
     */
    public String lookup(String name)
      throws IllegalArgumentException
    {
        String ns = (String) map.get(name);

        if (ns == null && _parent != null) {
            // The parent applies the same rule, so the search climbs the whole chain before
            // failing.
            ns = _parent.lookup(name);
        }

        if (ns == null) throw new IllegalArgumentException();

        return (ns);
    }

}
