/*
 * Replaces the player's IP address with the first X-Forwarded-For entry when the context holds
 * player parameters and the header is not blank. Otherwise it only logs a trace and leaves the
 * address as earlier steps set it.
 */
package com.talrolin.rgs.gle.request.processor.force;

import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.mitatia.framework.log.LogFacade;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The force step of a skateboard (SKB) request of a test deployment: the client address that a
 * test tool forces with "ipaddress" becomes the player's address, whatever proxies stand between.
 * ForceSkateboardFilter (which logs under this class) puts that address first in X-Forwarded-For;
 * without it, the first address of the header is the client's own one.
 */
public class ForceSkbRequestProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        PlayerParams player = (PlayerParams) context.get("PlayerParams");
        String forwardedFor = header.get("X-Forwarded-For");
        if (player == null || StringUtils.isBlank(forwardedFor)) {
            LogFacade.logTrace(ForceSkbRequestProcessor.class, "No forced address: no player or no X-Forwarded-For header.");
            return;
        }
        // Only the first comma-separated entry is taken, trimmed: " A , B " gives "A", and a
        // header with no comma gives its whole trimmed value.
        String address = forwardedFor.split(",")[0].trim();
        LogFacade.logTrace(ForceSkbRequestProcessor.class, "Forced player address: " + address);
        player.setIPAddress(address);
    }
}
