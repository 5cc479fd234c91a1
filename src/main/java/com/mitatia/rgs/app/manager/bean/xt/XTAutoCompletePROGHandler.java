/*
 * Finds lottery PROG games that are still in progress and drives their notification or
 * auto-completion. The query methods build a new GameInProgressDAO and ask it for games against
 * the current timestamp and an auto-complete status. filterActiveSession then drops games whose
 * session is active or pending. getAutoCompleteSkinMinutes pairs each auto-complete-enabled skin
 * with a minute threshold in a SkinMinutes, whose lists fit the skin/minute parameters of the
 * list-based queries. notify and complete run a task on the caller's thread; both tasks set
 * per-game log context, call RGSManager, read the outcome through isSuccess and clear the log
 * context in finally.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.bean.dao.SkinDAO;
import com.mitatia.rgs.util.manager.seed.AutoCompleteReasonEnum;
import com.mitatia.rgs.util.manager.seed.AutoCompleteStatusEnum;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class XTAutoCompletePROGHandler {

    /**
     * Auto-completes one game's lottery transaction through RGSManager. minute and the admin
     * fields are read only when createContext runs, so the setters must be called before call();
     * if they are not called, minute is 0 and both admin fields are null.
     */
    public static class AutoCompleteTask implements Callable<Boolean> {

        private GameInfo gameInfo;
        private AutoCompleteReasonEnum reason;
        private boolean isComplete;
        private int minute;
        private Integer adminUserId;
        private String adminUserName;

        public AutoCompleteTask(GameInfo gameInfo, AutoCompleteReasonEnum reason, boolean isComplete) {
            this.gameInfo = gameInfo;
            this.reason = reason;
            this.isComplete = isComplete;

        }

        /**
         * Timer-driven form: the reason is TIMER and isComplete is true.
         */
        AutoCompleteTask(GameInfo gameInfo) {
            this(gameInfo, AutoCompleteReasonEnum.TIMER, true);
        }

        public Boolean call() throws Exception {
            return doRun();
        }

        /**
         * Returns the success flag read from the context by isSuccess, or false when any Exception
         * is thrown, which is logged rather than passed on. The log context is set before the try
         * and cleared in finally, so the game's skin, player and transaction never stay on the
         * thread for the next task.
         */
        public Boolean doRun() {
            LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), gameInfo.getSkinCode());
            LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), gameInfo.getUniqueId());
            LogFacade.setContext(LogFacade.ContextEnum.TRANSACTION_ID.toString(), gameInfo.getTxnId());

            try {
                RGSContext context = createContext();
                RGSManager.autoCompleteGIPLotteryTransaction(context);

                return XTAutoCompletePROGHandler.isSuccess(context);
            } catch (Exception e1) {
                LogFacade.logError(getClass(), "caught exceptin while complete GIP transactions", e1);
                return false;
            } finally {
                LogFacade.clearContext();
            }
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setAdminUserId(Integer adminUserId) {
            this.adminUserId = adminUserId;
        }

        public void setAdminUserName(String adminUserName) {
            this.adminUserName = adminUserName;
        }

        /**
         * Copies the task's fields into a fresh context under fixed string keys; minute is boxed
         * to an Integer, and adminUserId and adminUserName may be null.
         */
        private RGSContext createContext() {
            RGSContext ctx = new RGSContext(gameInfo);
            ctx.putObject("REASON", reason);
            ctx.putObject("IS_COMPLETE", isComplete);
            ctx.putObject("MINUTE", minute);
            ctx.putObject("ADMIN_USER_ID", adminUserId);
            ctx.putObject("ADMIN_USER_NAME", adminUserName);
            return ctx;
        }
    }

    /**
     * Used only by notify(); it tells RGSManager about a game in progress and reports the outcome
     * the same way as AutoCompleteTask.
     */
    private static class NotifyGameInProgressTask implements Callable<Boolean> {

        private GameInfo gameInfo;

        public NotifyGameInProgressTask(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
        }

        public Boolean call() throws Exception {
            LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), gameInfo.getSkinCode());
            LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), gameInfo.getUniqueId());
            LogFacade.setContext(LogFacade.ContextEnum.TRANSACTION_ID.toString(), gameInfo.getTxnId());
            RGSContext context = new RGSContext(gameInfo);

            try {
                RGSManager.notifyGameInProgress(context);
                return XTAutoCompletePROGHandler.isSuccess(context);
            } catch (Exception e) {
                LogFacade.logError(getClass(), "error notifying NS, game transaction id:" + gameInfo.getTxnId(), e);
                return false;
            } finally {
                LogFacade.clearContext();
            }
        }
    }

    /**
     *
     * @param skinCodes if skinCodes is empty return all records.
     * @param minutesBefore how long ago of records will be retrieved.
     * @return inprogress games with auto complete status NOTIFIED, without active or pending sessions.
     * @throws DaoException
     */
    public List<GameInfo> getGameInProgress(List<String> skinCodes, List<Integer> minutesBefore) throws DaoException {
        // Passes no transaction id and the NOTIFIED status, then removes games with active or
        // pending sessions.
        return filterActiveSession(getGameInProgress(skinCodes, minutesBefore, null, AutoCompleteStatusEnum.NOTIFIED));
    }

    /**
     * @param skinCodes if skinCodes is empty return all records.
     * @param minutesBefore how long ago of records will be retrieved. the size
     * of this list must be equal to skinCodes's.
     * @param gameTxnId game transaction id.
     * @param autoCompleteStatus auto complete status.
     * @return inprogress game before TimestampWithNanos().
     * @throws DaoException
     */
    public List<GameInfo> getGameInProgress(List<String> skinCodes, List<Integer> minutesBefore, Long gameTxnId, AutoCompleteStatusEnum autoCompleteStatus) throws DaoException {
        // A new DAO and a fresh timestamp with nanos are made on each call, and the timestamp goes
        // to the DAO together with the per-skin minute list. A null autoCompleteStatus fails at
        // getString().
        GameInProgressDAO gipDAO = new GameInProgressDAO();
        Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();
        return gipDAO.getLotteryProgGameInfos(skinCodes, minutesBefore, gameTxnId, currentTimestamp, autoCompleteStatus.getString());
    }

    /**
     * Single-skin, single-player lookup; the channel and presentation-type codes are converted
     * with fromString, and the result is not passed through filterActiveSession.
     */
    public List<GameInfo> getGameInProgress(String skinCode, String uniqueId, String channelCode, String presTypeCode,
            AutoCompleteStatusEnum status) throws DaoException {
        ChannelEnum paramChannel = ChannelEnum.fromString(channelCode);
        PresentationTypeEnum paramPresType = PresentationTypeEnum.fromString(presTypeCode);
        GameInProgressDAO gipDAO = new GameInProgressDAO();
        Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();
        return gipDAO.getLotteryProgGameInfos(skinCode, currentTimestamp, uniqueId, paramChannel,
                paramPresType, status.getString());
    }

    /**
     * return the PROG transactions status is null (PROG transactions in-progress) and the create timestamp is before minutesBefore
     * @throws DaoException
     */
    public List<GameInfo> getGameInProgressToNotify(List<String> skinCodes, List<Integer> minutesBefore) throws DaoException {
        GameInProgressDAO gipDAO = new GameInProgressDAO();
        Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();
        // Uses the NULL auto-complete status and no transaction id, then applies the same session
        // filter as the NOTIFIED query.
        return filterActiveSession(gipDAO.getLotteryProgGameInfos(skinCodes, minutesBefore, null, currentTimestamp, AutoCompleteStatusEnum.NULL.getString()));
    }

    /**
     * Always returns a new list, and an empty one for null or empty input. equals is called on the
     * flag, so a game with a null session status is kept. For example, sessions flagged ACTIVE,
     * PEND and any other value yield only the third game.
     */
    public List<GameInfo> filterActiveSession(List<GameInfo> gameInfos) {
        List<GameInfo> rs = new ArrayList();
        if (gameInfos == null || gameInfos.isEmpty()) {
            return rs;
        }

        for (GameInfo game : gameInfos) {
            if (!SessionStatus.ACTIVE.getStatusFlag().equals(game.getSessionStatus())
                    && !SessionStatus.PEND.getStatusFlag().equals(game.getSessionStatus())) {
                rs.add(game);
            }
        }

        return rs;
    }

    /**
     * get where auto complete enabled and minutes before current created
     * timestamp
     *
     * @throws DaoException
     * @throws GameException
     */
    public SkinMinutes getAutoCompleteSkinMinutes(boolean isNotify) throws DaoException, GameException {
        // If no skin has auto-complete enabled, an empty SkinMinutes is returned and its lists are
        // null.
        SkinDAO skinDAO = new SkinDAO();
        List<String> skinCodes = skinDAO.getAutoCompleteEnabledSkins();
        if (skinCodes.isEmpty()) {
            return new SkinMinutes();
        }

        List<Integer> minutes = new ArrayList();
        List<String> skins = new ArrayList();
        int minute;
        for (String skinCode : skinCodes) {
            SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
            // Skins missing from DataManager are logged and skipped before anything is added, so
            // skins and minutes stay index-aligned.
            if (skinValue == null) {
                LogFacade.logError(getClass(), "skin:%s doesn't exist!", skinCode);
                continue;
            }

            if (isNotify) {
                // When the skin has no notify time, the threshold is five minutes before the
                // complete time. For example, a complete time of 30 with no notify time gives 25.
                minute = skinValue.mAutoCompleteNotifyTime == null ? ((skinValue.mAutoCompleteCompleteTime) - 5) : skinValue.mAutoCompleteNotifyTime;
            } else {
                minute = skinValue.mAutoCompleteCompleteTime;
            }

            skins.add(skinCode);
            minutes.add(minute);
        }

        // If every skin was skipped, both lists are empty and the constructor leaves the result
        // empty.
        return new SkinMinutes(skins, minutes);
    }

    public void notify(GameInfo gameInfo) {
        // The task's success flag is discarded.
        execute(new NotifyGameInProgressTask(gameInfo));
    }

    public boolean complete(AutoCompleteTask task) {
        return execute(task);
    }

    /**
     * Runs the task synchronously; an Exception thrown by call() is logged and reported as false.
     */
    private boolean execute(Callable<Boolean> task) {
        try {
            return task.call();
        } catch (Exception e1) {
            LogFacade.logError(getClass(), "caught exceptin", e1);
            return false;
        }
    }

    /**
     * Defaults to true, so a context with no SUCCESS entry, or with a non-Boolean value, counts as
     * success; only a Boolean false reports failure.
     */
    static boolean isSuccess(RGSContext ctx) {
        boolean result = true;
        Object obj = ctx.getObject("SUCCESS");
        if (obj != null && obj instanceof Boolean) {
            result = (Boolean) obj;
        }

        return result;
    }

    static BigDecimal newBigDecimal(double d) {
        // The BigDecimal holds the double's exact binary value before rounding to two places
        // HALF_UP. For example, 2.675 is stored just below 2.675 and becomes 2.67.
        BigDecimal dec = new BigDecimal(d);
        dec = dec.setScale(2, RoundingMode.HALF_UP);
        return dec;
    }

    /**
     * Holds parallel lists: the minute at index i belongs to the skin at index i.
     */
    public static class SkinMinutes {

        private boolean isEmpty = true;
        private List<String> skinCodes;
        private List<Integer> minutes;

        SkinMinutes() {
        }

        /**
         * The lists are kept only when both are non-null, non-empty and of equal size. Otherwise
         * the object stays empty and the getters return null. The lists are stored by reference.
         */
        SkinMinutes(List<String> skinCodes, List<Integer> minutes) {
            if (skinCodes != null && minutes != null && !skinCodes.isEmpty() && skinCodes.size() == minutes.size()) {
                isEmpty = false;
                this.skinCodes = skinCodes;
                this.minutes = minutes;
            }
        }

        public boolean isEmpty() {
            return isEmpty;
        }

        public List<String> getSkinCodes() {
            return skinCodes;
        }

        public List<Integer> getMinutes() {
            return minutes;
        }

        /**
         * Linear scan that returns the first matching skin's minute, or null for a null code, an
         * empty object or an unknown skin. For example, skins [A, B] with minutes [25, 40] give 40
         * for "B".
         */
        public Integer getMinute(String skinCode) {
            if (skinCode == null || isEmpty()) {
                return null;
            }

            int len = skinCodes.size();
            for (int i = 0; i < len; i++) {
                if (skinCode.equals(skinCodes.get(i))) {
                    return minutes.get(i);
                }
            }

            return null;
        }
    }
}
