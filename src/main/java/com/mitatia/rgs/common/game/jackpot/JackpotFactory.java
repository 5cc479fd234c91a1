package com.mitatia.rgs.common.game.jackpot;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

/**
 * Factory class for creating jackpot objects (IJackpot)
 *
 */
@Deprecated
public class JackpotFactory {

	/**
	 * Key of the value in each jackpot node that names its type.
	 */
	private static String kJackpotType = "type";

	private static JackpotFactory gInstance = new JackpotFactory();

	/**
	 * Method to get the static instance of the class
	 * @return
	 */
	public static JackpotFactory getInstance() {
		return gInstance;
	}

	/*
	 * Constructor
	 */
	private JackpotFactory() {
		super();
	}

	/**
	 * Create a single jackpot object
	 * @param jackpotNode
	 * @param outcome
	 * @param gameSpec
	 * @return
	 * @throws GameException
	 */
	public IJackpot createJackpot(IDataNode jackpotNode, IDataNode outcome, IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException {

		IJackpot returnJackpot = null;

		try {
			JackpotTypeEnum jackpotType = null;
			// A null node is accepted and treated as Unknown instead of failing.
			if (jackpotNode != null) {
				jackpotType = JackpotTypeEnum.getJackpotType(jackpotNode.getString(kJackpotType));
			}
			else {
				jackpotType = JackpotTypeEnum.Unknown;
			}

			// Every jackpot type currently maps to an empty jackpot
			returnJackpot = new EmptyJackpot();
		}
		catch (DataException e) {
			// Failures reading the node reach callers as corrupt game data.
			throw new CorruptDataGameException(e);
		}
		return returnJackpot;
	}

	/**
	 * Create an array of jackpot objects
	 * @param jackpotList
	 * @param outcome
	 * @param gameSpec
	 * @return
	 * @throws GameException
	 */
	public IJackpot[] createJackpotArray(IListMultiMap jackpotList, IDataNode outcome, IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException {

		int size = jackpotList.size();
		// Length comes from size() up front and one slot is filled per iterated entry, so an empty
		// list gives an empty array.
		IJackpot[] jackpots = new IJackpot[size];
		int count = 0;

		IListMapIterator iter = jackpotList.listMapIterator();
		while(iter.hasNext()) {
			IDataNode jackpot = (IDataNode) iter.next();
			// Jackpots keep the iterator's order.
			jackpots[count] = createJackpot(jackpot, outcome, gameSpec, playerInfo);
			count++;
		}

		return jackpots;

	}
}
