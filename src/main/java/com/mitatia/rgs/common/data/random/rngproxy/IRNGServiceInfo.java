package com.mitatia.rgs.common.data.random.rngproxy;

/**
 * Where the random numbers of a game come from: the remote RNG (RinGO) and SNG services, the CDS
 * ticket service, and whether they are called over SSL. An empty host means the service is not
 * configured, and the numbers are then made in this server.
 */
public interface IRNGServiceInfo
{
    /** @return the RNG service host, or null or "" when there is none */
    public String getRNGHost();

    /** @param rngHost the RNG service host */
    public void setRNGHost(String rngHost);

    /** @return the RNG service port */
    public int getRNGPort();

    /** @param rngPort the RNG service port */
    public void setRNGPort(int rngPort);

    /** @return the path the RNG requests are posted to */
    public String getRNGPath();

    /** @param rngPath the path the RNG requests are posted to */
    public void setRNGPath(String rngPath);

    /** @return the SNG service host, or null or "" when there is none */
    public String getSNGHost();

    /** @param sngHost the SNG service host */
    public void setSNGHost(String sngHost);

    /** @return the SNG service port */
    public int getSNGPort();

    /** @param sngPort the SNG service port */
    public void setSNGPort(int sngPort);

    /** @return the path the SNG requests are posted to */
    public String getSNGPath();

    /** @param sngPath the path the SNG requests are posted to */
    public void setSNGPath(String sngPath);

    /** @return true when the services are called over https */
    public boolean getSSLIndicator();

    /** @param sslIndicator true to call the services over https */
    public void setSSLIndicator(boolean sslIndicator);

    /** @return the CDS ticket service host, or null or "" when the local mock serves tickets */
    public String getCDSHost();

    /** @return the CDS ticket service port */
    public int getCDSPort();

    /** @return the path the ticket requests are posted to */
    public String getCDSGetTicketPath();

    /** @return the path the ticket redeem requests are posted to */
    public String getCDSRedeemTicketPath();
}
