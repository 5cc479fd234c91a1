/*
 * One service call: takes service info and a request, returns a response or throws NSException.
 */
package com.mitatia.rgs.app.ns;

import com.mitatia.rgs.app.ns.exception.NSException;

public interface IWSService
{
    public INSResponse service(NSServiceInfo serviceInfo, INSRequest request) throws NSException;
}
