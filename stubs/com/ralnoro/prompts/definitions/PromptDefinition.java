// Stand-in for the maker's prompts library: a plain prompt definition.
package com.ralnoro.prompts.definitions;

public class PromptDefinition implements PromptDefinitionInterface {
}
