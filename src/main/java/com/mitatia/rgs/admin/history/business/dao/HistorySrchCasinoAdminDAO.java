/*
 * Each public method runs one named history query through the inherited doSearch, passing the
 * caller's criteria and maxsize unchanged, and supplies an anonymous NodeMapper that turns each
 * result node into a transfer object. The mappers read columns by name and copy them into setters,
 * usually pairing a current value with its prior value so a change can be shown as before and
 * after. Some mappers derive display values rather than copying: indicator strings become booleans
 * through DataFormatter, a combined channel/presentation string is split by
 * ChannelPresentationUtil, block indicators become "B" or "A", absent game channels get "N/A", and
 * an empty area becomes "All Areas". The DAO holds no fields of its own, so the methods share no
 * state and can be called in any order. The query name string is what ties each method to its
 * statement, and the column names read in its mapper must match that statement's result columns.
 */
package com.mitatia.rgs.admin.history.business.dao;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.admin.casinoadmin.business.model.AreaJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencyOperSkinTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.RegulatorGamesHistoryTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.RegulatorHistoryTO;
import com.mitatia.rgs.admin.history.business.transferobject.CasinoAdminTO;
import com.mitatia.rgs.admin.history.business.transferobject.GameProgressTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.admin.history.business.transferobject.OprResultsTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinContactsTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinGamesTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinSettingsTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinVerificationTO;
import com.mitatia.rgs.admin.history.business.transferobject.SystemNotificationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Handles searching for History search
 *
 */
public class HistorySrchCasinoAdminDAO extends AbstractSrchDAO {

    /**
     * Declares both exception types, since super() can throw either one; the constructor does
     * nothing else because this class has no fields to set.
     */
    public HistorySrchCasinoAdminDAO() throws com.mitatia.rgs.common.admin.business.dao.DAOException, com.mitatia.framework.dao.DaoException {
        super();
    }

    /**
     * Returns operator and skin status changes as CasinoAdminTO objects, one per row produced by
     * the "getCasinoAdminHistory" query.
     */
    public List getCasinoAdminHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

        return doSearch(criteriaTO, maxsize, "getCasinoAdminHistory", new NodeMapper() {
            @Override
            public Object mapNode(IDataNode results) throws DataException {
                CasinoAdminTO casinoAdminTO = new CasinoAdminTO();

                // In this query the prior-value columns carry an "_Old" suffix; other queries in
                // this class use "Old", "_old" or "_Old", so copy column names from the matching
                // query, not from a neighbouring mapper.
                casinoAdminTO.setOperatorCode(results.getString("operatorCode"));
                casinoAdminTO.setOperatorCodeOld(results.getString("operatorCode_Old"));

                casinoAdminTO.setSkinCode(results.getString("skinCode"));
                casinoAdminTO.setSkinCodeOld(results.getString("skinCode_Old"));

                casinoAdminTO.setStatus(results.getString("status"));
                casinoAdminTO.setStatusOld(results.getString("status_Old"));

                // A change event has one timestamp, one action and one user, so the same column
                // fills both the current and the old field for these three pairs.
                casinoAdminTO.setDateTime(results.getDate("datetime"));
                casinoAdminTO.setDateTimeOld(results.getDate("datetime"));

                casinoAdminTO.setAction(results.getString("action"));
                casinoAdminTO.setActionOld(results.getString("action"));

                casinoAdminTO.setUpdatedBy(results.getString("updatedBy"));
                casinoAdminTO.setUpdatedByOld(results.getString("updatedBy"));

                // The flag is an indicator string converted to a boolean by DataFormatter, and it
                // is read from each row rather than computed here.
                casinoAdminTO.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));
                casinoAdminTO.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));

                return casinoAdminTO;
            }
        });
    }

    /**
     * Returns skin settings changes from the "loadCasinoSettingsHistory" query as SkinSettingsTO
     * objects, covering wallet, contact, URL, channel, cashier, autospin, regulator and CDN
     * settings.
     */
    public List getCasinoSkinSettingsHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

        return doSearch(criteriaTO, maxsize, "loadCasinoSettingsHistory", new NodeMapper() {
            @Override
            public Object mapNode(IDataNode results) throws DataException {
                SkinSettingsTO settingsTO = new SkinSettingsTO();

                settingsTO.setAction(results.getString("action"));
                settingsTO.setActionOld(results.getString("action"));
                settingsTO.setDateTime(results.getDate("dateTime"));
                settingsTO.setDateTimeOld(results.getDate("dateTime"));
                // Buy-in amounts are read as numbers, unlike most other settings in this mapper,
                // which stay strings.
                settingsTO.setDefaultBuyInAmount(results.getDouble("defaultBuyinAmount"));
                settingsTO.setDefaultBuyInAmountOld(results.getDouble("defaultBuyinAmountOld"));
                settingsTO.setEntireAvailableBalance(results.getString("entireAvailableBalance"));
                settingsTO.setEntireAvailableBalanceOld(results.getString("entireAvailableBalanceOld"));
                settingsTO.setErrorMesgEmailAddress(results.getString("errorMsgEmailAddress"));
                settingsTO.setErrorMesgEmailAddressOld(results.getString("errorMsgEmailAddressOld"));
                settingsTO.setErrorMesgPhoneNumber(results.getString("errorMsgPhoneNumber"));
                settingsTO.setErrorMesgPhoneNumberOld(results.getString("errorMsgPhoneNumberOld"));
                // Freeplay credits are read as a double and turned into text with String.valueOf,
                // so a stored 5 reaches the transfer object as "5.0" and 2.5 as "2.5".
                settingsTO.setFreeplayCredits(String.valueOf(results.getDouble("freePlayCredits")));
                settingsTO.setFreeplayCreditsOld(String.valueOf(results.getDouble("freePlayCreditsOld")));

                // This query names its record-limit indicator "limitFlag", not "exceedLimitFlag"
                // as the other queries do; the same value fills both the current and the old
                // field.
                settingsTO.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(results.getString("limitFlag")));
                settingsTO.setExceedRecordLimitOld(DataFormatter.convertIndStringToBoolean(results.getString("limitFlag")));

                settingsTO.setOperatorCode(results.getString("operatorCode"));
                settingsTO.setOperatorCodeOld(results.getString("operatorCodeOld"));

                settingsTO.setSkinCode(results.getString("skinCode"));
                settingsTO.setSkinCodeOld(results.getString("skinCodeOld"));

                settingsTO.setSkinName(results.getString("skinName"));
                settingsTO.setSkinNameOld(results.getString("skinNameOld"));

                // The user who made the change comes from the "userName" column here, not
                // "updatedBy".
                settingsTO.setUpdatedBy(results.getString("userName"));
                settingsTO.setUpdatedByOld(results.getString("userName"));

                settingsTO.setKeepAliveUrl(results.getString("keepAliveUrl"));
                settingsTO.setKeepAliveUrlOld(results.getString("keepAliveUrlOld"));

                settingsTO.setEndPointName(results.getString("endPointName"));
                settingsTO.setEndPointNameOld(results.getString("endPointNameOld"));

                // The skin status indicator is stored as a boolean, while the channel,
                // presentation and technology statuses below stay as raw strings.
                settingsTO.setSkinStatus(DataFormatter.convertIndStringToBoolean(results.getString("skinStatus")));
                settingsTO.setSkinStatusOld(DataFormatter.convertIndStringToBoolean(results.getString("skinStatusOld")));

                settingsTO.setIntMode(results.getString("intMode"));
                settingsTO.setIntModeOld(results.getString("intModeOld"));

                // Channel, presentation and technology codes identify which combination the row is
                // about, so only their statuses have an old counterpart.
                settingsTO.setChannelCode(results.getString("channelCode"));
                settingsTO.setChannelStatus(results.getString("channelStatus"));
                settingsTO.setChannelStatusOld(results.getString("channelStatusOld"));

                settingsTO.setPresentationCode(results.getString("presentationCode"));
                settingsTO.setPresentationStatus(results.getString("presentationStatus"));
                settingsTO.setPresentationStatusOld(results.getString("presentationStatusOld"));

                settingsTO.setTechnologyCode(results.getString("technologyCode"));
                settingsTO.setTechnologyStatus(results.getString("technologyStatus"));
                settingsTO.setTechnologyStatusOld(results.getString("technologyStatusOld"));

                settingsTO.setConfiguration(results.getString("configuration"));
                settingsTO.setConfigurationOld(results.getString("configurationOld"));

                settingsTO.setCashierType(results.getString("cashierType"));
                settingsTO.setCashierTypeOld(results.getString("cashierTypeOld"));
                	// Cashier-related settings are plain string pairs copied without conversion.
                	settingsTO.setReBuyURL(results.getString("reBuyURL"));
            	    settingsTO.setReBuyURLOld(results.getString("reBuyURLOld"));
                settingsTO.setShowInitialCashierInd(results.getString("showInitialCashierInd"));
                settingsTO.setShowInitialCashierIndOld(results.getString("showInitialCashierIndOld"));
                settingsTO.setAreasByGame(results.getString("areasByGame"));
                settingsTO.setAreasByGameOld(results.getString("areasByGameOld"));
                settingsTO.setAutoSpinInd(results.getString("autoSpinInd"));
                settingsTO.setAutoSpinIndOld(results.getString("autoSpinIndOld"));
                
                settingsTO.setAutoSpinV3Ind(results.getString("autoSpinV3Ind"));
                // The old value is read from the column "autoSpinIndV3Old", with V3 after Ind,
                // which differs from the order in the current-value column name.
                settingsTO.setAutoSpinV3IndOld(results.getString("autoSpinIndV3Old"));
                
                settingsTO.setAutoSpinValues(results.getString("autoSpinValues"));
                settingsTO.setAutoSpinValuesOld(results.getString("autoSpinValuesOld"));
                // The data type has no old counterpart; it describes the row rather than a changed
                // setting.
                settingsTO.setDataType(results.getString("dataType"));
                
                // Regulator code is kept as text, while the CDN indicator pair is converted to
                // booleans.
                settingsTO.setRegulatorCode(results.getString("regulatorCode"));
                settingsTO.setRegulatorCodeOld(results.getString("regulatorCodeOld"));
                settingsTO.setCdnEnabledInd(DataFormatter.convertIndStringToBoolean(results.getString("cdnEnabledInd")));
                settingsTO.setCdnEnabledIndOld(DataFormatter.convertIndStringToBoolean(results.getString("cdnEnabledIndOld")));
                // One combined display-name column feeds three fields: the raw value, and the
                // channel and presentation/technology descriptions that ChannelPresentationUtil
                // extracts from it.
                String channelPresTechDisplayName = results.getString("channelPresTechDisplayName");
                settingsTO.setChannelPresTechDisplayName(channelPresTechDisplayName);
                settingsTO.setChannelDisplayName(ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName));
                settingsTO.setPresentationDisplayName(ChannelPresentationUtil.getPresTechDescription(channelPresTechDisplayName));

                return settingsTO;
            }
        });
    }

    /**
     * Returns game assignment changes per skin from the "getCasinoGameHistory" query as
     * SkinGamesTO objects; this query uses snake_case column names for most fields.
     */
    public List getCasinoSkinGamesHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

        return doSearch(criteriaTO, maxsize, "getCasinoGameHistory", new NodeMapper() {
            @Override
            public Object mapNode(IDataNode results) throws DataException {
                SkinGamesTO games = new SkinGamesTO();

                games.setAction(results.getString("action"));
                games.setDateTime(results.getDate("datetime"));
                games.setStatus(results.getString("status"));
                games.setStatusOld(results.getString("status_old"));
                games.setGameTitle(results.getString("game_name"));
                // Each effective date is set only when its column is non-null, so a row without a
                // date leaves that field at whatever SkinGamesTO starts with.
                if (results.getDate("eff_dt") != null) {
                    games.setEffectiveDate(results.getDate("eff_dt"));
                }
                if (results.getDate("eff_dt_old") != null) {
                    games.setEffectiveDateOld(results.getDate("eff_dt_old"));
                }
                games.setOperatorCode(results.getString("operator_code"));
                games.setSkinCode(results.getString("skin_code"));
                games.setUpdatedBy(results.getString("updatedBy"));
                games.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));
                games.setFamilyId(results.getString("familyId"));
                games.setGameType(results.getString("gameType"));
                // Unlike the settings mapper, only the derived channel and presentation labels are
                // stored here, not the raw combined string.
                String channelPresTechDisplayName = results.getString("channelPresTechDisplayName");
                games.setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName));
                games.setPresentationLabel(ChannelPresentationUtil.getPresTechDescription(channelPresTechDisplayName));
                // Jackpot group and integration type are the only other fields in this mapper with
                // old values, besides status and effective date.
                games.setJackpotGroup(results.getString("jackpotGroup"));
                games.setJackpotGroupOld(results.getString("jackpotGroupOld"));
                games.setTechIntegrationType(results.getString("techIntegrationType"));
                games.setTechIntegrationTypeOld(results.getString("techIntegrationTypeOld"));
                return games;
            }
        });
    }

    /**
     * Returns skin verification changes from the "getCasinoVerificationHistory" query as
     * SkinVerificationTO objects, covering IP checks, channel, free-play jurisdiction, country,
     * area and status fields.
     */
    public List getCasinoSkinVerificationHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

        return doSearch(criteriaTO, maxsize, "getCasinoVerificationHistory", new NodeMapper() {

            @Override
            public Object mapNode(IDataNode results) throws DataException {

                SkinVerificationTO verification = new SkinVerificationTO();
                // Indicator columns in this mapper are kept as raw strings rather than converted
                // to booleans.
                verification.setAcceptUnmappedIPAddress(results.getString("acp_unknown_ip_ind"));
                verification.setAcceptUnmappedIPAddressOld(results.getString("acp_unknown_ip_ind_old"));

                verification.setAction(results.getString("action"));
                verification.setActionOld(results.getString("action"));

                verification.setCheckUniqueIdentifiersIPAddress(results.getString("perform_ip_check_ind"));
                verification.setCheckUniqueIdentifiersIPAddressOld(results.getString("perform_ip_check_ind_old"));

                verification.setDateTime(results.getDate("datetime"));
                verification.setDateTimeOld(results.getDate("datetime"));

                verification.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));
                verification.setExceedRecordLimitOld(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));

                verification.setUpdatedBy(results.getString("updatedBy"));
                verification.setUpdatedByOld(results.getString("updatedBy"));

                verification.setOperatorCode(results.getString("operator_code"));
                verification.setOperatorCodeOld(results.getString("operator_code_old"));

                verification.setSkinCode(results.getString("skin_code"));
                verification.setSkinCodeOld(results.getString("skin_code_old"));

                verification.setChannelCode(results.getString("channel_code"));
                verification.setChannelCodeOld(results.getString("channel_code_old"));
                
                verification.setAllowFPYAllJuris(results.getString("allow_fpy_all_juris_ind"));
                verification.setAllowFPYAllJurisOld(results.getString("allow_fpy_all_juris_ind_old"));

                // The country column is stored as the country list text as received.
                verification.setCountryList(results.getString("country_name"));
                verification.setCountryListOld(results.getString("country_name_old"));

                verification.setArea(results.getString("area"));
                verification.setAreaOld(results.getString("area_old"));

                verification.setAreaStatus(results.getString("area_status"));
                verification.setAreaStatusOld(results.getString("area_status_old"));

                // Jurisdiction status is read from the plain "status" columns, kept apart from the
                // area status so the choice below can use either.
                verification.setJurisStatus(results.getString("status"));
                verification.setJurisStatusOld(results.getString("status_old"));

                // an area-level row takes its status from the area, otherwise from the jurisdiction
                if (results.getString("area") != null) {
                    // The status is copied through the getters, so the area and jurisdiction
                    // setters above must run first or the status would be filled from unset
                    // fields.
                    verification.setStatus(verification.getAreaStatus());
                    verification.setStatusOld(verification.getAreaStatusOld());
                } else {
                    verification.setStatus(verification.getJurisStatus());
                    verification.setStatusOld(verification.getJurisStatusOld());

                }
                	// In this group the current-value columns end in "_new", and each check
                	// indicator has its own pair for the internet, mobile and tablet channels.
                	verification.setAcceptAnonymizerRoutingIPAddress(results.getString("chk_prxy_ip_addr_ind_new"));
                	verification.setAcceptAnonymizerRoutingIPAddressOld(results.getString("chk_prxy_ip_addr_ind_old"));
                	verification.setPerformIntCheckindNew(results.getString("perform_int_check_ind_new"));
                    verification.setPerformIntCheckindOld(results.getString("perform_int_check_ind_old"));
                    verification.setPerformMobCheckindNew(results.getString("perform_mob_check_ind_new"));
                    verification.setPerformMobCheckindOld(results.getString("perform_mob_check_ind_old"));
                    verification.setPerformTabCheckindNew(results.getString("perform_tab_check_ind_new"));
                    verification.setPerformTabCheckindOld(results.getString("perform_tab_check_ind_old"));
                return verification;
            }

    		// Returns true when the channel code is "MOB" in any letter case, for example "mob",
    		// and false for null or any other code.
    		private boolean isMobileChannel(String channelCode) {

    			return channelCode != null && "MOB".equalsIgnoreCase(channelCode);

    		}
    		// Returns true when the channel code is "INT" in any letter case, and false for null
    		// or any other code.
    		private boolean isInternetChannel(String channelCode) {

    			return channelCode != null && "INT".equalsIgnoreCase(channelCode);

    		}
        });
    }

    /**
     * Returns skin contact changes from the "getContactHistory" query as SkinContactsTO objects,
     * with an old value for each contact field.
     */
    public List getContactHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

        return doSearch(criteriaTO, maxsize, "getContactHistory", new NodeMapper() {
            @Override
            public Object mapNode(IDataNode results) throws DataException {
                SkinContactsTO contactsTO = new SkinContactsTO();

                contactsTO.setAction(results.getString("action"));
                contactsTO.setActionOld(results.getString("action"));

                contactsTO.setDateTime(results.getDate("datetime"));
                contactsTO.setDateTimeOld(results.getDate("datetime"));

                // The email shown comes from the "display_email" column and its "_Old"
                // counterpart.
                contactsTO.setEmail(results.getString("display_email"));
                contactsTO.setEmailOld(results.getString("display_email_Old"));

                contactsTO.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));
                contactsTO.setExceedRecordLimitOld(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));

                contactsTO.setFirstName(results.getString("firstName"));
                contactsTO.setFirstNameOld(results.getString("firstName_old"));

                contactsTO.setJobTitle(results.getString("jobTitle"));
                contactsTO.setJobTitleOld(results.getString("jobTitle_old"));

                contactsTO.setLastName(results.getString("lastName"));
                contactsTO.setLastNameOld(results.getString("lastName_old"));

                contactsTO.setMobilePhone(results.getString("mobile_phone_nbr"));
                contactsTO.setMobilePhoneOld(results.getString("mobile_phone_nbr_Old"));

                // Notification preferences arrive as one string per row and are stored unchanged.
                contactsTO.setNotificationPreferences(results.getString("notifications"));
                contactsTO.setNotificationPreferencesOld(results.getString("notifications_Old"));

                contactsTO.setUpdatedBy(results.getString("updatedBy"));
                contactsTO.setUpdatedByOld(results.getString("updatedBy"));

                contactsTO.setWorkPhone(results.getString("work_phone_nbr"));
                contactsTO.setWorkPhoneOld(results.getString("work_phone_nbr_Old"));

                contactsTO.setOperatorCode(results.getString("operator_code"));
                contactsTO.setOperatorCodeOld(results.getString("operator_code_old"));

                contactsTO.setSkinCode(results.getString("skin_code"));
                contactsTO.setSkinCodeOld(results.getString("skin_code_old"));

                return contactsTO;
            }
        });
    }

    /**
     * Returns system notification setting changes from the "getSysNotificationHistory" query as
     * SystemNotificationTO objects.
     */
    public List getSysNotificationHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

        return doSearch(criteriaTO, maxsize, "getSysNotificationHistory", new NodeMapper() {
            @Override
            public Object mapNode(IDataNode results) throws DataException {

                SystemNotificationTO notificationTO = new SystemNotificationTO();

                notificationTO.setAction(results.getString("action"));
                notificationTO.setActionOld(results.getString("action"));

                notificationTO.setDateTime(results.getDate("datetime"));
                notificationTO.setDateTimeOld(results.getDate("datetime"));

                // The delivery frequency is stored as the frequency code, not as a description.
                notificationTO.setDelivaryFrequency(results.getString("frequency_code"));
                notificationTO.setDelivaryFrequencyOld(results.getString("frequency_code_old"));

                // The email pair comes from the "send_email" columns, the address notifications
                // are sent to.
                notificationTO.setEmail(results.getString("send_email"));
                notificationTO.setEmailOld(results.getString("send_email_old"));

                notificationTO.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));
                notificationTO.setExceedRecordLimitOld(DataFormatter.convertIndStringToBoolean(results.getString("exceedLimitFlag")));

                notificationTO.setNotification(results.getString("notification"));
                notificationTO.setNotificationOld(results.getString("notification_old"));

                notificationTO.setOperatorCode(results.getString("operatorCode"));
                notificationTO.setOperatorCodeOld(results.getString("operatorCode_Old"));

                notificationTO.setSkinCode(results.getString("skinCode"));
                notificationTO.setSkinCodeOld(results.getString("skinCode_Old"));

                notificationTO.setUpdatedBy(results.getString("updatedBy"));
                notificationTO.setUpdatedByOld(results.getString("updatedBy"));

                return notificationTO;
            }
        });
    }

    /**
     * Returns operator changes from the "getOperatorHistory" query as OprResultsTO objects, with
     * old values for code, name and the shared-players setting.
     */
    public List getOperatorHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

        return doSearch(criteriaTO, maxsize, "getOperatorHistory", new NodeMapper() {
            @Override
            public Object mapNode(IDataNode results) throws DataException {

                OprResultsTO operatorTO = new OprResultsTO();

                operatorTO.setAction(results.getString("action"));
                operatorTO.setActionOld(results.getString("action"));

                operatorTO.setDateTime(results.getDate("datetime"));
                operatorTO.setDateTimeOld(results.getDate("datetime"));

                operatorTO.setOperatorCode(results.getString("operatorCode"));
                operatorTO.setOperatorCodeOld(results.getString("operatorCode_Old"));

                operatorTO.setOperatorName(results.getString("operatorName"));
                operatorTO.setOperatorNameOld(results.getString("operatorName_Old"));

                // The shared-players setting is kept as a string, not converted to a boolean.
                operatorTO.setSharedPlayers(results.getString("sharedPlayers"));
                operatorTO.setSharedPlayersOld(results.getString("sharedPlayers_Old"));

                operatorTO.setUpdatedBy(results.getString("updatedBy"));
                operatorTO.setUpdatedByOld(results.getString("updatedBy"));
                return operatorTO;
            }
        });
    }

    /**
     * Returns rows from the "getVoidedGIPTxns" query as GameProgressTO objects; this mapper sets
     * current values only, with no old counterparts.
     */
    public List getPlyrTxnsGameProgress(HistorySearchCriteriaTO criteriaTO,
            int maxsize) throws DAOException {
        return doSearch(criteriaTO, maxsize, "getVoidedGIPTxns",
                new NodeMapper() {
                    @Override
                    public Object mapNode(IDataNode results) throws DataException {
                        GameProgressTO progressTO = new GameProgressTO();
                        progressTO.setDateTime(results.getDate("datetime"));
                        progressTO.setAction(results.getString("action"));
                        progressTO.setOperatorCode(results.getString("operatorCode"));
                        progressTO.setOperatorName(results.getString("operatorName"));
                        progressTO.setSkinCode(results.getString("skinCode"));
                        progressTO.setSkinName(results.getString("skinName"));
                        progressTO.setUniqueId(results.getString("uniqueId"));
                        // The transaction id is read as a BigDecimal and stored as its string
                        // form, so 12345 becomes "12345" and a null column stays null; the column
                        // is read twice, once for the null test and once for the value.
                        progressTO.setTxnId(results.getBigDecimal("txnId")!=null?results.getBigDecimal("txnId").toString():null);
                        progressTO.setStatus(results.getString("status"));
                        progressTO.setReason(results.getString("reason"));
                        // The user id is read as an int, while the user name that made the change
                        // is read separately as text.
                        progressTO.setUserId(results.getInt("userId"));
                        progressTO.setUpdatedBy(results.getString("updatedBy"));
                        // The combined channel/presentation value is read from
                        // "channelPresentation" and stored as is, without splitting it into
                        // separate labels as the other mappers do.
                        String channelPresTechDisplayName = results.getString("channelPresentation");
                        progressTO.setChannelPresDisplayName(channelPresTechDisplayName);
                       
                        return progressTO;
                    }
                });
    }

	/**
	 * Returns currency blocking changes per skin from the "getCurrenciesBlockHistory" query as
	 * CurrencyOperSkinTO objects.
	 */
	public List getCurrenciesPerSkinHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

		return doSearch(criteriaTO, maxsize, "getCurrenciesBlockHistory", new NodeMapper() {

			@Override
			public Object mapNode(IDataNode results) throws DataException {

				CurrencyOperSkinTO history = new CurrencyOperSkinTO();

				history.setDateTime(results.getDate("datetime"));
				history.setAction(results.getString("action"));
				history.setCurrencyCode(results.getString("currencyCode"));
				history.setOperatorCode(results.getString("operatorCode"));
				history.setOperatorName(results.getString("operatorName"));
				history.setSkinCode(results.getString("skinCode"));
				history.setSkinName(results.getString("skinName"));
				// a missing or "N" indicator is shown as blocked ("B"), anything else as allowed ("A")
				final String ind = results.getString("skinBlockInd");
				if (ind == null || StringUtils.equalsIgnoreCase(ind, "N")) {

					history.setSkinBlockedInd("B");

				} else {

					history.setSkinBlockedInd("A");
				}

				// The old indicator follows the same rule on its own, so an old "N" with a new "Y"
				// is shown as a change from "B" to "A", and a null old value is also shown as "B".
				final String oldInd = results.getString("oldSkinBlockInd");
				if (oldInd == null || StringUtils.equalsIgnoreCase(oldInd, "N")) {

					history.setSkinBlockedIndOld("B");

				} else {

					history.setSkinBlockedIndOld("A");
				}
				
				// Only the current user is recorded; this mapper has no old value for it.
				history.setUpdatedBy(results.getString("updatedBy"));

				return history;
			}
		});
	}

	/**
	 * Returns game blocking changes per regulator from the "getRegulatorGamesBlockHistory" query,
	 * setting the enabled flags only for channels the game supports.
	 */
	public List getRegulatorGamesHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {
		return doSearch(criteriaTO, maxsize, "getRegulatorGamesBlockHistory", new NodeMapper() {

			@Override
			public Object mapNode(IDataNode results) throws DataException {

				RegulatorGamesHistoryTO history = new RegulatorGamesHistoryTO();

				history.setDateTime(results.getDate("datetime"));
				history.setAction(results.getString("action"));

				history.setRegulatorCode(results.getString("regulatorCode"));
				history.setRegulatorName(results.getString("regulatorName"));
				history.setGameTitle(results.getString("gameTitle"));
				history.setUpdatedBy(results.getString("updatedBy"));

				// The channel list is upper-cased and split on commas, so "mob,int" gives ["MOB",
				// "INT"]; entries are matched exactly below, and the column must be non-null
				// because toUpperCase is called on it directly.
				history.setGameChannels(Arrays.asList(results.getString("gameChannels").toUpperCase().split(",")));
				// For a game with channels "INT" only, the online flags are set from the row,
				// while the mobile and tablet statuses get the label "N/A" and their flags are
				// left unset.
				if (history.getGameChannels().contains("MOB")) {
					history.setMobileEnabledInd(DataFormatter.convertIndStringToBoolean(results.getString("mobileEnabledInd")));
					history.setMobileEnabledIndOld(DataFormatter.convertIndStringToBoolean(results.getString("mobileEnabledIndOld")));
				} else {
					history.setMobileStatusLabel("N/A");
				}

				// The online flags come from the "INT" channel entry; the same present-or-"N/A"
				// rule applies to each channel on its own.
				if (history.getGameChannels().contains("INT")) {
					history.setOnlineEnabledInd(DataFormatter.convertIndStringToBoolean(results.getString("onlineEnabledInd")));
					history.setOnlineEnabledIndOld(DataFormatter.convertIndStringToBoolean(results.getString("onlineEnabledIndOld")));
				} else {
					history.setOnlineStatusLabel("N/A");
				}
				
				// The tablet flags follow the same rule, keyed on the "TAB" entry.
				if (history.getGameChannels().contains("TAB")) {
					history.setTabletEnabledInd(DataFormatter.convertIndStringToBoolean(results.getString("tabletEnabledInd")));
					history.setTabletEnableIndOld(DataFormatter.convertIndStringToBoolean(results.getString("tabletEnabledIndOld")));
				} else {
					history.setTabletStatusLabel("N/A");
				}
				return history;
			}

		});
	}

	/**
	 * Returns regulator setting changes from the "getRegulatorHistory" query as RegulatorHistoryTO
	 * objects, each setting paired with its old value.
	 */
	public List getRegulatorHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

		return doSearch(criteriaTO, maxsize, "getRegulatorHistory", new NodeMapper() {

			@Override
			public Object mapNode(IDataNode results) throws DataException {

				RegulatorHistoryTO history = new RegulatorHistoryTO();

				history.setDateTime(results.getDate("datetime"));
				history.setAction(results.getString("action"));

				history.setRegulatorCode(results.getString("regulatorCode"));
				history.setRegulatorName(results.getString("regulatorName"));
				// The CDN and both autospin indicators are converted to booleans through
				// DataFormatter, while the GIP action type stays a string.
				history.setCdnEnabledInd(DataFormatter.convertIndStringToBoolean(results.getString("cdnEnabledInd")));
				history.setCdnEnabledIndOld(DataFormatter.convertIndStringToBoolean(results.getString("cdnEnabledIndOld")));

				history.setAutospinInd(DataFormatter.convertIndStringToBoolean(results.getString("autospinInd")));
				history.setAutospinIndOld(DataFormatter.convertIndStringToBoolean(results.getString("autospinIndOld")));
				
				history.setAutospinV3Ind(DataFormatter.convertIndStringToBoolean(results.getString("autospinV3Ind")));
				history.setAutospinV3IndOld(DataFormatter.convertIndStringToBoolean(results.getString("autospinV3IndOld")));
				
				history.setCasinoGIPActionType(results.getString("casinoGIPActionType"));
				history.setCasinoGIPActionTypeOld(results.getString("casinoGIPActionTypeOld"));
				// The GIP action day counts are read as ints for both the current and the old
				// value.
				history.setCasinoGIPActionDays(results.getInt("casinoGIPActionDays"));
				history.setCasinoGIPActionDaysOld(results.getInt("casinoGIPActionDaysOld"));
				history.setUpdatedBy(results.getString("updatedBy"));

				return history;
			}
		});
	}

	/**
	 * Returns jurisdiction wager-setting changes from the "getJurisdictionHistory" query as
	 * AreaJurisdiction objects.
	 */
	public List getJurisdictionHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

		return doSearch(criteriaTO, maxsize, "getJurisdictionHistory", new NodeMapper() {

			@Override
			public Object mapNode(IDataNode results) throws DataException {

				AreaJurisdiction history = new AreaJurisdiction();

				history.setDateTime(results.getDate("datetime"));
				history.setAction(results.getString("action"));

				// The jurisdiction column fills the country name.
				history.setCountryName(results.getString("jurisdiction"));

				String area = results.getString("area");
				// StringUtils.isEmpty treats both null and "" as empty, so a row with no area is
				// shown as applying to "All Areas".
				if (StringUtils.isEmpty(area)) {

					area = "All Areas";

				} 
				history.setAreaName(area);
				// Wager and non-wager indicators are kept as raw strings with their old values.
				history.setWagerInd(results.getString("wager"));
				history.setWagerIndOld(results.getString("wagerOld"));

				history.setNonWagerInd(results.getString("nonWager"));
				history.setNonWagerIndOld(results.getString("nonWagerOld"));

				history.setUpdatedBy(results.getString("updatedBy"));

				return history;
			}
		});
	}

	/**
	 * Returns game blocking changes per jurisdiction from the "getGameBlockHistory" query as
	 * CountryJurisdiction objects.
	 */
	public List getGamesPerJurisdictionHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {

		return doSearch(criteriaTO, maxsize, "getGameBlockHistory", new NodeMapper() {

			@Override
			public Object mapNode(IDataNode results) throws DataException {

				CountryJurisdiction history = new CountryJurisdiction();

				history.setDateTime(results.getDate("datetime"));
				history.setAction(results.getString("action"));

				history.setGameName(results.getString("gameName"));
				history.setCountryName(results.getString("jurisdiction"));
				// The blocking type indicator and its old value are stored as raw strings, without
				// conversion.
				history.setBlockingTypeInd(results.getString("blockingTypeInd"));
				history.setBlockingTypeIndOld(results.getString("blockingTypeIndOld"));
				history.setUpdatedBy(results.getString("updatedBy"));

				return history;
			}
		});
	}

}
