/*
 * Base for custom responses: each subclass writes its fields into the given CustomerParamData in
 * convertTo.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.xt.message.XTBaseMessage;
import com.mitatia.rgs.util.manager.CustomerParamData;

public abstract  class AbstractCustomNSResponse extends XTBaseMessage implements INSResponse {

    public abstract CustomerParamData  convertTo(CustomerParamData output);
  
    
}
