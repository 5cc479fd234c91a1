/*
 * Request message for the player-balance call; on top of BaseRequest it carries only an auth
 * Header, and the JiBX runtime can marshal it to XML and unmarshal it back.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class GetPlayerBalanceRequest extends BaseRequest implements IUnmarshallable,IMarshallable {

	private Header header;

	/**
	 * 
	 * Accessor
	 */
	public Header getHeader() {
		return header;
	}
	/**
	 * 
	 * Accessor
	 */
	public void setHeader(Header header) {
		this.header = header;
	}
	/**
	 * The JiBX binding reads and writes the header field through these accessors, alongside the
	 * public getter and setter.
	 */
	public Header JiBX_access_load_header_2_0() {
		return header;
	}
	public void JiBX_access_store_header_2_0(Header value) {
		header = value;
	}

	/**
	 * Looks up the unmarshaller registered under this class's full name, which must match the
	 * string JiBX_getName returns, and lets it fill this instance.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest").unmarshal(this, ctx);
	}
	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	/**
	 * Names the binding factory class that the JiBX runtime uses to find marshallers for this
	 * type.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory|";
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest").marshal(this, ctx);
	}


}
