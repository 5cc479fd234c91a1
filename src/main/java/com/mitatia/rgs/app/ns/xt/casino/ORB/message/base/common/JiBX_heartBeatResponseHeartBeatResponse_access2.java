/*
 * Reads and writes the v1 heartBeat HeartBeatResponse as an XML element named GameResponse for the
 * JiBX runtime. isPresent detects the element. unmarshal gets or creates the object, steps past
 * the start tag, lets JiBX_baseRequestMungeAdapter read the content, and then steps past the end
 * tag. marshal writes the same structure inside a pushed namespace table, and isExtension matches
 * the v1 class name.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_heartBeatResponseHeartBeatResponse_access2 implements IUnmarshaller, IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Checks for a start tag named GameResponse, with null as the namespace.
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
        // A missing target is created through the adapter, and a supplied target is cast to the v1
        // HeartBeatResponse. An object of any other class makes the cast throw.
        HeartBeatResponse      response = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_heartBeatResponse_newinstance_1_352(null, (UnmarshallingContext) ctx) : (HeartBeatResponse) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameResponse");

        // The start tag has been consumed by this point, so the adapter reads the element's inner
        // content. The object it returns replaces the local reference.
        response = JiBX_baseRequestMungeAdapter.JiBX_heartBeatResponse_unmarshal_1_353(response, (UnmarshallingContext) ctx);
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
        // This factory's namespace table is active from here until popNamespaces, so it covers the
        // tags and the adapter's output.
        ctx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat." +
            "JiBX_heartBeatResponseFactory");

        HeartBeatResponse response = (HeartBeatResponse) obj;
        ((MarshallingContext) ctx).startTag(0, "GameResponse");

        JiBX_baseRequestMungeAdapter.JiBX_heartBeatResponse_marshal_1_353(response, (MarshallingContext) ctx);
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
        // Only an exact match with the v1 HeartBeatResponse class name returns true.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat." +
                    "HeartBeatResponse")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
