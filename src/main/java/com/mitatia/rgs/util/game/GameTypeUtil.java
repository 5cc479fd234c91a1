/*
 * Decides whether a game is lottery, casino, slot, video or table by comparing its game-type text,
 * or its enum value, with GameTypeEnum, through overloads for several game descriptions. Only the
 * GameParams overload also falls back to a software id pattern.
 */
package com.mitatia.rgs.util.game;

import com.talrolin.rgs.gle.params.GameParams;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.type.GameTypeEnum;
import com.mitatia.rgs.util.value.GameValue;

import java.util.regex.Pattern;

public class GameTypeUtil {
	
	//pattern for recognising lottery games by software id
	private static final Pattern lotteryGamePattern = Pattern.compile("3\\d{2}-\\d{4}-\\d{3}");
	
	/*
	 * Comparing against the string value of the enum
	 */
	public static boolean isLotteryGame(GameValue game) {
		// equalsIgnoreCase returns false for a null argument, so a game with no type text is not
		// lottery.
		return GameTypeEnum.LOTTERY.getType().equalsIgnoreCase(game.mGameType);
	}
	
	/*
	 * Comparing against the string value of the enum
	 */
	public static boolean isLotteryGame(String gameType) {
		return GameTypeEnum.LOTTERY.getType().equalsIgnoreCase(gameType);
	}
	
	public static boolean isLotteryGame(IGameSpec game) {
		return GameTypeEnum.LOTTERY.getType().equalsIgnoreCase(game.getGameType());
	}
	
	public static boolean isLotteryGame(GameInfo game) {
		// Compares enum constants, so no case rules apply.
		if (game.getGameType() == GameTypeEnum.LOTTERY) {
			return true;
		}
		return false;
	}
	
	public static boolean isLotteryGame(GameParams gameParams) {
		//check the game type first, otherwise match on the software id
		if (GameTypeEnum.LOTTERY.getType().equalsIgnoreCase(gameParams.getGameType()) ||
				lotteryGamePattern.matcher(gameParams.getSoftwareId().toString()).find()) {
			return true;
		}
		return false;
	}
	
	/*
	 * Check that is a valid casino game. 
	 */
	public static boolean isCasinoGame(GameValue game) {
		// LOTTERY is not listed, so a lottery game returns false here.
		GameTypeEnum t = GameTypeEnum.fromString(game.mGameType);
		if ( t == GameTypeEnum.SLOT ||
			 t == GameTypeEnum.TABLE ||
			 t == GameTypeEnum.VIDEO ||
			 t == GameTypeEnum.SKILL) {
			
			return true;
			
		}
		
		return false;
	}
	
	public static boolean isSlotGame(GameValue game) {
		// TABLE is omitted, so a table game counts as casino but not slot.
		if (GameTypeEnum.SLOT.getType().equalsIgnoreCase(game.mGameType) ||
			GameTypeEnum.VIDEO.getType().equalsIgnoreCase(game.mGameType) || 
			GameTypeEnum.SKILL.getType().equalsIgnoreCase(game.mGameType)) {
			return true;
		}
		
		return false;
	}
	public static boolean isVideoGame(GameValue game) {
		return (GameTypeEnum.VIDEO.getType().equalsIgnoreCase(game.mGameType));
	}
	
	public static boolean isTableGame(String gameType) {
		return (GameTypeEnum.TABLE.getType().equalsIgnoreCase(gameType));
	}
	
	public static String gameType(GameParams gameParams) {
		return gameParams.getGameType();
	}
	

}
