// Stand-in for the maker's code-policy library: a marker for members kept for binary compatibility.
package com.ralnoro.codepolicy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface BinaryCompatibilityOnly {
}
