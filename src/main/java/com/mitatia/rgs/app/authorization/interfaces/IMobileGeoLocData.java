/*
 * A contract for a serializable holder of mobile-number lookup results. It declares the same seven
 * string fields for each of four groups: number range holder, servicing network, IMSI and HLR. The
 * seven fields are MCC, MNC, an identifier, operator name, country, time zone name and time zone.
 * It also declares presence, roaming and ported flags, an SS7 error code, a
 * MobileResponseStatusEnum status and an error description.
 */
package com.mitatia.rgs.app.authorization.interfaces;

import com.mitatia.rgs.app.authorization.MobileResponseStatusEnum;

import java.io.Serializable;

/**
 * Because the interface extends Serializable, implementations must keep every field serializable;
 * the enum-typed status already is.
 */
public interface IMobileGeoLocData extends Serializable {

    /**
     * A message reference string, held apart from the four field groups.
     */
    String getMessageRef();

    void setMessageRef(String msgRef);

    /**
     * The first group of seven fields is for the number range holder.
     */
    String getNumberRangerHolderMCC();

    void setNumberRangerHolderMCC(String numberRangerHolderMCC);

    String getNumberRangerHolderMNC();

    void setNumberRangerHolderMNC(String numberRangerHolderMNC);

    String getNumberRangerHolderTyntecID();

    void setNumberRangerHolderTyntecID(String numberRangerHolderTyntecID);

    String getNumberRangerHolderOperatorName();

    void setNumberRangerHolderOperatorName(String numberRangerHolderOperatorName);

    String getNumberRangerHolderCountry();

    void setNumberRangerHolderCountry(String numberRangerHolderCountry);

    String getNumberRangerHolderTimeZoneName();

    void setNumberRangerHolderTimeZoneName(String numberRangerHolderTimeZoneName);

    String getNumberRangerHolderTimeZone();

    void setNumberRangerHolderTimeZone(String numberRangerHolderTimeZone);

    /**
     * The second group, with the same seven fields, is for the servicing network.
     */
    String getServicingMCC();

    void setServicingMCC(String servicingMCC);

    String getServicingMNC();

    void setServicingMNC(String servicingMNC);

    String getServicingTyntecID();

    void setServicingTyntecID(String servicingTyntecID);

    String getServicingOperatorName();

    void setServicingOperatorName(String servicingOperatorName);

    String getServicingCountry();

    void setServicingCountry(String servicingCountry);

    String getServicingTimeZoneName();

    void setServicingTimeZoneName(String servicingTimeZoneName);

    String getServicingTimeZone();

    void setServicingTimeZone(String servicingTimeZone);

    /**
     * The third group, with the same seven fields, is for the IMSI.
     */
    String getIMSIMCC();

    void setIMSIMCC(String imsimcc);

    String getIMSIMNC();

    void setIMSIMNC(String imsimnc);

    String getIMSITyntecID();

    void setIMSITyntecID(String imsiTyntecID);

    String getIMSIOperatorName();

    void setIMSIOperatorName(String imsiOperatorName);

    String getIMSICountry();

    void setIMSICountry(String imsiCountry);

    String getIMSITimeZoneName();

    void setIMSITimeZoneName(String imsiTimeZoneName);

    String getIMSITimeZone();

    void setIMSITimeZone(String imsiTimeZone);

    /**
     * The fourth group, with the same seven fields, is for the HLR.
     */
    String getHLRMCC();

    void setHLRMCC(String hlrmcc);

    String getHLRMNC();

    void setHLRMNC(String hlrmnc);

    String getHLRTyntecID();

    void setHLRTyntecID(String hlrTyntecID);

    String getHLROperatorName();

    void setHLROperatorName(String hlrOperatorName);

    String getHLRCountry();

    void setHLRCountry(String hlrCountry);

    String getHLRTimeZoneName();

    void setHLRTimeZoneName(String hlrTimeZoneName);

    String getHLRTimeZone();

    void setHLRTimeZone(String hlrTimeZone);

    /**
     * The three flags are primitive booleans. They cannot represent "unknown" and read false until
     * set.
     */
    boolean isPresence();

    void setPresence(boolean presence);

    boolean isRoaming();

    void setRoaming(boolean roaming);

    boolean isPorted();

    void setPorted(boolean ported);

    /**
     * The SS7 error code is kept as a string, separate from the status enum and the error
     * description.
     */
    String getSs7ErrorCode();

    void setSs7ErrorCode(String ss7ErrorCode);

    /**
     * The status uses MobileResponseStatusEnum rather than a string, unlike every other field
     * here.
     */
    void setStatus(MobileResponseStatusEnum status);

    MobileResponseStatusEnum getStatus();

    /**
     * The error description is a free-text string held alongside the status.
     */
    void setErrorDescription(String error_description);

    String getErrorDescription();

}
