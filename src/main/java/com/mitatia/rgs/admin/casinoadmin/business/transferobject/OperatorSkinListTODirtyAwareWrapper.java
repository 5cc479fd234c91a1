/*
 * Wraps an OperatorSkinListTO so that its operator code and name, skin code and name, enabled flag
 * and shared players flag are read from and written to the wrapped object. Any setter that changes
 * one of them marks the wrapper dirty. Accessors not overridden here, such as getOperatorType or
 * getEndPointList, come from OperatorSkinListTO and use the wrapper's own inherited fields instead
 * of the wrapped object. The flag stays true once set until setDirty(false).
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

public class OperatorSkinListTODirtyAwareWrapper extends OperatorSkinListTO implements DirtyAware {
    private OperatorSkinListTO mOperatorSkinListTO;
    private boolean            mDirty;
    
    public OperatorSkinListTODirtyAwareWrapper(OperatorSkinListTO operatorSkinListTO, int userId) {
        mOperatorSkinListTO = operatorSkinListTO;
        mDirty = false;
        // Stores the user ID in the inherited mUserId field.
        mUserId = userId;
    }
    
    public boolean isDirty() {
        return mDirty;
    }
    
    public void setDirty(boolean val) {
        mDirty = val;
    }
    
    /**
     * Delegates to the wrapped object's equals, so the result depends on how OperatorSkinListTO
     * compares.
     */
    public boolean equals(Object obj) {
        return mOperatorSkinListTO.equals(obj);
    }
    
    public String getOperatorCode() {
        return mOperatorSkinListTO.getOperatorCode();
    }
    
    public void setOperatorCode(String newOperatorCode) {
        updateDirty(newOperatorCode, mOperatorSkinListTO.getOperatorCode());
        mOperatorSkinListTO.setOperatorCode(newOperatorCode);
    }
    
    public String getOperatorName() {
        return mOperatorSkinListTO.getOperatorName();
    }
    
    public void setOperatorName(String newOperatorName) {
        updateDirty(newOperatorName, mOperatorSkinListTO.getOperatorName());
        mOperatorSkinListTO.setOperatorName(newOperatorName);
    }
    
    public String getCasinoSkinCode() {
        return mOperatorSkinListTO.getCasinoSkinCode();
    }
    
    public void setCasinoSkinCode(String newCasinoSkinCode) {
        updateDirty(newCasinoSkinCode, mOperatorSkinListTO.getCasinoSkinCode());
        mOperatorSkinListTO.setCasinoSkinCode(newCasinoSkinCode);
    }
    
    public String getCasinoSkinName() {
        return mOperatorSkinListTO.getCasinoSkinName();
    }
    
    public void setCasinoSkinName(String newCasinoSkinName) {
        updateDirty(newCasinoSkinName, mOperatorSkinListTO.getCasinoSkinName());
        mOperatorSkinListTO.setCasinoSkinName(newCasinoSkinName);
    }
    
    public boolean getEnabledInd() {
        return mOperatorSkinListTO.getEnabledInd();
    }
    
    public void setEnabledInd(boolean newEnabledInd) {
        // Boolean setters compare directly instead of going through updateDirty.
        if(newEnabledInd != mOperatorSkinListTO.getEnabledInd()) {
            mDirty = true;
        }
        mOperatorSkinListTO.setEnabledInd(newEnabledInd);
    }

    public boolean getSharedPlayersInd() {
        return mOperatorSkinListTO.getSharedPlayersInd();
    }
    
    public void setSharedPlayersInd(boolean newSharedPlayersInd) {
        if(newSharedPlayersInd != mOperatorSkinListTO.getSharedPlayersInd()) {
            mDirty = true;
        }
        mOperatorSkinListTO.setSharedPlayersInd(newSharedPlayersInd);
    }
    
    public CasinoEndPointTO getEndPoint() {
        return mOperatorSkinListTO.getEndPoint();
    }
    
    /**
     * The comparison is null-safe and symmetric, so argument order does not matter. Null with null
     * leaves the flag, null with "A" sets it, and "A" with "A" leaves it. The OR keeps an earlier
     * true.
     */
    private void updateDirty(Object oldVal, Object newVal) {
        mDirty = mDirty || (oldVal == null ? (newVal != null) : !oldVal.equals(newVal));
    }
}
