/*
 * Binds the v1 cancel package's CancelResponse to a GameResponse element for JiBX, in both
 * directions. unmarshal and marshal handle only the element's opening and closing tags and hand
 * everything in between to numbered static helpers on JiBX_baseRequestMungeAdapter.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_cancelResponseCancelResponse_access2 implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        UnmarshallingContext uctx = (UnmarshallingContext) ctx;
        // With no target object, the adapter's newinstance helper supplies one; otherwise the
        // passed object is reused.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_newinstance_1_345(null,
                    uctx);
        }
        CancelResponse response = (CancelResponse) obj;

        // The runtime throws JiBXException here if the parser is not at a GameResponse start tag.
        uctx.parsePastStartTag(null, "GameResponse");

        response = JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_unmarshal_1_348(response,
                uctx);

        uctx.parsePastCurrentEndTag(null, "GameResponse");

        return response;
    }

    public final boolean isExtension(String mapping) {
        // Equivalent to a plain equals check against this class name.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse"));
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        String namespace = "com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelResponseFactory";
        ctx.pushNamespaces(namespace);

        CancelResponse response = (CancelResponse) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        // Index 0 in startTag and endTag is resolved in the namespace set pushed above, so the
        // push has to come first.
        mctx.startTag(0, "GameResponse");

        JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_marshal_1_350(response, mctx);

        mctx.endTag(0, "GameResponse");

        ctx.popNamespaces();
    }
}
