/*
 * Currency entry built on BaseCurrency that carries per-operator status records and a count of
 * blocked skins, and sorts by its sort order.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.admin.common.business.transferobject.BaseCurrency;

import java.util.List;

public class CurrencySkinTO extends BaseCurrency implements Comparable{		

	private List<CurrencyOperatorStatusTO> currencyOperatorStatusList;
	private int numBlockedSkins;

	public List<CurrencyOperatorStatusTO> getCurrencyOperatorStatusList() {
		return currencyOperatorStatusList;
	}

	public void setCurrencyOperatorStatusList(
			List<CurrencyOperatorStatusTO> currencyOperatorStatusList) {
		this.currencyOperatorStatusList = currencyOperatorStatusList;
	}

	public int getNumBlockedSkins() {
		return numBlockedSkins;
	}

	public void setNumBlockedSkins(int numBlockedSkins) {
		this.numBlockedSkins = numBlockedSkins;
	}

	/**
	 * Orders ascending by getSortOrder: 3 against 5 gives -1, 5 against 3 gives 1, and equal
	 * values give 0. The cast throws ClassCastException for any other type.
	 */
	@Override
	public int compareTo(Object tempTO) {
		if(this.getSortOrder() == ((CurrencySkinTO)tempTO).getSortOrder())
			return 0;
		else if(this.getSortOrder() > ((CurrencySkinTO)tempTO).getSortOrder())
			return 1;
		return -1;
	}
}
