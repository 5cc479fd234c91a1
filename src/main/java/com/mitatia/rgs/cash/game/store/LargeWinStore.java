/*
 * Flags large wins on a save and records escrow details for them. It looks up the payout
 * configuration for the player's skin, the game model and the currency, and copies the request
 * with the flag from checkWin. After saving through the wrapped store, it adds an "escrowedPayout"
 * node with the payout, the threshold and the transaction times for a large win.
 */
package com.mitatia.rgs.cash.game.store;

import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.AutoCreateNode;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.game.store.DecoratorGameStore;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.value.PayoutConfigValue;

/**
 * Large Win Decorator. Responsible for building the escrowedPayout
 * node that will send large win escrow notifications for any large wins.
 * 
 */
public class LargeWinStore extends DecoratorGameStore
{
	//-----------------------------------------------------------------------------------------------------------------
	// Construction
	//-----------------------------------------------------------------------------------------------------------------

	/**
	 * Public constructor.
	 * 
	 * @param source
	 *             - The decorated object.
	 */
	public LargeWinStore( IGameStore source )
	{
		super( source );
	}

	//-----------------------------------------------------------------------------------------------------------------
	// IGameStore Interface Methods
	//-----------------------------------------------------------------------------------------------------------------
	
	@Override
	public IDataNode saveGameState( SaveGameRequest request ) throws GameException
	{
		PayoutConfigValue payoutConfig = null;
		try
		{
			payoutConfig = DataManager.getInstance().getPayoutConfig(
			    request.getPlayerInfo().getSkinCode(), request.getGameSpec().getModelId(), request.getPlayerInfo().getCurrencyCode() );
		}
		catch ( GameException e1 )
		{
			// Any lookup failure becomes a BusinessGameException with code 1011 and
			// customer-support arguments built from the skin code and channel; the caught
			// exception is not passed on.
			throw new BusinessGameException( GLEExceptionUtil.getCustSupportArgs( request.getPlayerInfo().getSkinCode(),
					ChannelEnum.getString( request.getPlayerInfo().getChannel() ) ), ExceptionModuleEnum.GE, 1011 );
		}
	
		// The computed flag replaces the incoming request's large-win value.
		SaveGameRequest req = new SaveGameRequest( request.getTxnId(),
									request.getGameTxnId(),
									request.getGameSpec(),
									request.getPlayerInfo(),
									request.getNSInfo(),
									request.getOutcome(),
									request.getWager(),
									request.getGambleInd(),
									request.getJackpots(),
									checkWin( request.getWager().getPending(),
									          request.getWager().getPayout(),
									          payoutConfig ) );
		req.setGameTxnPartition( request.getGameTxnPartition() );
		req.setSessionPartition( request.getSessionPartition() );
		IDataNode response = mSource.saveGameState( req );

		// A true flag implies payoutConfig is non-null with a threshold of at least 0.01, since
		// checkWin returns false otherwise.
		if( req.isLargeWin() )			
		{
			try
			{
				IDataNode node = new AutoCreateNode();
				node.getAccessor( "amount" ).setDouble(node, request.getWager().getPayout());
				node.getAccessor( "limit" ).setDouble(node, payoutConfig.mLargeWinThreshold );					
				// Both times are read from the rebuilt request after the wrapped save has run.
				node.getAccessor( "txnEndTime" ).setDate( node, req.getTxnEndTime());
				node.getAccessor( "txnStartTime" ).setDate( node, req.getTxnStartTime() );
				// The escrow node is added to the wrapped store's response, not to the request.
				response.addChild( "escrowedPayout", node );
			}
			catch ( DataException e )
			{
				throw new GameException( e );
			}
		}
		return response;
	}
	

	
	/**
	 * True only for a threshold of at least 0.01, no pending amount, and a payout at or above the
	 * threshold. With a threshold of 1000 and pending 0, a payout of 1000 gives true and 999.99
	 * gives false; pending 5 gives false for any payout.
	 */
	public static boolean checkWin( double pending, double payout, PayoutConfigValue payoutConfig ) throws GameException
	{
		// A game with a pending amount is never a large win.
		// Negligible threshold in order to eliminate precision problems by checking ==0
		if ( (payoutConfig == null) || (payoutConfig.mLargeWinThreshold<0.01) )
			return false;
		if ( pending > 0 )
			return false;
		if ( payout >= payoutConfig.mLargeWinThreshold )
			return true;
		return false;
	}
}
