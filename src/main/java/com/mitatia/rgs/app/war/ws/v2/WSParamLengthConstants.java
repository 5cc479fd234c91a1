/*
 * Maximum string lengths for web service request fields; the active session list service checks
 * its ns code, skin code and unique id against them.
 */
package com.mitatia.rgs.app.war.ws.v2;

public class WSParamLengthConstants {
	public static final int nsCodeLength = 4;
	public static final int skinCodeLength = 4;
	public static final int uniqueIdLength = 255;
	public static final int channelCodeLength = 4;
	public static final int presentationTypeLength = 4;
	public static final int sessionIdLength = 22;
	public static final int technologyCodeLength = 5;
}
