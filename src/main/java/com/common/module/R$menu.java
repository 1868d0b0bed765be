/*
 * Holds two int handles, menuA and menuB, with the consecutive values 0x7f0f0000 and 0x7f0f0001.
 */
package com.common.module;

public final class R$menu {

	public static int menuA = 0x7f0f0000;
	public static int menuB = 0x7f0f0001;
}
