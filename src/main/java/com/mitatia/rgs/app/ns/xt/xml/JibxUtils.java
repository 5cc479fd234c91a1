/*
 * Writes a BigDecimal without exponent notation; for example, 1E+3 becomes 1000.
 */
package com.mitatia.rgs.app.ns.xt.xml;

import java.math.BigDecimal;

public class JibxUtils
{
    public static String serializeBigDecimal(BigDecimal bigDecimal) {

       return bigDecimal.toPlainString();
    }
}
