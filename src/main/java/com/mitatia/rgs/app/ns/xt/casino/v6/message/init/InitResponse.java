/*
 * Carries an init reply: a v1 Header and an InitBody holding a status and a message. Application
 * code uses the getters and setters, while the JiBX-named load and store methods read and write
 * the same two fields. marshal and unmarshal fetch the handler registered under this class's full
 * name from the supplied JiBX context and pass it this instance, so reading fills this object in
 * place instead of creating a new one.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.init;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
	
	private InitBody init;
	private Header header;
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initResponseFactory|";

	public Header getHeader() { return header; }
	public void setHeader(final Header header) { this.header = header; }

	public InitBody getInit() { return init; }
	public void setInit(final InitBody init) { this.init = init; }

	public Header JiBX_access_load_header_2_0() { return header; }
	public void JiBX_access_store_header_2_0(final Header value) { header = value; }

	public InitBody JiBX_access_load_init_2_0() { return init; }
	public void JiBX_access_store_init_2_0(final InitBody value) { init = value; }

	/**
	 * Failures from the handler lookup or from the read itself surface as JiBXException.
	 */
	public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException { ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse").unmarshal(this, ctx); }
	public String JiBX_getName() { return "com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse"; }

	public String JiBX_className() {
		return JiBX_getName();
	}
	public void marshal(final IMarshallingContext ctx) throws JiBXException { ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse").marshal(this, ctx); }
}
