/*
 * Builds one CasinoEndPointTO per non-empty row, copying the end point name, display name, host
 * name and port; empty rows are skipped and the output keeps input order.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ModeEndPointListMapper implements IParameterizedMapper<CasinoEndPointTO> {
    @Override
    public List<CasinoEndPointTO> map(final List<Map<String, Object>> rslist) {
        List<CasinoEndPointTO> resultList = new ArrayList<CasinoEndPointTO>();
        for ( Map<String, Object> rs : rslist ) {
            if (!rs.isEmpty()) {
                CasinoEndPointTO nv = new CasinoEndPointTO();
                nv.setEndPointName( (String) rs.get("mend_point_name") );
                nv.setDisplayName( (String) rs.get("mep_display_name") );
                nv.setHostName( (String) rs.get("mhost_name") );
                // The port column must hold an Integer or null; another numeric type, such as
                // Long, throws ClassCastException.
                nv.setPort( (Integer) rs.get("mport_nbr") );
                resultList.add(nv);
            }
        }
        return resultList;
    }
}
