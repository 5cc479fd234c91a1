/*
 * Contract for a service that turns a restful Request into a Response.
 */
package com.mitatia.rgs.app.ns.restful;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;

public interface IService {
	public Response execute(Request request);
}
