/*
 * Converts the ReconResponse from the ORB recon package to and from a GameResponse XML element
 * through the JiBX marshaller and unmarshaller interfaces. marshal writes the element's start and
 * end tags under a pushed namespace set, and JiBX_baseRequestMungeAdapter writes everything
 * between them. unmarshal creates or reuses the target object, steps past the start tag, lets the
 * same adapter read the content into it, then steps past the end tag.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconResponseReconResponse_access implements IUnmarshaller, IMarshaller {

   /**
    * True only when mapped equals ns2 exactly; mapped must be non-null because equals is called on
    * it.
    */
   public final boolean isExtension(String mapped) {
      return mapped.equals(ns2);
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
      // Set up the namespaces.
      ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconResponseFactory");
      
      // Start with the root element at current level.
      ReconResponse value = (ReconResponse) obj;
      MarshallingContext ctx = (MarshallingContext) ictx;
      ctx.startTag(0, "GameResponse");
      JiBX_baseRequestMungeAdapter.JiBX_reconResponse_marshal_1_90(value, ctx);
      ctx.endTag(0, "GameResponse");
      // Balances the pushNamespaces call at the top of this method, so the two calls must stay
      // paired around the element.
      ictx.popNamespaces();
   }
   
   public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
      // Check if at the right root element.
      return ictx.isAt(null, "GameResponse");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws
    JiBXException {
      // Make sure we have a starting object.  If not, create a new one.
      if (obj == null) {
         obj = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_newinstance_1_85(null, (UnmarshallingContext)ictx);
      }
      ReconResponse newobj = (ReconResponse)obj;
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      ctx.parsePastStartTag(null, "GameResponse");
      // The adapter's return value replaces newobj, so whatever the adapter returns is what this
      // method returns.
      newobj = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_unmarshal_1_88(newobj, ctx);
      ctx.parsePastCurrentEndTag(null, "GameResponse");
      return newobj;
   }
   
   private final static String ns2 = "com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse";
}
