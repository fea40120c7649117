/*
 * Names one logging context of the configuration; toString returns that name as given, so a list
 * of contexts shows their names.
 */
package com.ralnoro.services.logging;

import java.io.Serializable;

/**
 * A logging context of the logging service's configuration.
 */
public class Context implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public Context(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
