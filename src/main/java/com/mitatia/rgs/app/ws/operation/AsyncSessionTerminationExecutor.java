/*
 * Runs on its own thread to end a user's listed sessions in parallel and then mark that user's
 * game play as disabled. run() turns each SessionInfo into a UserInfo with TERMINATED status and
 * hands it to a fixed pool of worker threads. Each worker calls RGSManager.terminateSession and,
 * success or not, decrements a shared AtomicInteger. run() polls that counter until it reaches
 * zero or the pool is shut down, then shuts the pool down and writes the disabled game-play
 * indicator for the user id. cancel() interrupts the thread and shuts the pool, which ends both
 * the submit and wait loops early.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.GamePlayStateEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.bean.dao.SessionInfo;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.dao.GameManagementSessionDAO;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncSessionTerminationExecutor extends Thread
{

    private String strUserId;
    /**
     * Size of the fixed pool, so at most five terminations run at the same time.
     */
    private static final int NTHREADS = 5;

    private class TerminateTask implements Runnable
    {
        private final UserInfo userInfo;

        public TerminateTask(UserInfo user)
        {
            this.userInfo = user;
        }

        public void run()
        {
            try
            {
                RGSManager.terminateSession(new RGSContext(userInfo));
            }
            catch (RGSManagerException e)
            {
                LogFacade.logTrace(AsyncSessionTerminationExecutor.class, "Session Termination Failed");
                return;
            }
            finally
            {
                // Decrementing in finally makes a failed termination count as finished too;
                // without it the wait loop in run() would end only on shutdown or interrupt.
                counter.decrementAndGet();
            }

        }

    }

    private final ExecutorService exeService = Executors.newFixedThreadPool(NTHREADS);
    private List<SessionInfo> sessionsList;
    /**
     * Set to the list size in run() before any task is submitted, so it holds the number of tasks
     * not yet finished.
     */
    private AtomicInteger counter;
    
    public AsyncSessionTerminationExecutor(String userId, List<SessionInfo> paramList)
    {
		this.strUserId = userId;
        this.sessionsList = paramList;
    }
    
    /**
     * Terminates the sessions in parallel, waits for them to finish and then disables game play for the user.
     */
    public void run()
    {

    	try
    	{

			if (sessionsList != null && !sessionsList.isEmpty())
			{
				this.counter = new AtomicInteger(sessionsList.size());
            Iterator<SessionInfo> itr = this.sessionsList.iterator();
            while (itr.hasNext() && !exeService.isShutdown())
            {
				SessionInfo session = itr.next();
				UserInfo user = new UserInfo(session.getPlayerName(), session.getSkinCode(), session.getSessionId(),
						SessionStatus.TERMINATED, null, null);

				LogFacade.logTrace(AsyncSessionTerminationExecutor.class, "Session terminated");
                exeService.execute(new TerminateTask(user));
            }
            try
            {
                // Polls every 100 ms; with three sessions, for example, the loop ends once the
                // three tasks have taken the counter from 3 down to 0.
                while (counter.get() > 0 && !exeService.isShutdown())
                {
					Thread.sleep(100);
                }
            }
            catch (InterruptedException e)
            {
                LogFacade.logError(AsyncSessionTerminationExecutor.class, "Session termination interrupted", e);
                // Restores the interrupt flag so it is still visible after the wait is abandoned.
                Thread.currentThread().interrupt();
            }

			}
    	}
    	finally
    	{
			// Also runs when the list is null or empty, so the pool is shut down and the game-play
			// update is attempted in those cases as well.
			exeService.shutdown();

			try
			{
				// The DISABLED indicator is passed both as the new state and as the last argument
				// of the update.
				final int userId = Integer.parseInt(this.strUserId);
				GameManagementSessionDAO securityDao = new GameManagementSessionDAO();
				final Timestamp updateTimestamp = RGSUtil.getTimestampWithNanos();
				String newGamePlayState = GamePlayStateEnum.DISABLED.getGamePlayStateIndicator();
				securityDao.updateEnableGamePlayInd(newGamePlayState, updateTimestamp, userId, newGamePlayState);
			}
			catch (DaoException e1)
			{
				// A failed update is only logged; the thread still ends normally.
				LogFacade.logErrorExplicit(AsyncSessionTerminationExecutor.class, "Failed to update Game platform state to \"D\" by user:" + this.strUserId + "\n" + e1, new Object[0]);
			}
    	}
    }
    
    public void cancel()
    {
        // The interrupt breaks the sleep in the wait loop, and shutdown makes both loops in run()
        // stop at their next check; tasks already handed to the pool may still run.
        this.interrupt();
        this.exeService.shutdown();
    }

}
