/*
 * A contract for a mutable holder of IP lookup results. Every field except the AOL flag is a
 * string; they cover location, network, domain, time zone and area data, plus a return code, a
 * message, the queried address and type, and an anonymizer status.
 */
package com.mitatia.rgs.app.authorization.interfaces;

public interface IIPGeoLocData {

    /**
     * The AOL flag is read as a boolean here. The int-based getAOL/setAOL pair is deprecated, and
     * no boolean setter is declared.
     */
    boolean isAOL();

    @Deprecated
    int getAOL();

    String getSECOND_LEVEL_DOMAIN();

    String getCITY();

    String getCARRIER();

    String getPMSA();

    String getTIMEZONE();

    String getREGION();

    String getTOP_LEVEL_DOMAIN();

    String getLONGITUDE();

    String getMSA();

    String getZIP();

    String getCONNECTION();

    String getCOUNTRY();

    /**
     * The routing type and the anonymizer status are strings, the same type as the ipRoutingType
     * and anonymizerStatus parameters of createVerificationData.
     */
    String getIP_ROUTING_TYPE();

    String getAREA_CODE();

    String getDMA();

    String getLATITUDE();

    String getCONTINENT();

    String getLINE_SPEED();

    String getSTATE();

    String getASN();

    String getRETURN_CODE();

    String getMESSAGE();

    String getIP_ADDRESS();

    String getIP_TYPE();

    /**
     * Unlike the upper-case accessors, this pair uses camel case. Implementations must match these
     * exact method names.
     */
    String getAnonymizerStatus();

    @Deprecated
    void setAOL(int aol);

    void setSECOND_LEVEL_DOMAIN(String second_level_domain);

    void setCITY(String city);

    void setCARRIER(String carrier);

    void setPMSA(String pmsa);

    void setTIMEZONE(String timezone);

    void setREGION(String region);

    void setTOP_LEVEL_DOMAIN(String top_level_domain);

    void setLONGITUDE(String longitude);

    void setMSA(String msa);

    void setZIP(String zip);

    void setCONNECTION(String connection);

    void setCOUNTRY(String country);

    void setIP_ROUTING_TYPE(String _ip_routing_type);

    void setAREA_CODE(String _area_code);

    void setDMA(String _dma);

    void setLATITUDE(String _latitude);

    void setCONTINENT(String _continent);

    void setLINE_SPEED(String _line_speed);

    void setSTATE(String _state);

    void setASN(String asn);

    void setRETURN_CODE(String return_code);

    void setMESSAGE(String message);

    void setIP_ADDRESS(String ip);

    void setIP_TYPE(String type);

    void setAnonymizerStatus(String anonymizerStatus);

}
