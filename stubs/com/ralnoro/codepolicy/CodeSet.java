// Stand-in for the maker's code-policy library: a marker naming the code set of a package.
package com.ralnoro.codepolicy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface CodeSet {
	String value();
}
