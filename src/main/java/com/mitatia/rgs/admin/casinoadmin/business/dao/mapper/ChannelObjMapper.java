/*
 * Converts channel query rows into ChannelObj objects, one per non-empty row, each holding one
 * presentation that in turn holds one technology. The channel, presentation and technology labels
 * all come from the single mchnl_pres_tech_desc column through ChannelPresentationUtil, while
 * codes, ids and enabled flags are read straight from their own columns. Rows for the same channel
 * are not merged, so one channel can appear several times, once for each
 * channel/presentation/technology row.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.model.ChannelObj;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelObjMapper implements IParameterizedMapper<ChannelObj> {

	@Override
	public List<ChannelObj> map(List<Map<String,Object>> rslist) {
		List<ChannelObj> resultList = new ArrayList<ChannelObj>();
        // The list and every row must be non-null, since the loop walks the list and calls isEmpty
        // on each row; each cast throws ClassCastException if its column holds another type.
        for ( Map<String, Object> rs : rslist ) {
        	if (!rs.isEmpty()) {
                ChannelObj co = new ChannelObj();
                String channelCode = (String) rs.get("mchannelcode");
                Integer channelPresId = (Integer) rs.get("mchannel_pres_id");
                String channelPresTechDisplayName = (String) rs.get("mchnl_pres_tech_desc");
                String channelLabel = ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName);
                String presentationLabel = ChannelPresentationUtil.getPresentationDescription(channelPresTechDisplayName);
                String technologyCode = (String) rs.get("mtechcode");
                String technologyLabel = ChannelPresentationUtil.getTechnologyDescription(channelPresTechDisplayName);
                Integer skinChannelPresId = (Integer) rs.get("mskin_channel_pres_id");

                co.setChannelCode(channelCode);
				co.setName(channelLabel);
                co.setDescription(channelLabel);
                // Enabled flags here and below are true only for "Y" in any letter case; null, "N"
                // or any other value gives false.
                co.setSelected("Y".equalsIgnoreCase((String) rs.get("mchnl_enabled_ind")));
                co.setEmail( (String) rs.get("memail_id") );
                co.setPhoneNumber( (String) rs.get("mphone_nbr") );

                ChannelPresentationsTO pres = new ChannelPresentationsTO();
                pres.setChannelCode(channelCode);
                pres.setChannelPresId((Integer) rs.get("mchannel_pres_id"));
                pres.setChannelLabel(channelLabel);
				pres.setPresentationCode( (String) rs.get("mprescode") );
                pres.setEnableInd("Y".equalsIgnoreCase((String) rs.get("mpres_enabled_ind")));
                pres.setChannelLabel(channelLabel);
                pres.setPresentationLabel(presentationLabel);
                pres.setTechnologyCode(technologyCode);
                pres.setTechnologyLabel(technologyLabel);
                pres.setSkinChannelPresId(skinChannelPresId);

                ChannelPresentationTechsTO tech = new ChannelPresentationTechsTO();
                tech.setTechCode(technologyCode);
                tech.setEnabledInd("Y".equalsIgnoreCase((String) rs.get("mtech_enabled_ind")));
                tech.setChannelLabel(channelLabel);
                tech.setPresentationLabel(presentationLabel);
                tech.setTechLabel(technologyLabel);

                // Nesting the technology in the presentation, and the presentation in the channel,
                // links the three levels built from this one row.
                pres.setTmpTechnology(tech);

                co.setTmpPresentation(pres);

                resultList.add(co);
            }
        }
        return resultList;
	}
}
