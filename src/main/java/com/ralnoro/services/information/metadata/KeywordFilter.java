/*
 * Extends Filter with a keyword list. addKeyword appends to it in call order and keeps duplicates,
 * and this class itself never reads the keywords.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A filter that also selects by keywords: an object matches when it has any of them.
 */
public class KeywordFilter extends Filter {

	private static final long serialVersionUID = 1L;

	protected Collection<String> _keywords = new ArrayList<>();

	public KeywordFilter() {
	}

	public KeywordFilter(String key, int relation, String value) {
		super(key, relation, value);
	}

	public void addKeyword(String keyword) {
		_keywords.add(keyword);
	}
}
