/*
 * Holds a cancel request as a header plus a cancel body and lets the JiBX runtime turn it to and
 * from XML. Plain getters and setters serve application code, while the JiBX_access methods give
 * the bound marshaller and unmarshaller the same two fields. The marshal and unmarshal methods
 * look up that bound code by the class-name key and hand it this object.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class CancelRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
   /**
    * Pipe-delimited list of binding factory class names that the JiBX runtime reads from this
    * static field to find the binding for this class.
    */
   public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelRequestFactory|";
   private Header header;
   private CancelBody cancel;

   public Header getHeader() {
      return this.header;
   }

   public void setHeader(Header header) {
      this.header = header;
   }

   public CancelBody getCancel() {
      return this.cancel;
   }

   public void setCancel(CancelBody cancel) {
      this.cancel = cancel;
   }

   public Header JiBX_access_load_header_2_0() {
      return this.header;
   }

   public void JiBX_access_store_header_2_0(Header header) {
      this.header = header;
   }

   public CancelBody JiBX_access_load_cancel_2_0() {
      return this.cancel;
   }

   public void JiBX_access_store_cancel_2_0(CancelBody cancel) {
      this.cancel = cancel;
   }

   /**
    * Fills this existing instance from the XML at the context's current position rather than
    * creating a new one.
    */
   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
      IUnmarshaller um = ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest");
      um.unmarshal(this, ctx);
   }

   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   public void marshal(IMarshallingContext ctx) throws JiBXException {
      IMarshaller mar = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest");
      mar.marshal(this, ctx);
   }
}
