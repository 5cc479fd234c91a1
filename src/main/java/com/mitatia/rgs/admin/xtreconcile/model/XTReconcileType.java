/*
 * Maps each reconcile type to the short code string that stands for it.
 */
package com.mitatia.rgs.admin.xtreconcile.model;

public enum XTReconcileType {
	RESEND("R"), 
	COMPLETE("C"), 
	RESEND_CANCEL("L"), 
	VOID("V"),
	RESEND_JPS_MLP("J"),
	RESEBD_JPS_PB("P"),
	RESEBD_JPS_MJP("MJ"),
	RESEBD_JPS_MHB("H"),
	RESEND_JPS_VERIFICATION("RV");
	
	private String code;

	private XTReconcileType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Scans the constants in declaration order, ignoring case; an unknown or null code returns
	 * null.
	 */
	public static XTReconcileType fromCode(String code) {
		XTReconcileType[] types = XTReconcileType.values();
		for (XTReconcileType t : types) {
			if (t.getCode().equalsIgnoreCase(code)) {
				return t;
			}
		}
		return null;
	}
}
