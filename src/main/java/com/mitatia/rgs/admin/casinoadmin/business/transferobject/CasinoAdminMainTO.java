/*
 * Holds the operator skin list for the main screen. The index, add and get methods all reach the
 * list through getOperatorSkinList(), so a subclass that overrides that getter redirects them too.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.ArrayList;

/**
 * The CasinoAdminMainTO contains Operator Skin information needed to
 * make the Casino Administration main screen.
 */
public class CasinoAdminMainTO extends TransferObject {
    /**
     * Raw list expected to hold OperatorSkinListTO elements, since getOperatorSkinByIndex casts
     * each one.
     */
    private ArrayList mOperatorSkinList;

    /**
     * Construct a default CasinoAdminMainTO object.
     */
    public CasinoAdminMainTO() {
        super();
        mOperatorSkinList = new ArrayList();
    }

    public ArrayList getOperatorSkinList() {
        return mOperatorSkinList;
    }

    public void setOperatorSkinList(ArrayList<OperatorSkinListTO> operatorSkinList) {
        mOperatorSkinList = operatorSkinList;
    }

    /**
     * Throws IndexOutOfBoundsException for a bad index, and ClassCastException if the element is
     * another type.
     */
    public OperatorSkinListTO getOperatorSkinByIndex(int index) {
        return (OperatorSkinListTO) getOperatorSkinList().get(index);
    }

    /**
     * Index may run from 0 to the current size; later entries shift up by one.
     */
    public void addOperatorSkinByIndex(int index, OperatorSkinListTO operatorSkinListTO) {
        getOperatorSkinList().add(index, operatorSkinListTO);
    }

    public void addOperatorSkin(OperatorSkinListTO operatorSkinListTO) {
        getOperatorSkinList().add(operatorSkinListTO);
    }
}
