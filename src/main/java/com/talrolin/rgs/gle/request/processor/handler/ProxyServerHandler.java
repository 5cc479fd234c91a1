/*
 * Sets the player's IP address for a request. A non-null NS-Client-IP value is stored as is, and a
 * blank one is rejected. Otherwise, if the skin has configured proxy servers, getResult walks the
 * X-Forwarded-For chain, with the player's current address appended, from the right. It stores the
 * first address that is not in that list. With no configured proxies, the player's IP is left
 * unchanged.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.value.ProxyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 *  Resolves the player's IP address from the NS-Client-IP or X-Forwarded-For headers.
 */
public class ProxyServerHandler {

	public void perform(String nsClientIP, String xForwardedFor, String skinCode, PlayerParams player)
			throws RGSManagerException, ProcessorException {
		if (nsClientIP != null) {
			// A whitespace-only header throws before any IP is stored. A padded non-blank value is
			// stored untrimmed.
			if (nsClientIP.trim().length() == 0) {
				handleNSClientIPError(player, skinCode, nsClientIP);
			}
			player.setIPAddress(nsClientIP);
			return;
		}
		Collection<ProxyValue> proxyServers = new ArrayList<ProxyValue>();

		try {
			// A GameException from the lookup is rethrown wrapped in a NumberedException.
			proxyServers = DataManager.getInstance().getProxyServers(skinCode);
		} catch (GameException e) {
			throw new NumberedException(e);
		}

		// An empty proxy list skips parsing entirely, so the player keeps the address already set
		// on it.
		if (proxyServers.size() > 0) {

			List<String> trustedAddresses = new ArrayList<String>();
			for (ProxyValue proxy : proxyServers) {
				trustedAddresses.add(proxy.mIpAddress);
			}

			LogFacade.logDebug(getClass(), "trusted proxy addresses are: " + trustedAddresses.toString());
			String resultIp = getResult(xForwardedFor, trustedAddresses, player, skinCode);
			LogFacade.logDebug(getClass(), "player ip parsed out is : " + resultIp);
			player.setIPAddress(resultIp);
		}
	}

	/*
	 * walk the x-forwarded-for chain (with the connecting address appended) from the right
	 * and return the first address that is not a trusted proxy as the player's ip address.
	 * 
	 * if every address is a trusted proxy, throw exception.
	 */
	public String getResult(String xForwardedFor, List<String> trustedAddresses, PlayerParams player, String skinCode)
			throws ProcessorException {
		String clientIp;

		LogFacade.logDebug(getClass(), "receive x-forwarded-for header: " + xForwardedFor);
		String[] trustedAddressesArray = trustedAddresses.toArray(new String[0]);

		//array must be sorted for binarySearch to work
		Arrays.sort(trustedAddressesArray);

		boolean trustedProxyFound = false;
		clientIp = player.getIPAddress();
		if (StringUtils.isNullOrEmpty(xForwardedFor)) {
			xForwardedFor = clientIp;
		} else {
			xForwardedFor = xForwardedFor.concat(",").concat(clientIp);
		}
		String[] ipArray = xForwardedFor.split(",");

		// The flag ends true only if every entry, checked right to left, matched a proxy.
		for (int i = ipArray.length; i > 0; i--) {
			clientIp = ipArray[i - 1].trim();
			// Entries are matched exactly after trimming, and a negative binarySearch result means
			// the entry is not in the list.
			if (Arrays.binarySearch(trustedAddressesArray, clientIp) < 0) {
				trustedProxyFound = false;
				break;
			} else {
				trustedProxyFound = true;
			}
		}

		// If every hop was a proxy, handleError throws, so no address is returned.
		if (trustedProxyFound) {
			handleError(player, skinCode, clientIp);
		}
		return clientIp;
	}

	protected void handleError(PlayerParams player, String skinCode, String clientIp) throws ProcessorException {
		throw RGSResponseHelper.constructGLEException(RGSResponseStatus.AUTH_INVALID_JURISDICTION,
				ExceptionModuleEnum.GE, 1022,
				GLEExceptionUtil.getCustSupportArgs(skinCode, ChannelEnum.getString(player.getChannel())),
				StringUtils.format(false, "Player jurisdiction failed to authenticate due to X-Forwarded."));
	}

	/*
	 * Handles NS-Client-IP sent from ns but with an empty value
	 */
	private void handleNSClientIPError(PlayerParams player, String skinCode, String clientIp) throws ProcessorException {
		// Throws with the same status and code 1022 as handleError; only the message differs.
		throw RGSResponseHelper.constructGLEException(RGSResponseStatus.AUTH_INVALID_JURISDICTION,
				ExceptionModuleEnum.GE, 1022,
				GLEExceptionUtil.getCustSupportArgs(skinCode, ChannelEnum.getString(player.getChannel())),
				StringUtils.format(false, "Player jurisdiction failed to authenticate due to empty in NS-Client-IP."));

	}

}
