/*
 * Converts between a GameRequest element and the v2 EndSessionRequest through JiBX's IUnmarshaller
 * and IMarshaller. The class handles only the tags on each side. Numbered static helpers on
 * JiBX_baseRequestMungeAdapter create the object and read or write its content between the tags.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_endGameSessionRequestEndSessionRequest_access1 implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Looks only at the name of the current start tag; no input is consumed.
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        UnmarshallingContext uctx = (UnmarshallingContext) ctx;
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_newinstance_1_374(null,
                    uctx);
        }
        EndSessionRequest request = (EndSessionRequest) obj;

        // The runtime throws JiBXException here if the next start tag is not GameRequest.
        uctx.parsePastStartTag(null, "GameRequest");

        request = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_unmarshal_1_375(
                request, uctx);

        uctx.parsePastCurrentEndTag(null, "GameRequest");

        return request;
    }

    public final boolean isExtension(String mapping) {
        // True only for this exact class name.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest"));
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        String namespace = "com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionRequestFactory";

        ctx.pushNamespaces(namespace);

        // Any object of another type throws ClassCastException at this cast.
        EndSessionRequest request = (EndSessionRequest) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        mctx.startTag(0, "GameRequest");

        // Its output lands between the start and end tags written around it.
        JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_marshal_1_375(request,
                mctx);

        mctx.endTag(0, "GameRequest");

        ctx.popNamespaces();
    }
}
