/*
 * Static entry point that routes RGS requests for sessions, game outcomes, XT reconciliation and
 * jackpots to named processors from one shared RGSManagerDelegate. Each public method builds a
 * JoinPoint from its prebuilt static part and the context, stores both in a dedicated
 * AroundClosure, and passes that closure with the context to the Jamon monitor advice, which runs
 * the matching package-private Body method through the closure. Most Body methods use a fixed
 * processor name, while some derive the name from context flags, the chain type or seed statuses.
 * Any Throwable from the advice or the body reaches the caller unwrapped.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.aspect.JamonAspect;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RGSManager {
    /**
     * Shared delegate created once during class initialization; every Body method asks it for a
     * processor by name on each call, and nothing is cached in this class.
     */
    private static RGSManagerDelegate gManager;
    /**
     * Context key read by saveGameOutcomeBody; a non-null value is cast to boolean, so it must be
     * a Boolean, and only true selects the partial-payout processor.
     */
    public static final String IS_PARTIAL_PAYOUT = "isPartialPayout";
    /**
     * Context key whose presence alone, with any non-null value, makes saveGameOutcomeBody use the
     * loop processor, unless the partial-payout flag is true.
     */
    public static final String IS_LOOP = "isLoop";
    /**
     * Static join-point descriptions, one per public entry point; initJoinPoints fills them during
     * class initialization, and Factory.makeJP combines each one with the context on every call.
     */
    private static JoinPoint.StaticPart createPlayerSessionJoinPoint;
    private static JoinPoint.StaticPart saveGameOutcomeJoinPoint;
    private static JoinPoint.StaticPart terminateSessionJoinPoint;
    private static JoinPoint.StaticPart reconcileXTTransactionJoinPoint;
    private static JoinPoint.StaticPart reconcileXTMhbTransactionJoinPoint;
    private static JoinPoint.StaticPart cancelXTTransactionJoinPoint;
    private static JoinPoint.StaticPart opVoidXTTransactionJoinPoint;
    private static JoinPoint.StaticPart getXtNSPlayerBalanceJoinPoint;
    private static JoinPoint.StaticPart customerOperationJoinPoint;
    private static JoinPoint.StaticPart mobileValidationProcessorJoinPoint;
    private static JoinPoint.StaticPart validateJPSJoinPoint;
    private static JoinPoint.StaticPart voidXTTransactionJoinPoint;
    private static JoinPoint.StaticPart reconcileXTJackpotTransactionJoinPoint;
    private static JoinPoint.StaticPart manuallyReconcileXTJackpotTransactionJoinPoint;
    private static JoinPoint.StaticPart reconcileSaveXTJackpotsJoinPoint;
    private static JoinPoint.StaticPart notifyNsForRealityCheckJoinPoint;
    private static JoinPoint.StaticPart autoCompleteGIPLotteryTransactionJoinPoint;
    private static JoinPoint.StaticPart notifyGameInProgressJoinPoint;
    private static JoinPoint.StaticPart updateJackpotWinAmountProcessJoinPoint;
    private static JoinPoint.StaticPart reconcileJackpotWinUpdateJoinPoint;
    private static JoinPoint.StaticPart partialPayoutGIPTransactionJoinPoint;

    static {
        // The static parts are built before the delegate, and both exist before any static method
        // of this class can run from another class.
        initJoinPoints();

        gManager = new RGSManagerDelegate();
    }

    /**
     * <p/>
     * Player and Session Related Request Handlers
     * <p/>
     */

    // Each public entry point runs its body through the Jamon monitoring aspect.
    public static void createPlayerSession(FlowAwareRGSContext context) throws RGSManagerException {
        // Every exception raised while building the join point, in the advice or in the body lands
        // in the single catch below.
        try {
            // The this and target slots are null because the method is static; the context is the
            // only argument recorded.
            JoinPoint joinPoint = Factory.makeJP(createPlayerSessionJoinPoint, null, null, context);
            // The slot order is fixed: the closure's run casts state[0] to the context type and
            // state[1] to JoinPoint.
            Object[] state = new Object[] {context, joinPoint};
            // linkClosureAndJoinPoint attaches the closure to the join point before the closure is
            // handed to the monitor, and the body then runs from inside the advice through the
            // closure.
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new CreatePlayerSessionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            // rethrow always throws, so this throw is never reached at run time and only shows the
            // compiler that the block ends. Checked exceptions such as RGSManagerException keep
            // their original type for the caller.
            throw rethrow(t);
        }
    }

    /**
     * Resolves the game and its technology from the UserInfo seed, then routes to a session
     * processor keyed by chain type, channel and the user's technology. IXF-integrated lottery
     * games use the skbPlayerSessionProcessor_ prefix and all other games use
     * playerSessionProcessor_, so a chain type printing as STD on a non-lottery game gives
     * playerSessionProcessor_STD. A failed lookup ends the call with RGSManagerException before
     * any processor runs.
     */
    static final void createPlayerSessionBody(FlowAwareRGSContext context, JoinPoint joinPoint) {
        // The flow seed must be a UserInfo; any other seed type fails this cast with a
        // ClassCastException.
        UserInfo userInfo = (UserInfo) context.getFlowSeedData();
        // Both are declared outside the try so the routing step after the catch can read them; the
        // null checks inside ensure they are set when that step is reached.
        GameValue game = null;
        TechnologyTypeValue dbTechnology = null;
        try {
            // The paymodel id is looked up first from the software id because the game query is
            // keyed by skin code, channel name, presentation type and that id.
            int paymodelId = DataManager.getInstance().getPaymodelId(userInfo.getSoftwareId());
            game = DataManager.getInstance().getGamebyPaymodelId(userInfo.getSkinCode(),
                    userInfo.getChannel().name(), userInfo.getPresentationType(), paymodelId);
        
            // A missing game is logged and raised as RGSManagerException with the same text, so
            // the technology lookup never runs with a null game.
            if (game == null) {
                LogFacade.logError(RGSManager.class, "Can not get game value form database when create player session[game is null].");
    
                throw new RGSManagerException("Can not get game value form database when create player session[game is null].");

            }

            // For this lookup a null presentation type is replaced by the enum default through
            // getDefaultIfNull, while the game query above received the raw value; the game id
            // comes from the resolved game.
            dbTechnology = DataManager.gInstance.getTechnologyBySkinChannelGamePresentationType(userInfo.getSkinCode(),
                                    userInfo.getChannel(), PresentationTypeEnum.getDefaultIfNull(userInfo.getPresentationType()), game.mGameId);
            // If no technology matches the combination, the call ends in the same way as a missing
            // game.
            if (dbTechnology == null) {
                LogFacade.logError(RGSManager.class, "Can not get technology value form database when create player session[getTechnologyBySkinChannelGamePresentationType()].");

                throw new RGSManagerException(
                        "Can not get technology value form database when create player session[getTechnologyBySkinChannelGamePresentationType()].");
            }
        } catch (GameException e) {
            // A GameException from either lookup is logged with a generic message and rethrown
            // wrapped in RGSManagerException, which keeps it as the cause.
            LogFacade.logError(RGSManager.class, "Can not get game or dbTechnology value form database when create player session.");
            
            throw new RGSManagerException(e);
        }
        
        // Both conditions must hold: an IXF technology with a non-lottery game, or a lottery game
        // on another integration type, takes the standard branch; the enum constant is compared by
        // identity.
        if (TechnologyIntegrationType.IXF == dbTechnology.getIntegrationType() && game.isLotteryGame()) {
           
            // The technology argument comes from the seed UserInfo, not from dbTechnology, which
            // only decides the branch.
            gManager.getProcessor("skbPlayerSessionProcessor_" + context.getChainType(),
                    context.getChannel(), ((UserInfo)context.getFlowSeedData()).getTechnology()).process(context);
        } else {
            gManager.getProcessor("playerSessionProcessor_" + context.getChainType(),
                    context.getChannel(), ((UserInfo)context.getFlowSeedData()).getTechnology()).process(context);
        }
    }

    /**
     * <p/>
     * Saves the game outcome, using context object indicators to switch the execution unit.
     * <p/>
     * flag[isPartialPayout]: Partial Payout Unit
     * flag[isLoop]: Loop Patch Unit
     * all others: use the context chain type
     * <p/>
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void saveGameOutcome(FlowAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveGameOutcomeJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            // The context goes to the advice directly as well as inside the closure state, so the
            // monitor can use it without unpacking the closure.
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new SaveGameOutcomeClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void saveGameOutcomeBody(FlowAwareRGSContext context, JoinPoint joinPoint) {

        // nanoTime is read before routing so the logged interval covers whichever processor is
        // chosen; only the difference between the two readings is used.
        long startTime = System.nanoTime();

        // The null check must come first, because casting a missing flag to boolean would fail on
        // unboxing. A Boolean false falls through to the loop test, and a true flag wins even when
        // IS_LOOP is also set.
        if (context.getObject(IS_PARTIAL_PAYOUT) != null
                && (boolean) context.getObject(IS_PARTIAL_PAYOUT)) {
            gManager.getProcessor("gameTransactionProcessor_PP").process(context);
        } else if (context.getObject(IS_LOOP) != null) {
            // Only presence is tested, so IS_LOOP set to Boolean.FALSE still selects the loop
            // processor.
            gManager.getProcessor("gameTransactionProcessor_loop").process(context);
        } else {
            // Default route by chain type; a chain type printing as STD yields
            // gameTransactionProcessor_STD.
            gManager.getProcessor("gameTransactionProcessor_" + context.getChainType()).process(context);
        }

        long endTime = System.nanoTime();
        // Elapsed nanoseconds are truncated to whole milliseconds, so 2,999,999 ns is logged as 2;
        // the line holds the RGS_MGR component name, a tab, then the milliseconds. If a processor
        // throws, no timing line is logged.
        LogFacade.logPersistentPerfData(
                LogComponentEnum.RGS_MGR.toString() + "\t" + Long.toString(TimeUnit.MILLISECONDS.convert(endTime - startTime, TimeUnit.NANOSECONDS)));

    }

    public static void terminateSession(RGSContext context) throws RGSManagerException {
        try {
            // terminateSession takes a plain RGSContext, so its closure casts state[0] to
            // RGSContext rather than to a subtype.
            JoinPoint joinPoint = Factory.makeJP(terminateSessionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new TerminateSessionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs the terminate processor unconditionally, then an optional post-terminate step chosen
     * from the UserInfo seed. With a null integration mode nothing follows. Players that GameUtil
     * judges anonymous try-mode from skin code and unique id get
     * postTerminateSessionProcessor_TRY_ANON, and all others get the integration mode's dbCode
     * appended, so a dbCode of X gives postTerminateSessionProcessor_X.
     */
    static final void terminateSessionBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("terminateSessionProcessor").process(context);
        // The seed is read only after the terminate processor has run, so the seed the context
        // holds at that point is used; it must be a UserInfo.
        UserInfo userinfo = (UserInfo)context.getSeedData();
        if(userinfo.getIntegrationMode() != null) {
            boolean isAnonymous = GameUtil.isTryModeAnonymousPlayer(userinfo.getSkinCode(), userinfo.getUniqueId());
            if (isAnonymous) {
                gManager.getProcessor("postTerminateSessionProcessor_TRY_ANON").process(context);
            } else {
                gManager.getProcessor("postTerminateSessionProcessor_" + ((UserInfo)context.getSeedData()).getIntegrationMode().dbCode()).process(context);
            }
        }
    }

    /**
     * Reconcile hook for XT.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void reconcileXTTransaction(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(reconcileXTTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new ReconcileXTTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs the reconcile processor, then reads the statuses from the seed as that processor left
     * them. The loop processor follows only when the next status equals the IN_PROGRESS code and
     * the current status is not VOID, so next IN_PROGRESS with current VOID skips it. The
     * constants sit on the left of equals, so a null status simply fails the test.
     */
    static final void reconcileXTTransactionBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("xtReconcileProcessor").process(context);
        XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();
        String currentTxnStatus = recon.getTxStatusCode();
        String nextTxnStatus = recon.getNextStatus();
        if (GameTxStatus.IN_PROGRESS.getStatusCode().equals(nextTxnStatus) && !GameTxStatus.VOID.getStatusCode().equals(currentTxnStatus)) {
            gManager.getProcessor("xtReconcileLoopProcessor").process(context);
        }
    }

    /**
     * XT mhb reconcile hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void reconcileXTMhbTransaction(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(reconcileXTMhbTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new ReconcileXTMhbTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A pending status of WAGER_PENDING or FEED_PENDING sends the seed through the mhb reconcile
     * processor first. Any other pending status, including null, goes straight to
     * jpsReconcileFollowProcessor.
     */
    static final void reconcileXTMhbTransactionBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();
        if (GameTxStatus.WAGER_PENDING.getStatusCode().equals(recon.getPendingStatus()) ||
                GameTxStatus.FEED_PENDING.getStatusCode().equals(recon.getPendingStatus())) {
            gManager.getProcessor("xtMhbReconcileProcessor").process(context);
            // The seed is fetched again after the processor, so the follow-up test sees statuses
            // set during processing, or a seed that processing replaced.
            recon = (XTReconcileSeed) context.getSeedData();
            String nextTxStatus = recon.getNextStatus();
            String currentTxStatus = recon.getTxStatusCode();
            // The follow-up runs only if processing was not stopped, the next status is COMPLETED,
            // and the current status is neither VOID nor IN_PROGRESS; current IN_PROGRESS with
            // next COMPLETED therefore ends without it.
            if (!context.isStopProcessing() && GameTxStatus.COMPLETED.getStatusCode().equals(nextTxStatus) &&
                    !GameTxStatus.VOID.getStatusCode().equals(currentTxStatus) &&
                    !GameTxStatus.IN_PROGRESS.getStatusCode().equals(currentTxStatus)) {
                gManager.getProcessor("jpsReconcileFollowProcessor").process(context);
            }
        } else {
            // Non-pending reconciles skip the mhb processor but still get the follow-up, with no
            // stop-processing or status checks.
            gManager.getProcessor("jpsReconcileFollowProcessor").process(context);
        }
    }

    /**
     * XT cancel hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void cancelXTTransaction(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelXTTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new CancelXTTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The body adds no logic of its own and hands the context to xtCancelProcessor.
     */
    static final void cancelXTTransactionBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("xtCancelProcessor").process(context);
    }

    /**
     * XT operation void hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void opVoidXTTransaction(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(opVoidXTTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new OpVoidXTTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A fixed processor name with no branching; the context type alone decides nothing here.
     */
    static final void opVoidXTTransactionBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("xtOpVoidProcessor").process(context);
    }

    /**
     * XT Get ns player balance hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void getXtNSPlayerBalance(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(getXtNSPlayerBalanceJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new GetXtNSPlayerBalanceClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The chain returns void, so any balance outcome must reach callers through the context or
     * other side effects of the processor.
     */
    static final void getXtNSPlayerBalanceBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("xtNSPlayerBalanceProcessor").process(context);
    }

    /**
     * Customer operation hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void customerOperation(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(customerOperationJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new CustomerOperationClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * customerOperationPassthrough is fixed; the context's configuration is not read here for
     * routing.
     */
    static final void customerOperationBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("customerOperationPassthrough").process(context);
    }

    /**
     * Mobile validation processor hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void mobileValidationProcessor(FlowAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(mobileValidationProcessorJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new MobileValidationProcessorClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The chain type selects the variant, so a chain type printing as STD gives
     * mobileValidationProcessor_STD; no other context field affects the name.
     */
    static final void mobileValidationProcessorBody(FlowAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("mobileValidationProcessor_" + context.getChainType()).process(context);
    }

    /**
     * JPS validation hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void validateJPS(RGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(validateJPSJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new ValidateJPSClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unlike the XT reconcile bodies, validation reads no seed status and always runs the same
     * single processor.
     */
    static final void validateJPSBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("validateJPSProcessor").process(context);
    }

    /**
     * XT void hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void voidXTTransaction(RGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(voidXTTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new VoidXTTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Takes a plain RGSContext, unlike opVoidXTTransaction and cancelXTTransaction, which need a
     * ConfigurationAwareRGSContext.
     */
    static final void voidXTTransactionBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("xtVoidProcessor").process(context);
    }

    /**
     * Jackpot reconcile hook for XT.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void reconcileXTJackpotTransaction(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(reconcileXTJackpotTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new ReconcileXTJackpotTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs the jackpot reconcile processor, then the loop processor when the next status is
     * IN_PROGRESS and the current status is not VOID, as in reconcileXTTransaction. It then
     * re-reads the seed and runs jpsReconcileFollowProcessor when the next status is COMPLETED and
     * the current status is neither VOID nor IN_PROGRESS. Unlike the mhb path, it does not check
     * isStopProcessing before the follow-up.
     */
    static final void reconcileXTJackpotTransactionBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("xtJackpotReconcileProcessor").process(context);
        XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();
        String currentTxnStatus = recon.getTxStatusCode();
        String nextTxnStatus = recon.getNextStatus();
        if (GameTxStatus.IN_PROGRESS.getStatusCode().equals(nextTxnStatus) && !GameTxStatus.VOID.getStatusCode().equals(currentTxnStatus)) {
            gManager.getProcessor("xtReconcileLoopProcessor").process(context);
        }

        // The seed is read again so the follow-up test sees the statuses left by the loop
        // processor, if that processor ran.
        recon = (XTReconcileSeed) context.getSeedData();
        String nextTxStatus = recon.getNextStatus();
        String currentTxStatus = recon.getTxStatusCode();
        if (GameTxStatus.COMPLETED.getStatusCode().equals(nextTxStatus) &&
                !GameTxStatus.VOID.getStatusCode().equals(currentTxStatus) &&
                !GameTxStatus.IN_PROGRESS.getStatusCode().equals(currentTxStatus)) {
            gManager.getProcessor("jpsReconcileFollowProcessor").process(context);
        }
    }

    /**
     * Manual jackpot reconcile hook for XT.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void manuallyReconcileXTJackpotTransaction(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(manuallyReconcileXTJackpotTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new ManuallyReconcileXTJackpotTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The manual variant runs only its own processor, with none of the loop or follow-up steps of
     * reconcileXTJackpotTransactionBody.
     */
    static final void manuallyReconcileXTJackpotTransactionBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("xtJackpotManualReconcileProcessor").process(context);
    }

    /**
     * Jackpot reconcile save and notify hook for XT.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void reconcileSaveXTJackpots(ConfigurationAwareRGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(reconcileSaveXTJackpotsJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new ReconcileSaveXTJackpotsClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Saving and notifying after a jackpot reconcile is one processor call with a fixed name.
     */
    static final void reconcileSaveXTJackpotsBody(ConfigurationAwareRGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("jackpotReconcileSaveNotifyProcessor").process(context);
    }


    /**
     * Call NS for reality check.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void notifyNsForRealityCheck(RGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyNsForRealityCheckJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new NotifyNsForRealityCheckClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The processor is named notifyNsForRealityCheck without a Processor suffix; the delegate must
     * know it by exactly this string.
     */
    static final void notifyNsForRealityCheckBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("notifyNsForRealityCheck").process(context);
    }

    /**
     * Use for auto complete ticket for GIP lottery.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void autoCompleteGIPLotteryTransaction(RGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(autoCompleteGIPLotteryTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new AutoCompleteGIPLotteryTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Auto-completion routes to autoCompleteProcessor regardless of any context flag.
     */
    static final void autoCompleteGIPLotteryTransactionBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("autoCompleteProcessor").process(context);
    }

    /**
     * Game in progress notification hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void notifyGameInProgress(RGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyGameInProgressJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new NotifyGameInProgressClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A single fixed processor with no seed or status checks.
     */
    static final void notifyGameInProgressBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("notifyGameInProgressProcessor").process(context);
    }

    /**
     * Jackpot win amount update hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void updateJackpotWinAmountProcess(RGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateJackpotWinAmountProcessJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new UpdateJackpotWinAmountProcessClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The processor name matches the method name, updateJackpotWinAmountProcess.
     */
    static final void updateJackpotWinAmountProcessBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("updateJackpotWinAmountProcess").process(context);
    }

    /**
     * Jackpot win payout update reconcile hook.
     *
     * @param context The RGS context.
     * @throws RGSManagerException The exception definition from RGSManager.
     */
    public static void reconcileJackpotWinUpdate(RGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(reconcileJackpotWinUpdateJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new ReconcileJackpotWinUpdateClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Routes to jackpotWinPayoutUpdateReconcile, a name different from the entry point's own.
     */
    static final void reconcileJackpotWinUpdateBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("jackpotWinPayoutUpdateReconcile").process(context);
    }

    /**
     * Separate from the IS_PARTIAL_PAYOUT route in saveGameOutcome: this entry always uses
     * partialPayoutProcessor, not gameTransactionProcessor_PP.
     */
    public static void partialPayoutGIPTransaction(RGSContext context) throws RGSManagerException {
        try {
            JoinPoint joinPoint = Factory.makeJP(partialPayoutGIPTransactionJoinPoint, null, null, context);
            Object[] state = new Object[] {context, joinPoint};
            JamonAspect.aspectOf().rgsManagerJamonMonitor(
                    new PartialPayoutGIPTransactionClosure(state).linkClosureAndJoinPoint(65536), context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The processor name is fixed, so no context flag changes the route.
     */
    static final void partialPayoutGIPTransactionBody(RGSContext context, JoinPoint joinPoint) {
        gManager.getProcessor("partialPayoutProcessor").process(context);
    }

    /**
     * Builds one method-execution static part per public entry point, each assigned exactly once,
     * from a single Factory tied to this class and its source file name. The signature strings
     * give the method name, declaring type, parameter type and name, declared exception and return
     * type as plain text, so renaming a method or changing its parameter type means editing the
     * matching string, or the monitor sees stale details. Assignment order does not matter as long
     * as each field is set before its entry point first runs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RGSManager.java", RGSManager.class);
        createPlayerSessionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createPlayerSession", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 30);
        saveGameOutcomeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "saveGameOutcome", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 85);
        validateJPSJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "validateJPS", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 189);
        voidXTTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "voidXTTransaction", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 193);
        reconcileXTJackpotTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "reconcileXTJackpotTransaction",
                "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 197);
        manuallyReconcileXTJackpotTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "manuallyReconcileXTJackpotTransaction",
                "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 241);
        reconcileSaveXTJackpotsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "reconcileSaveXTJackpots", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 245);
        notifyNsForRealityCheckJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "notifyNsForRealityCheck", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 249);
        autoCompleteGIPLotteryTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "autoCompleteGIPLotteryTransaction",
                "com.mitatia.rgs.util.manager.RGSManager", "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 253);
        notifyGameInProgressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "notifyGameInProgress", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 257);
        updateJackpotWinAmountProcessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateJackpotWinAmountProcess",
                "com.mitatia.rgs.util.manager.RGSManager", "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 261);
        reconcileJackpotWinUpdateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "reconcileJackpotWinUpdate", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 270);
        terminateSessionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "terminateSession", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 102);
        partialPayoutGIPTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "partialPayoutGIPTransaction", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.RGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 274);
        reconcileXTTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "reconcileXTTransaction", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 118);
        reconcileXTMhbTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "reconcileXTMhbTransaction", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 141);
        cancelXTTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "cancelXTTransaction", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 166);
        opVoidXTTransactionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "opVoidXTTransaction", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 170);
        getXtNSPlayerBalanceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getXtNSPlayerBalance", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 174);
        customerOperationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "customerOperation", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 180);
        mobileValidationProcessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "mobileValidationProcessor", "com.mitatia.rgs.util.manager.RGSManager",
                "com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext", "context",
                "com.mitatia.rgs.util.manager.RGSManagerException", "void"), 185);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable escapes unchanged. The RuntimeException return type lets callers
        // write throw rethrow(t), and T is inferred as an unchecked type, so no caller has to
        // declare Throwable.
        throw (T) thrown;
    }
}
