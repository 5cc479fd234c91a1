/*
 * Contract for a denomination value: id, currency code, per-credit amount and description, plus
 * DOM and data-node forms. The four constants are the field names both forms use in Denom.
 */
package com.mitatia.rgs.util.game.denom;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;

import org.w3c.dom.Node;

public interface IDenom {

    public static final String kDenomId = "denomid";
    public static final String kCurrencyCode = "currencycode";
    public static final String kPerCredit = "percredit";
    public static final String kDescription = "description";
    
    
    public int getDenomId();
    public String getCurrencyCode();
    public double getPerCredit();
    public String getDescription();
    public Node getNode() throws GameException;
    public IDataNode getDataNode() throws GameException;
    
}
