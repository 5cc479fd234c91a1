/*
 * Carries a recon request: a v6 Header and a v4 Body under the recon property. The getters,
 * setters and JiBX-named load and store methods share these two fields. marshal and unmarshal look
 * up the JiBX handler registered under this class's full name in the supplied context and pass it
 * this object, so unmarshalling fills this instance rather than creating another.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class ReconRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
	
	private Body recon;
	private Header header;
	/**
	 * Pipe-delimited list naming the factory for this request's binding.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconRequestFactory|";

	public Header getHeader() { return header; }
	public void setHeader(final Header header) { this.header = header; }

	public Body getRecon() { return recon; }
	public void setRecon(final Body recon) { this.recon = recon; }

	public Header JiBX_access_load_header_2_0() { return header; }
	public void JiBX_access_store_header_2_0(final Header value) { header = value; }

	public Body JiBX_access_load_recon_2_0() { return recon; }
	public void JiBX_access_store_recon_2_0(final Body value) { recon = value; }

	/**
	 * The lookup key is the same string JiBX_getName returns, and lookup or read failures
	 * propagate as JiBXException.
	 */
	public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException { ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest").unmarshal(this, ctx); }
	public String JiBX_getName() { return "com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest"; }

	public String JiBX_className() {
		return JiBX_getName();
	}
	public void marshal(final IMarshallingContext ctx) throws JiBXException { ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest").marshal(this, ctx); }
}
