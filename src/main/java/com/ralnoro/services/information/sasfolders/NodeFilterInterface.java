package com.ralnoro.services.information.sasfolders;

/**
 * Decides which nodes a folder model shows.
 */
public interface NodeFilterInterface {
}
