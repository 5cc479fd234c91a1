/*
 * Holds a Mega Jackpot search: the service passes it to the DAO as the criteria and gets the same
 * type back. The LookupQuery annotation binds it to the getMegaJackpotSearchResult cursor
 * statement, and the matching wins fill searchJackpotWinList.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

import com.mitatia.framework.dao.annotation.FieldInfo;
import com.mitatia.framework.dao.annotation.LookupQuery;
import com.mitatia.framework.dao.annotation.Statement;

import java.util.List;

/**
 * Mega Jackpot search result transfer object. 
 */

@LookupQuery(type = Statement.Type.CURSOR_LIST_IN_1_TO, name = "getMegaJackpotSearchResult", inStringForm = false)
public class MJPJackpotWinsSearchTO extends MegaJackpotWinsSearchTO
{

	/**
	 * Jackpot type code for Mega Jackpot.
	 */
	public static final String MJP = "MJ";

	/**
	 * Null until the lookup sets it; the FieldInfo on the setter names MJPJackpotWinTO as the
	 * element type.
	 */
	private List<MJPJackpotWinTO> searchJackpotWinList;

	/**
	 * @param searchJackpotWinList
	 *            the searchJackpotWinList to set
	 */
	@FieldInfo(fqn = "com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotWinTO")
	public void setSearchJackpotWinList(List<MJPJackpotWinTO> searchJackpotWinList)
	{
		this.searchJackpotWinList = searchJackpotWinList;
	}

	/**
	 * @return the searchJackpotWinList
	 */
	public List<MJPJackpotWinTO> getSearchJackpotWinList()
	{
		return searchJackpotWinList;
	}
}
