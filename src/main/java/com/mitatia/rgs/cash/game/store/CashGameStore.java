package com.mitatia.rgs.cash.game.store;

import com.talrolin.rgs.gle.common.xml.txn.TxnInfo;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.LoadSaveGameStateHandler;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.common.game.wager.IWagerInfo;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.exception.SystemGameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * CashGameStore handles the caching/retrieval and database logging for all
 * cash games.
 * </p>
 */
public class CashGameStore extends SaveGameStore
{
    /**
     * Performs the database save of each finished play; one handler per store instance.
     */
    private LoadSaveGameStateHandler mHandler =
            new LoadSaveGameStateHandler();

    //**************************************************************//
    //  Constants
    //**************************************************************//
    
    protected static final String       kModeInsert     = "I";
    protected static final String       kModeUpdate     = "U";
    
    protected static final String       kStatusInProgress = "PROG";
    protected static final String		kStatusHold 	= "HOLD";
    protected static final String 		kStatusComplete	= "COMP";

    public CashGameStore()
    {
        // No underlying store is given, because every method here does its own data access through
        // DataManager or the handler.
        super( null );
    }

    //**************************************************************//
    //  Implementation of IGameStore
    //**************************************************************//

    /**
     * Get the game state at the beginning of the game.  The state of the
     * player's last transaction for the game/denom is returned, or null if
     * there is none.
     *
     * @param gameSpec      The GameSpec to retrieve
     * @param playerInfo    The session to get the GameSpec for
     * @return IDataNode    The outcome and saved state of the last transaction
     * @throws GameException
     */
    @Override
    public IDataNode getGameState( IGameSpec gameSpec, IPlayerInfo playerInfo )
        throws GameException
    {


            // return outcome node & game state to GLE logic
            IDataNode gameState = null;

            try
            {
                // Looks up by player, model and denom. A null row means the player has no earlier
                // transaction for this game/denom, and null is then returned.
                Map<String, Object> result =
                    DataManager.gInstance.getLastGameTxn(
                        playerInfo.getPlayerId(),
                        gameSpec.getModelId(),
                        gameSpec.getDenomId()
                    );

                if ( result != null )
                {
                    // convert db data to xml node
                    Long txnId = (Long)result.get( "txnId" );

                    LogFacade.logTrace( CashGameStore.class,
                        "txnId: " + txnId
                        );

                    // The stored outcome XML is parsed back into a node. The running totals copied
                    // below are read from this node's fields.
                    IDataNode outcomeNode = XMLToDataNode.getStandardInstance().parse(
                        (String)result.get( "outcomeXml" ) );

                    // A fresh tree is built on each call, so the returned state shares no nodes
                    // with an earlier call.
                    gameState = TreeBuilder.build( gSaveBuilder );

                    // Only the parsed "outcome" child is attached. The root's other fields reach
                    // the state only through the accessors below.
                    gameState.addChild( outcomeNode.getChild( "outcome" ) );
                    gTransactionIdAccessor.setLong( gameState, txnId );
                    // Create an IDataNode hierarchy with the minimal info of the
                    // previous transaction needed to execute the next one.

                    gBalanceAccessor.setDouble( gameState, playerInfo.getBalance() );
                    // The balance above comes from the live session, while these running totals
                    // come from the stored outcome.
                    gSettledAccessor.setDouble( gameState, outcomeNode.getDouble( "settled" ) );
                    gWithdrawnAccessor.setDouble( gameState, outcomeNode.getDouble( "withdrawn" ) );
                    gVigAccessor.setDouble( gameState, outcomeNode.getDouble( "vig" ) );
                    gPendingAccessor.setDouble( gameState, outcomeNode.getDouble( "pending" ) );
                    gPayoutAccessor.setDouble( gameState, outcomeNode.getDouble( "payout" ) );
                }
            }
            catch ( DataException e )
            {
                 // A failed lookup, parse or field read surfaces as corrupt data.
                 throw new CorruptDataGameException( e );
            }

            return gameState;


    }


    /**
     * Update game state for cash games with the new play value.
     *
     */
    @Override
    public IDataNode updateGameState( IPlayerInfo playerInfo, IDataNode result, IDataNode dbState, long seedTxnId )
    throws GameException
    {

            // return outcome node & game state to GLE logic
            IDataNode gameState = null;

            try
            {
                // A null result builds nothing and returns null.
                if ( result != null )
                {
                    LogFacade.logTrace( CashGameStore.class,
                        "txnId: " + seedTxnId
                        );


                    gameState = TreeBuilder.build( gSaveBuilder );

                    // The result may be a wrapper holding "outcome" or the outcome itself. Without
                    // that child, the whole result is attached under "outcome".
                    IDataNode outcomeNode = result.getChild( "outcome" );
                    if ( outcomeNode == null )
                        gameState.addChild( "outcome", result );
                    else
                        gameState.addChild( "outcome", outcomeNode );

                    
                    // The transaction id is the caller's seed id and is not read from the
                    // database.
                    gTransactionIdAccessor.setLong( gameState, seedTxnId );
                    // Create an IDataNode hierarchy with the minimal info of the
                    // previous transaction needed to execute the next one.
                    gBalanceAccessor.setDouble( gameState, playerInfo.getBalance() );
                    // Totals come from the previous state, not from the new result. So dbState
                    // must be non-null whenever result is non-null.
                    gSettledAccessor.setDouble( gameState, dbState.getDouble( "settled" ) );
                    gWithdrawnAccessor.setDouble( gameState, dbState.getDouble( "withdrawn" ) );
                    gVigAccessor.setDouble( gameState, dbState.getDouble( "vig" ) );
                    gPendingAccessor.setDouble( gameState, dbState.getDouble( "pending" ) );
                    gPayoutAccessor.setDouble( gameState, dbState.getDouble( "payout" ) );
                }
            }
            catch ( DataException e )
            {
                 throw new CorruptDataGameException( e );
            }

            return gameState;
    }

    /**
     * Retrieves the main outcome node from the previous transaction.
     * @param result The IDataNode hierarchy of the cached result of the last wager.
     */
    @Override
    public IDataNode getOutcomeNode( IDataNode result )
        throws GameException
    {
        // The result must hold signed/digested, and the digested node is what is returned.
        return result.getChild( "signed" ).getChild( "digested" );
    }

    /**
     *     Get the last game transaction outcomes for a game/denom
     *      and store each of them in a map, with the outcome XML parsed into a node.
     * @throws GameException
     */
    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes( IGameSpec gameSpec, IPlayerInfo playerInfo ) throws GameException
    {
        try
        {
            List<Map<String, Object>> result = 
                DataManager.gInstance.getLastGameTxnOutcomes( playerInfo.getPlayerId(), gameSpec.getModelId(),
                                                              gameSpec.getDenomId() );

            // A null list is passed back unchanged.
            if ( result != null )
            {
                for ( Map<String, Object> map : result )
                {
                    // Empty maps are left as they are.
                    if ( !map.isEmpty() )
                    {
                        IDataNode outcomeNode =
                            XMLToDataNode.getStandardInstance().parse( (String)map.get( "outcomeXml" ) );

                        // The string is replaced in place by its parsed node. After return,
                        // "outcomeXml" holds an IDataNode, not a String, in every non-empty map.
                        map.put( "outcomeXml", outcomeNode );
                    }
                }
            }

            return result;
        }
        catch ( DataException e )
        {
            throw new CorruptDataGameException( e );
        }
    }

    /**
     * Save/log the final game state at the end of the gamestore.  This method saves the final
     * game state, logs an entry to the database, and updates the player's balance and
     * protection limit.
     *
     */
    @Override
    public IDataNode saveGameState( SaveGameRequest request )
        throws GameException
    {
        IDataNode savedGameState = null;

        try
        {
            long sgTxnId = request.getTxnId();
            request.getGameSpec();
            IPlayerInfo sgPlayerInfo = request.getPlayerInfo();
            request.getNSInfo();
            IDataNode sgOutcomeNode = request.getOutcome();
            IWagerInfo sgWagerInfo = request.getWager();

            // The log node and the cache node are built separately. The log node may be smaller
            // when data size reduction is on.
            IDataNode nodeToLog = createSaveStateRequest( sgWagerInfo, sgOutcomeNode, sgTxnId );
            IDataNode nodeToSave = createCacheStateRequest( sgWagerInfo, sgOutcomeNode, sgTxnId );

            LogFacade.logTraceNode( CashGameStore.class, "The extracted results are" );
            LogFacade.logTraceNode( CashGameStore.class, nodeToLog );
            LogFacade.logTraceNode( CashGameStore.class, nodeToSave );

            // Without data size reduction the full cache node is logged as well
            int dataReduction = Config.getSectionNode( "game" ).getInt( "datasizereduction",0 );
            // When the setting is absent or 0, the logged XML is the same as the cached XML.
            if( dataReduction == 0 ) nodeToLog = nodeToSave;

            //Determine the database status of the transaction based on the Pending amount
            GameTxStatus sgGameTxStatus = getGameStatus( sgWagerInfo.getPending());

            // The ringo transaction id and event number are read from the log node's outcome. With
            // reduction off, that is the cache node's outcome.
            GameTransactionInfo sgGameTransactionInfo = mHandler.saveGameState( request,
                getRingoTxnId( nodeToLog.getChild( "outcome" ) ),
                getEventNumber( nodeToLog.getChild( "outcome" ) ),
                DataNodeToXML.getStandardInstance().format( nodeToSave ),
                DataNodeToXML.getStandardInstance().format( nodeToLog ),
                null,
                getQueueFlag( sgWagerInfo )
                    );

            // Set the main fields in that can be returned later
            savedGameState = nodeToSave;

            // The returned node is the cache node, overwritten with the database-assigned
            // transaction id and balance.
            gTransactionIdAccessor.setLong( savedGameState, sgGameTransactionInfo.getGameTxnId() );
            gBalanceAccessor.setDouble( savedGameState, sgGameTransactionInfo.getBalance() );    
            // For proxy requests, a new TxnInfo replaces any txn node already on the player.
            // "Finished" is true only when pending is exactly 0.0.
            if (sgPlayerInfo.isFromProxy())
            {
                TxnInfo txnNodeInfo = new TxnInfo();
                txnNodeInfo.setTxn( new TxnInfo.Txn() );

                sgPlayerInfo.setTxnNode( txnNodeInfo );

                TxnInfo.Txn sgLogMessageNode = sgPlayerInfo.getTxnNode().getTxn();

                // Set/store the various fields of the proxy server request node.
                sgLogMessageNode.setFinished(  ( request.getWager().getPending() == 0.0 ) ? true : false );
                sgLogMessageNode.setId( String.valueOf( sgGameTransactionInfo.getGameTxnId() ) );
                sgLogMessageNode.setTotalPayout( sgGameTransactionInfo.getPayoutAmount() );
                sgLogMessageNode.setTotalWager( sgGameTransactionInfo.getTotalWagerAmount() );
            }

            if ( request.isLargeWin() )
            {
                // Large wins carry the database start and end times back to the caller on the
                // request.
                request.setTxnEndTime( sgGameTransactionInfo.getTxnEndTime() );
                request.setTxnStartTime( sgGameTransactionInfo.getTxnStartTime() );
            }

            //  Pass back the balance and protection limit in the player object
            sgPlayerInfo.setBalance( sgGameTransactionInfo.getBalance() );
            // and the operator's balances of the play (XT), which the player's balances show
            if ( sgGameTransactionInfo instanceof GameTransactionInfoAdaptor )
                sgPlayerInfo.setXTBalances( ((GameTransactionInfoAdaptor) sgGameTransactionInfo).getXtBalances() );
            sgPlayerInfo.setPlayerProtectionLimit( sgGameTransactionInfo.getPlayerProtectionLimit() );

            // The count rises only for completed transactions, whose status was derived from the
            // pending amount above.
            if ( sgGameTxStatus == GameTxStatus.COMPLETED )
                sgPlayerInfo.incrementTxnCount();

            LogFacade.logTrace( CashGameStore.class, new Object[] {sgPlayerInfo.getDataNode()} );
        }
        catch ( DataException e )
        {
            throw new CorruptDataGameException( e );
        }
        catch ( BusinessGameException bgex )
        {
            // These are rethrown as they are, not wrapped in a new GameException.
            throw bgex;
        }
        catch ( SystemGameException sgex )
        {
            throw sgex;
        }
        catch ( NumberedException nex )
        {
            throw new GameException( nex );
        }

        return savedGameState;
    }

    @Override
    public void stopGameStore()
    {
         //NO OP - nothing to clean up for this gamestore.

    }


}
