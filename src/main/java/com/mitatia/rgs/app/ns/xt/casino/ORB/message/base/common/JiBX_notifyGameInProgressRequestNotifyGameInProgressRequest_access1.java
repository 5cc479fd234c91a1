/*
 * Converts a v7 NotifyGameInProgressRequest to and from XML, under the same element name,
 * NotifyGameInProgressRequest, that the v12 access class uses. Reading consumes the start tag,
 * lets JiBX_baseRequestMungeAdapter fill the object, then consumes the end tag. Writing opens the
 * tag inside a pushed namespace table, delegates the fields and closes the tag. No fields are kept
 * between calls.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_notifyGameInProgressRequestNotifyGameInProgressRequest_access1 implements IUnmarshaller,
                                                                                            IMarshaller
{
        
        
        public JiBX_notifyGameInProgressRequestNotifyGameInProgressRequest_access1() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // Uses the same element name and null namespace as the v12 request class, so this
                // test alone cannot tell the two request versions apart.
                return ictx.isAt(null, "NotifyGameInProgressRequest");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                NotifyGameInProgressRequest obj = null;
                
                if (old != null) {
                        obj = (NotifyGameInProgressRequest)old;
                } else {
                        // Reached only when old is null. The adapter supplies the new instance and
                        // receives a null obj.
                        obj = JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressRequest_newinstance_1_454(obj, ctx);
                }
                ctx.parsePastStartTag(null, "NotifyGameInProgressRequest");
                obj = JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressRequest_unmarshal_1_455(obj, ctx);
                ctx.parsePastCurrentEndTag(null, "NotifyGameInProgressRequest");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                NotifyGameInProgressRequest mobj = (NotifyGameInProgressRequest)obj;
                // Index 0 refers to the first namespace in the table just pushed.
                ctx.startTag(0, "NotifyGameInProgressRequest");
                JiBX_baseRequestMungeAdapter.JiBX_notifyGameInProgressRequest_marshal_1_455(mobj, ctx);
                ctx.endTag(0, "NotifyGameInProgressRequest");
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                // Matches only the exact v7 class name string. A null argument throws
                // NullPointerException.
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest");
        }
}
