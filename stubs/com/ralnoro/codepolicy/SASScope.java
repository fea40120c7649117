// Stand-in for the maker's code-policy library: a marker naming the scope of a type or member.
package com.ralnoro.codepolicy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SASScope {
	String value() default "ALL";
}
