/*
 * Maps a HeartBeatRequest from the heartbeat package to an XML element named GameRequest and back.
 * The class keeps no state. unmarshal and marshal each handle the tag pair around the element, in
 * a fixed order, and pass the content to JiBX_baseRequestMungeAdapter. isPresent tells the runtime
 * whether the parser is at that element, and isExtension reports which class this marshaller
 * serves.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_heartBeatRequestHeartBeatRequest_access implements IUnmarshaller, IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Checks for a GameRequest start tag, with null given as the namespace.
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
        // A caller-supplied object is reused after a cast, which fails for any other type. A null
        // target gets a new instance from the adapter instead.
        HeartBeatRequest request = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_heartBeatRequest_newinstance_1_55(null, (UnmarshallingContext) ctx) : (HeartBeatRequest) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameRequest");

        // The adapter reads the element's content and returns the object to use, which may not be
        // the one passed in.
        request = JiBX_baseRequestMungeAdapter.JiBX_heartBeatRequest_unmarshal_1_55(request, (UnmarshallingContext) ctx);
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
        // This pushes the factory's namespace table, which stays active while the element and its
        // content are written. popNamespaces after endTag restores the earlier table.
        ctx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat." +
            "JiBX_heartBeatRequestFactory");

        HeartBeatRequest request = (HeartBeatRequest) obj;
        ((MarshallingContext) ctx).startTag(0, "GameRequest");

        JiBX_baseRequestMungeAdapter.JiBX_heartBeatRequest_marshal_1_55(request, (MarshallingContext) ctx);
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
        // An exact string comparison, so the result is true only for this one class name.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
