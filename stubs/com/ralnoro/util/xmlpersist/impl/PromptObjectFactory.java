// Stand-in for the maker's XML persistence library: makes the prompt objects by their XML element
// names (their simple class names).
package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.shared.SharedPromptGroup;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import java.util.HashMap;
import java.util.Map;

public final class PromptObjectFactory {

	private static final PromptObjectFactory INSTANCE = new PromptObjectFactory();

	private final Map<String, Class<? extends PersistenceInterface>> classes = new HashMap<>();

	private PromptObjectFactory() {
		for (Class<? extends PersistenceInterface> c : java.util.List.of(PromptDefinition.class, PromptGroup.class,
				SharedPromptDefinition.class, SharedPromptGroup.class)) {
			classes.put(c.getSimpleName(), c);
		}
	}

	public static PromptObjectFactory getInstance() {
		return INSTANCE;
	}

	public boolean isElementRecognized(String elementName) {
		return classes.containsKey(elementName);
	}

	public PersistenceInterface newObject(String elementName) throws InstantiationException, IllegalAccessException {
		Class<? extends PersistenceInterface> c = classes.get(elementName);
		if (c == null) {
			throw new InstantiationException(elementName);
		}
		try {
			return c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new InstantiationException(e.toString());
		}
	}
}
