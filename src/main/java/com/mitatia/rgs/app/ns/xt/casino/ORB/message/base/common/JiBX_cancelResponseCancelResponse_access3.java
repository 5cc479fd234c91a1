/*
 * Lets the JiBX runtime read a GameResponse element into a v6 cancel CancelResponse and write one
 * back out. The order is fixed: tags on either side, with JiBX_baseRequestMungeAdapter helpers
 * handling the object's creation and the element's content in the middle.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_cancelResponseCancelResponse_access3 implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Checks the name of the current start tag without moving the parser.
        return ctx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        UnmarshallingContext uctx = (UnmarshallingContext) ctx;
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_newinstance_1_408(null,
                    uctx);
        }
        CancelResponse response = (CancelResponse) obj;

        uctx.parsePastStartTag(null, "GameResponse");

        // Reassigning response keeps the adapter's result, which may differ from the object passed
        // in.
        response = JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_unmarshal_1_411(response,
                uctx);

        uctx.parsePastCurrentEndTag(null, "GameResponse");

        return response;
    }

    public final boolean isExtension(String mapping) {
        // Matches only this fully qualified class name; a null mapping throws
        // NullPointerException.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse"));
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        String namespace = "com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelResponseFactory";
        ctx.pushNamespaces(namespace);

        CancelResponse response = (CancelResponse) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        mctx.startTag(0, "GameResponse");

        // Called between startTag and endTag, so whatever it writes ends up inside the
        // GameResponse element.
        JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_marshal_1_413(response, mctx);

        mctx.endTag(0, "GameResponse");

        ctx.popNamespaces();
    }
}
