/*
 * Wraps another game store and changes only how a game is saved. Before a save, it rebuilds the
 * request with a gamble indicator read from the outcome, then hands it to the wrapped store.
 * isGamble reads an integer at the IS_GAMBLE path under the signed, digested game symbols, and a
 * positive value means a gamble.
 */
package com.mitatia.rgs.cash.game.store;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.game.store.DecoratorGameStore;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.util.data.DataNodeUtil;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;

/**
 * <p>
 * GambleStore implementation of IGameStore.
 * </p>
 */
public class GambleStore extends DecoratorGameStore
{
        
        //**************************************************************//
        //  Constants
        //**************************************************************//
        
        protected static final String       kGamblePath   = "event/signed/digested/game/symbols/IS_GAMBLE";
    
        //**************************************************************//
        //  Constructors
        //**************************************************************//
        
        public GambleStore( IGameStore source )
        {
                // saveGameState later forwards each rebuilt request to this wrapped store through
                // mSource.
                super( source );
        }

        //**************************************************************//
        //  Public Methods
        //**************************************************************//
        
        
        /**
         * Get a gamble indicator for the specified
         * outcome.
         *
         * @param outcome       The outcome node
         * @return GambleTxnInd YES if the outcome is a gamble, NO otherwise
         */
        protected GambleTxnInd isGamble( IDataNode outcome )
                throws GameException
        {
                // Extract the value from the result
                try
                {
                    // The third argument, 0, is the fallback passed to the lookup, and that value
                    // leads to NO.
                    int isGamble = DataNodeUtil.getInt( outcome, kGamblePath, 0 );
                    // Any positive value, such as 1 or 2, gives YES, while 0 and negative values
                    // give NO.
                    if ( isGamble > 0 )
                    {
                        return GambleTxnInd.YES;
                    }
                    else
                    {
                        return GambleTxnInd.NO;
                        
                    }
                }
                catch ( DataException e )
                {
                        // A failed read is reported as corrupt data, the same way the other stores
                        // in this package treat DataException.
                        throw new CorruptDataGameException( e );
                }
        }
        

        /**
         * Save the game state with the gamble indicator taken
         * from the outcome.
         *
         * @param request The save request
         */
        @Override
        public IDataNode saveGameState( SaveGameRequest request )
                throws GameException
        {
            // Every field of the incoming request is copied unchanged except the gamble indicator.
            // isGamble runs before the wrapped store is called, so an unreadable flag stops the
            // save early.
            SaveGameRequest req = new SaveGameRequest( request.getTxnId(),
                    request.getGameTxnId(), request.getGameSpec(), request.getPlayerInfo(),
                    request.getNSInfo(), request.getOutcome(), request.getWager(), isGamble( request.getOutcome() ),
                            request.getJackpots(), request.isLargeWin() );
            // The partitions are not constructor arguments, so they are copied separately; without
            // these two lines the wrapped store would not get the original request's partitions.
            req.setGameTxnPartition( request.getGameTxnPartition() );
            req.setSessionPartition( request.getSessionPartition() );
            // The wrapped store's result is returned unchanged.
            return mSource.saveGameState( req );
        }
}
