/*
 * Reads and writes game configuration through named queries run by the inherited node builder and
 * broker. Each public method opens its own transaction, binds named parameters into a
 * TreeDataNode, runs one or more queries in that transaction and closes it in finally. The reads
 * turn each child result node into a name/value pair. The save turns every item of a list into one
 * insert-or-update call and reports the last selection id. Failures are rethrown as DAOException.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.TODao;
import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.NameValueType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameConfigurationDAO<T extends TO> extends TODao

{

	/**
	 * Only delegates to the TODao constructor; its checked exceptions are declared here.
	 */
	public GameConfigurationDAO() throws DAOException, DaoException {
		super();
	}

	/**
	 * Fetches the pay models of the given game.
	 * 
	 * @return List<NameValueType>
	 * @throws DAOException
	 */
	public List<NameValueType> fetchPayModels(int gameID) throws DAOException {

		// Returned empty, not null, when the query yields no rows.
		List<NameValueType> payModels = new ArrayList<NameValueType>();

		TreeDataNode queryparams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {
			// The transaction opened here is passed to the query and must be closed in finally.
			aTx = mNodeBuilder.startTransaction(mBroker);
			queryparams.addAccessor("gameID", ConstantAccessorFactory.newAccessor(gameID));
			// The pay-model query reads the game id bound under the key gameID.
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getPayModels", mBroker, queryparams, aTx);

			Iterator it = node.getChildren().values().iterator();

			while (it.hasNext()) {
				IDataNode results = (IDataNode) it.next();

				// Each result row becomes a pair whose name is the pay-model description and whose
				// value is the software id.
				payModels.add(new NameValueType(results.getString("payModelDesc"), results.getString("softwareID")));

			}

		} catch (AccessException ae) {
			throw new DAOException(ae);

		} catch (DataException de) {
			throw new DAOException(de);

		} catch (Exception e) {
			throw new DAOException(e);

		} finally {
			// Closing runs whether or not the query succeeded; a close failure is reported as an
			// admin error event and rethrown.
			try {
				if (aTx != null) {
					aTx.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "load paymodels - SQLException \t"
						+ "while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}

		return payModels;
	}

	/**
	 * Saves every GameConfigurationDetailsTO in the list for one skin, all within a single
	 * transaction, and returns the selection id from the last call.
	 */
	public int saveGameConfiguration(List gamesList, String skinCode) throws DAOException {
		LogFacade.logTrace(this.getClass(), "Save Game Configuration method", new Object[0]);

		AbstractTransaction aTx = null;
		// Stays -1 when the list is empty; with three items, only the third item's
		// updatedGameSelectionID is returned.
		int gameSelectionId = -1;
		try {
			aTx = mNodeBuilder.startTransaction(mBroker);

			for (Object aGamesList : gamesList) {

				TreeDataNode queryparams = new TreeDataNode();
				// A fresh parameter node for each item keeps one item's values from carrying into
				// the next; each element must be a GameConfigurationDetailsTO or the cast fails.
				populateGameConfigDetailParams(skinCode, (GameConfigurationDetailsTO) aGamesList, queryparams);
				IDataNode node = mNodeBuilder.executeQueryUserTxn("saveGameDetailsForCasinoSkinAndGameID", mBroker, queryparams, aTx);

				gameSelectionId = node.getInt("updatedGameSelectionID");

			}
		} catch (AccessException ae) {
			// The message goes two causes deep when both exist and otherwise uses the exception's
			// own message.
			LogFacade.logError(this.getClass(), "There was a Access Exception: "
					+ (ae.getCause() != null && ae.getCause().getCause() != null ? ae.getCause().getCause().getMessage() : ae.getMessage()),
					new Object[0]);
			throw new DAOException(ae);

		} catch (DataException de) {
			// Data and other exceptions log the first cause's message when there is one.
			LogFacade.logError(this.getClass(), "There was a Data Exception: "
					+ (de.getCause() != null ? de.getCause().getMessage() : de.getMessage()), new Object[0]);
			throw new DAOException(de);

		} catch (Exception e) {
			LogFacade.logError(this.getClass(), "There was an Exception: "
					+ (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), new Object[0]);
			throw new DAOException(e);

		} finally {
			try {
				if (aTx != null) {
					aTx.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "Save GameConfiguration - SQLException \t"
						+ "while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}

		return gameSelectionId;

	}

	/**
	 * Logs each procedure argument and then binds the same values as named parameters, so the two
	 * halves must be changed together whenever an argument changes.
	 */
	private void populateGameConfigDetailParams(String skinCode, GameConfigurationDetailsTO data, TreeDataNode queryparams)
			throws DataException {
		LogFacade.logInfo(
				this.getClass(),
				"saveGameConfiguration " +
						"- PROC: PGRGS_GAMECONFIG.sprgs_insupd_game_selection <<-----------------",new Object[0]);
		LogFacade.logInfo(this.getClass(), "doCommit:         '%s'", new Object[] { "N" });
		LogFacade.logInfo(this.getClass(), "userID:        '%s'", new Object[] { data.getUserId() });
		LogFacade.logInfo(this.getClass(), "skinCode:   '%s'", new Object[] { skinCode });
		LogFacade.logInfo(this.getClass(), "GAMEID:          '%s'", new Object[] { data.getGameID() });
		LogFacade.logInfo(this.getClass(), "currencyCode:     '%s'", new Object[] { data.getCurrencyID() });
		LogFacade.logInfo(this.getClass(), "MinBetAmt:    '%s'",
				new Object[] { GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getMinimumBet()) });
		LogFacade.logInfo(this.getClass(), "enabledInd:   '%s'", new Object[] { DataFormatter.convertBoolean(data.getEnabledInd()) });
		LogFacade.logInfo(this.getClass(), "softwareID:      '%s'", new Object[] { data.getSoftwareID() });
		LogFacade.logInfo(this.getClass(), "denomAmt:    '%s'",
				new Object[] { GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getDenomAmt()) });
		LogFacade.logInfo(this.getClass(), "maxBetAmt:      '%s'",
				new Object[] { GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getMaximumBet()) });
		LogFacade.logInfo(this.getClass(), "minSideBetAmt:    '%s'",
				new Object[] { GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getMinimumSideBet()) });
		LogFacade.logInfo(this.getClass(), "maxSideBetAmt: '%s'",
				new Object[] { GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getMaximumSideBet()) });
		LogFacade.logInfo(this.getClass(), "betIncAmtString:    '%s'", new Object[] { "" });
		LogFacade.logInfo(this.getClass(), "defaultbetIncAmt: '%s'", new Object[] { GameConfigurationDetailsTO.greaterThanZeroOrNull(0) });
		LogFacade.logInfo(this.getClass(), "gameSelectionID:    '%s'",
				new Object[] { GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getGameSelectionId()) });
		// doCommit is always N, and the bet-increment string and default increment are fixed as
		// empty and as greaterThanZeroOrNull(0) rather than taken from the item.
		queryparams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
		queryparams.addAccessor("userID", ConstantAccessorFactory.newAccessor(data.getUserId()));
		queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
		queryparams.addAccessor("gameID", ConstantAccessorFactory.newAccessor(data.getGameID()));
		queryparams.addAccessor("currencyCode", ConstantAccessorFactory.newAccessor(data.getCurrencyID()));
		// The amounts and the selection id pass through greaterThanZeroOrNull before binding, the
		// same call the log lines use.
		queryparams.addAccessor("MinBetAmt",
				ConstantAccessorFactory.newAccessor(GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getMinimumBet())));
		// The boolean enabled flag is bound through DataFormatter.convertBoolean, not as a Java
		// boolean.
		queryparams.addAccessor("enabledInd", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(data.getEnabledInd())));
		queryparams.addAccessor("softwareID", ConstantAccessorFactory.newAccessor(data.getSoftwareID()));
		queryparams.addAccessor("denomAmt",
				ConstantAccessorFactory.newAccessor(GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getDenomAmt())));
		queryparams.addAccessor("maxBetAmt",
				ConstantAccessorFactory.newAccessor(GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getMaximumBet())));
		queryparams.addAccessor("minSideBetAmt",
				ConstantAccessorFactory.newAccessor(GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getMinimumSideBet())));
		queryparams.addAccessor("maxSideBetAmt",
				ConstantAccessorFactory.newAccessor(GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getMaximumSideBet())));
		queryparams.addAccessor("betIncAmtString", ConstantAccessorFactory.newAccessor(""));
		queryparams.addAccessor("defaultbetIncAmt",
				ConstantAccessorFactory.newAccessor(GameConfigurationDetailsTO.greaterThanZeroOrNull(0)));
		queryparams.addAccessor("gameSelectionID",
				ConstantAccessorFactory.newAccessor(GameConfigurationDetailsTO.greaterThanZeroOrNull(data.getGameSelectionId())));
	}

	/**
	 * Loads the denominations available for a game in a currency as name/value pairs, using the
	 * same transaction pattern as fetchPayModels.
	 */
	public List<NameValueType> fetchMinDenomList(String currencyCode, int gameID) throws DAOException {

		List<NameValueType> minDenomList = new ArrayList<NameValueType>();

		TreeDataNode queryparams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {
			aTx = mNodeBuilder.startTransaction(mBroker);

			queryparams.addAccessor("currencyCode", ConstantAccessorFactory.newAccessor(currencyCode));
			queryparams.addAccessor("gameID", ConstantAccessorFactory.newAccessor(gameID));

			IDataNode node = mNodeBuilder.executeQueryUserTxn("loadDenomListForGame", mBroker, queryparams, aTx);

			// Each child of the result node is read as one denomination row.
			Iterator it = node.getChildren().values().iterator();
			while (it.hasNext()) {
				IDataNode results = (IDataNode) it.next();
				// The name is the denomination amount as text and the value is the integer
				// denomination id turned into a string; for example, id 4 becomes "4".
				minDenomList.add(new NameValueType(results.getString("denomAmt"), String.valueOf(results.getInt("denomID"))));

			}

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);

		} finally {
			try {
				if (aTx != null) {
					aTx.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "load bet IncrementList - SQLException \t" + "while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}

		return minDenomList;
	}

}
