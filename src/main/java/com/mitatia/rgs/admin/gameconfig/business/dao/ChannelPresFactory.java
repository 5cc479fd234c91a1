/*
 * Turns one database struct into a channel-presentation transfer object by reading its attributes
 * by position, and collects the technology fields into a separate technology object attached to
 * the result. Attributes that may be null keep the defaults set first; the rest are cast directly.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao;

import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.common.admin.business.dao.BaseStructFactory;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;
import com.mitatia.rgs.common.util.DataFormatter;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.Date;

public class ChannelPresFactory extends BaseStructFactory<ChannelPresentationsTO>
{

	@Override
	public ChannelPresentationsTO fromStruct(Struct struct) throws SQLException
	{

		Object[] attributesArr = struct.getAttributes();
		ChannelPresentationsTO channelPresentation = new ChannelPresentationsTO();
		// don't default to 0 for selected game!!!!!
		channelPresentation.setSkinChannelPresId(-1);
		// -1 also stands for no default denomination when attribute 8 is null, in the same way as
		// the id sentinel above.
		channelPresentation.setDefaultSelectedDenom(-1);
		
		if(attributesArr[0] != null)
			channelPresentation.setSkinChannelPresId(((BigDecimal) attributesArr[0]).intValue());

		// The indexes are fixed, so the struct's attribute order must match these positions; a
		// different type at any position fails with ClassCastException.
		channelPresentation.setChannelPresId(((BigDecimal) attributesArr[1]).intValue());
		channelPresentation.setChannelCode((String) attributesArr[2]);
		channelPresentation.setChannelLabel((String) attributesArr[3]);
		channelPresentation.setPresentationCode((String) attributesArr[4]);
		channelPresentation.setPresentationLabel((String) attributesArr[5]);
		
		if(attributesArr[6] != null)
			channelPresentation.setEnableInd(DataFormatter.convertIndStringToBoolean((String) attributesArr[6]));

		if(attributesArr[7] != null)
			channelPresentation.setEffectiveDate((Date) attributesArr[7]);

		if(attributesArr[8] != null)
			channelPresentation.setDefaultSelectedDenom(((BigDecimal) attributesArr[8]).doubleValue());

		if(attributesArr[9] != null)
			channelPresentation.setJackpotGroupId(String.valueOf(attributesArr[9]));

		if(attributesArr[10] != null)
			channelPresentation.setJackpotGroupName(String.valueOf(attributesArr[10]));

		channelPresentation.setFreeSpinInd(DataFormatter.convertIndStringToBoolean((String) attributesArr[11]));
		channelPresentation.setChannelBlockedByRegulatorInd(DataFormatter.convertIndStringToBoolean((String) attributesArr[12]));

		// Filled below from attributes 15, 16, 17 and 18 and attached last.
		ChannelPresentationTechsTO tech = new ChannelPresentationTechsTO();
		
		if(attributesArr[13] != null)
			channelPresentation.setDefaultSelectedBetType(((BigDecimal) attributesArr[13]).intValue());

		if(attributesArr[14] != null)
			channelPresentation.setSelectedGameStatus(String.valueOf(attributesArr[14]));

		// The technology code goes onto both the presentation and its technology object.
		tech.setTechCode((String) attributesArr[15]);
		channelPresentation.setTechnologyCode((String)attributesArr[15]);
		
		// the display name carries channel, presentation and technology labels
		String channelPresTechDisplayName = (String) attributesArr[16];
		// These overwrite the channel and presentation labels read from attributes 3 and 5, so the
		// values parsed from the display name win.
		channelPresentation.setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName));
        channelPresentation.setPresentationLabel(ChannelPresentationUtil.getPresentationDescription(channelPresTechDisplayName));
        channelPresentation.setTechnologyLabel(ChannelPresentationUtil.getTechnologyDescription(channelPresTechDisplayName));
        // The technology label is parsed the same way for both objects.
        tech.setTechLabel(ChannelPresentationUtil.getTechnologyDescription(channelPresTechDisplayName));
                        
		// Attributes 17 and 18 go only to the technology object.
		tech.setEnabledInd(DataFormatter.convertIndStringToBoolean((String) attributesArr[17]));
		tech.setTechIntegrationType((String)attributesArr[18]);

		channelPresentation.setTmpTechnology(tech);

		return channelPresentation;
	}

	
}
