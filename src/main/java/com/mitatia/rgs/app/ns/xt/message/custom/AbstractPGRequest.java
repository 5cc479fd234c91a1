/*
 * Base for the PG requests, with two play-mode codes, 0 and 1.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

public abstract class AbstractPGRequest extends AbstractCustomNSRequest  {
    
    public static final Integer FREE_PLAY  = 0;
    public static final Integer CASH_PLAY  = 1;
    

    /**
     * Gives the first element, or null for a null array; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    protected String getValue(String[] valueArr) {
        if (valueArr != null)
            return valueArr[0];
        else
            return null;
    }

}
