/*
 * Reads and writes casino operator data through named database statements: operators, their skins
 * and end points, integration versions, implementation types, web services and trusted proxy
 * servers. Most methods follow one pattern. They start or join the thread's transaction with
 * startRequiredTransaction and fill a TreeDataNode with named parameter accessors. They then run
 * the statement through mNodeBuilder.executeQueryUserTxn with mBroker, map the returned child
 * nodes onto transfer objects, and end the transaction part in finally through endTransactionPart.
 * getOperatorEndPoints and getWebServicesForEndPoint instead rely on their @Statement annotation
 * and super.doExecute, which hand back rows as maps, while saveEndPoint runs on a transaction the
 * caller passes in and leaves it open. The operator and proxy writes pass doCommit "N", and
 * statement failures reach the caller wrapped in DAOException.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinEditOperatorTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinOperatorTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ImplTypeTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.VersionsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.WebServiceTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

/**
 * Handles the database calls for casino operators.
 */
public class CasinoAdminOperatorDAO extends ACommonDAO {

    /**
     * Constructor.
     */
    public CasinoAdminOperatorDAO() throws DaoException {
    }

    /**
     * Adds a new operator.
     */
    public boolean addNewOperator(CasinoSkinOperatorTO casinoSkinOperatorTO) throws DAOException {
        LogFacade.logTrace(getClass(), "Inside addNewOpeartor method in DAO");
        // Each accessor added to this node is passed to the addNewOperator statement under its
        // name.
        TreeDataNode nodeParams = new TreeDataNode();
        AbstractTransaction aTx = null;
        try {
            // The transaction is started (or joined) here and this part ended in finally; the
            // commit is left to whoever handles the current transaction.
            AbstractTransaction.startRequiredTransaction();
            // Fetched after the start, so the statement below runs on the transaction just started
            // or joined.
            aTx = AbstractTransaction.getAbstractTransaction();
            nodeParams.addAccessor("doCommit",
                    ConstantAccessorFactory.newAccessor("N"));
            // Only the operator code is trimmed; StringUtils.trim leaves a null code null, so no
            // extra null check is needed.
            nodeParams.addAccessor("operator_code", ConstantAccessorFactory
                    .newAccessor(StringUtils.trim(casinoSkinOperatorTO
                            .getOperatorCode())));
            nodeParams.addAccessor("display_name",
                    ConstantAccessorFactory.newAccessor(casinoSkinOperatorTO
                            .getOperatorName()));
            // Boolean flags are handed to the statement as indicator values made by
            // DataFormatter.convertBoolean, the same conversion the other write methods of this
            // class use.
            nodeParams.addAccessor("shared_players_ind", ConstantAccessorFactory
                    .newAccessor(DataFormatter.convertBoolean(casinoSkinOperatorTO
                            .getSharedPlayerInd())));
            nodeParams.addAccessor("userId", ConstantAccessorFactory
                    .newAccessor(casinoSkinOperatorTO.getUserId()));
            nodeParams.addAccessor("contract_entity", ConstantAccessorFactory
                    .newAccessor(casinoSkinOperatorTO.getContractEntity()));
            nodeParams.addAccessor("contract_entity_same_ind", ConstantAccessorFactory
                    .newAccessor(DataFormatter.convertBoolean(casinoSkinOperatorTO
                            .getContractEntitySameInd())));
            // The returned node is discarded; success is signalled only by returning normally.
            mNodeBuilder.executeQueryUserTxn("addNewOperator", mBroker, nodeParams, aTx);
            // True whenever this line is reached; a failing statement throws DAOException instead
            // of returning false.
            return true;
        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            // Any other exception, runtime ones included, is wrapped as well, so callers only have
            // to handle DAOException.
            throw new DAOException(e);
        } finally {
            // Runs on success and failure alike, so the transaction part never stays open after
            // the call.
            endTransactionPart();
        }
    }

    /**
     * Lists the skins associated with the given operator, together with their end points.
     */
    public List getCasinoSkinsForOperator(String operatorCode) throws DAOException {
        LogFacade.logTrace(getClass(), "Inside addNewOpeartor method in Delegator");
        TreeDataNode nodeParams = new TreeDataNode();
        IDataNode skinNode = null;
        // Result list with one entry per skin code, matched ignoring case, kept in the order each
        // code first appears.
        ArrayList casinoskinList = new ArrayList();
        AbstractTransaction aTx = null;
        String prevSkinCode = "";
        // Holds the end point list of the current row's skin; reassigned on every row with a
        // non-blank skin code.
        List<CasinoEndPointTO> endpointList = new ArrayList<>();
        // Keyed by exact skin code. Each value is the single list shared by every TO built for
        // that skin, so it gathers the skin's end points across all its rows.
        Map<String, List<CasinoEndPointTO>> skinMap = new TreeMap<>();
        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            nodeParams.addAccessor("operatorCode",
                    ConstantAccessorFactory.newAccessor(operatorCode));
            // The acting user comes from UserID.id(), not from a parameter.
            nodeParams.addAccessor("actionUserId", ConstantAccessorFactory
                    .newAccessor(UserID.id()));
            // Each child under skinDetails is treated as one skin and end point pair, so the same
            // skin code can arrive on several rows, each carrying its own end point columns.
            IDataNode node = mNodeBuilder.executeQueryUserTxn(
                    "getEditOperatorDetails", mBroker, nodeParams, aTx);

            // Rows are processed in the iteration order of the skinDetails children, and the
            // result order follows it.
            Iterator itr = node.getChildren("skinDetails").values().iterator();
            while (itr.hasNext()) {
                skinNode = (IDataNode) itr.next();
                OperatorSkinListTO operatorSkinListTO = new OperatorSkinListTO();
                // The operator code is copied from the argument, not read from the row.
                operatorSkinListTO.setOperatorCode(operatorCode);
                operatorSkinListTO.setOperatorName(skinNode
                        .getString("operatorName"));
                operatorSkinListTO.setContractEntity(skinNode
                        .getString("contractEntity"));
                operatorSkinListTO.setContractEntitySameInd(DataFormatter
                        .convertIndStringToBoolean(skinNode
                                .getString("contractEntitySameInd")));
                operatorSkinListTO.setSharedPlayersInd(DataFormatter
                        .convertIndStringToBoolean(skinNode
                                .getString("sharedPlayersInd")));
                operatorSkinListTO.setCasinoSkinName(skinNode
                        .getString("skinName"));
                operatorSkinListTO.setCasinoSkinCode(skinNode
                        .getString("skinCode"));
                operatorSkinListTO.setEnabledInd(DataFormatter
                        .convertIndStringToBoolean(skinNode
                                .getString("enabledInd")));
                operatorSkinListTO.setAreasByGameInd(DataFormatter
                        .convertIndStringToBoolean(skinNode
                                .getString("areasByGameInd")));
                operatorSkinListTO.setRegulatorCode(skinNode
                        .getString("regulatorCode"));
                operatorSkinListTO.setCrossChannelGIPInd(DataFormatter
                        .convertIndStringToBoolean(skinNode
                                .getString("crossChannelGIPInd")));

                // Every row builds its own end point object from that row's columns.
                CasinoEndPointTO endPoint = new CasinoEndPointTO();
                endPoint.setEndPointName(skinNode.getString("endPointName"));
                endPoint.setDisplayName(skinNode.getString("displayName"));
                endPoint.setHostName(skinNode.getString("hostName"));
                endPoint.setPort(skinNode.getInt("port"));
                endPoint.setChannelCode(skinNode.getString("channelCode"));

                // Rows with a blank skin code get no end point list and are never put in skinMap.
                if (!StringUtils.isBlank(operatorSkinListTO.getCasinoSkinCode())) {
                    // Example: rows (S1,E1), (S1,E2), (S2,E3) give skinMap S1 -> [E1, E2] and S2
                    // -> [E3]. The second S1 row appends E2 to the list created by the first.
                    if (skinMap.containsKey(operatorSkinListTO.getCasinoSkinCode())) {
                        List<CasinoEndPointTO> exisitngEndpointList = (ArrayList<CasinoEndPointTO>) skinMap
                                .get(operatorSkinListTO.getCasinoSkinCode());
                        exisitngEndpointList.add(endPoint);
                        endpointList = exisitngEndpointList;
                    } else {
                        endpointList = new ArrayList<>();
                        endpointList.add(endPoint);
                        skinMap.put(operatorSkinListTO.getCasinoSkinCode(), endpointList);
                    }
                    // The TO receives the shared list, so the newest TO for a skin carries every
                    // end point seen for it so far.
                    operatorSkinListTO.setEndPointList(endpointList);
                }

                // a later row for an already listed skin replaces the earlier entry
                Boolean skinFound = false;
                // Linear scan of the result list. Matching ignores case, unlike the exact keys of
                // skinMap, so S1 and s1 share one result entry but keep separate end point lists.
                for (int i = 0; i < casinoskinList.size(); i++) {
                    OperatorSkinListTO existingOprSkin = (OperatorSkinListTO) casinoskinList.get(i);
                    if (existingOprSkin.getCasinoSkinCode().equalsIgnoreCase(
                            operatorSkinListTO.getCasinoSkinCode())) {
                        // The replacement keeps the first entry's position, so the example above
                        // yields [second S1 TO, S2 TO], and that S1 TO holds [E1, E2].
                        casinoskinList.set(casinoskinList.indexOf(existingOprSkin), operatorSkinListTO);
                        skinFound = true;
                    }
                }
                // Only a skin code with no earlier entry is appended.
                if (!skinFound) {
                    casinoskinList.add(operatorSkinListTO);
                }
            }

        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }
        // An operator with no rows yields an empty list, never null.
        return casinoskinList;
    }

    /**
     * listing all the skins for export.
     */
    public List<OperatorSkinListTO> getOperatorSkinListForExport(String skinCode, boolean withSameChnlPresTech)
            throws DAOException {
        List<OperatorSkinListTO> result = new ArrayList<>();

        IDataNode parentNode;
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            // The flag is converted to an indicator value and only passed on; any filtering it
            // causes happens in the statement.
            queryParams.addAccessor("withSameChnlPresTech", ConstantAccessorFactory.newAccessor(DataFormatter
                    .convertBoolean(withSameChnlPresTech)));
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            parentNode = mNodeBuilder.executeQueryUserTxn("getOperatorSkinListForExport", mBroker, queryParams, aTx);

            // Rows under operatorSkinList are mapped one to one, with no merging by skin code and
            // no end points, unlike getCasinoSkinsForOperator.
            for (Object o : parentNode.getChildren("operatorSkinList").values()) {
                IDataNode node = (IDataNode) o;
                OperatorSkinListTO operatorSkinListTO = new OperatorSkinListTO();
                // Operator code is not filled on export rows; only the name is.
                operatorSkinListTO.setOperatorName(node.getString("operatorName"));
                operatorSkinListTO.setCasinoSkinName(node.getString("skinName"));
                operatorSkinListTO.setCasinoSkinCode(node.getString("skinCode"));
                operatorSkinListTO.setEnabledInd(DataFormatter.convertIndStringToBoolean(node.getString("enabledInd")));
                operatorSkinListTO.setRegulatorCode(node.getString("regulatorCode"));
                result.add(operatorSkinListTO);
            }
        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }

        return result;
    }

    /**
     * listing all the skins for import.
     */
    public List<OperatorSkinListTO> getOperatorSkinListForImport(String skinCode)
            throws DAOException {
        List<OperatorSkinListTO> result = new ArrayList<>();

        IDataNode parentNode;
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();

            queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            parentNode = mNodeBuilder.executeQueryUserTxn("getOperatorSkinListForImport", mBroker, queryParams, aTx);

            // Same mapping as the export list except that the operator name is not read.
            for (Object o : parentNode.getChildren("operatorSkinList").values()) {
                IDataNode node = (IDataNode) o;
                OperatorSkinListTO operatorSkinListTO = new OperatorSkinListTO();
                operatorSkinListTO.setCasinoSkinName(node.getString("skinName"));
                operatorSkinListTO.setCasinoSkinCode(node.getString("skinCode"));
                operatorSkinListTO.setEnabledInd(DataFormatter.convertIndStringToBoolean(node.getString("enabledInd")));
                operatorSkinListTO.setRegulatorCode(node.getString("regulatorCode"));
                result.add(operatorSkinListTO);
            }
        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }

        return result;
    }

    /**
     * updating operator details.
     */
    public boolean updateOperator(CasinoSkinEditOperatorTO casinoSkinEditOperatorTO) throws DAOException {
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;
        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            // doCommit is "N". The update runs in the transaction obtained above, which this
            // method does not commit.
            queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
            // The operator code is sent as given, without the trimming addNewOperator applies.
            queryParams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(casinoSkinEditOperatorTO
                    .getOperatorCode()));
            queryParams.addAccessor("displayName", ConstantAccessorFactory.newAccessor(casinoSkinEditOperatorTO
                    .getOperatorName()));
            queryParams.addAccessor("contractEntity", ConstantAccessorFactory.newAccessor(casinoSkinEditOperatorTO
                    .getContractEntity()));
            queryParams.addAccessor("contractEntitySameInd", ConstantAccessorFactory
                    .newAccessor(DataFormatter.convertBoolean(casinoSkinEditOperatorTO
                            .getContractEntitySameInd())));
            // For each skin, a skinCode accessor goes on skinNode and an enableInd accessor on
            // skinEnabledIndList. Both are added in list order.
            TreeDataNode skinNode = new TreeDataNode();
            TreeDataNode skinEnabledIndList = new TreeDataNode();
            // A null skin list throws here and surfaces as DAOException; an empty list sends both
            // child nodes with no accessors.
            ArrayList skinListArray = casinoSkinEditOperatorTO.getOperatorSkinList();
            Iterator itr = skinListArray.iterator();
            // the shared players flag comes from the first skin, or from the operator if there are no skins
            boolean sharePlayerFlagNotSet = true;
            while (itr.hasNext()) {
                OperatorSkinListTO operatorSkinListTO = (OperatorSkinListTO) itr.next();
                // The code and the enabled flag of a skin are added in the same pass, so both
                // children list the skins in one order.
                skinNode.addAccessor("skinCode", ConstantAccessorFactory
                        .newAccessor(operatorSkinListTO.getCasinoSkinCode()));
                skinEnabledIndList.addAccessor("enableInd", ConstantAccessorFactory
                        .newAccessor(DataFormatter.convertBoolean(operatorSkinListTO.getEnabledInd())));
                if (sharePlayerFlagNotSet) {
                    queryParams.addAccessor("sharedPlayersInd", ConstantAccessorFactory
                            .newAccessor(DataFormatter.convertBoolean(operatorSkinListTO.getSharedPlayersInd())));
                    sharePlayerFlagNotSet = false;
                }
            }
            // Example: skins [A shared=true, B shared=false] send the indicator for true, taken
            // from A alone. With no skins, the operator TO's own getSharedPlayerInd is sent.
            if (sharePlayerFlagNotSet) {
                queryParams.addAccessor("sharedPlayersInd", ConstantAccessorFactory
                        .newAccessor(DataFormatter.convertBoolean(casinoSkinEditOperatorTO.getSharedPlayerInd())));
            }
            // globalOperatorInd is always sent as a null accessor; this method never fills it.
            queryParams.addAccessor("globalOperatorInd", ConstantAccessorFactory.nullAccessor());
            // The per-skin values go in as child nodes named skinCodeList and skinEnabledInd, not
            // as plain accessors.
            queryParams.addChild("skinCodeList", skinNode);
            queryParams.addChild("skinEnabledInd", skinEnabledIndList);
            queryParams.addAccessor("userId", ConstantAccessorFactory
                    .newAccessor(casinoSkinEditOperatorTO.getUserId()));
            IDataNode node = mNodeBuilder.executeQueryUserTxn("updateEditoperator", mBroker, queryParams, aTx);
            // Logs the returned node itself, not a row count.
            LogFacade.logTrace(getClass(), "No of Rows Inserted " + node);
            return true;
        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }
    }

    /**
     * Gets the end point details for the given operator and end point.
     *
     * @param operatorCode
     * @param endPointName
     * @param actionUserId
     * @return List
     * @throws DAOException
     */
    @Statement(name = "getOperatorEndPoints", returnType = Statement.Type.CURSOR, returnParams = {
            "operatorCode", "sequenceNbr", "endPointName", "displayName",
            "hostName", "port", "username", "password", "SSLInd", "createDate",
            "updateDate", "intModeCode", "versionID", "implTypeID"})
    public List<CasinoEndPointTO> getOperatorEndPoints(@StatementParam("operatorCode") String operatorCode,
            @StatementParam("endPointName") String endPointName,
            @StatementParam("actionUserId") int actionUserId) throws DAOException {

        List<Map<String, Object>> results;
        try {
            // Arguments are positional and follow the parameter order operatorCode, endPointName,
            // actionUserId. Each row comes back as a map read below by the returnParams names of
            // the @Statement annotation.
            results = super.doExecute(new Object[]{operatorCode, endPointName,
                        actionUserId});
        } catch (DaoException e) {
            // Only DaoException from this call is converted; the mapping below runs outside the
            // try.
            throw new DAOException(e);
        }
        List<CasinoEndPointTO> endPointList = new ArrayList<CasinoEndPointTO>();
        Map<String, CasinoEndPointTO> endPointMap = new HashMap<String, CasinoEndPointTO>();
        CasinoEndPointTO endPoint = null;
        for (Map<String, Object> row : results) {
            // skip empty rows
            if (row.size() > 0) {
                String epName = (String) row.get("endPointName");
                CasinoEndPointTO anEp = endPointMap.get(epName);
                endPoint = new CasinoEndPointTO();
                endPoint.setOperatorCode((String) row.get("operatorCode"));
                // sequenceNbr, port, versionID and implTypeID are cast straight to Integer, so the
                // rows must hold Integer objects there or the cast throws.
                endPoint.setSequenceNbr((Integer) row.get("sequenceNbr"));
                endPoint.setEndPointName(epName);
                endPoint.setDisplayName((String) row.get("displayName"));
                endPoint.setHostName((String) row.get("hostName"));
                endPoint.setPort((Integer) row.get("port"));
                endPoint.setUsername((String) row.get("username"));
                endPoint.setPassword((String) row.get("password"));
                // SSLInd goes through convertIndStringToBoolean, the helper used for the indicator
                // columns of the skin lists.
                endPoint.setSSLInd(DataFormatter.convertIndStringToBoolean((String) row.get("SSLInd")));
                endPoint.setCreateDate((Date) row.get("createDate"));
                endPoint.setUpdateDate((Date) row.get("updateDate"));
                endPoint.setIntegrationMode((String) row.get("intModeCode"));
                endPoint.setVersionID((Integer) row.get("versionID"));
                endPoint.setimplTypeID((Integer) row.get("implTypeID"));
                endPointList.add(endPoint);
                endPointMap.put(epName, endPoint);

            }

        }

        // Keeps the statement's row order; empty rows are dropped, so the list can be shorter than
        // the result set.
        return endPointList;
    }

    /**
     * Gets the integration versions for the given integration mode.
     *
     * @param intgratnMode
     * @return List
     * @throws DAOException
     */
    public List<VersionsTO> getVersions(String intgratnMode) throws DAOException {
        List<VersionsTO> versionsList = new ArrayList<VersionsTO>();
        TreeDataNode queryparams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            // Only the integration mode is passed; no acting user is sent for this lookup.
            queryparams.addAccessor("intgratnMode", ConstantAccessorFactory.newAccessor(intgratnMode));
            IDataNode node = mNodeBuilder.executeQueryUserTxn(
                    "getVersionsForMode", mBroker, queryparams, aTx);

            // Every child of the result node is read, not a named child list, and each child
            // becomes one version entry.
            Iterator iterator = node.getChildren().values().iterator();
            while (iterator.hasNext()) {
                IDataNode results = (IDataNode) iterator.next();
                VersionsTO versionsTO = new VersionsTO();
                versionsTO.setVersionID(results.getInt("versionID"));
                versionsTO.setVersionName(results.getString("versionName"));
                versionsTO.setDisplayName(results.getString("displayName"));
                versionsList.add(versionsTO);
            }
        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }
        return versionsList;
    }

    /**
     * Gets the implementation types for the given version id.
     *
     * @param versionID
     * @return List
     * @throws DAOException
     */
    public List<ImplTypeTO> getImplType(Integer versionID) throws DAOException {
        List<ImplTypeTO> implTypeList = new ArrayList<ImplTypeTO>();
        TreeDataNode queryparams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryparams.addAccessor("versionID", ConstantAccessorFactory.newAccessor(versionID));
            IDataNode node = mNodeBuilder.executeQueryUserTxn(
                    "getImplTypeForVersion", mBroker, queryparams, aTx);

            Iterator iterator = node.getChildren().values().iterator();
            while (iterator.hasNext()) {
                IDataNode results = (IDataNode) iterator.next();
                ImplTypeTO implTypeTO = new ImplTypeTO();
                implTypeTO.setImplTypeID(results.getInt("implTypeID"));
                // The implTypeName column is stored as the TO's display name.
                implTypeTO.setDisplayName(results.getString("implTypeName"));
                implTypeTO.setImplTypeCode(results.getString("implTypeCode"));
                // True only for "Y" in any case; null or any other value gives false.
                implTypeTO.setSharedWSURIInd("Y".equalsIgnoreCase(results.getString("sharedWSURIInd")));
                implTypeList.add(implTypeTO);
            }
        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }
        return implTypeList;
    }

    /**
     * Inserts or updates an end point and its web services.
     *
     * @param userId
     * @param endPoint
     * @param aTx
     * @return the end point name
     * @throws DAOException
     */
    public String saveEndPoint(Integer userId, CasinoEndPointTO endPoint, AbstractTransaction aTx)
            throws DAOException {

        try {

            // No transaction is started or ended here. The statement runs on the caller's aTx, and
            // commit and close stay with the caller, so this save can share one unit of work with
            // other statements.
            TreeDataNode queryParams = new TreeDataNode();

            // addAccessor and executeQuery are inherited helpers, used here in place of
            // ConstantAccessorFactory and mNodeBuilder.
            addAccessor(queryParams, "userId", userId);
            addAccessor(queryParams, "endPointName", endPoint.getEndPointName());
            addAccessor(queryParams, "operatorCode", endPoint.getOperatorCode());
            addAccessor(queryParams, "hostName", endPoint.getHostName());
            addAccessor(queryParams, "port", endPoint.getPort());
            // A null SSL flag is sent as the indicator for false, never as null.
            addAccessor(queryParams, "SSLInd",
                    DataFormatter.convertBoolean(endPoint.getSSLInd() == null ? false
                                    : endPoint
                                            .getSSLInd().booleanValue()));
            // The end point is always saved as enabled; nothing on the TO is read for this flag.
            addAccessor(queryParams, "enabledInd", "Y");
            addAccessor(queryParams, "username", endPoint.getUsername());
            addAccessor(queryParams, "password", endPoint.getPassword());
            addAccessor(queryParams, "displayName", endPoint.getDisplayName());
            addAccessor(queryParams, "implTypeID", endPoint.getimplTypeID());

            // build the web service list parameters in CasinoEndPointTO
            endPoint.prepareWSListParameters();

            // Must come after prepareWSListParameters, since the four lists read here are built by
            // that call.
            addAccessor(queryParams, "methodCodeList", endPoint.getMethodColeList());
            addAccessor(queryParams, "uriList", endPoint.getUriList());
            addAccessor(queryParams, "maxRetriesList", endPoint.getMaxRetriesList());
            addAccessor(queryParams, "enabledIndList", endPoint.getEnabledIndList());

            IDataNode node = executeQuery("insUpdEndPoint", queryParams, aTx);
            // The name returned comes from the statement's result node, not from the endPoint
            // argument.
            return node.getString("endPointName");

        } catch (AccessException ae) {
            throw new DAOException(ae);

        } catch (DataException de) {
            throw new DAOException(de);

        } catch (Exception e) {
            throw new DAOException(e);
        }
    }

    /**
     * Gets the web services for the given end point, sorted by display name.
     *
     * @param endPointName
     * @param integrationMode
     * @param wsVersionId
     * @param implTypeId
     * @param actionUserId
     * @return List
     * @throws DAOException
     */
    @Statement(name = "getWebServicesForEndPoint", returnType = Statement.Type.CURSOR, returnParams = {
            "methodCode", "methodName", "uri", "enabledInd", "maxRetries",
            "methodDisplayName"})
    public List<WebServiceTO> getWebServicesForEndPoint(@StatementParam("endPointName") String endPointName, 
            @StatementParam("integrationMode") String integrationMode, 
            @StatementParam("wsVersionId") int wsVersionId, 
            @StatementParam("implTypeId") int implTypeId, 
            @StatementParam("actionUserId") int actionUserId)
            throws DAOException {

        List<Map<String, Object>> results;
        try {
            // Positional arguments in parameter order: endPointName, integrationMode, wsVersionId,
            // implTypeId, actionUserId.
            results = super.doExecute(new Object[]{endPointName, 
                    integrationMode, wsVersionId, implTypeId, actionUserId});
        } catch (DaoException e) {
            throw new DAOException(e);
        }
        List<WebServiceTO> webServiceList = new ArrayList<WebServiceTO>();
        for (Map<String, Object> row : results) {
            // skip empty rows
            if (row.size() > 0) {
                
                WebServiceTO webService = new WebServiceTO();
                webService.setMethodCode((String) row.get("methodCode"));
                webService.setMethodName((String) row.get("methodName"));
                webService.setMethodDisplayName((String) row.get("methodDisplayName"));
                webService.setUri((String) row.get("uri"));
                // The row's enabledInd value is used. Only "Y", in any case, marks the web
                // service enabled.
                webService.setEnabledInd("Y".equalsIgnoreCase((String) row.get("enabledInd")));
                webService.setMaxRetryNbr((Integer) row.get("maxRetries"));
                webServiceList.add(webService);
            }
        }
        // Sorted with the DISPLAY_NAME comparator of WebServiceTO. Collections.sort is stable, so
        // services with equal keys keep the statement's order.
        Collections.sort(webServiceList, WebServiceTO.DISPLAY_NAME);
        return webServiceList;
    }

    /**
     * Gets the proxy server list for the given operator.
     *
     * @param operatorCode
     * @return List
     * @throws DAOException
     */
    public List<TrustedProxyServerTO> getProxyServers(String operatorCode) throws DAOException {
        List<TrustedProxyServerTO> proxyList = new ArrayList<TrustedProxyServerTO>();

        TreeDataNode queryparams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
            // The acting user comes from UserID.id(), not from a parameter.
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            IDataNode node = mNodeBuilder.executeQueryUserTxn(
                    "getProxyServersForOperator", mBroker, queryparams, aTx);

            // Each child of the result node becomes one proxy entry with id, name and IP address.
            Iterator iterator = node.getChildren().values().iterator();
            while (iterator.hasNext()) {
                IDataNode results = (IDataNode) iterator.next();
                TrustedProxyServerTO proxyTO = new TrustedProxyServerTO();
                proxyTO.setServerId(results.getString("serverId"));
                proxyTO.setServerName(results.getString("serverName"));
                proxyTO.setServerIpAddress(results.getString("serverIpAddress"));
                proxyList.add(proxyTO);
            }
        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }
        return proxyList;
    }

    public List<TrustedProxyServerTO> getGlobalProxyServers() throws DAOException {
        List<TrustedProxyServerTO> proxyList = new ArrayList<TrustedProxyServerTO>();
        // The statement gets an empty parameter node: the global list is not scoped by operator or
        // acting user.
        TreeDataNode queryparams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            IDataNode node = mNodeBuilder.executeQueryUserTxn(
                    "getProxyServersForGlobal", mBroker, queryparams, aTx);

            Iterator iterator = node.getChildren().values().iterator();
            while (iterator.hasNext()) {
                IDataNode results = (IDataNode) iterator.next();
                TrustedProxyServerTO proxyTO = new TrustedProxyServerTO();
                // Only the IP address is filled; id and name stay unset on global entries.
                proxyTO.setServerIpAddress(results.getString("serverIpAddress"));
                proxyList.add(proxyTO);
            }

        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }
        return proxyList;
    }

    /**
     * Saves a proxy server configuration for the given operator.
     *
     * @param operatorCode
     * @param serverId
     * @param serverName
     * @param serverIpAddress
     * @param userId
     * @throws DAOException
     */
    public void saveProxyServer(String operatorCode, String serverId, 
            String serverName, String serverIpAddress, int userId) throws DAOException {

        TreeDataNode queryparams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryparams.addAccessor("doCommit", ConstantAccessorFactory
                    .newAccessor("N"));
            queryparams.addAccessor("operatorCode", ConstantAccessorFactory
                    .newAccessor(operatorCode));
            queryparams.addAccessor("proxyServerID", ConstantAccessorFactory
                    .newAccessor(serverId));
            queryparams.addAccessor("proxyServerName", ConstantAccessorFactory
                    .newAccessor(serverName));
            queryparams.addAccessor("proxyServerIP", ConstantAccessorFactory
                    .newAccessor(serverIpAddress));
            // The user id comes from the argument here, while deleteProxyServer takes its acting
            // user from UserID.id().
            queryparams.addAccessor("userID", ConstantAccessorFactory.newAccessor(userId));
            
            // The result node is not read; a failure shows only as DAOException.
            mNodeBuilder.executeQueryUserTxn("saveProxyForOperator", mBroker, queryparams, aTx);
        } catch (AccessException ae) {
            throw new DAOException(ae);

        } catch (DataException de) {
            throw new DAOException(de);

        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }
    }

    /**
     * Deletes the given proxy server configurations of an operator.
     *
     * @param operatorCode
     * @param serverList
     * @throws DAOException
     */
    public void deleteProxyServer(String operatorCode, List<String> serverList)
            throws DAOException {

        TreeDataNode queryparams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryparams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
            queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            // Gets one serverId accessor per list entry, in list order, and is sent as the
            // serverIdList child. An empty list sends an empty child; a null list throws and
            // surfaces as DAOException.
            TreeDataNode serverIdNode = new TreeDataNode();
            Iterator itr = serverList.iterator();
            while (itr.hasNext()) {
                String serverId = (String) itr.next();
                serverIdNode.addAccessor("serverId", ConstantAccessorFactory.newAccessor(serverId));
            }
            queryparams.addChild("serverIdList", serverIdNode);
            
            mNodeBuilder.executeQueryUserTxn("deleteProxyForOperator", mBroker, queryparams, aTx);            
        } catch (AccessException ae) {
            throw new DAOException(ae);

        } catch (DataException de) {
            throw new DAOException(de);

        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            endTransactionPart();
        }
    }

    /**
     * Ends this part of the transaction that startRequiredTransaction started or joined, which
     * would otherwise stay bound to the thread (the other DAOs of the package end theirs here too).
     */
    static void endTransactionPart() throws DAOException {
        try {
            // Callers run this in finally, so a DAOException thrown here replaces any exception
            // already leaving their try block.
            AbstractTransaction.closeTransaction();
        } catch (DaoException de) {
            throw new DAOException(de);
        }
    }
}
