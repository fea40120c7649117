// Stand-in for the maker's prompts library: a plain prompt group.
package com.ralnoro.prompts.groups;

public class PromptGroup implements PromptGroupInterface {
}
