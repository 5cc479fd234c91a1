package com.mitatia.rgs.admin.common.business.transferobject;

/**
 * Class ResponseError.
 */

public class ResponseError extends BaseTO {
    
}
