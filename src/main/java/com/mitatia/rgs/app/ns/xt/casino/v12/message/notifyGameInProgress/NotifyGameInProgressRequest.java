/*
 * Pairs a v12 header with a body type from the v7 notifyGameInProgress package to form an inbound
 * notify-game-in-progress request, which converts itself to and from XML through JiBX. Each field
 * is reachable through a getter/setter and through a JiBX_access pair, and both touch the same
 * variable. marshal and unmarshal fetch their converter from the supplied context by this class's
 * full name and pass this instance to it.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class NotifyGameInProgressRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
    
    /**
     * Protected rather than private, so subclasses and classes in this package can set it without
     * the setters.
     */
    protected Header header;
    
    protected NotifyGameInProgressRequestBody body;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header value) {
        this.header = value;
    }
    
    public NotifyGameInProgressRequestBody getBody() {
        return body;
    }
    
    public void setBody(NotifyGameInProgressRequestBody value) {
        this.body = value;
    }

    public Header JiBX_access_load_header_2_0() 
    {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header value) 
    {
        this.header = value;
    }

    public NotifyGameInProgressRequestBody JiBX_access_load_body_2_0() 
    {
        return body;
    }

    public void JiBX_access_store_body_2_0(NotifyGameInProgressRequestBody value) 
    {
        this.body = value;
    }
    
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException 
    {
        // Fills this object in place, using the unmarshaller keyed by the same string JiBX_getName
        // returns.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest").unmarshal(this, ctx);
    }

    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory|";

    public String JiBX_getName() 
    {
        return "com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException 
    {
        // Looks up the marshaller and writes in one chained call; a JiBXException from either step
        // propagates.
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest").marshal(this, ctx);
    }
}
