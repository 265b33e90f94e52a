/*
 * Holds the database pool name that every query in AccessibilityDao uses.
 */
package com.meltano.common.constant;

public class Constant {
	public static final String DB_NAME="ptgl";
}
