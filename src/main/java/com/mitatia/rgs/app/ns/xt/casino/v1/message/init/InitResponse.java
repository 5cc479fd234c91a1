/*
 * Holds an init response as a header and an InitBody and maps it to and from XML with JiBX. Both
 * fields have plain accessors for application code and JiBX_access load and store pairs for the
 * binding, all touching the same two fields. The marshal and unmarshal methods fetch the binding
 * code under the class-name key and give it this object.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.init;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
   /**
    * Read by the JiBX runtime to find the binding factory for this class, with the entries set
    * between pipe characters.
    */
   public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initResponseFactory|";
   private Header header;
   private InitBody init;

   public Header getHeader() {
      return this.header;
   }

   public void setHeader(Header header) {
      this.header = header;
   }

   public InitBody getInit() {
      return this.init;
   }

   public void setInit(InitBody init) {
      this.init = init;
   }

   public Header JiBX_access_load_header_2_0() {
      return this.header;
   }

   public void JiBX_access_store_header_2_0(Header header) {
      this.header = header;
   }

   public InitBody JiBX_access_load_init_2_0() {
      return this.init;
   }

   public void JiBX_access_store_init_2_0(InitBody init) {
      this.init = init;
   }

   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
      IUnmarshaller um = ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse");
      um.unmarshal(this, ctx);
   }

   /**
    * Returns the same literal used as the lookup key in marshal and unmarshal; JiBX_className
    * simply returns this value.
    */
   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   public void marshal(IMarshallingContext ctx) throws JiBXException {
      IMarshaller mar = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse");
      mar.marshal(this, ctx);
   }
}
