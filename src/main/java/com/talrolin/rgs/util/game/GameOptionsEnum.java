/*
 * Names the game options and turns a comma-separated option string into a list of them.
 */
package com.talrolin.rgs.util.game;

import com.mitatia.framework.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public enum GameOptionsEnum {
	sidebet,
	;
	
	public static List<GameOptionsEnum> parseGameOptions(String gameOptions){
		String[] options = new String[0];
		if (gameOptions != null) {
			options = gameOptions.split(",");
		}
		
		List<GameOptionsEnum> optionsList = new ArrayList<GameOptionsEnum>();
		for(String option : options){
			if (! StringUtils.isNullOrEmpty(option)) {
				// valueOf is case-sensitive and throws for unknown names; empty pieces and a null
				// input are skipped.
				optionsList.add(GameOptionsEnum.valueOf(option));
			}
		}
		
		return optionsList;
	}
}
