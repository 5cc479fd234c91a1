/*
 * Maps four reconciliation type codes to constants, falling back to UNKOWN.
 */
package com.mitatia.rgs.admin.reconcileTransactions.buisness.service;

public enum ReconcileEnum {

	ADJT("ADJT"), NADJ("NADJ"), RSND("RSND"), RFND("RFND"), UNKOWN("UNKOWN");

	private String type;

	private ReconcileEnum(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public static ReconcileEnum fromType(String type) {
		// Calling equals on the constant makes a null argument fall through to UNKOWN; matching is
		// case-sensitive, so "adjt" also gives UNKOWN.
		if (ADJT.getType().equals(type)) {
			return ADJT;
		} else if (NADJ.getType().equals(type)) {
			return NADJ;
		} else if (RSND.getType().equals(type)) {
			return RSND;
		} else if (RFND.getType().equals(type)) {
			return RFND;
		} else {
			return UNKOWN;
		}
	}

	public static String supportedTypes() {
		// Yields "ADJT, NADJ, RSND, RFND", leaving out UNKOWN.
		return ADJT.getType() + ", " + NADJ.getType() + ", " + RSND.getType() + ", " + RFND.getType();
	}
}
