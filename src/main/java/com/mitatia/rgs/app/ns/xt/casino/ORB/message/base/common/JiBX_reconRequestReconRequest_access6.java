/*
 * Converts the ReconRequest from the v5 recon package to and from a GameRequest XML element
 * through the JiBX marshaller and unmarshaller interfaces. marshal writes the element's start and
 * end tags under a pushed namespace set, and JiBX_baseRequestMungeAdapter writes everything
 * between them. unmarshal creates or reuses the target object, steps past the start tag, lets the
 * same adapter read the content into it, then steps past the end tag.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconRequestReconRequest_access6 implements IUnmarshaller, IMarshaller {

   /**
    * True only when mapped equals ns2 exactly; mapped must be non-null because equals is called on
    * it.
    */
   public final boolean isExtension(String mapped) {
      return mapped.equals(ns2);
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
      // Set up the namespaces.
      ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.JiBX_reconRequestFactory");
      
      // Start with the root element at current level.
      ReconRequest value = (ReconRequest) obj;
      MarshallingContext ctx = (MarshallingContext) ictx;
      ctx.startTag(0, "GameRequest");
      JiBX_baseRequestMungeAdapter.JiBX_reconRequest_marshal_1_401(value, ctx);
      ctx.endTag(0, "GameRequest");
      // Balances the pushNamespaces call at the top of this method, so the two calls must stay
      // paired around the element.
      ictx.popNamespaces();
   }
   
   public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
      // Check if at the right root element.
      return ictx.isAt(null, "GameRequest");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws
    JiBXException {
      // Make sure we have a starting object.  If not, create a new one.
      if (obj == null) {
         obj = JiBX_baseRequestMungeAdapter.JiBX_reconRequest_newinstance_1_400(null, (UnmarshallingContext)ictx);
      }
      ReconRequest newobj = (ReconRequest)obj;
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      ctx.parsePastStartTag(null, "GameRequest");
      // The adapter's return value replaces newobj, so whatever the adapter returns is what this
      // method returns.
      newobj = JiBX_baseRequestMungeAdapter.JiBX_reconRequest_unmarshal_1_401(newobj, ctx);
      ctx.parsePastCurrentEndTag(null, "GameRequest");
      return newobj;
   }
   
   private final static String ns2 = "com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest";
}
