/*
 * A mutable set of settings: the constructor reads only the CDS values from configuration, and
 * callers set the RNG, SNG and SSL values before passing the object to RNGServiceFactory and the
 * proxies. Unset fields keep Java defaults, null hosts and port 0, which RNGServiceFactory treats
 * as no remote service.
 */
package com.mitatia.rgs.common.data.random.rngproxy;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;

/**
 * The RNG, SNG and CDS service settings that a game's random draws use. A new instance has no
 * RNG or SNG host, so its numbers are made in this server; the game servlets fill in the hosts
 * from the rng, sng, rngv2, sngv2 and freeplay_* settings. The CDS ticket service comes from the
 * cds settings.
 */
public class RNGServiceInfo implements IRNGServiceInfo
{
    /** Settings section of the CDS ticket service: host, port, getticketpath, redeemticketpath. */
    public static final String kCDSSection = "cds";

    /**
     * Stays null until setRNGHost is called, so RNGServiceFactory picks the local RNG.
     */
    private String mRNGHost;
    private int mRNGPort;
    private String mRNGPath;
    private String mSNGHost;
    private int mSNGPort;
    private String mSNGPath;
    /**
     * False by default, so the services are called over http unless a caller sets it.
     */
    private boolean mSSLIndicator;
    private String mCDSHost;
    private int mCDSPort;
    private String mCDSGetTicketPath;
    private String mCDSRedeemTicketPath;

    /**
     * Takes the CDS ticket service from the cds settings section. Without that section, or with
     * an empty host, the local mock CDS serves the tickets.
     */
    public RNGServiceInfo()
    {
        // Without the section, all four CDS fields stay null or 0.
        IDataNode cdsConfig = Config.getSectionNode(kCDSSection);
        if (cdsConfig != null)
        {
            try
            {
                // Defaults apply per key, so a section with no host gives an empty host, which
                // means the mock; a host with no port gives port 0.
                mCDSHost = cdsConfig.getString("host", "");
                mCDSPort = cdsConfig.getInt("port", 0);
                mCDSGetTicketPath = cdsConfig.getString("getticketpath", "");
                mCDSRedeemTicketPath = cdsConfig.getString("redeemticketpath", "");
            }
            catch (DataException e)
            {
                // Only the host is cleared: fields read before the failure keep their values, but
                // the null host still sends ticket requests to the mock.
                LogFacade.logError(RNGServiceInfo.class, "Unreadable cds settings, the mock CDS serves the tickets: " + e.getMessage());
                mCDSHost = null;
            }
        }
    }

    public String getRNGHost()
    {
        return mRNGHost;
    }

    public void setRNGHost(String rngHost)
    {
        mRNGHost = rngHost;
    }

    public int getRNGPort()
    {
        return mRNGPort;
    }

    public void setRNGPort(int rngPort)
    {
        mRNGPort = rngPort;
    }

    public String getRNGPath()
    {
        return mRNGPath;
    }

    public void setRNGPath(String rngPath)
    {
        mRNGPath = rngPath;
    }

    public String getSNGHost()
    {
        return mSNGHost;
    }

    public void setSNGHost(String sngHost)
    {
        mSNGHost = sngHost;
    }

    public int getSNGPort()
    {
        return mSNGPort;
    }

    public void setSNGPort(int sngPort)
    {
        mSNGPort = sngPort;
    }

    public String getSNGPath()
    {
        return mSNGPath;
    }

    public void setSNGPath(String sngPath)
    {
        mSNGPath = sngPath;
    }

    public boolean getSSLIndicator()
    {
        return mSSLIndicator;
    }

    public void setSSLIndicator(boolean sslIndicator)
    {
        mSSLIndicator = sslIndicator;
    }

    public String getCDSHost()
    {
        return mCDSHost;
    }

    public int getCDSPort()
    {
        return mCDSPort;
    }

    public String getCDSGetTicketPath()
    {
        return mCDSGetTicketPath;
    }

    public String getCDSRedeemTicketPath()
    {
        return mCDSRedeemTicketPath;
    }
}
