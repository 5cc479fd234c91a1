/*
 * Reads a GameRequest element into a v7 EndSessionRequest and writes one back out for JiBX.
 * Reading follows a fixed order: check for the element, create an object if needed, enter the
 * start tag, delegate the body to JiBX_baseRequestMungeAdapter, and leave by the end tag.
 * Marshalling wraps the same delegation in a namespace push and pop.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_endGameSessionRequestEndSessionRequest_access4 implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        UnmarshallingContext uctx = (UnmarshallingContext) ctx;
        // An object passed in by the caller is reused; null makes the adapter build one.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_newinstance_1_448(null,
                    uctx);
        }
        EndSessionRequest request = (EndSessionRequest) obj;

        uctx.parsePastStartTag(null, "GameRequest");

        request = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_unmarshal_1_449(
                request, uctx);

        // The runtime throws JiBXException unless the parser now sits at the GameRequest end tag.
        uctx.parsePastCurrentEndTag(null, "GameRequest");

        return request;
    }

    public final boolean isExtension(String mapping) {
        // Only this exact class name counts as an extension.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest"));
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        String namespace = "com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.JiBX_endGameSessionRequestFactory";

        ctx.pushNamespaces(namespace);

        EndSessionRequest request = (EndSessionRequest) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        mctx.startTag(0, "GameRequest");

        // Whatever this call writes falls inside the GameRequest element opened above.
        JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_marshal_1_449(request,
                mctx);

        mctx.endTag(0, "GameRequest");

        ctx.popNamespaces();
    }
}
