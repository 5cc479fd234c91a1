/*
 * Converts a v12 NotifyGameInProgressRequest to and from a NotifyGameInProgressRequest XML element
 * through the JiBX runtime. The class keeps no state. It handles only the element's own tags.
 * Creating the instance and reading or writing the element's content are left to static methods of
 * JiBX_baseRequestMungeAdapter, which are called in the same start, content, end order for both
 * reading and writing.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_notifyGameInProgressRequestNotifyGameInProgressRequest_access implements IUnmarshaller,
                                                                                           IMarshaller
{
        
        
        public JiBX_notifyGameInProgressRequestNotifyGameInProgressRequest_access() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // Only tests whether the parser is at this element's start tag, matched with a
                // null namespace URI. Nothing is consumed.
                return ictx.isAt(null, "NotifyGameInProgressRequest");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                NotifyGameInProgressRequest obj = null;
                
                // A non-null old object is filled in and returned instead of a new one. If it is
                // not the v12 type, the cast throws ClassCastException.
                if (old != null) {
                        obj = (NotifyGameInProgressRequest)old;
                } else {
                        obj = JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressRequest_newinstance_1_303(obj, ctx);
                }
                // The start tag, the content and the end tag must be read in this order, so that
                // the parser ends just past the element.
                ctx.parsePastStartTag(null, "NotifyGameInProgressRequest");
                obj = JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressRequest_unmarshal_1_308(obj, ctx);
                ctx.parsePastCurrentEndTag(null, "NotifyGameInProgressRequest");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                // Switches to the namespace table named by this factory. The popNamespaces call
                // below restores the caller's table.
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                NotifyGameInProgressRequest mobj = (NotifyGameInProgressRequest)obj;
                ctx.startTag(0, "NotifyGameInProgressRequest");
                JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressRequest_marshal_1_310(mobj, ctx);
                ctx.endTag(0, "NotifyGameInProgressRequest");
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest");
        }
}
