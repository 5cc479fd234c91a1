/*
 * Carries a recon reply: a v1 Header and a ReconBody, with getters and setters and JiBX-named load
 * and store methods over the same fields. marshal and unmarshal route through the JiBX runtime.
 * They fetch the handler registered for this class's full name from the given context and pass it
 * this instance, so unmarshalling populates this object in place.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class ReconResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
	
	private ReconBody recon;
	private Header header;
	/**
	 * Pipe-delimited list naming the factory class for this reply's binding.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconResponseFactory|";

	public Header getHeader() { return header; }
	public void setHeader(final Header header) { this.header = header; }

	public ReconBody getRecon() { return recon; }
	public void setRecon(final ReconBody recon) { this.recon = recon; }

	public Header JiBX_access_load_header_2_0() { return header; }
	public void JiBX_access_store_header_2_0(final Header value) { header = value; }

	public ReconBody JiBX_access_load_recon_2_0() { return recon; }
	public void JiBX_access_store_recon_2_0(final ReconBody value) { recon = value; }

	/**
	 * The lookup key is the same string JiBX_getName returns, and failures propagate as
	 * JiBXException.
	 */
	public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException { ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse").unmarshal(this, ctx); }
	public String JiBX_getName() { return "com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse"; }

	public String JiBX_className() {
		return JiBX_getName();
	}
	public void marshal(final IMarshallingContext ctx) throws JiBXException { ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse").marshal(this, ctx); }
}
