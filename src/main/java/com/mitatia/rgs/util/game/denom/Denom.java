/*
 * Holds one denomination as an id, currency code, per-credit amount and description, built from
 * plain values or read from an IDataNode, with no setters. It can write itself out in two forms: a
 * DOM document through getNode and a data node through getDataNode. The data-node form uses a
 * builder parsed once from an inline XML schema whose element names match the IDenom key
 * constants, with one static accessor per field taken from that builder.
 */
package com.mitatia.rgs.util.game.denom;

import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.exception.GameException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Denom implements IDenom {

    protected static final IAccessor gDenomId;
    protected static final IAccessor gCurrencyCode;
    protected static final IAccessor gPerCredit;
    protected static final IAccessor gDescription;
    /**
     * Each element name here is the name passed to getAccessor in the static block, so renaming a
     * field means changing both places.
     */
    private static final String kDenomXML =
            "<denom node='buffer' autoindex='true'>" +
            "<denomid source='indexed' type='int'/>" +
            "<currencycode source='indexed' type='String'/>" +
            "<percredit source='indexed' type='double'/>" +
            "<description source='indexed' type='String'/>" +
            "</denom>";

    
    protected static final IBuilderNode gDenomBuilder;
    static {
        // Runs once when the class loads; a DataException is rethrown unchecked, wrapped in a
        // GameException with module GE and code 1000, so the class fails to initialise instead of
        // leaving the accessors null.
        try {
            gDenomBuilder = XMLToDataNode.getStandardInstance().parse(kDenomXML);
            
            gDenomId = gDenomBuilder.getAccessor("denomid");
            gCurrencyCode = gDenomBuilder.getAccessor("currencycode");
            gPerCredit = gDenomBuilder.getAccessor("percredit");
            gDescription = gDenomBuilder.getAccessor("description");
            
        } catch (DataException e) {
            throw new RuntimeException(new GameException(e, ExceptionModuleEnum.GE, 1000));
        }
    }
    
    
    protected int mDenomId;
    protected String mCurrencyCode;
    protected double mPerCredit;
    protected String mDescription;
    
    
    public Denom(int denomId, String currencyCode, double perCredit, String description) {
        mDenomId = denomId;
        mCurrencyCode = currencyCode;
        mPerCredit = perCredit;
        mDescription = description;
        
    }
    
    /**
     * Reads the four values by the IDenom key names; any DataException from these reads surfaces
     * as a GameException and no Denom is built.
     */
    public Denom(IDataNode node) throws GameException {
        try {
            mDenomId = node.getInt(kDenomId);
            mCurrencyCode = node.getString(kCurrencyCode);
            mPerCredit = node.getDouble(kPerCredit);
            mDescription = node.getString(kDescription);
            
        } catch (DataException e) {
            throw new GameException(e);
        }
    }
    
    
    @Override
    public int getDenomId() {
        return mDenomId;
    }
    
    @Override
    public String getCurrencyCode() {
        return mCurrencyCode;
    }
    
    @Override
    public double getPerCredit() {
        return mPerCredit;
    }
    
    @Override
    public String getDescription() {
        return mDescription;
    }
    
    
    /**
     * Builds a new document rooted at a denom element with one text child per field, named by the
     * IDenom keys, and returns the Document itself, which is a Node.
     */
    @Override
    public Node getNode() throws GameException {
        try {
            Document doc = XMLUtil.createDocument("denom");
            Element denom = doc.getDocumentElement();
            XMLUtil.createTextElement(denom, kDenomId, mDenomId);
            XMLUtil.createTextElement(denom, kCurrencyCode, mCurrencyCode);
            XMLUtil.createTextElement(denom, kPerCredit, mPerCredit);
            XMLUtil.createTextElement(denom, kDescription, mDescription);
            
            return doc;
        } catch (ParserConfigurationException e) {
            throw new GameException(e);
        }
    }
    
    /**
     * Each call builds a fresh node from the shared builder and fills it through the static
     * accessors, so returned nodes are never shared between calls.
     */
    @Override
    public IDataNode getDataNode() throws GameException {
        try {
            IDataNode node = TreeBuilder.build(gDenomBuilder);
            gDenomId.setInt(node, mDenomId);
            gCurrencyCode.setString(node, mCurrencyCode);
            gPerCredit.setDouble(node, mPerCredit);
            gDescription.setString(node, mDescription);
            
            return node;
        } catch (DataException e) {
            throw new GameException(e);
        }
    }

}
