// Stand-in for the maker's prompts library: a prompt group that stands for the one stored at a shared location.
package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.groups.PromptGroupInterface;

public interface SharedPromptGroupInterface extends PromptGroupInterface {
}
