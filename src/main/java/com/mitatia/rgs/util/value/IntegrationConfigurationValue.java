/*
 * Holds one operator integration configuration as final fields. The constructor converts the mode
 * text to IntegrationModeEnum, and getIntegrationMode converts it back to its database code.
 * Instances are cached under the operator config id. equals and hashCode use the same five fields,
 * and mStateInd takes part in neither.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

public class IntegrationConfigurationValue implements IValueObject {
	
	public final String mOperatorCode;
	public final int mOperatorConfigId;
	public final String mOperatorConfigName;
	public final IntegrationModeEnum mIntegrationMode;
	public final String mEndpointName;
	public final String mStateInd;
	
	 public Key<IntegrationConfigurationValue> getKey() {
	        return new Key<IntegrationConfigurationValue>(IntegrationConfigurationValue.class, Integer.toString(mOperatorConfigId));
	    }

	public IntegrationConfigurationValue(String operatorCode, int operatorConfigId, String operatorConfigName, String integrationMode,
			String endpointName, String stateInd) {
		super();
		mOperatorCode = operatorCode;
		mOperatorConfigId = operatorConfigId;
		mOperatorConfigName = operatorConfigName;
		// Stores whatever getIntegrationModeFromDBCode returns for the text; getIntegrationMode
		// then calls dbCode() on it, so it needs a non-null result.
		mIntegrationMode = IntegrationModeEnum.getIntegrationModeFromDBCode(integrationMode);
		mEndpointName = endpointName;
		mStateInd = stateInd;
	}
	
	public String getIntegrationMode() {
		return mIntegrationMode.dbCode();
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		IntegrationConfigurationValue other = (IntegrationConfigurationValue) obj;
		// Calls equals on this object's own fields, so mOperatorCode, mOperatorConfigName,
		// mEndpointName and mIntegrationMode must be non-null here, while the other object's may
		// be null.
		if (!mOperatorCode.equals(other.mOperatorCode))
			return false;
		if (mOperatorConfigId != other.mOperatorConfigId)
			return false;
		if (!mOperatorConfigName.equals(other.mOperatorConfigName))
			return false;
		if (!mEndpointName.equals(other.mEndpointName))
			return false;
		if (!mIntegrationMode.equals(other.mIntegrationMode))
			return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int res = 1;
		// Field hashes are summed onto 31 without per-step multiplying, so config id 5 with all
		// strings and the mode null gives 31 + 5 = 36.
		res = prime + ((mOperatorCode == null) ? 0 : mOperatorCode.hashCode());
		res += mOperatorConfigId;
		res += ((mOperatorConfigName == null) ? 0 : mOperatorConfigName.hashCode());
		res += ((mEndpointName == null) ? 0 : mEndpointName.hashCode());
		res += ((mIntegrationMode == null) ? 0 : mIntegrationMode.hashCode());
		return res;
	}
	
	
}
