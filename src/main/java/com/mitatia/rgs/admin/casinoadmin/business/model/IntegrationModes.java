/*
 * Lists the accepted integration modes and maps mode strings to them.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public enum IntegrationModes
{
	MX("MX"),XT1("XT1"),XT2("XT2"),INVALID_TYPE("");

	private String mode;

	private IntegrationModes(String mode)
	{
		this.mode = mode;
	}

	public String getMode()
	{
		return mode;
	}

    /**
     * @param mode
     * @return Converts {@link String} to {@link IntegrationModes}
     */
	public static IntegrationModes fromType(String mode)
	{
		// Starts at INVALID_TYPE, so any string that matches none of the three, null included,
		// falls through to it; matching ignores case, so "xt2" gives XT2.
		IntegrationModes suggestedType = INVALID_TYPE;

		if ("XT1".equalsIgnoreCase(mode))			suggestedType = XT1;
		else if ("XT2".equalsIgnoreCase(mode))	suggestedType = XT2;
		else if ("MX".equalsIgnoreCase(mode))			suggestedType = MX;

		return suggestedType;
	}
}
