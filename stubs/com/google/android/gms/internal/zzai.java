// Stand-in for the ad SDK's zzai, which is not rebuilt: only the int state
// words that its mixing rounds read and write, and the round interface.
package com.google.android.gms.internal;

/**
 * Holds only int fields, each zero until set, and a nested interface whose one method takes an
 * input and an output byte array; nothing here uses them.
 */
class zzai {
	int zzjI, zzjJ, zzjK, zzjL, zzjM, zzjN, zzjO, zzjP, zzjQ, zzjR;
	int zzjS, zzjT, zzjU, zzjV, zzjW, zzjX, zzjY, zzjZ, zzkA, zzkB;
	int zzkC, zzkD, zzkE, zzkF, zzkG, zzkH, zzkI, zzkJ, zzkK, zzkL;
	int zzkM, zzkN, zzkO, zzkP, zzkQ, zzkR, zzkS, zzkT, zzkU, zzkV;
	int zzkW, zzkX, zzkY, zzkZ, zzka, zzkb, zzkc, zzkd, zzke, zzkf;
	int zzkg, zzkh, zzki, zzkj, zzkk, zzkl, zzkm, zzkn, zzko, zzkp;
	int zzkq, zzkr, zzks, zzkt, zzku, zzkv, zzkw, zzkx, zzky, zzkz;
	int zzlA, zzlB, zzlC, zzlD, zzlE, zzlF, zzlG, zzlH, zzlI, zzlJ;
	int zzlK, zzlL, zzlM, zzlN, zzlO, zzlP, zzlQ, zzlR, zzlS, zzlT;
	int zzlU, zzlV, zzlW, zzlX, zzlY, zzlZ, zzla, zzlb, zzlc, zzld;
	int zzle, zzlf, zzlg, zzlh, zzli, zzlj, zzlk, zzll, zzlm, zzln;
	int zzlo, zzlp, zzlq, zzlr, zzls, zzlt, zzlu, zzlv, zzlw, zzlx;
	int zzly, zzlz, zzmA, zzmB, zzmC, zzmD, zzmE, zzmF, zzmG, zzmH;
	int zzmI, zzmJ, zzmK, zzmL, zzmM, zzmN, zzmO, zzmP, zzmQ, zzmR;
	int zzmS, zzmT, zzmU, zzmV, zzmW, zzmX, zzmY, zzmZ, zzma, zzmb;
	int zzmc, zzmd, zzme, zzmf, zzmg, zzmh, zzmi, zzmj, zzmk, zzml;
	int zzmm, zzmn, zzmo, zzmp, zzmq, zzmr, zzms, zzmt, zzmu, zzmv;
	int zzmw, zzmx, zzmy, zzmz, zzna, zznb, zznc, zznd, zzne, zznf;
	int zzng, zznh, zzni, zznj, zznk, zznl, zznm, zznn, zzno, zznp;
	int zznq, zznr, zzns, zznt, zznu;

	interface zza {
		void zzc(byte[] in, byte[] out);
	}
}
