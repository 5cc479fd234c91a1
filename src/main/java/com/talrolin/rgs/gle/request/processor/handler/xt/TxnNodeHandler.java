/*
 * Builds a transaction summary (game, player and transaction nodes) from the player's last game
 * info and stores it in a request context map. Separately, it fills in missing game and player
 * nodes of an existing summary from the current request parameters. buildLastTxnNode gets its data
 * from loadLastTransactionInfo, while collect works only on the node it is given and writes
 * nothing to any map.
 */
package com.talrolin.rgs.gle.request.processor.handler.xt;

import com.talrolin.rgs.gle.common.xml.txn.TxnInfo;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.cash.game.CashGameConstants;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.util.Map;

public class TxnNodeHandler implements CashGameConstants
{

	public TxnNodeHandler()
	{
		
	}
	/**
	 * Returns null in this class, so buildLastTxnNode skips building a node and stores null under
	 * both context keys unless this method is overridden.
	 */
	public GameInfo loadLastTransactionInfo(String skinCode, String playerUniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, TechnologyEnum technology) throws ProcessorException
	{
		
		// No last game info source is available here
		return null;
		
	}	

	public void buildLastTxnNode(String skinCode, String playerUniqueId, ChannelEnum channel, 
			PresentationTypeEnum presentationType, TechnologyEnum technology, Map<String, Object> context) throws ProcessorException
	{
				
		// Load the last game info
		GameInfo lastGameInfo = loadLastTransactionInfo(skinCode, playerUniqueId, channel, presentationType, technology);
		
		//Create TxnNode info object
		TxnInfo txnNodeInfo = null;			
		// A node is built only when game info exists and carries a positive game id; a zero or
		// negative id is treated like no last game.
		if(lastGameInfo != null && lastGameInfo.getGameId() > 0) {	
			// The player and network-skin params come from the context map, so the caller must
			// have stored them under these keys before calling this method.
			PlayerParams currentPlayer = (PlayerParams) context.get("PlayerParams");
			NSParams currentNs = (NSParams) context.get("NSParams");
			
			txnNodeInfo = new TxnInfo();
		
			//Game
			TxnInfo.Game game = new TxnInfo.Game();
			
			//Player
			TxnInfo.Player player = new TxnInfo.Player();
			
			//Transaction
			TxnInfo.Txn transaction = new TxnInfo.Txn();
			
			//Set values
			game.setId(lastGameInfo.getSoftwareId());
			game.setName(lastGameInfo.getGameTitle());
		
			player.setCcyCode(lastGameInfo.getCurrencyCode());
			player.setCountryCode(currentPlayer.getCountryCode());
			player.setId(currentPlayer.getUniqueId());
			player.setLanguage(lastGameInfo.getLanguageCode());
			player.setNsCode(currentNs.getNSCode());
			player.setSecureToken(lastGameInfo.getSecureToken());
			player.setSessionId(String.valueOf(lastGameInfo.getSessionId()));
			player.setSkinCode(currentNs.getSkinCode());
			
			// Only a COMPLETED status marks the transaction finished; any other status, including
			// pending ones, leaves it unfinished.
			transaction.setFinished(lastGameInfo.getTxnStatus() == GameTxStatus.COMPLETED);
			transaction.setId(String.valueOf(lastGameInfo.getTxnId()));
			transaction.setTotalPayout(lastGameInfo.getTotalPayout().doubleValue());
			transaction.setTotalWager(lastGameInfo.getWager().doubleValue());
			
			txnNodeInfo.setGame(game);
			txnNodeInfo.setPlayer(player);
			txnNodeInfo.setTxn(transaction);
		}
		//Set into context
		context.put("lastGameInfo", lastGameInfo);
		context.put("TxnNodeInfo", txnNodeInfo); 
		
	}	

	public void collect(NSParams nsParams, GameParams gameParams, PlayerParams playerParams, TxnInfo txnNode)
	{
		// A null node is ignored; otherwise existing game and player nodes are kept and only
		// absent ones are built from the request params.
		if(txnNode != null) {
			
			//TODO: Add code to rebuild txn info on the fly if required
			if(txnNode.getTxn() == null) {
				// A missing transaction node is only logged; processing continues and the
				// transaction node stays null.
				LogFacade.logDebug(getClass(), "Missing game transaction information before building TxnInfo.");
			}
			
			TxnInfo.Game game = txnNode.getGame();
			if(game == null) {
				game = new TxnInfo.Game();	 
				game.setId(gameParams.getSoftwareId().toString());
				game.setName(gameParams.getGameName());
			}
				
			TxnInfo.Player player = txnNode.getPlayer();
			if(player == null) {
				player = new TxnInfo.Player();	 
				player.setCcyCode(playerParams.getCurrencyCode());
				player.setCountryCode(playerParams.getCountryCode());
				player.setId(playerParams.getUniqueId());
				player.setLanguage(playerParams.getLanguageCode());
				player.setNsCode(nsParams.getNSCode());
				player.setSecureToken(playerParams.getSecureToken());
				player.setSessionId(String.valueOf(playerParams.getSessionId()));
				player.setSkinCode(nsParams.getSkinCode());
			}
			
			txnNode.setGame(game);
			txnNode.setPlayer(player);
		}
	}
}
