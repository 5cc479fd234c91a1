/*
 * Holds four cash game parameters (currency code, conversion factor, maximum coins and minimum
 * coins) and converts them between fields and a data node. A class-wide XML template defines the
 * node layout once. An instance gets its values from explicit arguments, from an XML string, from
 * an existing node, or from a subclass through the protected constructor. getDataNode writes the
 * fields back out through accessors taken from that template.
 */
package com.mitatia.rgs.cash.game.params;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;

import java.io.Serializable;

public class Params implements IParams, Serializable {

    protected final static IAccessor gCurrencyCode;
    protected final static IAccessor gConversion;
    protected final static IAccessor gMaxCoin;
    protected final static IAccessor gMinCoin;

    /**
     * Template for the node that getDataNode produces. Each child element declares the name and
     * value type that its matching accessor writes.
     */
    protected final static String kParamsXML = "<PARAMETERS node='buffer' autoindex='true'>"
            + "<CURRENCYCODE source='indexed' type='String'/>"
            + "<CONVERSION source='indexed' type='double'/>"
            + "<MAXCOIN source='indexed' type='double'/>"
            + "<MINCOIN source='indexed' type='double'/>" + "</PARAMETERS>";

    protected final static IBuilderNode gParamsBuilder;

    static {
        // If the template cannot be parsed, the checked error is wrapped in a RuntimeException.
        // Loading the class then fails, rather than going on with the static accessors unassigned.
        try {
            gParamsBuilder = XMLToDataNode.getStandardInstance().parse(
                    kParamsXML);
            gCurrencyCode = gParamsBuilder.getAccessor("CURRENCYCODE");
            gConversion = gParamsBuilder.getAccessor("CONVERSION");
            gMaxCoin = gParamsBuilder.getAccessor("MAXCOIN");
            gMinCoin = gParamsBuilder.getAccessor("MINCOIN");
        } catch (DataException e) {
            throw new RuntimeException(new CorruptDataGameException(e,
                    ExceptionModuleEnum.GE, 1000));
        }
    }

    protected String mCurrencyCode;
    protected double mConversion;
    protected double mMaxCoin;
    protected double mMinCoin;

    /**
     * For subclasses such as SrcParams and HistorySrcParams, which assign the protected fields
     * themselves.
     */
    protected Params() {
    }

    public Params(String currencyCode, double conversion, double maxCoin,
            double minCoin) {
        super();
        mCurrencyCode = currencyCode;
        mConversion = conversion;
        mMaxCoin = maxCoin;
        mMinCoin = minCoin;
    }

    /**
     * Parses paramsString as XML, builds a node tree from it, and reads the four values by element
     * name, in the same way as the node constructor below.
     */
    public Params(String paramsString) throws GameException {
        super();
        try {
            LogFacade.logTrace(getClass(), "The paramString is " + 
                    paramsString);
            
            IBuilderNode paramBuilder = XMLToDataNode.getStandardInstance()
                    .parse(paramsString);
            
            IDataNode node = TreeBuilder.build(paramBuilder);

            // Only the currency code has a fallback: an empty string when it is absent. The three
            // numbers are read without a default. Any data error becomes a
            // CorruptDataGameException.
            mCurrencyCode = node.getString("CURRENCYCODE", "");
            mConversion = node.getDouble("CONVERSION");
            mMaxCoin = node.getDouble("MAXCOIN");
            mMinCoin = node.getDouble("MINCOIN");
        } catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }

    public Params(IDataNode node) throws GameException {
        super();

        try {
            mCurrencyCode = node.getString("CURRENCYCODE", "");
            mConversion = node.getDouble("CONVERSION");
            mMaxCoin = node.getDouble("MAXCOIN");
            mMinCoin = node.getDouble("MINCOIN");
        } catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }

    @Override
    public IDataNode getDataNode() throws GameException {
        try {
            // On each call, builds a node from the shared template and then copies the current
            // field values into it through the static accessors.
            IDataNode node = TreeBuilder.build(gParamsBuilder);

            gCurrencyCode.setString(node, mCurrencyCode);
            gConversion.setDouble(node, mConversion);
            gMaxCoin.setDouble(node, mMaxCoin);
            gMinCoin.setDouble(node, mMinCoin);

            return node;
        } catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }

    @Override
    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    @Override
    public double getConversion() {
        return mConversion;
    }

    @Override
    public double getMaxCoin() {
        return mMaxCoin;
    }

    @Override
    public double getMinCoin() {
        return mMinCoin;
    }
}
