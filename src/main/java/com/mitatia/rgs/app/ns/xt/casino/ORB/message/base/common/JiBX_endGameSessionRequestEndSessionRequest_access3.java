/*
 * Binds a v6 EndSessionRequest to a GameRequest element for the JiBX runtime, in both directions.
 * unmarshal and marshal handle only the element's opening and closing tags. Static helpers on
 * JiBX_baseRequestMungeAdapter create the object and handle the element's content.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_endGameSessionRequestEndSessionRequest_access3 implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Checks the name of the current start tag without advancing the parser.
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        UnmarshallingContext uctx = (UnmarshallingContext) ctx;
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_newinstance_1_414(null,
                    uctx);
        }
        EndSessionRequest request = (EndSessionRequest) obj;

        uctx.parsePastStartTag(null, "GameRequest");

        // Starts just inside GameRequest and must stop at its end tag for the next step to
        // succeed.
        request = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_unmarshal_1_415(
                request, uctx);

        uctx.parsePastCurrentEndTag(null, "GameRequest");

        return request;
    }

    public final boolean isExtension(String mapping) {
        // A null mapping throws NullPointerException; any other class name returns false.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest"));
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        String namespace = "com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionRequestFactory";

        // Must come before startTag so that index 0 resolves in this set, and must be paired with
        // popNamespaces after endTag.
        ctx.pushNamespaces(namespace);

        EndSessionRequest request = (EndSessionRequest) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        mctx.startTag(0, "GameRequest");

        JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_marshal_1_415(request,
                mctx);

        mctx.endTag(0, "GameRequest");

        ctx.popNamespaces();
    }
}
