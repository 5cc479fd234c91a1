/*
 * Holds a notify request as a header plus a NotifyRequestBody and converts it to and from XML
 * through JiBX. Application code uses the plain getters and setters, while the JiBX_access methods
 * give binding code direct access to the same two fields. marshal and unmarshal look up the
 * handler registered under this class's full name and hand it this object to read or fill.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.notify;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyRequestBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class NotifyRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
   private Header header;
   private NotifyRequestBody body;
   /**
    * Bar-delimited list naming the binding factory for this type, in the form JiBX uses to locate
    * the binding.
    */
   public static final String JiBX_bindingList
      = "|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_notifyRequestFactory|";

   public Header getHeader() {
      return header;
   }

   public void setHeader( Header header ) {
      this.header = header;
   }

   public NotifyRequestBody getBody() {
      return body;
   }

   public void setBody( NotifyRequestBody body ) {
      this.body = body;
   }

   public Header JiBX_access_load_header_2_0() {
      return header;
   }

   public void JiBX_access_store_header_2_0( Header value ) {
      header = value;
   }

   public NotifyRequestBody JiBX_access_load_body_2_0() {
      return body;
   }

   public void JiBX_access_store_body_2_0( NotifyRequestBody value ) {
      body = value;
   }

   /**
    * Delegates to the unmarshaller registered under this class's name, which sets header and body
    * on this instance from the current XML position.
    */
   public void unmarshal( IUnmarshallingContext ctx ) throws JiBXException {
      ctx.getUnmarshaller( "com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest" ).unmarshal( this, ctx );
   }

   /**
    * Must stay equal to the key used in marshal and unmarshal, since both look up their handler by
    * this same name.
    */
   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   public void marshal( IMarshallingContext ctx ) throws JiBXException {
      ctx.getMarshaller( "com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest" ).marshal( this, ctx );
   }
}
