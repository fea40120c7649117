// Stand-in for the maker's prompts library: a shared prompt group, bound to a location and fetched
// through its factory.
package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import java.util.prefs.BackingStoreException;

public class SharedPromptGroup implements MutableSharedPromptGroupInterface, ComponentLogFactoryInterface {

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

	public PromptGroupInterface getSharedGroup() throws BackingStoreException {
		return factory.getGroupFromFolder(url);
	}

	public void setLoggerFactory(LoggerFactoryInterface factory) {
		loggerFactory = factory;
	}
}
