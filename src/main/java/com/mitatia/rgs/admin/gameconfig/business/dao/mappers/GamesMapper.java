/*
 * Builds GameConfigurationTO objects from game result rows. For each non-empty row, map resolves
 * the skin time zone, defaulting to Etc/GMT when blank, and converts the row's effective date from
 * GMT into it. It copies the scalar columns and passes the presentationType column to
 * populatePresentations. That helper turns database structs into ChannelPresentationsTO objects
 * and merges those that share a channel and presentation code. The static populate calls on
 * GameConfigurationTO run only after every field, presentations included, has been set.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao.mappers;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.ChannelPresFactory;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.common.util.DataFormatter;

import java.sql.SQLException;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class GamesMapper implements IParameterizedMapper<GameConfigurationTO> {

	/**
	 * Only the first element of a list input is read, as an Object array of Struct values; any
	 * other input gives an empty list. If an SQLException is raised during conversion, it is
	 * printed and the presentations built so far are returned.
	 */
	private List<ChannelPresentationsTO> populatePresentations(Object presentationArr, String jackpotGroupTemplateId,
			boolean xtSkinFlg, final String skinTimeZoneCode) {
		List<ChannelPresentationsTO> res = new ArrayList<ChannelPresentationsTO>();
		// Keyed by channel code followed by presentation code, so each combination gives one
		// result entry, in first-seen order.
		Map<String, ChannelPresentationsTO> presTechMap = new HashMap<String, ChannelPresentationsTO>();
		Object[] objs;
		try {			
			if (presentationArr != null && presentationArr instanceof java.util.List) {
				List tmpList = (List)presentationArr;
				if (tmpList.size() > 0) {
					objs = (Object[]) (tmpList).get(0);			
					if(objs != null){					
						for(Object obj : objs) {
							Struct structObj = (Struct) obj;
							ChannelPresFactory factory = new ChannelPresFactory();
							ChannelPresentationsTO channelPresentationObj = factory.fromStruct(structObj);
							channelPresentationObj.setJackpotGroupTemplateId(jackpotGroupTemplateId);
							// Free spins are forced off for presentations of skins whose xtSkinFlg
							// indicator converts to false.
							if (!xtSkinFlg) {
								channelPresentationObj.setFreeSpinInd(false);
							}
							// transform to the timezone of the skin time zone to display on GUI.
							Date effectiveDate = DataFormatter.dateTransformBetweenTimeZone(channelPresentationObj.getEffectiveDate(),
									"Etc/GMT", skinTimeZoneCode);
							channelPresentationObj.setEffectiveDate(effectiveDate);
							
							String channelPresCode = channelPresentationObj.getChannelCode() + channelPresentationObj.getPresentationCode();
							// Structs sharing a channel and presentation code differ here only by
							// technology. A later struct's technology is appended to the first
							// object's list and the later object is dropped, along with its other
							// fields. E.g. two structs with the same codes and technologies A and
							// B give one presentation with technologies [A, B].
							if (presTechMap.containsKey(channelPresCode))  {
								presTechMap.get(channelPresCode).getTechnologies().add(channelPresentationObj.getTmpTechnology());
							} else {
								channelPresentationObj.setTechnologies(new ArrayList<>());
								channelPresentationObj.getTechnologies().add(channelPresentationObj.getTmpTechnology());
								presTechMap.put(channelPresCode, channelPresentationObj);
								res.add(channelPresentationObj);
							}
						}
					}
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return res;
	}
	
	@Override
	public List<GameConfigurationTO> map(List<Map<String, Object>> rslist) {
		List<GameConfigurationTO> res = new ArrayList<GameConfigurationTO>();
		for(Map<String, Object> rs : rslist) {
			
			if (!rs.isEmpty()) {
				String skinTimeZoneCode = (String) rs.get("skinTimeZoneCode");
				// With a blank code, the conversions below go from Etc/GMT to Etc/GMT.
				if (StringUtils.isBlank(skinTimeZoneCode)) {
					skinTimeZoneCode = "Etc/GMT";
				}
				
				Date effectivedate = DataFormatter.dateTransformBetweenTimeZone((Date)rs.get("effectiveDate"), "Etc/GMT", skinTimeZoneCode);
				GameConfigurationTO gc = new GameConfigurationTO();
				gc.setGameId((Integer)rs.get("gameId"));
				gc.setGameTitle((String)rs.get("gameName"));
				gc.setGameType((String)rs.get("gameTypeFlg"));
				gc.setGameSubType((String)rs.get("jackpotTypeFlg"));
				String jackpotGroupTemplateId = (String)rs.get("jackpotGroupFamilyCd");
				gc.setFamilyId((String)rs.get("gameFamilyCd"));
				gc.setEffectiveDatetime(effectivedate);
				gc.setGameVersionId((String)rs.get("gameVersion"));
				gc.setEngineType((String)rs.get("numGenTypeCd"));
				gc.setEngineDescription((String)rs.get("numGenTypeDesc"));
				gc.setGameEngineType((Integer)rs.get("gameEngineType"));
				gc.setGameOptions((String)rs.get("gameOptionsTxt"));
				gc.setAvailableGameId((Integer)rs.get("availableGameId"));
				gc.setRevealId((Integer)rs.get("revealId"));
				boolean xtSkinFlg = DataFormatter.convertIndStringToBoolean((String)rs.get("xtSkinFlg"));
				gc.setPresentations(populatePresentations(rs.get("presentationType"),jackpotGroupTemplateId,xtSkinFlg,skinTimeZoneCode));
				gc.setBlockingTypeCounter((Integer)rs.get("gameJurisBlockCnt"));
				gc.setSkbGatewayVersion((String)rs.get("skbGatewayVersion"));
				gc.setCustomGameName((String)rs.get("custom_game_name"));
				GameConfigurationTO.populateAvailablePresentations(gc);
				GameConfigurationTO.populateGameEffDate(gc);
				GameConfigurationTO.populateGameDenomAmt(gc);
				GameConfigurationTO.populateJackpotGroupLabel(gc);
				GameConfigurationTO.populateGameEnabledInd(gc);
				res.add(gc);
			}
		}
		return res;
	}

}
