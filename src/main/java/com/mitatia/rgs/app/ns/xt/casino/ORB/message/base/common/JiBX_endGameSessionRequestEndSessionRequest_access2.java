/*
 * Lets JiBX read a GameRequest element into a v5 EndSessionRequest and write one back out. Reading
 * checks for the element and gets an object, then steps into the start tag.
 * JiBX_baseRequestMungeAdapter parses the body, and the parser then steps past the end tag.
 * Writing follows the same order, with the namespace push and pop on the outside.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_endGameSessionRequestEndSessionRequest_access2 implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        UnmarshallingContext uctx = (UnmarshallingContext) ctx;
        if (obj == null) {
            // An object is created only when the caller passes none to fill.
            obj = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_newinstance_1_392(null,
                    uctx);
        }
        EndSessionRequest request = (EndSessionRequest) obj;

        uctx.parsePastStartTag(null, "GameRequest");

        // The adapter's returned object, not the original reference, is what this method returns.
        request = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_unmarshal_1_393(
                request, uctx);

        uctx.parsePastCurrentEndTag(null, "GameRequest");

        return request;
    }

    public final boolean isExtension(String mapping) {
        // Equivalent to a plain equals against this name.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest"));
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        String namespace = "com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.JiBX_endGameSessionRequestFactory";

        // Pushed before any tag is written so that index 0 in startTag resolves in this set.
        ctx.pushNamespaces(namespace);

        EndSessionRequest request = (EndSessionRequest) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        mctx.startTag(0, "GameRequest");

        JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_marshal_1_393(request,
                mctx);

        mctx.endTag(0, "GameRequest");

        ctx.popNamespaces();
    }
}
