// Stand-in for the maker's prompts library: a group of prompts.
package com.ralnoro.prompts.groups;

import com.ralnoro.util.xmlpersist.PersistenceInterface;

public interface PromptGroupInterface extends PersistenceInterface {
}
