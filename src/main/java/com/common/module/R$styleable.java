/*
 * Holds seven int arrays and 24 int fields. Every array element begins with 0x7f04, and the
 * elements within each array rise strictly. Fields declared without an initializer hold 0 by
 * Java's default. After styleabled, styleableh, styleablem, styleableo and styleables, the fields
 * that follow count up from 0 and stay below that array's length. Nothing here is final, so a
 * reassigned field or an overwritten array element is seen by every later reader.
 */
package com.common.module;

public final class R$styleable {

	/**
	 * Five elements in rising order.
	 */
	public static int[] styleablea = new int[] { 0x7f0400e8, 0x7f0402b1, 0x7f040442, 0x7f04048f, 0x7f0405d2 };
	/**
	 * styleableA through styleableE are the only fields in the class above 6, and they run from 7
	 * to 11 without gaps.
	 */
	public static int styleableA = 7;
	public static int styleableB = 8;
	public static int[] styleableb = new int[] { 0x7f0403fa };
	public static int styleableC = 9;
	public static int styleableD = 10;
	public static int styleableE = 11;
	/**
	 * It has no initializer, so it holds 0 until something assigns it.
	 */
	public static int styleablec;
	public static int[] styleabled = new int[] { 0x7f04008f, 0x7f040090, 0x7f040097 };
	/**
	 * It defaults to 0, so together with styleablef and styleableg it gives 0, 1 and 2, one for
	 * each element of the three-element styleabled.
	 */
	public static int styleablee;
	public static int styleablef = 1;
	public static int styleableg = 2;
	/**
	 * Java treats C-style brackets the same as int[]. The four elements here match the range 0 to
	 * 3 held by styleablei through styleablel below.
	 */
	public static int styleableh[] = new int[] { 0x7f040217, 0x7f040218, 0x7f040519, 0x7f04051a };
	public static int styleablei;
	public static int styleablej = 1;
	public static int styleablek = 2;
	public static int styleablel = 3;
	public static int[] styleablem = new int[] { 0x7f0403f3 };
	/**
	 * It defaults to 0, which is the only valid position in the one-element styleablem.
	 */
	public static int styleablen;
	/**
	 * Also written with C-style brackets. styleablep, styleableq and styleabler below hold 0, 1
	 * and 2, one for each of its three elements.
	 */
	public static int styleableo[] = new int[] { 0x7f040072, 0x7f040075, 0x7f040154 };
	public static int styleablep;
	public static int styleableq = 1;
	public static int styleabler = 2;
	/**
	 * Twelve elements in rising order. styleablet through styleablez below cover only the
	 * positions 0 to 6.
	 */
	public static int[] styleables = new int[] { 0x7f040131, 0x7f040179, 0x7f040287, 0x7f04029f, 0x7f0402a9, 0x7f0403bd,
			0x7f040401, 0x7f040591, 0x7f0405a3, 0x7f040661, 0x7f040662, 0x7f040668 };
	/**
	 * It defaults to 0 and begins the gap-free run up to styleablez = 6.
	 */
	public static int styleablet;
	public static int styleableu = 1;
	public static int styleablev = 2;
	public static int styleablew = 3;
	public static int styleablex = 4;
	public static int styleabley = 5;
	public static int styleablez = 6;
}
