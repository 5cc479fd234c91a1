/*
 * Maps a v12 cancel CancelRequest onto a GameRequest XML element in both directions. unmarshal and
 * marshal each wrap one call to JiBX_baseRequestMungeAdapter. In unmarshal the call sits between
 * consuming the GameRequest start and end tags. In marshal it sits between writing those tags,
 * with the v12 cancel factory's namespaces pushed for the whole write. isPresent and isExtension
 * let the runtime pick this mapper by element name and by exact class name.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

//client generated code
public class JiBX_cancelRequestCancelRequest_access2 implements IUnmarshaller, IMarshaller {

    public JiBX_cancelRequestCancelRequest_access2() {
        //constructor
    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        CancelRequest inst;
        if(obj == null) {
            inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_newinstance_1_284(null, ctx);
        } else {
            inst = (CancelRequest)obj;
        }
        ctx.parsePastStartTag(null, "GameRequest");
        inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_unmarshal_1_287(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The pushed namespaces stay in force until popNamespaces, so the tags and adapter output
        // written in between use them. Without the pop, the enclosing marshalling would keep this
        // namespace set.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory");
        CancelRequest inst = (CancelRequest)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_marshal_1_289(inst, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapped) {
        // check for being correct class here
        return !((mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest") == false));
    }

}
