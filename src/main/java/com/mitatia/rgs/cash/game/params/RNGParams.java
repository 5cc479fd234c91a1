/*
 * Mutable holder for random-number-generator request settings: a transaction id, a bits string, a
 * table name and three int flags. Callers fill it through the setters. getDataNode then copies the
 * current values into a node laid out by a class-wide XML template, whose accessors are resolved
 * once when the class loads. Fields that were never set keep Java defaults (null for strings, 0
 * for ints), and getDataNode writes those values.
 */
package com.mitatia.rgs.cash.game.params;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGParams;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;

import java.io.Serializable;

public class RNGParams implements IRNGParams, Serializable {

    protected static final long serialVersionUID = 1L;

    protected final static IAccessor gRNGTxnId;
    protected final static IAccessor gRNGBits;
    protected final static IAccessor gUseRNGBits;

    protected final static IAccessor gWologEnabled;
    protected final static IAccessor gSNGEnabled;

    protected final static IAccessor gTableName;

    /**
     * The static block looks up each accessor by these element names. Renaming an element means
     * changing its matching getAccessor call as well.
     */
    protected final static String kRNGParamsXML = "<RingoParams node='buffer' autoindex='true'>"
            + "<ringotxn source='indexed' type='String'/>"
            + "<rngbits source='indexed' type='String'/>"
            + "<WOLOG source='indexed' type='int'/>"
            + "<CDS source='indexed' type='int'/>"
            + "<tablename source='indexed' type='String'/>"
            + "<useringobits source='indexed' type='int'/>"
            + "</RingoParams>";

    protected final static IBuilderNode gRNGParamsBuilder;

    static {
        // A template that fails to parse is rethrown unchecked, so the class cannot load with its
        // accessors unassigned.
        try {
            gRNGParamsBuilder = XMLToDataNode.getStandardInstance().parse(
                    kRNGParamsXML);
            gRNGTxnId = gRNGParamsBuilder.getAccessor("ringotxn");
            gWologEnabled = gRNGParamsBuilder.getAccessor("WOLOG");
            gSNGEnabled = gRNGParamsBuilder.getAccessor("CDS");
            gTableName = gRNGParamsBuilder.getAccessor("tablename");
            gRNGBits = gRNGParamsBuilder.getAccessor("rngbits");
            gUseRNGBits = gRNGParamsBuilder.getAccessor("useringobits");
        } catch (DataException e) {
            throw new RuntimeException(new CorruptDataGameException(e,
                    ExceptionModuleEnum.GE, 1000));
        }
    }

    protected String mRNGTxnId;
    protected int mWologEnabled;
    protected int mSNGEnabled;
    protected String mTableName;
    protected String mRNGBits;
    protected int mUseRNGBits;

    public IDataNode getDataNode() throws GameException {
        try {
            // Each call builds a node from the shared template and writes all six fields into it.
            // A data error while writing is reported as a CorruptDataGameException.
            IDataNode node = TreeBuilder.build(gRNGParamsBuilder);

            gRNGTxnId.setString(node, mRNGTxnId);
            gSNGEnabled.setInt(node, mSNGEnabled);
            gWologEnabled.setInt(node, mWologEnabled);
            gTableName.setString(node, mTableName);
            gRNGBits.setString(node, mRNGBits);
            gUseRNGBits.setInt(node, mUseRNGBits);

            return node;
        } catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }

    /**
     * Reads the field behind the ringotxn element. The getter and setter use the Ringo spelling,
     * while the field uses RNG.
     */
    public String getRingoTxnId() {
        return mRNGTxnId;
    }

    /**
     * Stores the value unchanged, including null. It reaches the node only when getDataNode calls
     * setString.
     */
    public void setRingoTxnId(String rngTxnId) {
        mRNGTxnId = rngTxnId;
    }

    public int getWologEnabled() {
        return mWologEnabled;
    }

    public void setWologEnabled(int wologEnabled) {
        mWologEnabled = wologEnabled;
    }

    public int getSNGEnabled() {
        return mSNGEnabled;
    }

    public void setSNGEnabled(int sngEnabled) {
        mSNGEnabled = sngEnabled;
    }

    public String getTableName() {
        return mTableName;
    }

    public void setTableName(String tableName) {
        mTableName = tableName;
    }

    public String getRNGBits() {
        return mRNGBits;
    }

    public void setRNGBits(String rngBits) {
        mRNGBits = rngBits;
    }

    /**
     * Like the WOLOG and CDS flags, this int is written to the node as it is; no range is checked
     * here.
     */
    public int getUseRNGBits() {
        return mUseRNGBits;
    }

    public void setUseRNGBits(int useRNGBits) {
        mUseRNGBits = useRNGBits;
    }

}
