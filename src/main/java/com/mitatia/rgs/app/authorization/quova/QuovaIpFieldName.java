/*
 * Holds the exact, case-sensitive field names of an IP geolocation result, such as
 * "IPRoutingType", "AOL" and "AnonymizerStatus", as public string constants. They are compile-time
 * constants, so their values are copied into any class that reads them. Changing a value therefore
 * takes effect in those classes only after they are recompiled.
 */
package com.mitatia.rgs.app.authorization.quova;

/**
 * Constant values of the names of the Quova IP geolocation fields
 * 
 */
public class QuovaIpFieldName {
	public static final String IP_TYPE = "IPType";

	public static final String IP_ADDRESS = "IPAddress";

	public static final String MESSAGE = "Message";

	public static final String CONNECTION = "Connection";

	public static final String LINE_SPEED = "LineSpeed";

	public static final String SECOND_LEVEL_DOMAIN = "SecondLevelDomain";

	public static final String TOP_LEVEL_DOMAIN = "TopLevelDomain";

	public static final String CONTINENT = "Continent";

	public static final String REGION = "Region";

	public static final String COUNTRY = "Country";

	public static final String STATE = "State";

	public static final String CITY = "City";

	public static final String ZIP = "Zip";

	public static final String DMA = "DMA";

	public static final String MSA = "MSA";

	public static final String PMSA = "PMSA";

	public static final String LATITUDE = "Latitude";

	public static final String LONGITUDE = "Longitude";

	public static final String TIME_ZONE = "TimeZone";

	public static final String IP_ROUTING_TYPE = "IPRoutingType";

	public static final String AOL = "AOL";

	public static final String ASN = "ASN";

	public static final String CARRIER = "Carrier";

	public static final String AREA_CODE = "AreaCode";

	public static final String ANONYMIZER_STATUS = "AnonymizerStatus";
	
}
