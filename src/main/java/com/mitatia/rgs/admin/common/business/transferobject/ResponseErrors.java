package com.mitatia.rgs.admin.common.business.transferobject;

import java.util.ArrayList;

/**
 * The errors of an operation, one {@link ResponseError} each.
 */
public class ResponseErrors extends ArrayList<ResponseError>
{
    private static final long serialVersionUID = 1L;
}
