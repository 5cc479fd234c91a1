/*
 * Loads an XML parameter file into a data node once, at construction, and answers lookups from
 * that node by accessor path. The IParams getters for currency, conversion and coin limits never
 * read the file and return an empty string or zero. Only getDataNode, getParameter and
 * getParameters expose what the file holds.
 */
package com.mitatia.rgs.cash.game.params;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.rgs.cash.game.CashGameConstants;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;

import java.io.File;
import java.io.IOException;

public class CashFileParams implements IParams, CashGameConstants {

    protected IDataNode mParamNode;
    protected String mFileName;

    public CashFileParams(String fileName) throws GameException {
        super();
        try {
            mFileName = fileName;

            // A missing file is not an error. mParamNode then stays null, so getDataNode returns
            // null, and getParameter and getParameters rely on the file having existed when the
            // object was built.
            if (new File(mFileName).exists())
                mParamNode = XMLToDataNode.getStandardInstance().parseFile(
                        mFileName);
        } catch (IOException e) {
            // Read failures and parse failures both surface as the same game exception type.
            throw new CorruptDataGameException(e);
        } catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }

    @Override
    public String getCurrencyCode() {
        return "";
    }

    @Override
    public double getConversion() {
        return 0;
    }

    @Override
    public double getMaxCoin() {
        return 0;
    }

    @Override
    public double getMinCoin() {
        return 0;
    }

    @Override
    public IDataNode getDataNode() {
        return mParamNode;
    }

    public String getParameter(String accessor) throws GameException {
        try {
            return mParamNode.getString(accessor);
        } catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }

    public IListMapIterator getParameters() throws GameException {
        return mParamNode.getAccessors().listMapIterator();
    }
}
