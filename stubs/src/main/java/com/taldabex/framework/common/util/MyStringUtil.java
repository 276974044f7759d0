package com.taldabex.framework.common.util;

/**
 * Stand-in for the maker's framework class of the same name, which no registry serves.
 */
public class MyStringUtil {

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
