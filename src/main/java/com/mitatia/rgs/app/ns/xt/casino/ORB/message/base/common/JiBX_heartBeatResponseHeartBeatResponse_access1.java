/*
 * Serializes and deserializes the heartbeat package's HeartBeatResponse as an XML element called
 * GameResponse through JiBX marshaller and unmarshaller callbacks. The class itself handles only
 * the element's boundaries. JiBX_baseRequestMungeAdapter creates instances and reads and writes
 * the element's content. The class has no fields, and each call depends only on its arguments.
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

public class JiBX_heartBeatResponseHeartBeatResponse_access1 implements IUnmarshaller, IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // This is true at a GameResponse start tag, with null passed for the namespace.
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
        // The adapter creates an object only when none is supplied. Otherwise the caller's object
        // is cast and filled, and the cast fails for other types.
        HeartBeatResponse      response = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_heartBeatResponse_newinstance_1_56(null, (UnmarshallingContext) ctx) : (HeartBeatResponse) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameResponse");

        // This step is placed between consuming the start tag and the end tag, so the adapter
        // reads only the inner content. The object it returns is the result.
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
        // The namespace table is pushed before writing and popped after the end tag, so the
        // element and its content are written under the same table.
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
        // The result is true only for this exact fully qualified class name.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
