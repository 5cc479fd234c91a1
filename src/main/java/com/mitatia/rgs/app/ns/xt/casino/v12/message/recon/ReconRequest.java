package com.mitatia.rgs.app.ns.xt.casino.v12.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class ReconRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
    /**
     * the recon body
     */
    private Body recon;
		private com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header header;

		//---------------- getter / setter ----------------------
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
		 * @return the recon Body.
		 * @generated
		 */
		public Body getRecon() {
			return recon;
		}

		/** Set the recon Body.
		 * @param recon the recon Body
		 * @generated
		 */
		public void setRecon(Body recon) {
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

		/** Get access to the recon Body to support binding.
		 * @return the recon Body
		 * @generated
		 */
		public Body JiBX_access_load_recon_2_0() {
			return recon;
		}

		/** Set access to the recon Body to support binding.
		 * @param recon the recon Body
		 * @generated
		 */
		public void JiBX_access_store_recon_2_0(Body recon) {
			this.recon = recon;
		}

		/** Unmarshal ReconRequest object from an XML input stream.
		 * @param ictx unmarshalling context
		 * @throws JiBXException on error
		 * @generated
		 */
		public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
			ictx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest").unmarshal(this, ictx);
		}

		/** Get this class' name for JiBX to use for finding the actual name used.
		 * @return class name
		 * @generated
		 */
		public String JiBX_getName() {
			return "com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest";
		}

		public String JiBX_className() {
			return JiBX_getName();
		}

		/** Marshal ReconRequest object to an XML output stream.
		 * @param octx marshalling context
		 * @throws JiBXException on error
		 * @generated
		 */
		public void marshal(IMarshallingContext octx) throws JiBXException {
			octx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest").marshal(this, octx);
		}

		// default marshalling definition
		public static final String JiBX_bindingList =
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory|";

}
