/*
 * Serves the casino-admin screens for operators, their skins, skin contacts and notifications,
 * skin games, game configuration, endpoints and trusted proxy servers, mostly by handing each
 * request to an injected DAO. Most methods follow one pattern: open a transaction through
 * AbstractTransaction's static calls, make one DAO call, commit, and on any exception roll back
 * and rethrow the error wrapped in CasinoAdminException, or GameConfigurationException for game
 * configuration saves. Some methods first prepare the transfer objects by stamping user ids and
 * skin codes, forcing enabled or notification flags, converting dates from the skin's time zone to
 * GMT, or merging two lookups. saveSkin also works out whether the skin's effective CDN setting
 * changes and, if it does, updates the rewrite map file before the commit. Shared contacts,
 * contact skins, minimum denominations, pay models, endpoint status, regulator conflicts and
 * pending jackpot wins are read without starting a transaction here.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoAdminMainDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoAdminOperatorDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoSkinContactDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoSkinDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.RegulatorDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.SharedContactsDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.AssignedSkins;
import com.mitatia.rgs.admin.casinoadmin.business.model.OperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinOperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.AutoSpins;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoAdminMainTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinEditOperatorTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinOperatorTODirtyAwareWrapper;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ImplTypeTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.NotificationTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.VersionsTO;
import com.mitatia.rgs.admin.common.business.dao.LookupDAO;
import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.gameconfig.business.dao.GameConfigDAO;
import com.mitatia.rgs.admin.gameconfig.business.dao.GameConfigurationDAO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.admin.jackpot.business.dao.JackpotDAO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.EnableCdnBySkinUtil;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.wsclient.IRGSFacadeV2;
import com.mitatia.rgs.util.wsclient.RGSException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class contains the service method for casino skin operators.
 */
public class OperatorServiceImpl implements OperatorService {

    /**
     * Skin-level DAO: skin settings and saves, hidden-game lists, skin game updates, regulator
     * conflicts and pending jackpot wins.
     */
    private CasinoSkinDAO casinoSkinDAO;

    /**
     * Used only by getOperators, which loads every operator together with its skins.
     */
    private CasinoAdminMainDAO casinoAdminMainDAO;

    /**
     * Operator-level DAO: an operator's skins, export and import lists, operator insert and
     * update, versions, implementation types and proxy servers.
     */
    private CasinoAdminOperatorDAO casinoAdminOperatorDAO;

    /**
     * Used by getOperatorSkinList to find which of an operator's skins have currency enabled.
     */
    private LookupDAO lookupDAO;

    /**
     * Handles skin contacts, per-skin notifications and shared contact saves and deletes.
     */
    private CasinoSkinContactDAO casinoSkinContactDAO;

    /**
     * Backs the game configuration calls: minimum denominations, pay models and configuration
     * saves.
     */
    private GameConfigurationDAO gameConfigurationDAO;

    /**
     * Injected directly into the field rather than through a setter, and used only to read a
     * skin's time zone code before converting game effective dates.
     */
    @Autowired
    private GameConfigDAO gameConfigDAO;

    /**
     * Read only by saveSkin, which compares the old and new regulators' CDN indicators.
     */
    private RegulatorDAO regulatorDAO;

    /**
     * Read without a transaction by getSharedContacts and getContactSkins.
     */
    private SharedContactsDAO sharedContactDAO;

    private JackpotDAO jackpotDAO;

    /**
     * Supplies the endpoint list that getOperatorInfo attaches to the operator.
     */
    private EndPointService endPointService;

    /**
     * Called by saveSkin to update the rewrite map file when a skin's effective CDN setting
     * changes.
     */
    private EnableCdnBySkinUtil enableCdnBySkinUtil;



    /**
     * Spring setter injection; each collaborator except gameConfigDAO arrives through one of these
     * setters.
     */
    @Autowired
    public void setRegulatorDAO(RegulatorDAO dao) {
        this.regulatorDAO = dao;
    }

    @Autowired
    public void setCasinoSkinDAO(CasinoSkinDAO casinoSkinDAO) {
        this.casinoSkinDAO = casinoSkinDAO;
    }

    @Autowired
    public void setCasinoAdminMainDAO(CasinoAdminMainDAO casinoAdminMainDAO) {
        this.casinoAdminMainDAO = casinoAdminMainDAO;
    }

    @Autowired
    public void setCasinoAdminOperatorDAO(CasinoAdminOperatorDAO casinoAdminOperatorDAO) {
        this.casinoAdminOperatorDAO = casinoAdminOperatorDAO;
    }

    @Autowired
    public void setLookupDAO(LookupDAO lookupDAO) {
        this.lookupDAO = lookupDAO;
    }

    @Autowired
    public void setCasinoSkinContactDAO(CasinoSkinContactDAO casinoSkinContactDAO) {
        this.casinoSkinContactDAO = casinoSkinContactDAO;
    }

    @Autowired
    public void setGameConfigurationDAO(GameConfigurationDAO gameConfigurationDAO) {
        this.gameConfigurationDAO = gameConfigurationDAO;
    }

    @Autowired
    public void setSharedContactDAO(SharedContactsDAO sharedContactDAO) {
        this.sharedContactDAO = sharedContactDAO;
    }

    @Autowired
    public void setEndPointService(EndPointService endPointService) {
        this.endPointService = endPointService;
    }

    @Autowired
    public void setEnableCdnBySkinUtil(EnableCdnBySkinUtil enableCdnBySkinUtil) {
        this.enableCdnBySkinUtil = enableCdnBySkinUtil;
    }

    @Autowired
    public void setJackpotDAO(JackpotDAO jackpotDAO) {
        this.jackpotDAO = jackpotDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CasinoAdminMainTO> getOperators() throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside getOperators method", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // The DAO returns operators and their skins in one list, and the result is returned
            // unchanged after the commit.
            List<CasinoAdminMainTO> result = casinoAdminMainDAO.getAllOperatorsAndSkins();
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            // The rollback runs before the rethrow so the failed transaction is not left open; if
            // the rollback itself throws DaoException, that exception is wrapped and thrown, and
            // the original error is not reported.
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            // The caller gets the original exception's message, with the exception kept as the
            // cause.
            throw new CasinoAdminException(e.getMessage(), e);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<OperatorSkinListTO> getOperatorsForHideGames(String operatorCode) throws CasinoAdminException {
        LogFacade.logTrace(this.getClass(), "Inside getOperatorsForHideGames method ", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // The operator code is passed straight through, and the DAO decides which operators
            // and skins appear in the hide-games list.
            List<OperatorSkinListTO> result = casinoSkinDAO.getOperatorsForHideGames(operatorCode);
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            // The message is fixed, unlike most methods here, which reuse the cause's message; the
            // cause is still attached.
            throw new CasinoAdminException("unable to get the list of blocked games", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<OperatorSkinListTO> getOperatorSkinList(String operatorCode, boolean withEnabledCurrInd)
            throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside getOperatorSkinList method", new Object[0]);

        // Declared outside the try so the same list can be filled by the first DAO call and then
        // marked in place by the currency lookup.
        List<OperatorSkinListTO> allSkins = null;

        try {
            AbstractTransaction.startTransaction();
            allSkins = casinoAdminOperatorDAO.getCasinoSkinsForOperator(operatorCode);
            List<NameValueType> skinsWihtCurrency = null;
            // When the flag is false no lookup runs, and the skins are returned exactly as the
            // operator DAO loaded them.
            if (withEnabledCurrInd) {
                // Inside this branch the flag is always true, so the lookup is always asked for
                // "Y", which selects skins with currency enabled.
                skinsWihtCurrency = lookupDAO.getCasinoSkins(operatorCode, null, (withEnabledCurrInd == true ? "Y" : "N"),
                        null);
                // Each lookup entry is matched against every skin by comparing the entry's value
                // to the skin code, so the cost is lookups times skins. For example, with skins A,
                // B and C and a lookup that returns only B, only B gets currencyEnabledInd set to
                // true, and A and C keep whatever value the DAO gave them.
                for (Iterator<NameValueType> it = skinsWihtCurrency.iterator(); it.hasNext();) {
                    NameValueType skinCodeAndName = it.next();
                    for (OperatorSkinListTO skin : allSkins) {
                        if (skinCodeAndName.getValue().equals(skin.getCasinoSkinCode())) {
                            skin.setCurrencyEnabledInd(true);
                        }
                    }
                }
            }
            AbstractTransaction.commitTransaction();
            return allSkins;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /**
     * @see com.mitatia.rgs.admin.casinoadmin.business.service.OperatorService#getOperatorSkinListForExport(
     *      java.lang.String, boolean)
     */
    @Override
    public List<OperatorSkinListTO> getOperatorSkinListForExport(String skinCode, boolean withSameChnlPresTech)
            throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside getOperatorSkinListForExport method", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // The boolean is passed straight through, so the DAO decides whether to keep only
            // skins that share the given skin's channel and presentation technology.
            List<OperatorSkinListTO> result = casinoAdminOperatorDAO.getOperatorSkinListForExport(skinCode,
                    withSameChnlPresTech);
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            // A fixed message names the export function, and the cause stays attached for
            // diagnosis.
            throw new CasinoAdminException("unable to get the list of operator skins for export function", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public List<OperatorSkinListTO> getOperatorSkinListForImport(String skinCode) throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside getOperatorSkinListForImport method", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // The DAO filters the skins that can receive an import for the given skin code, and
            // the result is returned as is.
            List<OperatorSkinListTO> result = casinoAdminOperatorDAO.getOperatorSkinListForImport(skinCode);
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException("unable to get the list of filtered operator skins for import function", e);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void enableDisableSkins(List<OperatorSkinListTO> skinList, boolean enable, int userId)
            throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside enableDisableSkins method", new Object[0]);

        // An empty list is rejected before any database work because the operator code and name
        // are taken from the first element.
        if (skinList.isEmpty()) {
            throw new CasinoAdminException("Operator skin list cannot be empty.");
        }
        // The flag is written into the caller's own transfer objects, so the caller sees the new
        // enabled state even if the update later fails.
        for (OperatorSkinListTO skin : skinList) {
            skin.setEnabledInd(enable);
        }

        // Only the first skin supplies the operator code and name, so every skin in the list is
        // expected to belong to that operator.
        OperatorSkinListTO skin = skinList.get(0);

        CasinoSkinEditOperatorTO skinOperator = new CasinoSkinEditOperatorTO();
        skinOperator.setUserId(userId);
        skinOperator.setOperatorCode(skin.getOperatorCode());
        skinOperator.setOperatorName(skin.getOperatorName());
        // The raw ArrayList cast requires the caller to pass an ArrayList; any other List
        // implementation throws ClassCastException here, before a transaction is opened.
        skinOperator.setOperatorSkinList((ArrayList) skinList);

        try {
            AbstractTransaction.startTransaction();
            // This uses the same operator update path as updateOperator, with every skin carrying
            // the new enabled flag.
            casinoAdminOperatorDAO.updateOperator(skinOperator);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /**
     * @see com.mitatia.rgs.admin.casinoadmin.business.service.OperatorService#getSkinInfo(com.mitatia.rgs.
     *      admin.casinoadmin.business.transferobject.OperatorSkinListTO)
     */
    @Override
    public SkinOperatorInfo getSkinInfo(OperatorSkinListTO skin) throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside getSkinInfo method", new Object[0]);

        CasinoSkinSettingsTO skinProperties = new CasinoSkinSettingsTO();

        // A blank skin code (null, empty or whitespace) is treated as a new skin: no database read
        // happens, and only default auto-spin settings are filled in.
        if (!StringUtils.isBlank(skin.getCasinoSkinCode())) {
            try {
                AbstractTransaction.startTransaction();
                // getting the skin properties
                skinProperties = casinoSkinDAO.getCasinoSkinSettings(skin.getCasinoSkinCode());
                // The read is committed straight away, and the settings are wrapped afterwards
                // outside the transaction.
                AbstractTransaction.commitTransaction();
            } catch (Exception e) {
                try {
                    AbstractTransaction.rollbackTransaction();
                } catch (DaoException e1) {
                    throw new CasinoAdminException(e1.getMessage(), e1);
                }
                throw new CasinoAdminException(e.getMessage(), e);
            }
        } else {
            // setting defaults for autoSpins
            skinProperties.setAutoSpins(AutoSpins.makeDefaultAutoSpins());
        }

        // Only the skin settings are set on the returned object, and every other part of
        // SkinOperatorInfo is left at its default.
        SkinOperatorInfo skinInfo = new SkinOperatorInfo();
        skinInfo.setSkinProperties(skinProperties);

        return skinInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveSkin(SkinOperatorInfo skinInfo, int userId, boolean isNewSkin) throws CasinoAdminException {

        LogFacade.logTrace(getClass(), "Inside saveSkin method ", new Object[0]);

        // The handle is fetched after startTransaction so the DAO save can join the same
        // transaction and be committed or rolled back with the rest.
        AbstractTransaction txn = null;

        try {
            AbstractTransaction.startTransaction();
            txn = AbstractTransaction.getAbstractTransaction();
            // Starts as the submitted flag, and is overridden below only when the skin moves to
            // another regulator.
            boolean isCdnEnabled = skinInfo.getSkinProperties().isSkinCdnEnabledInd();
            // For a new skin the CDN counts as changed exactly when it is submitted as enabled, so
            // a new skin with CDN off never touches the rewrite map.
            boolean isCdnChanged = isNewSkin && isCdnEnabled;

            // For an existing skin the stored settings are read before saveSkin overwrites them,
            // so the comparison sees the old values.
            if (!isNewSkin) {
                CasinoSkinSettingsTO oldSkin = casinoSkinDAO.getCasinoSkinSettings(skinInfo.getSkinProperties()
                        .getCasinoSkinCode());
                RegulatorInfo oldRegulator = regulatorDAO.getRegulatorInfo(oldSkin.getRegulatorCode());
                // With the same regulator, the change is the XOR of the stored and submitted skin
                // flags. For example, stored true and submitted false gives changed true, and the
                // map is updated with false. The regulator's own CDN indicator is not consulted in
                // this case.
                if (oldRegulator.getRegulatorCode().equals(skinInfo.getSkinProperties().getRegulatorCode())) {
                    isCdnChanged = oldSkin.isSkinCdnEnabledInd() ^ skinInfo.getSkinProperties().isSkinCdnEnabledInd();
                } else {
                    RegulatorInfo newRegulator = regulatorDAO.getRegulatorInfo(skinInfo.getSkinProperties()
                            .getRegulatorCode());
                    // CDN stays on only if the new regulator allows it; the skin flag comes from the submitted form.
                    isCdnEnabled = (newRegulator.getCdnEnabledInd() ? skinInfo.getSkinProperties()
                            .isSkinCdnEnabledInd() : false);
                    // The old effective value also respects the old regulator's indicator. For
                    // example, if the old regulator allows CDN and the old skin had it on, and the
                    // new regulator forbids it while the form says on, the old value is true and
                    // the new one false, so the change is true and the map gets false.
                    isCdnChanged = ((oldRegulator.getCdnEnabledInd() ? oldSkin.isSkinCdnEnabledInd() : false) ^ isCdnEnabled);
                }
            }

            // The database save runs before the file update, so a failure while saving means the
            // rewrite map is never touched.
            casinoSkinDAO.saveSkin(skinInfo, userId, isNewSkin, txn);
            // The rewrite map is updated only when the effective value flips, which avoids
            // rewriting the file on saves that leave CDN as it was.
            if (isCdnChanged) {
                enableCdnBySkinUtil.updateApacheRewriteMapFile(skinInfo.getSkinProperties().getCasinoSkinCode(),
                        isCdnEnabled);
            }
            // The commit comes after the file update, so an exception from the file update rolls
            // back the database save as well.
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public List<NotificationTO> getSkinNotifications(String skinCode) throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside getSkinNotifications method", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // Loads the notification settings shown in the skin edit form for this skin code.
            List<NotificationTO> result = casinoSkinContactDAO.loadEditNotifications(skinCode);
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }

    }

    /** {@inheritDoc} */
    @Override
    public void updateSkinNotifications(String skinCode, List<NotificationTO> notifications)
            throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside updateSkinNotifications method", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // The raw ArrayList cast requires the caller's list to be an ArrayList, otherwise
            // ClassCastException is thrown inside the try and then wrapped.
            casinoSkinContactDAO.updateNotifications(skinCode, (ArrayList) notifications);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CasinoSkinContactTO> getSkinContacts(String skinCode) throws CasinoAdminException {

        LogFacade.logTrace(getClass(), "Inside getSkinContacts method ", new Object[0]);

        // Declared outside the try so the loaded list can be post-processed after the commit.
        ArrayList<CasinoSkinContactTO> tmpList = null;
        try {
            AbstractTransaction.startTransaction();
            tmpList = casinoSkinContactDAO.getCasinoSkinContactsList(skinCode);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }

        // The notification array is built after the commit, so this step does no database work and
        // needs no rollback.
        for (CasinoSkinContactTO to : tmpList) {
            // The array order is fixed: index 0 holds the system notification, 1 the jackpot
            // notification and 2 the operator jackpot notification.
            Boolean[] notifications = new Boolean[3];
            // The string "All" overrides the individual flags. For example, a contact with "All"
            // and a false system flag still gets true, true, true.
            if ("All".equals(to.getNotificationStr())) {
                notifications[0] = true;
                notifications[1] = true;
                notifications[2] = true;
            } else {
                // Otherwise the three individual flags are copied as stored, in the same order as
                // above.
                notifications[0] = to.getSystemNotification();
                notifications[1] = to.getJackpotNotification();
                notifications[2] = to.getOperatorJackpotNotification();
            }
            to.setNotifications(notifications);
        }
        return tmpList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unassignContactsFromSkin(String skinCode, List<CasinoSkinContactTO> contacts, int userId)
            throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside unassignContactsFromSkin method", new Object[0]);
        // A settings object is built only to carry the skin code, user id and contact list into
        // the single DAO delete call.
        CasinoSkinSettingsTO skinSettings = new CasinoSkinSettingsTO();
        skinSettings.setCasinoSkinCode(skinCode);
        skinSettings.setUserId(userId);
        // Each contact is marked for deletion on the caller's own objects before the DAO sees
        // them.
        for (CasinoSkinContactTO to : contacts) {
            to.setDelete(true);
        }
        // The raw ArrayList cast requires the caller to pass an ArrayList, and any other List
        // fails here before the transaction starts.
        skinSettings.setCasinoSkinContacts((ArrayList) contacts);

        try {
            AbstractTransaction.startTransaction();
            casinoSkinContactDAO.deleteCasinoSkinContact(skinSettings);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void assignContactsToSkin(String skinCode, List<CasinoSkinContactTO> contacts, int userId,
            boolean includeAllNotifications) throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside assignContactsToSkin method", new Object[0]);

        // Every contact is bound to the target skin and stamped with the acting user. When
        // includeAllNotifications is false, the notification flags stay as submitted.
        for (CasinoSkinContactTO contact : contacts) {
            contact.setSkinCode(skinCode);
            contact.setUserId(userId);
            if (includeAllNotifications) {
                contact.setSystemNotification(true);
                contact.setJackpotNotification(true);
                contact.setOperatorJackpotNotification(true);
            }
        }

        try {
            AbstractTransaction.startTransaction();
            // All contacts are saved in one transaction, so one failure rolls back the whole
            // batch.
            casinoSkinContactDAO.saveContacts(contacts);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {

            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CasinoSkinContactTO> getSharedContacts() throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside getSharedContacts method ", new Object[0]);

        try {
            // No transaction is opened for this read, so there is nothing to roll back, and any
            // exception is wrapped with a fixed message.
            return sharedContactDAO.getSharedContacts();
        } catch (Exception e) {
            throw new CasinoAdminException("Unable get shared contacts.", e);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CasinoSkinContactTO> getContactSkins() {
        LogFacade.logTrace(getClass(), "Inside getContactSkins method ", new Object[0]);

        try {
            // Every shared contact is loaded, and the skin names each one is assigned to are
            // joined in below.
            List<CasinoSkinContactTO> contactsList = sharedContactDAO.getSharedContacts();

            // The assignment rows are fetched for the current user from UserID.id(), one row per
            // pairing of a person with an operator skin.
            List<AssignedSkins> skinsExpanded = sharedContactDAO.getAssignedSkinsList(UserID.id());

            // Collects each distinct person id appearing in the assignment rows.
            Set<Integer> personIdSet = new HashSet<Integer>();
            for (AssignedSkins skin : skinsExpanded) {
                personIdSet.add(new Integer(skin.getPersonId()));
            }

            // Each person starts with a null value, so the first skin name found becomes the value
            // without a leading separator.
            Map<Integer, String> personIdSkinMap = new HashMap<Integer, String>();
            Iterator personIdSetIter = personIdSet.iterator();

            while (personIdSetIter.hasNext()) {
                personIdSkinMap.put((Integer) personIdSetIter.next(), null);
            }

            // Names are joined with "; " in the order the rows arrive. For example, person 7 with
            // rows for skins A and then B ends up with "A; B".
            for (AssignedSkins skin : skinsExpanded) {
                String os = skin.getOperatorSkinName();
                Integer personId = skin.getPersonId();
                String mapValue = personIdSkinMap.get(personId);
                if (mapValue == null) {
                    mapValue = os;
                } else {
                    mapValue = mapValue + "; " + os;
                }
                personIdSkinMap.put(personId, mapValue);
            }

            // The joined names are stored in the contact's skinCode field. A contact with no
            // assignment row gets null, because the map has no entry for it.
            for (CasinoSkinContactTO contactTO : contactsList) {
                String skins = personIdSkinMap.get(contactTO.getPersonId());
                contactTO.setSkinCode(skins);
            }

            return contactsList;
        } catch (Exception e) {
            // The method declares no checked exception, so failures are rethrown as the unchecked
            // AdminRuntimeException.
            throw new AdminRuntimeException("Unable get contact skins.", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveSharedContact(CasinoSkinContactTO contactTO) throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside saveSharedContact method", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // Inserts or updates one shared contact, and the DAO decides which of the two applies.
            casinoSkinContactDAO.saveSharedContact(contactTO);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSharedContact(List<Integer> personIdList, int userId) throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside deleteSharedContact method", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // All the given person ids are removed in one transaction together with the acting
            // user id, so either all deletions commit or none do.
            casinoSkinContactDAO.deleteSharedContact(personIdList, userId);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }

    }

    /** {@inheritDoc} */
    @Override
    public boolean enableSkinGames(String skinCode, List<CasinoSkinGamesTO> gameList, boolean enableGames, int userId)
            throws CasinoAdminException {

        LogFacade.logTrace(getClass(), "Inside enableSkinGames method ", new Object[0]);

        // Stays false only if the DAO reports false; any failure leaves through the exception path
        // instead.
        boolean success = false;

        try {

            // The skin's time zone is looked up once, before the transaction starts, and used to
            // convert every game's date.
            String skinTimeZone = gameConfigDAO.getSkinTimeZoneCode(skinCode, UserID.id());

            for (CasinoSkinGamesTO to : gameList) {

                // keep the existing effective date, converted from the skin's time zone to GMT
                Date effectiveDate = to.getEffectiveDatetime();
                // A null effective date stays null, and only dates that are present are shifted to
                // "Etc/GMT".
                if (effectiveDate != null) {
                    to.setEffectiveDatetime(DataFormatter.dateTransformBetweenTimeZone(effectiveDate, skinTimeZone,
                            "Etc/GMT"));
                }
                // Every game in the list receives the same enabled flag and the acting user id.
                to.setEnabledInd(enableGames);// for enabling and disabling Game
                                              // in skin
                to.setUserId(userId);
            }

            AbstractTransaction.startTransaction();
            // All games are updated in one DAO call within one transaction, and the DAO's boolean
            // becomes the return value.
            success = casinoSkinDAO.updateCasinoSkinGameInfo(gameList, skinCode);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }

        return success;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean updateEffectiveDateForSkinGames(String skinCode, List<CasinoSkinGamesTO> gameList,
            String effectiveDateStr) throws CasinoAdminException {

        LogFacade.logTrace(getClass(), "Inside updateEffectiveDateForSkinGames method ", new Object[0]);

        // The acting user comes from UserID.id(), not from a parameter, unlike enableSkinGames.
        int userId = UserID.id();
        boolean success = false;

        try {
            Date effectiveDate = null;

            // A blank string leaves the date null, and the loop below then writes that null to
            // every game, clearing their effective dates.
            if (StringUtils.isNotBlank(effectiveDateStr)) {
                // The text must be day-month-four-digit-year; a string that cannot be parsed
                // throws ParseException, which the catch wraps as CasinoAdminException.
                SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy");
                effectiveDate = formater.parse(effectiveDateStr);
                // The parsed date is read as the skin's local midnight and shifted to GMT, so the
                // stored value matches the skin's own calendar day.
                String skinTimeZone = gameConfigDAO.getSkinTimeZoneCode(skinCode, UserID.id());
                effectiveDate = DataFormatter.dateTransformBetweenTimeZone(effectiveDate, skinTimeZone,
                        "Etc/GMT");
            }

            // Every game gets the same effective date and acting user before the single batch
            // update.
            for (CasinoSkinGamesTO to : gameList) {
                to.setEffectiveDatetime(effectiveDate);
                to.setUserId(userId);
            }
            AbstractTransaction.startTransaction();
            success = casinoSkinDAO.updateCasinoSkinGameInfo(gameList, skinCode);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
        return success;
    }

    /** {@inheritDoc} */
    @Override
    public List<NameValueType> fetchMinDenomList(String currencyCode, int gameID) throws GameConfigurationException {

        LogFacade.logTrace(getClass(), "Inside fetchMinDenomList method ", new Object[0]);

        try {
            // No transaction is opened, and only DAOException is wrapped; other runtime exceptions
            // pass through unchanged.
            return gameConfigurationDAO.fetchMinDenomList(currencyCode, gameID);
        } catch (DAOException e) {

            throw new GameConfigurationException(e.getMessage(), e);
        }

    }

    /** {@inheritDoc} */
    @Override
    public int saveGameConfiguration(List<GameConfigurationDetailsTO> gameConfigList, String skinCode)
            throws GameConfigurationException {

        LogFacade.logTrace(getClass(), "Inside saveGameConfiguration method ", new Object[0]);
        try {
            AbstractTransaction.startTransaction();
            // The DAO's integer result is passed back to the caller unchanged after the commit.
            int flag = gameConfigurationDAO.saveGameConfiguration(gameConfigList, skinCode);
            AbstractTransaction.commitTransaction();
            return flag;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new GameConfigurationException(de.getMessage(), de);
            }
            throw new GameConfigurationException(e.getMessage(), e);
        }

    }

    /** {@inheritDoc} */
    @Override
    public List<NameValueType> fetchPayModels(int gameID) throws GameConfigurationException {

        LogFacade.logTrace(getClass(), "Inside fetchPayModels method ", new Object[0]);
        try {
            // Read without a transaction, and a DAOException is rewrapped as
            // GameConfigurationException.
            return gameConfigurationDAO.fetchPayModels(gameID);
        } catch (DAOException e) {

            throw new GameConfigurationException(e.getMessage(), e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public List<VersionsTO> getVersions(String integrationMode) throws CasinoAdminException {

        LogFacade.logTrace(getClass(), "Inside getVersions method ", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // Returns the versions the DAO finds for the given integration mode.
            List<VersionsTO> result = casinoAdminOperatorDAO.getVersions(integrationMode);
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public List<ImplTypeTO> getImplType(Integer versionID) throws CasinoAdminException {

        LogFacade.logTrace(getClass(), "Inside getImplType method ", new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // Returns the implementation types the DAO finds for the given version id.
            List<ImplTypeTO> result = casinoAdminOperatorDAO.getImplType(versionID);
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSkinContact(CasinoSkinContactTO contact, int userId) throws CasinoAdminException {
        LogFacade.logTrace(getClass(), "Inside updateEffectiveDateForGame method ", new Object[0]);

        // The acting user is stamped on the contact before the notification helper runs and the
        // contact is saved.
        contact.setUserId(userId);
        CasinoSkinContactTO.setAllNotifications(contact);
        try {
            AbstractTransaction.startTransaction();
            // Saves the single edited contact in its own transaction.
            casinoSkinContactDAO.saveContacts(contact);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.mitatia.rgs.admin.casinoadmin.business.service.OperatorService#getOperatorInfo(java
     * .lang.String)
     */
    @Override
    public OperatorInfo getOperatorInfo(final String operatorCode) throws CasinoAdminException {

        // retrieve operator name and operatorCode
        List<OperatorSkinListTO> operatorSkinList = null;
        try {
            AbstractTransaction.startTransaction();
            // The skin list is loaded and committed in its own transaction, before the proxy
            // servers are loaded in a separate one.
            operatorSkinList = casinoAdminOperatorDAO.getCasinoSkinsForOperator(operatorCode);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }

        // retrieve Proxy Server List
        List<TrustedProxyServerTO> proxyServerList = getOperatorProxyServers(operatorCode);

        // The operator info is assembled after both loads, with the skins, proxy servers and
        // endpoints set whether or not the skin list is empty.
        OperatorInfo info = new OperatorInfo();
        info.setSkins(operatorSkinList);
        info.setProxyServers(proxyServerList);
        // The endpoints come from endPointService, and no transaction is opened here for that
        // call.
        info.setEndPointList(endPointService.getEndPoints(operatorCode));

        // Operator-level fields are copied from the first skin row, since each row also carries
        // its operator's data. With no skins, operatorCode, name and the other fields stay unset.
        if (!operatorSkinList.isEmpty()) {
            OperatorSkinListTO skin = operatorSkinList.get(0);
            info.setOperatorCode(skin.getOperatorCode());
            info.setOperatorName(skin.getOperatorName());
            info.setContractEntity(skin.getContractEntity());
            info.setContractEntitySameInd(skin.getContractEntitySameInd());
            info.setOperatorType(skin.getOperatorType());
            info.setGamePlayStep(skin.getGamePlayStep());
            info.setOperatorEnabledInd(skin.getOperatorEnabledInd());
            info.setSharedPlayersInd(skin.getSharedPlayersInd());
        }
        return info;
    }

    /** {@inheritDoc} */
    @Override
    public List<TrustedProxyServerTO> getOperatorProxyServers(final String operatorCode) throws CasinoAdminException {
        try {
            AbstractTransaction.startTransaction();
            // Loads the proxy servers registered for this one operator.
            List<TrustedProxyServerTO> result = casinoAdminOperatorDAO.getProxyServers(operatorCode);
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }

    }

    /** {@inheritDoc} */
    @Override
    public List<TrustedProxyServerTO> getGlobalProxyServers() throws CasinoAdminException {
        try {
            AbstractTransaction.startTransaction();
            // Loads the proxy servers that are not tied to a single operator code.
            List<TrustedProxyServerTO> result = casinoAdminOperatorDAO.getGlobalProxyServers();
            AbstractTransaction.commitTransaction();
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.mitatia.rgs.admin.casinoadmin.business.service.OperatorService#addOperator(com.mitatia
     * .rgs.admin.casinoadmin.business.transferobject.CasinoSkinOperatorTODirtyAwareWrapper)
     */
    @Override
    public void addOperator(CasinoSkinOperatorTODirtyAwareWrapper casinoSkinOperatorTO)
            throws CasinoAdminException {

        LogFacade.logTrace(getClass(), "Entered addNewOpeartor method", new Object[0]);
        // Trace-level logging of the key operator fields before the insert.
        LogFacade.logTrace(this.getClass(), "Inside EJB" + casinoSkinOperatorTO.getOperatorCode(), new Object[0]);
        LogFacade.logTrace(this.getClass(), "Inside EJB" + casinoSkinOperatorTO.getOperatorName(), new Object[0]);
        LogFacade.logTrace(this.getClass(), "Inside EJB" + casinoSkinOperatorTO.getSharedPlayerInd(), new Object[0]);
        LogFacade.logTrace(this.getClass(), "Inside EJB" + casinoSkinOperatorTO.getContractEntity(), new Object[0]);
        LogFacade.logTrace(this.getClass(), "Inside EJB" + casinoSkinOperatorTO.getContractEntitySameInd(), new Object[0]);

        try {
            AbstractTransaction.startTransaction();
            // The dirty-aware wrapper is passed to the DAO, which performs the whole insert within
            // this transaction.
            casinoAdminOperatorDAO.addNewOperator(casinoSkinOperatorTO);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }

    }

    /*
     * (non-Javadoc)
     * @see
     * com.mitatia.rgs.admin.casinoadmin.business.service.OperatorService#updateOperator(com.mitatia
     * .rgs. admin.casinoadmin.business.transferobject. CasinoSkinEditOperatorTO)
     */
    @Override
    public void updateOperator(CasinoSkinEditOperatorTO casinoSkinOperatorTO) throws CasinoAdminException {
        try {
            AbstractTransaction.startTransaction();
            // Shares the DAO path used by enableDisableSkins, so both rely on the same operator
            // update logic.
            casinoAdminOperatorDAO.updateOperator(casinoSkinOperatorTO);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.mitatia.rgs.admin.casinoadmin.business.service.OperatorService#addProxyServer(com.mitatia
     * .rgs .admin.casinoadmin.business.transferobject.TrustedProxyServerTO, java.lang.String, int)
     */
    @Override
    public void addProxyServer(TrustedProxyServerTO proxyInfo, String operatorCode, int userId)
            throws CasinoAdminException {

        try {
            AbstractTransaction.startTransaction();
            // The proxy's id, name and IP address are unpacked into separate arguments, and the
            // operator code and user come from the caller.
            casinoAdminOperatorDAO.saveProxyServer(operatorCode, proxyInfo.getServerId(), proxyInfo
                    .getServerName(), proxyInfo.getServerIpAddress(), userId);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }

    }

    /*
     * (non-Javadoc)
     * @see
     * com.mitatia.rgs.admin.casinoadmin.business.service.OperatorService#deleteProxyServer(java.
     * lang.String, java.util.List, int)
     */
    @Override
    public void deleteProxyServer(String operatorCode, List<String> proxyServerIdList, int userId)
            throws CasinoAdminException {

        try {
            AbstractTransaction.startTransaction();
            // All listed proxy server ids for the operator are removed in one transaction.
            casinoAdminOperatorDAO.deleteProxyServer(operatorCode, proxyServerIdList);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new CasinoAdminException(de.getMessage(), de);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getEndPointStatus(int operConfigId) throws CasinoAdminException {
        try {
            // The facade is looked up by bean name on every call and cast to IRGSFacadeV2. No
            // transaction is used, and only RGSException is wrapped.
            return ((IRGSFacadeV2) ServiceLookup.getBean("rGSFacadeV2"))
                    .endPointStatus(operConfigId);
        } catch (RGSException e) {
            throw new CasinoAdminException("Unable to get endpoint status", e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.mitatia.rgs.admin.casinoadmin.business.service.OperatorService#
     * getConflictBtwnRegulatorAndSkin(java.lang.String, java.lang.String, java.util.List)
     */
    @Override
    public String getConflictBtwnRegulatorAndSkin(String skinCode, String regulatorCode,
            List<String> skinChannelCodes) throws CasinoAdminException {
        try {
            // The DAO's string is returned as is, and only DAOException is wrapped, with a fixed
            // message.
            return casinoSkinDAO.getConflictBtwnRegulatorAndSkin(skinCode, regulatorCode, skinChannelCodes);
        } catch (DAOException e) {
            throw new CasinoAdminException("Unable to get conflict status between regulator and skin", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasPendingJPSWins(String skinCode) throws CasinoAdminException {
        try {
            // The DAO's answer is returned directly, and no transaction is started before this
            // read.
            return casinoSkinDAO.hasPendingJPSWins(skinCode);
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1.getMessage(), e1);
            }
            throw new CasinoAdminException(e.getMessage(), e);
        }
    }
}
