/*
 * Reads and updates reconciliation data for pending transactions through named database
 * statements. Each public interface method unpacks an XTSearchQuery (or takes explicit arguments),
 * adds the current user from UserID.id() where the statement needs one, and delegates to an
 * @Statement-annotated overload. That overload hands its arguments to ACommonDAO.doExecute as an
 * Object array in the same order as its @StatementParam parameters, and rewraps any framework
 * DaoException as DAOException. Cursor rows come back as column-name maps and are turned into
 * XTSkinTxns or XTTxns by one of three mappers. Two of the per-skin detail queries share a mapper
 * held in a field, which a setter must supply before those queries run.
 */
package com.mitatia.rgs.admin.xtreconcile.dao;

import com.talrolin.rgs.admin.jackpot.util.JackpotSystemConfig;
import com.talrolin.rgs.admin.jackpot.util.JackpotUtil;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.Statement.Type;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.AbstractParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.search.business.dao.mapper.GameTxnDetailMapper;
import com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery;
import com.mitatia.rgs.admin.xtreconcile.model.XTSkinTxns;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxns;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;
import com.mitatia.rgs.common.util.UserID;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * DAO for XTReconcile
 *
 */
public class XTReconcileDAO extends ACommonDAO implements IXTReconcileDAO {

    /**
     * Shared row mapper for getTxnsForSkin and getVerificationsTxnsForSkin; no constructor or
     * initializer sets it, so it stays null until setPendingXTTxnDetailsMapper is called, and
     * those two queries would then throw NullPointerException.
     */
    private PendingXTTxnDetailsMapper  pendingXTTxnDetailsMapper;

    /**
     * Only the superclass constructor can raise the framework DaoException here; unlike the query
     * methods, it is not rewrapped as DAOException.
     */
    public XTReconcileDAO() throws DaoException {
        super();
    }

    /**
     * Operator and skin codes pass through XTSearchQuery's converters and spin type through
     * toSQLNull before binding; channel, presentation and technology codes and jackpotInd go
     * through unchanged.
     */
    @Override
    public List<XTSkinTxns> getTxnGroupedBySkin(XTSearchQuery search, String jackpotInd) throws DAOException {
        return getTxnGroupedBySkin(search.getStartDate(), search.getEndDate(), XTSearchQuery.toOperatorCode(search
                .getOperatorCode()), XTSearchQuery.toSkinCode(search.getSkinCode()), search.getChannelCode(), search
                .getPresentationCode(), search.getTechnologyCode(), XTSearchQuery.toSQLNull(search.getSpinType()), jackpotInd,
                UserID.id());
    }

    /**
     * The Object array passed to doExecute must keep the parameter order declared here;
     * returnParams lists the cursor columns that PendingXTTxnsMapper reads by name.
     */
    @Statement(name = "getTxnGroupedBySkin", returnType = Type.CURSOR, returnParams = { "operatorName",
            "operatorCode", "skinName", "skinCode", "channelCode", "presCode", "technologyCode",
            "channelPresTechDesc", "startDate", "endDate", "numPendingTxns", "statusInd", "jackpotType" })
    public List<XTSkinTxns> getTxnGroupedBySkin(@StatementParam("fromDate") Date fromDate,
            @StatementParam("toDate") Date toDate, @StatementParam("operatorCode") String operatorCode,
            @StatementParam("skinCode") String skinCode, @StatementParam("channelCode") String channelCode,
            @StatementParam("presCode") String presCode, @StatementParam("technologyCode") String technologyCode,
            @StatementParam("spinType") String spinType, 
            @StatementParam("jackpotInd") String jackpotInd, 
            @StatementParam("actionUserId") int actionUserId) throws DAOException {
        // A new mapper is built on each call, so grouped queries share no mapper state.
        IParameterizedMapper<XTSkinTxns> newMapper = new PendingXTTxnsMapper();
        List<Map<String, Object>> rs = null;

        try {
            rs = super.doExecute(new Object[] { fromDate, toDate, operatorCode, skinCode,
                    channelCode, presCode, technologyCode, spinType, jackpotInd, actionUserId });
        } catch (DaoException e) {
            // Callers of this DAO only see DAOException; the framework exception travels as its
            // cause.
            throw new DAOException(e);
        }

        return newMapper.map(rs);
    }

    /**
     * Same unpacking as getTxnGroupedBySkin, but with no jackpot indicator argument.
     */
    @Override
    public List<XTSkinTxns> getJackpotWinVerificationsTxnGroupedBySkin(XTSearchQuery search) throws DAOException {

        return getJackpotWinVerificationsTxnGroupedBySkin(
                search.getStartDate(), search.getEndDate(), XTSearchQuery.toOperatorCode(search.getOperatorCode()),
                XTSearchQuery.toSkinCode(search.getSkinCode()), search.getChannelCode(), search.getPresentationCode(),
                search.getTechnologyCode(), XTSearchQuery.toSQLNull(search.getSpinType()), UserID.id());
    }

    /**
     * Binds nine values, without jackpotInd, and lists no jackpotType column, unlike
     * getTxnGroupedBySkin; it still maps with PendingXTTxnsMapper.
     */
    @Statement(name = "getJackpotWinVerificationsTxnGroupedBySkin", returnType = Type.CURSOR, returnParams = {
            "channelPresTechDesc", "startDate", "endDate", "numPendingTxns", "operatorName", "skinName", 
            "operatorCode", "skinCode", "channelCode", "presCode", "technologyCode", "statusInd" })
    public List<XTSkinTxns> getJackpotWinVerificationsTxnGroupedBySkin(
            @StatementParam("fromDate") Date fromDate,
            @StatementParam("toDate") Date toDate, 
            @StatementParam("operatorCode") String operatorCode,
            @StatementParam("skinCode") String skinCode, 
            @StatementParam("channelCode") String channelCode,
            @StatementParam("presCode") String presCode, 
            @StatementParam("technologyCode") String technologyCode,
            @StatementParam("spinType") String spinType, 
            @StatementParam("actionUserId") int actionUserId) throws DAOException {
        IParameterizedMapper<XTSkinTxns> newMapper = new PendingXTTxnsMapper();
        List<Map<String, Object>> rs = null;

        try {
            rs = super.doExecute(new Object[] { fromDate, toDate, operatorCode, skinCode,
                    channelCode, presCode, technologyCode, spinType, actionUserId });
        } catch (DaoException e) {
            throw new DAOException(e);
        }

        return newMapper.map(rs);
    }

    /**
     * Unlike the grouped queries, the skin code goes in without toSkinCode conversion, and the
     * query's status indicator is bound to the statement parameter named txnType.
     */
    @Override
    public List<XTTxns> getTxnsForSkin(XTSearchQuery search, String jackpotInd) throws DAOException {

        return getTxnsForSkin(search.getStartDate(), search.getEndDate(), search.getSkinCode(), search.getStatusInd(),
                search.getChannelCode(), search.getPresentationCode(), search.getTechnologyCode(), jackpotInd, UserID.id());
    }

    /**
     * The column list has no jackpotTxnId, so rows from this statement skip the jackpot block in
     * PendingXTTxnDetailsMapper.map.
     */
    @Statement(name = "getTxnsForSkin", returnType = Type.CURSOR, returnParams = { "txnId", "date", "sessionId",
            "statusInd", "outcomeNbr", "txnCurrencyCode", "statusDesc", "jackpotType", "lastChanlPresTechDesc",
            "sessionPartitionDT" })
    private List<XTTxns> getTxnsForSkin(@StatementParam("fromDate") Date fromDate,
            @StatementParam("toDate") Date toDate, @StatementParam("skinCode") String skinCode,
            @StatementParam("txnType") String txnType, @StatementParam("channelCode") String channelCode,
            @StatementParam("presCode") String presCode, @StatementParam("technologyCode") String technologyCode,
            @StatementParam("jackpotInd") String jackpotInd,
            @StatementParam("actionUserId") int actionUserId) throws DAOException {
        List<Map<String, Object>> rs = null;
        try {
            rs = super.doExecute(new Object[] { fromDate, toDate, skinCode, txnType,
                    channelCode, presCode, technologyCode, jackpotInd, actionUserId });
        } catch (DaoException e) {
            throw new DAOException(e);
        }
        // Depends on the injected mapper field, whose jackpot configuration is used for rows with
        // status JSP or FP.
        return pendingXTTxnDetailsMapper.map(rs);
    }

    /**
     * Binds only the date range, skin and channel codes and user; there is no status or jackpot
     * indicator argument.
     */
    @Override
    public List<XTTxns> getVerificationsTxnsForSkin(XTSearchQuery search)
            throws DAOException {

        return getVerificationsTxnsForSkin(search.getStartDate(), search.getEndDate(), search.getSkinCode(),
                search.getChannelCode(), search.getPresentationCode(), search.getTechnologyCode(), UserID.id());
    }    
    
    /**
     * These columns include jackpotTxnId and the jackpot win fields that PendingXTTxnDetailsMapper
     * copies when jackpotTxnId is positive.
     */
    @Statement(name = "getVerificationsTxnsForSkin", returnType = Type.CURSOR, returnParams = { 
            "jackpotTxnId", "jackpotWinStatus", "jackpotId", "txnId", "statusInd", "gameName", "softwareId",
            "winTime", "uniqueId", "currencyCode", "winAmount", "paidAmount", "skinName", "gameFamilyCode", 
            "sessionId", "operatorCode", "skinCode", "playerId", "outcomeId", "outcomeNbr", "channnelCode",
            "presCode", "intMode", "gameTxnInd", "jackpotType", "bandInstanceId", "jpsLevel", "date", "sessionPartitionDT", "gameTxnPartitionDT"
    })
    private List<XTTxns> getVerificationsTxnsForSkin(
            @StatementParam("fromDate") Date fromDate,
            @StatementParam("toDate") Date toDate, 
            @StatementParam("skinCode") String skinCode,
            @StatementParam("channelCode") String channelCode,
            @StatementParam("presCode") String presCode,
            @StatementParam("technologyCode") String technologyCode,
            @StatementParam("actionUserId") int actionUserId) throws DAOException {        
        List<Map<String, Object>> rs = null;
        try {
            rs = super.doExecute(
                new Object[] { 
                        fromDate, 
                        toDate, 
                        skinCode, 
                        channelCode, 
                        presCode,
                        technologyCode, 
                        actionUserId 
                });
        } catch (DaoException e) {
            throw new DAOException(e);
        }
        return pendingXTTxnDetailsMapper.map(rs);
    }    

    /**
     * Arrays.asList wraps the array as a fixed-size list; a null array throws
     * NullPointerException, while an empty array is passed on as an empty list.
     */
    @Override
    public void completeOrVoid(Long[] txnList, String reconcileType, String reason, int updUserId) throws DAOException {
        completeOrVoid1(Arrays.asList(txnList), reconcileType, reason, updUserId);
    }

    /**
     * An update statement with no cursor result; nothing is returned or mapped.
     */
    @Statement(name = "completeOrVoid1", returnParams = {})
    private void completeOrVoid1(@StatementParam("txnList") List<Long> txnList,
            @StatementParam("reconcileType") String reconcileType, @StatementParam("reason") String reason,
            @StatementParam("updUserId") int updUserId) throws DAOException {

        try {
            super.doExecute(new Object[] { txnList, reconcileType, reason, updUserId });
        } catch (DaoException e) {
            throw new DAOException(e);
        }
    }

    /**
     * The public argument order differs from the statement's: channel, presentation and technology
     * codes move after updUserId when calling completeOrVoid2.
     */
    @Override
    public void completeOrVoid(Date startDate, Date endDate, String skinCode, String channelCode,
            String presentationCode, String reconcileType, String reason, int updUserId, String techCode) throws DAOException {
        completeOrVoid2(startDate, endDate, skinCode, reconcileType, reason, updUserId, channelCode, presentationCode, techCode);
    }

    @Statement(name = "completeOrVoid2", returnParams = {})
    private void completeOrVoid2(@StatementParam("startDate") Date startDate, @StatementParam("endDate") Date endDate,
            @StatementParam("skinCode") String skinCode, @StatementParam("reconcileType") String reconcileType,
            @StatementParam("reason") String reason, @StatementParam("updUserId") int updUserId, 
            @StatementParam("channelCode") String channelCode, 
            @StatementParam("presCode") String presentationCode, 
            @StatementParam("techCode") String techCode) throws DAOException {

        try {
            // Array order follows completeOrVoid2's own parameter list, not the public method's.
            super.doExecute(new Object[] { startDate, endDate, skinCode, reconcileType, reason, updUserId,
                    channelCode, presentationCode, techCode });
        } catch (DaoException e) {
            throw new DAOException(e);
        }
    }

    /**
     * Builds one XTSkinTxns per grouped row; the base mapper, given skinCode, handles turning the
     * row list into a list of these objects.
     */
    private static class PendingXTTxnsMapper extends AbstractParameterizedMapper<XTSkinTxns> {
        public PendingXTTxnsMapper() {
            super("skinCode");
        }

        @Override
        public XTSkinTxns map(Map map) {
            XTSkinTxns txn = new XTSkinTxns();

            // Dates and the pending count go through the base class helpers, while string columns
            // are cast directly, so a non-String value in one of those columns throws
            // ClassCastException.
            txn.setStartDate(this.getDate(map, "startDate"));
            txn.setEndDate(this.getDate(map, "endDate"));
            txn.setNumPendingTxns(this.getInt(map, "numPendingTxns"));

            txn.setOperatorName((String) map.get("operatorName"));
            txn.setOperatorCode((String) map.get("operatorCode"));
            txn.setSkinName((String) map.get("skinName"));
            txn.setSkinCode((String) map.get("skinCode"));
            txn.setStatusInd((String) map.get("statusInd"));
            txn.setChannelCode((String) map.get("channelCode"));
            txn.setPresentationCode((String) map.get("presCode"));
            txn.setTechnologyCode((String) map.get("technologyCode"));
            // One combined channel, presentation and technology description yields both display
            // labels through ChannelPresentationUtil, and is also kept raw on the result.
            String channelPresTechDesc = (String) map.get("channelPresTechDesc");
            txn.setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresTechDesc));
            txn.setPresentationLabel(ChannelPresentationUtil.getPresTechDescription(channelPresTechDesc));
            txn.setJackpotType((String) map.get("jackpotType"));
            txn.setChannelPresTechDesc((String) map.get("channelPresTechDesc"));

            return txn;
        }
    }

    /**
     * Builds XTTxns for per-transaction detail rows; its jackpot fields are filled only for rows
     * that carry a positive jackpotTxnId.
     */
    private static class PendingXTTxnDetailsMapper extends AbstractParameterizedMapper<XTTxns> {

        /**
         * Used only for JSP and FP rows, where it is passed to JackpotUtil.getTxnIdBtwnRGSAndJPS;
         * rows with other statuses never read it.
         */
        JackpotSystemConfig mJackpotSystemConfig;

        public PendingXTTxnDetailsMapper() {
            super("txnId");
        }

        public void setJackpotSystemConfig(JackpotSystemConfig aJackpotSystemConfig) {
            mJackpotSystemConfig = aJackpotSystemConfig;
        }

        @Override
        public XTTxns map(Map<String, Object> map) {
            XTTxns txn = new XTTxns();
            // txnId must be a Long in the row map; another numeric type would throw
            // ClassCastException here.
            Long txnId = ((Long) map.get("txnId"));
            String statusInd = ((String) map.get("statusInd"));

            txn.setTxnId(txnId);
            txn.setDate(this.getDate(map, "date"));
            txn.setSessionId(this.getString(map, "sessionId"));

            // For example, a row with statusInd FP gets its RGS/JPS transaction id from the
            // config, txnId and outcomeNbr read as a string, plus txnCurrencyCode; a row with any
            // other status, or a null status, leaves both unset.
            if ("JSP".equals(statusInd) || "FP".equals(statusInd)) {
                txn.setTxnIdBtwnRGSAndJPS(JackpotUtil.getTxnIdBtwnRGSAndJPS(mJackpotSystemConfig, txnId, getString(
                        map, "outcomeNbr")));
                txn.setTxnCurrencyCode((String) map.get("txnCurrencyCode"));
            }

            txn.setStatusInd(statusInd);
            txn.setStatusDescription((String) map.get("statusDesc"));
            txn.setJackpotType((String) map.get("jackpotType"));
            String lastChannelPresTechDesc = (String) map.get("lastChanlPresTechDesc");
            txn.setLastChannelLabel(ChannelPresentationUtil.getChannelDescription(lastChannelPresTechDesc));
            txn.setLastPresentationLabel(ChannelPresentationUtil.getPresTechDescription(lastChannelPresTechDesc));
            txn.setSessionPartitionDT(this.getDate(map, "sessionPartitionDT"));
            txn.setGameTxnPartitionDT(this.getDate(map, "gameTxnPartitionDT"));
            
            // A null, zero or negative jackpotTxnId skips the whole block; for example, a
            // getTxnsForSkin row has no such column and keeps only the common fields.
            if(map.get("jackpotTxnId") != null && (Long) map.get("jackpotTxnId") > 0) {
                txn.setJackpotTxnId((Long) map.get("jackpotTxnId"));
                txn.setJackpotWinStatus((String) map.get("jackpotWinStatus")); 
                txn.setJackpotId((String) map.get("jackpotId"));
                txn.setGameTitle((String) map.get("gameName"));
                txn.setSoftwareId((String) map.get("softwareId"));
                txn.setWinTime(this.getDate(map, "winTime"));
                txn.setUniqueId((String) map.get("uniqueId"));
                // For a JSP or FP row that also has a jackpot id, this currencyCode column
                // overwrites the txnCurrencyCode set earlier.
                txn.setTxnCurrencyCode((String) map.get("currencyCode"));
                txn.setWinAmount((Double) map.get("winAmount"));
                txn.setPaidAmount((Double) map.get("paidAmount"));
                txn.setSkinName((String) map.get("skinName"));         
                txn.setFamilyId((String) map.get("gameFamilyCode")); 
                txn.setOperatorCode((String) map.get("operatorCode"));
                txn.setSkinCode((String) map.get("skinCode"));   
                txn.setPlayerId((Long) map.get("playerId"));
                txn.setOutcomeId((String) map.get("outcomeId"));   
                // Read here as a Long, while the JSP/FP branch above reads the same column through
                // getString.
                txn.setOutcomeNbr((Long) map.get("outcomeNbr"));  
                txn.setChannnelCode((String) map.get("channnelCode"));
                txn.setPresCode((String) map.get("presCode"));
                txn.setIntMode((String) map.get("intMode"));
                txn.setGameTxnInd((String) map.get("gameTxnInd"));
                txn.setBandInstanceId((String) map.get("bandInstanceId"));
                txn.setJpsLevel((Long) map.get("jpsLevel"));
           
            }            

            return txn;
        }
    }

    /**
     * Must be called, typically during wiring, before either detail query that uses the shared
     * mapper runs.
     */
    public void setPendingXTTxnDetailsMapper(PendingXTTxnDetailsMapper pendingXTTxnDetailsMapper) {
        this.pendingXTTxnDetailsMapper = pendingXTTxnDetailsMapper;
    }

    /**
     * Looks up pending transactions by id list for the current user; the array is wrapped as a
     * list the same way as in completeOrVoid.
     */
    @Override
    public List<XTTxns> getPendTxnByTxnIds(Long[] txns) throws DAOException {

        return getPendTxnByTxnIds(Arrays.asList(txns), UserID.id());
    }

    @Statement(name = "getPendTxnByTxnIds", returnType = Type.CURSOR, returnParams = { "sessionId", "txnId",
            "uniqueId", "skinCode", "txnCurrencyCode", "softwareId", "countryCode", "channnelCode", "presCode",
            "techCode", "denomAmount", "spinType", "freeSpinToken" })
    private List<XTTxns> getPendTxnByTxnIds(@StatementParam("txnIds") List<Long> txnIds,
            @StatementParam("actionUserId") int actionUserId) throws DAOException {
        
        List<Map<String, Object>> rs = null;
        try {
            rs = super.doExecute(new Object[] { txnIds, actionUserId });
        } catch (DaoException e) {
            throw new DAOException(e);
        }

        // Rows from this statement are mapped by GameTxnDetailMapper, not by the pending-detail
        // mapper, so they need no jackpot configuration.
        IParameterizedMapper<XTTxns> gameTxnDetailMapper = new GameTxnDetailMapper();
        return gameTxnDetailMapper.map(rs);

    }

    /**
     * Takes the same arguments as getTxnsForSkin, skin code unconverted and status bound as
     * txnType, but returns game transaction details.
     */
    @Override
    public List<XTTxns> getPendTxnForSkin(XTSearchQuery search, String jackpotInd) throws DAOException {

        return getPendTxnForSkin(search.getStartDate(), search.getEndDate(), search.getSkinCode(), search
                .getStatusInd(), search.getChannelCode(), search.getPresentationCode(), search.getTechnologyCode(), jackpotInd, UserID
                .id());
    }

    /**
     * Runs the statement named getTxnsForSkin with the same nine bound values as the detail query,
     * but declares the game-detail column list and maps rows with GameTxnDetailMapper.
     */
    @Statement(name = "getTxnsForSkin", returnType = Type.CURSOR, returnParams = { "sessionId", "txnId", "uniqueId",
            "skinCode", "txnCurrencyCode", "softwareId", "countryCode", "channnelCode", "presCode", "techCode",
            "denomAmount", "spinType", "freeSpinToken" })
    private List<XTTxns> getPendTxnForSkin(@StatementParam("fromDate") Date fromDate,
            @StatementParam("toDate") Date toDate, @StatementParam("skinCode") String skinCode,
            @StatementParam("txnType") String txnType, @StatementParam("channelCode") String channelCode,
            @StatementParam("presCode") String presCode, @StatementParam("technologyCode") String technologyCode,
            @StatementParam("jackpotInd") String jackpotInd, 
            @StatementParam("actionUserId") int actionUserId) throws DAOException {
        List<Map<String, Object>> rs = null;
        try {
            rs = super.doExecute(new Object[] { fromDate, toDate, skinCode, txnType,
                    channelCode, presCode, technologyCode, jackpotInd, actionUserId });
        } catch (DaoException e) {
            throw new DAOException(e);
        }

        IParameterizedMapper<XTTxns> gameTxnDetailMapper = new GameTxnDetailMapper();
        return gameTxnDetailMapper.map(rs);

    }

}
