/*
 * Converts a v7 NotifyGameInProgressResponse to and from XML. It uses the same element name,
 * adapter methods and factory namespaces as
 * JiBX_notifyGameInProgressResponseNotifyGameInProgressResponse_access, so a change to those
 * adapter methods affects both classes. Unmarshal reuses or creates the instance, consumes the
 * start tag, lets the adapter read the content, then consumes the end tag. Marshal is the mirror
 * image.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_notifyGameInProgressResponseNotifyGameInProgressResponse_access1
                                                                                 implements IUnmarshaller,
                                                                                            IMarshaller
{
        
        
        public JiBX_notifyGameInProgressResponseNotifyGameInProgressResponse_access1() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // True only at a NotifyGameInProgressResponse start tag matched with a null
                // namespace URI. The parser does not advance.
                return ictx.isAt(null, "NotifyGameInProgressResponse");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                NotifyGameInProgressResponse obj = null;
                
                if (old != null) {
                        obj = (NotifyGameInProgressResponse)old;
                } else {
                        // Creation is left to the adapter. It runs only when the caller passes no
                        // object to fill.
                        obj = JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressResponse_newinstance_1_316(obj, ctx);
                }
                ctx.parsePastStartTag(null, "NotifyGameInProgressResponse");
                obj = JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressResponse_unmarshal_1_318(obj, ctx);
                // Consumed last, after the adapter has read the element's content.
                ctx.parsePastCurrentEndTag(null, "NotifyGameInProgressResponse");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                // The namespace table is active from here until popNamespaces, covering the start
                // tag, the content and the end tag.
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressResponseFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                NotifyGameInProgressResponse mobj = (NotifyGameInProgressResponse)obj;
                ctx.startTag(0, "NotifyGameInProgressResponse");
                JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressResponse_marshal_1_319(mobj, ctx);
                ctx.endTag(0, "NotifyGameInProgressResponse");
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                // An exact, case-sensitive match on the v7 response class name. A null argument
                // throws NullPointerException.
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse");
        }
}
