/*
 * Base for the PG responses; getErrorCode always returns null.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.app.ns.exception.IWSErrorEnum;

public abstract class AbstractPGResponse extends AbstractCustomNSResponse {

 

    @Override
    public IWSErrorEnum getErrorCode() {
        return null;
    }

  
 

}
