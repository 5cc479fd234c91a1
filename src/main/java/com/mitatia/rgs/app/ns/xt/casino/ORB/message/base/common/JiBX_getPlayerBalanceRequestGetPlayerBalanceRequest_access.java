/*
 * Binds the v12 GetPlayerBalanceRequest to a GameRequest XML element for JiBX. marshal writes the
 * element's tags inside the namespace set of the v12 balance-request factory, and unmarshal parses
 * past the same tags. The element content is written and read by static methods of
 * JiBX_baseRequestMungeAdapter, and this class holds no fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access implements IUnmarshaller, IMarshaller
{
    
    
    
    /**
     * Constructor.
     */
    public JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access() { }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String uri) {
        // Returns true only when the string equals the v12 GetPlayerBalanceRequest class name
        // exactly; null throws NullPointerException.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest")) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Check for presence of unmarshalling extension subtype.
     * 
     * @param ictx unmarshalling context
     * @return <code>true</code> if<code>GameRequest</code> found, <code>false</code> if not
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Compares only the current element's name, in no namespace, and leaves the parser where
        // it is, so any GameRequest element matches.
        return ictx.isAt(null, "GameRequest");
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object,
     *         org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext) ictx;
        // The namespaces are pushed before the tag is opened and popped after it is closed, so the
        // element and all its content are written with them.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory");
        GetPlayerBalanceRequest target = (GetPlayerBalanceRequest) obj;
        ctx.startTag(0, "GameRequest");
        // The adapter writes what lies inside GameRequest; obj that is not a v12
        // GetPlayerBalanceRequest has already failed the cast with ClassCastException.
        JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_marshal_1_300(target, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object,
     *         org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // Without a supplied object the adapter creates one; otherwise the caller's instance is
        // filled in place.
        if (null == obj) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_newinstance_1_299(null, ctx);
        }
        GetPlayerBalanceRequest inst = (GetPlayerBalanceRequest) obj;
        // Throws JiBXException unless the parser sits at a GameRequest start tag.
        ctx.parsePastStartTag(null, "GameRequest");
        // The adapter's return value is stored back into inst and becomes the result.
        inst = JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_unmarshal_1_300(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }
    
    
}
