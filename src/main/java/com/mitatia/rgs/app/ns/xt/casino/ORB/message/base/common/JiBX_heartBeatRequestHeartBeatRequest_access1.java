/*
 * Converts the heartbeat package's HeartBeatRequest to and from a GameRequest XML element on
 * behalf of the JiBX runtime. Reading works in three steps: get or create the object, step over
 * the start tag, then let JiBX_baseRequestMungeAdapter fill it before stepping over the end tag.
 * Writing mirrors this inside a pushed namespace table.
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

public class JiBX_heartBeatRequestHeartBeatRequest_access1 implements IUnmarshaller, IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Returns true when the parser sits at a GameRequest start tag, with null passed as the
        // namespace.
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
        // Without a target object, one is built by the adapter. A supplied target is cast to
        // HeartBeatRequest and filled, and any other type makes the cast throw.
        HeartBeatRequest request = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_heartBeatRequest_newinstance_1_55(null, (UnmarshallingContext) ctx) : (HeartBeatRequest) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameRequest");

        // This runs between the two tag steps, so the adapter sees only the element's inner
        // content. The result it returns becomes the method's return value.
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
        // Pushing the factory's namespace table before the start tag, and popping it after the end
        // tag, keeps the table in force for the whole element.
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
        // This comparison accepts only this exact fully qualified name.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
