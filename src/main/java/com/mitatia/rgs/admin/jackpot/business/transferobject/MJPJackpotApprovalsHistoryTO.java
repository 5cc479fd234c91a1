package com.mitatia.rgs.admin.jackpot.business.transferobject;

import com.mitatia.framework.dao.annotation.FieldInfo;
import com.mitatia.framework.dao.annotation.LookupByIdQuery;
import com.mitatia.framework.dao.annotation.Statement;

import java.util.List;

/**
 * Wrapper Transfer Object for loading Jackpot approval History for the given triggered jackpot in the {@link MJPJackpotWinsTO}
 */

@LookupByIdQuery(type = Statement.Type.CURSOR_LIST_IN_1_TO, name = "getMegaJackpotApprovalHistory", inStringForm = false)
public class MJPJackpotApprovalsHistoryTO extends MegaJackpotApprovalsHistoryTO
{

	private static final long serialVersionUID = 12436627936l;
	/**
	 * <code>jackpotApprovalList</code> List of jackpot approved or denied
	 */
	private List<MJPJackpotApprovalHistoryTO> jackpotApprovalList;

	/**
	 * Constructor to create the TO object
	 */
	public MJPJackpotApprovalsHistoryTO()
	{
	}

	/**
	 * @return the jackpotApprovalList
	 */
	public List<MJPJackpotApprovalHistoryTO> getJackpotApprovalList()
	{
		// Null until the lookup or a caller sets it, because the field has no initial value.
		return jackpotApprovalList;
	}

	/**
	 * @param jackpotApprovalList
	 *            the jackpotApprovalList to set
	 */
	@FieldInfo(fqn = "com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotApprovalHistoryTO")
	public void setJackpotApprovalList(List<MJPJackpotApprovalHistoryTO> jackpotApprovalList)
	{
		this.jackpotApprovalList = jackpotApprovalList;
	}

	/**
	 * The transaction id is handed to the super constructor. The no-argument constructor leaves it
	 * unset.
	 */
	public MJPJackpotApprovalsHistoryTO(Integer jackpotTxnId)
	{
		super(jackpotTxnId);
	}

}
