/*
 * Reads and writes a GetPlayerBalanceResponse object as an XML element named GameResponse for the
 * JiBX runtime. isPresent checks for the element, and unmarshal and marshal handle only its start
 * and end tags. Everything inside the element is passed to static methods of
 * JiBX_baseRequestMungeAdapter.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_getPlayerBalanceResponseGetPlayerBalanceResponse_access1 implements IUnmarshaller,
    IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Passing null as the namespace means a GameResponse start tag with that name is the only
        // thing checked for.
        return ctx.isAt(null, "GameResponse");
    } // end of isPresent

    /**
     * unmarshal method
     *
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object,
     *      org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException
    {
        // With a null target a new object comes from the adapter. Otherwise the given object is
        // filled in place and must be a GetPlayerBalanceResponse, or the cast throws
        // ClassCastException.
        GetPlayerBalanceResponse      response = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceResponse_newinstance_1_420(null, (UnmarshallingContext) ctx) : (GetPlayerBalanceResponse) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameResponse");

        // The start tag is already consumed, so the adapter begins at the element's content. Its
        // return value replaces the reference, and that is what unmarshal returns.
        response = JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceResponse_unmarshal_1_421(response, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag((String) null, "GameResponse");

        return response;
    } // end of unmarshal

    /**
     * marshal method
     *
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object,
     *      org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException
    {
        // The namespace table named here must be pushed before any tag is written, and the
        // popNamespaces call at the end restores the previous table.
        ctx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance." +
            "JiBX_getPlayerBalanceResponseFactory");

        GetPlayerBalanceResponse response = (GetPlayerBalanceResponse) obj;
        ((MarshallingContext) ctx).startTag(0, "GameResponse");

        JiBX_baseRequestMungeAdapter.JiBX_getPlayerBalanceResponse_marshal_1_421(response, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "GameResponse");
        ctx.popNamespaces();
    } // end of marshal

    /**
     * isExtension method
     *
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String type)
    {
        // Only this exact fully qualified class name is accepted.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
