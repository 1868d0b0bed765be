/*
 * Holds two public static int handles, boolA and boolB, with consecutive values that share the
 * upper half 0x7f05.
 */
package com.common.module;

public final class R$bool {

	/**
	 * These fields are not final, so each use reads the field at run time and none can serve as a
	 * switch case label.
	 */
	public static int boolA = 0x7f050004;
	public static int boolB = 0x7f050005;

}
