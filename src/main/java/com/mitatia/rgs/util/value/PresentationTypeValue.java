/*
 * Holds a presentation type, parsed from its code text into PresentationTypeEnum, with a
 * description, and is cached under the enum's string form from getString.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

public class PresentationTypeValue implements IValueObject {

    public final PresentationTypeEnum mCode;
    public final String mDescription;


    @Override
    public Key<? extends IValueObject> getKey() {
        return new Key<PresentationTypeValue>(PresentationTypeValue.class, PresentationTypeEnum.getString(mCode));
    }



    public PresentationTypeValue(String presentationCode, String description) {
        super();
        this.mCode = PresentationTypeEnum.fromString(presentationCode);
        this.mDescription = description;
    }
    
	@Override
	public boolean equals(Object o) {
		// Compares only mCode by identity and ignores the description, so two instances whose
		// codes parse to the same constant are equal.
		if (o instanceof PresentationTypeValue && ((PresentationTypeValue) o).mCode == this.mCode )
			return true;
		else 
			return false;
	}
    
    


}
