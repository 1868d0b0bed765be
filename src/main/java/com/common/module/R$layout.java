/*
 * Maps 88 names to distinct int values that all begin with 0x7f0d. The declaration order places
 * each bare name next to its 0 variant, but the values rise in a different sequence: layouta to
 * layoutz, then layoutA to layoutZ, then layouta0 to layoutz0, then layoutA0 to layoutJ0. Only
 * uppercase letters A through J have a 0 variant. None of the fields is final, so each use reads
 * the current value at run time.
 */
package com.common.module;

public final class R$layout {

	/**
	 * layoutA = 0x7f0d00be comes right after layoutz = 0x7f0d00bd, and layoutA0 = 0x7f0d012d comes
	 * right after layoutz0 = 0x7f0d012c.
	 */
	public static int layoutA = 0x7f0d00be;
	public static int layoutA0 = 0x7f0d012d;
	public static int layoutB = 0x7f0d00bf;
	public static int layoutB0 = 0x7f0d012e;
	public static int layoutC = 0x7f0d00c0;
	public static int layoutC0 = 0x7f0d012f;
	public static int layoutD = 0x7f0d00c1;
	public static int layoutD0 = 0x7f0d0130;
	public static int layoutE = 0x7f0d00c2;
	public static int layoutE0 = 0x7f0d0131;
	public static int layoutF = 0x7f0d00c3;
	public static int layoutF0 = 0x7f0d0132;
	public static int layoutG = 0x7f0d00c4;
	public static int layoutG0 = 0x7f0d0133;
	public static int layoutH = 0x7f0d00c5;
	public static int layoutH0 = 0x7f0d0134;
	public static int layoutI = 0x7f0d00c6;
	public static int layoutI0 = 0x7f0d0135;
	public static int layoutJ = 0x7f0d00c7;
	/**
	 * layoutJ0 = 0x7f0d02eb is far above layoutI0 = 0x7f0d0135, so the uppercase 0 values are
	 * consecutive only from layoutA0 to layoutI0.
	 */
	public static int layoutJ0 = 0x7f0d02eb;
	/**
	 * From layoutK onward the names have no 0 variant, so a reference such as layoutK0 fails to
	 * compile.
	 */
	public static int layoutK = 0x7f0d00c8;
	public static int layoutL = 0x7f0d00c9;
	public static int layoutM = 0x7f0d00ca;
	public static int layoutN = 0x7f0d00cb;
	public static int layoutO = 0x7f0d00cc;
	public static int layoutP = 0x7f0d00cd;
	public static int layoutQ = 0x7f0d00ce;
	public static int layoutR = 0x7f0d00cf;
	public static int layoutS = 0x7f0d00d0;
	public static int layoutT = 0x7f0d00d1;
	public static int layoutU = 0x7f0d00d2;
	public static int layoutV = 0x7f0d00d3;
	public static int layoutW = 0x7f0d00d4;
	/**
	 * layoutX = 0x7f0d0110 jumps up from layoutW = 0x7f0d00d4. layoutX, layoutY, layoutZ and
	 * layouta0 then take the consecutive values 0x7f0d0110 to 0x7f0d0113.
	 */
	public static int layoutX = 0x7f0d0110;
	public static int layoutY = 0x7f0d0111;
	public static int layoutZ = 0x7f0d0112;
	/**
	 * layouta to layoutm cover 0x7f0d001c to 0x7f0d0028 with no gap. layoutn then steps over
	 * 0x7f0d0029, and layoutn to layoutu run on without gaps to 0x7f0d0031.
	 */
	public static int layouta = 0x7f0d001c;
	/**
	 * layouta0 through layoutz0 take the 26 consecutive values from 0x7f0d0113 to 0x7f0d012c.
	 */
	public static int layouta0 = 0x7f0d0113;
	public static int layoutb = 0x7f0d001d;
	public static int layoutb0 = 0x7f0d0114;
	public static int layoutc = 0x7f0d001e;
	public static int layoutc0 = 0x7f0d0115;
	public static int layoutd = 0x7f0d001f;
	public static int layoutd0 = 0x7f0d0116;
	public static int layoute = 0x7f0d0020;
	public static int layoute0 = 0x7f0d0117;
	public static int layoutf = 0x7f0d0021;
	public static int layoutf0 = 0x7f0d0118;
	public static int layoutg = 0x7f0d0022;
	public static int layoutg0 = 0x7f0d0119;
	public static int layouth = 0x7f0d0023;
	public static int layouth0 = 0x7f0d011a;
	public static int layouti = 0x7f0d0024;
	public static int layouti0 = 0x7f0d011b;
	public static int layoutj = 0x7f0d0025;
	public static int layoutj0 = 0x7f0d011c;
	public static int layoutk = 0x7f0d0026;
	public static int layoutk0 = 0x7f0d011d;
	public static int layoutl = 0x7f0d0027;
	public static int layoutl0 = 0x7f0d011e;
	public static int layoutm = 0x7f0d0028;
	public static int layoutm0 = 0x7f0d011f;
	public static int layoutn = 0x7f0d002a;
	public static int layoutn0 = 0x7f0d0120;
	public static int layouto = 0x7f0d002b;
	public static int layouto0 = 0x7f0d0121;
	public static int layoutp = 0x7f0d002c;
	public static int layoutp0 = 0x7f0d0122;
	public static int layoutq = 0x7f0d002d;
	public static int layoutq0 = 0x7f0d0123;
	public static int layoutr = 0x7f0d002e;
	public static int layoutr0 = 0x7f0d0124;
	public static int layouts = 0x7f0d002f;
	public static int layouts0 = 0x7f0d0125;
	public static int layoutt = 0x7f0d0030;
	public static int layoutt0 = 0x7f0d0126;
	public static int layoutu = 0x7f0d0031;
	public static int layoutu0 = 0x7f0d0127;
	/**
	 * layoutv = 0x7f0d00b9 leaves a gap after layoutu = 0x7f0d0031. From layoutv through layoutW
	 * the values run on without gaps to 0x7f0d00d4.
	 */
	public static int layoutv = 0x7f0d00b9;
	public static int layoutv0 = 0x7f0d0128;
	public static int layoutw = 0x7f0d00ba;
	public static int layoutw0 = 0x7f0d0129;
	public static int layoutx = 0x7f0d00bb;
	public static int layoutx0 = 0x7f0d012a;
	public static int layouty = 0x7f0d00bc;
	public static int layouty0 = 0x7f0d012b;
	public static int layoutz = 0x7f0d00bd;
	public static int layoutz0 = 0x7f0d012c;
}
