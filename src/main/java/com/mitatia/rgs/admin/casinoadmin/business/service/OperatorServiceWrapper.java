/*
 * Adapts the injected operator, skin-admin and regulator services into one facade that an admin
 * front end can call for operators, skins, trusted proxies, contacts, notifications, game
 * selections and endpoint checks. Read methods mostly forward to the service and let its checked
 * exceptions propagate. Write methods stamp the current user from UserID.id() into the call or the
 * transfer objects, then invoke the service. Most of them catch the service exception and return a
 * ResponseTO, turned into message keys and values, instead of throwing. Proxy additions run name
 * and IP conflict checks first, and endpoint validation builds a URL and calls RGSFacade directly.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.model.OperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinOperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoAdminMainTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinEditOperatorTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinEditOperatorTODirtyAwareWrapper;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinOperatorTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinOperatorTODirtyAwareWrapper;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ImplTypeTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.NotificationTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.VersionsTO;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.common.business.transferobject.NameValueTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.wsclient.RGSException;
import com.mitatia.rgs.util.wsclient.RGSFacade;
import com.mitatia.rgs.util.wsclient.RGSResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class OperatorServiceWrapper {

	// Injected elements
	// =========================================================
	@Autowired
	OperatorService			operatorService;

	/**
	 * Skin-admin service; the only call made on it here is the skin settings import.
	 */
	@Autowired
	SkinAdminService		adminService;

	/**
	 * Regulator service; it is used only to look up regulator details by code.
	 */
	@Autowired
	RegulatorService	regulatorService;

	// =========================================================

	public List<OperatorSkinListTO> getOperators() throws CasinoAdminException {

		// Flattens the skin lists of every CasinoAdminMainTO the service returns into one list, in
		// service order. If the service returns no entries, the result is empty rather than null.
		List<OperatorSkinListTO> result = new ArrayList<OperatorSkinListTO>();

		for (CasinoAdminMainTO casinoAdmin : operatorService.getOperators()) {
			// addAll throws NullPointerException if any entry's skin list is null, so the service
			// must supply an empty list for an operator without skins.
			result.addAll(casinoAdmin.getOperatorSkinList());
		}
		return result;
	}

	/**
	 * This and the following read methods forward unchanged, so a CasinoAdminException reaches the
	 * caller. The write methods below fold it into a ResponseTO instead.
	 */
	public List<OperatorSkinListTO> getOperatorsForHideGames(String operatorCode) throws CasinoAdminException {
		return operatorService.getOperatorsForHideGames(operatorCode);
	}

	public List<OperatorSkinListTO> getOperatorSkinList(String operatorCode, boolean withEnabledCurrInd) throws CasinoAdminException {
		return operatorService.getOperatorSkinList(operatorCode, withEnabledCurrInd);
	}

	public List<OperatorSkinListTO> getOperatorSkinListForExport(String skinCode, boolean withSameChnlPresTech) throws CasinoAdminException {
		return operatorService.getOperatorSkinListForExport(skinCode, withSameChnlPresTech);
	}

	public List<OperatorSkinListTO> getOperatorSkinListForImport(String skinCode) throws CasinoAdminException {
		return operatorService.getOperatorSkinListForImport(skinCode);
	}

	public OperatorInfo getOperatorInfo(String operatorCode) throws CasinoAdminException {
		return operatorService.getOperatorInfo(operatorCode);
	}

	public ResponseTO addOperator(CasinoSkinOperatorTO operator) {

		ResponseTO response = new ResponseTO();
		// The response starts as a failure, so any path that does not reach setSuccess(true)
		// reports failure.
		response.setSuccess(false);
		try {
			// The operator is wrapped together with the current user id before it is handed to the
			// service.
			operatorService.addOperator(new CasinoSkinOperatorTODirtyAwareWrapper(operator, UserID.id()));
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			// The failure response is replaced wholesale by one built from the exception, so no
			// field set above carries over.
			response = handleOperatorException(operator, e);
		}

		return response;
	}

	/**
	 * Maps a failed operator add or update to an error response. It starts from the SQL message
	 * key that RGSUtil derives from the exception, then narrows it by looking for constraint names
	 * in the root cause message. For example, a root cause mentioning UK_OPERATOR_UNQNAME becomes
	 * error.operator.name.exists with the escaped operator name as its value. A null key, or
	 * error.casinoSkin.exists, falls back to msg.update.error with a fixed explanatory text.
	 */
	private ResponseTO handleOperatorException(CasinoSkinOperatorTO operator, CasinoAdminException e) {

		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		String errorMsg = RGSUtil.getSQLErrorMessageKey(e);
		Throwable t = ExceptionUtils.getRootCause(e);
		// Both log calls use the root cause when there is one and the original exception
		// otherwise. The first logs only the message, the second logs the throwable itself.
		LogFacade.logError(this.getClass(), (t != null) ? t.getMessage() : e.getMessage(), new Object[0]);
		LogFacade.logError(this.getClass(), "", new Object[] { (t != null) ? t : e });
		// A skin-exists key is treated like an unknown key here, because the code only gives a
		// specific message for operator name or code clashes.
		if ((errorMsg == null) || ("error.casinoSkin.exists".equalsIgnoreCase(errorMsg))) {
			errorMsg = "msg.update.error";
			response.setErrorMessageKey(errorMsg);
			response.setErrorMessageValues(new String[] { "Unable to update operator properties. Please see the admin.log for more details." });
		} else {
			String value = "";
			if (t != null) {
				String exMsg = (t.getMessage() != null) ? t.getMessage() : "";
				// The unique-name check runs before the primary-key check, so a message naming
				// both constraints reports the name clash.
				if (exMsg.indexOf("UK_OPERATOR_UNQNAME") >= 0) {
					errorMsg = "error.operator.name.exists";
					// The name goes through handleSpecialChars, so a dollar sign in it is doubled.
					// The code, on the other hand, is passed as it is.
					value = handleSpecialChars(operator.getOperatorName());
				} else if (exMsg.indexOf("PK_OPERATOR") >= 0) {
					errorMsg = "error.operator.code.exists";
					value = operator.getOperatorCode();
				}
			}
			response.setErrorMessageKey(errorMsg);
			// When the root cause names neither constraint, the SQL key is kept and its single
			// value is the empty string.
			response.setErrorMessageValues(new String[] { value });
		}

		return response;
	}

	public ResponseTO updateOperator(CasinoSkinOperatorTO operator) {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			// Only six fields are copied into a fresh edit object: code, name, shared-player flag,
			// game play step, contract entity and its same flag. Any other property of the
			// incoming operator is not forwarded.
			CasinoSkinEditOperatorTO edit = new CasinoSkinEditOperatorTO();
			edit.setOperatorCode(operator.getOperatorCode());
			edit.setOperatorName(operator.getOperatorName());
			edit.setSharedPlayerInd(operator.getSharedPlayerInd());
			edit.setGamePlayStep(operator.getGamePlayStep());
			edit.setContractEntity(operator.getContractEntity());
			edit.setContractEntitySameInd(operator.getContractEntitySameInd());
			CasinoSkinEditOperatorTODirtyAwareWrapper editOperator = new CasinoSkinEditOperatorTODirtyAwareWrapper(edit, UserID.id());
			// The skin list is set to an empty list rather than left unset before the update is
			// sent.
			editOperator.setOperatorSkinList(new ArrayList<OperatorSkinListTO>());
			operatorService.updateOperator(editOperator);
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response = handleOperatorException(operator, e);
		}

		return response;
	}

	/**
	 * Rejects a proxy whose name clashes with this operator's proxies, or whose IP address clashes
	 * with the operator's or the global proxies. Only when both checks pass does it insert the
	 * proxy. Each check fetches the proxy list from the service again.
	 */
	public ResponseTO addProxyServer(TrustedProxyServerTO ops, String operatorCode) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			// The name check comes first, so a proxy that clashes on both name and IP reports only
			// the name error. The early return leaves success false and sets no message values.
			if (isServerNameInUse(ops, operatorCode)) {
				response.setErrorMessageKey("error.proxy.name.already.inuse");
				return response;
			}
			if ((response.getErrorMessageKey() == null) && (isIPInUse(ops, operatorCode))) {
				response.setErrorMessageKey("error.proxy.ip.already.inuse");
				return response;
			}
			// The service is called only after both conflict checks pass; a failure here goes
			// through the SQL key mapping below.
			operatorService.addProxyServer(ops, operatorCode, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			// A recognised SQL error key is used on its own. Otherwise the generic key carries the
			// exception message as its value.
			String errorMsg = RGSUtil.getSQLErrorMessageKey(e);

			if (errorMsg != null) {
				response.setErrorMessageKey(errorMsg);
			} else {
				response.setErrorMessageKey("msg.update.error");
				response.setErrorMessageValues(new String[] { e.getMessage() });
			}
		}

		return response;
	}

	/**
	 * <p>In the case where we are editing a proxy that is already in the DB, this
	 * will cause {@link #isServerNameInUse(TrustedProxyServerTO, String)} and {@link #isIPInUse(TrustedProxyServerTO, String)}
	 * to report the changes as true, even though they should in fact be false. This
	 * is because those methods compare proxies that are currently IN the DB, which will
	 * include the proxy in question. The intention is that those methods report only
	 * on proxy records that would CONFLICT with the current proxy. To reflect this,
	 * however intuitive, the current proxy is pruned from the list of 'current' proxies.
	 * </p>
	 * @param proxy
	 * 		The proxy server to be tested.
	 * @param currentProxies
	 * 		The current proxies as would be returned by a call to
	 * 		{@link OperatorService#getOperatorProxyServers(String)}.
	 */
	private void pruneExistingProxy(TrustedProxyServerTO proxy, List<TrustedProxyServerTO> currentProxies) {

		// Compares server ids case-insensitively and removes at most the first match.
		for (TrustedProxyServerTO current : currentProxies) {
			if (StringUtils.equalsIgnoreCase(current.getServerId(), proxy.getServerId())) {
				currentProxies.remove(current);
				// The break is required because the loop removes from the list it is iterating
				// over. Carrying on with the for-each after the removal would throw
				// ConcurrentModificationException.
				break;
			}
		}
	}

	/**
	 * Only the operator's own proxies are searched; global proxies are not, unlike the IP check.
	 * Names are compared case-insensitively, and a null service result counts as no conflict.
	 */
	private boolean isServerNameInUse(TrustedProxyServerTO proxy, String operatorCode) throws CasinoAdminException {

		List<TrustedProxyServerTO> currentProxies = operatorService.getOperatorProxyServers(operatorCode);

		// This removes the current proxy from the list, so that we can be sure of first name match
		if (!proxy.isNewProxy() && currentProxies != null) {
			// When an existing proxy is being edited, its own record is dropped first, so keeping
			// its current name does not count as a clash.
			pruneExistingProxy(proxy, currentProxies);
		}

		if (currentProxies != null) {
			for (TrustedProxyServerTO t : currentProxies) {
				// equalsIgnoreCase treats two null names as equal, so a proxy without a name
				// matches another stored proxy without a name.
				if (StringUtils.equalsIgnoreCase(t.getServerName(), proxy.getServerName())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * The candidate IP is checked against the operator's proxies plus the global proxy list, so an
	 * address used by a global proxy also counts as in use.
	 */
	private boolean isIPInUse(TrustedProxyServerTO proxy, String operatorCode) throws CasinoAdminException {

		List<TrustedProxyServerTO> currentProxies = operatorService.getOperatorProxyServers(operatorCode);
		if (currentProxies == null) {
			currentProxies = new ArrayList<TrustedProxyServerTO>();
		}

		// Global proxies are appended to the list the service returned. When that result was null,
		// they go into a fresh list instead.
		currentProxies.addAll(operatorService.getGlobalProxyServers());

		// This removes the current proxy from the list, so that we can be sure of first IP match
		if (!proxy.isNewProxy()) {
			// Pruning runs after the global list is appended, so an edited proxy is matched by
			// server id in either list. Only its first occurrence is removed.
			pruneExistingProxy(proxy, currentProxies);
		}

		if (currentProxies != null) {
			for (TrustedProxyServerTO t : currentProxies) {
				if (StringUtils.equalsIgnoreCase(t.getServerIpAddress(), proxy.getServerIpAddress())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Handles errors the same way as addProxyServer: a recognised SQL key wins, and otherwise the
	 * raw exception message becomes the value of the generic key.
	 */
	public ResponseTO deleteProxyServer(String operatorCode, List<String> proxyServerIdList) {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.deleteProxyServer(operatorCode, proxyServerIdList, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			String errorMsg = RGSUtil.getSQLErrorMessageKey(e);

			if (errorMsg != null) {
				response.setErrorMessageKey(errorMsg);
			} else {
				response.setErrorMessageKey("msg.update.error");
				response.setErrorMessageValues(new String[] { e.getMessage() });
			}
		}

		return response;
	}

	/**
	 * Unlike the proxy methods, there is no SQL key lookup here; every failure yields
	 * msg.update.error with the exception message.
	 */
	public ResponseTO enableDisableSkins(List<OperatorSkinListTO> skinList, boolean enabledInd) {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.enableDisableSkins(skinList, enabledInd, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}

		return response;
	}

	public SkinOperatorInfo getSkinInfo(OperatorSkinListTO skin) throws CasinoAdminException {
		return operatorService.getSkinInfo(skin);
	}

	/**
	 * Shared by the add and update paths, with the flag telling the service whether the skin is
	 * new. Failures map on the root cause: a skin name or code constraint gives a specific key,
	 * otherwise the SQL message key is used, and failing that the generic key with the exception
	 * message.
	 */
	private ResponseTO doSaveSkin(SkinOperatorInfo skinInfo, boolean isNewSkin) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.saveSkin(skinInfo, UserID.id(), isNewSkin);
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {

			Throwable t = ExceptionUtils.getRootCause(e);
			// The root cause is used when present, so constraint names buried in nested exceptions
			// are still found. Otherwise the exception itself is examined.
			t = (t != null) ? t : e;
			LogFacade.logError(OperatorServiceWrapper.class, "Error while adding new casino skin", new Object[] { t });
			String value = "";
			String skinNameCodeIsInUse = (t.getMessage() != null) ? t.getMessage() : "";
			String errorMsg;
			// The constraint names are matched with a leading dot, so only a qualified name such
			// as a schema-prefixed one matches.
			if (skinNameCodeIsInUse.indexOf(".UK_SKIN_SRCHNAME") >= 0) {
				errorMsg = "error.skin.name.exists";
				value = handleSpecialChars(skinInfo.getSkinProperties().getCasinoSkinName());
			} else if (skinNameCodeIsInUse.indexOf(".PK_SKIN") >= 0) {
				errorMsg = "error.skin.code.exists";
				value = skinInfo.getSkinProperties().getCasinoSkinCode();
			} else {
				// The root cause is cast to Exception before the SQL key lookup. When a key is
				// found, its value stays empty.
				errorMsg = RGSUtil.getSQLErrorMessageKey((Exception) t);
				if (errorMsg == null) {
					errorMsg = "msg.update.error";
					value = e.getMessage();
				}
			}
			response.setErrorMessageKey(errorMsg);
			response.setErrorMessageValues(new String[] { value });
		}

		return response;
	}

	/**
	 * New skin: the service is told to insert.
	 */
	public ResponseTO saveSkin(SkinOperatorInfo skinInfo) throws CasinoAdminException {
		return doSaveSkin(skinInfo, true);
	}

	/**
	 * Existing skin: the service is told to update.
	 */
	public ResponseTO updateSkin(SkinOperatorInfo skinInfo) throws CasinoAdminException {
		return doSaveSkin(skinInfo, false);
	}

	public List<NotificationTO> getSkinNotifications(String skinCode) throws CasinoAdminException {
		return operatorService.getSkinNotifications(skinCode);
	}

	/**
	 * Each update carries only a template id, the new e-mail flag and the current user id, so
	 * other fields of the incoming notifications are not forwarded. A caller passing two
	 * notifications sends two fresh objects, both with the same flag.
	 */
	public ResponseTO updateSkinNotification(String skinCode, List<NotificationTO> notifications, boolean newStatus) throws CasinoAdminException {
		int userId = UserID.id();
		List<NotificationTO> notificationsToUpdate = new ArrayList<NotificationTO>();
		for (NotificationTO nto : notifications){
			// Fresh objects are built instead of changing the caller's list, so the caller's
			// notification objects keep their original values.
			NotificationTO to = new NotificationTO();
			to.setTemplateId(nto.getTemplateId());
			to.setEmailInd(newStatus);
			to.setUserId(userId);
			notificationsToUpdate.add(to);
		}
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.updateSkinNotifications(skinCode, notificationsToUpdate);
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	public List<CasinoSkinContactTO> getSkinContacts(String skinCode) throws CasinoAdminException {
		return operatorService.getSkinContacts(skinCode);
	}

	/**
	 * This and the following contact and skin-game write methods share one pattern: the service is
	 * called with the current user id, and any CasinoAdminException becomes msg.update.error with
	 * the exception message as its value.
	 */
	public ResponseTO unassignContactsFromSkin(String skinCode, List<CasinoSkinContactTO> contacts) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.unassignContactsFromSkin(skinCode, contacts, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	public ResponseTO assignContactsToSkin(String skinCode, List<CasinoSkinContactTO> contacts, boolean includeAllNotifications)
			throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.assignContactsToSkin(skinCode, contacts, UserID.id(), includeAllNotifications);
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	public ResponseTO updateSkinContact(CasinoSkinContactTO contact) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.updateSkinContact(contact, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	public List<CasinoSkinContactTO> getSharedContacts() throws CasinoAdminException {
		return operatorService.getSharedContacts();
	}

	public List<CasinoSkinContactTO> getContactSkins() throws CasinoAdminException {
		return operatorService.getContactSkins();
	}

	public ResponseTO saveSharedContact(CasinoSkinContactTO contactTO) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			// The current user id is written into the caller's contact object before saving, so
			// the caller sees that change afterwards.
			contactTO.setUserId(UserID.id());
			operatorService.saveSharedContact(contactTO);
			// On success no success message key is set, unlike the other write methods.
			response.setSuccess(true);
		} catch(CasinoAdminException e){
			response.setSuccess(false);
			String result = RGSUtil.getMessageKeyFromRootCause(e);
			// A root-cause key for the contact e-mail is turned into a duplicate-e-mail key with
			// the e-mail as its value. Any other failure uses RGSUtil's error message as the key,
			// with no values.
			if(StringUtils.equals(result, "error.casinoSkinContactForm.email"))
				{
				response.setErrorMessageKey("error.contact.emailID.exists");
				response.setErrorMessageValues(new String[] { contactTO.getEmail() });
				}
			else {
				response.setErrorMessageKey(RGSUtil.getErrorMessage(e));
			}
		}
		
		return response;
	}

	public ResponseTO deleteSharedContact(List<Integer> personIdList) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.deleteSharedContact(personIdList, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	public ResponseTO enableSkinGames(String skinCode, List<CasinoSkinGamesTO> gameList, boolean enableGames) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.enableSkinGames(skinCode, gameList, enableGames, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	public ResponseTO updateEffectiveDateForSkinGames(String skinCode, List<CasinoSkinGamesTO> gameList, String effectiveDateStr) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.updateEffectiveDateForSkinGames(skinCode, gameList, effectiveDateStr);
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	public List<NameValueType> fetchMinDenomList(String currencyCode, int gameID) throws GameConfigurationException {
		return operatorService.fetchMinDenomList(currencyCode, gameID);
	}

	public List<NameValueType> fetchPayModels(int gameID) throws GameConfigurationException {
		return operatorService.fetchPayModels(gameID);
	}

	/**
	 * Returns a BaseTO rather than a ResponseTO, because it also carries the saved game selection
	 * id. Each configuration is stamped with the current user id before saving.
	 */
	public BaseTO saveGameConfiguration(List<GameConfigurationDetailsTO> gameConfigList, String skinCode) throws GameConfigurationException {
		BaseTO response = new BaseTO();
		response.setSuccess(false);
		try {
			int userId = UserID.id();
			for (GameConfigurationDetailsTO to : gameConfigList) {
				to.setUserId(userId);
			}
			
			int gameSelectionId = operatorService.saveGameConfiguration(gameConfigList, skinCode);
			// The service's return value decides success: any id of 0 or more counts as success
			// and is passed back as successId. For example, a return of 12 gives success with id
			// 12, while -1 gives msg.update.error without values.
			if(gameSelectionId > -1){
				response.setSuccess(true);
				response.setSuccessId(gameSelectionId);
				response.setSuccessMessageKey("msg.update.success");
			}else {
				response.setSuccess(false);
				response.setErrorMessageKey("msg.update.error");
			}
		} catch (GameConfigurationException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	/**
	 * Sets the same max bet string on every selection, then saves them all through the game
	 * configuration save.
	 */
	public ResponseTO updateMaxBetForGameSelections(List<GameConfigurationDetailsTO> gameConfigDetails, String skinCode, String maxBet) throws GameConfigurationException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			int userId = UserID.id();
			for (GameConfigurationDetailsTO to : gameConfigDetails) {
				to.setMaxBet(maxBet);
				to.setUserId(userId);
			}
			// Unlike saveGameConfiguration, the returned selection id is ignored, so success
			// depends only on the absence of an exception.
			operatorService.saveGameConfiguration(gameConfigDetails, skinCode);
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (GameConfigurationException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	/**
	 * Sets the same enabled flag on every selection before the save; as with max bet, the returned
	 * id is not checked.
	 */
	public ResponseTO enableMinBetForGameSelections(List<GameConfigurationDetailsTO> gameConfigList, String skinCode, boolean enabledInd)
			throws GameConfigurationException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			int userId = UserID.id();
			for (GameConfigurationDetailsTO to : gameConfigList) {
				to.setEnabledInd(enabledInd);
				to.setUserId(userId);
			}
			operatorService.saveGameConfiguration(gameConfigList, skinCode);
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (GameConfigurationException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	public ResponseTO updatePayModelForGameSelections(List<GameConfigurationDetailsTO> gameConfigList, String skinCode, String payModel)
			throws GameConfigurationException {
		// The pay model value is stored through setSoftwareID. The selections are stamped before
		// the try block, so they stay changed even if the save later fails.
		int userId = UserID.id();
		for (GameConfigurationDetailsTO to : gameConfigList) {
			to.setSoftwareID(payModel);
			to.setUserId(userId);
		}
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			operatorService.saveGameConfiguration(gameConfigList, skinCode);
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (GameConfigurationException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	/**
	 * Forwards every import option flag plus the current user id to the skin-admin service. Only
	 * CasinoAdminException is turned into a response; a DAOException propagates to the caller.
	 */
	public ResponseTO importSkinSetting(String srcSkinCode, String destSkinCode, List<Integer> effectiveDateChannelPresIds,
			List<String> effectiveDateStrValues, boolean games, boolean verifications, boolean contacts,
			boolean notifications, boolean currencies) throws CasinoAdminException, DAOException {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try {
			adminService.importSkinSetting(srcSkinCode, destSkinCode, effectiveDateChannelPresIds,
					effectiveDateStrValues, games, verifications, contacts, notifications, currencies, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
		} catch (CasinoAdminException e) {
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[] { e.getMessage() });
		}
		return response;
	}

	/**
	 * Turns the boolean check into exceptions. A negative result throws a validation-failure
	 * FlexException, and a web service error throws a connect-failure FlexException that wraps the
	 * cause. Returning normally means the endpoint was accepted.
	 */
	public void validateEndpoint(CasinoEndPointTO endpoint, int versionNumber, String v2WebURI) throws FlexException {

		try {
			boolean isValid = validateEndpoint0(endpoint, versionNumber, v2WebURI);
			if (!isValid) {
				throw new FlexException("OPSRV_WS", "message.validation.failure");
			}
		} catch (RGSException e) {
			throw new FlexException("OPSRV_WS", "webservice.connect.failure", e);
		}
	}

	/**
	 * Builds the target URL from the endpoint and the given path, then asks RGSFacade to validate
	 * it with the endpoint's operator code, validation service name, credentials, integration mode
	 * and implementation type. The version number parameter is not read here.
	 */
	public boolean validateEndpoint0(CasinoEndPointTO endpoint, int versionNumber, String version2WebUri) throws RGSException {

		String url = buildUrl(endpoint, version2WebUri);
		RGSResponse rgsResponse = new RGSFacade().validateEndpoint(
				endpoint.getOperatorCode(),
				endpoint.getValidateWSName(),
				url, endpoint.getUsername(), endpoint.getPassword(),
				endpoint.getValidateWSName(),
				endpoint.getIntegrationMode(),
				endpoint.getImplTypeCode());

		// The response error code is parsed as an integer, and anything below 2000 counts as
		// valid. For example "0" or "1999" give true, while "2000" gives false.
		return Integer.parseInt(rgsResponse.getErrorCode()) < 2000;
	}

	private String buildUrl(CasinoEndPointTO endpoint, String version2WebUri) {

		String protocol = endpoint.getSSLInd() ? "https://" : "http://";
		return protocol + endpoint.getHostName() + ":" + endpoint.getPort() + "/" + version2WebUri;
	}

	public List<VersionsTO> getVersions(String integrationMode) throws CasinoAdminException {
		return operatorService.getVersions(integrationMode);
	}

	public List<ImplTypeTO> getImplType(Integer versionID) throws CasinoAdminException {
		return operatorService.getImplType(versionID);
	}

	/**
	 * Returns three display options in a fixed order, with codes N, S and A; the names are message
	 * keys for the front end to resolve.
	 */
	public List<NameValueTO> getShowInitialCashierTypes() {
		List<NameValueTO> result = new ArrayList<NameValueTO>();
		NameValueTO nv = new NameValueTO();

		nv.setName("label.operator.admin.skin.prop.cashier.display.no"); // do not display
		nv.setValue("N");
		result.add(nv);

		// A new object is created for each entry; reusing nv would make all three list entries the
		// same object holding the last values.
		nv = new NameValueTO();
		nv.setName("label.operator.admin.skin.prop.cashier.display.cash"); // display when player has cash
		nv.setValue("S");
		result.add(nv);

		nv = new NameValueTO();
		nv.setName("label.operator.admin.skin.prop.cashier.display.cash.free"); // display when player has cash or free play
		nv.setValue("A");
		result.add(nv);

		return result;
	}

	private String handleSpecialChars(String value) {
		// Doubles every dollar sign, so "A$B" becomes "A$$B", and null becomes the empty string.
		return (value != null) ? value.replace("$", "$$") : "";
	}

	/**
	 * The two lists are walked in parallel by index, so endPointName must be at least as long as
	 * operConfigIds. The status is fetched for every id, but each name keeps only its first
	 * status.
	 */
	public Map<String, String> getEndPointStatus(List<Integer> operConfigIds, List<String> endPointName) throws CasinoAdminException {

		Map<String, String> result = new HashMap<String, String>();
		for (int i = 0; i < operConfigIds.size(); i++) {
			String endPointStatus = operatorService.getEndPointStatus(operConfigIds.get(i));
			// For example, ids [5, 7] with names ["X", "X"] query both ids but store only id 5's
			// status under "X".
			if (!result.containsKey(endPointName.get(i))) {
				result.put(endPointName.get(i), endPointStatus);
			}
		}
		return result;
	}

	public String getConflictBtwnRegulatorAndSkin(String skinCode, String regulatorCode,List<String> skinChannelCodes ) throws CasinoAdminException{
		
		// Forwarded unchanged; the service decides what conflict text, if any, is returned.
		return operatorService.getConflictBtwnRegulatorAndSkin(skinCode, regulatorCode, skinChannelCodes);
	}
	
	public RegulatorInfo getRegulatorInfo(String regulatorCode) throws CasinoAdminException {
		return regulatorService.getRegulatorInfo(regulatorCode);
	}
	
	public boolean hasPendingJPSWins(String skinCode) throws CasinoAdminException {
		// Forwarded unchanged, so any CasinoAdminException reaches the caller instead of being
		// turned into a response.
		return operatorService.hasPendingJPSWins(skinCode);
	}
}
