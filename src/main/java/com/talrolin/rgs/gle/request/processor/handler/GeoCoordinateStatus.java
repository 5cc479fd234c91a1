/*
 * Converts a geolocation status code string into a constant: null or empty gives NOT_EXISTED, -1
 * through 3 give the named statuses, and any other number gives UNKNOWN.
 */
package com.talrolin.rgs.gle.request.processor.handler;

public enum GeoCoordinateStatus {

	NOT_IMPLEMENTED,
	SUCCESS,
	PERMISSION_DENIED,
	POSITION_UNAVAILABLE,
	TIMEOUT,
	NOT_EXISTED,
	UNKNOWN;

	public static GeoCoordinateStatus fromCode(String code) {
		final GeoCoordinateStatus status;
		if (code == null || code.isEmpty())
			status = NOT_EXISTED;
		else {
			// Text that is not an integer, such as "abc", makes Integer.valueOf throw
			// NumberFormatException.
			int value = Integer.valueOf(code);
			switch(value) {
			case -1:
				status = NOT_IMPLEMENTED;
				break;
			case 0:
				status = SUCCESS;
				break;
			case 1:
				status = PERMISSION_DENIED;
				break;
			case 2:
				status = POSITION_UNAVAILABLE;
				break;
			case 3:
				status = TIMEOUT;
				break;
			default:
				status = UNKNOWN;
			}
		}

		return status;
	}
}
