/*
 * Holds a notify response as a header plus a NotifyResponseBody and converts it to and from XML
 * through JiBX. Its header is the v4 Header type, unlike the request, which uses the v6 one. The
 * public accessors and the JiBX_access methods share the same two fields. marshal and unmarshal
 * delegate to the handler registered under this class's full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.notify;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class NotifyResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
   private Header header;
   private NotifyResponseBody body;
   /**
    * Bar-delimited list naming the binding factory for this type, in the form JiBX uses to locate
    * the binding.
    */
   public static final String JiBX_bindingList
      = "|com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.JiBX_notifyResponseFactory|";

   public NotifyResponseBody getBody() {
      return body;
   }

   public void setBody( NotifyResponseBody body ) {
      this.body = body;
   }

   public Header getHeader() {
      return header;
   }

   public void setHeader( Header header ) {
      this.header = header;
   }

   public Header JiBX_access_load_header_2_0() {
      return header;
   }

   public void JiBX_access_store_header_2_0( Header value ) {
      header = value;
   }

   public NotifyResponseBody JiBX_access_load_body_2_0() {
      return body;
   }

   public void JiBX_access_store_body_2_0( NotifyResponseBody value ) {
      body = value;
   }

   /**
    * Passes this instance to the unmarshaller registered under this class's name, which sets
    * header and body from the XML being read.
    */
   public void unmarshal( IUnmarshallingContext ctx ) throws JiBXException {
      ctx.getUnmarshaller( "com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse" ).unmarshal( this, ctx );
   }

   /**
    * Must match the name used in marshal and unmarshal; changing one without the others breaks the
    * handler lookup.
    */
   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   public void marshal( IMarshallingContext ctx ) throws JiBXException {
      ctx.getMarshaller( "com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse" ).marshal( this, ctx );
   }
}
