/*
 * Maps nine names, drawableA through drawableI, to int values that all begin with 0x7f08 and rise
 * strictly in name order.
 */
package com.common.module;

public final class R$drawable {

	/**
	 * The blank line sets drawableA apart, but its value still sits below drawableB, which keeps
	 * the rising order.
	 */
	public static int drawableA = 0x7f08007b;

	public static int drawableB = 0x7f080112;
	public static int drawableC = 0x7f080113;
	public static int drawableD = 0x7f080181;
	public static int drawableE = 0x7f080182;
	public static int drawableF = 0x7f080184;
	public static int drawableG = 0x7f080197;
	public static int drawableH = 0x7f080569;
	public static int drawableI = 0x7f08056b;
}
