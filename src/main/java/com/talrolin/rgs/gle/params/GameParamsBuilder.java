package com.talrolin.rgs.gle.params;

import com.talrolin.rgs.gle.util.exception.GLEException;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.rgs.util.game.attributes.GameStatusEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.seed.PlayModeChoice;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Game Parameters Builder class is a helper tool for easily building Game
 * Parameters Objects. It allows for optional fields to be ignored and without
 * having to know the exact order in the constructor.
 */
public class GameParamsBuilder {

	/**
	 * These defaults are what build passes on for any field never set. The string and minimum bet
	 * setters turn null back into these defaults rather than storing null.
	 */
	private int gameId = 0; // initialized inline by java
	private SoftwareId softwareId = null; // initialized inline by java
	private int modelId = 0; // initialized inline by java
	private String gameName = ""; // initialized inline by java
	private String languageCode = ""; // initialized inline by java
	private String currencyCode = ""; // initialized inline by java
	private int denomId = 0; // initialized inline by java
	private BigDecimal minimumBet = BigDecimal.ZERO; // initialized inline by java
	private boolean loadPreviousState = true; // initialized inline by java
	/**
	 * These two stay null until set. Calling denom(null) stores ZERO instead, so an explicit null
	 * call and no call at all reach GameParams differently.
	 */
	private BigDecimal mDenom; // uninitialized by java
	private BigDecimal mMaxBet; // uninitialized by java
	private BigDecimal mMinSideBet = BigDecimal.ZERO; // only amounts explicitly set using minSideBet will be non-zero
	private BigDecimal mMaxSideBet = BigDecimal.ZERO;
	private String mGameType;
	/**
	 * Held by reference: gameOptionsList replaces this list with the caller's own, including null,
	 * and build passes whichever list is here.
	 */
	private List<GameOptionsEnum> mGameOptionsList = new ArrayList<GameOptionsEnum>();
	/**
	 * Stays null until a multiplier is added or a set is given; an empty or null collection passed
	 * to addBetMultipliers leaves it null.
	 */
	private Set<Integer> mBetMultipliers = null;
	private int mDefaultBetMultiplier = -1;
	private PresentationTypeEnum mPresentationType;
	private TechnologyEnum mTechnology;
	private BigDecimal awardCapValue = null;
	private boolean isFreespin;
	private int freespinLines;
	private int freespinNum;
	private BigDecimal freespinBetIncrement;
	private String freespinTokenID;
	private int revealId;
	private int revealVersionId;
	private boolean winningOddsOnly;
	private Integer gridIdAsRevealFilter;
	private PlayModeChoice playModeChoice;

	private GameStatusEnum lotteryGameStatus;

	private String jackpotType;
	private boolean isSkbGame;
	private String techIntegrationType;
	
	public GameParamsBuilder jackpotType(String jt) {
		jackpotType = jt;
		return this;
	}

	public GameParamsBuilder isFreespin(boolean isFS) {
		this.isFreespin = isFS;
		return this;
	}
	
	public GameParamsBuilder freespinBetIncrement(BigDecimal betInc) {
		this.freespinBetIncrement = betInc;
		return this;
	}
	
	public GameParamsBuilder freespinLines(int lines) {
		this.freespinLines = lines;
		return this;
	}
	
	public GameParamsBuilder freespinTokenID(String tokenID) {
		this.freespinTokenID = tokenID;
		return this;
	}

	public GameParamsBuilder freespinNum(int num) {
		this.freespinNum = num;
		return this;
	}
	
	/**
	 * Basic Constructor
	 */
	public GameParamsBuilder() {
	}

	/**
	 * Constructor for cloned GameParams
	 * 
	 * @param paramsParam - source GameParams
	 */
	public GameParamsBuilder(final GameParams paramsParam) {
		// A null source leaves every default in place. Only the fields copied below carry over;
		// denom, max bet, side bets, options, multipliers, freespin, presentation, technology,
		// game type and the remaining flags start from their defaults.
		GameParams params = paramsParam;
		if (params == null) {
			return;
		}
		gameId(params.getGameId());
		softwareId(params.getSoftwareId());
		modelId(params.getModelId());
		gameName(params.getGameName());
		languageCode(params.getLanguageCode());
		currencyCode(params.getCurrencyCode());
		denomId(params.getDenomId());
		minimumBet(params.getMinimumBet());
		loadPreviousState(params.isLoadPreviousState());
		awardCapValue(params.getAwardCapValue());
		revealId(params.getRevealId());
		revealVersionId(params.getRevealVersionId());
		lotteryGameStatus(params.getLotteryGameStaus());
	}

	/**
	 * A new GameParams is made on each call, so the builder can be called again, but the same
	 * options list and multiplier set are passed every time.
	 */
	public GameParams build() {
		GameParams params = null;

		params = new GameParams(gameId, softwareId, modelId, gameName,
				languageCode, currencyCode, denomId, minimumBet, mDenom,
				mMaxBet, mMinSideBet, mMaxSideBet, loadPreviousState, mGameOptionsList,
				mBetMultipliers, mDefaultBetMultiplier, mPresentationType,
				mTechnology, awardCapValue);
		
		// Freespin values are applied only when isFreespin(true) was called; values given to the
		// freespin setters alone never reach the result.
		if (isFreespin) {
			params.setFreespin(true);
			params.setFreespinBetIncrement(freespinBetIncrement);
			params.setFreespinLines(freespinLines);
			params.setFreespinTokenID(freespinTokenID);
			params.setFreespinNum(freespinNum);
		}
		
		// Unlike the freespin block these are always set, so unset ones arrive as 0, false or
		// null.
		params.setRevealId(revealId);
		params.setRevealVersionId(revealVersionId);
		params.setWinningOddsOnly(winningOddsOnly);
		params.setLotteryGameStaus(lotteryGameStatus);
		params.setGridIdAsRevealFilter(gridIdAsRevealFilter);
		params.setJackpotType(jackpotType);
		params.setGameType(mGameType);
		params.setIsSkbGame(isSkbGame);
		params.setTechIntegrationType(techIntegrationType);
		params.setPlayModeChoice(playModeChoice);
		return params;
	}

	/**
	 * Constructor
	 * 
	 * @param paramsParam - object containing game and player information
	 */
	public GameParamsBuilder(final IPlayerInfo paramsParam) {
		// Only game id, language and currency come from the player info; a null argument leaves
		// all defaults.
		IPlayerInfo params = paramsParam;
		if (params == null) {
			return;
		}
		gameId(params.getGameId());
		languageCode(params.getLanguage());
		currencyCode(params.getCurrencyCode());
	}

	public GameParamsBuilder gameType(String gameType) {
		mGameType = gameType;
		return this;
	}
	
	/**
	 * Sets the game's id.
	 * 
	 * @param gameIdParam - game id
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder gameId(final int gameIdParam) {
		int gameId = gameIdParam;
		this.gameId = gameId;
		return this;
	}

	/**
	 * Sets the game's software id.
	 * 
	 * @param softwareIdParam - software id
	 * @return	GameParamsBuilder
	 * @throws GLEException if the software id is not valid
	 */
	public GameParamsBuilder softwareId(final String softwareIdParam)
			throws GLEException {
		String softwareId = softwareIdParam;
		// Null clears the id. Any other string goes through SoftwareId, which throws GLEException
		// when it is blank or holds no id; the old value is then kept, because the assignment
		// never happens.
		if (softwareId == null) {
			this.softwareId = null;
		} else {
			this.softwareId = new SoftwareId(softwareId);
		}
		return this;
	}

	/**
	 * Sets the game's software id.
	 * 
	 * @param softwareIdParam	- software id
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder softwareId(final SoftwareId softwareIdParam) {
		SoftwareId softwareId = softwareIdParam;
		this.softwareId = softwareId;
		return this;
	}

	/**
	 * Sets the game model id.
	 * 
	 * @param modelIdParam - model id
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder modelId(final int modelIdParam) {
		int modelId = modelIdParam;
		this.modelId = modelId;
		return this;
	}

	/**
	 * Sets the game's name.
	 * 
	 * @param gameNameParam	- game name
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder gameName(final String gameNameParam) {
		String gameName = gameNameParam;
		// Null is stored as an empty string so build never receives a null name; language and
		// currency codes follow the same rule.
		if (gameName == null) {
			this.gameName = "";
		} else {
			this.gameName = gameName;
		}
		return this;
	}

	/**
	 * Sets the player's language code.
	 * 
	 * @param languageCodeParam	- language code
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder languageCode(final String languageCodeParam) {
		String languageCode = languageCodeParam;
		if (languageCode == null) {
			this.languageCode = "";
		} else {
			this.languageCode = languageCode;
		}
		return this;
	}

	/**
	 * Sets the player's currency code.
	 * 
	 * @param currencyCodeParam	- currency code
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder currencyCode(final String currencyCodeParam) {
		String currencyCode = currencyCodeParam;
		if (currencyCode == null) {
			this.currencyCode = "";
		} else {
			this.currencyCode = currencyCode;
		}
		return this;
	}

	/**
	 * Sets the id number associated with the denom.
	 * 
	 * @param denomIdParam	- denom ID
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder denomId(final int denomIdParam) {
		int denomId = denomIdParam;
		this.denomId = denomId;
		return this;
	}

	/**
	 * Sets the value of the minimum bet the game supports.
	 * 
	 * @param minimumBetParam - minimum bet
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder minimumBet(final BigDecimal minimumBetParam) {
		BigDecimal minimumBet = minimumBetParam;
		if (minimumBet == null) {
			this.minimumBet = BigDecimal.ZERO;
		} else {
			this.minimumBet = minimumBet;
		}
		return this;
	}

	/**
	 * Alternative method to set value of the minimum bet the game supports.
	 * 
	 * @param minimumBetParam - minimum bet
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder minimumBet(final String minimumBetParam) {
		String minimumBet = minimumBetParam;
		if (minimumBet == null) {
			this.minimumBet = BigDecimal.ZERO;
		} else {
			// Text that BigDecimal cannot parse falls back to ZERO without an error: "1.50" gives
			// 1.50 but "1,50" gives 0.
			try {
				this.minimumBet = new BigDecimal(minimumBet);
			} catch (NumberFormatException nfe) {
				this.minimumBet = BigDecimal.ZERO;
			}
		}
		return this;
	}

	/**
	 * Alternative method to set the game denom.
	 * 
	 * @param denomParam	- game denom
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder denom(final String denomParam) {
		String denom = denomParam;
		if (denom == null) {
			this.mDenom = BigDecimal.ZERO;
		} else {
			// Same fallback as minimumBet: unparseable text and null both give ZERO.
			try {
				this.mDenom = new BigDecimal(denom);
			} catch (NumberFormatException nfe) {
				this.mDenom = BigDecimal.ZERO;
			}
		}
		return this;
	}

	/**
	 * Sets whether the previous state is loaded. Defaults to true.
	 * 
	 * @param loadPreviousStateParam	- load previous state flag
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder loadPreviousState(
			final boolean loadPreviousStateParam) {
		boolean loadPreviousState = loadPreviousStateParam;
		this.loadPreviousState = loadPreviousState;
		return this;
	}

	/**
	 * Alternative method to set the game denom. This allows you to use the Java
	 * BigDecimal class for setting the value instead of a String
	 * 
	 * @param denomBigDecimal	- game denom
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder denom(final BigDecimal denomBigDecimal) {
		BigDecimal denom = denomBigDecimal;

		if (denom == null) {
			this.mDenom = BigDecimal.ZERO;
		} else {
			this.mDenom = denom;
		}
		return this;
	}

	/**
	 * Sets the game specific maximum bet available.
	 * 
	 * @param maxBetAmt	- maximum bet
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder maxBet(final double maxBetAmt) {
		// BigDecimal.valueOf goes through the double's shortest decimal text, so 0.1 becomes 0.1
		// rather than its binary expansion, and 5 becomes 5.0 with scale 1.
		mMaxBet = BigDecimal.valueOf(maxBetAmt);
		return this;
	}

	/**
	 * Sets the game specific minimum bet, if any, available for side bets.
	 * 
	 * @param minSideBetAmt
	 */
	public GameParamsBuilder minSideBet(final double minSideBetAmt) {
		mMinSideBet = BigDecimal.valueOf(minSideBetAmt);
		return this;
	}

	/**
	 * Sets the game specific maximum bet available for side bets.
	 * 
	 * @param maxSideBetAmt
	 */
	public GameParamsBuilder maxSideBet(final double maxSideBetAmt) {
		mMaxSideBet = BigDecimal.valueOf(maxSideBetAmt);
		return this;
	}

	/**
	 * Sets the gameOptionsList for the user's game options
	 * 
	 * @param gameOptionsList	- list of game options
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder gameOptionsList(
			final List<GameOptionsEnum> gameOptionsList) {
		mGameOptionsList = gameOptionsList;
		return this;
	}

	public GameParamsBuilder addBetMultiplier(final int betMultiplier) {
		// Created on first use. HashSet drops duplicates, so adding 5 twice keeps one entry, and
		// it keeps no insertion order.
		if (mBetMultipliers == null)
			mBetMultipliers = new HashSet<Integer>();

		mBetMultipliers.add(betMultiplier);
		return this;
	}

	public GameParamsBuilder addBetMultipliers(
			final Collection<Integer> betMultipliers) {
		Collection<Integer> multipliers = betMultipliers;
		if ((multipliers == null) || (multipliers.isEmpty()))
			return this;

		if (mBetMultipliers == null)
			mBetMultipliers = new HashSet<Integer>();

		for (Integer multiplier : multipliers) {
			mBetMultipliers.add(multiplier);
		}
		return this;
	}
	
	public GameParamsBuilder betMultipliers(final Set<Integer> betMultipliers) {
		// Replaces everything added so far and keeps the caller's set by reference; later
		// addBetMultiplier calls add into that same set, and null resets it to the unset state.
		mBetMultipliers = betMultipliers;
		return this;
	}

	public GameParamsBuilder defaultBetMultiplier(final int betMultiplier) {
		mDefaultBetMultiplier = betMultiplier;
		return this;
	}

	/**
	 * Sets the presentation type
	 * 
	 * @param presenttypeParam
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder presentationType(
			final PresentationTypeEnum presenttypeParam) {
		PresentationTypeEnum presenttype = presenttypeParam;
		mPresentationType = presenttype;
		return this;
	}

	/**
	 * Sets the technology
	 * 
	 * @param technologyParam
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder technology(
			final TechnologyEnum technologyParam) {
		TechnologyEnum technology = technologyParam;
		mTechnology = technology;
		return this;
	}
	
	public GameParamsBuilder awardCapValue(final BigDecimal awardCapValueParam) {
		// Null is kept as null here, unlike minimumBet, which maps null to ZERO.
		BigDecimal awardCapValue = awardCapValueParam;
		this.awardCapValue = awardCapValue;
		return this;
	}
	
	public GameParamsBuilder revealId(final int revealIdValue) {
		this.revealId = revealIdValue;
		return this;
	}
	
	/**
	 * Sets the reveal version id, which is not the same as the reveal id.
	 * 
	 * @param versionId
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder revealVersionId(final int versionId) {
		this.revealVersionId = versionId;
		return this;
	}

	/**
	 * Sets whether only winning odds should be calculated.
	 * 
	 * @param value
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder winningOddsOnly(final boolean value) {
		this.winningOddsOnly = value;
		return this;
	}

	/**
	 * Set the game status of Lottery Game
	 * 
	 * @param gameStatus
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder lotteryGameStatus(final GameStatusEnum gameStatus) {
		this.lotteryGameStatus = gameStatus;
		return this;
	}

	/**
	 * Sets the grid id used to filter the reveals
	 * 
	 * @param gridId
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder gridIdAsRevealFilter(final Integer gridId) {
		this.gridIdAsRevealFilter = gridId;
		return this;
	}
	
	/**
	 * Sets the flag indicating if this game version is an SKB game
	 * @param isSkbGame
	 * @return	GameParamsBuilder
	 */
	public GameParamsBuilder isSkbGame(final boolean isSkbGame) {
		
		this.isSkbGame = isSkbGame;
		return this;
	}

	public GameParamsBuilder techIntegrationType(final String techIntegrationType) {
		this.techIntegrationType  = techIntegrationType;
		return this;
	}

    /**
     * Sets the play mode
     * 
     * @param choice
     * @return	GameParamsBuilder
     */

    public GameParamsBuilder playModeChoice(final PlayModeChoice choice) {
        playModeChoice = choice;
        return this;
    }

}
