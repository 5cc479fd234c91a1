package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * GameConfigurationTO object represents general properties of a game.
 * Typically used by UI layer.
 *
 */
public class GameConfigurationTO extends GameTO {
	/**
	 * Constants
	 */
	public static String  VARIES_PRESENTATION_IND = "Varies By Presentation";
	public static String  ENABLE_STRING_IND = "Enabled";
	public static String  DISABLE_STRING_IND = "Disabled";
	public static String  SUSPENDED_STRING_IND = "Suspended";
	public static String  PRELAUNCH_STRING_IND = "Pre-Launch";
	public static String  ENABLED_GAME_STATUS = "Y";
	public static String  SLOT_V2 = "S2";
	/**
	 * MLP and LOTTERY share "L", but MLP is checked against gameSubType and LOTTERY against the
	 * game type.
	 */
	public static String  MLP = "L";
	public static String  PB = "P";
	public static String  MJP = "MJ";
	public static String  MHB = "H";
	public static String  LOTTERY = "L";
	public static String  LOTTERY_V2 = "L2";

	/**
	 * Private properties
	 */
	private String mOperatorCode;
	private String mCasinoSkinCode;
	private String mGameID;
	private String mSoftwareID;
	private double mDefMinBet;
	private String effectiveDate;
	private String gameVersionId;
	private String engineType;
	private String engineDescription;
	/**
	 * A value of -1 means the engine type is not set, and the SLOT_V2 checks then always fail.
	 */
	private int gameEngineType = -1;	
	private int availableGameId = -1;
	private List<ChannelPresentationsTO> presentations;
	private List<ChannelPresentationsTO> availablePresentations;
	private List<ChannelPresentationsTO> skinPresentations;
	private String effectiveDateLabel;
	private String enabledIndicatorLabel;
	private String minBetLabel;
	private String mlpGameLabel;
	private String pbGameLabel;
	private String mjpGameLabel;
	private String mhbGameLabel;
	private String gameSubType;
	/**
	 * Starts as a non-null empty group, so it can be read before any setter is called.
	 */
	private JPSGameJackpotGroup jpsGameJackpotGroup = new JPSGameJackpotGroup();
	private int blockingTypeCounter;
	private boolean xtSkinFlg;
	private String gameThemes;
	private String skbGatewayVersion;
	private String customGameName;

	/**
	 * @return int
	 */
	public int getBlockingTypeCounter() {
		return blockingTypeCounter;
	}

	/**
	 * @param blockingTypeCounter
	 */
	public void setBlockingTypeCounter(int blockingTypeCounter) {
		this.blockingTypeCounter = blockingTypeCounter;
	}

	/**
	 * @return List<ChannelPresentationsTO>
	 */
	public List<ChannelPresentationsTO> getSkinPresentations() {
		return skinPresentations;
	}

	/**
	 * @param skinPresentations
	 */
	public void setSkinPresentations(List<ChannelPresentationsTO> skinPresentations) {
		this.skinPresentations = skinPresentations;
	}


	/**
	 * @return List<ChannelPresentationsTO>
	 */
	public List<ChannelPresentationsTO> getPresentations() {
		return presentations;
	}

	/**
	 * @param presentations
	 */
	public void setPresentations(List<ChannelPresentationsTO> presentations) {
		this.presentations = presentations;
	}
	/**
	 * @return int
	 */
	public int getGameEngineType() {
		return gameEngineType;
	}

	/**
	 * @param gameEngineType
	 */
	public void setGameEngineType(int gameEngineType) {
		this.gameEngineType = gameEngineType;
	}


	/**
	 * @return String
	 */
	public String getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @param effectiveDate
	 */
	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * @return double
	 */
	public double getDefMinBet() {
		return mDefMinBet;
	}

	/**
	 * Sets the minimum bet amount.
	 */
	public void setDefMinBet(double defMinBet) {
		mDefMinBet = defMinBet;
	}

	/**
	 * @return String
	 */
	public String getCasinoSkinCode() {
		return mCasinoSkinCode;
	}

	/**
	 * @param casinoSkinCode
	 */
	public void setCasinoSkinCode(String casinoSkinCode) {
		mCasinoSkinCode = casinoSkinCode;
	}

	/**
	 * @return String
	 */
	public String getGameID() {
		return mGameID;
	}

	/**
	 * @param gameID
	 */
	public void setGameID(String gameID) {
		mGameID = gameID;
	}

	/**
	 * @return String
	 */
	public String getOperatorCode() {
		return mOperatorCode;
	}

	/**
	 * @param operatorCode
	 */
	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
	}

	/**
	 * @return String
	 */
	public String getSoftwareID() {
		return mSoftwareID;
	}

	/**
	 * @param softwareID
	 */
	public void setSoftwareID(String softwareID) {
		mSoftwareID = softwareID;
	}

    /**
     * Appends familyID to game title if game is not of type lottery,
     * otherwise appends the reveal id when it is positive.
     * 
     * @return Game Title
     */
    public static String getGameDisplayTitle(String gameTitle, String familyId, String gameType, int revealId) {

        // Lottery matching ignores case and covers both "L" and "L2". A lottery title gets only
        // the reveal id, and only when it is positive: ("Keno", any familyId, "l2", 5) gives "Keno
        // (5)", while revealId 0 leaves "Keno" as is. A null gameTitle fails in concat whenever a
        // suffix is added.
        if (StringUtils.equalsIgnoreCase(LOTTERY, gameType) || StringUtils.equalsIgnoreCase(LOTTERY_V2, gameType)) {
            if (revealId > 0) {
                gameTitle = gameTitle.concat(" (" + revealId + ")");
            }
        } else {
            // For other game types the familyId is appended when it is non-null, even if empty:
            // ("Reels", "42", "S", 0) gives "Reels (42)".
            if (familyId != null) {
                gameTitle = gameTitle.concat(" (" + familyId + ")");
            }
        }
        return gameTitle;
    }

	public String getGameVersionId() {
		return gameVersionId;
	}

	/**
	 * @param gameVersionId
	 */
	public void setGameVersionId(String gameVersionId) {
		this.gameVersionId = gameVersionId;
	}

	/**
	 * @return String
	 */
	public String getEngineType() {
		return engineType;
	}

	/**
	 * @param engineType
	 */
	public void setEngineType(String engineType) {
		this.engineType = engineType;
	}

	/**
	 * @return String
	 */
	public String getEngineDescription() {
		return engineDescription;
	}

	/**
	 * @param engineDescription
	 */
	public void setEngineDescription(String engineDescription) {
		this.engineDescription = engineDescription;
	}

	/**
	 * @return int
	 */
	public int getAvailableGameId() {
		return availableGameId;
	}

    /**
     * Sets Available Game Id
     */
	public void setAvailableGameId(int availableGameId) {
		this.availableGameId = availableGameId;
	}



	/**
	 * @return String
	 */
	public String getEffectiveDateLabel() {
		return effectiveDateLabel;
	}

	/**
	 * @param effectiveDateLabel
	 */
	public void setEffectiveDateLabel(String effectiveDateLabel) {
		this.effectiveDateLabel = effectiveDateLabel;
	}
	
	/**
	 * @return String
	 */
	public String getEnabledIndicatorLabel() {
		return enabledIndicatorLabel;
	}

	/**
	 * @param enabledIndicatorLabel
	 */
	public void setEnabledIndicatorLabel(String enabledIndicatorLabel) {
		this.enabledIndicatorLabel = enabledIndicatorLabel;
	}

	/**
	 * @return String
	 */
	public String getMinBetLabel() {
		return minBetLabel;
	}

	/**
	 * @param minBetLabel
	 */
	public void setMinBetLabel(String minBetLabel) {
		this.minBetLabel = minBetLabel;
	}

	/**
	 * This method populates GameEffDate from the presentations available for the respective game. In case
	 * the presentation dates differ from the first one (including where only one of them is null), the effective
	 * date column will not populate the date instead will display 'Varies By Presentation' Indicator on UI side.
	 *
	 * @param gc
	 */
	public static void populateGameEffDate(GameConfigurationTO gc) {
		Date previousDate = null;
		Date effectiveDate = null;
		String dateLabel = null;
		// Needs populateAvailablePresentations to have run first. A null list fails on size().
		List<ChannelPresentationsTO> presentationsList = gc.getAvailablePresentations();
		if (presentationsList.size() > 0){
			effectiveDate = presentationsList.get(0).getEffectiveDate();
			previousDate = effectiveDate;
		}
		for(int i = 1 ; i < presentationsList.size() ; i++)
		{
			ChannelPresentationsTO presentation = presentationsList.get(i);
			effectiveDate = presentation.getEffectiveDate();
			// A presentation counts as differing when exactly one of the two dates is null, or
			// both are set and unequal. Two nulls count as the same. Every date is compared with
			// the first one, because previousDate never moves.
			if ( (previousDate == null || effectiveDate == null || !previousDate.equals(effectiveDate) ) && (previousDate != null || effectiveDate != null))
			{
				dateLabel = VARIES_PRESENTATION_IND;
				break;
			}
		}
		// No difference was found, so effectiveDate still equals the first presentation's date and
		// can be shown directly. With an empty list it is null.
		if(dateLabel == null)
			dateLabel = DataFormatter.getStringFromDate(effectiveDate, DataFormatter.getDateFormat());
		// When dates vary, the stored datetime is the first date that differed from the first
		// presentation's date, not the first presentation's own date.
		gc.setEffectiveDatetime(effectiveDate);
		gc.setEffectiveDateLabel(dateLabel);
	}

	/**
	 * This method populates GameDenomAmt which will fetches the default denomAmt 
	 * of the available presentations for each game. 
	 * In case of different denomAmt for different presentations, the default denomAmt column will not populate
	 * the denomAmt instead will display 'Varies By Presentation' Indicator on UI side.
	 * 
	 * @param gc
	 */
	public static void populateGameDenomAmt(GameConfigurationTO gc) {
		double prevDenom = 0.00, defaultDenom = 0.00;
		String denomAmtLabel = null;
		List<ChannelPresentationsTO> presentationsList = gc.getAvailablePresentations();
		if (presentationsList.size() > 0) {
			defaultDenom = presentationsList.get(0).getDefaultSelectedDenom();
			prevDenom = defaultDenom;
		}
		for (int i = 1; i < presentationsList.size(); i++) {
			ChannelPresentationsTO pres = presentationsList.get(i);
			defaultDenom = pres.getDefaultSelectedDenom();
			// Exact double comparison against the first denomination only. Values of zero or below
			// never count as differing: [0.25, 0.0, 0.50] skips the 0.0 and breaks at 0.50.
			if (prevDenom != defaultDenom && prevDenom > 0.00 && defaultDenom > 0.00) {
				denomAmtLabel = VARIES_PRESENTATION_IND;
				break;
			}
		}
		// This holds the last denomination examined: the one that differed when the label is set,
		// otherwise the last in the list. For [0.25, 0.0] that is 0.0 with a null label. An empty
		// list gives 0.0.
		gc.setDefMinBet(defaultDenom);
		// A null label means all positive denominations matched.
		gc.setMinBetLabel(denomAmtLabel);
	}

	/**
	 * This method decides Games Enabled Ind according to which UI will display games as per their enabled indicator.
	 *
	 * @param gc
	 */
    public static void populateGameEnabledInd(GameConfigurationTO gc) {
		String enabledIndLabel = null;
		String enabledInd = null;
		int enabledCounter = 0, disabledCounter = 0, prelaunchCounter =0, suspendedCounter =0 ;
		List<ChannelPresentationsTO> presentationsList = gc.getAvailablePresentations();
		for(ChannelPresentationsTO channelTo : presentationsList){
			// An enabled presentation whose status is null also counts as enabled. An enabled
			// presentation with any status other than Y, S or P is counted nowhere, so it forces
			// the mixed branch below.
			if(channelTo.getEnableInd()  && ((ENABLED_GAME_STATUS.equalsIgnoreCase(channelTo.getSelectedGameStatus()) || (channelTo.getSelectedGameStatus() == null))  )){
				enabledCounter++;
			}else if(channelTo.getEnableInd() && "S".equalsIgnoreCase(channelTo.getSelectedGameStatus())){
				suspendedCounter++;
			}else if(channelTo.getEnableInd() && "P".equalsIgnoreCase(channelTo.getSelectedGameStatus())){
				prelaunchCounter++;			
			}else if(!channelTo.getEnableInd()){
				disabledCounter++;
			}
		}
		// Each single label needs every presentation in the same bucket. An empty list is reported
		// as Disabled with a null label.
		if (presentationsList.size() > 0){
			if(enabledCounter == presentationsList.size()) {
				enabledInd = ENABLE_STRING_IND;
			}else if(disabledCounter == presentationsList.size()) {
				enabledInd = DISABLE_STRING_IND;
			}else if(prelaunchCounter == presentationsList.size()) {
				enabledInd = PRELAUNCH_STRING_IND;
			}else if(suspendedCounter == presentationsList.size()) {
				enabledInd = SUSPENDED_STRING_IND;
			}else{
                // Lottery games show only the generic text. Other games show a count, e.g. 3
                // enabled out of 5 gives "3 of 5 Enabled". In all uniform cases the label stays
                // null.
                if (gc.isLotteryGame()) {
                    enabledIndLabel = VARIES_PRESENTATION_IND;
                    enabledInd = VARIES_PRESENTATION_IND;
                } else {
                    enabledIndLabel = enabledCounter + " of " + presentationsList.size() + " " + ENABLE_STRING_IND;
                    enabledInd = VARIES_PRESENTATION_IND;
                }
            }
		}else {
			enabledInd = DISABLE_STRING_IND;
		}
		gc.setEnabledIndicator(enabledInd);
		gc.setEnabledIndicatorLabel(enabledIndLabel);
	}

	/**
	 * @return String
	 */
	public String getMlpGameLabel() {
		return mlpGameLabel;
	}

	/**
	 * @param mlpGameLabel
	 */
	public void setMlpGameLabel(String mlpGameLabel) {
		this.mlpGameLabel = mlpGameLabel;
	}
	/**
	 * @return String
	 */
	public String getPbGameLabel() {
		return pbGameLabel;
	}

	/**
	 * @param pbGameLabel
	 */
	public void setPbGameLabel(String pbGameLabel) {
		this.pbGameLabel = pbGameLabel;
	}

	/**
	 * @return String
	 */
	public String getMjpGameLabel() {
		return mjpGameLabel;
	}

	/**
	 * @param mjpGameLabel
	 */
	public void setMjpGameLabel(String mjpGameLabel) {
		this.mjpGameLabel = mjpGameLabel;
	}

	/**
	 * @return String
	 */
	public String getGameSubType() {
		return gameSubType;
	}

	/**
	 * @param gameSubType
	 */
	public void setGameSubType(String gameSubType) {
		this.gameSubType = gameSubType;
	}


	/**
	 * For MLP/PB/MJP/MHB games this method sets the matching jackpot group label
	 * with the resolved jackpot group label.
	 *
	 * @param gc
	 */
	public static void populateJackpotGroupLabel(GameConfigurationTO gc) {
			// The subtypes "L", "P", "MJ" and "H" are distinct, so at most one label is set. A
			// game that is not SLOT_V2 gets none.
			if(gc.isMLPGame()) {
				String jackpotGroupLabel = JPSGamesUtil.resolveJackpotGroupLabel(gc);
				gc.setMlpGameLabel(jackpotGroupLabel);
			} else if (gc.isPBGame()) {
				String jackpotGroupLabel = JPSGamesUtil.resolveJackpotGroupLabel(gc);
				gc.setPbGameLabel(jackpotGroupLabel);
			} else if (gc.isMJPGame()) {
				String jackpotGroupLabel = JPSGamesUtil.resolveJackpotGroupLabel(gc);
				gc.setMjpGameLabel(jackpotGroupLabel);
			} else if(gc.isMHBGame()){
				String jackpotGroupLabel = JPSGamesUtil.resolveJackpotGroupLabel(gc);
				gc.setMhbGameLabel(jackpotGroupLabel);
			}
	}

	/**
	 * This method checks that gameType and gameEngineType together match SLOT_V2 and compares the gameSubtype against
	 * the value "L" i.e. the game returns true if the game is MLP, else false.
	 */
	public boolean isMLPGame() {
		// SLOT_V2 is matched against type and engine together, ignoring case: type "S" with engine
		// 2 gives "S2". With the default engine -1 ("S-1") or a null type ("null2") it never
		// matches.
		String gameTypeEngineType = getGameType() + String.valueOf(gameEngineType) ;
		return (StringUtils.equalsIgnoreCase(SLOT_V2, gameTypeEngineType)) &&
		(StringUtils.equalsIgnoreCase(MLP, gameSubType));
	}
	/**
	 * This method checks that gameType and gameEngineType together match SLOT_V2 and compares the gameSubtype
	 * against the value "P" i.e. the game returns true if the game is PB, else false.
	 */
	public boolean isPBGame() {
		String gameTypeEngineType = getGameType() + String.valueOf(gameEngineType);
		return (StringUtils.equalsIgnoreCase(SLOT_V2, gameTypeEngineType)) && (StringUtils.equalsIgnoreCase(PB, gameSubType));
	}

	/**
	 * This method checks that gameType and gameEngineType together match SLOT_V2 and compares the gameSubtype
	 * against the value "MJ" i.e. the game returns true if the game is MJP, else false.
	 */
	public boolean isMJPGame() {
		String gameTypeEngineType = getGameType() + String.valueOf(gameEngineType);
		return (StringUtils.equalsIgnoreCase(SLOT_V2, gameTypeEngineType)) &&
		(StringUtils.equalsIgnoreCase(MJP, gameSubType));
	}

	/**
	 * This method checks that gameType and gameEngineType together match SLOT_V2 and compares the gameSubtype
	 * against the value "H" i.e. the game returns true if the game is MHB, else false.
	 */
	public boolean isMHBGame() { 
		String gameTypeEngineType = getGameType() + String.valueOf(gameEngineType);
		return (StringUtils.equalsIgnoreCase(SLOT_V2, gameTypeEngineType)) &&
		(StringUtils.equalsIgnoreCase(MHB, gameSubType));
	}

	/**
	 * This method check for game Type and returns true if the game is Lottery Game, else false.
	 *
	 */
	public boolean isLotteryGame() {
        // Case-insensitive, so "l" and "L2" both count as lottery.
        return (StringUtils.equalsIgnoreCase(LOTTERY, getGameType()) || StringUtils.equalsIgnoreCase(LOTTERY_V2, getGameType()));
	}

    public boolean isSKBGame() {
        // Any non-null gateway version, including an empty one, makes this an SKB game.
        return getSkbGatewayVersion() != null;
	}

    /**
     * Finds presentation with the Id provided
     * 
     * @param channelPresId - id to match
     *            
     * @return ChannelPresentationsTO - presentation found
     */
    public ChannelPresentationsTO findPresentation(int channelPresId) {
        ChannelPresentationsTO currentPres = null;
        // Searches all presentations, including ones blocked by the regulator. Returns the first
        // match, or null when none matches. A null list fails here.
        for (ChannelPresentationsTO pres : getPresentations()) {
            if (pres.getChannelPresId() == channelPresId) {
                currentPres = pres;
                break;
            }
        }
        return currentPres;
    }

	/**
	 * to get jpsGameJackpotGroup
	 * @return JPSGameJackpotGroup
	 */
	public JPSGameJackpotGroup getJpsGameJackpotGroup() {
		return jpsGameJackpotGroup;
	}

	/**
	 * set jps game jackpot group
	 * @param jpsGameJackpotGroup
	 */
	public void setJpsGameJackpotGroup(JPSGameJackpotGroup jpsGameJackpotGroup) {
		this.jpsGameJackpotGroup = jpsGameJackpotGroup;
	}

	/**
	 * to get getXtSkinFlg
	 *
	 * @return boolean
	 */
	public boolean isXtSkinFlg() {
		return xtSkinFlg;
	}

	/**
	 * to set xtSkinFlg value
	 *
	 * @param xtSkinFlg
	 */
	public void setXtSkinFlg(boolean xtSkinFlg) {
		this.xtSkinFlg = xtSkinFlg;
	}

	/**
	 * This method filters out the presentations whose channel is blocked by the regulator and
	 * sets the remaining ones as available presentations.
	 *
	 * @param gc
	 */
	public static void populateAvailablePresentations(GameConfigurationTO gc) {
		// Builds a new list, so the full presentations list is left untouched and order is kept.
		// This must run before the populate methods that read getAvailablePresentations. A null
		// presentations list fails.
		List<ChannelPresentationsTO> availablePresentationsList = new ArrayList<ChannelPresentationsTO>();
		List<ChannelPresentationsTO> presentationsList = gc.getPresentations();

		for (int i = 0; i < presentationsList.size(); i++) {
			ChannelPresentationsTO pres = presentationsList.get(i);
			if (!pres.getChannelBlockedByRegulatorInd()) {
				availablePresentationsList.add(pres);
			}
		}
		gc.setAvailablePresentations(availablePresentationsList);
	}

	/**
	 * Gets available presentations
	 * 
	 * @return List<ChannelPresentationsTO> - available presentations
	 */
	public List<ChannelPresentationsTO> getAvailablePresentations() {
		return availablePresentations;
	}

    /**
     * Sets available presentations
     * 
     * @param availablePresentations to set
     */
	public void setAvailablePresentations(List<ChannelPresentationsTO> availablePresentations) {
		this.availablePresentations = availablePresentations;
	}

	
	/**
	 * Gets game themes
	 * 
	 * @return  gameThemes game themes
	 */
	public String getGameThemes() {
		return gameThemes;
	}

	/**
	 * Sets game themes
	 * 
	 * @param gameThemes to set
	 */
	public void setGameThemes(String gameThemes) {
		this.gameThemes = gameThemes;
	}

    public String getSkbGatewayVersion() {
        return skbGatewayVersion;
	}

    public void setSkbGatewayVersion(String skbGatewayVersion) {
        this.skbGatewayVersion = skbGatewayVersion;
	}

	/**
	 * @return String
	 */
	public String getMhbGameLabel() {
		return mhbGameLabel;
	}

	/**
	 * @param mhbGameLabel
	 */
	public void setMhbGameLabel(String mhbGameLabel) {
		this.mhbGameLabel = mhbGameLabel;
	}
	
	/**
	 * @return String
	 */
	public String getCustomGameName() {
		return customGameName;
	}

	/**
	 * @param customGameName
	 */
	public void setCustomGameName(String customGameName) {
		this.customGameName = customGameName;
	}
}
