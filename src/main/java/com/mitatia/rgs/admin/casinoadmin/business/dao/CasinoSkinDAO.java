/*
 * Loads and stores casino skin configuration by running named queries through the inherited
 * mNodeBuilder and mBroker. It covers skin settings, the games attached to a skin, payout
 * thresholds, blocked and hidden games, extra game settings, and a skin's channels with their
 * presentations and integration modes. Most public methods put named parameters into a
 * TreeDataNode, gather repeated values into child nodes, run one query in an AbstractTransaction
 * and map the result node's children onto transfer objects. saveCasinoSkin, saveEditCasinoSkin and
 * saveSkin share populateSkinQueryParameters, so all three send the same skin parameters. saveSkin
 * runs inside the caller's transaction and leaves ending it to that caller.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.model.BlockedGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.ChannelObj;
import com.mitatia.rgs.admin.casinoadmin.business.model.HiddenGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationMode;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinOperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.WagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.AutoSpins;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinPayoutConfigTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ExtraGameConfigTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * General DAO class for casino skin information
 */
public class CasinoSkinDAO extends ACommonDAO
{

    /**
     * Constructor.
     * 
     * @throws DaoException
     */
    public CasinoSkinDAO() throws DaoException
    {
        // Only delegates to ACommonDAO. mNodeBuilder, mBroker and executeQuery are used throughout
        // but are not declared in this class, so they come from that superclass. A failure here
        // surfaces as the framework's DaoException, which is a different type from the
        // DAOException the other throwing methods use.
        super();
    }

    /**
     * To save the casino skin information.
     * 
     * @param casinoSkinSettingsTO
     *            The To Containg Casino Skin details To Save in to the Data Base
     * @return boolean True if SucessFully Executed.
     * @throws DAOException
     */
    public boolean saveCasinoSkin(final CasinoSkinSettingsTO casinoSkinSettingsTO) throws DAOException
    {
        // A fresh parameter node is built per call. Apart from the inherited builder and broker,
        // this class declares no fields, so calls share no request state.
        TreeDataNode queryParams = new TreeDataNode();
        // Stays null until the transaction is fetched, so the finally block can tell whether there
        // is anything to close.
        AbstractTransaction aTx = null;
        boolean saved;

        try
        {
            // Obtains the transaction the same way as getCasinoSkinSettings. The handle fetched
            // next is passed to executeQueryUserTxn so the insert runs in it.
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            // Parameter building sits inside the try block because it can fail with runtime
            // exceptions, for example a NumberFormatException from a non-numeric free play amount.
            // The catch of Exception below turns those into DAOException as well.
            populateSkinQueryParameters(casinoSkinSettingsTO, queryParams);

            // Runs the addNewCasinoSkin query. saveEditCasinoSkin differs only by running
            // editCasinoSkin with the identical parameter set, and doSaveSkin picks between the
            // same two query names.
            mNodeBuilder.executeQueryUserTxn("addNewCasinoSkin", mBroker, queryParams, aTx);
            // Only reached when the query returned, so this method never returns false; every
            // failure leaves by a DAOException instead.
            saved = true;
        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            // The three catches give the same result. This last one also covers runtime exceptions
            // from parameter parsing or from a null transfer object.
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                // aTx is still null when startRequiredTransaction or getAbstractTransaction
                // failed, and then nothing is closed.
                if (aTx != null) aTx.close();
            }
            catch (final SQLException sqle)
            {
                AdminEventUtil.submitError(getClass(), "Save Casino Skin - SQLException "
                        + "\twhile closing Abstract transaction");
                // By Java's rules, an exception thrown from finally replaces any exception already
                // leaving the try block, so in that case the caller sees only the close failure;
                // the submitted admin event records it.
                throw new DAOException(sqle);

            }
        }

        return saved;
    }

    /**
     * Updates the casino skin properties based on the skin id.
     * 
     * @param casinoSkinSettingsTO
     * @return boolean True if successfully executed
     * @throws DAOException
     */
    public boolean saveEditCasinoSkin(final CasinoSkinSettingsTO casinoSkinSettingsTO) throws DAOException
    {
        // Same flow as saveCasinoSkin. The skin to change is identified only through the
        // parameters populateSkinQueryParameters builds, among them skin_code and operator_code.
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;
        boolean saved;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            populateSkinQueryParameters(casinoSkinSettingsTO, queryParams);
            // editCasinoSkin receives every settings field, not just the changed ones, so fields
            // left unset in the transfer object are sent as whatever their getters return.
            mNodeBuilder.executeQueryUserTxn("editCasinoSkin", mBroker, queryParams, aTx);

            saved = true;
        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                if (aTx != null) aTx.close();
            }
            catch (final SQLException sqle)
            {
                AdminEventUtil.submitError(getClass(), "Save edit casino skin - SQLException "
                        + "\twhile closing Abstract transaction");
                throw new DAOException(sqle);

            }
        }

        return saved;
    }

    /**
     * populate the query parameters object with details from the casino skin settings object
     * 
     * @param casinoSkinSettingsTO
     * @param queryParams
     * @throws DataException
     */
    private void populateSkinQueryParameters(final CasinoSkinSettingsTO casinoSkinSettingsTO, final TreeDataNode queryParams) throws DataException
    {
        // The commit flag is N for every caller of this method, including saveSkin, whose
        // transaction spans the skin and channel writes. The other writes in this class pass the
        // same value under the key doCommit.
        queryParams.addAccessor("do_commit", ConstantAccessorFactory.newAccessor("N"));
        queryParams.addAccessor("operator_code", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getOperatorCode()));
        queryParams.addAccessor("skin_code", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getCasinoSkinCode()));
        // Amount strings are trimmed and parsed to a primitive double: " 12.50 " becomes 12.5. A
        // null string throws NullPointerException and text such as "12,50" throws
        // NumberFormatException, both before any query runs. The default buy-in amount below
        // follows the same rule.
        queryParams.addAccessor("freeplay_credits_amt", ConstantAccessorFactory.newAccessor(Double.valueOf(casinoSkinSettingsTO.getFreeplayCredits().trim()).doubleValue()));
        queryParams.addAccessor("skin_name", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getCasinoSkinName()));
        queryParams.addAccessor("default_buy_in_amt", ConstantAccessorFactory.newAccessor(Double.valueOf(
                        casinoSkinSettingsTO.getDefaultBuyInAmount().trim()).doubleValue()));
        // Boolean flags go through DataFormatter.convertBoolean, the same helper used for each
        // flag below. populateCasinoSkinSettings turns the stored indicator back with
        // convertIndStringToBoolean or with a case-insensitive comparison against Y.
        queryParams.addAccessor("available_bal", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(
                        casinoSkinSettingsTO.getEntireAvailableBalInd())));
        queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getUserId()));
        queryParams.addAccessor("keepalive_url", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getKeepAliveUrl()));
        // The integer form of the maximum spin value is sent; populateCasinoSkinSettings writes it
        // back with setMaxAllowedSpinAsInt.
        queryParams.addAccessor("maxAllowedSpin", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getMaxAllowedSpinAsInt()));

        // Sent as given. On reading, populateCasinoSkinSettings replaces a blank stored value with
        // D.
        queryParams.addAccessor("customCashierType", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getCustomCashierType()));

        queryParams.addAccessor("rebuyUrl", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getReBuyUrl()));

        queryParams.addAccessor("showInitialCashierInd",
                ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getShowInitialCashierInd()));

        queryParams.addAccessor("areasByGameInd", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAreasByGameInd())));
        // getAutoSpins() is dereferenced for six parameters, so a settings object without an
        // AutoSpins instance fails here with a NullPointerException.
        queryParams.addAccessor("autoSpinInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAutoSpins().getAutoSpinInd())));
        queryParams.addAccessor("autoSpinV3Ind",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAutoSpins().getAutoSpinV3Ind())));
        // Each value list is turned into one sorted string by AutoSpins.parseListToSortedString.
        // When the skin is read back, AutoSpins.makeAutoSpins takes the stored strings in again.
        queryParams.addAccessor(
                "autoSpinValues",
                ConstantAccessorFactory.newAccessor(AutoSpins.parseListToSortedString(casinoSkinSettingsTO.getAutoSpins().getSkinAutoSpinValues())));
        queryParams.addAccessor("lossLimitInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAutoSpins().getLossLimitInd())));
        queryParams.addAccessor("lossLimitValues",
                ConstantAccessorFactory.newAccessor(AutoSpins.parseListToSortedString(casinoSkinSettingsTO.getAutoSpins().getLossLimitValues())));
        queryParams.addAccessor("winLimitInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAutoSpins().getWinLimitInd())));
        queryParams.addAccessor("winLimitValues",
                ConstantAccessorFactory.newAccessor(AutoSpins.parseListToSortedString(casinoSkinSettingsTO.getAutoSpins().getWinLimitValues())));
        queryParams.addAccessor("excessiveSessionReminderInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getExcessiveSessionReminderInd())));
        queryParams.addAccessor("awardCapEnabledInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAwardCapEnabledInd())));
        queryParams.addAccessor("tierThresholdEnableInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getTierThresholdEnableInd())));

        // Regulator code, notes, reality check type and time zone are passed through without
        // conversion. populateCasinoSkinSettings reads the time zone back with getInt.
        queryParams.addAccessor("regulatorCode", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getRegulatorCode()));
        queryParams.addAccessor("skinNotes", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getSkinNotes()));
        queryParams.addAccessor("cdnInd", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.isSkinCdnEnabledInd())));
        queryParams.addAccessor("realityCheckType", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getRealityCheckType()));
        queryParams.addAccessor("skinTimeZone", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getSkinTimeZone()));
        queryParams.addAccessor("authenTryLimitationInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAuthenTryLimitationInd())));
        // Zero or negative limits become null instead of a number: a limit of 0 or -2 sends null,
        // and a limit of 3 sends Integer 3. The anonymous try limit, auto reveal time and GIP
        // notification time use the same rule.
        queryParams.addAccessor(
                "maxAllowedAuthenTryLimitation",
                ConstantAccessorFactory.newAccessor((casinoSkinSettingsTO.getMaxAllowedAuthenTryLimitation() <= 0) ? null : Integer
                                .valueOf(casinoSkinSettingsTO.getMaxAllowedAuthenTryLimitation())));
        queryParams.addAccessor("anonyTryLimitationInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAnonyTryLimitationInd())));
        queryParams.addAccessor(
                "maxAllowedAnonyTryLimitation",
                ConstantAccessorFactory.newAccessor((casinoSkinSettingsTO.getMaxAllowedAnonyTryLimitation() <= 0) ? null : Integer
                                .valueOf(casinoSkinSettingsTO.getMaxAllowedAnonyTryLimitation())));
        queryParams.addAccessor("baldisInd", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getBalanceInd())));
        // Retries and timeout use a strict test, so only negative values become null. For example,
        // -1 sends null while 0 is sent as 0, unlike the try limits above, where 0 also becomes
        // null.
        queryParams.addAccessor("retries", ConstantAccessorFactory.newAccessor((casinoSkinSettingsTO.getRetries() < 0) ? null : Integer
                        .valueOf(casinoSkinSettingsTO.getRetries())));
        queryParams.addAccessor("timeout", ConstantAccessorFactory.newAccessor((casinoSkinSettingsTO.getTimeout() < 0) ? null : Integer
                        .valueOf(casinoSkinSettingsTO.getTimeout())));
        queryParams.addAccessor("skinLogLevel", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getSkinLogLevel()));

        queryParams.addAccessor("jpsWinApprovalType", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getJpsWinApprovalType()));

        queryParams.addAccessor("crossChannelGIPInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getCrossChannelGIPInd())));
        queryParams.addAccessor("eInstantGIPRedirectionInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.geteInstantGIPRedirectionInd())));
        queryParams.addAccessor("autoRevealInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getAutoRevealInd())));
        // Same non-positive-to-null rule as the try limits: an auto reveal time of 0 is sent as
        // null, and 30 is sent as 30.
        queryParams.addAccessor("autoRevealTime", ConstantAccessorFactory.newAccessor((casinoSkinSettingsTO.getAutoRevealTime() <= 0) ? null : Integer
                        .valueOf(casinoSkinSettingsTO.getAutoRevealTime())));
        queryParams.addAccessor("gipNotificationTime", ConstantAccessorFactory.newAccessor((casinoSkinSettingsTO.getGipNotificationTime() <= 0) ? null : Integer
                        .valueOf(casinoSkinSettingsTO.getGipNotificationTime())));
        queryParams.addAccessor("tryInd", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.getTryInd())));
        // A NaN try balance becomes null, and any other value is sent as it is. getTryBalance() is
        // unboxed through doubleValue(), so it must not return null.
        queryParams.addAccessor("tryBalance",
                ConstantAccessorFactory.newAccessor((Double.isNaN(casinoSkinSettingsTO.getTryBalance().doubleValue())) ? null : casinoSkinSettingsTO.getTryBalance()));

        queryParams.addAccessor("lotteryPhaseType", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getPhaseType()));

        queryParams.addAccessor("rtpInd",
                ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoSkinSettingsTO.isSkinRTPEnabledInd())));
        // NaN or a negative threshold is sent as null: -0.5 gives null, while 0.0 and 25.0 are
        // sent unchanged. The same non-null requirement as the try balance applies.
        queryParams.addAccessor(
                "notificationThresold",
                ConstantAccessorFactory
                                .newAccessor((Double.isNaN(casinoSkinSettingsTO.getNotificationThresold().doubleValue()) || casinoSkinSettingsTO
                                                .getNotificationThresold().doubleValue() < 0) ? null : casinoSkinSettingsTO.getNotificationThresold()));

        queryParams.addAccessor("pfsVersion", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getPfsVersion()));
    }

    /**
     * To get the Casino Skin Information for the given Skin Id.
     * 
     * @param skinCode
     * @return com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO
     * @throws DAOException
     */
    public CasinoSkinSettingsTO getCasinoSkinSettings(final String skinCode) throws DAOException
    {
        // Created before the query so the populate step can fill it. On any failure the method
        // throws rather than returning a partly filled object.
        CasinoSkinSettingsTO casinoSkinSettingsTO = new CasinoSkinSettingsTO();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            TreeDataNode queryparams = new TreeDataNode();
            queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            // The acting user comes from UserID.id() rather than from a parameter. The same
            // applies to getGamesForCasinoSkin, getBlockedGames, getConflictBtwnRegulatorAndSkin
            // and hasPendingJPSWins.
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            // The returned node is read as one flat record: populateCasinoSkinSettings fetches
            // each field by name from it, with no child iteration.
            IDataNode skinNode = mNodeBuilder.executeQueryUserTxn("getCasinoSkin", mBroker, queryparams, aTx);
            // Trace output of four fields, written before populating. Any DataException from these
            // reads is wrapped like a query failure, and nothing is populated.
            LogFacade.logTrace(getClass(), skinNode.getString("displayName") + "|" + skinNode.getString("balanceInd") + "|" + skinNode.getString("freeplayAmt")
                    + "|" + skinNode.getString("defBuyinAmt"));
            populateCasinoSkinSettings(casinoSkinSettingsTO, skinNode);
        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            // ends this part of the transaction that startRequiredTransaction started or joined,
            // which would otherwise stay bound to the thread
            try
            {
                AbstractTransaction.closeTransaction();
            }
            catch (final DaoException de)
            {
                throw new DAOException(de);
            }
        }
        return casinoSkinSettingsTO;
    }

    /**
     * Utility method to populate the settings object from a data node.
     * 
     * @param casinoSkinSettingsTO
     * @param skinNode
     * @throws DataException
     */
    private void populateCasinoSkinSettings(final CasinoSkinSettingsTO casinoSkinSettingsTO, final IDataNode skinNode) throws DataException
    {
        // Fills the transfer object field by field from the flat skin record. Indicator columns
        // become booleans either through DataFormatter.convertIndStringToBoolean or through
        // "Y".equalsIgnoreCase, which gives false for null and true for both y and Y.
        casinoSkinSettingsTO.setCasinoSkinCode(skinNode.getString("skinCode"));
        casinoSkinSettingsTO.setCasinoSkinName(skinNode.getString("displayName"));
        casinoSkinSettingsTO.setEntireAvailableBalInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("balanceInd")));
        // Amounts come back as doubles and are turned into strings by DataFormatter.formatDouble.
        // That string is the form populateSkinQueryParameters trims and parses again when the skin
        // is saved.
        casinoSkinSettingsTO.setFreeplayCredits(DataFormatter.formatDouble(skinNode.getDouble("freeplayAmt")));
        casinoSkinSettingsTO.setDefaultBuyInAmount(DataFormatter.formatDouble(skinNode.getDouble("defBuyinAmt")));
        // The IP check flags, the enabled flag, the transaction delay fields and the GIP action
        // fields are only read here; populateSkinQueryParameters sends no parameter for them.
        casinoSkinSettingsTO.setAcpAolIpInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("acpAol")));
        casinoSkinSettingsTO.setAcpUnknownIpInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("acpUnknown")));
        casinoSkinSettingsTO.setPerformIpCheckInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("performIpCheck")));
        casinoSkinSettingsTO.setKeepAliveUrl(skinNode.getString("sessionUrl"));
        casinoSkinSettingsTO.setMaxAllowedSpinAsInt(skinNode.getInt("maxAllowedSpin"));
        casinoSkinSettingsTO.setReBuyUrl(skinNode.getString("rebuyUrl"));
        casinoSkinSettingsTO.setEnabledInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("enabledInd")));

        String customCashierType = skinNode.getString("customCashierType");
        // Blank means null, empty or whitespace only. Each of these reads back as cashier type D;
        // any other stored value is kept.
        if (StringUtils.isBlank(customCashierType))
        {
            casinoSkinSettingsTO.setCustomCashierType("D");
        }
        else
        {
            casinoSkinSettingsTO.setCustomCashierType(customCashierType);
        }

        casinoSkinSettingsTO.setShowInitialCashierInd(skinNode.getString("showInitialCashierInd"));

        casinoSkinSettingsTO.setAreasByGameInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("areasByGameInd")));

        // Rebuilds the skin's auto spin settings from seven stored strings: four indicator strings
        // (auto spin, V3, loss limit, win limit) and three value-list strings.
        casinoSkinSettingsTO.setAutoSpins(AutoSpins.makeAutoSpins(skinNode.getString("autoSpinInd"), skinNode.getString("autoSpinV3Ind"),
                        skinNode.getString("autoSpinValues"), skinNode.getString("lossLimitInd"), skinNode.getString("lossLimitValues"),
                        skinNode.getString("winLimitInd"), skinNode.getString("winLimitValues")));
        // The regulator's auto spin settings are built from indicators only; the three value-list
        // arguments are null, so no value lists are read for the regulator.
        casinoSkinSettingsTO.setRegulatorAutoSpins(AutoSpins.makeAutoSpins(skinNode.getString("regulatorAutoSpinInd"), skinNode.getString("regulatorAutoSpinV3Ind"),
                        null, skinNode.getString("regulatorLossLimitInd"), null, skinNode.getString("regulatorWinLimitInd"), null));

        // Skin and regulator CDN and RTP flags are read as separate booleans. Only the skin ones
        // are written back by populateSkinQueryParameters, as cdnInd and rtpInd.
        casinoSkinSettingsTO.setSkinCdnEnabledInd("Y".equalsIgnoreCase(skinNode.getString("skinCdnInd")));
        casinoSkinSettingsTO.setRegulatorCdnEnabledInd("Y".equalsIgnoreCase(skinNode.getString("regulatorCdnInd")));
        casinoSkinSettingsTO.setExcessiveSessionReminderInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("excessiveSessionReminderInd")));
        casinoSkinSettingsTO.setAwardCapEnabledInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("awardCapEnabledInd")));
        // The stored column is named tierThresholdsEnabledInd, while the setter and the save
        // parameter use tierThresholdEnableInd.
        casinoSkinSettingsTO.setTierThresholdEnableInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("tierThresholdsEnabledInd")));

        casinoSkinSettingsTO.setRegulatorCode(skinNode.getString("regulatorCode"));
        casinoSkinSettingsTO.setSkinNotes(skinNode.getString("skinNotes"));
        casinoSkinSettingsTO.setRegTxnDelayInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("regTxnDelayInd")));
        casinoSkinSettingsTO.setRegTxnDelayValue(skinNode.getInt("regTxnDelayValue"));
        casinoSkinSettingsTO.setRealityCheckType(skinNode.getString("realityCheckType"));
        casinoSkinSettingsTO.setSkinTimeZone(skinNode.getInt("skinTimeZone"));
        casinoSkinSettingsTO.setAuthenTryLimitationInd("Y".equalsIgnoreCase(skinNode.getString("authenTryLimitationInd")));
        casinoSkinSettingsTO.setMaxAllowedAuthenTryLimitation(skinNode.getInt("maxAllowedAuthenTryLimitation"));
        casinoSkinSettingsTO.setAnonyTryLimitationInd("Y".equalsIgnoreCase(skinNode.getString("anonyTryLimitationInd")));
        casinoSkinSettingsTO.setMaxAllowedAnonyTryLimitation(skinNode.getInt("maxAllowedAnonyTryLimitation"));
        casinoSkinSettingsTO.setBalanceInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("baldisInd")));

        casinoSkinSettingsTO.setRetries(skinNode.getInt("retries"));
        casinoSkinSettingsTO.setTimeout(skinNode.getInt("timeout"));


        casinoSkinSettingsTO.setSkinLogLevel(skinNode.getString("skinLogLevel"));

        casinoSkinSettingsTO.setJpsWinApprovalType(skinNode.getString("jpsWinApprovalType"));

        casinoSkinSettingsTO.setCasinoGIPActionType(skinNode.getString("casinoGIPActionType"));
        casinoSkinSettingsTO.setCasinoGIPActionDays(skinNode.getInt("casinoGIPActionDays"));

        casinoSkinSettingsTO.setCrossChannelGIPInd("Y".equalsIgnoreCase(skinNode.getString("crossChannelGIPInd")));
        casinoSkinSettingsTO.seteInstantGIPRedirectionInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("eInstantGIPRedirectionInd")));
        casinoSkinSettingsTO.setAutoRevealInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("autoRevealInd")));
        casinoSkinSettingsTO.setAutoRevealTime(skinNode.getInt("autoRevealTime"));
        casinoSkinSettingsTO.setGipNotificationTime(skinNode.getInt("gipNotificationTime"));
        casinoSkinSettingsTO.setTryInd(DataFormatter.convertIndStringToBoolean(skinNode.getString("tryInd")));
        casinoSkinSettingsTO.setTryBalance(skinNode.getDouble("tryBalance"));
        casinoSkinSettingsTO.setPhaseType(skinNode.getString("lotteryPhaseType"));

        casinoSkinSettingsTO.setSkinRTPEnabledInd("Y".equalsIgnoreCase(skinNode.getString("skinRTPInd")));
        casinoSkinSettingsTO.setRegulatorRTPEnabledInd("Y".equalsIgnoreCase(skinNode.getString("regulatorRTPInd")));
        casinoSkinSettingsTO.setNotificationThresold(skinNode.getDouble("notificationThresold"));
        casinoSkinSettingsTO.setPfsVersion(skinNode.getString("pfsVersion"));
    }

    /**
     * To get the Casino Games Information for the given Skin Id.
     * 
     * @param skinCode
     * @return the list of CasinoSkinGamesTO.
     * @throws DAOException
     */
    public List<CasinoSkinGamesTO> getGamesForCasinoSkin(final String skinCode, final String filterGamesFlg, final List<Integer> gameIdList)
                                                                                                                                            throws DAOException
    {

        LogFacade.logTrace(getClass(), "Inside getGamesForCasinoSkin method in DAO");
        // Results are appended in the order the result node yields its gamesList children. An
        // empty list, not null, is returned when there are none.
        List<CasinoSkinGamesTO> gamesList = new ArrayList<CasinoSkinGamesTO>();
        TreeDataNode nodeParams = new TreeDataNode();
        AbstractTransaction aTx = null;
        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            nodeParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            // The filter flag is passed through as given; any meaning it has lives in the
            // getCasinoSkinGamesList query.
            nodeParams.addAccessor("filterGamesFlg", ConstantAccessorFactory.newAccessor(filterGamesFlg));

            TreeDataNode gameIdNode = new TreeDataNode();
            // A null game id list still yields an empty gameIdList child, so the query always
            // receives that child. Each id is added under the same key, gameId.
            if (gameIdList != null)
            {
                for (Integer gameId : gameIdList)
                {
                    gameIdNode.addAccessor("gameId", ConstantAccessorFactory.newAccessor(gameId));
                }
            }
            nodeParams.addChild("gameIdList", gameIdNode);

            nodeParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            // The result is expected to carry a gamesList child collection, and each child is
            // mapped by populateSkinGames.
            final IDataNode gamesNode = mNodeBuilder.executeQueryUserTxn("getCasinoSkinGamesList", mBroker, nodeParams, aTx);

            for (Iterator itr = gamesNode.getChildren("gamesList").values().iterator(); itr.hasNext();)
            {
                final IDataNode gameNode = (IDataNode) itr.next();
                final CasinoSkinGamesTO casinoGamesTO = populateSkinGames(gameNode);
                gamesList.add(casinoGamesTO);
            }
        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            // Ended through CasinoAdminOperatorDAO.endTransactionPart rather than by closing aTx
            // here. Any exception from that call leaves this method as it is.
            CasinoAdminOperatorDAO.endTransactionPart();
        }

        return gamesList;
    }

    /**
     * method to populate Dto objects from game Node list
     * 
     * @param gameNode
     * @return CasinoSkinGamesTO dto
     * @throws DataException
     */
    private CasinoSkinGamesTO populateSkinGames(final IDataNode gameNode) throws DataException
    {
        // Dates arrive in GMT. The skin's zone code, or Etc/GMT when it is blank, decides the zone
        // the effective date is shifted into; with a blank code the shift is from Etc/GMT to
        // Etc/GMT.
        String skinTimeZoneCode = gameNode.getString("skinTimeZoneCode");

        if (StringUtils.isBlank(skinTimeZoneCode))
        {
            skinTimeZoneCode = "Etc/GMT";
        }
        final Date effectivedate = DataFormatter.dateTransformBetweenTimeZone((gameNode.getDate("effDt")), "Etc/GMT", skinTimeZoneCode);
        CasinoSkinGamesTO casinoGamesTO = new CasinoSkinGamesTO();
        casinoGamesTO.setGameId(gameNode.getInt("gameId"));
        casinoGamesTO.setGameTitle(gameNode.getString("gameName"));
        casinoGamesTO.setFamilyId(gameNode.getString("familyId"));
        // A NaN revenue share becomes the string 0.0, and 12.5 becomes "12.5", following Double's
        // usual string form.
        casinoGamesTO.setRevenue(String.valueOf(Double.isNaN(gameNode.getDouble("revenueSharePct")) ? 0.0 : gameNode.getDouble("revenueSharePct")));
        final String revenueShareType = gameNode.getString("revenueShareType");
        // A null share type becomes the empty string, so callers get a non-null value. In the
        // non-null case the value is fetched a second time.
        if (revenueShareType == null)
        {
            casinoGamesTO.setRevShareType("");
        }
        else
        {
            casinoGamesTO.setRevShareType(gameNode.getString("revenueShareType"));
        }
        casinoGamesTO.setEffectiveDatetime(effectivedate);
        // The expiry date is stored twice: as text in DataFormatter.getDateFormat(), and as the
        // raw Date. populateCasinoSkinGamesAccessors later parses the text form, not the Date.
        casinoGamesTO.setExpiryDate(DataFormatter.getStringFromDate(gameNode.getDate("expDt"), DataFormatter.getDateFormat()));
        casinoGamesTO.setExpiryDateTime(gameNode.getDate("expDt"));
        casinoGamesTO.setEnabledInd(DataFormatter.convertIndStringToBoolean(gameNode.getString("enabledInd")));
        Double defMinBet = gameNode.getDouble("defaultMinBet");

        // A missing or non-positive default minimum bet is stored as NaN: 0.0 and -1.0 give NaN,
        // while 0.25 is kept.
        if (defMinBet == null || gameNode.getDouble("defaultMinBet") <= 0.0)
        {
            defMinBet = Double.NaN;
        }
        casinoGamesTO.setMinBet(defMinBet);

        casinoGamesTO.setGameType(gameNode.getString("gameTypeFlg"));
        casinoGamesTO.setVersionId(gameNode.getString("gameVersion"));
        casinoGamesTO.setGameOptions(gameNode.getString("gameOptions"));
        casinoGamesTO.setRevealId(gameNode.getInt("revealId"));
        return casinoGamesTO;
    }

    /**
     * To Update the Game Details of a Casino Skin.
     * 
     * @param casinoSkinGames
     *            List of Games TO</code> The To Containg Casino Skin Game details To Save in to the
     *            Data Base
     * @param skincode
     *            The String containing the skinCode from which the games will be updated.
     * @return boolean <code>True</code> if successfully executed
     * @throws DAOException
     */
    public boolean updateCasinoSkinGameInfo(final List casinoSkinGames, final String skincode) throws DAOException
    {

        LogFacade.logTrace(getClass(), "Inside updateCasinoSkinGameInfo method");

        // Sends every game in one query as six parallel child lists, instead of one query per
        // game.
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
            queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skincode));
            // The acting user id is taken from the first game only. An empty list throws
            // IndexOutOfBoundsException here, and an element that is not a CasinoSkinGamesTO
            // throws ClassCastException; both are wrapped as DAOException.
            queryParams.addAccessor("userId",
                    ConstantAccessorFactory.newAccessor(((CasinoSkinGamesTO) casinoSkinGames.get(0)).getUserId()));
            // These six lists must stay aligned: entry i of each describes the same game. That is
            // why populateCasinoSkinGamesAccessors adds exactly one value to every list per game,
            // even when that value is null.
            TreeDataNode gameIdsNode = new TreeDataNode();
            TreeDataNode revenuePctNode = new TreeDataNode();
            TreeDataNode revenueShareTypeNode = new TreeDataNode();
            TreeDataNode effectiveDateNode = new TreeDataNode();
            TreeDataNode expDateNode = new TreeDataNode();
            TreeDataNode enableFlagNode = new TreeDataNode();

            // The helper calls itr.next() itself, so this loop only checks hasNext(). Calling
            // next() here as well would skip every other game.
            for (Iterator itr = casinoSkinGames.iterator(); itr.hasNext();)
            {
                populateCasinoSkinGamesAccessors(gameIdsNode, revenuePctNode, revenueShareTypeNode, effectiveDateNode, expDateNode, enableFlagNode, itr);
            }

            // Children are attached after the loop; the accessors added during the loop are
            // already in these node objects.
            queryParams.addChild("gameIdList", gameIdsNode);
            queryParams.addChild("revenuePctList", revenuePctNode);
            queryParams.addChild("revenueShareTypeList", revenueShareTypeNode);
            queryParams.addChild("effectiveDateList", effectiveDateNode);
            queryParams.addChild("expDateList", expDateNode);
            queryParams.addChild("enableFlagList", enableFlagNode);


            mNodeBuilder.executeQueryUserTxn("saveCasinoSkinGamesDetails", mBroker, queryParams, aTx);
        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            CasinoAdminOperatorDAO.endTransactionPart();
        }
        // Returns true whenever no exception was thrown; failure is reported only by DAOException.
        return true;
    }

    /**
     * prepare each query node with respective values
     * 
     * @param gameIdsNode
     * @param revenuePctNode
     * @param revenueShareTypeNode
     * @param effectiveDateNode
     * @param expDateNode
     * @param enableFlagNode
     * @param itr
     * @throws Exception
     */
    private void populateCasinoSkinGamesAccessors(final TreeDataNode gameIdsNode, final TreeDataNode revenuePctNode, final TreeDataNode revenueShareTypeNode,
                                                  final TreeDataNode effectiveDateNode, final TreeDataNode expDateNode, final TreeDataNode enableFlagNode,
                                                  final Iterator itr) throws Exception
    {
        // A typed null Timestamp is used for the missing date cases, so those accessors are built
        // from a null Timestamp value.
        Timestamp defaultTime = null;
        // Consumes exactly one element from the caller's iterator. The caller must check hasNext()
        // first, or NoSuchElementException follows.
        final CasinoSkinGamesTO casinoGamesTO = (CasinoSkinGamesTO) itr.next();
        gameIdsNode.addAccessor("gameId", ConstantAccessorFactory.newAccessor(casinoGamesTO.getGameId()));
        // Revenue text is trimmed and parsed: " 7.5 " gives 7.5. populateSkinGames produces this
        // text with String.valueOf, so a value loaded and saved unchanged parses back to the same
        // double.
        revenuePctNode.addAccessor("revenuePct", ConstantAccessorFactory.newAccessor(Double.valueOf(casinoGamesTO.getRevenue().trim()).doubleValue()));
        revenueShareTypeNode.addAccessor("revenueShareType", ConstantAccessorFactory.newAccessor(casinoGamesTO.getRevShareType()));

        // A null effective date still adds an accessor, holding null, so the effectiveDate list
        // keeps one entry per game.
        if (casinoGamesTO.getEffectiveDatetime() != null)
        {

            effectiveDateNode.addAccessor("effectiveDate",
                    ConstantAccessorFactory.newAccessor((DataFormatter.getTimestampFromDate(casinoGamesTO.getEffectiveDatetime()))));
        }
        else
        {
            effectiveDateNode.addAccessor("effectiveDate", ConstantAccessorFactory.newAccessor(defaultTime));
        }
        // Null or empty expiry text gives a null timestamp. Otherwise the text is parsed with the
        // same DataFormatter.getDateFormat() format that populateSkinGames used to produce it.
        if (!StringUtils.isEmpty(casinoGamesTO.getExpiryDate()))
        {
            expDateNode.addAccessor("expDate",
                    ConstantAccessorFactory.newAccessor(DataFormatter.getTimestampFromString(casinoGamesTO.getExpiryDate(), DataFormatter.getDateFormat())));
        }
        else
        {
            expDateNode.addAccessor("expDate", ConstantAccessorFactory.newAccessor(defaultTime));
        }
        // The enabled flag is sent in convertBoolean form, like the skin flags in
        // populateSkinQueryParameters.
        enableFlagNode.addAccessor("enableFlag", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(casinoGamesTO.getEnabledInd())));
    }

    /**
     * Save the large win threshold payout configuration of a skin currency.
     * 
     * @param skinCode
     *            code of the skin
     * @param config
     *            object containing the parameters to be saved
     * @param userId
     * @throws DAOException
     */
    public void savePayoutConfig(final String skinCode, final CasinoSkinPayoutConfigTO config, final int userId) throws DAOException
    {
        TreeDataNode queryparams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryparams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
            queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            queryparams.addAccessor("currencyCode", ConstantAccessorFactory.newAccessor(config.getCurrencyCode()));

            // A blank threshold saves as 0.0: null, "" and "  " give 0.0, and "500" gives 500.0.
            // Text such as "abc" throws NumberFormatException, which the generic catch wraps as
            // DAOException.
            final Double amt = (StringUtils.isBlank(config.getLargeWinThreshold())) ? Double.valueOf(0.0) : Double.valueOf(config.getLargeWinThreshold());

            queryparams.addAccessor("largeWinThreshold", ConstantAccessorFactory.newAccessor(amt));
            // The key is spelled userID here, unlike the userId key used by most other writes in
            // this class.
            queryparams.addAccessor("userID", ConstantAccessorFactory.newAccessor(userId));

            mNodeBuilder.executeQueryUserTxn("savePayoutConfigForSkin", mBroker, queryparams, aTx);

        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                // This method closes aTx directly, like saveCasinoSkin, rather than ending it
                // through CasinoAdminOperatorDAO.endTransactionPart as the blocked and hidden game
                // methods do.
                if (aTx != null) aTx.close();
            }
            catch (final SQLException sqle)
            {
                AdminEventUtil.submitError(getClass(), "savePayoutConfigForSkin - SQLException "
                        + "\twhile closing Abstract transaction");
                throw new DAOException(sqle);

            }
        }

    }

    /**
     * to get the game list for a casino skin and jurisdiction
     * 
     * @param sourceSkin
     * @param jurisdictions
     * @return
     * @throws DAOException
     */
    public List<BlockedGamesTO> getBlockedGames(final String sourceSkin, final List<String> jurisdictions) throws DAOException
    {

        // Returns one BlockedGamesTO per gamesList child of the result, in the order the node
        // yields them.
        List<BlockedGamesTO> result = new ArrayList<BlockedGamesTO>();
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(sourceSkin));
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            // One countryCode accessor per jurisdiction, all under the same key, is passed as the
            // countryCodeList child. A null jurisdiction list throws NullPointerException in the
            // loop, which is wrapped as DAOException.
            final TreeDataNode countryCodeNode = new TreeDataNode();
            for (String countryCode : jurisdictions)
            {
                countryCodeNode.addAccessor("countryCode", ConstantAccessorFactory.newAccessor(countryCode));
            }

            queryParams.addChild("countryCodeList", countryCodeNode);

            final IDataNode parentNode = mNodeBuilder.executeQueryUserTxn("getBlockedGamesByJur", mBroker, queryParams, aTx);

            for (Iterator itr = parentNode.getChildren("gamesList").values().iterator(); itr.hasNext();)
            {
                IDataNode gameNode = (IDataNode) itr.next();

                BlockedGamesTO bto = new BlockedGamesTO();
                bto.setGameId(gameNode.getInt("gameId"));
                bto.setGameTitle(gameNode.getString("gameName"));
                bto.setFamilyId(gameNode.getString("familyId"));
                // The blocked indicator is kept as the stored string, not converted to a boolean.
                bto.setBlockedIndicator(gameNode.getString("blockedInd"));
                result.add(bto);
            }

        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            CasinoAdminOperatorDAO.endTransactionPart();
        }

        return result;

    }

    /**
     * to block games for casino skin
     * 
     * @param skinCode
     * @param jurisdictions
     * @param blockedGamesTOList
     * @param blockedIndicator
     * @param userId
     * @throws DAOException
     */
    public void updateBlockedGames(final String skinCode, final List<String> jurisdictions, final List<BlockedGamesTO> blockedGamesTOList,
                                   final String blockedIndicator, final int userId) throws DAOException
    {

        LogFacade.logTrace(getClass(), "Inside updateBlockedGames");
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
            // Game ids and country codes go as two separate lists. The single blockedIndicator and
            // userId apply to every game in every listed jurisdiction.
            final TreeDataNode gameIdNode = new TreeDataNode();
            for (BlockedGamesTO to : blockedGamesTOList)
            {
                gameIdNode.addAccessor("gameId", ConstantAccessorFactory.newAccessor(to.getGameId()));
            }
            queryParams.addChild("gameIdList", gameIdNode);

            final TreeDataNode countryCodeNode = new TreeDataNode();
            for (String countryCode : jurisdictions)
            {
                countryCodeNode.addAccessor("countryCode", ConstantAccessorFactory.newAccessor(countryCode));
            }

            queryParams.addChild("countryCodeList", countryCodeNode);
            queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            queryParams.addAccessor("blockedInd", ConstantAccessorFactory.newAccessor(blockedIndicator));
            queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(userId));

            mNodeBuilder.executeQueryUserTxn("updateBlockedGamesByJur", mBroker, queryParams, aTx);

        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            CasinoAdminOperatorDAO.endTransactionPart();
        }

    }

    /**
     * @param skinCodes
     * @return
     * @throws DAOException
     */
    public List<HiddenGamesTO> getHiddenGames(List<String> skinCodes) throws DAOException
    {

        List<HiddenGamesTO> result = new ArrayList<HiddenGamesTO>();
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();

            // Several skins can be queried at once; each skin code goes into skinCodeList under
            // the key skinCode.
            final TreeDataNode skinCodeNode = new TreeDataNode();
            for (String skinCode : skinCodes)
            {
                skinCodeNode.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            }

            queryParams.addChild("skinCodeList", skinCodeNode);
            final IDataNode parentNode = mNodeBuilder.executeQueryUserTxn("getHiddenGames", mBroker, queryParams, aTx);

            for (Iterator itr = parentNode.getChildren("gamesList").values().iterator(); itr.hasNext();)
            {

                IDataNode gameNode = (IDataNode) itr.next();

                HiddenGamesTO bto = new HiddenGamesTO();
                // The title is built by GameConfigurationTO.getGameDisplayTitle from the raw
                // title, family, game type and reveal id, rather than taken as stored.
                String gameTitle = GameConfigurationTO.getGameDisplayTitle(gameNode.getString("gameTitle"), gameNode.getString("familyId"),
                        gameNode.getString("gameType"), gameNode.getInt("revealId"));

                bto.setGameTitle(gameTitle);
                // The result columns read here are gameID, gameEnabledFlag and gameHiddenFlag. The
                // status and hidden indicators stay as strings.
                bto.setGameId(gameNode.getInt("gameID"));
                bto.setStatusIndicator(gameNode.getString("gameEnabledFlag"));
                bto.setHiddenIndicator(gameNode.getString("gameHiddenFlag"));
                result.add(bto);
            }

        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            CasinoAdminOperatorDAO.endTransactionPart();
        }

        return result;

    }

    /**
     * to hide games for operator
     * 
     * @param skinCodes
     * @param hiddenGamesTOList
     * @throws DAOException
     */
    public void updateHideGames(List<String> skinCodes, List<HiddenGamesTO> hiddenGamesTOList) throws DAOException
    {
        LogFacade.logTrace(getClass(), "Inside updateHideGames");

        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));

            // Every game in hiddenGamesTOList is updated for every skin in skinCodes, in one
            // query.
            final TreeDataNode skinCodeNode = new TreeDataNode();
            for (String skinCode : skinCodes)
            {
                skinCodeNode.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            }
            queryParams.addChild("skinCodeList", skinCodeNode);

            final TreeDataNode gameIdsNode = new TreeDataNode();
            for (HiddenGamesTO hiddenGamesTO : hiddenGamesTOList)
            {
                gameIdsNode.addAccessor("gameId", ConstantAccessorFactory.newAccessor(hiddenGamesTO.getGameId()));
            }
            queryParams.addChild("gameIdList", gameIdsNode);

            // The hidden flag and user id come from the first element only and are applied to all
            // games; later elements' flags and user ids are not read. An empty list throws
            // IndexOutOfBoundsException, which is wrapped as DAOException.
            String hiddenIndicator = hiddenGamesTOList.get(0).getHiddenIndicator();
            queryParams.addAccessor("gameHiddenFlag", ConstantAccessorFactory.newAccessor(hiddenIndicator));
            int userId = hiddenGamesTOList.get(0).getUserid();
            queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(userId));

            mNodeBuilder.executeQueryUserTxn("updateHiddenGames", mBroker, queryParams, aTx);
        }

        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            CasinoAdminOperatorDAO.endTransactionPart();
        }
    }

    /**
     * @param operatorCode
     * @return
     * @throws DAOException
     */
    public List<OperatorSkinListTO> getOperatorsForHideGames(String operatorCode) throws DAOException
    {

        List<OperatorSkinListTO> result = new ArrayList<OperatorSkinListTO>();
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();

            // Produces one OperatorSkinListTO per operatorList child of the result, each carrying
            // its operator, skin and count of hidden games.
            queryParams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
            final IDataNode parentNode = mNodeBuilder.executeQueryUserTxn("getOperatorsForHideGames", mBroker, queryParams, aTx);

            for (Iterator itr = parentNode.getChildren("operatorList").values().iterator(); itr.hasNext();)
            {
                IDataNode node = (IDataNode) itr.next();

                OperatorSkinListTO bto = new OperatorSkinListTO();
                bto.setOperatorName(node.getString("operatorName"));
                bto.setOperatorCode(node.getString("operatorCode"));
                bto.setCasinoSkinName(node.getString("casinoSkinName"));
                bto.setCasinoSkinCode(node.getString("skinCode"));
                // enableInd is compared case-insensitively with Y, so null or any other value
                // gives false.
                bto.setEnabledInd("Y".equalsIgnoreCase(node.getString("enableInd")));
                bto.setNumHiddenGames(node.getInt("numHiddenGames"));
                result.add(bto);
            }

        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            CasinoAdminOperatorDAO.endTransactionPart();
        }

        return result;
    }

    /**
     * get extra game configuration details
     * 
     * @return
     * @throws DAOException
     */
    public List<ExtraGameConfigTO> getExtraGameConfiguration() throws DAOException
    {
        List<ExtraGameConfigTO> result = new ArrayList<ExtraGameConfigTO>();
        // No parameters are added; the empty node is passed because executeQueryUserTxn takes a
        // parameter node.
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();

            final IDataNode parentNode = mNodeBuilder.executeQueryUserTxn("getExtraGameConfig", mBroker, queryParams, aTx);

            for (Iterator itr = parentNode.getChildren("gamesList").values().iterator(); itr.hasNext();)
            {
                IDataNode node = (IDataNode) itr.next();

                ExtraGameConfigTO egc = new ExtraGameConfigTO();
                egc.setGameId(node.getInt("gameId"));
                egc.setGameTitle(node.getString("gameName"));
                egc.setGameFamily(node.getString("familyId"));
                // The stored skin list is pipe-separated, and skinList turns it into one line per
                // skin. The skin count is read from its own column, not counted from that list.
                egc.setSkins(skinList(node.getString("skinList")));
                egc.setNumSkins(node.getInt("skinCount"));
                egc.setNickname(node.getString("nickname"));
                // String.valueOf on the double gives forms such as 12.5 or 100.0.
                // updateExtraGameConfiguration later sends the payout back as the string it is
                // given, without parsing.
                egc.setPoliticalPayout(String.valueOf(node.getDouble("politicalPayout")));
                result.add(egc);
            }
        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            // Release the transaction.
            try
            {
                if (aTx != null) aTx.close();
            }
            catch (final SQLException sqle)
            {
                AdminEventUtil.submitError(getClass(), "getExtraGameConfiguration - SQLException " + "\twhile closing Abstract transaction");
                throw new DAOException(sqle);

            }
        }

        return result;
    }

    /**
     * transform skin list to line separated
     * 
     * @param skinList
     * @return
     */
    private String skinList(String skinList)
    {
        // Null or empty input gives the empty string.
        if (StringUtils.isEmpty(skinList))
        {
            return "";
        }
        else
        {
            // split takes a regular expression, so the pipe is escaped to split on the literal
            // character. Trailing empty pieces are dropped and leading ones are kept: "A|B" gives
            // "A\nB\n", "A|" gives "A\n", and "|B" gives "\nB\n".
            final String[] skins = skinList.split("\\|");
            String s = "";
            for (String skin : skins)
            {
                // Every skin, the last one included, is followed by a newline.
                s += skin + "\n";
            }
            return s;
        }
    }

    /**
     * to get skins for the given game Id
     * 
     * @param gameId
     * @return
     */
    public List<String> getSkinsForGame(int gameId)
    {
        // dummy result

        List<String> result = new ArrayList<String>();
        result.add("Province 1");
        result.add("Province 2");
        result.add("Province 3");
        result.add("Province 4");
        result.add("Province 5");
        result.add("Province 6");

        return result;
    }

    /**
     * to update the extra game configuration values
     * 
     * @param gameList
     * @param politicalPayout
     * @param nickname
     * @param userId
     * @throws DAOException
     */
    public void updateExtraGameConfiguration(List<ExtraGameConfigTO> gameList, String politicalPayout, String nickname, int userId) throws DAOException
    {
        LogFacade.logTrace(getClass(), "Inside updateExtraGameConfiguration");

        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;

        try
        {
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();
            queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));

            // This node holds one gameId accessor per entry in gameList and is sent as gameIdList.
            // The same nickname and payout string are applied to every listed game.
            final TreeDataNode skinCodeNode = new TreeDataNode();
            for (ExtraGameConfigTO to : gameList)
            {
                skinCodeNode.addAccessor("gameId", ConstantAccessorFactory.newAccessor(to.getGameId()));
            }
            queryParams.addChild("gameIdList", skinCodeNode);
            queryParams.addAccessor("nickname", ConstantAccessorFactory.newAccessor(nickname));
            // The payout is sent as the raw string; no number check happens in this method.
            queryParams.addAccessor("politicalPayout", ConstantAccessorFactory.newAccessor(politicalPayout));
            queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(userId));

            mNodeBuilder.executeQueryUserTxn("updateExtraGameConfig", mBroker, queryParams, aTx);
        }

        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            CasinoAdminOperatorDAO.endTransactionPart();
        }
    }

    /**
     * Save skin/operator and skin/channel configuration information
     * 
     * @param skinInfo
     * @param userId
     * @param isNewSkin
     * @param txn
     *            Currently executing transaction
     * @throws DAOException
     * @throws AccessException
     * @throws DataException
     */

    public void saveSkin(final SkinOperatorInfo skinInfo, final int userId, final boolean isNewSkin, final AbstractTransaction txn) throws DAOException,
                                                                                                                                    AccessException,
                                                                                                                                    DataException,
                                                                                                                                    DAOException
    {
        // Works only inside the transaction passed in: it neither starts, closes nor ends txn.
        // DataException and AccessException reach the caller unwrapped.
        String skinCode = skinInfo.getSkinProperties().getCasinoSkinCode();
        LogFacade.logInfo(getClass(), "Start saveSkin call for skinCode: '%s' in Transaction ID '%s'", skinCode, txn.getID());
        // The user id must be set before doSaveSkin, because populateSkinQueryParameters reads it
        // from the settings object for the userId parameter.
        skinInfo.getSkinProperties().setUserId(userId);
        // The skin record is written first and its channels after, both in txn. A failure in
        // doSaveSkin means no channel is saved.
        doSaveSkin(skinInfo.getSkinProperties(), isNewSkin, txn);

        saveSkinChannels(skinCode, skinInfo.getSkinChannel().getChannels(), userId, txn);

        LogFacade.logInfo(getClass(), "End saveSkin call for skinCode '%s' in Transaction ID '%s'", skinCode, txn.getID());
    }

    /**
     * @param skinProperties
     * @param isNewSkin
     * @param txn
     * @throws DataException
     * @throws AccessException
     * @throws DAOException
     */
    private void doSaveSkin(final CasinoSkinSettingsTO skinProperties, final boolean isNewSkin, final AbstractTransaction txn) throws DataException,
                                                                                                                                     AccessException,
                                                                                                                                     DAOException
    {
        // Defaults to the edit query, and isNewSkin true switches to addNewCasinoSkin. Both
        // receive the identical parameters from populateSkinQueryParameters.
        String queryName = "editCasinoSkin";
        if (isNewSkin)
        {
            queryName = "addNewCasinoSkin";
        }
        TreeDataNode queryParameters = new TreeDataNode();
        populateSkinQueryParameters(skinProperties, queryParameters);
        LogFacade.logDebug(getClass(), "Calling '" + queryName + "' in Transaction ID: " + txn.getID());
        // Runs through the inherited executeQuery with the caller's transaction, unlike
        // saveCasinoSkin, which fetches its own.
        executeQuery(queryName, queryParameters, txn);
    }

    /**
     * Save or update skin/Currency relationship
     * 
     * @param skinCode
     * @param skinCurrencies
     * @param userId
     *            That edit the skin
     * @param txn
     * @throws AccessException
     * @throws DataException
     */
    @SuppressWarnings("unused")
    private void saveSkinWagerCurrencies(final String skinCode, final List<WagerCurrency> skinCurrencies, final int userId, final AbstractTransaction txn)
                                                                                                                                                          throws DataException,
                                                                                                                                                          AccessException
    {
        for (WagerCurrency wagerCurrency : skinCurrencies)
        {
            saveSkinCurrencyStatusAndLargeWinThreshold(wagerCurrency, skinCode, userId, txn);
        }
    }

    /**
     * Save the status and large win threshold of each wagerCurrency
     * 
     * @param wagerCurrency
     * @param skinCode
     * @param userId
     * @param txn
     * @throws DataException
     * @throws AccessException
     */
    private void saveSkinCurrencyStatusAndLargeWinThreshold(final WagerCurrency wagerCurrency, final String skinCode, final int userId,
                                                            final AbstractTransaction txn) throws DataException,
                                                                                          AccessException
    {
        TreeDataNode queryParameters = new TreeDataNode();
        addAccessor(queryParameters, "doCommit", "N");
        addAccessor(queryParameters, "skinCode", skinCode);
        addAccessor(queryParameters, "currencyCode", wagerCurrency.getCurrencyCode());
        addAccessor(queryParameters, "enabledInd", (wagerCurrency.isWagerAllowed() ? "Y" : "N"));
        addAccessor(queryParameters, "largeWinThreshold", wagerCurrency.getLargeWinThreshold());
        addAccessor(queryParameters, "userID", userId);
        LogFacade.logDebug(getClass(), "Calling 'savePayoutConfigForSkin' in Transaction ID: " + txn.getID());
        executeQuery("savePayoutConfigForSkin", queryParameters, txn);
    }

    /**
     * Save the enabled currencies of a skin; at least one currency must be enabled
     * 
     * @param skinCode
     * @param skinCurrencies
     * @param userId
     * @param txn
     * @throws DAOException
     * @throws DataException
     * @throws AccessException
     */
    @SuppressWarnings("unused")
    private void saveSkinCurrencies(final String skinCode, final List<WagerCurrency> skinCurrencies, final int userId, final AbstractTransaction txn)
                                                                                                                                                     throws DAOException,
                                                                                                                                                     DataException,
                                                                                                                                                     AccessException
    {
        List<String> enabledCurrencies = new ArrayList<String>();
        for (WagerCurrency wagerCurrency : skinCurrencies)
        {
            if (wagerCurrency.isWagerAllowed())
            {
                enabledCurrencies.add(wagerCurrency.getCurrencyCode());
            }
        }

        if (enabledCurrencies.size() < 1)
        {
            throw new DAOException("Atleast one currency should be enabled");
        }

        TreeDataNode queryParameters = new TreeDataNode();
        queryParameters.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
        queryParameters.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));

        TreeDataNode currencyListNode = new TreeDataNode();
        for (String currencyCode : enabledCurrencies)
        {
            currencyListNode.addAccessor("currencyCode", ConstantAccessorFactory.newAccessor(currencyCode));
        }
        queryParameters.addChild("currencyCodeList", currencyListNode);
        queryParameters.addAccessor("currencyCodeList", ConstantAccessorFactory.newAccessor(enabledCurrencies));
        queryParameters.addAccessor("userID", ConstantAccessorFactory.newAccessor(userId));
        LogFacade.logDebug(getClass(), "Calling 'saveSkinCurrencies' for currencies: " + enabledCurrencies.toString());
        executeQuery("saveCurrenciesForSkin", queryParameters, txn);
    }

    /**
     * Save the Channels for a Skin along with the channel presentations relationships
     * and Configs Integration Modes
     * 
     * @param skinCode
     * @param channels
     * @param userId
     * @param txn
     * @throws DAOException
     * @throws DataException
     * @throws AccessException
     */
    private void saveSkinChannels(final String skinCode, final List<ChannelObj> channels, final int userId, final AbstractTransaction txn) throws DAOException,
                                                                                                                                          DataException,
                                                                                                                                          AccessException
    {
        LogFacade.logTrace(getClass(), "Inside saveSkinChannels");
        LogFacade.logDebug(getClass(), "skinCode: %s, channels: %s", skinCode, channels);
        // Every channel is saved first, selected or not, so deselected ones are written with
        // enabledInd N. Integration modes are then saved only for selected channels.
        saveChannels(channels, skinCode, userId, txn);

        for (ChannelObj channelObj : channels)
        {
            if (!channelObj.getSelected())
            {
                continue;
            }
            saveSelectedConfigurations(channelObj.getChannelCode(), channelObj.getIntegrationModes(), skinCode, userId, txn);
        }

    }

    /**
     * Save a skin/Channel relationship and email/phone config
     * 
     * @param channels
     * @param skinCode
     * @param userId
     * @param txn
     * @throws DataException
     * @throws AccessException
     * @throws DAOException
     */
    private void saveChannels(final List<ChannelObj> channels, final String skinCode, final int userId, final AbstractTransaction txn) throws DataException,
                                                                                                                                       AccessException,
                                                                                                                                       DAOException
    {
        // Runs one saveSkinChannel query per channel, in list order. A failure stops the loop;
        // earlier channels have already run in txn.
        for (ChannelObj channelObj : channels)
        {
            LogFacade.logDebug(getClass(), "skinCode: %s, channelCode: %s, enabledInd: %s", skinCode, channelObj.getChannelCode(), channelObj.getSelected());
            saveChannel(channelObj, skinCode, userId, txn);
        }
    }

    /**
     * Store procedure: PGRGS_SKINCHANNEL_CONFIG.SPRGS_INSUPD_SKINCHANNEL
     * 
     * @param channelObj
     * @param skinCode
     * @param userId
     * @param txn
     * @throws DataException
     * @throws DAOException
     * @throws AccessException
     */
    private void saveChannel(final ChannelObj channelObj, final String skinCode, final int userId, final AbstractTransaction txn) throws DataException,
                                                                                                                                 DAOException,
                                                                                                                                 AccessException
    {
        TreeDataNode queryParameters = new TreeDataNode();
        TreeDataNode presTypeCodeNode = new TreeDataNode();
        TreeDataNode presentationEnableNode = new TreeDataNode();
        TreeDataNode techCodeNode = new TreeDataNode();
        TreeDataNode techEnabledNode = new TreeDataNode();

        // Flattens presentations and technologies into four parallel lists, with one entry per
        // presentation/technology pair. Example: enabled presentation P with enabled T1 and
        // disabled T2 gives presTypeCode [P, P], presEnabledInd [Y, Y], techCode [T1, T2] and
        // techEnabled [Y, N]. A presentation without technologies adds nothing.
        for (ChannelPresentationsTO pres : channelObj.getPresentations())
        {
            for (ChannelPresentationTechsTO tech : pres.getTechnologies())
            {
                LogFacade
                                .logDebug(
                                                getClass(),
                                                "channelCode:%s, channelPresId: %s, presCode: %s, presEnabledInd: %s, techCode: %s, techEnabledInd: %s",
                                                channelObj.getChannelCode(), pres.getChannelPresId(), pres.getPresentationCode(), pres.getEnableInd(),
                                                tech.getTechCode(), tech.getEnabledInd());
                addAccessor(presTypeCodeNode, "presTypeCode", pres.getPresentationCode());
                addAccessor(presentationEnableNode, "presEnabledInd", (pres.getEnableInd() ? "Y" : "N"));
                // The accessor keys here are techCodeNode and techEnabledNode, unlike the
                // presTypeCode and presEnabledInd keys above.
                addAccessor(techCodeNode, "techCodeNode", tech.getTechCode());
                addAccessor(techEnabledNode, "techEnabledNode", (tech.getEnabledInd() ? "Y" : "N"));
            }
        }
        // These info logs list the two presentation lists but not the technology lists.
        LogFacade.logInfo(getClass(), "calling saveChannel (PGRGS_SKINCHANNEL_CONFIG.SPRGS_INSUPD_SKINCHANNEL) method with parameters:");
        LogFacade.logInfo(getClass(), "doCommit:               %s", "N");
        LogFacade.logInfo(getClass(), "userId:                 %s", userId);
        LogFacade.logInfo(getClass(), "skinCode:               %s", skinCode);
        LogFacade.logInfo(getClass(), "channelCode:            %s", channelObj.getChannelCode());
        LogFacade.logInfo(getClass(), "enabledInd:             %s", (channelObj.getSelected() ? "Y" : "N"));
        LogFacade.logInfo(getClass(), "email:                  %s", channelObj.getEmail());
        LogFacade.logInfo(getClass(), "phoneNumber:            %s", channelObj.getPhoneNumber());
        // nodeToListString is used only to turn these nodes into readable log values.
        LogFacade.logInfo(getClass(), "presTypeCodeList:       %s", nodeToListString(presTypeCodeNode));
        LogFacade.logInfo(getClass(), "presentationEnableList: %s", nodeToListString(presentationEnableNode));

        // Channel-level values: enabledInd is Y when the channel is selected and N otherwise, so a
        // deselected channel is still sent with its email and phone number.
        addAccessor(queryParameters, "doCommit", "N");
        addAccessor(queryParameters, "userId", userId);
        addAccessor(queryParameters, "skinCode", skinCode);
        addAccessor(queryParameters, "channelCode", channelObj.getChannelCode());
        addAccessor(queryParameters, "enabledInd", (channelObj.getSelected() ? "Y" : "N"));
        addAccessor(queryParameters, "email", channelObj.getEmail());
        addAccessor(queryParameters, "phoneNumber", channelObj.getPhoneNumber());
        // The four lists are attached as children under their own names, and each holds one entry
        // per presentation/technology pair.
        queryParameters.addChild("presTypeCodeList", presTypeCodeNode);
        queryParameters.addChild("presentationEnableList", presentationEnableNode);
        queryParameters.addChild("techCodeList", techCodeNode);
        queryParameters.addChild("techEnabledList", techEnabledNode);

        LogFacade.logDebug(getClass(), "Calling 'saveSkinChannel' in Transaction ID: " + txn.getID());
        executeQuery("saveSkinChannel", queryParameters, txn);
    }

    /**
     * Utility to collect the default values of the accessors in a node
     * 
     * @param node
     * @return list of the accessor values, empty if the node has no accessors
     * @throws DataException
     */
    private static List<String> nodeToListString(final TreeDataNode node) throws DataException
    {
        TreeDataNode treeNode = node;
        // A node with no accessor map gives an empty immutable list.
        if (treeNode.getAccessors() == null)
        {
            return Collections.<String> emptyList();
        }
        Collection<IAccessor> accessors = treeNode.getAccessors().values();
        List<String> result = new ArrayList<String>();
        for (IAccessor accessor : accessors)
        {
            // getDefaultValue(null) is read for each accessor, in the iteration order of the
            // accessor map's values().
            result.add(accessor.getDefaultValue(null));
        }
        return result;
    }

    /**
     * Save the selected integration mode configurations of a skin channel
     * 
     * @param channelCode
     * @param selectedConfigModes
     * @param skinCode
     * @param userId
     * @param txn
     * @throws DataException
     * @throws DAOException
     * @throws AccessException
     */
    private void saveSelectedConfigurations(final String channelCode, final List<IntegrationMode> selectedConfigModes, final String skinCode, final int userId,
                                            final AbstractTransaction txn) throws DataException,
                                                                          DAOException,
                                                                          AccessException
    {
        TreeDataNode queryParameters = new TreeDataNode();
        TreeDataNode configIdNode = new TreeDataNode();
        // Every integration mode passed in is sent, and each mode's config id goes into
        // configIdList under the key enabledInd. An empty list still runs the query, with an empty
        // configIdList.
        for (IntegrationMode integrationMode : selectedConfigModes)
        {
            LogFacade.logDebug(getClass(), "skinCode: %s, channelCode: %s, integrationCode: %s, configId: %s", skinCode, channelCode,
                    integrationMode.getIntegrationCode(), integrationMode.getConfigId());
            addAccessor(configIdNode, "enabledInd", integrationMode.getConfigId());
        }

        addAccessor(queryParameters, "doCommit", "N");
        addAccessor(queryParameters, "userId", userId);
        addAccessor(queryParameters, "skinCode", skinCode);
        addAccessor(queryParameters, "channelCode", channelCode);
        queryParameters.addChild("configIdList", configIdNode);
        LogFacade.logDebug(getClass(), "Calling 'saveSkinIntegrationModes' in Transaction ID: " + txn.getID());
        // Called from saveSkinChannels only for selected channels, inside the caller's
        // transaction.
        executeQuery("saveSkinIntegrationModes", queryParameters, txn);
    }

    /**
     * Check a conflict between selected skin and regulator
     * 
     * @return
     */
    public String getConflictBtwnRegulatorAndSkin(String skinCode, String regulatorCode, List<String> skinChannelCodes) throws DAOException
    {
        LogFacade.logDebug(getClass(), "get conflict status between regulator and skin");
        AbstractTransaction aTx = null;
        String conflictKey;
        try
        {
            // Read-only query; the transaction is closed directly in finally rather than ended
            // through CasinoAdminOperatorDAO.endTransactionPart.
            AbstractTransaction.startRequiredTransaction();
            aTx = AbstractTransaction.getAbstractTransaction();

            TreeDataNode queryparams = new TreeDataNode();
            queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            queryparams.addAccessor("regulatorCode", ConstantAccessorFactory.newAccessor(regulatorCode));

            TreeDataNode skinChannelCodesNode = new TreeDataNode();
            new TreeDataNode();
            // Each element is cast to String, and one channelCode accessor per channel goes into
            // skinChannelCodes.
            for (Iterator itr = skinChannelCodes.iterator(); itr.hasNext();)
            {
                String channelCode = (String) itr.next();
                skinChannelCodesNode.addAccessor("channelCode", ConstantAccessorFactory.newAccessor(channelCode));
            }
            queryparams.addChild("skinChannelCodes", skinChannelCodesNode);
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            final IDataNode conflictNode = mNodeBuilder.executeQueryUserTxn("getConflictBtwnRegulatorAndSkin", mBroker, queryparams, aTx);
            // The result is the single conflictKey string of the top result node, returned as
            // given.
            conflictKey = conflictNode.getString("conflictKey");
        }
        catch (final AccessException e)
        {
            // Only the framework's AccessException, DataException and DaoException are wrapped
            // here. There is no catch of Exception, so runtime failures, such as a
            // NullPointerException from a null skinChannelCodes, leave the method unwrapped.
            throw new DAOException(e);
        }
        catch (final DataException e)
        {
            throw new DAOException(e);
        }
        catch (DaoException e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                if (aTx != null)
                {
                    aTx.close();
                }
            }
            catch (final SQLException sqle)
            {
                AdminEventUtil.submitError(getClass(), "getConflictBtwnRegulatorAndSkin - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);

            }
        }
        return conflictKey;
    }

    /**
     * to check if jps wins are pending approval
     * 
     * @param skinCode
     * @return
     * @throws DAOException
     */
    public boolean hasPendingJPSWins(String skinCode) throws DAOException
    {
        boolean hasPendingInd = false;
        AbstractTransaction aTx = null;

        try
        {
            // The transaction comes from mNodeBuilder.startTransaction(mBroker), not from
            // AbstractTransaction.startRequiredTransaction as in the other query methods, and it
            // is closed in finally.
            aTx = mNodeBuilder.startTransaction(mBroker);
            TreeDataNode queryparams = new TreeDataNode();
            queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            final IDataNode node = mNodeBuilder.executeQueryUserTxn("getPendingJPSWinsCount", mBroker, queryparams, aTx);
            for (Iterator iterator = node.getChildren().values().iterator(); iterator.hasNext();)
            {
                IDataNode results = (IDataNode) iterator.next();
                // Only the first child is examined, then the loop stops. A pendingCount of 1 or
                // more gives true; 0 gives false, and so does a result with no children.
                hasPendingInd = results.getInt("pendingCount") > 0;
                break;
            }
        }
        catch (final AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (final DataException de)
        {
            throw new DAOException(de);
        }
        catch (final Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                if (aTx != null) aTx.close();
            }
            catch (final SQLException sqle)
            {
                AdminEventUtil.submitError(getClass(), "getPendingJPSWinsCount - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);

            }
        }

        // Returns false unless the first result child reported a positive count; failures throw
        // DAOException instead.
        return hasPendingInd;
    }

}
