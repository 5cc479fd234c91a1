/*
 * Serializes the v5 GetPlayerBalanceRequest to a GameRequest XML element and reads it back, using
 * JiBX. The element's tags are written under the v5 balance-request factory's namespaces and
 * parsed past on input. The content inside them is handled by static methods of
 * JiBX_baseRequestMungeAdapter, and the class has no fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access2 implements IUnmarshaller, IMarshaller
{
    
    
    
    /**
     * Constructor.
     */
    public JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access2() { }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String uri) {
        // Gives true only for the exact v5 GetPlayerBalanceRequest class name; null input throws
        // NullPointerException.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest")) {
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
        // Checks the name of the current start tag, with no namespace, without moving the parser;
        // content plays no part.
        return ictx.isAt(null, "GameRequest");
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object,
     *         org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Opening the namespace scope before the tag and closing it after the end tag keeps the
        // factory's namespaces confined to this element.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory");
        GetPlayerBalanceRequest target = (GetPlayerBalanceRequest) obj;
        ctx.startTag(0, "GameRequest");
        // The adapter writes the element's content; obj of any type but v5 GetPlayerBalanceRequest
        // has already thrown ClassCastException at the cast.
        JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_marshal_1_395(target, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object,
     *         org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A null obj is replaced by a new instance from the adapter; a non-null one is filled as
        // given.
        if (null == obj) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_newinstance_1_394(null, ctx);
        }
        GetPlayerBalanceRequest inst = (GetPlayerBalanceRequest) obj;
        // Throws JiBXException when the parser is not at a GameRequest start tag.
        ctx.parsePastStartTag(null, "GameRequest");
        // inst takes the adapter's return value, which is then returned to the caller.
        inst = JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_unmarshal_1_395(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }
    
    
}
