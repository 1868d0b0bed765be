/*
 * Maps 274 names to distinct int values that all begin with 0x7f0a. Each name is id followed by a
 * letter and an optional digit from 0 to 4, and each block in the file groups one letter with its
 * digit variants. The values rise strictly in this sequence: lowercase bare names, then uppercase
 * bare names, then lowercase and uppercase for each of the digits 0 to 3, and finally ida4 to
 * idn4. None of the fields is final, so readers fetch the current value at run time and none can
 * be a switch case label.
 */
package com.common.module;

public final class R$id {

	/**
	 * The uppercase bare names run from idA = 0x7f0a01a6 to idZ = 0x7f0a01ea. That range lies
	 * above idz = 0x7f0a01a2 and below ida0 = 0x7f0a01ee, between the lowercase bare range and the
	 * lowercase 0 range.
	 */
	public static int idA = 0x7f0a01a6;
	/**
	 * The uppercase 0 names run from 0x7f0a0370 up to idZ0 = 0x7f0a0653, which is one below ida1 =
	 * 0x7f0a0654.
	 */
	public static int idA0 = 0x7f0a0370;
	/**
	 * The uppercase 1 names start at 0x7f0a0672, two above idz1 = 0x7f0a0670, and end at idZ1 =
	 * 0x7f0a0706, one below ida2.
	 */
	public static int idA1 = 0x7f0a0672;
	/**
	 * idA2 = 0x7f0a073f comes right after idz2 = 0x7f0a073e, and the uppercase 2 range ends at
	 * idZ2 = 0x7f0a0799.
	 */
	public static int idA2 = 0x7f0a073f;
	/**
	 * idA3 = 0x7f0a0822 comes right after idz3 = 0x7f0a0821. idB3 then jumps to 0x7f0a0a4b, so the
	 * uppercase 3 range has a break after its first name.
	 */
	public static int idA3 = 0x7f0a0822;

	public static int idB = 0x7f0a01a7;
	public static int idB0 = 0x7f0a0372;
	public static int idB1 = 0x7f0a068b;
	public static int idB2 = 0x7f0a0740;
	public static int idB3 = 0x7f0a0a4b;

	public static int idC = 0x7f0a01aa;
	public static int idC0 = 0x7f0a0373;
	public static int idC1 = 0x7f0a068c;
	public static int idC2 = 0x7f0a0742;
	public static int idC3 = 0x7f0a0a4c;

	public static int idD = 0x7f0a01b0;
	public static int idD0 = 0x7f0a0376;
	public static int idD1 = 0x7f0a068d;
	public static int idD2 = 0x7f0a0746;
	public static int idD3 = 0x7f0a0a4d;

	public static int idE = 0x7f0a01b2;
	public static int idE0 = 0x7f0a0377;
	public static int idE1 = 0x7f0a0690;
	public static int idE2 = 0x7f0a0747;
	public static int idE3 = 0x7f0a0a4e;

	public static int idF = 0x7f0a01b4;
	public static int idF0 = 0x7f0a0378;
	public static int idF1 = 0x7f0a0692;
	public static int idF2 = 0x7f0a0748;
	public static int idF3 = 0x7f0a0a50;

	public static int idG = 0x7f0a01b6;
	public static int idG0 = 0x7f0a0379;
	public static int idG1 = 0x7f0a06b4;
	public static int idG2 = 0x7f0a0754;
	public static int idG3 = 0x7f0a0a51;

	public static int idH = 0x7f0a01bc;
	public static int idH0 = 0x7f0a037a;
	public static int idH1 = 0x7f0a06b5;
	public static int idH2 = 0x7f0a0755;
	public static int idH3 = 0x7f0a0a52;

	public static int idI = 0x7f0a01c1;
	public static int idI0 = 0x7f0a037b;
	public static int idI1 = 0x7f0a06c2;
	public static int idI2 = 0x7f0a0759;
	public static int idI3 = 0x7f0a0a53;

	public static int idJ = 0x7f0a01c3;
	public static int idJ0 = 0x7f0a0381;
	public static int idJ1 = 0x7f0a06ca;
	public static int idJ2 = 0x7f0a0762;
	public static int idJ3 = 0x7f0a0a54;

	public static int idK = 0x7f0a01c4;
	public static int idK0 = 0x7f0a0387;
	public static int idK1 = 0x7f0a06ce;
	public static int idK2 = 0x7f0a0768;
	public static int idK3 = 0x7f0a0a56;

	public static int idL = 0x7f0a01cf;
	public static int idL0 = 0x7f0a0389;
	public static int idL1 = 0x7f0a06cf;
	public static int idL2 = 0x7f0a0782;
	public static int idL3 = 0x7f0a0a58;

	public static int idM = 0x7f0a01d0;
	public static int idM0 = 0x7f0a038a;
	public static int idM1 = 0x7f0a06d1;
	public static int idM2 = 0x7f0a0783;
	public static int idM3 = 0x7f0a0a59;

	public static int idN = 0x7f0a01d1;
	public static int idN0 = 0x7f0a038b;
	public static int idN1 = 0x7f0a06d4;
	public static int idN2 = 0x7f0a0784;
	public static int idN3 = 0x7f0a0a5a;

	public static int idO = 0x7f0a01d2;
	public static int idO0 = 0x7f0a038c;
	public static int idO1 = 0x7f0a06d5;
	public static int idO2 = 0x7f0a0785;
	public static int idO3 = 0x7f0a0a5c;

	public static int idP = 0x7f0a01d3;
	public static int idP0 = 0x7f0a038e;
	public static int idP1 = 0x7f0a06d6;
	public static int idP2 = 0x7f0a0786;
	public static int idP3 = 0x7f0a0a5d;

	public static int idQ = 0x7f0a01d4;
	public static int idQ0 = 0x7f0a038f;
	public static int idQ1 = 0x7f0a06d8;
	public static int idQ2 = 0x7f0a0788;
	public static int idQ3 = 0x7f0a0a5e;

	public static int idR = 0x7f0a01d5;
	public static int idR0 = 0x7f0a03a2;
	public static int idR1 = 0x7f0a06da;
	public static int idR2 = 0x7f0a0789;
	public static int idR3 = 0x7f0a0a5f;

	public static int idS = 0x7f0a01d6;
	/**
	 * idS0 = 0x7f0a0629 is 0x287 above idR0 = 0x7f0a03a2. The values stay unique and rising but
	 * are not packed.
	 */
	public static int idS0 = 0x7f0a0629;
	public static int idS1 = 0x7f0a06db;
	public static int idS2 = 0x7f0a078a;
	public static int idS3 = 0x7f0a0a65;

	public static int idT = 0x7f0a01d7;
	public static int idT0 = 0x7f0a0636;
	public static int idT1 = 0x7f0a06e9;
	public static int idT2 = 0x7f0a078d;
	public static int idT3 = 0x7f0a0a66;

	public static int idU = 0x7f0a01d8;
	public static int idU0 = 0x7f0a0639;
	public static int idU1 = 0x7f0a06ee;
	public static int idU2 = 0x7f0a078f;
	public static int idU3 = 0x7f0a0a67;

	public static int idV = 0x7f0a01d9;
	public static int idV0 = 0x7f0a064b;
	public static int idV1 = 0x7f0a06f9;
	public static int idV2 = 0x7f0a0790;
	public static int idV3 = 0x7f0a0a68;

	public static int idW = 0x7f0a01e2;
	public static int idW0 = 0x7f0a064c;
	public static int idW1 = 0x7f0a06fe;
	public static int idW2 = 0x7f0a0792;
	public static int idW3 = 0x7f0a0a69;

	public static int idX = 0x7f0a01e4;
	public static int idX0 = 0x7f0a064d;
	public static int idX1 = 0x7f0a0701;
	public static int idX2 = 0x7f0a0793;
	public static int idX3 = 0x7f0a0a6d;

	public static int idY = 0x7f0a01e5;
	public static int idY0 = 0x7f0a0652;
	public static int idY1 = 0x7f0a0705;
	public static int idY2 = 0x7f0a0794;
	public static int idY3 = 0x7f0a0a6e;

	public static int idZ = 0x7f0a01ea;
	public static int idZ0 = 0x7f0a0653;
	public static int idZ1 = 0x7f0a0706;
	public static int idZ2 = 0x7f0a0799;
	public static int idZ3 = 0x7f0a0a74;

	/**
	 * The lowercase bare names hold the lowest values in the class, from ida = 0x7f0a003e to idz =
	 * 0x7f0a01a2.
	 */
	public static int ida = 0x7f0a003e;
	/**
	 * The lowercase 0 names start at 0x7f0a01ee, four above idZ = 0x7f0a01ea.
	 */
	public static int ida0 = 0x7f0a01ee;
	/**
	 * ida1 = 0x7f0a0654 sits one above idZ0 = 0x7f0a0653, so the digit 1 names continue straight
	 * on from the digit 0 names.
	 */
	public static int ida1 = 0x7f0a0654;
	public static int ida2 = 0x7f0a0707;
	public static int ida3 = 0x7f0a07a1;
	/**
	 * The digit 4 names run from ida4 = 0x7f0a0a82 to idn4 = 0x7f0a0a95. These are the highest
	 * values in the class and lie above idZ3 = 0x7f0a0a74.
	 */
	public static int ida4 = 0x7f0a0a82;

	public static int idb = 0x7f0a003f;
	public static int idb0 = 0x7f0a01ef;
	public static int idb1 = 0x7f0a0655;
	public static int idb2 = 0x7f0a0708;
	public static int idb3 = 0x7f0a07cd;
	public static int idb4 = 0x7f0a0a84;

	public static int idc = 0x7f0a0057;
	public static int idc0 = 0x7f0a01f1;
	public static int idc1 = 0x7f0a0656;
	public static int idc2 = 0x7f0a070a;
	public static int idc3 = 0x7f0a07d2;
	public static int idc4 = 0x7f0a0a85;

	public static int idd = 0x7f0a0058;
	public static int idd0 = 0x7f0a01f8;
	public static int idd1 = 0x7f0a0657;
	public static int idd2 = 0x7f0a070b;
	public static int idd3 = 0x7f0a07d4;
	public static int idd4 = 0x7f0a0a86;

	public static int ide = 0x7f0a0059;
	public static int ide0 = 0x7f0a01fd;
	public static int ide1 = 0x7f0a0658;
	public static int ide2 = 0x7f0a070c;
	public static int ide3 = 0x7f0a07da;
	public static int ide4 = 0x7f0a0a87;

	public static int idf = 0x7f0a005e;
	public static int idf0 = 0x7f0a0201;
	public static int idf1 = 0x7f0a0659;
	public static int idf2 = 0x7f0a070d;
	public static int idf3 = 0x7f0a07e3;
	public static int idf4 = 0x7f0a0a88;

	public static int idg = 0x7f0a005f;
	public static int idg0 = 0x7f0a0217;
	public static int idg1 = 0x7f0a065a;
	public static int idg2 = 0x7f0a070e;
	public static int idg3 = 0x7f0a07e4;
	public static int idg4 = 0x7f0a0a8d;

	public static int idh = 0x7f0a0060;
	public static int idh0 = 0x7f0a0218;
	public static int idh1 = 0x7f0a065b;
	public static int idh2 = 0x7f0a070f;
	public static int idh3 = 0x7f0a07e5;
	public static int idh4 = 0x7f0a0a8f;

	public static int idi = 0x7f0a0069;
	public static int idi0 = 0x7f0a0219;
	public static int idi1 = 0x7f0a065c;
	public static int idi2 = 0x7f0a0710;
	public static int idi3 = 0x7f0a07e6;
	public static int idi4 = 0x7f0a0a90;

	public static int idj = 0x7f0a006a;
	/**
	 * idj0 = 0x7f0a030d is 0xf4 above idi0 = 0x7f0a0219, whereas the names just before it step by
	 * one or a few.
	 */
	public static int idj0 = 0x7f0a030d;
	public static int idj1 = 0x7f0a065d;
	public static int idj2 = 0x7f0a0712;
	public static int idj3 = 0x7f0a07e7;
	public static int idj4 = 0x7f0a0a91;

	public static int idk = 0x7f0a006c;
	public static int idk0 = 0x7f0a0322;
	public static int idk1 = 0x7f0a065e;
	public static int idk2 = 0x7f0a0726;
	public static int idk3 = 0x7f0a07e8;
	public static int idk4 = 0x7f0a0a92;

	public static int idl = 0x7f0a017c;
	public static int idl0 = 0x7f0a0323;
	public static int idl1 = 0x7f0a065f;
	public static int idl2 = 0x7f0a072d;
	public static int idl3 = 0x7f0a07ea;
	public static int idl4 = 0x7f0a0a93;

	public static int idm = 0x7f0a017d;
	public static int idm0 = 0x7f0a032f;
	public static int idm1 = 0x7f0a0660;
	public static int idm2 = 0x7f0a072e;
	public static int idm3 = 0x7f0a07fd;
	public static int idm4 = 0x7f0a0a94;

	public static int idn = 0x7f0a017e;
	public static int idn0 = 0x7f0a0330;
	public static int idn1 = 0x7f0a0661;
	public static int idn2 = 0x7f0a0731;
	public static int idn3 = 0x7f0a0802;
	public static int idn4 = 0x7f0a0a95;

	/**
	 * From ido onward the groups stop at digit 3, so letters o to z have no digit 4 name and a
	 * reference such as ido4 fails to compile.
	 */
	public static int ido = 0x7f0a017f;
	public static int ido0 = 0x7f0a0333;
	public static int ido1 = 0x7f0a0662;
	public static int ido2 = 0x7f0a0732;
	public static int ido3 = 0x7f0a0803;

	public static int idp = 0x7f0a0180;
	public static int idp0 = 0x7f0a034c;
	public static int idp1 = 0x7f0a0664;
	public static int idp2 = 0x7f0a0733;
	public static int idp3 = 0x7f0a0804;

	public static int idq = 0x7f0a0184;
	public static int idq0 = 0x7f0a034d;
	public static int idq1 = 0x7f0a0667;
	public static int idq2 = 0x7f0a0734;
	public static int idq3 = 0x7f0a0806;

	public static int idr = 0x7f0a018a;
	public static int idr0 = 0x7f0a0353;
	public static int idr1 = 0x7f0a0668;
	public static int idr2 = 0x7f0a0735;
	public static int idr3 = 0x7f0a0808;

	public static int ids = 0x7f0a0191;
	public static int ids0 = 0x7f0a0354;
	public static int ids1 = 0x7f0a0669;
	public static int ids2 = 0x7f0a0736;
	public static int ids3 = 0x7f0a080b;

	public static int idt = 0x7f0a0192;
	public static int idt0 = 0x7f0a0355;
	public static int idt1 = 0x7f0a066a;
	public static int idt2 = 0x7f0a0737;
	public static int idt3 = 0x7f0a080d;

	public static int idu = 0x7f0a0198;
	public static int idu0 = 0x7f0a035f;
	public static int idu1 = 0x7f0a066b;
	public static int idu2 = 0x7f0a0739;
	public static int idu3 = 0x7f0a080f;

	public static int idv = 0x7f0a019a;
	public static int idv0 = 0x7f0a0360;
	public static int idv1 = 0x7f0a066c;
	public static int idv2 = 0x7f0a073a;
	public static int idv3 = 0x7f0a0810;

	public static int idw = 0x7f0a019f;
	public static int idw0 = 0x7f0a0361;
	public static int idw1 = 0x7f0a066d;
	public static int idw2 = 0x7f0a073b;
	public static int idw3 = 0x7f0a0813;

	public static int idx = 0x7f0a01a0;
	public static int idx0 = 0x7f0a0362;
	public static int idx1 = 0x7f0a066e;
	public static int idx2 = 0x7f0a073c;
	public static int idx3 = 0x7f0a081c;

	public static int idy = 0x7f0a01a1;
	public static int idy0 = 0x7f0a0363;
	public static int idy1 = 0x7f0a066f;
	public static int idy2 = 0x7f0a073d;
	public static int idy3 = 0x7f0a081d;

	public static int idz = 0x7f0a01a2;
	public static int idz0 = 0x7f0a036b;
	public static int idz1 = 0x7f0a0670;
	public static int idz2 = 0x7f0a073e;
	public static int idz3 = 0x7f0a0821;

}
