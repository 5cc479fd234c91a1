/*
 * Converts the v7 GetPlayerBalanceRequest to and from a GameRequest XML element through JiBX.
 * marshal writes the element's tags under the v7 balance-request factory's namespace set, and
 * unmarshal parses past them. In between, static methods of JiBX_baseRequestMungeAdapter do the
 * reading and writing, so the class itself keeps no fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access4 implements IUnmarshaller, IMarshaller
{
    
    
    
    /**
     * Constructor.
     */
    public JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access4() { }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String uri) {
        // True only for a string exactly equal to the v7 GetPlayerBalanceRequest class name; null
        // throws NullPointerException.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest")) {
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
        // Compares only the name of the current element, in no namespace, and leaves the parser
        // unmoved; the element's content is not examined.
        return ictx.isAt(null, "GameRequest");
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object,
     *         org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Pushed before the start tag and popped after the end tag so the element alone is written
        // with the factory's namespaces.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory");
        GetPlayerBalanceRequest target = (GetPlayerBalanceRequest) obj;
        ctx.startTag(0, "GameRequest");
        // The adapter writes the content; any object other than a v7 GetPlayerBalanceRequest has
        // already thrown ClassCastException at the cast.
        JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_marshal_1_451(target, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object,
     *         org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // If no object is supplied the adapter creates one; a supplied object is reused and
        // filled.
        if (null == obj) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_newinstance_1_450(null, ctx);
        }
        GetPlayerBalanceRequest inst = (GetPlayerBalanceRequest) obj;
        // Throws JiBXException unless the current element is a GameRequest start tag.
        ctx.parsePastStartTag(null, "GameRequest");
        // The adapter's returned instance overwrites inst and is what this method hands back.
        inst = JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceRequest_unmarshal_1_451(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }
    
    
}
