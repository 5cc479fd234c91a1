/*
 * Builds the URL of the Jackpot Admin MHB force tool from the jpa.* properties when init runs.
 * getMhbForceUrl returns null before init, and it stays null when the host or the tool path is
 * empty.
 */
package com.talrolin.rgs.app.jackpot.service;

import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.log.LogFacade;

import org.apache.commons.lang.StringUtils;

public class JackpotAdminConfig {

    private String mhbForceUrl;


    public void init() {
        String host = RGSConfiguration.getInstance().getProperty("jpa.host");
        String mhbForceToolPath = RGSConfiguration.getInstance().getProperty("jpa.mhbForceToolPath");
        if (StringUtils.isEmpty(host) || StringUtils.isEmpty(mhbForceToolPath)) {
            LogFacade.logWarning(this.getClass(), "Jackpot Admin host %s or MHB force tool path %s is not configured.", host, mhbForceToolPath);
            return;
        }

        String portString = RGSConfiguration.getInstance().getProperty("jpa.port");
        String sslString = RGSConfiguration.getInstance().getProperty("jpa.sslindicator");
        // Any value other than OFF (in any case), including a missing one, turns SSL on.
        boolean ssl = !"OFF".equalsIgnoreCase(sslString);
        int port = 80;
        // An explicit port wins; without one the port is 443 with SSL and 80 without. A path
        // without a leading slash gets one, so tool becomes /tool.
        if (StringUtils.isNotEmpty(portString)) {
            port = Integer.parseInt(portString);
        } else if (ssl) {
            port = 443;
        }

        if (StringUtils.isNotEmpty(host) && StringUtils.isNotEmpty(mhbForceToolPath)) {
            this.mhbForceUrl = (ssl ? "https://" : "http://")
                    + host + ":" + port
                    + (mhbForceToolPath.startsWith("/") ? mhbForceToolPath : "/" + mhbForceToolPath);
        }

    }

    public String getMhbForceUrl() {
        return this.mhbForceUrl;
    }
}
