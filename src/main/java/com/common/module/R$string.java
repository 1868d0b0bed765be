/*
 * Maps 60 names to distinct int values that all begin with 0x7f13. The values rise strictly from
 * stringa to stringz, then from stringA to stringZ, then from stringa0 to stringh0. The
 * declaration order lists the uppercase names first and places each lowercase name next to its 0
 * variant, so file order does not follow value order. Only letters a through h have a 0 variant.
 */
package com.common.module;

public final class R$string {

	/**
	 * stringA through stringX take the 24 consecutive values from 0x7f1302cc to 0x7f1302e3, and
	 * stringA comes right after stringz = 0x7f1302cb.
	 */
	public static int stringA = 0x7f1302cc;
	public static int stringB = 0x7f1302cd;
	public static int stringC = 0x7f1302ce;
	public static int stringD = 0x7f1302cf;
	public static int stringE = 0x7f1302d0;
	public static int stringF = 0x7f1302d1;
	public static int stringG = 0x7f1302d2;
	public static int stringH = 0x7f1302d3;
	public static int stringI = 0x7f1302d4;
	public static int stringJ = 0x7f1302d5;
	public static int stringK = 0x7f1302d6;
	public static int stringL = 0x7f1302d7;
	public static int stringM = 0x7f1302d8;
	public static int stringN = 0x7f1302d9;
	public static int stringO = 0x7f1302da;
	public static int stringP = 0x7f1302db;
	public static int stringQ = 0x7f1302dc;
	public static int stringR = 0x7f1302dd;
	public static int stringS = 0x7f1302de;
	public static int stringT = 0x7f1302df;
	public static int stringU = 0x7f1302e0;
	public static int stringV = 0x7f1302e1;
	public static int stringW = 0x7f1302e2;
	public static int stringX = 0x7f1302e3;
	/**
	 * stringY = 0x7f1302e5 steps over 0x7f1302e4, which ends the consecutive run. stringZ and
	 * stringa0 to stringd0 then continue without gaps from 0x7f1302e6 to 0x7f1302ea.
	 */
	public static int stringY = 0x7f1302e5;
	public static int stringZ = 0x7f1302e6;
	/**
	 * stringa = 0x7f13001d is the lowest value in the class.
	 */
	public static int stringa = 0x7f13001d;
	public static int stringa0 = 0x7f1302e7;
	public static int stringb = 0x7f1300b5;
	public static int stringb0 = 0x7f1302e8;
	public static int stringc = 0x7f1300c9;
	public static int stringc0 = 0x7f1302e9;
	public static int stringd = 0x7f1300ca;
	public static int stringd0 = 0x7f1302ea;
	public static int stringe = 0x7f1300d2;
	/**
	 * stringe0 = 0x7f130439 jumps well above stringd0. stringe0 to stringg0 are consecutive, and
	 * stringh0 steps over 0x7f13043c.
	 */
	public static int stringe0 = 0x7f130439;
	public static int stringf = 0x7f1300d4;
	public static int stringf0 = 0x7f13043a;
	public static int stringg = 0x7f1300dc;
	public static int stringg0 = 0x7f13043b;
	public static int stringh = 0x7f130194;
	public static int stringh0 = 0x7f13043d;
	public static int stringi = 0x7f130199;
	/**
	 * From stringi onward the lowercase letters have no 0 variant, so a reference such as stringi0
	 * fails to compile.
	 */
	public static int stringj = 0x7f1301a3;
	public static int stringk = 0x7f1301a4;
	public static int stringl = 0x7f130246;
	public static int stringm = 0x7f130249;
	public static int stringn = 0x7f13024f;
	public static int stringo = 0x7f1302a1;
	public static int stringp = 0x7f1302a2;
	public static int stringq = 0x7f1302aa;
	public static int stringr = 0x7f1302bd;
	public static int strings = 0x7f1302be;
	public static int stringt = 0x7f1302bf;
	public static int stringu = 0x7f1302c0;
	public static int stringv = 0x7f1302c3;
	public static int stringw = 0x7f1302c4;
	public static int stringx = 0x7f1302c5;
	public static int stringy = 0x7f1302c6;
	public static int stringz = 0x7f1302cb;
}
