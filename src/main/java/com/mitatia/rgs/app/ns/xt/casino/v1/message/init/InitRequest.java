/*
 * Models an init request as a header plus an init field and binds the class to XML through JiBX.
 * Application code fills both fields through the plain setters. The marshal and unmarshal methods
 * look up the bound code under the class-name literal and hand it this object.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.init;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
   public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initRequestFactory|";
   private Header header;
   /**
    * Typed as the shared ResponseStatus rather than an init-specific body, unlike the init field
    * of the init response.
    */
   private ResponseStatus init;

   public Header getHeader() {
      return this.header;
   }

   public void setHeader(Header header) {
      this.header = header;
   }

   public ResponseStatus getInit() {
      return this.init;
   }

   public void setInit(ResponseStatus init) {
      this.init = init;
   }

   /**
    * Accessors that the JiBX marshaller and unmarshaller call to read and write the header,
    * sharing the field with getHeader and setHeader.
    */
   public Header JiBX_access_load_header_2_0() {
      return this.header;
   }

   public void JiBX_access_store_header_2_0(Header header) {
      this.header = header;
   }

   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
      IUnmarshaller um = ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest");
      um.unmarshal(this, ctx);
   }

   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   public void marshal(IMarshallingContext ctx) throws JiBXException {
      IMarshaller mar = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest");
      mar.marshal(this, ctx);
   }
}
