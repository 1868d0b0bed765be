/*
 * Maps 19 names, mipmapA through mipmapS, to int values that all begin with 0x7f10 and rise
 * strictly in name order. Only some neighbours are consecutive, for example mipmapA and mipmapB or
 * mipmapF and mipmapG, so a value cannot be worked out from a name's position.
 */
package com.common.module;

public final class R$mipmap {

	public static int mipmapA = 0x7f10000d;
	public static int mipmapB = 0x7f10000e;
	public static int mipmapC = 0x7f100026;
	public static int mipmapD = 0x7f10002b;
	public static int mipmapE = 0x7f10002c;
	public static int mipmapF = 0x7f100042;
	public static int mipmapG = 0x7f100043;
	/**
	 * mipmapH, mipmapI and mipmapJ form one consecutive run from 0x7f100060 to 0x7f100062.
	 */
	public static int mipmapH = 0x7f100060;
	public static int mipmapI = 0x7f100061;
	public static int mipmapJ = 0x7f100062;
	public static int mipmapK = 0x7f100064;
	public static int mipmapL = 0x7f100065;
	public static int mipmapM = 0x7f100066;
	public static int mipmapN = 0x7f100068;
	public static int mipmapO = 0x7f100069;
	public static int mipmapP = 0x7f10006e;
	public static int mipmapQ = 0x7f100071;
	public static int mipmapR = 0x7f100072;
	public static int mipmapS = 0x7f100074;
}
