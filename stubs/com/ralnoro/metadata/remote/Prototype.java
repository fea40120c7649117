// Stand-in for the metadata server: a prototype, the template of an object with its properties.
package com.ralnoro.metadata.remote;

public interface Prototype extends Root {
}
