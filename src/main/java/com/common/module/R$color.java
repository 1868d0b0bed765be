/*
 * Maps eleven names, colorA through colorK, to int values that all begin with 0x7f06 and rise
 * strictly in name order, with gaps between some neighbours.
 */
package com.common.module;

public final class R$color {

	/**
	 * These fields are not final, so any code may reassign them and every reader then sees the new
	 * value.
	 */
	public static int colorA = 0x7f06005c;
	public static int colorB = 0x7f06005d;
	public static int colorC = 0x7f06005e;
	public static int colorD = 0x7f060061;
	public static int colorE = 0x7f060064;
	public static int colorF = 0x7f060066;
	public static int colorG = 0x7f0600de;
	public static int colorH = 0x7f06037b;
	public static int colorI = 0x7f0603b2;
	public static int colorJ = 0x7f0603b4;
	public static int colorK = 0x7f06045f;

}
