/*
 * Converts a v11 PlayRequest to and from a GameRequest XML element for the JiBX runtime; the
 * element is named differently from the class. Unmarshal reuses the object or has
 * JiBX_baseRequestMungeAdapter create one, steps past the start tag, lets the adapter read the
 * content and steps past the end tag. Marshal writes the tags around the adapter's output while
 * the v11 factory's namespace table is pushed.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_playRequestPlayRequest_access2 implements IUnmarshaller, IMarshaller
{
        
        
        public JiBX_playRequestPlayRequest_access2() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // Shares the GameRequest name and null namespace URI with the other two
                // PlayRequest access classes.
                return ictx.isAt(null, "GameRequest");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                PlayRequest obj = null;
                
                if (old != null) {
                        obj = (PlayRequest)old;
                } else {
                        // Runs only when old is null.
                        obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_223(obj, ctx);
                }
                ctx.parsePastStartTag(null, "GameRequest");
                obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_230(obj, ctx);
                ctx.parsePastCurrentEndTag(null, "GameRequest");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playRequestFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                PlayRequest mobj = (PlayRequest)obj;
                // Index 0 refers to the first entry of the namespace table pushed above.
                ctx.startTag(0, "GameRequest");
                JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_240(mobj, ctx);
                ctx.endTag(0, "GameRequest");
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                // True only for the exact v11 PlayRequest class name. A null mapping throws
                // NullPointerException.
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest");
        }
}
