package com.mitatia.rgs.app.ns.ws.service;

import com.mitatia.rgs.app.ns.ws.AWSService;

/**
 * Concrete class for the notifyGameInProgress service.
 * All behaviour is inherited from AWSService.
 * 
 */
public class NotifyGameInProgressService extends AWSService {

}
