/*
 * Holds one technology type: a code parsed from text at construction, a fixed description, and two
 * extras, integration type and effective date, which stay null until their setters run. Both the
 * key and equality rest on the parsed code alone, so two instances with different descriptions or
 * extras still compare equal.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;

import java.util.Date;

public class TechnologyTypeValue implements IValueObject {
	public final TechnologyEnum	mCode;
	public final String			mDescription;
	public TechnologyIntegrationType mEXTRA_integrationType;
	public Date mEXTRA_effectiveDate;
	
	public Date getEffectiveDate() {
		return mEXTRA_effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.mEXTRA_effectiveDate = effectiveDate;
	}

	/**
	 * @param integration TechnologyIntegrationType
	 */
	public void setIntegrationType(TechnologyIntegrationType integration) {
		this.mEXTRA_integrationType = integration;
	}
	
	/**
	 * @return integration TechnologyIntegrationType
	 */
	public TechnologyIntegrationType getIntegrationType() {
		return this.mEXTRA_integrationType;
	}
	
	/**
	 * The Key is built raw, hence the suppression; its id is the parsed code turned back into a
	 * string by TechnologyEnum, not the text passed to the constructor.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Key<? extends IValueObject> getKey() {
		return new Key(TechnologyTypeValue.class, TechnologyEnum.getString(mCode));
	}

	/**
	 * @param presentCode       The technology code.
	 * @param description       Description of the technology type.
	 */
	public TechnologyTypeValue(String presentCode, String description) {
		mCode        = TechnologyEnum.fromString(presentCode);
		mDescription = description;
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean equals = false;
		//First do type comparison.
		if (obj instanceof TechnologyTypeValue) {
			TechnologyTypeValue that = (TechnologyTypeValue)obj;
			
			//Next compare fields.
			if (that.mCode == this.mCode) {
				equals = true;
			}
		}
		return equals;
	}
}
