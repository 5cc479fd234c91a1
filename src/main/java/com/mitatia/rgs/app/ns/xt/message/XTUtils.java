/*
 * Maps a lottery win status to an XT notification type through a static table that is filled once
 * when the class loads.
 */
package com.mitatia.rgs.app.ns.xt.message;

import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;

import java.util.HashMap;
import java.util.Map;

public class XTUtils {

	protected static Map<LotteryWinStatusEnum, XTNotificationTypeEnum> tierWinMap = new HashMap<LotteryWinStatusEnum, XTNotificationTypeEnum>();
	static{
		tierWinMap.put(LotteryWinStatusEnum.NOT_WIN, XTNotificationTypeEnum.GAME_NON_WIN);
		tierWinMap.put(LotteryWinStatusEnum.LOW_TIER_WIN, XTNotificationTypeEnum.GAME_WIN_LOW_TIER);
		tierWinMap.put(LotteryWinStatusEnum.HIGH_TIER_WIN, XTNotificationTypeEnum.GAME_WIN_HIGH_TIER);
	}
	
	/**
	 * Only NOT_WIN, LOW_TIER_WIN and HIGH_TIER_WIN have entries; for example, HIGH_TIER_WIN gives
	 * GAME_WIN_HIGH_TIER, while a status not in the table, or null, gives null.
	 */
	public static XTNotificationTypeEnum mapTierWinToNotificationType(LotteryWinStatusEnum winStatus){
		return tierWinMap.get(winStatus);
	}
}
