/*
 * Turns the heartbeat package's HeartBeatResponse into a GameResponse XML element and back for the
 * JiBX runtime. Each direction wraps the element's tags around a single call to
 * JiBX_baseRequestMungeAdapter, which handles the content. Writing also brackets the work with a
 * push and pop of the factory's namespace table, so the calls must stay in that order.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_heartBeatResponseHeartBeatResponse_access implements IUnmarshaller, IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Tests for a GameResponse start tag, with null as the namespace argument.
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
        // A null target gets a new object from the adapter. Otherwise the target is cast and
        // reused, and a non-HeartBeatResponse argument throws ClassCastException.
        HeartBeatResponse      response = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_heartBeatResponse_newinstance_1_56(null, (UnmarshallingContext) ctx) : (HeartBeatResponse) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameResponse");

        // Content parsing happens only after the start tag is consumed. The adapter's return value
        // replaces the local reference before it is returned.
        response = JiBX_baseRequestMungeAdapter.JiBX_heartBeatResponse_unmarshal_1_57(response, (UnmarshallingContext) ctx);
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
        // This namespace table must be pushed before startTag writes anything, and popNamespaces
        // below restores the table that was in effect before.
        ctx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat." +
            "JiBX_heartBeatResponseFactory");

        HeartBeatResponse response = (HeartBeatResponse) obj;
        ((MarshallingContext) ctx).startTag(0, "GameResponse");

        JiBX_baseRequestMungeAdapter.JiBX_heartBeatResponse_marshal_1_57(response, (MarshallingContext) ctx);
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
        // Only the exact name of the heartbeat HeartBeatResponse class is accepted.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
