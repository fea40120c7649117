// Stand-in for the maker's prompts library: a shared prompt definition, bound to a location and fetched
// through its factory.
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import java.util.prefs.BackingStoreException;

public class SharedPromptDefinition implements MutableSharedPromptDefinitionInterface, ComponentLogFactoryInterface {

	private String url;
	private SharedPromptFactory factory;
	private LoggerFactoryInterface loggerFactory;

	public void setSharedPromptLocation(String url, SharedPromptFactory factory) {
		this.url = url;
		this.factory = factory;
	}

	public String getSharedPromptLocation() {
		return url;
	}

	public PromptDefinitionInterface getSharedDefinition() throws BackingStoreException {
		return factory.getDefinitionFromFolder(url);
	}

	public void setLoggerFactory(LoggerFactoryInterface factory) {
		loggerFactory = factory;
	}
}
