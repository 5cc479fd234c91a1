/*
 * Base for custom requests: each subclass fills its own fields from CustomerParamData in build and
 * returns itself.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.xt.message.XTBaseMessage;
import com.mitatia.rgs.util.manager.CustomerParamData;

public  abstract class AbstractCustomNSRequest extends XTBaseMessage implements INSRequest {
    public abstract  AbstractCustomNSRequest build(CustomerParamData input);
   

}
