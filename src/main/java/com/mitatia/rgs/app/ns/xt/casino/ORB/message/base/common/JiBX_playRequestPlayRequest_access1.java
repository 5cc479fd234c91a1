/*
 * Converts an ORB v2 PlayRequest to and from a GameRequest XML element for the JiBX runtime. The
 * class holds nothing between calls. JiBX_baseRequestMungeAdapter creates instances and handles
 * the element's content. Unmarshal and marshal handle the tags in start, content, end order, and
 * marshal also swaps in the v2 factory's namespace table.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_playRequestPlayRequest_access1 implements IUnmarshaller, IMarshaller
{
        
        
        public JiBX_playRequestPlayRequest_access1() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // Checks for GameRequest with a null namespace URI, the same test that the other
                // PlayRequest access classes make.
                return ictx.isAt(null, "GameRequest");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                PlayRequest obj = null;
                
                // Reuses the supplied object, which must be the v2 PlayRequest or the cast fails.
                if (old != null) {
                        obj = (PlayRequest)old;
                } else {
                        obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_128(obj, ctx);
                }
                ctx.parsePastStartTag(null, "GameRequest");
                // Reads the content between the tags. The returned object is what unmarshal hands
                // back.
                obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_129(obj, ctx);
                ctx.parsePastCurrentEndTag(null, "GameRequest");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playRequestFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                PlayRequest mobj = (PlayRequest)obj;
                ctx.startTag(0, "GameRequest");
                JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_129(mobj, ctx);
                ctx.endTag(0, "GameRequest");
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                // Matches only the v2 PlayRequest class name, case-sensitively.
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest");
        }
}
