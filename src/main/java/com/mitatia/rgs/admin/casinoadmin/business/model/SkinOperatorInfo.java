/*
 * Bundles what one skin needs: its settings object, endpoint list, wager currencies and channel
 * setup. Each part is set and read on its own through setters that store the given reference, and
 * every field stays null until set.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;

import java.util.List;

public class SkinOperatorInfo extends TO
{
	/**
	 * The settings are held as one CasinoSkinSettingsTO object rather than as separate fields, so
	 * changes made to that object show through this holder.
	 */
	private CasinoSkinSettingsTO skinProperties;

	private List<CasinoEndPointTO> endPointList;
	
	private List<WagerCurrency> skinCurrencies;

	private SkinChannel skinChannel;

	public CasinoSkinSettingsTO getSkinProperties()
	{
		return this.skinProperties;
	}
	public void setSkinProperties(CasinoSkinSettingsTO skinProperties)
	{
		this.skinProperties = skinProperties;
	}

	public List<CasinoEndPointTO> getEndPointList()
	{
		return this.endPointList;
	}
	public void setEndPointList(List<CasinoEndPointTO> endPointList)
	{
		this.endPointList = endPointList;
	}

	public SkinChannel getSkinChannel() {
		return skinChannel;
	}
	public void setSkinChannel(SkinChannel skinChannel) {
		this.skinChannel = skinChannel;
	}
	
	public List<WagerCurrency> getSkinCurrencies() {
		return skinCurrencies;
	}
	public void setSkinCurrencies(List<WagerCurrency> skinCurrencies) {
		this.skinCurrencies = skinCurrencies;
	}
}
