package com.mitatia.rgs.util.manager.seed;

/** 
 * An enumeration of all the different modes a Game Transaction can be in
 */
public enum GameTxMode
{
    /**
     * getMode() returns these one-letter codes. There is no reverse lookup from code to constant.
     */
    INSERT("I"),UPDATE("U");

	private String mMode;
	GameTxMode(String mode)
	{
		mMode = mode;
	}
	
	public String getMode() 
	{
		return mMode;
	}
}
