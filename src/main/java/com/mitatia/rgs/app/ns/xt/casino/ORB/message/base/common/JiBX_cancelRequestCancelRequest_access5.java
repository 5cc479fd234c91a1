/*
 * Converts between a v6 cancel CancelRequest and a GameRequest XML element, serving as both
 * unmarshaller and marshaller. unmarshal obtains an instance, consumes the GameRequest start tag,
 * lets JiBX_baseRequestMungeAdapter read the content into it and consumes the end tag. marshal
 * mirrors this by writing the tags around the adapter's output under the v6 cancel factory's
 * namespaces. isPresent and isExtension answer the runtime's element-name and class-name checks.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

//client generated code
public class JiBX_cancelRequestCancelRequest_access5 implements IUnmarshaller, IMarshaller {

    public JiBX_cancelRequestCancelRequest_access5() {
        //constructor
    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        CancelRequest inst;
        if(obj == null) {
            inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_newinstance_1_406(null, ctx);
        } else {
            inst = (CancelRequest)obj;
        }
        ctx.parsePastStartTag(null, "GameRequest");
        inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_unmarshal_1_407(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelRequestFactory");
        CancelRequest inst = (CancelRequest)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_marshal_1_407(inst, ctx);
        ctx.endTag(0, "GameRequest");
        // Restores the namespace set that was active before this element, so parent and sibling
        // output is not written against the v6 cancel factory's namespaces.
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapped) {
        // check for being correct class here
        return !((mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest") == false));
    }

}
