/*
 * Converts a v8 NotifyRequest to and from a NotifyRequest XML element for the JiBX runtime. It
 * keeps no state. JiBX_baseRequestMungeAdapter creates the instance when needed and reads or
 * writes the element's content, while this class handles only the surrounding tags and the
 * namespace table.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_notifyRequestNotifyRequest_access implements IUnmarshaller, IMarshaller
{
        
        
        public JiBX_notifyRequestNotifyRequest_access() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // Tests for a NotifyRequest start tag with a null namespace URI and leaves the
                // parser where it is.
                return ictx.isAt(null, "NotifyRequest");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                NotifyRequest obj = null;
                
                // When old is non-null, the existing NotifyRequest is filled, so no new instance
                // is built.
                if (old != null) {
                        obj = (NotifyRequest)old;
                } else {
                        obj = JiBX_baseRequestMungeAdapter.JiBX_notifyRequest_newinstance_1_468(obj, ctx);
                }
                ctx.parsePastStartTag(null, "NotifyRequest");
                obj = JiBX_baseRequestMungeAdapter.JiBX_notifyRequest_unmarshal_1_472(obj, ctx);
                ctx.parsePastCurrentEndTag(null, "NotifyRequest");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                // The factory named here is in the v8 base.common package, not in the notify
                // package that holds NotifyRequest itself.
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_notifyRequestFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                NotifyRequest mobj = (NotifyRequest)obj;
                // Written with namespace index 0 of the pushed table, before the adapter writes
                // the content.
                ctx.startTag(0, "NotifyRequest");
                JiBX_baseRequestMungeAdapter.JiBX_notifyRequest_marshal_1_474(mobj, ctx);
                ctx.endTag(0, "NotifyRequest");
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                // Answers true only for the exact v8 NotifyRequest class name.
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest");
        }
}
