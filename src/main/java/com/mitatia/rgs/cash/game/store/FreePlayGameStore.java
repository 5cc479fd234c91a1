package com.mitatia.rgs.cash.game.store;

import com.talrolin.rgs.gle.common.xml.txn.TxnInfo;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.common.game.store.SingleOutcomeGameStore;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
    This class is to support Free Play mode for cash games.
    Each HTTP session is backed by its own SingleOutcomeGameStore instance,
    kept in memory; a timer task removes instances that have not been used
    for a configured number of minutes.
*/
public class FreePlayGameStore implements IGameStore, GameConstants 
{
    /**
     * Built when the class loads. The constructor starts the cleaner timer, so loading the class
     * schedules the task.
     */
    public static final FreePlayGameStore gInstance = new FreePlayGameStore();
    /**
     * This field has no initializer, so the map assigned by the constructor during gInstance
     * creation is not overwritten by later static initialization.
     */
    protected static Map<String,SingleOutcomeGameStore> gIndividualStateMap;
    private boolean mCleanerStarted;
    private IndividualOutcomeCleaner mCleaner;
    private Timer mCleanerTimer;
    /**
     * Running total of entries removed across all cleaner runs; it is only logged.
     */
    private long outcomesGenerated = 0;

    public void startCleaner()
    {
          if(LogFacade.isTraceEnabled(FreePlayGameStore.class))
              LogFacade.logTrace(IndividualOutcomeCleaner.class,"Starting Cleaner Thread");
          
          try
          {
              // A second call while running logs an error and schedules nothing.
              if ( !mCleanerStarted )
              {
                  // Create Task
                  mCleaner = new IndividualOutcomeCleaner();
                  
                  // Create Timer
                  mCleanerTimer = new Timer();

                  // Minutes are turned into milliseconds, e.g. start_after_minutes 5 gives a first
                  // run after 300000 ms. Timer.schedule rejects a negative delay or a period of 0
                  // or less, so wake_up_minutes 0 throws.
                  IDataNode gamestoreConfig = Config.getSectionNode( "freeplay_gamestore" );
        
                  // Schedule Task
                  mCleanerTimer.schedule( mCleaner, 60000 * 
                                                    gamestoreConfig.getInt( "start_after_minutes" ),
                	  							  60000 * 
                	  							  gamestoreConfig.getInt( "wake_up_minutes" ) );

                  // Set cleaner running flag
                  mCleanerStarted = true;
                  if(LogFacade.isTraceEnabled(FreePlayGameStore.class))
                      LogFacade.logTrace(IndividualOutcomeCleaner.class,"Cleaner Thread will start after " + gamestoreConfig.getInt( "start_after_minutes" ) + " minutes and wake up "
                    		  + "every " + gamestoreConfig.getInt( "wake_up_minutes" ) + " minutes");
              }
              else
                  LogFacade.logError( FreePlayGameStore.class, "Cleaner Thread Already Started" );
          }
          catch (Exception e)
          {
              // Any failure while reading config or scheduling is only logged. mCleanerStarted
              // stays false and no entries are ever removed.
              LogFacade.logError(FreePlayGameStore.class,"Cannot start cleaner thread",e);
          }        
    }
    
  
    public static final FreePlayGameStore getInstance()
    {
      return gInstance;      
    }
    
    private FreePlayGameStore()
    {
        gIndividualStateMap = new ConcurrentHashMap< String,SingleOutcomeGameStore >();
        
        // A new instance always has the flag false, so the cleaner always starts at construction.
        if (!mCleanerStarted)
            startCleaner();
        
        LogFacade.logTrace(FreePlayGameStore.class,"Created FREEPLAYGAMESTORE");
    }
    
    
     /**
     * Gets the open game of the player from the session's game store.
     *
     * @param playerInfo    The session to get the GameSpec for
     * @return IGameSpec of the open game
    */   
    public IGameSpec getOpenGame( IPlayerInfo playerInfo ) throws GameException
    {
       try
       {
          // Keyed by HTTP session id; the first call for a session creates its store. Refreshing
          // the timestamp keeps the entry from being removed by the cleaner.
          SingleOutcomeGameStore instance = gIndividualStateMap.computeIfAbsent(playerInfo.getHttpSessionId(), id -> new SingleOutcomeGameStore());

          //Set new time every time this instance is used for getOpenGame
          instance.setTimeStamp(new Date().getTime());
          return instance.getOpenGame(playerInfo);
       }
       catch( NumberedException e )
        {
            // Unlike the other methods, this one maps failures to CriticalGameException.
            throw new CriticalGameException( e );
        }
    }

     /**
     * Loads the game state from the session's game store.
     *
     * @param gameSpec      The GameSpec to retrieve
     * @param playerInfo    The session to get the GameSpec for
     * @return IDataNode representing outcome and saved state
    */   
    @Override
    public IDataNode getGameState( IGameSpec gameSpec, IPlayerInfo playerInfo )
    throws GameException
    {
       try
       {
          SingleOutcomeGameStore instance = gIndividualStateMap.computeIfAbsent(playerInfo.getHttpSessionId(), id -> new SingleOutcomeGameStore());

          //Set new time every time this instance is used for getGameState
          instance.setTimeStamp(new Date().getTime());
          return instance.getGameState(gameSpec, playerInfo);
       }
       catch( NumberedException e )
        {
            throw new CorruptDataGameException( e );
        }

    }
    
     /**
     * Updates the game state in the session's game store.
     *
     * @param playerInfo    The session to update the state for
     * @return IDataNode representing outcome and saved state
    */   
    @Override
     public IDataNode updateGameState( IPlayerInfo playerInfo, IDataNode outcome, IDataNode dbState, long seedTxnId ) 
    throws GameException
    {
      try
      {
          SingleOutcomeGameStore instance = gIndividualStateMap.computeIfAbsent(playerInfo.getHttpSessionId(), id -> new SingleOutcomeGameStore());

          //Set new time every time this instance is used for updateGameState
          instance.setTimeStamp(new Date().getTime());

           return instance.updateGameState(playerInfo, outcome, dbState, seedTxnId);
      }
       catch( NumberedException e )
        {
            throw new CorruptDataGameException( e );
        }

    }


   /**
     * Retrieves the main outcome node from the previous transaction,
     * using a new SingleOutcomeGameStore instance.
     *
     * @param result The IDataNode hierarchy of the cached result of the last wager.
     */
    @Override
    public IDataNode getOutcomeNode( IDataNode result )
        throws GameException
    {
      try
       {
           // This store is never put in the map, so its timestamp has no effect on cleanup.
           SingleOutcomeGameStore instance = new SingleOutcomeGameStore();
           //Set new time every time this instance is used for getOutcomeNode
           instance.setTimeStamp(new Date().getTime());
           return instance.getOutcomeNode(result);
       }
       catch( NumberedException e )
        {
            throw new CorruptDataGameException( e );
        }

    }

    /**
        Gets the last outcomes for a game from the session's game store.
        @param gameSpec      The GameSpec to retrieve
        @param playerInfo    The session to get the GameSpec for
        @return List<Map<String, Object>> List containing the last outcomes
    */
    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes( IGameSpec gameSpec, IPlayerInfo playerInfo ) throws GameException
   {
      try
       {
          SingleOutcomeGameStore instance = gIndividualStateMap.computeIfAbsent(playerInfo.getHttpSessionId(), id -> new SingleOutcomeGameStore());

           //Set new time every time this instance is used for getLastGameTxnOutcomes
          instance.setTimeStamp(new Date().getTime());
          return instance.getLastGameTxnOutcomes(gameSpec, playerInfo);
       }
       catch( NumberedException e )
        {
            throw new CorruptDataGameException( e );
        }
    }
       
    /**
     * Saves play results for a free play game in the session's game store.
     *
     * @param request The SaveGameRequest object encapsulating all the
     *                necessary request information
     * @return IDataNode containing any important state
     */
   @Override
   public IDataNode saveGameState(SaveGameRequest request) throws GameException 
   {

        IPlayerInfo playerInfo = request.getPlayerInfo();

        try
        {
           SingleOutcomeGameStore instance = gIndividualStateMap.computeIfAbsent(request.getPlayerInfo().getHttpSessionId(), id -> new SingleOutcomeGameStore());

            //Set new time every time this instance is used for saveGameState
            instance.setTimeStamp(new Date().getTime());


            IDataNode saveResultNode = instance.saveGameState(request);
           
            // Proxy fields are read from the keys pending, txnid, totalPayout and totalWager of
            // the saved result. "Finished" is true only when pending is exactly 0.0.
            if(playerInfo.isFromProxy())
            {
              TxnInfo txnNodeInfo = new TxnInfo();
              txnNodeInfo.setTxn( new TxnInfo.Txn() );

              playerInfo.setTxnNode( txnNodeInfo );

              TxnInfo.Txn sgLogMessageNode = playerInfo.getTxnNode().getTxn();

              // Set/store the various fields of the proxy server request node.
              sgLogMessageNode.setFinished( ( saveResultNode.getDouble("pending"))  == 0.0 ? true : false );
              sgLogMessageNode.setId( String.valueOf( saveResultNode.getLong("txnid") ) );
              sgLogMessageNode.setTotalPayout( saveResultNode.getDouble("totalPayout"));
              sgLogMessageNode.setTotalWager( saveResultNode.getDouble("totalWager"));

            }
           
           return saveResultNode;
        }
        catch( NumberedException e )
        {
            throw new CorruptDataGameException( e );
        }

        catch (DataException e)
        {
            // Raised by the getDouble/getLong reads of the result node.
            throw new CorruptDataGameException( e );
        }

  }


/**
 * A non-static inner class, so each run adds to the enclosing store's outcomesGenerated.
 */
class IndividualOutcomeCleaner extends TimerTask
{

  @Override
  public void run()
  {
      try
      {
          long counter = 0;
          
          if(LogFacade.isTraceEnabled(IndividualOutcomeCleaner.class))
              LogFacade.logTrace(IndividualOutcomeCleaner.class,"TimerTask: Size of gIndividualStateMap before cleanup = " + gIndividualStateMap.size());
          
           long current_time = System.currentTimeMillis();
           
           // Entries are removed through the iterator of the key set view. An entry removed
           // elsewhere during the loop reads back as null and is skipped.
           Set<String> outcomes = gIndividualStateMap.keySet();
           Iterator<String> iter = outcomes.iterator();
           SingleOutcomeGameStore outcome = null;
           Object key = null;
          
          while(iter.hasNext())
          {
            key = iter.next();
                  
            // The age limit is re-read for each entry. With remove_session_older_minutes 30, an
            // entry idle for more than 1800000 ms is removed; exactly 1800000 ms is kept.
            outcome = gIndividualStateMap.get(key);
             
             // Remove outcomes that are older than X minutes            		 
          		if(outcome != null && (System.currentTimeMillis() - outcome.getTimeStamp()) > (  60000 * Config.getSectionNode( "freeplay_gamestore" ).getInt( "remove_session_older_minutes" )))
          		{
                  //If outcome is older than X minutes, remove outcome
          		    iter.remove();
                  counter++;
                  
                  if(LogFacade.isTraceEnabled(IndividualOutcomeCleaner.class))
                      LogFacade.logTrace(IndividualOutcomeCleaner.class,"TimerTask: Removed outcome for session " + key + " from IndividualStateMap");
          		}
          }

          outcomesGenerated += counter;
             
          if(LogFacade.isTraceEnabled(IndividualOutcomeCleaner.class))
          {
              LogFacade.logTrace(IndividualOutcomeCleaner.class,"TimerTask: Number of outcomes removed during cleanup = " + counter);          
              LogFacade.logTrace(IndividualOutcomeCleaner.class,"TimerTask: Total number of outcomes removed so far = " + outcomesGenerated);
              LogFacade.logTrace(IndividualOutcomeCleaner.class,"TimerTask: Time taken for cleanup = " + (System.currentTimeMillis() - current_time) + " millis");
              LogFacade.logTrace(IndividualOutcomeCleaner.class,"TimerTask: Size of gIndividualStateMap after cleanup = " + gIndividualStateMap.size());
          }
      }
      
      catch(Exception e)
      {
          // A TimerTask that throws ends the Timer thread and stops all later runs, so every error
          // is caught here.
          LogFacade.logError(FreePlayGameStore.class,"Error while cleaning outcome",e);
      }
  }

}

    /**
     * The next call for this session creates a fresh, empty store.
     */
    public void clearSource(IPlayerInfo player)
    {
        gIndividualStateMap.remove(player.getHttpSessionId());  
    }

    @Override
    public void stopGameStore()
    {
        try{
            
            if (mCleanerStarted)
            {
                LogFacade.logTrace(FreePlayGameStore.class,"Stopping Freeplay GameStore");
                
                // Cancelling lets a run in progress finish but schedules no more. startCleaner can
                // afterwards create a new timer.
                mCleanerTimer.cancel();
                mCleanerStarted = false;
                mCleaner = null;
                
                LogFacade.logTrace(FreePlayGameStore.class,"Stopped Freeplay GameStore");
            }    
            
        }catch(Exception e)
        {
             LogFacade.logError(FreePlayGameStore.class,"Error stopping game store",e);
        }
    }
    
    public void clearSource(String sessionId)
    {
        if (sessionId != null)
            gIndividualStateMap.remove(sessionId);  
    }        
    
}
