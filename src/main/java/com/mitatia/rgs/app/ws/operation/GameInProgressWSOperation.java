/*
 * Handles the gameInProgress operation, which reports whether a player identified by skin code and
 * unique id has an unfinished game. The skin code is checked first, and the player only if that
 * check succeeds. A failed check is returned as the status, together with the list of the initial
 * builder. For a valid player the GameInProgressDAO result becomes one element holding
 * currentlyPlaying and, when a game title exists, the title and pending wager.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;

import java.math.RoundingMode;

/**
 * Class GameInProgressWSOperation.
 * 
 */
@WSOperation ( operationName = "gameInProgress" , 
               enabled = true , 
               operationRequiredParams = { "skinCode" , "uniqueId" })
public class GameInProgressWSOperation extends AWSOperation
{

    /**
     * Executes WS operation.
     * <p>
     * 
     * Player Name and Skin Code used to complete user identification.
     * </p>
     * 
     * @pre none
     * @post Operation is executed
     * @param wsParams
     *            WS parameters and sessionId
     * @return Result of the operation
     * @throws WSOperationException
     */
    @Override
    protected WSOperationResult performInvoke( final WSOperationParams wsParams ) throws WSOperationException
    {
        String playerName = wsParams.getParam( "uniqueId" );
        String skinCode = wsParams.getParam( "skinCode" );

        WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
        GameInfo game = null;

        WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();

        // Validate the skin code
        statusEnum = validateSkinCode( skinCode );
        if ( statusEnum == WSOperationStatusEnum.SUCCESS )
        {

            /*
             * Validate the player
             */
            statusEnum = validatePlayer( skinCode, playerName );
            if ( statusEnum == WSOperationStatusEnum.SUCCESS )
            {
                try
                {
                    GameInProgressDAO dao = new GameInProgressDAO();
                    game = dao.getGameInProgress( playerName , skinCode );
                }
                catch ( DaoException lE )
                {
                    // Database errors are raised as WSCriticalError instead of being returned as a
                    // status.
                    throw new WSCriticalError( lE );
                }

                /*
                 * Build response:
                 */
                responseBuilder = new WSOperationResponseBuilder();
                responseBuilder.addElement();

                // A null game title marks that no game is in progress, and the wager is read only
                // when a title is present.
                if ( game.getGameTitle() == null )
                {
                    responseBuilder.addMapping( "currentlyPlaying" , "false" );
                }
                else
                {
                    responseBuilder.addMapping( "currentlyPlaying" , "true" );
                    responseBuilder.addMapping( "gameTitle" , game.getGameTitle() );
                    // The wager is rounded half up to two decimals and printed without an
                    // exponent, so 1.005 becomes "1.01" and 2 becomes "2.00".
                    responseBuilder.addMapping( "pendingWager" , game.getWager().setScale( 2 , RoundingMode.HALF_UP ).toPlainString() );
                }
            }
        }

        return new WSOperationResult( statusEnum , responseBuilder.getResponseList() );
    }
}
