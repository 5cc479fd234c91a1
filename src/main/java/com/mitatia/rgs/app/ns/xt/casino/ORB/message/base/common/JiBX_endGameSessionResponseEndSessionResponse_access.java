/*
 * Reads and writes the v2 EndSessionResponse as a GameResponse XML element through the JiBX
 * runtime. Both directions handle only the element's tags and the namespace set of the v2
 * end-session factory. The content between the tags goes to static methods of
 * JiBX_baseRequestMungeAdapter, and the class keeps no fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_endGameSessionResponseEndSessionResponse_access implements IUnmarshaller, IMarshaller
{
    
    
    
    /**
     * Constructor.
     */
    public JiBX_endGameSessionResponseEndSessionResponse_access() { }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String uri) {
        // True only for the exact fully qualified name of the v2 EndSessionResponse class; a null
        // argument throws NullPointerException from equals.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse")) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Check for presence of unmarshalling extension subtype.
     * 
     * @param ictx unmarshalling context
     * @return <code>true</code> if<code>GameResponse</code> found, <code>false</code> if not
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Checks only the name of the current element, in no namespace, and does not advance the
        // parser, so any GameResponse element matches whatever its content.
        return ictx.isAt(null, "GameResponse");
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object,
     *         org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Pushed before the start tag so the element is written with the factory's namespaces, and
        // popped after the end tag so the caller's set applies again.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionResponseFactory");
        EndSessionResponse target = (EndSessionResponse) obj;
        ctx.startTag(0, "GameResponse");
        // Writes the element content; the cast above has already thrown ClassCastException if obj
        // is not a v2 EndSessionResponse.
        JiBX_baseRequestMungeAdapter.JiBX_endGameSessionResponse_marshal_1_377(target, ctx);
        ctx.endTag(0, "GameResponse");
        ictx.popNamespaces();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object,
     *         org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // With no object supplied, the adapter builds a fresh instance; otherwise the caller's
        // object is filled in place.
        if (null == obj) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionResponse_newinstance_1_376(null, ctx);
        }
        EndSessionResponse inst = (EndSessionResponse) obj;
        // Throws JiBXException unless the parser is at a GameResponse start tag.
        ctx.parsePastStartTag(null, "GameResponse");
        // The adapter's return value replaces inst, so whatever it returns is the result of this
        // method.
        inst = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionResponse_unmarshal_1_377(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameResponse");
        return inst;
    }
    
    
}
