/*
 * Reads and writes a v1 cancel CancelRequest as a GameRequest element. isPresent tests the parser
 * position. unmarshal either creates a new instance through JiBX_baseRequestMungeAdapter or reuses
 * the one passed in, then consumes the element around the adapter's read. marshal writes the
 * element around the adapter's output under the v1 cancel factory's namespaces.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

//client generated code
public class JiBX_cancelRequestCancelRequest_access3 implements IUnmarshaller, IMarshaller {

    public JiBX_cancelRequestCancelRequest_access3() {
        //constructor
    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        CancelRequest inst;
        if(obj == null) {
            inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_newinstance_1_339(null, ctx);
        } else {
            inst = (CancelRequest)obj;
        }
        // The start tag must be passed before the adapter reads the content, and the end tag is
        // consumed only after the adapter returns.
        ctx.parsePastStartTag(null, "GameRequest");
        inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_unmarshal_1_342(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelRequestFactory");
        CancelRequest inst = (CancelRequest)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_marshal_1_344(inst, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }

    /**
     * Returns true only when mapped is exactly the v1 CancelRequest class name, so a subclass or
     * another version's CancelRequest is rejected; a null mapped throws NullPointerException.
     */
    public final boolean isExtension(String mapped) {
        // check for being correct class here
        return !((mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest") == false));
    }

}
