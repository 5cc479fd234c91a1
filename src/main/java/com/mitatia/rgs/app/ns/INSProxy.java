/*
 * Single entry point for sending a request to the native system.
 */
package com.mitatia.rgs.app.ns;

import com.mitatia.rgs.app.ns.exception.NSException;

public interface INSProxy {

	INSResponse invoke(INSRequest nsRequest) throws NSException;
	
}
