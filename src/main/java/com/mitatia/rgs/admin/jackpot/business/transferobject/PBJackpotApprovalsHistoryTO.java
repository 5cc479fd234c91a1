/*
 * Pairs the jackpot transaction id kept by its parent with a list of PBJackpotApprovalHistoryTO
 * rows, annotated with the statement name getMegaJackpotApprovalHistory.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

import com.mitatia.framework.dao.annotation.FieldInfo;
import com.mitatia.framework.dao.annotation.LookupByIdQuery;
import com.mitatia.framework.dao.annotation.Statement;

import java.util.List;

@LookupByIdQuery(name = "getMegaJackpotApprovalHistory", type = Statement.Type.CURSOR_LIST_IN_1_TO, inStringForm = false)
public class PBJackpotApprovalsHistoryTO extends MegaJackpotApprovalsHistoryTO {

    private static final long serialVersionUID = 1241684857320930886L;

    /**
     * Null until setJackpotApprovalList runs; neither constructor creates a list.
     */
    private List<PBJackpotApprovalHistoryTO> jackpotApprovalList;

    public PBJackpotApprovalsHistoryTO() {
    }

    public List<PBJackpotApprovalHistoryTO> getJackpotApprovalList() {
        return jackpotApprovalList;
    }

    /**
     * The class name is a plain string the compiler does not check, so it must be changed by hand
     * if PBJackpotApprovalHistoryTO is renamed or moved.
     */
    @FieldInfo(fqn = "com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalHistoryTO")
    public void setJackpotApprovalList(List<PBJackpotApprovalHistoryTO> jackpotApprovalList) {
        this.jackpotApprovalList = jackpotApprovalList;
    }

    public PBJackpotApprovalsHistoryTO(Integer jackpotTxnId) {
        super(jackpotTxnId);
    }

}
