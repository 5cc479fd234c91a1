/*
 * Defines the XML namespace URI string used for the restful XML types.
 */
package com.mitatia.rgs.app.ns.restful;

public interface IRestfulNamespaces {
	public final static String RESTFUL_NS = "http://www.talrolin.com/rgs/app/restful/xml";
}
