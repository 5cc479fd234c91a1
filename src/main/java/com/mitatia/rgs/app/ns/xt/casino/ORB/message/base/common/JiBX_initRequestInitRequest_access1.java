/*
 * Reads and writes the v2 init InitRequest as an XML element named GameRequest through the JiBX
 * marshaller and unmarshaller callbacks. unmarshal and marshal each put the tag handling around
 * one adapter call that moves the content. JiBX_baseRequestMungeAdapter also supplies new
 * instances when the runtime provides no target. The class holds no state.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_initRequestInitRequest_access1 implements IUnmarshaller, IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Detects a GameRequest start tag, with null passed as the namespace.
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
        // A supplied target is cast to the v2 InitRequest and filled in place, which fails for
        // other classes. A null target gets a new instance from the adapter.
        InitRequest            request = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_initRequest_newinstance_1_124(null, (UnmarshallingContext) ctx) : (InitRequest) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameRequest");

        // This runs only after the start tag is consumed, and the object the adapter returns is
        // what unmarshal gives back.
        request = JiBX_baseRequestMungeAdapter.JiBX_initRequest_unmarshal_1_125(request, (UnmarshallingContext) ctx);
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
        // This factory's namespace table is pushed before the element is written, and
        // popNamespaces at the end of the method restores the previous table.
        ctx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init." +
            "JiBX_initRequestFactory");

        InitRequest request = (InitRequest) obj;
        ((MarshallingContext) ctx).startTag(0, "GameRequest");

        JiBX_baseRequestMungeAdapter.JiBX_initRequest_marshal_1_125(request, (MarshallingContext) ctx);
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
        // True only when the type string equals the v2 InitRequest class name exactly.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
