/*
 * Builds reference strings from one shared counter, raised before each use and led by an optional
 * prefix and hyphen.
 */
package com.mitatia.rgs.common.rng;

public class DefaultReferenceGenerator implements IReferenceGenerator
{
	protected long mIndex = 0;
	protected String mPrefix;
	
	public DefaultReferenceGenerator()
	{
		// Counter starts at the current milliseconds, so the first reference is that value plus
		// one.
		mIndex = System.currentTimeMillis();
	}
	
	public DefaultReferenceGenerator( long start )
	{
		mIndex = start;
	}
	
	public DefaultReferenceGenerator( long start, String prefix )
	{
		this( start );
		mPrefix = prefix;
	}
	
	public DefaultReferenceGenerator( String prefix )
	{
		this();
		mPrefix = prefix;
	}

	/**
	 * Synchronized so concurrent callers never receive the same index.
	 */
	public synchronized String createReference()
	{
		mIndex++;
		
		if( mPrefix != null )
		{
			return mPrefix + "-" + Long.toString( mIndex );
		}
		else
		{
			return Long.toString( mIndex );
		}
	}
	
	public synchronized String createReference( String module, int number )
	{
		mIndex++;
		
		if( mPrefix != null )
		{
			return mPrefix + "-" + module  + "-" + number + "-" + mIndex;
		}
		else
		{
			return module  + "-" + number + "-" + mIndex;
		}
	}

}
