package com.mitatia.rgs.admin.jackpot.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

import java.util.Date;

/**
 * Basic Jackpot transfer object that holds only Jackpot id and should be extended by any Jackpot Transfer Object.
 * 
 * 
 */
public class JackpotBaseTO extends TO
{

	/**
	 * <code>serialVersionUID</code> Serial version ID.
	 */
	private static final long serialVersionUID = -6595919220700451518L;

	/**
	 * This is protected so subclasses such as MJPJackpotWinsTO can set it directly in their
	 * constructors.
	 */
	protected String mJackpotId;

	private int mUpdateUserId;

	/**
	 * @return the mJackpotId
	 */
	public String getJackpotId()
	{
		return mJackpotId;
	}

	/**
	 * @param jackpotId
	 *            the mJackpotId to set
	 */
	public void setJackpotId(String jackpotId)
	{
		mJackpotId = jackpotId;
	}

	/**
	 * @return the mUpdateUserId
	 */
	public int getUpdateUserId()
	{
		return mUpdateUserId;
	}

	/**
	 * @param updateUserId
	 *            the mUpdateUserId to set
	 */
	public void setUpdateUserId(int updateUserId)
	{
		mUpdateUserId = updateUserId;
	}

	/**
	 * @return Date timestamp
	 */
	public Date getSnapshotTimeDate()
	{
		// Returns null here. Subclasses that hold the value as text override the matching getter,
		// as JackpotWinTO does for getWinDateTimeDate.
		return null;
	}

	/**
	 * @return Date timestamp
	 */
	public Date getLastUpdatedDate()
	{
		return null;
	}

	/**
	 * @return Date timestamp
	 */
	public Date getDateTimeDate()
	{
		return null;
	}

	/**
	 * @return Date timestamp
	 */
	public Date getCycleStartDateTimeDate()
	{
		return null;
	}

	/**
	 * @return Date timestamp
	 */
	public Date getExpireDateTimeDate()
	{
		return null;
	}

	/**
	 * @return Date timestamp
	 */
	public Date getWinDateTimeDate()
	{
		// Returns null unless overridden. Callers must handle null for any subclass without a win
		// time.
		return null;
	}
}
