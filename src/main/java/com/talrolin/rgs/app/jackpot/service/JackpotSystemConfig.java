/*
 * Reads the jpk and environment configuration sections into the Jackpot Server URL, credentials,
 * retry count and data center id. init must run first. When the integration flag is not Y, init
 * logs a warning and leaves every other field unset. Configuration and decryption failures are not
 * thrown from init. They are kept in the static gException, which the getters other than
 * isJpsIntegrationEnabled rethrow on each call, so a failed load shows up on first use.
 */
package com.talrolin.rgs.app.jackpot.service;

import com.talrolin.interactive.util.cipher.CipherException;
import com.talrolin.interactive.util.cipher.CipherUtil;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.RgsCommonEnv;

/**
 * Jackpot System Configuration supporting configurable connections to the Jackpot Server tier.
 */
public class JackpotSystemConfig {

    /**
     * Static, so one failed init makes the checked getters of every instance throw the same
     * exception.
     */
    public static GLERtException gException = null;
    private String jpkUrl;
    private String userId;
    private String password;
    private int retryNumber = 0;
    private String datacenterId;
    private boolean jpsIntegrationEnabled;

    /**
     * Initialize the internal properties.
     */
    public void init() {
        try {
            RgsCommonEnv.initialize();
            IDataNode jpkConfig = Config.getSectionNode("jpk");

            // A missing jpk section counts as disabled; only Y or y enables integration.
            jpsIntegrationEnabled = jpkConfig != null && "Y".equalsIgnoreCase(jpkConfig.getString("jpsintegrationenabled"));
            if (!jpsIntegrationEnabled) { // System is not configured for JPS integration
                LogFacade.logWarning(JackpotSystemConfig.class, "RGS integration with Jackpot Server is disabled..., Set JPS_INTEGRATION_ENABLED token to 'Y' to enable it.");
                return;
            }

            String jpkHost = null;
            int jpkPort = 0;
            String jpkPath = null;


            if (jpkConfig != null) {

                jpkHost = jpkConfig.getString("host", "");
                jpkPort =  getPortInt(jpkConfig);
                jpkPath = jpkConfig.getString("path", "");
                StringBuilder builder = new StringBuilder();

                // Only on, in any case, selects https, and any other value gives http. This
                // differs from JackpotAdminConfig, where only OFF turns SSL off.
                if (jpkConfig.getString("sslindicator").equalsIgnoreCase("on")) {
                    builder.append("https://");
                } else {
                    builder.append("http://");
                }

                builder.append(jpkHost);
                builder.append(":");
                builder.append(jpkPort);
                // The path sits between two slashes. With port 8080 and path jp the URL ends in
                // :8080/jp/, and an empty path leaves two slashes after the port.
                builder.append("/");
                builder.append(jpkPath);
                builder.append("/");

                jpkUrl = builder.toString();
                LogFacade.logTrace(JackpotSystemConfig.class, "Jackpot Server url" + jpkUrl);

                // The user id is stored as read, while the password after it goes through
                // CipherUtil.decrypt; a CipherException there ends up in gException.
                userId = jpkConfig.getString("userid");

                /**
                 * Decrypt the password
                 */
                password = CipherUtil.decrypt(jpkConfig.getString("password"));

                retryNumber = jpkConfig.getInt("retrynumber");

                IDataNode environment = Config.getSectionNode("environment");
                datacenterId = environment.getString("datacenterid");
            }
        } catch (DataException exception) {
            gException = new GLERtException(exception);
        } catch (NumberedException e) {
            gException = new GLERtException(e);
        } catch (CipherException e) {
            gException = new GLERtException(e);
        }

    }

    public String getDatacenterId() {
        if (gException != null)
            throw gException;
        return datacenterId;
    }


    public String getJpkUrl() {
        if (gException != null)
            throw gException;
        return jpkUrl;
    }

    /**
     * Setting the URL also fails after a failed init; the other setters do not check gException.
     */
    public void setJpkUrl(String jpkUrl) {
        if (gException != null)
            throw gException;
        this.jpkUrl = jpkUrl;
    }

    public String getUserId() {
        if (gException != null)
            throw gException;
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        if (gException != null)
            throw gException;
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getRetryNumber() {
        if (gException != null)
            throw gException;
        return retryNumber;
    }

    public void setRetryNumber(int retryNumber) {
        this.retryNumber = retryNumber;
    }


    private static int getPortInt(IDataNode config) throws DataException {
        String portString = config.getString("port", "0");
        if (!StringUtils.isNullOrEmpty(portString)) {
            // Parsed as a double and truncated, so 443 and 443.0 both give 443 and 8080.9 gives
            // 8080.
            return Double.valueOf(portString).intValue();
        }
        return 0;
    }

    public boolean isJpsIntegrationEnabled() {
        return jpsIntegrationEnabled;
    }

    @Override
    public String toString() {
        // The password is always printed as four asterisks, so the decrypted value does not appear
        // in this text.
        return "JackpotSystemConfig{" +
                "datacenterId='" + datacenterId + '\'' +
                ", jpkUrl='" + jpkUrl + '\'' +
                ", userId='" + userId + '\'' +
                ", password='" + "****" + '\'' +
                ", retryNumber=" + retryNumber +
                ", jpsIntegrationEnabled=" + jpsIntegrationEnabled +
                '}';
    }
}
