/*
 * Maps a GameResponse XML element to and from a CancelResponse of the ORB.message.cancel package
 * for the JiBX runtime. In both directions this class handles only the element's tags, and static
 * helpers on JiBX_baseRequestMungeAdapter supply the object and handle the element's content.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public
class JiBX_cancelResponseCancelResponse_access implements IUnmarshaller, IMarshaller {

    // implementation of unmarshalling in interface IUnmarshaller
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {
        final UnmarshallingContext ictx = (UnmarshallingContext) ctx;

        // An object passed in by the caller is filled in place; only null leads to a new object
        // from the adapter.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_newinstance_1_49(null, ictx);
        }
        CancelResponse newobj = (CancelResponse) obj;

        ictx.parsePastStartTag(null, "GameResponse");

        // The adapter's return value replaces newobj and is what this method returns.
        newobj = JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_unmarshal_1_52(newobj, ictx);

        ictx.parsePastCurrentEndTag(null, "GameResponse");

        return newobj;
    }

    // implementation of marshalling in interface IMarshaller
    public final boolean isExtension(final String mapping) {
        // The double negation reduces to equals, so only this exact class name matches; a null
        // mapping throws NullPointerException.
        return !(!mapping.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse"));
    }

    public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {
        final String DEFAULT_URI_2 = "com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelResponseFactory";
        // Pushed before startTag so that namespace index 0 resolves against this set; the pop
        // after endTag restores the caller's set.
        ctx.pushNamespaces(DEFAULT_URI_2);

        final CancelResponse objx = (CancelResponse) obj;
        final MarshallingContext mctx = (MarshallingContext) ctx;

        // output opening tag
        mctx.startTag(0, "GameResponse");

        JiBX_baseRequestMungeAdapter.JiBX_cancelResponse_marshal_1_54(objx, mctx);

        mctx.endTag(0, "GameResponse");
        ctx.popNamespaces();
    }
}
