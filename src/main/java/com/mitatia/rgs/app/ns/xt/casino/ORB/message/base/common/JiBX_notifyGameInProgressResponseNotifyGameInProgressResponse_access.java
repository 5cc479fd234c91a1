/*
 * Converts a v7 NotifyGameInProgressResponse to and from a NotifyGameInProgressResponse XML
 * element for the JiBX runtime. It has no state of its own and wraps the element's tags around
 * calls to JiBX_baseRequestMungeAdapter. That adapter creates the instance and reads or writes
 * everything inside the element. The access1 class in this package calls the same adapter methods
 * for the same type and element.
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

public class JiBX_notifyGameInProgressResponseNotifyGameInProgressResponse_access implements IUnmarshaller,
                                                                                                                 IMarshaller
{
        
        
        public JiBX_notifyGameInProgressResponseNotifyGameInProgressResponse_access() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // Peeks at the current start tag, matched with a null namespace URI, without
                // moving the parser.
                return ictx.isAt(null, "NotifyGameInProgressResponse");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                NotifyGameInProgressResponse obj = null;
                
                // Passing an existing response makes unmarshal fill that instance instead of
                // creating one. An object of a different type fails the cast.
                if (old != null) {
                        obj = (NotifyGameInProgressResponse)old;
                } else {
                        obj = JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressResponse_newinstance_1_316(obj, ctx);
                }
                ctx.parsePastStartTag(null, "NotifyGameInProgressResponse");
                // The adapter receives the parser already past the start tag and returns the
                // object that unmarshal hands back.
                obj = JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressResponse_unmarshal_1_318(obj, ctx);
                ctx.parsePastCurrentEndTag(null, "NotifyGameInProgressResponse");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                // Pushed before any output, so the tag and the content use this factory's
                // namespaces. It is popped after the end tag.
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressResponseFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                NotifyGameInProgressResponse mobj = (NotifyGameInProgressResponse)obj;
                ctx.startTag(0, "NotifyGameInProgressResponse");
                JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressResponse_marshal_1_319(mobj, ctx);
                ctx.endTag(0, "NotifyGameInProgressResponse");
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse");
        }
}
