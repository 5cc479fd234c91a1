/*
 * These are the recon action kinds, and XTSeed stores one from its constructor.
 */
package com.mitatia.rgs.util.manager.seed;

public enum XTReconAction {
	RECON,
	VOID

}
