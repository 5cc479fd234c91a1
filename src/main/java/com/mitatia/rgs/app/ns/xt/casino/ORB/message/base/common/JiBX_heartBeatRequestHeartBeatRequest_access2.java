/*
 * Handles XML reading and writing of the v1 heartBeat HeartBeatRequest, which appears as an
 * element named GameRequest. The JiBX runtime calls isPresent to detect the element, unmarshal to
 * build or fill the object, and marshal to write it. The element content in both directions goes
 * through static methods of JiBX_baseRequestMungeAdapter, while this class handles the tags and
 * namespace table.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_heartBeatRequestHeartBeatRequest_access2 implements IUnmarshaller, IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // The element name is GameRequest, and null is passed as its namespace.
        return ctx.isAt(null, "GameRequest");
    } // end of isPresent

    /**
     * unmarshal method
     *
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object,
     *      org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException
    {
        // If the runtime supplies no object, the adapter creates one. A supplied object must be a
        // v1 HeartBeatRequest, or the cast fails.
        HeartBeatRequest request = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_heartBeatRequest_newinstance_1_351(null, (UnmarshallingContext) ctx) : (HeartBeatRequest) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameRequest");

        // The adapter parses the content after the start tag and returns the object that unmarshal
        // hands back.
        request = JiBX_baseRequestMungeAdapter.JiBX_heartBeatRequest_unmarshal_1_351(request, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag((String) null, "GameRequest");

        return request;
    } // end of unmarshal

    /**
     * marshal method
     *
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object,
     *      org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException
    {
        // The factory named here supplies the namespace table for this element. It is pushed
        // before writing and popped at the end of the method.
        ctx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat." +
            "JiBX_heartBeatRequestFactory");

        HeartBeatRequest request = (HeartBeatRequest) obj;
        ((MarshallingContext) ctx).startTag(0, "GameRequest");

        JiBX_baseRequestMungeAdapter.JiBX_heartBeatRequest_marshal_1_351(request, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "GameRequest");
        ctx.popNamespaces();
    } // end of marshal

    /**
     * isExtension method
     *
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String type)
    {
        // This is true only when the type string equals the v1 HeartBeatRequest class name
        // exactly.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat." +
                    "HeartBeatRequest")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
