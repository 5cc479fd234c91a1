/*
 * Builds one parameter node from history search criteria and runs a named query inside a
 * transaction. Each child node of the result becomes an object through a caller-supplied
 * NodeMapper. Subclasses call doSearch with a query name and a mapper. doSearch calls
 * getQueryParamters, which uses startDate and endDate to turn either a Date or a date string plus
 * hour and minute fields into timestamps. mNodeBuilder and mBroker come from the parent class.
 * Framework, parse and number errors are wrapped in DAOException, and an opened transaction is
 * closed on every path.
 */
package com.mitatia.rgs.admin.history.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Common search functionality for history search DAOs.
 * 
 */
public abstract class AbstractSrchDAO extends ACommonDAO {

	protected AbstractSrchDAO() throws DaoException {
		super();
	}
	
	
	/**
	 * Copies the criteria into named constant accessors. Operator and skin code "0" and an empty
	 * user name are sent as null instead of their sentinel values. Date and number parsing errors
	 * propagate to the caller.
	 */
	protected TreeDataNode getQueryParamters(HistorySearchCriteriaTO criteriaTO, int maxsize)
						throws NumberFormatException, DataException, ParseException {
		TreeDataNode queryparams = new TreeDataNode();
		// The check runs after the node is allocated but before any getter, so null criteria fail
		// with a message instead of an anonymous NullPointerException.
		if (criteriaTO == null) throw new NullPointerException("CriteriaTO is null");
		// The literal-first equals is null-safe, so a null operator code stays null and only
		// exactly "0" is replaced.
		queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(
														("0".equals(criteriaTO.getOperatorCode())
																?null
																:criteriaTO.getOperatorCode())));
		queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(
														("0".equals(criteriaTO.getSkinCode())
																?null
																:criteriaTO.getSkinCode())));
		// Only the empty string becomes null; a whitespace-only name is passed through unchanged.
		queryparams.addAccessor("userName", ConstantAccessorFactory.newAccessor(
														("".equals(criteriaTO.getUserName())
																?null
																:criteriaTO.getUserName())));
		queryparams.addAccessor("startDate", ConstantAccessorFactory.newAccessor(
																		startDate(criteriaTO)));
		queryparams.addAccessor("endDate", ConstantAccessorFactory.newAccessor(
																		endDate(criteriaTO)));
		// maxsize is passed as given, with no range check here.
		queryparams.addAccessor("maxRecords", ConstantAccessorFactory.newAccessor(maxsize));
		queryparams.addAccessor("channelCode", ConstantAccessorFactory.newAccessor(criteriaTO.getChannelCode()));
		queryparams.addAccessor("presentationCode", ConstantAccessorFactory.newAccessor(criteriaTO.getPresentationCode()));
		queryparams.addAccessor("technologyCode", ConstantAccessorFactory.newAccessor(criteriaTO.getTechnologyCode()));
		queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
		
		
		// A case-insensitive page name selects the indicator: "XT_JACKPOT_TRANSACTIONS" gives "Y"
		// and "XT_TRANSACTIONS" gives "N". Any other name, including null, gives null.
		String jackpotInd = ("XT_JACKPOT_TRANSACTIONS".equalsIgnoreCase(criteriaTO.getPageName()) ? "Y" : 
			("XT_TRANSACTIONS".equalsIgnoreCase(criteriaTO.getPageName()) ? "N" : null));
		
		// The accessor is added only for those two pages, so for other pages jackpotInd is absent
		// from the node rather than present as null.
		if(jackpotInd != null && jackpotInd.length() > 0){
			queryparams.addAccessor("jackpotInd", ConstantAccessorFactory.newAccessor(jackpotInd));
		}
		
		
		// The logged values are recomputed rather than read back, so startDate and endDate are
		// parsed a second time. jackpotInd is not logged.
		LogFacade.logDebug(getClass(), "operatorCode: '%s'", new Object[]{("0".equals(criteriaTO.getOperatorCode())
																			?null
																			:criteriaTO.getOperatorCode())});
		LogFacade.logDebug(getClass(), "skinCode:     '%s'", new Object[]{("0".equals(criteriaTO.getSkinCode())
																			?null
																			:criteriaTO.getSkinCode())});
		LogFacade.logDebug(getClass(), "userName:     '%s'", new Object[]{("".equals(criteriaTO.getUserName())
																			?null
																			:criteriaTO.getUserName())});
		LogFacade.logDebug(getClass(), "startDate:    '%s'", new Object[]{startDate(criteriaTO)});
		LogFacade.logDebug(getClass(), "endDate:      '%s'", new Object[]{endDate(criteriaTO)});
		LogFacade.logDebug(getClass(), "maxRecords:   '%s'", new Object[]{maxsize});
		LogFacade.logDebug(getClass(), "channelCode:   '%s'", new Object[]{criteriaTO.getChannelCode()});
		LogFacade.logDebug(getClass(), "presentationCode:   '%s'", new Object[]{criteriaTO.getPresentationCode()});
		LogFacade.logDebug(getClass(), "technologyCode:   '%s'", new Object[]{criteriaTO.getTechnologyCode()});
		LogFacade.logDebug(getClass(), "actionUserId:   '%s'", new Object[]{UserID.id()});
		return queryparams;
	}
	
	
	/**
	 * A Date object takes priority. Otherwise fromDate is parsed with
	 * DataFormatter.getDateFormat(), and null or empty hour and minute default to "0". For
	 * example, hour "" and minute "30" pass 0 and 30 with seconds 0. A non-numeric hour throws
	 * NumberFormatException.
	 */
	private Timestamp startDate(HistorySearchCriteriaTO h) throws ParseException {
		if (h.getStartDate() != null) {
			return DataFormatter.getTimestampFromDate(h.getStartDate());
		} else {
			return DataFormatter.getTimestampFromString(h.getFromDate(),
														Integer.parseInt(StringUtils.defaultIfEmpty(h.getFromHour(), "0")),
														Integer.parseInt(StringUtils.defaultIfEmpty(h.getFromMinute(), "0")),
														0,
														DataFormatter.getDateFormat());
		}
	}

	
	/**
	 * Mirrors startDate with the to-fields. Empty hour and minute pass zero, not an end-of-day
	 * time.
	 */
	private Timestamp endDate(HistorySearchCriteriaTO h) throws ParseException {
		if (h.getEndDate() != null) {
			return DataFormatter.getTimestampFromDate(h.getEndDate());
		} else {
			return DataFormatter.getTimestampFromString(h.getToDate(),
														Integer.parseInt(StringUtils.defaultIfEmpty(h.getToHour(), "0")),
														Integer.parseInt(StringUtils.defaultIfEmpty(h.getToMinute(), "0")),
														0,
														DataFormatter.getDateFormat());
		}
	}
	
	
	/**
	 * query is a statement name given to executeQueryUserTxn. Results follow the iteration order
	 * of the node's children, and a query with no rows returns an empty list.
	 */
	protected List doSearch(HistorySearchCriteriaTO criteriaTO,
							int maxsize,
							String query,
							NodeMapper mapper)
				throws DAOException {
		List results = new ArrayList();
		AbstractTransaction aTx = null;
		try {
		    // The transaction is opened before the parameters are built, so a parameter failure
		    // still reaches the finally block with aTx set and closes it.
		    aTx = mNodeBuilder.startTransaction(mBroker);
		    
		    final TreeDataNode queryparams = getQueryParamters(criteriaTO, maxsize);
			final IDataNode node = mNodeBuilder.executeQueryUserTxn(query, mBroker, queryparams, aTx);
			// A DataException from any mapper call aborts the whole search, and rows already
			// mapped are discarded.
			for (Iterator iterator = node.getChildren().values().iterator(); iterator.hasNext();) {
				final IDataNode n = (IDataNode) iterator.next();
				final Object o = mapper.mapNode(n);
				results.add(o);
			}
		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (NumberFormatException e) {
            throw new DAOException(e);
        } catch (ParseException e) {
        	throw new DAOException(e);
        } finally {
			// A SQLException on close is reported through AdminEventUtil and swallowed, so results
			// or an earlier exception are not replaced by the close failure.
			try {
			    if (aTx != null) {
			        aTx.close();
			    }
			} catch (SQLException sqle) {
				AdminEventUtil.submitError (this.getClass(),
											"Search history - SQLException while closing Abstract transaction");
			}
		}
		return results;
	}


	/**
	 * Package-visible callback that turns one result row node into one transfer object.
	 */
	interface NodeMapper {
		Object mapNode(IDataNode n) throws DataException;
	}

}
