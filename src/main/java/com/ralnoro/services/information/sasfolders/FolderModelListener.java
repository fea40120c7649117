package com.ralnoro.services.information.sasfolders;

import java.util.EventListener;

/**
 * Told of changes to the folders of a folder model.
 */
public interface FolderModelListener extends EventListener {
}
