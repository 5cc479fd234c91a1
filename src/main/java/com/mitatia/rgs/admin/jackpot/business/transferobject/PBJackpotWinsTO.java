/*
 * Holds a jackpot type, an acting user id and two PBJackpotWinTO lists, recent and past, and is
 * annotated with the statement name getMegaJackpotWinList. Each constructor starts both lists
 * empty. Each list setter copies into a new list only the rows whose sectionId is 1 (recent) or 2
 * (past), so one source list can be passed to both setters to split it.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

import com.mitatia.framework.dao.annotation.FieldInfo;
import com.mitatia.framework.dao.annotation.LookupQuery;
import com.mitatia.framework.dao.annotation.Statement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@LookupQuery(name = "getMegaJackpotWinList", type = Statement.Type.CURSOR_LIST_IN_1_TO, inStringForm = false)
public class PBJackpotWinsTO extends JackpotBaseTO {

	private static final long serialVersionUID = -1411781545911341525L;

	public final static String PB = "P";

	/**
	 * Reassigned by the setters, so a list fetched from a getter before a later non-empty set is
	 * no longer the field.
	 */
	List<PBJackpotWinTO> mResentWinsList;
	List<PBJackpotWinTO> mPastWinsList;

	private String jackpotType;

	private int actionUserId;

	public String getJackpotType() {
		return jackpotType;
	}

	public void setJackpotType(String jackpotType) {
		this.jackpotType = jackpotType;
	}

	public int getActionUserId() {
		return actionUserId;
	}

	public void setActionUserId(int actionUserId) {
		this.actionUserId = actionUserId;
	}

	public PBJackpotWinsTO() {
		super();
		mResentWinsList = new ArrayList<PBJackpotWinTO>();
		mPastWinsList = new ArrayList<PBJackpotWinTO>();
	}

	public PBJackpotWinsTO(String jackpotId) {
		super();
		mResentWinsList = new ArrayList<PBJackpotWinTO>();
		mPastWinsList = new ArrayList<PBJackpotWinTO>();
		// Sets the mJackpotId field inherited from JackpotBaseTO.
		mJackpotId = jackpotId;
	}

	public List<PBJackpotWinTO> getResentWinsList() {
		return mResentWinsList;
	}

	@FieldInfo(fqn = "com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinTO")
	public void setResentWinsList(List<PBJackpotWinTO> recentWinsList) {

		// A null or empty argument keeps the current list (empty after construction); a non-empty
		// one with no section-1 rows replaces it with an empty list. From rows with sectionIds [1,
		// 2, 1, 0] the two with 1 are kept, in their original order.
		if (recentWinsList != null && !recentWinsList.isEmpty()) {
			List<PBJackpotWinTO> recentList = new ArrayList<PBJackpotWinTO>();

			Iterator<PBJackpotWinTO> it = recentWinsList.iterator();
			while (it.hasNext()) {

				PBJackpotWinTO win = it.next();

				// A null element makes this call throw NullPointerException.
				if (win.getSectionId() == 1) {
					recentList.add(win);
				}
			}

			mResentWinsList = recentList;
		}
	}

	public List<PBJackpotWinTO> getPastWinsList() {
		return mPastWinsList;
	}

	@FieldInfo(fqn = "com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinTO")
	public void setPastWinsList(List<PBJackpotWinTO> pastWinsList) {

		// Same rule with sectionId 2: rows [1, 2, 1, 0] leave one row.
		if (pastWinsList != null && !pastWinsList.isEmpty()) {
			List<PBJackpotWinTO> pastList = new ArrayList<PBJackpotWinTO>();

			Iterator<PBJackpotWinTO> it = pastWinsList.iterator();
			while (it.hasNext()) {

				PBJackpotWinTO win = it.next();

				if (win.getSectionId() == 2) {
					pastList.add(win);
				}
			}

			mPastWinsList = pastList;
		}
	}
}
