/*
 * Converts the v6 EndSessionResponse to and from a GameResponse XML element for the JiBX runtime.
 * marshal surrounds the content with the element's tags under the v6 end-session factory's
 * namespaces, and unmarshal parses past those tags. Between the tags, static methods of
 * JiBX_baseRequestMungeAdapter do the work, and no state is kept here.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_endGameSessionResponseEndSessionResponse_access1 implements IUnmarshaller, IMarshaller
{
    
    
    
    /**
     * Constructor.
     */
    public JiBX_endGameSessionResponseEndSessionResponse_access1() { }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String uri) {
        // Matches only the v6 EndSessionResponse class name exactly; any other string gives false,
        // and null throws NullPointerException.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse")) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Check for presence of unmarshalling extension subtype.
     * 
     * @param ictx unmarshalling context
     * @return <code>true</code> if<code>GameResponse</code> found, <code>false</code> if not
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Looks at the current start tag without consuming it and compares only its name, with no
        // namespace, to GameResponse.
        return ictx.isAt(null, "GameResponse");
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object,
     *         org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext) ictx;
        // The push must come before startTag and the pop after endTag so that the whole element,
        // and nothing outside it, uses the factory's namespaces.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionResponseFactory");
        EndSessionResponse target = (EndSessionResponse) obj;
        ctx.startTag(0, "GameResponse");
        // Content writing is left to the adapter; a non-v6 object would already have failed the
        // cast above with ClassCastException.
        JiBX_baseRequestMungeAdapter.JiBX_endGameSessionResponse_marshal_1_417(target, ctx);
        ctx.endTag(0, "GameResponse");
        ictx.popNamespaces();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object,
     *         org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A null obj means the adapter supplies a new instance; a given object is reused and
        // filled.
        if (null == obj) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionResponse_newinstance_1_416(null, ctx);
        }
        EndSessionResponse inst = (EndSessionResponse) obj;
        // Fails with JiBXException if the next element is not GameResponse.
        ctx.parsePastStartTag(null, "GameResponse");
        // inst is reassigned from the adapter, so its returned object is what this method returns.
        inst = JiBX_baseRequestMungeAdapter.JiBX_endGameSessionResponse_unmarshal_1_417(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameResponse");
        return inst;
    }
    
    
}
