/*
 * Carries one saved game step, extending GameTransactionInfo with the data the processor chains
 * need beyond it. Each of the two constructors maps a different SaveGameRequest type onto the long
 * superclass argument list, then copies jackpot, game, free-spin, lottery and operator-session
 * data into this class's fields; the no-argument constructor leaves them all at their defaults.
 * After construction it is a plain bean whose setters let later steps fill in or replace values.
 * Two results are derived rather than stored: getJackpotBandInstanceId falls back to the step's
 * jackpots, and setXtBalances also overwrites the superclass balance in XT integration modes.
 */
package com.talrolin.rgs.gle.data;

import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.type.GameTypeEnum;
import com.mitatia.rgs.util.value.JackpotWinValue;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.util.dto.WagerDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * GameTransactionInfo of a game step saved through RGSManager, with what the processor chains
 * read beyond it: the player parameters, the jackpots of the step and of the steps before, the
 * game's type and jackpot type, free spins, lottery state and the operator's session data.
 */
public class GameTransactionInfoAdaptor extends GameTransactionInfo
{
    private static final long serialVersionUID = 1L;

    /**
     * Built by PlayerParamsBuilder in the first constructor; the GLE constructor keeps the
     * request's own PlayerParams object, so changes through either reference show in both.
     */
    private PlayerParams mPlayerParams;
    /**
     * The request's array itself, possibly null; getJackpotBandInstanceId scans it when no
     * explicit band instance id is set.
     */
    private IJackpot[] mJackpots;
    /**
     * Neither constructor sets this; it stays null until setPreviousJackpots runs.
     */
    private List<JPSJackpot> mPreviousJackpots;
    /**
     * Set only by the GLE constructor and not changed by setJackpots, so an id given there wins
     * over any jackpot in the array.
     */
    private String mJackpotBandInstanceId;
    private JackpotTypeEnum mJackpotType;
    /**
     * Neither constructor sets the jackpot win value, auto-complete, data-centre id or lottery win
     * status; they stay null or false until their setters run.
     */
    private JackpotWinValue mJackpotWinValue;
    private GameTypeEnum mGameType;
    private String mGameName;
    private boolean mLoadPreviousState;
    private boolean mPartialPayout;
    private boolean mAutoComplete;
    /**
     * Filled from the request's GIP action reason, in the GLE constructor only.
     */
    private String mReason;
    private String mPlayMode;
    private String mPlayerPreference;
    private String mDataCenterId;
    private String mXTAffiliateId;
    private String mXtToken;
    private Map<String, BigDecimal> mXtBalances;
    /**
     * Copied from the player info by the first constructor only; it is null after the GLE one.
     */
    private CustomCommNode mCustomCommNode;
    /**
     * The free-spin fields come from GameParams in the GLE constructor only; the first constructor
     * leaves them false, 0 or null.
     */
    private boolean mFreespin;
    private BigDecimal mFreespinBetPerLine;
    private int mFreespinCount;
    private int mFreespinLines;
    private BigDecimal mFreespinTotalWin;
    private String mFreespinTokenID;
    /**
     * Lottery data of the GLE request; the first constructor leaves it null.
     */
    private WagerDTO mLotteryTransactionInfo;
    private LotteryWinStatusEnum mLotteryWinStatus;

    /**
     * Leaves every field of this class at its default (null, false or 0); callers fill them
     * through the setters.
     */
    public GameTransactionInfoAdaptor()
    {
    }

    /**
     * The step saved by a game store: the game, player, operator session and money of the
     * request, with the outcome identifiers and texts given. A large win is recorded as the large
     * win amount instead of the payout.
     *
     * @param outcomeId the outcome (RNG transaction) id
     * @param outcomeNbr the number of the outcome within the transaction
     * @param specialProcess whether the step must be saved even though it moves no money
     */
    public GameTransactionInfoAdaptor(SaveGameRequest request, GameTxMode mode, GameTxStatus status,
                                      String outcomeId, int outcomeNbr, String fullOutcome, String outcomeXml,
                                      String persistDataXml, boolean specialProcess)
    {
        // Exactly one of the payout and large-win arguments carries the payout: with a payout of
        // 500, a large win passes 0.0 and 500.0, and any other step passes 500.0 and 0.0.
        super(mode, status, request.getPlayerInfo().getPlayerId(), request.getGameSpec().getGameId(),
              request.getGameSpec().getModelId(), request.getGameSpec().getSoftwareId(),
              request.getPlayerInfo().getSessionId(), request.getGameSpec().getDenomId(),
              request.getWager().getTotal(), request.isLargeWin() ? 0.0 : request.getWager().getPayout(),
              outcomeId, outcomeNbr, fullOutcome, outcomeXml, persistDataXml, request.getGameSpec().getSkinCode(),
              request.getTxnId(), request.getGameTxnId(), request.getGameSpec().getMinimumBet(), specialProcess,
              request.getGameSpec().getCurrencyCode(), request.getNSInfo().getNSCode(), request.getTxnStartTime(),
              request.getTxnEndTime(), request.getPlayerInfo().getUniqueId(), request.getGambleInd(),
              request.getNSInfo().getSecureToken(), request.isLargeWin() ? request.getWager().getPayout() : 0.0,
              request.getPlayerInfo().getChannel(), request.getPlayerInfo().getIntegrationMode(),
              request.getPlayerInfo().getChainType(), request.getGameSpec().getGamePresType(),
              request.getSubGameInd(), request.getWager().getSettled(), request.getWager().getPending());
        IGameSpec spec = request.getGameSpec();
        IPlayerInfo player = request.getPlayerInfo();
        mPlayerParams = new PlayerParamsBuilder(player).build();
        mJackpots = request.getJackpots();
        // The spec gives the jackpot type and the game type as strings; they are parsed into enums
        // here.
        mJackpotType = JackpotTypeEnum.fromDBString(spec.getJackpotType());
        mGameType = GameTypeEnum.fromString(spec.getGameType());
        mGameName = spec.getGameName();
        mLoadPreviousState = spec.isLoadPrevState();
        mXTAffiliateId = player.getXtAffiliate();
        mXtToken = player.getXtToken();
        // Goes through the setter rather than the field, so in an XT integration mode, which the
        // superclass already received from the player info above, the balance is also reset from
        // these balances.
        setXtBalances(player.getXTBalances());
        mCustomCommNode = player.getCustomCommNode();
    }

    /**
     * The step saved by a GLE game store: the game, player, operator and money of the request,
     * with the outcome identifiers and texts given. A large win is recorded as the large win
     * amount instead of the payout. The partitions are the request's.
     *
     * @param outcomeId the outcome (RNG transaction) id
     * @param outcomeNbr the number of the outcome within the transaction
     * @param specialProcess whether the step must be saved even though it moves no money
     */
    public GameTransactionInfoAdaptor(com.talrolin.rgs.gle.common.game.store.SaveGameRequest request,
                                      GameTxMode mode, GameTxStatus status, String outcomeId, int outcomeNbr,
                                      String fullOutcome, String outcomeXml, String persistDataXml,
                                      boolean specialProcess)
    {
        // Unlike the first constructor, this passes null for the transaction start and end times,
        // adds the game's technology after the presentation type followed by a null, and turns the
        // software id into a string. The amounts are converted with doubleValue(), so a null total
        // wager, payout, settled or pending amount throws NullPointerException; only the minimum
        // bet goes through amount(), where null becomes 0.0.
        super(mode, status, (int) request.getPlayerParams().getPlayerId(), request.getGameParams().getGameId(),
              request.getGameParams().getModelId(), String.valueOf(request.getGameParams().getSoftwareId()),
              request.getPlayerParams().getSessionId(), request.getGameParams().getDenomId(),
              request.getWagerInfo().getTotalWager().doubleValue(),
              request.isLargeWin() ? 0.0 : request.getWagerInfo().getPayout().doubleValue(),
              outcomeId, outcomeNbr, fullOutcome, outcomeXml, persistDataXml, request.getNSParams().getSkinCode(),
              request.getTxnId(), request.getGameTxnId(), amount(request.getGameParams().getMinimumBet()),
              specialProcess, request.getGameParams().getCurrencyCode(), request.getNSParams().getNSCode(), null, null,
              request.getPlayerParams().getUniqueId(), request.getGambleInd(), request.getPlayerParams().getSecureToken(),
              request.isLargeWin() ? request.getWagerInfo().getPayout().doubleValue() : 0.0,
              request.getPlayerParams().getChannel(), request.getPlayerParams().getIntegrationMode(),
              request.getPlayerParams().getChainType(), request.getGameParams().getPresentationType(),
              request.getGameParams().getTechnology(), null, request.getWagerInfo().getSettled().doubleValue(),
              request.getWagerInfo().getPending().doubleValue());
        GameParams game = request.getGameParams();
        PlayerParams player = request.getPlayerParams();
        // Shared, not copied: the adaptor and the request hold the same PlayerParams.
        mPlayerParams = player;
        mJackpots = request.getJackpots();
        mJackpotBandInstanceId = request.getJackpotBandInstanceId();
        mJackpotType = JackpotTypeEnum.fromDBString(game.getJackpotType());
        mGameType = GameTypeEnum.fromString(game.getGameType());
        mGameName = game.getGameName();
        mLoadPreviousState = game.isLoadPreviousState();
        mPartialPayout = request.isPartialPayout();
        mPlayMode = request.getPlayMode();
        mReason = request.getGipActionReason();
        mPlayerPreference = request.getPlayerPreference();
        mLotteryTransactionInfo = request.getLotteryTransactionInfo();
        mFreespin = game.isFreespin();
        mFreespinLines = game.getFreespinLines();
        // The per-line bet comes from the game's free-spin bet increment, and the count below
        // comes from its free-spin number.
        mFreespinBetPerLine = game.getFreespinBetIncrement();
        mFreespinTokenID = game.getFreespinTokenID();
        mFreespinCount = game.getFreespinNum();
        mFreespinTotalWin = game.getFreespinTotalWin();
        mXTAffiliateId = player.getXtAffiliate();
        mXtToken = player.getXtToken();
        // For the same reason as in the first constructor: the setter also recomputes the balance
        // in an XT integration mode.
        setXtBalances(player.getXTBalances());
        // Only this constructor takes the skin name and both partitions from the request.
        setSkinName(request.getSkinName());
        setGameTxnPartition(request.getGameTxnPartition());
        setSessionPartition(request.getSessionPartition());
    }

    /**
     * Converts a possibly null amount to a double: null gives 0.0 and 0.25 gives 0.25; only the
     * minimum bet uses it.
     */
    private static double amount(BigDecimal value)
    {
        return (value == null) ? 0.0 : value.doubleValue();
    }

    public PlayerParams getPlayerParams()
    {
        // Null after the no-argument constructor, as there is no setter.
        return mPlayerParams;
    }

    public IJackpot[] getJackpots()
    {
        // Returns the array itself, not a copy, so changing its elements also changes what
        // getJackpotBandInstanceId finds.
        return mJackpots;
    }

    public void setJackpots(IJackpot[] jackpots)
    {
        mJackpots = jackpots;
    }

    /**
     * The jackpots won in the earlier steps of the transaction.
     */
    public List<JPSJackpot> getPreviousJackpots()
    {
        return mPreviousJackpots;
    }

    public void setPreviousJackpots(List<JPSJackpot> previousJackpots)
    {
        mPreviousJackpots = previousJackpots;
    }

    /**
     * The jackpot band instance of the step: the one the request named, else that of the first
     * jackpot server (JPS) jackpot of the step, or null.
     */
    public String getJackpotBandInstanceId()
    {
        // An explicit id always wins, even when the array also holds JPS jackpots.
        if (mJackpotBandInstanceId != null)
        {
            return mJackpotBandInstanceId;
        }
        if (mJackpots != null)
        {
            // Scans in array order and skips other jackpot types: for a non-JPS jackpot, then JPS
            // band b1, then JPS band c1, the result is b1.
            for (IJackpot jackpot : mJackpots)
            {
                if (jackpot instanceof JPSJackpot)
                {
                    // Returns at the first JPS jackpot even if its band instance id is null; later
                    // jackpots are not looked at.
                    return ((JPSJackpot) jackpot).getBandInstanceId();
                }
            }
        }
        // Reached when there is no explicit id and the array is null or holds no JPS jackpot.
        return null;
    }

    public JackpotTypeEnum getJackpotType()
    {
        return mJackpotType;
    }

    public void setJackpotType(JackpotTypeEnum jackpotType)
    {
        mJackpotType = jackpotType;
    }

    public JackpotWinValue getJackpotWinValue()
    {
        return mJackpotWinValue;
    }

    public void setJackpotWinValue(JackpotWinValue jackpotWinValue)
    {
        mJackpotWinValue = jackpotWinValue;
    }

    public GameTypeEnum getGameType()
    {
        return mGameType;
    }

    public void setGameType(GameTypeEnum gameType)
    {
        mGameType = gameType;
    }

    public String getGameName()
    {
        return mGameName;
    }

    public void setGameName(String gameName)
    {
        mGameName = gameName;
    }

    public boolean isLoadPreviousState()
    {
        return mLoadPreviousState;
    }

    public void setLoadPreviousState(boolean loadPreviousState)
    {
        mLoadPreviousState = loadPreviousState;
    }

    /**
     * Whether the step is one of a partial payout, in which the pending wager is paid out in
     * parts.
     */
    public boolean isPartialPayout()
    {
        return mPartialPayout;
    }

    public void setPartialPayout(boolean partialPayout)
    {
        mPartialPayout = partialPayout;
    }

    public boolean isAutoComplete()
    {
        return mAutoComplete;
    }

    public void setAutoComplete(boolean autoComplete)
    {
        mAutoComplete = autoComplete;
    }

    public String getReason()
    {
        return mReason;
    }

    public void setReason(String reason)
    {
        mReason = reason;
    }

    public String getPlayMode()
    {
        return mPlayMode;
    }

    public void setPlayMode(String playMode)
    {
        mPlayMode = playMode;
    }

    /**
     * The player's preferences for the game (the game's PlayerPreference XML), or null.
     */
    public String getPlayerPreference()
    {
        return mPlayerPreference;
    }

    public void setPlayerPreference(String playerPreference)
    {
        mPlayerPreference = playerPreference;
    }

    public String getDataCenterId()
    {
        return mDataCenterId;
    }

    public void setDataCenterId(String dataCenterId)
    {
        mDataCenterId = dataCenterId;
    }

    public String getXTAffiliateId()
    {
        // There is no setter: only the constructors set the affiliate id.
        return mXTAffiliateId;
    }

    public String getXtToken()
    {
        return mXtToken;
    }

    public void setXtToken(String xtToken)
    {
        mXtToken = xtToken;
    }

    /**
     * The operator's balances of the step (the player's at the start, then those the XT play
     * answered).
     */
    public Map<String, BigDecimal> getXtBalances()
    {
        // Returns the stored map itself; changing its entries does not touch the balance, which
        // only setXtBalances recomputes.
        return mXtBalances;
    }

    /**
     * Keeps the operator's balances of the step; in an XT integration mode the step's balance is
     * their sum, as the player's balance is (PlayerInfo.setXTBalances).
     */
    public void setXtBalances(Map<String, BigDecimal> xtBalances)
    {
        // Stored first, so the map is kept even when the balance is left alone.
        mXtBalances = xtBalances;
        // The balance changes only for a non-null map in an XT integration mode. A null map, or a
        // null or non-XT mode, keeps whatever balance was there, and passing null does not clear
        // it.
        if (xtBalances != null && getIntegrationMode() != null && getIntegrationMode().isXT())
        {
            // The total from PlayerParams.xtBalanceTotal is converted to a double and replaces the
            // previous balance.
            setBalance(PlayerParams.xtBalanceTotal(xtBalances).doubleValue());
        }
    }

    public CustomCommNode getCustomCommNode()
    {
        return mCustomCommNode;
    }

    public void setCustomCommNode(CustomCommNode customCommNode)
    {
        mCustomCommNode = customCommNode;
    }

    public boolean isFreespin()
    {
        return mFreespin;
    }

    public void setFreespin(boolean freespin)
    {
        mFreespin = freespin;
    }

    public BigDecimal getFreespinBetPerLine()
    {
        return mFreespinBetPerLine;
    }

    public void setFreespinBetPerLine(BigDecimal freespinBetPerLine)
    {
        mFreespinBetPerLine = freespinBetPerLine;
    }

    public int getFreespinCount()
    {
        return mFreespinCount;
    }

    public void setFreespinCount(int freespinCount)
    {
        mFreespinCount = freespinCount;
    }

    public int getFreespinLines()
    {
        return mFreespinLines;
    }

    public void setFreespinLines(int freespinLines)
    {
        mFreespinLines = freespinLines;
    }

    /**
     * What the free spins of the campaign have won so far.
     */
    public BigDecimal getFreespinTotalWin()
    {
        return mFreespinTotalWin;
    }

    public void setFreespinTotalWin(BigDecimal freespinTotalWin)
    {
        mFreespinTotalWin = freespinTotalWin;
    }

    public String getFreespinTokenID()
    {
        return mFreespinTokenID;
    }

    public void setFreespinTokenID(String freespinTokenID)
    {
        mFreespinTokenID = freespinTokenID;
    }

    public WagerDTO getLotteryTransactionInfo()
    {
        return mLotteryTransactionInfo;
    }

    public void setLotteryTransactionInfo(WagerDTO lotteryTransactionInfo)
    {
        mLotteryTransactionInfo = lotteryTransactionInfo;
    }

    public LotteryWinStatusEnum getLotteryWinStatus()
    {
        return mLotteryWinStatus;
    }

    public void setLotteryWinStatus(LotteryWinStatusEnum lotteryWinStatus)
    {
        mLotteryWinStatus = lotteryWinStatus;
    }
}
