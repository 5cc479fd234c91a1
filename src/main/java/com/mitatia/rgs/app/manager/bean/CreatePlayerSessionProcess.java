package com.mitatia.rgs.app.manager.bean;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Records the player session of an authorization on the database: the player row is made on the
 * player's first visit to the skin, then a new session row is written, ACTIVE when the
 * authorization succeeded, else FAILED and ended at once. The new session id and its partition
 * date are handed back on the seed UserInfo.
 */
public class CreatePlayerSessionProcess extends ARGSProcess {

	public void doProcess(RGSContext context) throws RGSManagerException {
		UserInfo user = (UserInfo) context.getSeedData();
		try {
			UserInfoDAO dao = new UserInfoDAO();
			Timestamp now = RGSUtil.getTimestampWithNanos();

			// no row (a first visit to the skin): null
			Long playerId = dao.getPlayerId(user.getUniqueId(), user.getSkinCode());
			if (playerId == null) {
				playerId = dao.generatePlayerId();
				dao.createPlayer(playerId, user.getSkinCode(), user.getUniqueId(), user.getUniqueId().toUpperCase(),
						user.getCountryCode(), user.getCurrencyCode(), user.getLanguage(), now, now);
			}

			SessionStatus status = user.isAuth() ? SessionStatus.ACTIVE : SessionStatus.FAILED;
			long sessionId = ((Number) dao.generatePlayerSessionId().get("sessionId")).longValue();
			Date partitionDate = user.getPartitionDate();
			dao.createPlayerSession(sessionId, playerId, status.getStatusFlag(), now,
					status == SessionStatus.ACTIVE ? null : now, user.getIPAddress(), user.getAppSessionId(),
					user.getSecureToken(), user.getDenomId(), user.getGameId(), user.getStakeLimit(), user.getLossLimit(),
					user.getAuthorizationId(), partitionDate, user.getLossLimitExpiration(), user.getTerminalId(),
					user.getLanguage(), user.getSoftwareId(), ChannelEnum.getString(user.getChannel()),
					user.getIntegrationMode() == null ? null : user.getIntegrationMode().dbCode(),
					user.getPresentationType(), null, user.getFreespinLines(),
					user.getFreespinBetPerLine() == null ? 0 : user.getFreespinBetPerLine().doubleValue(),
					user.getFreespinTokenID(), user.getTechnology());

			user.setPlayerId(playerId);
			user.setSessionId(sessionId);
			user.setSessionPartition(partitionDate);
		} catch (DaoException e) {
			LogFacade.logErrorExplicit(this.getClass(), "Exception occured while creating player session", e);
			throw new RGSManagerException(e);
		}
	}
}
