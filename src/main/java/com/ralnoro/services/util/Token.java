/*
 * Pairs a piece of text with one of the kind codes declared below; both are fixed at construction
 * and only read afterwards.
 */
package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public class Token {
	private int _type;
	private String _token;
	
	public static final int UNKNOWN  = 0;
	public static final int CLOSE_PAREN = 1;
	public static final int COMMA = 2;
	public static final int COMPARE_OPER  = 3;
	public static final int LOGICAL_OPER  = 4;
	public static final int OPEN_PAREN = 5;
	public static final int TOKEN = 6;
	
	/**
	 * UNKNOWN and any code outside 1 to 6 are rejected, so a built token always has one of the six
	 * listed kinds; the text is not checked.
	 */
	public Token(final String aToken, final int aType) throws IllegalArgumentException {
		if (aType != CLOSE_PAREN && aType != COMMA && aType != COMPARE_OPER && aType != LOGICAL_OPER 
			&& aType != OPEN_PAREN && aType != TOKEN) {
			throw new IllegalArgumentException(RB.getStringResource("Token.invalidType.ex.txt"));
		}
		
		_type = aType;
		_token = aToken;
	}
	
	public int getType() {
		return _type;
	}
	
	public String getToken() {
		return _token;
	}
}
