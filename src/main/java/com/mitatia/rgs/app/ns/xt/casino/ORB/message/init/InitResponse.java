/*
 * Holds an init response as a header plus an InitBody and converts it to and from XML through the
 * JiBX runtime. Each field has a getter and setter pair and a JiBX load and store pair, and both
 * pairs touch the same storage. marshal and unmarshal pass this object to the handler that the
 * context registers under this class's full name, and the binding list names the factory holding
 * that handler.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.init;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

	private Header header;
	/**
	 * Uses the more specific InitBody, unlike InitRequest, whose init field is a plain Body.
	 */
	private InitBody init;
	
	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public InitBody getInit() {
		return init;
	}

	public void setInit(InitBody init) {
		this.init = init;
	}

	// Field accessors used by the JiBX binding
	public Header JiBX_access_load_header_2_0() {
		return header;
	}

	public void JiBX_access_store_header_2_0(Header header) {
		this.header = header;
	}

	public InitBody JiBX_access_load_init_2_0() {
		return init;
	}

	public void JiBX_access_store_init_2_0(InitBody init) {
		this.init = init;
	}

	/**
	 * Populates this object in place; the lookup key is the same string JiBX_getName returns.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse").marshal(this, ctx);
	}
	
	public static final String JiBX_bindingList =
		"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory|";

}
