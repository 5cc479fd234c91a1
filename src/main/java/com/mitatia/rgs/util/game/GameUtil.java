/*
 * Static helpers that a game server uses to load games, size their windows and track try-mode
 * play. buildGameLoadUrl writes the GLE loadGame command as XML. The getWindowSize overloads
 * combine game, meter and console pixel sizes, looked up through DataManager.gInstance or passed
 * in directly. validateGame checks a pay model and denomination pair. The try-mode checks combine
 * a skin flag, the thread-local wagerType request parameter and the anonymous unique id prefix.
 * Try-ticket markers are kept in a session map under keys that generateLotteryTryTicketExistingKey
 * builds, so marking, checking and removing a marker must all be given the same six values.
 */
package com.mitatia.rgs.util.game;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.util.RGSConfiguration;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.load.LoadActionEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.type.WagerTypeEnum;
import com.mitatia.rgs.util.value.ConsoleValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GamePresentationValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * utility class for various Game functionality and information
 *  
 */
public class GameUtil {
    
    /**
     * Compiled once, when the class loads, and used only by isCommercial; every call shares this
     * one Pattern.
     */
    private static final Pattern commercialIWGameSoftwareIdPattern;
    
    static {
        // Read during class initialization; Pattern.compile throws on a null or malformed pattern,
        // and then the class cannot be loaded.
        String pattern = RGSConfiguration.getInstance().getProperty("softwareId.pattern.iwgame.commercial");
        commercialIWGameSoftwareIdPattern = Pattern.compile(pattern);
    }
    
    /**
     * Prefix that generatePlayerUniqueId puts on ids it creates; isTryModeAnonymousPlayer looks
     * for it to spot anonymous players.
     */
    public static final String RGS_GENERATED_UNIQUE_ID_FLAG = "RA-<%&?/> - ";

    public static final String RGS_GENERATED_UNIQUE_ID_TOKEN = "RGS-ANONYMOUS_TOKEN";

    /**
     * Prefix length 12 plus the 36 characters of UUID.toString() gives 48, the exact length of an
     * id from generatePlayerUniqueId.
     */
    public static final int RGS_GENERATED_UNIQUE_ID_LENGTH = 48;
    
    /**
     * The six placeholders are filled in this order: nsCode, skinCode, channel name, presentation
     * type name, softwareId, uniqueId.
     */
    public static final String LOTTERY_TRY_TICKET_EXISTING_FORMAT = "LOTTERY_TRY_TICKET_EXISTING_%s_%s_%s_%s_%s_%s";

    /**
     * Utility method to build the proper GLE load request XML
     * 
     * @param data the data native to GLE that will be used to build the
     *            load XML
     * @return a String representing the properly formatted XML for GLE
     *         loadGame
     */
    public static String buildGameLoadUrl(GameLoadData data) throws NumberedException {
        // The result is an XML Cmd element, not a URL, and the parameters are written in this
        // fixed order.
        StringBuffer url = new StringBuffer();
        url.append("<Cmd name=\"loadGame\">");
        url.append( new StringBuilder() .append("<Param name=\"nscode\">") .append(StringEscapeUtils.escapeXml(String.valueOf(data.getNSCode()))).append("</Param>").toString());
        // The action parameter is always LoadGame, whatever the input data.
        url.append( new StringBuilder() .append("<Param name=\"action\">") .append(LoadActionEnum.LoadGame.toString()).append("</Param>").toString());
        // escapeJavaScript returns null for a null value, which StringBuilder appends as the text
        // "null". nscode is only XML-escaped and minbet is appended without escaping.
        url.append( new StringBuilder() .append("<Param name=\"countrycode\">") .append(StringEscapeUtils.escapeXml(StringEscapeUtils.escapeJavaScript(data.getCountryCode()))).append("</Param>").toString());
        url.append( new StringBuilder() .append("<Param name=\"currencycode\">") .append(StringEscapeUtils.escapeXml(StringEscapeUtils.escapeJavaScript(data.getCurrencyCode()))).append("</Param>").toString());
        url.append( new StringBuilder() .append("<Param name=\"uniqueid\">") .append(StringEscapeUtils.escapeXml(StringEscapeUtils.escapeJavaScript(data.getUniqueId()))).append("</Param>").toString());
        // Written in double's decimal form, so a minimum bet of 1 appears as 1.0.
        url.append( new StringBuilder() .append("<Param name=\"minbet\">") .append(data.getMinBet().doubleValue()).append("</Param>").toString());
        url.append( new StringBuilder() .append("<Param name=\"skincode\">") .append(StringEscapeUtils.escapeXml(StringEscapeUtils.escapeJavaScript(data.getSkinCode()))).append("</Param>").toString());
        url.append( new StringBuilder() .append("<Param name=\"language\">") .append(StringEscapeUtils.escapeXml(StringEscapeUtils.escapeJavaScript(data.getLanguage()))).append("</Param>").toString());
        url.append( new StringBuilder() .append("<Param name=\"securetoken\">") .append(StringEscapeUtils.escapeXml(StringEscapeUtils.escapeJavaScript(data.getSecureToken()))).append("</Param>").toString());
        url.append( new StringBuilder() .append("<Param name=\"softwareid\">") .append(StringEscapeUtils.escapeXml(StringEscapeUtils.escapeJavaScript(data.getSoftwareId()))).append("</Param>").toString());
        url.append("</Cmd>");

        return url.toString();
    }

    /**
     * @param gameId
     * @param skinCode
     * @return
     * @throws NumberedException
     */
    public static WindowSize getWindowSize(int gameId, String skinCode) throws NumberedException {
      // Uses the default channel INT, presentation type STD and technology FLSH.
      return getWindowSize(gameId, skinCode, ChannelEnum.INT, PresentationTypeEnum.STD, TechnologyEnum.FLSH);
    }

    /**
     * @param gameId
     * @param skinCode
     *
     * @return
     * @throws NumberedException
     */
    public static WindowSize getWindowSize(int gameId, String skinCode, ChannelEnum channel, PresentationTypeEnum present, TechnologyEnum technology)
            throws NumberedException {
        // Looks up the game and its presentation rows for the skin, channel and presentation type;
        // the technology is then picked from those rows.
        GameValue game = DataManager.gInstance.getGame(gameId);
        Collection<GamePresentationValue> gamePresValueList = DataManager.gInstance.getGamePresentation(skinCode, ChannelEnum.getString(channel), gameId, PresentationTypeEnum.getString(present));
        GamePresentationValue gameSize = null;
        // If several rows have the requested technology code, the last one in iteration order is
        // used.
        for (GamePresentationValue value : gamePresValueList) {
            if (value.mTechCode.equals(technology.name())) {
                gameSize = value;
            }
        }
        // GLE games stack the meter below the game and then add consoles. Other games go to the
        // four-int overload, which adds widths side by side.
        if (SoftwareId.isGleGame(game.mGameFamilyCd)) {
            Collection<ConsoleValue> coll = DataManager.gInstance.getConsoles(skinCode, ChannelEnum.getString(channel), PresentationTypeEnum.getString(present), TechnologyEnum.getString(technology), 2);

            // Negative sizes are clamped to zero before any sums, so a -1 width counts as 0.
            int gw = gameSize.mGameWidthPixels < 0 ? 0 : gameSize.mGameWidthPixels;
            int gh = gameSize.mGameHeightPixels < 0 ? 0 : gameSize.mGameHeightPixels;
            int mw = gameSize.mMeterWidthPixels < 0 ? 0 : gameSize.mMeterWidthPixels;
            int mh = gameSize.mMeterHeightPixels < 0 ? 0 : gameSize.mMeterHeightPixels;
            int height = 0;
            int width = 0;

            // Height is game plus meter, and width is the wider of the two. For example, game
            // 800x600 with meter 700x50 gives 800x650.
            height = gh + mh;
            if (mw > gw)
                width = mw;
            else
                width = gw;

            if ((coll != null)) {
                if (coll.size() >= 1) {
                    // With only top/bottom or only left/right consoles, each console also widens
                    // or heightens the window to its own size if it is larger; mixed layouts use
                    // plain sums instead.
                    if (isOnlyTopBottomORLeftRight(coll)) {
                        for (ConsoleValue consoleValue : coll) {
                            // Skip the jackpot console for jackpot games.
                            if (excludeJackpotGame(consoleValue, game)) {
                                continue;
                            }
                            // Make the assumption we just want to stack horizontal consoles, otherwise just add width to window.
                            if ("T".equalsIgnoreCase(consoleValue.mConsolePositionFlg) || "B".equalsIgnoreCase(consoleValue.mConsolePositionFlg)) {
                                // For example, a top console of 900x40 on an 800x650 window gives
                                // 900x690. A left console of 100x700 would give 900x700 instead:
                                // its width is added and the height is raised to 700.
                                height += consoleValue.mConsoleHeightPixels;
                                width = consoleValue.mConsoleWidthPixels > width ? consoleValue.mConsoleWidthPixels : width;
                            } else {
                                width += consoleValue.mConsoleWidthPixels;
                                height = consoleValue.mConsoleHeightPixels > height ? consoleValue.mConsoleHeightPixels : height;
                            }
                        }
                    } else {
                        // Mixed layout: T, B, TR and BR consoles add only their height, and all
                        // other consoles add only their width, with no maximum taken.
                        for (ConsoleValue consoleValue : coll) {
                            // Skip the jackpot console for jackpot games.
                            if (excludeJackpotGame(consoleValue, game)) {
                                continue;
                            }
                            // Make the assumption we just want to stack horizontal consoles, otherwise just add width to window.
                            if ("T".equalsIgnoreCase(consoleValue.mConsolePositionFlg) || "B".equalsIgnoreCase(consoleValue.mConsolePositionFlg) || "TR".equalsIgnoreCase(consoleValue.mConsolePositionFlg)
                                    || "BR".equalsIgnoreCase(consoleValue.mConsolePositionFlg)) {
                                height += consoleValue.mConsoleHeightPixels;
                            } else {
                                width += consoleValue.mConsoleWidthPixels;
                            }
                        }
                    }
                }
            }

            return new WindowSize(width, height);
        }

        // Non-GLE path: the meter size comes from the GameValue, not from the presentation row.
        return getWindowSize(gameSize.mGameWidthPixels, gameSize.mGameHeightPixels, game.mMeterWidthPixels, game.mMeterHeightPixels);
    }

    /**
     * Returns true only for the console with code LKCN when the game's jackpot type is P, MJ or L;
     * every other console is counted.
     */
    private static boolean excludeJackpotGame(ConsoleValue consoleValue, GameValue gameValue) {
        String jackpotType = gameValue.mJackpotType;
        boolean result = false;
        if ("LKCN".equals(consoleValue.mConsloeCode)) {
            result = "P".equals(jackpotType) || "MJ".equals(jackpotType) || "L".equals(jackpotType);
        }
        return result;
    }

    /**
     * Clamps negatives to zero, then sums both dimensions. For example, game 800x600 with meter
     * 200x100 gives 1000x700.
     */
    public static WindowSize getWindowSize(int gameWidth, int gameHeight, int meterWidth, int meterHeight) {
        int gw = gameWidth < 0 ? 0 : gameWidth;
        int gh = gameHeight < 0 ? 0 : gameHeight;
        int mw = meterWidth < 0 ? 0 : meterWidth;
        int mh = meterHeight < 0 ? 0 : meterHeight;

        int width = gw + mw;
        int height = gh + mh;

        return new WindowSize(width, height);
    }

    /**
     * @param skinCode
     * @param modelId
     * @param cCode
     * @param denom
     * @param softwareId
     * @param denomId
     * @param gameId
     * @return
     */
    public static boolean validateGame(String skinCode, int modelId, String cCode, double denom, String softwareId, int denomId, int gameId, ChannelEnum channel, PresentationTypeEnum presentationType,
            TechnologyEnum technology) {

        // Null channel, presentation type and technology default to INT, STD and FLSH. The game is
        // valid only when a pay model exists, its software id matches, and the denomination amount
        // resolves to the same denomId.
        try {
            boolean valid = false;
            if (channel == null) {
                channel = ChannelEnum.INT;
            }
            if (presentationType == null) {
                presentationType = PresentationTypeEnum.STD;
            }
            if (technology == null) {
                technology = TechnologyEnum.FLSH;
            }
            // Passes the enums directly here, while getDenom below receives their toString()
            // forms.
            PayModelValue paymodel = DataManager.gInstance.getPayModel(skinCode, gameId, cCode, denomId, modelId, channel, presentationType);
    
            if (paymodel == null) {
                valid = false;
            } else {
                // String equals is case-sensitive, so a software id that differs only in case is
                // rejected.
                if (!paymodel.mSoftwareId.equals(softwareId)) {
                    valid = false;
                } else {
                    DenomValue denomValue = DataManager.gInstance.getDenom(skinCode, channel.toString(), presentationType.toString(), modelId, cCode, denom);
    
                    if (denomValue == null) {
                        valid = false;
                    } else {
                        // The denomination amount and the passed denomId must name the same row;
                        // an amount that maps to another id fails.
                        if (denomValue.mDenomId != denomId) {
                            valid = false;
                        } else {
                            valid = true;
                        }
                    }
                }
            }

            return valid;
        } catch (GameException e) {
            return false;
        }
    }

    /**
     * @param currencyCode
     * @return
     */
    public static boolean isCashGame(String currencyCode) {
        // Only the currency FPY, in any case, counts as non-cash; a null currency code counts as
        // cash.
        return !StringUtils.equalsIgnoreCase("FPY", currencyCode);
    }

    /**
     * Immutable width and height pair in pixels, returned by all getWindowSize overloads.
     */
    public static class WindowSize {
        public final int width;
        public final int height;

        protected WindowSize(int w, int h) {
            this.width = w;
            this.height = h;
        }
    }

    /**
     * This function will get the position flag map to determine if a chain of consoles are only top/bottom combination or left/right combination which means
     * if there is top/bottom then no left/right and vice versa.
     *
     * @param coll
     * @return
     */
    private static boolean isOnlyTopBottomORLeftRight(Collection<ConsoleValue> coll) {
        // Joins the position flags of all consoles in iteration order. A result of at most one
        // character is accepted, as are exactly TB, BT, LR or RL. For example, T and B give TB,
        // which is accepted; T and L give TL, which is rejected; a single TR console gives a
        // two-character string, which is rejected. The comparison is case-sensitive here, unlike
        // the loops that use the result.
        StringBuilder sb = new StringBuilder();
        for (ConsoleValue consoleValue : coll) {
            sb.append(consoleValue.mConsolePositionFlg);
        }
        String pos = sb.toString();
        if (pos.length() > 1 && !"TB".equals(pos) && !"BT".equals(pos) && !"LR".equals(pos) && !"RL".equals(pos)) {
            return false;
        }
        return true;
    }

    /**
     * Computes the window size from the given game, meter and console dimensions.
     *
     * @return
     * @throws NumberedException
     */
    public static WindowSize getWindowSize(String mGameFamilyCd, int mGameWidthPixels, int mGameHeightPixels, int mMeterWidthPixels, int mMeterHeightPixels, List<ConsoleValue> coll, int gameMeterWidthPix,
            int gameMeterHightPix) throws NumberedException {
        // Does the same sizing as the gameId overload but takes the dimensions directly, and it
        // does not skip any jackpot console.
        if (SoftwareId.isGleGame(mGameFamilyCd)) {
            int gw = mGameWidthPixels < 0 ? 0 : mGameWidthPixels;
            int gh = mGameHeightPixels < 0 ? 0 : mGameHeightPixels;
            int mw = mMeterWidthPixels < 0 ? 0 : mMeterWidthPixels;
            int mh = mMeterHeightPixels < 0 ? 0 : mMeterHeightPixels;
            int height = 0;
            int width = 0;

            height = gh + mh;
            if (mw > gw)
                width = mw;
            else
                width = gw;

            if ((coll != null)) {
                if (coll.size() >= 1) {
                    // A single console or a pure top/bottom or left/right pair takes the
                    // max-extending path below.
                    if (isOnlyTopBottomORLeftRight(coll)) {
                        for (ConsoleValue consoleValue : coll) {
                            // Make the assumption we just want to stack horizontal consoles, otherwise just add width to window.
                            if ("T".equalsIgnoreCase(consoleValue.mConsolePositionFlg) || "B".equalsIgnoreCase(consoleValue.mConsolePositionFlg)) {
                                height += consoleValue.mConsoleHeightPixels;
                                width = consoleValue.mConsoleWidthPixels > width ? consoleValue.mConsoleWidthPixels : width;
                            } else {
                                width += consoleValue.mConsoleWidthPixels;
                                height = consoleValue.mConsoleHeightPixels > height ? consoleValue.mConsoleHeightPixels : height;
                            }
                        }
                    } else {
                        // Mixed layout: vertical positions add height and all others add width,
                        // with no maximum applied.
                        for (ConsoleValue consoleValue : coll) {
                            // Make the assumption we just want to stack horizontal consoles, otherwise just add width to window.
                            if ("T".equalsIgnoreCase(consoleValue.mConsolePositionFlg) || "B".equalsIgnoreCase(consoleValue.mConsolePositionFlg) || "TR".equalsIgnoreCase(consoleValue.mConsolePositionFlg)
                                    || "BR".equalsIgnoreCase(consoleValue.mConsolePositionFlg)) {
                                height += consoleValue.mConsoleHeightPixels;
                            } else {
                                width += consoleValue.mConsoleWidthPixels;
                            }
                        }
                    }
                }
            }
            return new WindowSize(width, height);
        } else {
            // Non-GLE path: the meter comes from gameMeterWidthPix and gameMeterHightPix, not from
            // the mMeter arguments used on the GLE path.
            return getWindowSize(mGameWidthPixels, mGameHeightPixels, gameMeterWidthPix, gameMeterHightPix);
        }

    }

    /**
     * Returns whether try mode is allowed on the skin.
     *
     * @param skinCode
     * @return boolean
     * 
     */
    public static boolean isAllowedTryMode(String skinCode) {
        // A failed skin lookup is logged and treated as not allowed. Try mode needs the skin's
        // lottery try flag to equal Y, in any case.
        SkinValue skin = null;
        try {
            skin = DataManager.gInstance.getSkin(skinCode);
        } catch (GameException e) {
            LogFacade.logError(GameUtil.class, "Getting Skin failed.");
        }
        if (skin == null) {
            return false;
        }
        return "Y".equalsIgnoreCase(skin.mLotteryTryModeInd);
    }

    /**
     * Returns whether the current game play is try mode, or regular mode
     * - RGS gets the wagerType param from the thread-local request params
     * - the skin must allow try mode
     *
     * @param skinCode
     * @return boolean
     * 
     */
    public static boolean isTryModePlay(String skinCode) {
        // The skin is always queried first. The result is true only when the skin allows try mode
        // and the request's wagerType equals TRY, in any case.
        boolean isAllowedTryPlay = GameUtil.isAllowedTryMode(skinCode);

        String wagerType = null;
        // Reads parameters bound to the current thread, so this only sees values set for the
        // request being handled on this thread.
        Map<String, String[]> rgsParams = CustomNsThreadLocal.getParams();
        if (rgsParams != null) {
            String[] wageTypes = rgsParams.get("wagerType");
            if (wageTypes != null && wageTypes.length > 0) {
                // Only the first wagerType value is used; a missing or empty array leaves
                // wagerType null, which is not a try wager.
                wagerType = wageTypes[0];
            }
        }

        boolean isTryWagerType = false;
        if (WagerTypeEnum.TRY.toString().equalsIgnoreCase(wagerType)) {
            isTryWagerType = true;
        }

        if (isAllowedTryPlay && isTryWagerType) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns whether the player is an anonymous player
     *
     * 'isTryModeAnonymousPlayer' actually equal to 'isTryModeAllowed + isAnonymousPlayer'
     * @param skinCode
     * @param uniqueId
     * @return  boolean
     * 
     */
    public static boolean isTryModeAnonymousPlayer(String skinCode, String uniqueId) {
        // The skin is queried before the uniqueId checks, even when the id turns out to be empty.
        boolean isAllowedTryPlay = GameUtil.isAllowedTryMode(skinCode);

        // If it's not anonymous player, no need to continue try mode logic
        if (uniqueId == null || uniqueId.length() <= 0) {
            return false;
        }

        // An anonymous id must start with the generated prefix and be exactly 48 characters, which
        // is the shape generatePlayerUniqueId produces.
        if (isAllowedTryPlay && uniqueId.startsWith(RGS_GENERATED_UNIQUE_ID_FLAG) && uniqueId.length() == RGS_GENERATED_UNIQUE_ID_LENGTH) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This is to generate player special unique id for anonymous player
     * @return
     */
    public static String generatePlayerUniqueId() {
        // Produces prefix plus random UUID: 12 plus 36 characters, which matches
        // RGS_GENERATED_UNIQUE_ID_LENGTH.
        return new StringBuilder().append(RGS_GENERATED_UNIQUE_ID_FLAG).append(UUID.randomUUID()).toString();
    }

    /**
     * The key format is:
     * LOTTERY_TRY_TICKET_EXISTING_{nsCode}_{skinCode}_{channel.name()}_{presentationType.name()}_{softwareId}_{uniqueId}
     *
     * Sample for anonymous player like:
     *
     * LOTTERY_TRY_TICKET_EXISTING_IC3SB_IC3ST_INT_STD_CA00080000_RA-<%&?/> - 32b313b0-1a65-41d7-848b-8e6d96f6ad2a
     *
     */
    private static String generateLotteryTryTicketExistingKey(String softwareId, String nsCode, String skinCode, ChannelEnum channel, PresentationTypeEnum presentationType, String uniqueId) {
        // Each distinct combination of the six values gives its own key, so one player's marker
        // for one game on one skin does not affect another combination.
        return String.format(LOTTERY_TRY_TICKET_EXISTING_FORMAT, nsCode, skinCode, channel.name(), presentationType.name(), softwareId, uniqueId);
    }

    public static boolean isLotteryTryTicketExistingInSession(
            Map<String, Object> session,
            String softwareId, String nsCode, String skinCode,
            ChannelEnum channel, PresentationTypeEnum presentationType, String uniqueId) {
        // True only when the stored value is Boolean.TRUE; a missing key means no try ticket has
        // been marked.
        Boolean isLotteryTryTicketExisting = (Boolean) session.get(generateLotteryTryTicketExistingKey(softwareId, nsCode, skinCode, channel, presentationType, uniqueId));
        if (isLotteryTryTicketExisting != null && isLotteryTryTicketExisting == true) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isLotteryTryTicketRevealedInSession(
            Map<String, Object> session, Map<String, Object> context,
            String softwareId, String nsCode, String skinCode,
            ChannelEnum channel, PresentationTypeEnum presentationType, String uniqueId) {
        // Both checks read the GameParams stored under the session key GameParams; a missing entry
        // makes isSkbGame false.
        boolean isSkbGame = GameUtil.isSkbGame((GameParams) session.get("GameParams"));
        boolean isLotteryGame = GameTypeUtil.isLotteryGame((GameParams) session.get("GameParams"));
        // A missing context entry counts as FALSE.
        boolean isLotteryTriedTicketInSession = (boolean) Optional.ofNullable(context.get("LOTTERY_SHOULD_MARK_TRY_TICKET_EXISTING_IN_SESSION")).orElse(Boolean.FALSE);
        Object lotteryTriedTicket = session.get(generateLotteryTryTicketExistingKey(softwareId, nsCode, skinCode, channel, presentationType, uniqueId));

        // Treated as revealed only for SKB lottery games that have no try-ticket marker for these
        // keys and whose context is not asking to mark one.
        if(isSkbGame
                && isLotteryGame
                && Objects.isNull(lotteryTriedTicket)
                && Objects.equals(Boolean.FALSE, isLotteryTriedTicketInSession)){
            return true;
        }
        return false;
    }

    public static void markLotteryTryTicketRevealedInSession(
            Map<String, Object> session,
            String softwareId, String nsCode, String skinCode,
            ChannelEnum channel, PresentationTypeEnum presentationType, String uniqueId) {
        // Removing the marker makes isLotteryTryTicketExistingInSession return false for the same
        // keys, and lets isLotteryTryTicketRevealedInSession return true.
        session.remove(generateLotteryTryTicketExistingKey(softwareId, nsCode, skinCode, channel, presentationType, uniqueId));
    }

    public static void markLotteryTryTicketExitingInSession(
            Map<String, Object> session, String softwareId,
            String nsCode, String skinCode, ChannelEnum channel,
            PresentationTypeEnum presentationType, String uniqueId) {
        // Stores TRUE under the same key that the existence and reveal checks read.
        session.put(generateLotteryTryTicketExistingKey(softwareId, nsCode, skinCode, channel, presentationType, uniqueId), Boolean.TRUE);
    }

    /**
     * Checks if the game requires the historic state to be persisted or not.
     * @param game
     * @return boolean
     * 
     */
    public static boolean isPersistentDataGame(GameParams game) {
        // Needs all three: a non-FPY currency, a GLE software id, and the load-previous-state
        // flag.
        if (GameUtil.isCashGame(game.getCurrencyCode()) && game.getSoftwareId().isGleGame() && game.isLoadPreviousState()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check if specified GameParams object is SKB game
     * @param gameParams
     * @return
     */
    public static boolean isSkbGame(GameParams gameParams) {
        // A null GameParams is treated as not SKB instead of failing.
        return Optional.ofNullable(gameParams).map(GameParams::isSkbGame).orElse(Boolean.FALSE);
    }

    /**
     * Check if specified UserInfo object is SKB game
     *
     * @param userInfo
     * @return
     */
    public static boolean isSkbGame(UserInfo userInfo) {
        // A null UserInfo is treated as not SKB.
        return Optional.ofNullable(userInfo).map(UserInfo::isSkbGame).orElse(Boolean.FALSE);
    }

    public static boolean isCommercial(String softwareid) {
        Matcher softwareIdPatternMatcher = commercialIWGameSoftwareIdPattern.matcher(softwareid);
        // find() accepts a match anywhere in the id, so the pattern must be anchored to require a
        // full match.
        return softwareIdPatternMatcher.find();
    }

    public static boolean isSameGame(GameParams gameParam, GameInfo gameInfo) {
        // A null on either side means not the same game.
        if(Objects.isNull(gameParam) || Objects.isNull(gameInfo)){
            return false;
        }
        // Objects.equals compares the two game ids by value.
        return Objects.equals(gameParam.getGameId(),gameInfo.getGameId());
    }

}
