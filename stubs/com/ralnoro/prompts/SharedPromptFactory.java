// Stand-in for the maker's prompts library: where shared prompt definitions and groups come from.
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import java.util.prefs.BackingStoreException;

public interface SharedPromptFactory {

	PromptDefinitionInterface getDefinitionFromFolder(String url) throws BackingStoreException;

	PromptGroupInterface getGroupFromFolder(String url) throws BackingStoreException;

	SharedPromptDefinitionInterface newDefinition(String url, LoggerFactoryInterface logFactory)
			throws ClassNotFoundException, BackingStoreException;

	SharedPromptGroupInterface newGroup(String url, LoggerFactoryInterface logFactory)
			throws ClassNotFoundException, BackingStoreException;
}
