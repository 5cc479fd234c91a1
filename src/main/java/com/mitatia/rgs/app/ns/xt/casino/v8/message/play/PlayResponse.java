/*
 * Version 8 play response that builds on the v6 response but carries a ResponseHeader in headerV8
 * instead of the inherited Header. The inherited header accessors are overridden to throw, so
 * callers must use getHeaderV8 and setHeaderV8. The play body is kept in this class's own field,
 * which both the public accessors and the JiBX access methods read and write. marshal and
 * unmarshal delegate to the JiBX handler registered under this class's name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayResponse extends com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse implements
         IUnmarshallable, IMarshallable {
   private ResponseHeader headerV8;
   private PlayBody play;
   public static final String JiBX_bindingList
            = "|com.mitatia.rgs.app.ns.xt.casino.v8.message.play.JiBX_playResponseFactory|";

   public PlayResponse() {
      super();
   }

   /**
    * Overridden to use this class's play field, so a body set here is the one the JiBX access
    * methods see, and the reverse.
    */
   @Override
   public PlayBody getPlay() {
      return this.play;
   }

   @Override
   public void setPlay( PlayBody play ) {
      this.play = play;
   }

   /**
    * Always throws, because this type carries its header as a ResponseHeader; read getHeaderV8
    * instead.
    */
   @Override
   public Header getHeader() {
      throw new UnsupportedOperationException();
   }

   /**
    * Always throws, so v6-style code that sets a Header fails at once; set a ResponseHeader
    * through setHeaderV8.
    */
   @Override
   public void setHeader( Header header ) {
      throw new UnsupportedOperationException();
   }

   public ResponseHeader getHeaderV8() {
      return headerV8;
   }

   public void setHeaderV8( ResponseHeader headerV8 ) {
      this.headerV8 = headerV8;
   }

   public ResponseHeader JiBX_access_load_headerV8_3_0() {
      return this.headerV8;
   }

   public void JiBX_access_store_headerV8_3_0( ResponseHeader paramResponseHeader ) {
      this.headerV8 = paramResponseHeader;
   }

   public PlayBody JiBX_access_load_play_3_0() {
      return this.play;
   }

   public void JiBX_access_store_play_3_0( PlayBody paramPlayBody ) {
      this.play = paramPlayBody;
   }

   @Override
   public void unmarshal( IUnmarshallingContext ctx ) throws JiBXException {
      ctx.getUnmarshaller( "com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse" ).unmarshal( this, ctx );
   }

   @Override
   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   @Override
   public void marshal( IMarshallingContext ctx ) throws JiBXException {
      ctx.getMarshaller( "com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse" ).marshal( this, ctx );
   }

}
