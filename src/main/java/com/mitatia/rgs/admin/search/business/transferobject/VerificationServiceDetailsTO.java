package com.mitatia.rgs.admin.search.business.transferobject;

/**
 * A geo-verification result (IP or location service) of a session.
 */
public class VerificationServiceDetailsTO
{
    private String verificationStatus;
    private String countryName;
    private String area;
    private String serviceType;
    private String dspIPAddress;
    private String latitude;
    private String longitude;

    public String getVerificationStatus()
    {
        return verificationStatus;
    }

    public void setVerificationStatus(String verificationStatus)
    {
        this.verificationStatus = verificationStatus;
    }

    public String getCountryName()
    {
        return countryName;
    }

    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
    }

    public String getArea()
    {
        return area;
    }

    public void setArea(String area)
    {
        this.area = area;
    }

    public String getServiceType()
    {
        return serviceType;
    }

    public void setServiceType(String serviceType)
    {
        this.serviceType = serviceType;
    }

    public String getDspIPAddress()
    {
        return dspIPAddress;
    }

    public void setDspIPAddress(String dspIPAddress)
    {
        this.dspIPAddress = dspIPAddress;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }
}
