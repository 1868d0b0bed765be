/*
 * Holds four int handles, styleA through styleD, whose values all begin with 0x7f14 and rise in
 * name order.
 */
package com.common.module;

public final class R$style {

	public static int styleA = 0x7f140007;
	public static int styleB = 0x7f140123;
	public static int styleC = 0x7f140124;
	public static int styleD = 0x7f14015d;
}
