// Stand-in for the maker's prompts library: a shared prompt definition whose location can be set.
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;

public interface MutableSharedPromptDefinitionInterface extends SharedPromptDefinitionInterface {

	void setSharedPromptLocation(String url, SharedPromptFactory factory);
}
