/*
 * Converts the init package's InitRequest to and from an XML element named GameRequest for the
 * JiBX runtime. The element's tags are handled here, while object creation and the content inside
 * the element are handled by static methods of JiBX_baseRequestMungeAdapter. Writing happens
 * inside a namespace table that is pushed at the start of marshal and popped at its end.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_initRequestInitRequest_access implements IUnmarshaller, IMarshaller
{

    //~ Methods ----------------------------------------------------------------

    /**
     * isPresent method
     *
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Returns whether the parser is at a GameRequest start tag, with null given as the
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
        // If no object is passed in, the adapter creates one. A passed-in object must be an
        // InitRequest, or the cast throws.
        InitRequest            request = (obj == null) ? JiBX_baseRequestMungeAdapter.JiBX_initRequest_newinstance_1_58(null, (UnmarshallingContext) ctx) : (InitRequest) obj;
        ((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GameRequest");

        // The adapter reads everything between the start tag and the end tag, and its returned
        // object becomes the result.
        request = JiBX_baseRequestMungeAdapter.JiBX_initRequest_unmarshal_1_59(request, (UnmarshallingContext) ctx);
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
        // Pushing this factory's namespace table first, and popping it only after endTag, keeps
        // the table in place for the whole element.
        ctx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.message.init." +
            "JiBX_initRequestFactory");

        InitRequest request = (InitRequest) obj;
        ((MarshallingContext) ctx).startTag(0, "GameRequest");

        JiBX_baseRequestMungeAdapter.JiBX_initRequest_marshal_1_59(request, (MarshallingContext) ctx);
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
        // This method matches only the exact InitRequest class name from the init package.
        if (!type.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest")) {
            return false;
        }

        return true;
    } // end of isExtension
} // end of class
