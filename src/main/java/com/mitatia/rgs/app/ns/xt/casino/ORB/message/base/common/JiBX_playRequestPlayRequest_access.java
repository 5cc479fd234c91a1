/*
 * Converts an ORB PlayRequest to and from XML whose element is named GameRequest, not after the
 * class. It is stateless. It wraps the GameRequest start and end tags around calls to
 * JiBX_baseRequestMungeAdapter, which builds the instance and reads or writes the content. When
 * writing, it also pushes a namespace table.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_playRequestPlayRequest_access implements IUnmarshaller, IMarshaller
{
        
        
        public JiBX_playRequestPlayRequest_access() {
                super();
        }
        
        public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
                // The access1 and access2 classes test the same GameRequest name with a null
                // namespace, so all three play request versions share this check.
                return ictx.isAt(null, "GameRequest");
        }
        
        public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
                UnmarshallingContext ctx = (UnmarshallingContext)ictx;
                PlayRequest obj = null;
                
                // An existing PlayRequest passed as old is filled in place. Otherwise the adapter
                // creates one.
                if (old != null) {
                        obj = (PlayRequest)old;
                } else {
                        obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_69(obj, ctx);
                }
                // Reading and writing both use the name GameRequest. Changing one without the
                // others would make this class unable to read its own output.
                ctx.parsePastStartTag(null, "GameRequest");
                obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_71(obj, ctx);
                ctx.parsePastCurrentEndTag(null, "GameRequest");
                return obj;
        }
        
        public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
                ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playRequestFactory");
                MarshallingContext ctx = (MarshallingContext)ictx;
                PlayRequest mobj = (PlayRequest)obj;
                ctx.startTag(0, "GameRequest");
                JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_72(mobj, ctx);
                ctx.endTag(0, "GameRequest");
                ictx.popNamespaces();
        }
        
        public final boolean isExtension(String mapping) {
                // True only for the exact ORB PlayRequest class name.
                return mapping.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest");
        }
}
