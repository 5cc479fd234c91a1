/*
 * Converts the "XTEN_OPTIONAL_MTD" placeholder URI to an empty string, and an empty URI back to
 * the placeholder, but only for the "XTEN" method code; every other code passes through unchanged.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.util.StringUtils;

public class EndPointUtil
{
    private static final String METHOD_CODE_XTEN = "XTEN";
    private static final String OPTIONAL_MTD_XTEN = "XTEN_OPTIONAL_MTD";
    private static final String OPTIONAL_MTD_EMPTY = "";
    
    public static String toOptionalURI(String methodCode, String uri)
    {
        String newURI = uri;
        // The method code must match exactly, but the placeholder match ignores case, so
        // "xten_optional_mtd" becomes "" and converts back as "XTEN_OPTIONAL_MTD".
        if (METHOD_CODE_XTEN.equals(methodCode) && OPTIONAL_MTD_XTEN.equalsIgnoreCase(uri))
        {
            newURI = OPTIONAL_MTD_EMPTY;
        }
        return newURI;
    }
    
    public static String fromOptionalURI(String methodCode, String uri)
    {
        String newURI = uri;
        if (METHOD_CODE_XTEN.equals(methodCode) && StringUtils.isNullOrEmpty(uri))
        {
            newURI = OPTIONAL_MTD_XTEN;
        }
        return newURI;
    }
}
