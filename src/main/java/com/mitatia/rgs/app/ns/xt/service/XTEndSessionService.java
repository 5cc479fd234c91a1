/*
 * Empty subclass: this service inherits every behaviour from AWSService.
 */
package com.mitatia.rgs.app.ns.xt.service;

import com.mitatia.rgs.app.ns.ws.AWSService;

public class XTEndSessionService extends AWSService {

}
