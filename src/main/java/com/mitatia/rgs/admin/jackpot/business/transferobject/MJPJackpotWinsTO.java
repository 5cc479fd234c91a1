package com.mitatia.rgs.admin.jackpot.business.transferobject;

import com.mitatia.framework.dao.annotation.FieldInfo;
import com.mitatia.framework.dao.annotation.LookupQuery;
import com.mitatia.framework.dao.annotation.Statement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wrapper Transfer Object for loading pending triggered jackpots in the single object.
 * 
 */
@LookupQuery(type = Statement.Type.CURSOR_LIST_IN_1_TO, name = "getMegaJackpotWinList", inStringForm = false)
public class MJPJackpotWinsTO extends JackpotBaseTO
{

	public static final String MJP = "MJ";

	/**
	 * <code>mResentWinsList</code> and <code>mPastWinsList</code> Lists of recently triggered and past pending Jackpots.
	 */

	private List<MJPJackpotWinTO> mResentWinsList = new ArrayList<MJPJackpotWinTO>();
	/**
	 * Both lists start empty and the setters only ever replace them with new lists, so the getters
	 * never return null.
	 */
	private List<MJPJackpotWinTO> mPastWinsList = new ArrayList<MJPJackpotWinTO>();

	private String jackpotType;

	private int actionUserId;

	/**
	 * Default constructor.
	 */
	public MJPJackpotWinsTO()
	{
	}

	public MJPJackpotWinsTO(String jackpotId)
	{
		mJackpotId = jackpotId;
	}

	/**
	 * @return the recentWinList
	 */
	public List<MJPJackpotWinTO> getResentWinsList()
	{
		return mResentWinsList;
	}

	/**
	 * @param recentWinsList
	 *            wins from which those of section 1 are kept as the recent wins
	 */
	@FieldInfo(fqn = "com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotWinTO")
	public void setResentWinsList(List<MJPJackpotWinTO> recentWinsList)
	{
		// A null or empty input keeps whatever list is already held instead of clearing it.
		if (recentWinsList == null || recentWinsList.isEmpty())
		{
			return;
		}
		else
		{
			List<MJPJackpotWinTO> recentList = new ArrayList<MJPJackpotWinTO>();
			for (Iterator iterator = recentWinsList.iterator(); iterator.hasNext();)
			{
				MJPJackpotWinTO win = (MJPJackpotWinTO) iterator.next();
				// Only section 1 rows are kept. Given sections 1, 2, 1, the recent list gets two
				// wins. Input with no section 1 rows replaces the list with an empty one.
				if (win.getSectionId() == 1)
				{
					recentList.add(win);
				}
			}
			mResentWinsList = recentList;
		}
	}

	/**
	 * @return the pastWinsList
	 */
	public List<MJPJackpotWinTO> getPastWinsList()
	{
		return mPastWinsList;
	}

	/**
	 * @param pastWinsList
	 *            wins from which those of section 2 are kept as the past wins
	 */
	@FieldInfo(fqn = "com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotWinTO")
	public void setPastWinsList(List<MJPJackpotWinTO> pastWinsList)
	{
		// The same rules apply as for the recent list, but only section 2 rows are kept. Both
		// setters can therefore receive the same combined cursor and split it.
		if (pastWinsList == null || pastWinsList.isEmpty())
		{
			return;
		}
		else
		{
			List<MJPJackpotWinTO> pastList = new ArrayList<MJPJackpotWinTO>();
			for (Iterator iterator = pastWinsList.iterator(); iterator.hasNext();)
			{
				MJPJackpotWinTO win = (MJPJackpotWinTO) iterator.next();
				if (win.getSectionId() == 2)
				{
					pastList.add(win);
				}
			}
			mPastWinsList = pastList;
		}
	}

	/**
	 * @return the jackpotType
	 */
	public String getJackpotType()
	{
		return jackpotType;
	}

	/**
	 * @param jackpotType
	 *            the jackpotType to set
	 */
	public void setJackpotType(String jackpotType)
	{
		this.jackpotType = jackpotType;
	}

	/**
	 * @return the actionUserId
	 */
	public int getActionUserId()
	{
		return actionUserId;
	}

	/**
	 * @param actionUserId
	 *            the actionUserId to set
	 */
	public void setActionUserId(int actionUserId)
	{
		this.actionUserId = actionUserId;
	}
}
