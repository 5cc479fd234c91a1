/*
 * Builds the casino admin view of operators, their skins and each skin's endpoints, and reads and
 * saves console tool settings for a skin. getAllOperatorsAndSkins first asks the facade bean for
 * active operator config ids, turns them into a set of endpoint names with getEndPointNames, then
 * reads operator/skin/endpoint rows and groups them by skin code and by operator code. Each
 * database method gets the thread's transaction through AbstractTransaction, runs one named query
 * through mNodeBuilder and mBroker, wraps any exception in DAOException and ends its transaction
 * in finally. getEndPointNames ends its own transaction before getAllOperatorsAndSkins starts one,
 * so the two do not overlap.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.accessor.constant.ConstantIntAccessor;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoAdminMainTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.contentmanagement.business.model.ConsoleTool;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.wsclient.IRGSFacadeV2;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

/**
 * mNodeBuilder and mBroker, used by every query here, come from ACommonDAO.
 */
public class CasinoAdminMainDAO extends ACommonDAO {

	private IRGSFacadeV2 rGSFacadeV2;

	/**
	 * Constructor
	 * 
	 * @throws DaoException
	 */
	public CasinoAdminMainDAO() throws DaoException {

	}

	/**
	 * Returns one CasinoAdminMainTO per distinct operator code, each holding that operator's
	 * OperatorSkinListTO entries, one per skin code.
	 */
	public ArrayList getAllOperatorsAndSkins() throws DAOException {

		LogFacade.logTrace(getClass(), "Inside get all operators and skins method");
		ArrayList casinoAdminMainTOArray = new ArrayList();
		IDataNode results = null;
		OperatorSkinListTO operatorSkinListTO = null;
		CasinoEndPointTO endpointTO = null;
		List<CasinoEndPointTO> endpointList = new ArrayList<CasinoEndPointTO>();
		// Maps skin code to one endpoint list that is shared by every OperatorSkinListTO with that
		// skin code, so a later row's endpoint also shows up on TOs built from earlier rows.
		TreeMap skinMap = new TreeMap();
		// Never assigned, so the operatorCode parameter is always sent as null.
		String oprCode = null;
		TreeDataNode queryparams = new TreeDataNode();
		// Maps operator code to its list of skin TOs; being a TreeMap, it yields operators in
		// ascending code order at the end.
		TreeMap map = new TreeMap();
		CasinoAdminMainTO casinoAdminMainTO = null;
		AbstractTransaction aTx = null;
		Set<String> endPointNames = null;
		int indexOfOperatorList = 0;
		List<Integer> operConfigList = new ArrayList<Integer>();
		// Turned false only when the facade call fails; populateEndpoint then shows every
		// heartbeat as "- -".
		boolean connectionFlag = true;

		// get the active ops config ids
		try {
			// Any exception, from the bean lookup or the call, leaves operConfigList empty and the
			// page still loads with unknown heartbeats.
			operConfigList = ((IRGSFacadeV2) ServiceLookup.getBean("rGSFacadeV2")).activeOperConfigList();
		} catch (Exception e) {
			// facade not reachable; heartbeat status is shown as unknown
			connectionFlag = false;
		}

		try {

			// Runs even with an empty id list after a facade failure; its result is then ignored
			// because connectionFlag is false.
			endPointNames = getEndPointNames(operConfigList);
			AbstractTransaction.startRequiredTransaction();
			aTx = AbstractTransaction.getAbstractTransaction();
			queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(oprCode));
			queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

			// A skin code can recur across rows, one row per endpoint, and the two maps below
			// merge those rows.
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getOperatorSkinList", mBroker, queryparams, aTx);
			for (Iterator iterator = node.getChildren().values().iterator(); iterator.hasNext();) {

				results = (IDataNode) iterator.next();
				operatorSkinListTO = populateOperator(results);
				// Built for each row, but attached to the skin only when both the skin code and
				// the endpoint name are non-blank.
				endpointTO = populateEndpoint(results, endPointNames, connectionFlag);
				// mapping the endpoint's to skin based on skin code.
				if (!(StringUtils.isBlank(operatorSkinListTO.getCasinoSkinCode())
						|| StringUtils.isBlank(endpointTO.getEndPointName()))) {
					// Example: rows (OP1,S1,E1) then (OP1,S1,E2). The first creates list [E1]
					// under S1; the second appends E2 to that same list, so both TOs point at
					// [E1,E2].
					if (skinMap.containsKey(operatorSkinListTO.getCasinoSkinCode())) {
						List<CasinoEndPointTO> exisitngEndpointList = (ArrayList<CasinoEndPointTO>) skinMap
								.get(operatorSkinListTO.getCasinoSkinCode());
						exisitngEndpointList.add(endpointTO);
						endpointList = exisitngEndpointList;
					} else {

						endpointList = new ArrayList<CasinoEndPointTO>();
						endpointList.add(endpointTO);
						skinMap.put(operatorSkinListTO.getCasinoSkinCode(), endpointList);
					}
					operatorSkinListTO.setEndPointList(endpointList);
				}

				// If the map contains an element with the operator code as the
				// key, then either get the list and updated the operatorSkin
				// list or else create a new list and add it to the map.
				if (map.containsKey(operatorSkinListTO.getOperatorCode())) {
					ArrayList existingList = (ArrayList) map.get(operatorSkinListTO.getOperatorCode());
					Boolean skinFound = false;
					for (int i = 0; i < existingList.size(); i++) {
						OperatorSkinListTO existingOprSkin = (OperatorSkinListTO) existingList.get(i);

						// Skin codes match here case-insensitively, while skinMap keys are
						// case-sensitive.
						if (existingOprSkin.getCasinoSkinCode().equalsIgnoreCase(operatorSkinListTO.getCasinoSkinCode())) {

							// The newer row's TO takes the matched entry's slot, so skins keep
							// first-seen order while the last row's operator and skin fields win
							// and endpoints keep accumulating in the shared list.
							existingList.set(existingList.indexOf(existingOprSkin), operatorSkinListTO);
							skinFound = true;

						}
					}
					if (!skinFound)
						existingList.add(operatorSkinListTO);

				} else {
					ArrayList operatorListArray = new ArrayList();
					operatorListArray.add(operatorSkinListTO);
					map.put(operatorSkinListTO.getOperatorCode(), operatorListArray);
				}

			}

			// Iteration follows the TreeMap's key order, so the returned list is sorted by
			// operator code.
			Set keys = map.keySet();
			for (Iterator it = keys.iterator(); it.hasNext();) {
				ArrayList array = (ArrayList) map.get(it.next());
				casinoAdminMainTO = new CasinoAdminMainTO();
				casinoAdminMainTO.setOperatorSkinList(array);
				casinoAdminMainTOArray.add(casinoAdminMainTO);

			}

			// The finally block still runs after this return; if closing fails, its DAOException
			// replaces the return value.
			return casinoAdminMainTOArray;

		} catch (AccessException ae) {
			// Each exception type, including unchecked ones caught by the last handler, leaves as
			// a DAOException wrapping the cause.
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			// ends the read-only transaction that startRequiredTransaction started (or this part of
			// the caller's), which would otherwise stay bound to the thread
			try {
				AbstractTransaction.closeTransaction();
			} catch (DaoException de) {
				// Thrown from finally, this replaces any exception already raised in the try
				// block.
				throw new DAOException(de);
			}
		}
	}

	// populating operator skin list with operator and skin (game presence)
	// details.
	private OperatorSkinListTO populateOperator(IDataNode results) throws DataException {
		// Copies one row's operator and skin columns into a new TO; only enabledInd gets special
		// blank handling.
		OperatorSkinListTO operatorSkinListTO = new OperatorSkinListTO();
		operatorSkinListTO.setOperatorCode(results.getString("operatorCode"));
		operatorSkinListTO.setOperatorName(results.getString("operatorName"));
		operatorSkinListTO.setContractEntity(results.getString("contractEntity"));
		operatorSkinListTO.setContractEntitySameInd(
				DataFormatter.convertIndStringToBoolean(results.getString("contractEntitySameInd")));

		operatorSkinListTO.setCasinoSkinCode(results.getString("skinCode"));
		operatorSkinListTO.setCasinoSkinName(results.getString("skinName"));

		// Not read from the row; this path always starts the hidden-game count at 0.
		operatorSkinListTO.setNumHiddenGames(0);
		operatorSkinListTO.setChannelCode(results.getString("channelCode"));

		operatorSkinListTO.setCrossChannelGIPInd(
				DataFormatter.convertIndStringToBoolean(results.getString("crossChannelGIPInd")));
		final String enabledIndStr = results.getString("enabledInd");
		// Defaults to false so a null or blank enabledInd never reaches the converter, unlike the
		// other indicator columns.
		operatorSkinListTO.setEnabledInd(false);
		if (!StringUtils.isBlank(enabledIndStr)) {
			operatorSkinListTO.setEnabledInd(DataFormatter.convertIndStringToBoolean(enabledIndStr));
		}
		operatorSkinListTO
				.setAreasByGameInd(DataFormatter.convertIndStringToBoolean(results.getString("areasByGameInd")));
		operatorSkinListTO.setRegulatorCode(results.getString("regulatorCode"));
		return operatorSkinListTO;

	}

	// populating operator skin list with endpoint details.
	private CasinoEndPointTO populateEndpoint(IDataNode results, Set<String> endPointNames, boolean connectionFlag)
			throws DataException {
		CasinoEndPointTO endpointTO;
		endpointTO = new CasinoEndPointTO();
		endpointTO.setEndPointName(results.getString("endpointName"));
		endpointTO.setDisplayName(results.getString("displayName"));
		endpointTO.setHostName(results.getString("hostName"));

		endpointTO.setPort(results.getInt("port"));
		endpointTO.setOperConfigId(results.getInt("operConfigId"));
		endpointTO.setChannelCode(results.getString("channelCode"));
		// Three outcomes: facade down gives "- -" with activeInd untouched; a name in the active
		// set gives the row's heartbeat and activeInd true; any other endpoint keeps the TO's
		// defaults for both.
		if(!connectionFlag)
		{
			endpointTO.setHeartBeatStatus("- -");			
		}
		else if (endPointNames.contains(results.getString("endpointName"))) {
			endpointTO.setHeartBeatStatus(results.getString("heartBeatStatus"));
			endpointTO.setActiveInd(true);
		}		
		return endpointTO;
	}

	/**
	 * save console tool properties
	 * 
	 * @param propsList
	 * @return boolean true
	 */

	public boolean saveConsoleToolProperties(List<ConsoleTool> propsList) throws DAOException {

		// Requires a non-empty list: get(0) on an empty list throws before the transaction starts,
		// becomes a DAOException, and finally skips ending since aTx is still null.
		TreeDataNode queryParams = new TreeDataNode();
		AbstractTransaction aTx = null;
		String disableConsoleTool = null;
		try {

			// Skin code, presence id, tech code, version, enabled flag and console type come from
			// the first element only; per-console values go into the list nodes below.
			String skinCode = propsList.get(0).getSkinCode();
			int skinChannelPresId = propsList.get(0).getSkinChannelPresId();
			String techCode = propsList.get(0).getTechCode();
			int consoleVersion = propsList.get(0).getConsoleVersion();

			AbstractTransaction.startRequiredTransaction();
			aTx = AbstractTransaction.getAbstractTransaction();

			queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
			queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));

			// Each loop pass adds one value per field to each list node, so all lists hold the
			// consoles in the same order.
			TreeDataNode heightList = new TreeDataNode();
			TreeDataNode widthList = new TreeDataNode();
			TreeDataNode locationList = new TreeDataNode();
			TreeDataNode colorList = new TreeDataNode();
			TreeDataNode uploadedDateList = new TreeDataNode();
			TreeDataNode obsoleteIndList = new TreeDataNode();
			TreeDataNode referenceList = new TreeDataNode();
			TreeDataNode consoleUrlList = new TreeDataNode();
			TreeDataNode resizableIndList = new TreeDataNode();
			TreeDataNode gcWidthUnitList = new TreeDataNode();
			TreeDataNode gcHeightUnitList = new TreeDataNode();
			TreeDataNode timeoutList = new TreeDataNode();
			String urlParamWhitelistString = null;
			String lobbyUrl = null;

			for (ConsoleTool console : propsList) {

				heightList.addAccessor("consoleHeight", new ConstantIntAccessor(console.getHeight()));
				widthList.addAccessor("consoleWidth", new ConstantIntAccessor(console.getWidth()));
				locationList.addAccessor("consolePosition",
						ConstantAccessorFactory.newAccessor(console.getLocation()));
				colorList.addAccessor("consoleBkgColor", ConstantAccessorFactory.newAccessor(console.getBgColor()));
				uploadedDateList.addAccessor("consoleUploadedDate", ConstantAccessorFactory
						.newAccessor(DataFormatter.getTimestampFromDate(console.getUploadedDate())));
				String removeInd = console.getRemoveInd() ? "Y" : "N";
				obsoleteIndList.addAccessor("obsoleteInd", ConstantAccessorFactory.newAccessor(removeInd));
				// Reference ids of 0 or below are sent as null; for example 0 becomes null and 7
				// stays 7.
				referenceList.addAccessor("referenceId", ConstantAccessorFactory
						.newAccessor(console.getReferenceId() <= 0 ? null : Integer.valueOf(console.getReferenceId())));
				consoleUrlList.addAccessor("consoleUrl", ConstantAccessorFactory.newAccessor(console.getConsoleUrl()));
				resizableIndList.addAccessor("resizableInd", ConstantAccessorFactory
						.newAccessor(DataFormatter.convertBoolean(console.getResizableInd())));
				gcWidthUnitList.addAccessor("gcWidthUnit", ConstantAccessorFactory.newAccessor(console.getGcWidthUnit()));
				gcHeightUnitList.addAccessor("gcHeightUnit",
						ConstantAccessorFactory.newAccessor(console.getGcHeightUnit()));
				timeoutList.addAccessor("timeout", new ConstantIntAccessor(console.getTimeout()));

				// Overwritten on each pass, so with three consoles the third one's whitelist and
				// lobby URL are the ones saved.
				urlParamWhitelistString = console.getUrlParamWhitelist();

				lobbyUrl = console.getLobbyUrl();
			}

			queryParams.addChild("consoleHeight", heightList);
			queryParams.addChild("consoleWidth", widthList);
			queryParams.addChild("consolePosition", locationList);
			queryParams.addChild("consoleBkgColor", colorList);
			queryParams.addChild("consoleUploadedDate", uploadedDateList);
			// A disabled first console sends consoleCode as null, which
			// populateConsoleToolProperties reads back as enabledInd false.
			if (!propsList.get(0).getEnabledInd())
				queryParams.addAccessor("consoleCode", ConstantAccessorFactory.newAccessor(disableConsoleTool));
			else
				queryParams.addAccessor("consoleCode",
						ConstantAccessorFactory.newAccessor(propsList.get(0).getConsoleType()));

			queryParams.addChild("obsoleteInd", obsoleteIndList);
			queryParams.addChild("referenceId", referenceList);
			queryParams.addAccessor("skinChannelPresId", ConstantAccessorFactory.newAccessor(skinChannelPresId));
			queryParams.addAccessor("techCode", ConstantAccessorFactory.newAccessor(techCode));
			queryParams.addChild("consoleUrl", consoleUrlList);
			queryParams.addAccessor("urlParamWhitelist",
					ConstantAccessorFactory.newAccessor(urlParamWhitelistString));
			queryParams.addAccessor("lobbyUrl", ConstantAccessorFactory.newAccessor(lobbyUrl));
			queryParams.addAccessor("consoleVersion", ConstantAccessorFactory.newAccessor(consoleVersion));

			queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
			queryParams.addChild("resizableInd", resizableIndList);
			queryParams.addChild("gcWidthUnit", gcWidthUnitList);
			queryParams.addChild("gcHeightUnit", gcHeightUnitList);
			queryParams.addChild("timeout", timeoutList);

			// The query result is not used; success is signalled only by returning normally.
			mNodeBuilder.executeQueryUserTxn("updateConsoleTool", mBroker, queryParams, aTx);

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			// The transaction part is ended only when startRequiredTransaction was reached and aTx
			// was assigned.
			if (aTx != null)
				CasinoAdminOperatorDAO.endTransactionPart();
		}
		return true;
	}

	/**
	 * method to populate the all console tool properties
	 * 
	 * @param consoleTool
	 * @param dataNode
	 * @throws DataException
	 */
	private void populateConsoleToolProperties(ConsoleTool consoleTool, IDataNode dataNode) throws DataException {

		consoleTool.setSkinCode(dataNode.getString("skinCode"));
		consoleTool.setHeight(dataNode.getInt("consoleHeight"));
		consoleTool.setWidth(dataNode.getInt("consoleWidth"));
		consoleTool.setLocation(dataNode.getString("consolePosition"));
		consoleTool.setBgColor(dataNode.getString("consoleBkgColor"));
		consoleTool.setUploadedDate(dataNode.getDate("consoleUploadedDate"));
		// Enabled means a non-null console code, the inverse of how saveConsoleToolProperties
		// writes a disabled console.
		consoleTool.setEnabledInd(dataNode.getString("consoleCode") != null);
		consoleTool.setConsoleType(dataNode.getString("consoleCode"));
		consoleTool.setReferenceId(dataNode.getInt("referenceId"));
		consoleTool.setTechCode(dataNode.getString("techcode"));
		consoleTool.setConsoleUrl(dataNode.getString("consoleUrl"));
		consoleTool.setUrlParamWhitelist(dataNode.getString("urlParamWhiteList"));
		consoleTool.setLobbyUrl(dataNode.getString("lobbyUrl"));
		consoleTool.setConsoleVersion(dataNode.getInt("consoleVersion"));
		consoleTool.setResizableInd(DataFormatter.convertIndStringToBoolean(dataNode.getString("resizableInd")));
		consoleTool.setGcHeightUnit(dataNode.getString("gcHeightUnit"));
		consoleTool.setGcWidthUnit(dataNode.getString("gcWidthUnit"));
		consoleTool.setTimeout(dataNode.getInt("timeout"));
	}

	/**
	 * This method will return the console tool properties such as location,
	 * height, width for all active console tools.
	 * 
	 * @param skinCode
	 * @param skinChannelPresId
	 * @param consoleVersion
	 * @return
	 */

	public List<ConsoleTool> getAllConsoleToolProperties(String skinCode, int skinChannelPresId, int consoleVersion)
			throws DAOException {
		// Returns one ConsoleTool per result row, in the node's child order; an empty result gives
		// an empty list.
		List<ConsoleTool> consoleToolList = new ArrayList<ConsoleTool>();
		AbstractTransaction aTx = null;

		try {

			AbstractTransaction.startRequiredTransaction();
			aTx = AbstractTransaction.getAbstractTransaction();
			TreeDataNode queryparams = new TreeDataNode();
			queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
			queryparams.addAccessor("skinChannelPresId", ConstantAccessorFactory.newAccessor(skinChannelPresId));
			queryparams.addAccessor("consoleVersion", ConstantAccessorFactory.newAccessor(consoleVersion));
			queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getAllConsoleTools", mBroker, queryparams, aTx);

			for (Iterator i = node.getChildren().values().iterator(); i.hasNext();) {

				ConsoleTool consoleTool = new ConsoleTool();
				IDataNode dataNode = (IDataNode) i.next();
				populateConsoleToolProperties(consoleTool, dataNode);
				// Taken from the argument, not from the row.
				consoleTool.setSkinChannelPresId(skinChannelPresId);
				String currentInd = dataNode.getString("currentConsoleInd");
				// Null-safe: only "Y" or "y" gives true; null or any other value gives false.
				consoleTool.setCurrentInd(StringUtils.equalsIgnoreCase(currentInd, "Y"));
				consoleToolList.add(consoleTool);
			}

			return consoleToolList;
		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			// Called unconditionally, even when startRequiredTransaction itself threw.
			CasinoAdminOperatorDAO.endTransactionPart();
		}
	}

	/**
	 * save console uploaded date
	 * 
	 * @param uploadedDate
	 * @param skinChannelPresId
	 * @param consolePosition
	 * @return boolean true
	 */

	public boolean saveConsoleUploadedDate(Date uploadedDate, int skinChannelPresId, String consolePosition)
			throws DAOException {

		TreeDataNode queryParams = new TreeDataNode();
		AbstractTransaction aTx = null;
		try {

			AbstractTransaction.startRequiredTransaction();
			aTx = AbstractTransaction.getAbstractTransaction();

			queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));

			queryParams.addAccessor("consoleUploadedDate",
					ConstantAccessorFactory.newAccessor(DataFormatter.getTimestampFromDate(uploadedDate)));

			queryParams.addAccessor("skinChannelPresId", ConstantAccessorFactory.newAccessor(skinChannelPresId));
			queryParams.addAccessor("consolePosition", ConstantAccessorFactory.newAccessor(consolePosition));
			// Tech code and console version are fixed here rather than taken from arguments.
			queryParams.addAccessor("techCode", ConstantAccessorFactory.newAccessor("FLSH"));
			queryParams.addAccessor("consoleVersion",
					ConstantAccessorFactory.newAccessor(2));
			queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

			mNodeBuilder.executeQueryUserTxn("updateConsoleUploadedDate", mBroker, queryParams, aTx);

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {

			try {
				// Closes the transaction object directly instead of going through
				// AbstractTransaction; a close failure is reported as an admin event and then
				// thrown, replacing any earlier exception.
				if (aTx != null) aTx.close();
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(),
						"save console uploade date - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		return true;
	}

	public Set<String> getEndPointNames(List<Integer> operConfigList) throws DAOException {

		// A HashSet, so duplicate endpoint names collapse and order is not kept.
		Set<String> result = new HashSet<String>();

		TreeDataNode queryParams = new TreeDataNode();

		AbstractTransaction aTx = null;

		try {

			AbstractTransaction.startRequiredTransaction();
			aTx = AbstractTransaction.getAbstractTransaction();
			TreeDataNode operConfigIdNode = new TreeDataNode();
			// Sends one operConfigId value per id under operConfigIdList; an empty list still
			// sends the empty child node, and a null list fails here and surfaces as DAOException.
			for (Integer operConfigId : operConfigList) {

				operConfigIdNode.addAccessor("operConfigId", ConstantAccessorFactory.newAccessor(operConfigId));
			}

			queryParams.addChild("operConfigIdList", operConfigIdNode);

			IDataNode parentNode = mNodeBuilder.executeQueryUserTxn("getEndpointNames", mBroker, queryParams, aTx);

			// Reads endPointName from each child under endPointNameList in the query result.
			for (Object o : parentNode.getChildren("endPointNameList").values()) {
				IDataNode endPointNameNode = (IDataNode) o;
				result.add(endPointNameNode.getString("endPointName"));
			}

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			// ends the read-only transaction that startRequiredTransaction started (or this part of
			// the caller's), which would otherwise stay bound to the thread
			try {
				AbstractTransaction.closeTransaction();
			} catch (DaoException de) {
				throw new DAOException(de);
			}
		}
		return result;
	}

	/**
	 * Stores the facade on this instance.
	 */
	public void setRGSFacadeV2(IRGSFacadeV2 rGSFacadeV2) {
		this.rGSFacadeV2 = rGSFacadeV2;
	}

}
