/*
 * Carries an init request: a v6 Header, plus a v1 ResponseStatus under the init property. It moves
 * itself to and from XML through the JiBX runtime. marshal and unmarshal each look up the handler
 * registered under this class's full name in the given context and hand it this object. Fields are
 * therefore written from, or read into, this instance, and the getters, setters and JiBX accessors
 * all work on the same fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.init;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
	
	private ResponseStatus init;
	private Header header;
	/**
	 * Pipe-delimited list naming the binding factory class for this message.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initRequestFactory|";

	public Header getHeader() { return header; }
	public void setHeader(final Header header) { this.header = header; }

	public ResponseStatus getInit() { return init; }
	public void setInit(final ResponseStatus init) { this.init = init; }

	public Header JiBX_access_load_header_2_0() { return header; }
	public void JiBX_access_store_header_2_0(final Header value) { header = value; }

	public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException { ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest").unmarshal(this, ctx); }
	public String JiBX_getName() { return "com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest"; }

	public String JiBX_className() {
		return JiBX_getName();
	}
	public void marshal(final IMarshallingContext ctx) throws JiBXException { ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest").marshal(this, ctx); }
}
