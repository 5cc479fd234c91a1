/*
 * Maps a GameRequest XML element to and from a v12 EndSessionRequest for the JiBX runtime. In each
 * direction this class handles only the GameRequest tags. It passes the object and the context to
 * static helpers on JiBX_baseRequestMungeAdapter for everything inside the element.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_endGameSessionRequestEndSessionRequest_access implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        UnmarshallingContext uctx = (UnmarshallingContext) ctx;
        // A non-null obj is filled as given; only null leads to a new object from the adapter.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_newinstance_1_297(null,
                    uctx);
        }
        EndSessionRequest request = (EndSessionRequest) obj;

        uctx.parsePastStartTag(null, "GameRequest");

        request = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_unmarshal_1_298(
                request, uctx);

        // Succeeds only if the adapter left the parser at the GameRequest end tag.
        uctx.parsePastCurrentEndTag(null, "GameRequest");

        return request;
    }

    public final boolean isExtension(String mapping) {
        // Reduces to equals on the exact class name; null input throws NullPointerException.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest"));
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        String namespace = "com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory";

        // The push comes before startTag because index 0 is resolved in this set; popNamespaces
        // after endTag keeps push and pop paired.
        ctx.pushNamespaces(namespace);

        EndSessionRequest request = (EndSessionRequest) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        mctx.startTag(0, "GameRequest");

        JiBX_baseRequestMungeAdapter.JiBX_endGameSessionRequest_marshal_1_298(request,
                mctx);

        mctx.endTag(0, "GameRequest");

        ctx.popNamespaces();
    }
}
