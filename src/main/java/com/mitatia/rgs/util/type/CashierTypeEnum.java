/*
 * Maps cashier types to one-letter codes and back; the static block fills a code-to-constant map
 * once, when the class loads.
 */
package com.mitatia.rgs.util.type;

import java.util.HashMap;
import java.util.Map;

public enum CashierTypeEnum {

	DEFAULT("D"),
	HTML("T"),
	UPLOADED_BUYIN("R"),
	UPLOADED_CASHOUT("B"),
	NO_CASHIER("N");
	
	
	
	private String code;
	private static final Map<String, CashierTypeEnum> map = new HashMap<String, CashierTypeEnum>();
	static{
		for (CashierTypeEnum t : CashierTypeEnum.values()){
			map.put(t.getCode(), t);
		}
	}
	private CashierTypeEnum(String c){
		code = c;
	}
	
	public String getCode(){
		return code;
	}
	
	/**
	 * Returns null for an unknown code such as "X", and for a null code.
	 */
	public static CashierTypeEnum fromCashierCode(String code){
		return map.get(code);
	}
}
