/*
 * Game store that keeps one player's current game in a single XML file, on top of
 * SingleOutcomeGameStore. The constructor reloads the file when it matches this store's game model
 * and player. saveGameState writes the game spec, player info and state under a root node, then
 * lets the parent class record the state. Both use the same node-name constants, so what is
 * written is what gets read.
 */
package com.mitatia.rgs.common.game.store;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.GameSpec;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.File;
import java.io.IOException;

public class SingleFileGameStore extends SingleOutcomeGameStore  {
	public static final String kRootNode        = "root";
	public static final String kGameSpecNode    = "gamespec";
	public static final String kPlayerInfoNode  = "playerinfo";
	public static final String kOutcomeNode     = "outcome";

	protected final String mStateFileName;

	public SingleFileGameStore(IGameSpec gameSpec, IPlayerInfo playerInfo, String stateFileName) throws GameException, NumberedException {
		super(gameSpec, playerInfo, null);

		mStateFileName = stateFileName;

		try {
			File file = new File(stateFileName);
			// With no file yet, the store keeps what the parent constructor set.
			if(file.exists()) {
				IDataNode saveNode          = XMLToDataNode.getStandardInstance().parseFile(stateFileName);
				IGameSpec        saveSpec          = new GameSpec(saveNode.getChild(kGameSpecNode));
				int         playerID        = saveNode.getChild(kPlayerInfoNode).getInt("playerid", -1);


				// The saved state is ignored when this store has no game spec, the saved spec is
				// another model, or the saved player id differs; a missing playerid reads as -1.
				if(mGameSpec == null || ! mGameSpec.isSameModel(saveSpec) || playerID != mPlayerId) {
					return;
				}
	
				mCurrentState = saveNode.getChild(kOutcomeNode);
				// Restores the current game's id and totals, so a pending game goes on with them and
				// the next new game gets an id above it. A missing txnid or total reads as 0.
				mTransactionID = mCurrentState.getLong("txnid", 0);
				totalWager = mCurrentState.getDouble("totalWager", 0);
				totalPayout = mCurrentState.getDouble("totalPayout", 0);
			}
		}
		catch(IOException e) {
			// A read or parse error in the file is reported as corrupt data.
			throw new CorruptDataGameException(e);
		}
		catch(DataException e) {
			throw new CorruptDataGameException(e);
		}
	}

	protected void saveGameState(IGameSpec gameSpec, IPlayerInfo playerInfo, IDataNode gameState) throws GameException {
		try {
			// The saved layout is a root node with gamespec, playerinfo and outcome children, the
			// names the constructor reads back.
			TreeDataNode saveNode = new TreeDataNode();
			saveNode = (TreeDataNode) saveNode.newContext(kRootNode, null);

			saveNode.addChild(kGameSpecNode, gameSpec.getDataNode());
			saveNode.addChild(kPlayerInfoNode, playerInfo.getDataNode());
			saveNode.addChild(kOutcomeNode, gameState);

			// The file is written before the parent's state is updated, so a failed write skips
			// the parent update.
			DataNodeToXML.getStandardInstance().formatFile(saveNode, mStateFileName);

			super.saveGameState(gameSpec, playerInfo, gameState);
		}
		catch(NumberedException e) {
			// Numbered failures are critical; data and I/O errors mean corrupt data.
			throw new CriticalGameException(e);
		}
		catch(DataException e) {
			throw new CorruptDataGameException(e);
		}
		catch(IOException e) {
			throw new CorruptDataGameException(e);
		}
	}

}
