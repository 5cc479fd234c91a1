/*
 * Records how a player session's authorization ended: the seed user's auth flag picks ACTIVE or
 * FAILED, and the session row is updated with that flag, the authorization id, the current time
 * and, for a closing status, an end time. DAO failures are logged and rethrown as
 * RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.mxt;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.sql.Timestamp;

public class MxtUpdatePlayersessionProcess extends ARGSProcess {

	public void doProcess(RGSContext context) throws RGSManagerException {

		SessionStatus status;
		UserInfo user = (UserInfo) context.getSeedData();
		try {
			 if (user.isAuth()) {
                 status = SessionStatus.ACTIVE;
             } else {
                 status = SessionStatus.FAILED;
             }
			 UserInfoDAO dao=new UserInfoDAO();
			 int authorizationId = user.getAuthorizationId();
			 String statusFlag = status.getStatusFlag();
			 long sessionId = user.getSessionId();
			 // One timestamp serves as both the update and end time, so a closed session's two
			 // times match exactly.
			 Timestamp updateTime=RGSUtil.getTimestampWithNanos();
			 Timestamp endTime=null;
			 // Status is only ACTIVE or FAILED here, so an end time is set just for FAILED; an
			 // ACTIVE session keeps a null end time.
			 if((status!=SessionStatus.ACTIVE) && (status!=SessionStatus.PEND)){
				 	endTime=updateTime;
			 }
			 dao.updatePlayerSessionStatus(authorizationId, statusFlag, updateTime, endTime, sessionId);
			 
		 }catch (DaoException e) {
				LogFacade.logErrorExplicit(this.getClass(),
					"Exception occured while updating player session", e);
					throw new RGSManagerException(e);
			}
		
	}

}
