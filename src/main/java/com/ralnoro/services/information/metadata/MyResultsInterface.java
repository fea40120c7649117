package com.ralnoro.services.information.metadata;

/**
 * The folder of a user's results.
 */
public interface MyResultsInterface extends FolderInterface {
}
