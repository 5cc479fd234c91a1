/*
 * Handles a legacy game launch in two steps. execute first checks that the request names a player
 * or the session already holds one. It then resolves the game spec from the skin, software,
 * denomination and Flash client type, and logs in only when a uniqueid is present. It renders the
 * initial state as XML into the initstate request attribute, using the free play or cash refresh
 * depending on the session subject. login picks the integration mode and chain, renews the session
 * id and creates the player session. It then builds PlayerInfo from the operator's answer and
 * stores it with the subject and NSInfo. Business refusals go to the failure forward.
 */
package com.mitatia.rgs.util.war.action;

import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.spec.GameSpecFactory;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.RGSJAASUtil;
import com.mitatia.rgs.util.session.PlayerInfo;
import com.mitatia.rgs.util.session.SessionUtil;
import com.mitatia.rgs.util.session.limits.CashPlayLimits;
import com.mitatia.rgs.util.session.limits.FreePlayLimits;
import com.mitatia.rgs.util.session.ns.NSInfo;
import com.mitatia.rgs.util.type.ClientTypeEnum;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.war.cash.game.FreePlayServlet;
import com.mitatia.rgs.war.cash.game.GameServlet;
import com.mitatia.rgs.war.cash.game.IGameRefresh;

import java.io.StringWriter;
import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * The legacy (Flash) game start behind /init.do: logs the player in for one game, keeps in the
 * session (INT channel, STD presentation, as GameServlet and FreePlayServlet read it) the player's
 * subject, PlayerInfo and NSInfo, and answers the game's initial state (the game page refresh of
 * GameServlet or, for free play, FreePlayServlet), which also gives the session the click count
 * the client sends with its first post. The player is given by the operator's launch parameters
 * (uniqueid, nscode, skincode, countrycode, currencycode, language, securetoken) and the game by
 * softwareid with denomid, or currencycode with denomamount (as MxForwardingServlet passes them).
 * The session is created by RGSManager.createPlayerSession in the chain of the skin's integration on
 * the INT channel (XT1/XT2), MX when MxForwardingServlet marked the request, FPY for the free play
 * currency. A request without a player starts the game again for the player already in the
 * session, and is refused as expired (GE 1007) when there is none.
 */
public class GameStartAction extends Action {

	/** The free play currency. */
	private static final String kFreePlayCurrency = "FPY";

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Every session read and write below goes through this wrapper, so the values land where
		// the game servlets look for them.
		HttpSession session = new HttpSessionWrapper(request.getSession(), ChannelEnum.INT, PresentationTypeEnum.STD);
		try {
			String uniqueId = request.getParameter("uniqueid");
			// A request is accepted either with a new player (uniqueid) or with a subject already
			// in the session; when neither is there, it is refused.
			if (StringUtils.isNullOrEmpty(uniqueId) && SessionUtil.getRGSSubject(session) == null) {
				throw new BusinessGameException(ExceptionModuleEnum.GE, 1007);
			}
			String denom = request.getParameter("denomid");
			if (StringUtils.isNullOrEmpty(denom)) {
				// Without denomid, the two parameters are joined, so EUR and 0.10 give EUR0.10. A
				// missing parameter joins as the text null.
				denom = request.getParameter("currencycode") + request.getParameter("denomamount");
			}
			// With skincode S1, softwareid 200-1 and denomid 5, the key is /S1/200-1/5/ followed
			// by the text of ClientTypeEnum.FLASH. No matching spec gives GE 1011.
			IGameSpec gameSpec = GameSpecFactory.getInstance().getGameSpec("/" + request.getParameter("skincode") + "/"
					+ request.getParameter("softwareid") + "/" + denom + "/" + ClientTypeEnum.FLASH);
			if (gameSpec == null) {
				throw new BusinessGameException(ExceptionModuleEnum.GE, 1011);
			}
			// Without uniqueid the player already in the session is reused, but the spec must
			// still resolve.
			if (!StringUtils.isNullOrEmpty(uniqueId)) {
				login(request, session, uniqueId, gameSpec);
			}
			// Free play membership is read from the subject in the session, which login has just
			// stored, so login must come first.
			IGameRefresh refresh = RGSJAASUtil.isFreePlayMember(session) ? FreePlayServlet.getRefreshInstance()
					: GameServlet.getRefreshInstance();
			StringWriter initState = new StringWriter();
			// The init state is rendered as XML text for the success view to embed.
			DataNodeToXML.getStandardInstance().format(refresh.getInitState(gameSpec, session), initState);
			request.setAttribute("initstate", initState.toString());
			return mapping.findForward("success");
		} catch (BusinessGameException e) {
			LogFacade.logBusinessError(GameStartAction.class, "Game start refused: %s", e.getMessage());
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("errors.security.expired"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			request.setAttribute("exception", e);
			return mapping.findForward("failure");
		}
	}

	/**
	 * Creates the player's session for the game and keeps what the game servlets read in the HTTP
	 * session.
	 */
	private void login(HttpServletRequest request, HttpSession session, String uniqueId, IGameSpec gameSpec)
			throws Exception {
		String skinCode = gameSpec.getSkinCode();
		String currencyCode = gameSpec.getCurrencyCode();
		String nsCode = request.getParameter("nscode");
		if (StringUtils.isNullOrEmpty(nsCode)) {
			// Without nscode, the skin's operator code is used.
			nsCode = DataManager.getInstance().getSkin(skinCode).mOperatorCd;
		}
		GameValue game = DataManager.getInstance().getGamebyPaymodelId(skinCode, ChannelEnum.INT.name(),
				PresentationTypeEnum.STD.toString(), gameSpec.getModelId());
		// The game must exist for the skin on INT/STD by the spec's paymodel id, or the launch is
		// refused with GE 1011.
		if (game == null) {
			throw new BusinessGameException(ExceptionModuleEnum.GE, 1011);
		}

		IntegrationModeEnum mode = (IntegrationModeEnum) request.getAttribute("IntegrationMode");
		// An MX mark on the request wins. Otherwise the skin's first XT1 or XT2 mode sets both the
		// mode and the chain of the same name. With neither, the chain stays null and the mode
		// keeps the request attribute's value.
		ChainTypeEnum chainType = mode == IntegrationModeEnum.MX ? ChainTypeEnum.MX : null;
		if (chainType == null) {
			for (IntegrationModeEnum skinMode : DataManager.getInstance().getIntegrationModes(skinCode, ChannelEnum.INT)) {
				if (skinMode == IntegrationModeEnum.XT1 || skinMode == IntegrationModeEnum.XT2) {
					mode = skinMode;
					chainType = ChainTypeEnum.valueOf(skinMode.name());
					break;
				}
			}
		}
		// The free play currency overrides any chain chosen above, while mode keeps its value.
		if (kFreePlayCurrency.equals(currencyCode)) {
			chainType = ChainTypeEnum.FPY;
		}

		String countryCode = request.getParameter("countrycode");
		String language = request.getParameter("language");
		// The session id is renewed before session.getId() is first read below, so the player
		// records get the id issued at login.
		request.changeSessionId();
		UserInfo user = new UserInfo(uniqueId, nsCode, skinCode, request.getRemoteAddr(), currencyCode, "FLSH",
				countryCode, language, request.getParameter("securetoken"), session.getId(), 0.0, gameSpec.getDenomId(),
				game.mGameId, gameSpec.getSoftwareId(), "", game.mGameName, null, null, ChannelEnum.INT, mode);
		user.setChainType(chainType);
		user.setPresentationType(PresentationTypeEnum.STD.toString());
		user.setTechnology("FLSH");
		// createPlayerSession fills user with its status, ids, balance, limits and subject. Any
		// status but SUCCESS is refused as GE 1007.
		RGSManager.createPlayerSession(new FlowAwareRGSContext(user));
		if (user.getStatus() != RGSResponseStatus.SUCCESS) {
			LogFacade.logBusinessError(GameStartAction.class, "Login of %s refused: %s", uniqueId, user.getStatus());
			throw new BusinessGameException(ExceptionModuleEnum.GE, 1007);
		}

		// A free play player starts with the skin's free play credit, and every other player
		// starts with the operator's balance.
		PlayerInfo player = new PlayerInfo(user.getPlayerId().intValue(), uniqueId, nsCode, skinCode, countryCode,
				currencyCode, language, (int) user.getSessionId(), game.mGameId, session.getId(), chainType == ChainTypeEnum.FPY
				? DataManager.getInstance().getSkin(skinCode).mFreePlayCreditAmount : user.getNSBalance(),
				BigDecimal.valueOf(user.getLossLimit()), BigDecimal.valueOf(user.getStakeLimit()),
				user.getLossLimitExpiration(), user.getSessionLimit(), user.getSecureToken(), "", user.getXtBalances(),
				user.getCustomCommNode(), null, user.getXtToken(), ChannelEnum.INT, mode);
		player.setChainType(chainType);
		player.setSessionPartition(user.getSessionPartition());
		// The limit strategy follows the chain: FreePlayLimits for FPY, otherwise CashPlayLimits.
		player.setLimitStrategy(chainType == ChainTypeEnum.FPY ? new FreePlayLimits() : new CashPlayLimits());
		// These values are stored only after a successful login, so a refused login leaves the
		// session's earlier player in place.
		SessionUtil.setRGSSubject(session, user.getSubject());
		SessionUtil.setPlayerInfo(session, player);
		SessionUtil.setNSInfo(session, new NSInfo(nsCode, skinCode, user.getSecureToken()));
		LogFacade.logInfo(GameStartAction.class, "Player %s started game %s in session %s", uniqueId,
				gameSpec.getSoftwareId(), user.getSessionId());
	}
}
