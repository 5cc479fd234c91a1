/*
 * Keeps a separate in-memory SingleOutcomeGameStore for each combination of HTTP session, channel
 * and presentation type, and routes both saves and reads to it. The stores live in a static
 * concurrent map and are created on first use. The singleton's constructor reads the
 * freeplay_gamestore config section and schedules an OutcomeCleaner on a Timer, which periodically
 * drops stores whose age exceeds a configured limit. stop() ends that timer.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.SystemUtil;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class FreePlayGameStore implements IGameStore {
	
	/**
	 * Eager singleton: loading the class runs the constructor, so a missing or unreadable
	 * freeplay_gamestore section makes class initialisation fail with the CriticalGLERtException
	 * raised there.
	 */
	public static final FreePlayGameStore INSTANCE = new FreePlayGameStore();
	
	/**
	 * Static and concurrent because request threads add entries while the timer thread iterates
	 * and removes them.
	 */
	private static final Map<String, SingleOutcomeGameStore> STORES =
			new ConcurrentHashMap<String, SingleOutcomeGameStore>();
			
	private Timer timer;
	
	private FreePlayGameStore() {
		IDataNode gamestoreConfig;
		try {
			gamestoreConfig = Config.getSectionNode("freeplay_gamestore");
			long delay = SystemUtil.minToMs(gamestoreConfig.getInt("start_after_minutes"));
			long period = SystemUtil.minToMs(gamestoreConfig.getInt("wake_up_minutes"));
			// new Timer() starts a non-daemon thread, so it keeps running until stop() cancels it.
			timer = new Timer();
			 // The first cleanup runs after delay, then repeats every period with fixed delay
			 // between runs.
			 timer.schedule(new OutcomeCleaner(), delay, period);
		} catch (DataException e) {
			throw new CriticalGLERtException(e);
		}
	}
	
	private IGameStore getStore(final String sessionId, final String channel, final String presentationType) {
		// String.valueOf turns a null session id into the text "null", so all requests without a
		// session share one store.
		StringBuilder storeKeyBuilder = new StringBuilder(String.valueOf(sessionId));
		
		storeKeyBuilder.append("_");
		storeKeyBuilder.append(channel);
		storeKeyBuilder.append("_");
		// Key format is session_channel_presentation, e.g. session "s1", channel "X", type "Y"
		// gives "s1_X_Y".
		storeKeyBuilder.append(presentationType);

		// computeIfAbsent is atomic on ConcurrentHashMap, so two concurrent first requests for one
		// key get the same store.
		return STORES.computeIfAbsent(storeKeyBuilder.toString(), key -> new SingleOutcomeGameStore());
	}
	
	@Override
	public List<Map<String, Object>> getLastGameTxnOutcomes(final GameParams gameParams, 
			final PlayerParams playerParams, final NSParams nsParams) throws GameException {
		
		// The key is derived exactly as in saveGameState, so a read reaches the store that an
		// earlier save from the same session, channel and presentation type filled.
		String sessionId = playerParams.getHttpSessionId();
		String channel = ChannelEnum.getString(playerParams.getChannel());
		String presentationType = PresentationTypeEnum.getString(gameParams.getPresentationType());
		IGameStore store = getStore(sessionId, channel, presentationType);
		
		return store.getLastGameTxnOutcomes(gameParams, playerParams, nsParams);
	}

	@Override
	public SaveGameResponse saveGameState(SaveGameRequest request) {
		String sessionId = request.getPlayerParams().getHttpSessionId();
		String channel = ChannelEnum.getString(request.getPlayerParams().getChannel());
		String presentationType = PresentationTypeEnum.getString(request.getGameParams().getPresentationType());
		IGameStore store = getStore(sessionId, channel, presentationType);
		return store.saveGameState(request);
	}

    /**
     * Only stops the cleanup; stores already in STORES stay in place.
     */
    public void stop() {
        timer.cancel();
    }

    private static class OutcomeCleaner extends TimerTask {
        /**
         * Read once, when OutcomeCleaner is first initialised, which happens when the constructor
         * creates it.
         */
        private static int sessionLimit;	
    		
        static {
        	try {
				sessionLimit = Config.getSectionNode("freeplay_gamestore").getInt("remove_session_older_minutes");
			} catch (DataException e) {
				throw new CriticalGLERtException(e);
			}
        }

        @Override
        public void run() {
            // ConcurrentHashMap's key view is weakly consistent, so removing entries while looping
            // throws no ConcurrentModificationException.
            Set<String> keys = STORES.keySet();
            for (String key : keys) {
                SingleOutcomeGameStore store = STORES.get(key);
                // The store's age() is compared directly with the configured value, and only
                // stores strictly older than it are removed.
                if (store.age() > sessionLimit) {
                    STORES.remove(key);
                }
            }
        }
    }
}
