// Stand-in for the maker's prompts library: a prompt definition.
package com.ralnoro.prompts.definitions;

import com.ralnoro.util.xmlpersist.PersistenceInterface;

public interface PromptDefinitionInterface extends PersistenceInterface {
}
