/*
 * Adds to MegaJackpotWinsSearchTO a list of PBJackpotWinTO rows, with the class annotated by the
 * statement name getMegaJackpotSearchResult and the setter by the row class name.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

import com.mitatia.framework.dao.annotation.FieldInfo;
import com.mitatia.framework.dao.annotation.LookupQuery;
import com.mitatia.framework.dao.annotation.Statement;

import java.util.List;

@LookupQuery(name = "getMegaJackpotSearchResult", type = Statement.Type.CURSOR_LIST_IN_1_TO, inStringForm = false)
public class PBJackpotWinsSearchTO extends MegaJackpotWinsSearchTO {
    private static final long serialVersionUID = 1343181170984240361L;

    /**
     * Same value as PBJackpotWinsTO.PB but a separate constant.
     */
    public final static String PB = "P";

    /**
     * Null until set; the setter stores the given list itself, with none of the sectionId
     * filtering done in PBJackpotWinsTO.
     */
    private List<PBJackpotWinTO> searchJackpotWinList;

    @FieldInfo(fqn = "com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinTO")
    public void setSearchJackpotWinList(List<PBJackpotWinTO> searchJackpotWinList) {
        this.searchJackpotWinList = searchJackpotWinList;
    }

    public List<PBJackpotWinTO> getSearchJackpotWinList() {
        return this.searchJackpotWinList;
    }
}
