/*
 * Carries a cancel response, made of a header and a cancel body (the same pair of types the cancel
 * request uses), and binds it to XML through JiBX. The JiBX_access load and store methods read and
 * write the very fields that the public getters and setters touch. A value set by application code
 * is therefore what gets marshalled, and an unmarshalled value is what the getters return.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class CancelResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
   /**
    * Pipe-delimited factory class list that the JiBX runtime reads to locate this class's binding.
    */
   public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelResponseFactory|";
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

   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
      IUnmarshaller um = ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse");
      um.unmarshal(this, ctx);
   }

   /**
    * The class-name literal here and in marshal and unmarshal is one lookup key, and it is a plain
    * string, so moving or renaming the class leaves it unchanged.
    */
   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   public void marshal(IMarshallingContext ctx) throws JiBXException {
      IMarshaller mar = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse");
      mar.marshal(this, ctx);
   }
}
