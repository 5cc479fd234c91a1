package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class decorates a CasinoAdminMainTO object with the DirtyAware functionality
 */
public class CasinoAdminMainTODirtyAwareWrapper extends CasinoAdminMainTO implements DirtyAware {
    /**
     * This object's own inherited list goes unused; every list access goes to mCasinoAdminMainTO.
     */
    private boolean mDirty;
    private CasinoAdminMainTO mCasinoAdminMainTO;

    public CasinoAdminMainTODirtyAwareWrapper(CasinoAdminMainTO casinoAdminMainTO) {
        mCasinoAdminMainTO = casinoAdminMainTO;
        mDirty = false;
    }

    /**
     * Rechecks the skin entries on each call. Once set, the flag stays true until setDirty(false)
     * is called.
     */
    public boolean isDirty() {
        updateDirtyAware();

        return mDirty;
    }

    public void setDirty(boolean dirty) {
        mDirty = dirty;
    }


    /**
     * Equality is that of the wrapped object.
     */
    public boolean equals(Object obj) {
        return mCasinoAdminMainTO.equals(obj);
    }

    public ArrayList getOperatorSkinList() {
        return mCasinoAdminMainTO.getOperatorSkinList();
    }

    public void setOperatorSkinList(ArrayList operatorSkinList) {
        // Marks dirty only when the new list differs by equals from the current one.
        if (!mCasinoAdminMainTO.getOperatorSkinList().equals(operatorSkinList)) {
            setDirty(true);
        }

        mCasinoAdminMainTO.setOperatorSkinList(operatorSkinList);
    }


    /**
     * This method is used to determine if any sub arrays are dirty.  It does this
     * by looping through the arrays and checking if any array elements are also dirty.
     */
    private void updateDirtyAware() {
        ArrayList operatorSkinListTOArray;


        operatorSkinListTOArray = getOperatorSkinList();

        for (Iterator iterator = operatorSkinListTOArray.iterator(); iterator.hasNext();) {
            // Every element must be an OperatorSkinListTODirtyAwareWrapper; any other type throws
            // ClassCastException here.
            OperatorSkinListTODirtyAwareWrapper operatorSkinListTODirty = (OperatorSkinListTODirtyAwareWrapper) iterator.next();
            if (operatorSkinListTODirty.isDirty()) {
                setDirty(true);
                break;
            }
        }
    }
}
