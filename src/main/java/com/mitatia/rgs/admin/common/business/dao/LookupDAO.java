/*
 * Reads lookup data for the admin screens from named queries and turns each returned row into a
 * list entry. Most entries are display-name/code pairs in NameValueType, and some are richer
 * transfer objects. Most methods follow one pattern: open a transaction on the inherited node
 * builder and broker, put constant-valued parameters into a TreeDataNode, run a named query inside
 * that transaction, walk the children of the result node, and close the transaction in a finally
 * block. Failures are rethrown as DAOException. Several public overloads only fill in nulls and
 * delegate, and two list loaders can afterwards prune fixed codes from their results in place.
 */
package com.mitatia.rgs.admin.common.business.dao;

import com.talrolin.util.collection.HashSet;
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
import com.mitatia.rgs.admin.casinoadmin.business.model.GamesPerJurisdictionTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinTimeZoneInfo;
import com.mitatia.rgs.admin.common.business.transferobject.NameValueTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.common.util.UserID;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Uses the mNodeBuilder and mBroker fields and the executeQuery and find methods inherited from
 * TODao; each query method opens and closes its own local transaction, so no transaction state is
 * kept between calls.
 */
public class LookupDAO<T extends TO> extends TODao {
	
    /**
     * Delegates to the TODao constructor and lets its exceptions propagate to the caller.
     */
    public LookupDAO() throws com.mitatia.rgs.common.admin.business.dao.DAOException,
			DaoException {
		super();
	}

    /**
     * Passes null for both operator code and currency, so only the operator type is supplied as a
     * filter; how a null parameter is treated is up to the named query.
     */
    public List<NameValueType> getAllOperators(String operatorType) throws DAOException {
       return getOperators(operatorType, null, null);
    }

    /**
     * Passes a null operator type and keeps the code and currency filters.
     */
    public List<NameValueType> getOperators(String operatorCode, String withCurrency) throws DAOException {
		return getOperators(null, operatorCode, withCurrency);
	}

    public List<NameValueType> getOperators(String operatorType, String operatorCode, String withCurrency)
            throws DAOException {

        List<NameValueType> operatorList = new ArrayList<NameValueType>();
		TreeDataNode queryparams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {
			// The transaction is opened before the query because executeQueryUserTxn runs inside
			// it; the finally block closes it on both success and failure.
			aTx = mNodeBuilder.startTransaction(mBroker);
			queryparams.addAccessor("operatorType", ConstantAccessorFactory.newAccessor(operatorType));
			queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
			queryparams.addAccessor("withCurrency", ConstantAccessorFactory.newAccessor(withCurrency));
			// The current user id from UserID is bound under actionUserId alongside the three
			// filter values.
			queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getAllOperators", mBroker, queryparams, aTx);
			// Each child of the result node is one row; display_name becomes the name and
			// operator_code the value, in the order the children map yields them.
			Iterator iterator = node.getChildren().values().iterator();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();
				operatorList.add(new NameValueType(results.getString("display_name"), results
						.getString("operator_code")));
			}
		} catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			// Any other exception, including unchecked ones, is wrapped too, so the query part
			// only ever surfaces DAOException.
			throw new DAOException(e);
		} finally {
			try {
				// aTx stays null if startTransaction itself failed, and the guard skips closing a
				// transaction that never opened.
				if (aTx != null) aTx.close();
			}
			catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"getAllTemplateCategories - SQLException while closing Abstract transaction");
				// A DAOException thrown here replaces any exception already propagating from the
				// try block, because Java discards the pending exception when finally throws.
				throw new DAOException(sqle);
			}
		}
		// Returns an empty list, not null, when the query yields no rows.
		return operatorList;
	}

    public List<SkinTimeZoneInfo> getAllSkinTimeZones() throws DAOException {
		List<SkinTimeZoneInfo> result = new ArrayList<>();
		try {
			TreeDataNode queryParams = new TreeDataNode();
			// Runs the named query through the inherited executeQuery, with an empty parameter
			// node and without an explicit transaction.
			IDataNode data = super.executeQuery("getSkinTimeZoneList", queryParams);
			if (data != null) {
				// Rows are the children of the skinTimeZoneList child node, and each becomes a
				// SkinTimeZoneInfo built from timeZoneId and timeZoneDesc.
				for (Object o : data.getChildren("skinTimeZoneList").values()) {
					IDataNode node = (IDataNode) o;
					SkinTimeZoneInfo skinTimeZone = new SkinTimeZoneInfo();
					skinTimeZone.setId(node.getInt("timeZoneId"));
					skinTimeZone.setDescription(node.getString("timeZoneDesc"));
					result.add(skinTimeZone);
				}
			} else {
				// A null query result gives null rather than an empty list, so callers must check
				// for null; a non-null result with no rows gives an empty list.
				return null;
			}
		}
		catch (DaoException e) {
			// Only DaoException and DataException are wrapped here; an unchecked exception thrown
			// above propagates as is.
			throw new DAOException(e);
		}
		catch (DataException de) {
			throw new DAOException(de);
		}
		return result;
	}

	public List<NameValueType> getCasinoSkins(String operatorCode, String skinCode, String withCurrency,
	                                          List<String> intModes) throws DAOException {

		List<NameValueType> casinoSkinList = new ArrayList<NameValueType>();
		TreeDataNode queryparams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {
			aTx = mNodeBuilder.startTransaction(mBroker);

			queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
			queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
			queryparams.addAccessor("withCurrency", ConstantAccessorFactory.newAccessor(withCurrency));
			queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

			// Binds operator code, skin code, currency and the current user id; intModes is not
			// sent to the query and is applied only to the returned rows.
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getCasinoSkinCodesForOperator", mBroker, queryparams, aTx);
			Iterator iterator = node.getChildren().values().iterator();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();
				// intMode is read from every row, including rows the filter below then drops.
				String mode = results.getString("intMode");

				// A null intModes keeps every row, and an empty list keeps none; otherwise a row
				// is kept only when its intMode is in the list. For example, with intModes ["A"],
				// rows with modes A, B and null leave only the A row.
				if (intModes == null || (intModes.size() > 0 && intModes.contains(mode))) {
					// displayName becomes the name and skinCode the value.
					casinoSkinList.add(new NameValueType(results.getString("displayName"), results
							.getString("skinCode")));
				}

			}

		} catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"getAllTemplateCategories - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		return casinoSkinList;
	}

    public List<NameValueType> getCasinoSkinCode (String operator_code) throws DAOException {
        // Passes null skin code, currency and intModes, so every skin the query returns is kept.
        return getCasinoSkins(operator_code, null, null, null);
    }

    public List<NameValueType> getCasinoSkinCode(String operatorCode, List<String> intModes) throws DAOException {
				// Passes null skin code and currency; intModes filters as in getCasinoSkins, so an
				// empty list returns no skins.
				return getCasinoSkins(operatorCode, null, null, intModes);
    }


    public List getAllGames() throws DAOException {
		List gamesList = new ArrayList();
		TreeDataNode queryparams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {
			aTx = mNodeBuilder.startTransaction(mBroker);
			// Only the user id is bound; the query gets no other filters.
			queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

			IDataNode node = mNodeBuilder.executeQueryUserTxn("getAllGames", mBroker, queryparams, aTx);
			Iterator iterator = node.getChildren().values().iterator();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();

				String gameName = results.getString("gameName");
				String gameFamilyId = results.getString("gameFamilyId");
				String gameType = results.getString("gameType");
				int revealId = results.getInt("revealId");

				// The name comes from GameConfigurationTO.getGameDisplayTitle applied to the name,
				// family id, type and reveal id, and the value is gameId as text, so a gameId of
				// 42 becomes "42".
				gamesList.add(new NameValueType(GameConfigurationTO.getGameDisplayTitle(gameName, gameFamilyId,
						gameType, revealId), String.valueOf(results.getInt("gameId"))));
			}
		} catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"Get all Games - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}

		return gamesList;
	}

    public List loadTemplateCategoryList() throws DAOException {
		LogFacade.logTrace(getClass()," Inside loadTemplateCategoryList method" );

		List categoriesList = new ArrayList();
		TreeDataNode queryparams = new TreeDataNode();

		AbstractTransaction aTx = null;
		try {
			aTx = mNodeBuilder.startTransaction(mBroker);
			// Runs with an empty parameter node; each row gives tmpl_category_desc as the name and
			// tmpl_category_code as the value.
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getAllTemplateCategories", mBroker, queryparams, aTx);
			Iterator iterator = node.getChildren().values().iterator();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();
				results.getString("enabled_ind");

				categoriesList.add(new NameValueType(results.getString("tmpl_category_desc"), results
						.getString("tmpl_category_code")));
			}

		} catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"getAllTemplateCategories - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		return categoriesList;
	}

    public List loadAllSectionNames(boolean withChannelPres) throws DAOException {
		LogFacade.logTrace(getClass(),"Inside loadAllSectionNames Method" );

		List sectionList = new ArrayList();
		TreeDataNode queryparams = new TreeDataNode();

		AbstractTransaction aTx = null;
		try {
			aTx = mNodeBuilder.startTransaction(mBroker);
			// No parameters are bound; each row gives displayName as the name and sectionCode as
			// the value.
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getSectionNames", mBroker, queryparams, aTx);
			Iterator it = node.getChildren().values().iterator();

			while (it.hasNext()) {
				IDataNode result = (IDataNode) it.next();
				sectionList.add(new NameValueType(result.getString("displayName"), result
						.getString("sectionCode")));
			}

		} catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"Get all Section Names - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		// Filtering runs only after the transaction is closed and acts on the list built above;
		// with withChannelPres false, every section is returned.
		if (withChannelPres) {
		    sectionList = filterSectionNamesByChannelPres(sectionList);
		}
		return sectionList;
	}

    // Removes the sections whose codes are in the set below, in place
    private List filterSectionNamesByChannelPres(List sectionNamesList) {
        Set<String> filteredCodesSet = new HashSet();
        filteredCodesSet.add("GSET");
        filteredCodesSet.add("MJPT");
        filteredCodesSet.add("UMGT");
        // Stepping i back after a removal makes the loop re-examine the element that shifted into
        // slot i. For [GSET, MJPT, X], it removes GSET at i=0, returns to i=0, removes MJPT, then
        // keeps X.
        for (int i = 0; i < sectionNamesList.size(); i++) {
            NameValueType obj = (NameValueType)sectionNamesList.get(i);
            // Values are upper-cased before the lookup, so "gset" is removed as well; each value
            // must be non-null because toUpperCase is called on it.
            if (filteredCodesSet.contains(obj.getValue().toUpperCase())) {
                sectionNamesList.remove(i);
                i--;
            }
        }
        // Returns the same list object it was given, now possibly shorter.
        return sectionNamesList;
    }
    public List loadAllPagesForSectionCodes(String sectionCode, boolean withChannelPres, String intMode
                               ) throws DAOException {
		List pageList = new ArrayList();
		LogFacade.logTrace(getClass(),"Inside loadAllPagesForSectionCodes Method" );

		TreeDataNode queryparams = new TreeDataNode();

		AbstractTransaction aTx = null;
		try {
			aTx = mNodeBuilder.startTransaction(mBroker);

			// Only sectionCode is bound; this query gets no user id.
			queryparams.addAccessor("sectionCode",ConstantAccessorFactory.newAccessor(sectionCode));
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getPageNames", mBroker, queryparams, aTx);
			Iterator it = node.getChildren().values().iterator();

			while (it.hasNext()) {
				IDataNode result = (IDataNode) it.next();
				// displayName becomes the name and pageName the value.
				pageList.add(new NameValueType(result.getString("displayName"), result
						.getString("pageName")));
			}

		} catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"Get all Page Names for the given section code - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		// intMode has an effect only when withChannelPres is true, since only the filter reads it.
		if (withChannelPres) {
		    pageList = filterGroupsByChannelPres(pageList, intMode);
		}
		return pageList;
	}

    // Removes the listed pages in place; XT_TRANSACTIONS only when an integration mode is given
    private List filterGroupsByChannelPres(List pageList, String intMode) {
	Set<String> filteredPagesSet = new HashSet();
	filteredPagesSet.add("OPERATOR");
	filteredPagesSet.add("SKIN_CONTACT");
	filteredPagesSet.add("SYSTEM_NOTIFICATIONS");
	filteredPagesSet.add("SKIN_STATUS");
	// Any non-null intMode adds XT_TRANSACTIONS to the pages removed; the mode's value itself is
	// not checked.
	if (intMode!=null) {
	    filteredPagesSet.add("XT_TRANSACTIONS");
	}
	// Uses the same in-place removal with an index step-back as the section filter, matched
	// against upper-cased page names.
	for (int i = 0; i < pageList.size(); i++) {
	    NameValueType value = (NameValueType) pageList.get(i);
	    if (filteredPagesSet.contains(value.getValue().toUpperCase())) {
		pageList.remove(i);
		i--;
	    }
	}
	return pageList;
    }
    public List<NameValueTO> loadXferTypes() throws DAOException {
		try {
			// Delegates to the inherited find with a new empty NameValueTO as the template and
			// QUERY_BY_ID, and casts the untyped result to a list of NameValueTO.
			return (List<NameValueTO>) find(new NameValueTO(), QUERY_BY_ID);
		}
		catch (DaoException e) {
			throw new DAOException(e);
		}
	}
	public List<GamesPerJurisdictionTO> getGamesBlockedJurisdictions () throws DAOException {
		List<GamesPerJurisdictionTO> blockedJurisdictionsList = new ArrayList<>();
		String enabledInd = "N";
		TreeDataNode queryparams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {
			aTx = mNodeBuilder.startTransaction(mBroker);
			// The query is always given enabledInd "N"; callers cannot change it.
			queryparams.addAccessor("enabledInd", ConstantAccessorFactory.newAccessor(enabledInd));
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getGamesNumBlockedJurisdiction", mBroker, queryparams, aTx);
			Iterator iterator = node.getChildren().values().iterator();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();
				GamesPerJurisdictionTO to= new GamesPerJurisdictionTO();

				to.setGameName(results.getString("gameName"));
				to.setfamilyID(results.getString("gameFamilyId"));
				to.setgameID(results.getInt("gameId"));
				// numBlockedJurisdictions is copied as the query returns it, and gameTypeFlag goes
				// into the game type.
				to.setnumBlockedJurisdictions(results.getInt("numBlockedJurisdictions"));
				to.setGameType(results.getString("gameTypeFlag"));
				to.setRevealId(results.getInt("revealId"));
				// Each object gets enabledInd true; no row column is read for this flag.
				to.setEnabledInd(true);

				blockedJurisdictionsList.add(to);
			}
		} catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"Get all Games - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		return blockedJurisdictionsList;
	}

    public List<ChannelPresentationsTO> getChannelPresentations() throws DAOException {

		LogFacade.logTrace(getClass(),"Inside getChannelPresentations Method" );

		List<ChannelPresentationsTO> channelPresentationsList = new ArrayList<>();
		TreeDataNode queryparams = new TreeDataNode();

		AbstractTransaction aTx = null;
		try {
			aTx = mNodeBuilder.startTransaction(mBroker);
			// Runs with an empty parameter node, inside its own transaction like the other
			// loaders.
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getAllChannelPresentations", mBroker, queryparams, aTx);
			Iterator iterator = node.getChildren().values().iterator();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();
				ChannelPresentationsTO channelPresObj = new ChannelPresentationsTO();

				channelPresObj.setChannelCode(results.getString("channelCode"));
				channelPresObj.setPresentationCode(results.getString("presentationCode"));
				channelPresObj.setTechnologyCode(results.getString("technologyCode"));
                channelPresObj.setChannelPresId(results.getInt("channelPresId"));
                // All three labels are derived from the single channelPresTechDisplayName column
                // by ChannelPresentationUtil, while the codes and id are read from their own
                // columns.
                String channelPresTechDisplayName = results.getString("channelPresTechDisplayName");
                channelPresObj.setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName));
                channelPresObj.setPresentationLabel(ChannelPresentationUtil.getPresentationDescription(channelPresTechDisplayName));
                channelPresObj.setTechnologyLabel(ChannelPresentationUtil.getTechnologyDescription(channelPresTechDisplayName));

				channelPresentationsList.add(channelPresObj);
			}

		} catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"getAllTemplateCategories - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		return channelPresentationsList;
	}

    public List<NameValueType> getAllRegulators() throws DAOException {
        List<NameValueType> operatorList = new ArrayList<NameValueType>();
        TreeDataNode queryparams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            aTx = mNodeBuilder.startTransaction(mBroker);
            // No parameters are bound; each row gives regulatorName as the name and regulatorCode
            // as the value.
            IDataNode node = mNodeBuilder.executeQueryUserTxn("getAllRegulators", mBroker, queryparams, aTx);

            Iterator iterator = node.getChildren().values().iterator();

            while (iterator.hasNext()) {
                IDataNode results = (IDataNode) iterator.next();
                operatorList.add(new NameValueType(results.getString("regulatorName"), results
                        .getString("regulatorCode")));
            }
        } catch (final AccessException ae) {
			throw new DAOException(ae);
		} catch (final DataException de) {
			throw new DAOException(de);
		} catch (final Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(getClass(),
						"getAllRegulators - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}

        // Empty list when the query returns no regulators.
        return operatorList;
    }
}
