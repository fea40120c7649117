// Stand-in for the maker's prompts library: a prompt definition that stands for the one stored at a shared location.
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

public interface SharedPromptDefinitionInterface extends PromptDefinitionInterface {
}
