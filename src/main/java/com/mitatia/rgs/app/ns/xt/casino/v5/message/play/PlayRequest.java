/*
 * Holds a play request as a header plus a play body and converts it to and from XML through JiBX.
 * The body type comes from the v4 common package while the header comes from the v5 one, so a
 * change to either shared type alters this message. Getters and setters serve application code and
 * the JiBX_access methods serve the generated binding classes, all over the same two fields. The
 * XML work is delegated to the marshaller or unmarshaller held by the context under this class's
 * full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * PlayRequest
 * 
 * This class describes the structure of a play request.
 * 
 * 
 */
public class PlayRequest extends BaseRequest implements IUnmarshallable, IMarshallable
{    
    private Header header;
    private Body play;
    
    
    public Header getHeader()
    {
        return header;
    }
    
    
    public void setHeader( Header header )
    {
        this.header = header;
    }


    public Body getPlay()
    {
        return play;
    }


    public void setPlay( Body play )
    {
        this.play = play;
    }
    
    
    /**
     * Pipe-delimited binding factory list that the JiBX runtime reads to bind this class.
     */
    public final static String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v5.message.play.JiBX_playRequestFactory|";

    // Field accessors called by the generated JiBX binding classes
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }

    public Body JiBX_access_load_play_2_0() {
        return play;
    }

    public void JiBX_access_store_play_2_0(Body play) {
        this.play = play;
    }

    
    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest").unmarshal(this, context);

    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest";
    }

    public String JiBX_className() {
        // Delegates to JiBX_getName, so both report this class's fully qualified name.
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest").marshal(this, context);        
    }
}
