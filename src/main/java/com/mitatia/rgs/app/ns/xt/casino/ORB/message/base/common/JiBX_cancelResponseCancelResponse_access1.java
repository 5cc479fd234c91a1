/*
 * Converts between a GameResponse element and the ORB.v2.message.cancel CancelResponse through
 * JiBX's marshaller and unmarshaller interfaces. The tags are handled here, while static helpers
 * on JiBX_baseRequestMungeAdapter read and write the element's content between the start and end
 * tags.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_cancelResponseCancelResponse_access1 implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Tests only the name of the current start tag; the parser position is left unchanged.
        return ctx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        UnmarshallingContext uctx = (UnmarshallingContext) ctx;
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_newinstance_1_120(null,
                    uctx);
        }
        CancelResponse response = (CancelResponse) obj;

        uctx.parsePastStartTag(null, "GameResponse");

        // The helper must leave the parser at the GameResponse end tag, or the next call fails.
        response = JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_unmarshal_1_122(response,
                uctx);

        uctx.parsePastCurrentEndTag(null, "GameResponse");

        return response;
    }

    public final boolean isExtension(String mapping) {
        // True only for this exact class name; calling equals on a null mapping throws
        // NullPointerException.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse"));
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        String namespace = "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelResponseFactory";
        // The namespace set must be pushed before startTag and popped after endTag, so the two
        // calls stay paired.
        ctx.pushNamespaces(namespace);

        CancelResponse response = (CancelResponse) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        mctx.startTag(0, "GameResponse");

        JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_marshal_1_123(response, mctx);

        mctx.endTag(0, "GameResponse");

        ctx.popNamespaces();
    }
}
