// Stand-in for the maker's prompts library: a shared prompt group whose location can be set.
package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;

public interface MutableSharedPromptGroupInterface extends SharedPromptGroupInterface {

	void setSharedPromptLocation(String url, SharedPromptFactory factory);
}
