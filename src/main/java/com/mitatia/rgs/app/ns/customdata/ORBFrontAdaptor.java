/*
 * Applies the inherited defaults unchanged, adding no behaviour of its own.
 */
package com.mitatia.rgs.app.ns.customdata;

public class ORBFrontAdaptor extends DefaultCustomParamAdaptor {
	
}
