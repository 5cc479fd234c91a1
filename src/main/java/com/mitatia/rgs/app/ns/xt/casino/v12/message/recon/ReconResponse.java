package com.mitatia.rgs.app.ns.xt.casino.v12.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class ReconResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
		private ReconBody recon;

		private com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header header;

		/** Get the header
		 * @return the header
		 * @generated
		 */
		public com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header getHeader () {
			return header;
		}

		/** Set the header
		 * @param header the header
		 * @generated
		 */
		public void setHeader (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header header) {
			this.header = header;
		}

		/** Get the recon Body.
		 * @return the recon response.
		 * @generated
		 */
		public ReconBody getRecon() {
			return recon;
		}

		/** Set the recon Response.
		 * @param recon the recon Response
		 * @generated
		 */
		public void setRecon(ReconBody recon) {
			this.recon = recon;
		}

		/** Get access to the header to support binding.
		 * @return the header
		 * @generated
		 */
		public com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header JiBX_access_load_header_2_0 () {
			return header;
		}

		/** Set access to the header to support binding.
		 * @param header the header
		 * @generated
		 */
		public void JiBX_access_store_header_2_0 (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header header) {
			this.header = header;
		}
		/** Get access to recon response to support binding.
		 * @return the recon response
		 * @generated
		 */
		public ReconBody JiBX_access_load_recon_2_0() {
			return recon;
		}

		/** Set access to the recon response to support binding.
		 * @param recon the recon response
		 * @generated
		 */
		public void JiBX_access_store_recon_2_0(ReconBody recon) {
			this.recon = recon;
		}

		/** Unmarshal ReconResponse object from an XML input stream.
		 * @param ictx unmarshalling context
		 * @throws JiBXException on error
		 * @generated
		 */
		public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
			ictx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse").unmarshal(this, ictx);
		}

		/** Get this class' name for JiBX to use for finding the actual name used.
		 * @return class name
		 * @generated
		 */
		public String JiBX_getName() {
			return "com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse";
		}

		public String JiBX_className() {
			return JiBX_getName();
		}

		/** Marshal ReconResponse object to an XML output stream.
		 * @param octx marshalling context
		 * @throws JiBXException on error
		 * @generated
		 */
		public void marshal(IMarshallingContext octx) throws JiBXException {
			octx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse").marshal(this, octx);
		}

		// default marshalling definition
		public static final String JiBX_bindingList =
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconResponseFactory|";
}
