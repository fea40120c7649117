// Stand-in for the maker's prompts library: a shared prompt definition.
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;

public class SharedPromptDefinition implements MutableSharedPromptDefinitionInterface, ComponentLogFactoryInterface {

	/** Nothing in the library reads the location back, so the stand-in keeps none. */
	public void setSharedPromptLocation(String url, SharedPromptFactory factory) {
	}

	/** Nothing in the library logs through the shared object, so the stand-in keeps no factory. */
	public void setLoggerFactory(LoggerFactoryInterface factory) {
	}
}
