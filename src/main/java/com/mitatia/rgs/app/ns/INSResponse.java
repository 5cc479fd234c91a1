/*
 * Response whose outcome is given as an error code.
 */
package com.mitatia.rgs.app.ns;

import com.mitatia.rgs.app.ns.exception.IWSErrorEnum;

public interface INSResponse {
	public IWSErrorEnum getErrorCode();
}
