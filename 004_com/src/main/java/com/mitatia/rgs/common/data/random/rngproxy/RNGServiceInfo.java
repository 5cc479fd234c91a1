package com.mitatia.rgs.common.data.random.rngproxy;

/**
 * The RNG, SNG and CDS service settings that a game's random draws use. A new instance has no
 * host set, so every number is made in this server and tickets come from the local mock CDS; the
 * game servlets fill in the hosts from the rng, sng, rngv2, sngv2 and freeplay_* settings.
 */
public class RNGServiceInfo implements IRNGServiceInfo
{
    private String mRNGHost;
    private int mRNGPort;
    private String mRNGPath;
    private String mSNGHost;
    private int mSNGPort;
    private String mSNGPath;
    private boolean mSSLIndicator;
    private String mCDSHost;
    private int mCDSPort;
    private String mCDSGetTicketPath;
    private String mCDSRedeemTicketPath;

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

    /**
     * @param cdsHost the CDS ticket service host; null or "" makes the local mock serve tickets
     */
    public void setCDSHost(String cdsHost)
    {
        mCDSHost = cdsHost;
    }

    public int getCDSPort()
    {
        return mCDSPort;
    }

    /** @param cdsPort the CDS ticket service port */
    public void setCDSPort(int cdsPort)
    {
        mCDSPort = cdsPort;
    }

    public String getCDSGetTicketPath()
    {
        return mCDSGetTicketPath;
    }

    /** @param cdsGetTicketPath the path the ticket requests are posted to */
    public void setCDSGetTicketPath(String cdsGetTicketPath)
    {
        mCDSGetTicketPath = cdsGetTicketPath;
    }

    public String getCDSRedeemTicketPath()
    {
        return mCDSRedeemTicketPath;
    }

    /** @param cdsRedeemTicketPath the path the ticket redeem requests are posted to */
    public void setCDSRedeemTicketPath(String cdsRedeemTicketPath)
    {
        mCDSRedeemTicketPath = cdsRedeemTicketPath;
    }
}
