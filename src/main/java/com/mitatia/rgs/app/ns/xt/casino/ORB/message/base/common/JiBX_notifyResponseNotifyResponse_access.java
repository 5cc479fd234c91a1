/*
 * Converts a v8 NotifyResponse to and from a NotifyResponse XML element through the JiBX runtime.
 * It is stateless. Unmarshal either fills a given object or has JiBX_baseRequestMungeAdapter
 * create one, then reads past the start tag, lets the adapter read the content and reads past the
 * end tag. Marshal writes the same three parts under a pushed namespace table.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_notifyResponseNotifyResponse_access implements IUnmarshaller, IMarshaller
{
        
        
        public JiBX_notifyResponseNotifyResponse_access() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // Only checks the current start tag, for the name NotifyResponse and a null
                // namespace URI. Nothing is consumed.
                return ictx.isAt(null, "NotifyResponse");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                NotifyResponse obj = null;
                
                // A caller-supplied object must be a v8 NotifyResponse, or the cast throws
                // ClassCastException.
                if (old != null) {
                        obj = (NotifyResponse)old;
                } else {
                        obj = JiBX_baseRequestMungeAdapter.JiBX_notifyResponse_newinstance_1_476(obj, ctx);
                }
                ctx.parsePastStartTag(null, "NotifyResponse");
                obj = JiBX_baseRequestMungeAdapter.JiBX_notifyResponse_unmarshal_1_477(obj, ctx);
                ctx.parsePastCurrentEndTag(null, "NotifyResponse");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.JiBX_notifyResponseFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                NotifyResponse mobj = (NotifyResponse)obj;
                ctx.startTag(0, "NotifyResponse");
                JiBX_baseRequestMungeAdapter.JiBX_notifyResponse_marshal_1_477(mobj, ctx);
                ctx.endTag(0, "NotifyResponse");
                // Follows endTag so that the caller's namespace table is back in place once this
                // element is written.
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                // An exact string comparison with the v8 NotifyResponse class name. A null
                // argument throws NullPointerException.
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse");
        }
}
