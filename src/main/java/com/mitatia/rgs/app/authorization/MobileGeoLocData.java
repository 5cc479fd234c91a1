/*
 * Holds the result of a mobile number location lookup and maps it to an XML node, one element per
 * annotated getter. Four groups of operator data, for the number range holder, the servicing
 * operator, the IMSI operator and the HLR, each carry MCC, MNC, an ID, operator name, country,
 * time zone name and time zone. Status, error text and the presence, roaming and ported flags sit
 * beside them. Setters carry no XML annotation, so the getters alone decide the element names
 * written. MobileGameValidator reads the servicing country from here during its mobile check.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.bean2xml.annotation.XMLNode;
import com.mitatia.framework.bean2xml.annotation.XMLNodeValue;
import com.mitatia.rgs.app.authorization.interfaces.IMobileGeoLocData;

/**
 * The element name comes from this annotation, not from the class name.
 */
@XMLNode(name = "Tyntec")
public class MobileGeoLocData implements IMobileGeoLocData {
	private String messageRef;
	/**
	 * The enum is not written through its own getter; getStatusAsString supplies the Status
	 * element instead.
	 */
	private MobileResponseStatusEnum status;
	private String errorDescription;
	// Number Range Holder fields.
	private String NumberRangerHolderMCC;
	private String NumberRangerHolderMNC;
	private String NumberRangerHolderTyntecID;
	private String NumberRangerHolderOperatorName;
	private String NumberRangerHolderCountry;
	private String NumberRangerHolderTimeZoneName;
	private String NumberRangerHolderTimeZone;
	// Servicing Operator fields
	private String ServicingMCC;
	private String ServicingMNC;
	private String ServicingTyntecID;
	private String ServicingOperatorName;
	private String ServicingCountry;
	private String ServicingTimeZoneName;
	private String ServicingTimeZone;
	// IMSI Operator fields
	private String IMSIMCC;
	private String IMSIMNC;
	private String IMSITyntecID;
	private String IMSIOperatorName;
	private String IMSICountry;
	private String IMSITimeZoneName;
	private String IMSITimeZone;
	// HLR fields.
	private String HLRMCC;
	private String HLRMNC;
	private String HLRTyntecID;
	private String HLROperatorName;
	private String HLRCountry;
	private String HLRTimeZoneName;
	private String HLRTimeZone;
	/**
	 * These three flags read as false when their setters are never called.
	 */
	private boolean presence;
	private boolean roaming;
	private boolean ported;
	/**
	 * Written as the element Ss7ErrorCode, with a capital S unlike the field.
	 */
	private String ss7ErrorCode;

	@Override
	@XMLNodeValue(name = "messageRef")
	public String getMessageRef() {
		return messageRef;
	}

	@Override
	public void setMessageRef(String messageRef) {
		this.messageRef = messageRef;
	}

	@Override
	@XMLNodeValue(name = "NumberRangerHolderMCC")
	public String getNumberRangerHolderMCC() {
		return NumberRangerHolderMCC;
	}

	@Override
	public void setNumberRangerHolderMCC(String numberRangerHolderMCC) {
		NumberRangerHolderMCC = numberRangerHolderMCC;
	}

	@Override
	@XMLNodeValue(name = "NumberRangerHolderMNC")
	public String getNumberRangerHolderMNC() {
		return NumberRangerHolderMNC;
	}

	@Override
	public void setNumberRangerHolderMNC(String numberRangerHolderMNC) {
		NumberRangerHolderMNC = numberRangerHolderMNC;
	}

	@Override
	@XMLNodeValue(name = "NumberRangerHolderTyntecID")
	public String getNumberRangerHolderTyntecID() {
		return NumberRangerHolderTyntecID;
	}

	@Override
	public void setNumberRangerHolderTyntecID(
			String numberRangerHolderTyntecID) {
		NumberRangerHolderTyntecID = numberRangerHolderTyntecID;
	}

	/**
	 * The element name is shortened to NumberRangerHolderOpName, so the XML carries that name
	 * rather than one built from the getter.
	 */
	@Override
	@XMLNodeValue(name = "NumberRangerHolderOpName")
	public String getNumberRangerHolderOperatorName() {
		return NumberRangerHolderOperatorName;
	}

	@Override
	public void setNumberRangerHolderOperatorName(
			String numberRangerHolderOperatorName) {
		NumberRangerHolderOperatorName = numberRangerHolderOperatorName;
	}

	@Override
	@XMLNodeValue(name = "NumberRangerHolderCountry")
	public String getNumberRangerHolderCountry() {
		return NumberRangerHolderCountry;
	}

	@Override
	public void setNumberRangerHolderCountry(String numberRangerHolderCountry) {
		NumberRangerHolderCountry = numberRangerHolderCountry;
	}

	/**
	 * TZName here and TZ in the next getter stand for the time zone name and time zone of this
	 * group; the same shortening repeats in the servicing, IMSI and HLR groups.
	 */
	@Override
	@XMLNodeValue(name = "NumberRangerHolderTZName")
	public String getNumberRangerHolderTimeZoneName() {
		return NumberRangerHolderTimeZoneName;
	}

	@Override
	public void setNumberRangerHolderTimeZoneName(
			String numberRangerHolderTimeZoneName) {
		NumberRangerHolderTimeZoneName = numberRangerHolderTimeZoneName;
	}

	@Override
	@XMLNodeValue(name = "NumberRangerHolderTZ")
	public String getNumberRangerHolderTimeZone() {
		return NumberRangerHolderTimeZone;
	}

	@Override
	public void setNumberRangerHolderTimeZone(
			String numberRangerHolderTimeZone) {
		NumberRangerHolderTimeZone = numberRangerHolderTimeZone;
	}

	@Override
	@XMLNodeValue(name = "ServicingMCC")
	public String getServicingMCC() {
		return ServicingMCC;
	}

	@Override
	public void setServicingMCC(String servicingMCC) {
		ServicingMCC = servicingMCC;
	}

	@Override
	@XMLNodeValue(name = "ServicingMNC")
	public String getServicingMNC() {
		return ServicingMNC;
	}

	@Override
	public void setServicingMNC(String servicingMNC) {
		ServicingMNC = servicingMNC;
	}

	@Override
	@XMLNodeValue(name = "ServicingTyntecID")
	public String getServicingTyntecID() {
		return ServicingTyntecID;
	}

	@Override
	public void setServicingTyntecID(String servicingTyntecID) {
		ServicingTyntecID = servicingTyntecID;
	}

	@Override
	@XMLNodeValue(name = "ServicingOpName")
	public String getServicingOperatorName() {
		return ServicingOperatorName;
	}

	@Override
	public void setServicingOperatorName(String servicingOperatorName) {
		ServicingOperatorName = servicingOperatorName;
	}

	/**
	 * doMobileCheck passes this value to the alpha-3 to alpha-2 conversion, so it is expected in
	 * three-letter form.
	 */
	@Override
	@XMLNodeValue(name = "ServicingCountry")
	public String getServicingCountry() {
		return ServicingCountry;
	}

	@Override
	public void setServicingCountry(String servicingCountry) {
		ServicingCountry = servicingCountry;
	}

	@Override
	@XMLNodeValue(name = "ServicingTZName")
	public String getServicingTimeZoneName() {
		return ServicingTimeZoneName;
	}

	@Override
	public void setServicingTimeZoneName(String servicingTimeZoneName) {
		ServicingTimeZoneName = servicingTimeZoneName;
	}

	@Override
	@XMLNodeValue(name = "ServicingTZ")
	public String getServicingTimeZone() {
		return ServicingTimeZone;
	}

	@Override
	public void setServicingTimeZone(String servicingTimeZone) {
		ServicingTimeZone = servicingTimeZone;
	}

	@Override
	@XMLNodeValue(name = "IMSIMCC")
	public String getIMSIMCC() {
		return IMSIMCC;
	}

	@Override
	public void setIMSIMCC(String iMSIMCC) {
		IMSIMCC = iMSIMCC;
	}

	@Override
	@XMLNodeValue(name = "IMSIMNC")
	public String getIMSIMNC() {
		return IMSIMNC;
	}

	@Override
	public void setIMSIMNC(String iMSIMNC) {
		IMSIMNC = iMSIMNC;
	}

	@Override
	@XMLNodeValue(name = "IMSITyntecID")
	public String getIMSITyntecID() {
		return IMSITyntecID;
	}

	@Override
	public void setIMSITyntecID(String iMSITyntecID) {
		IMSITyntecID = iMSITyntecID;
	}

	@Override
	@XMLNodeValue(name = "IMSIOpName")
	public String getIMSIOperatorName() {
		return IMSIOperatorName;
	}

	@Override
	public void setIMSIOperatorName(String iMSIOperatorName) {
		IMSIOperatorName = iMSIOperatorName;
	}

	@Override
	@XMLNodeValue(name = "IMSICountry")
	public String getIMSICountry() {
		return IMSICountry;
	}

	@Override
	public void setIMSICountry(String iMSICountry) {
		IMSICountry = iMSICountry;
	}

	/**
	 * Mapped to the element IMSIZTName; anything reading the XML must use that exact name.
	 */
	@Override
	@XMLNodeValue(name = "IMSIZTName")
	public String getIMSITimeZoneName() {
		return IMSITimeZoneName;
	}

	@Override
	public void setIMSITimeZoneName(String iMSITimeZoneName) {
		IMSITimeZoneName = iMSITimeZoneName;
	}

	@Override
	@XMLNodeValue(name = "IMSITZ")
	public String getIMSITimeZone() {
		return IMSITimeZone;
	}

	@Override
	public void setIMSITimeZone(String iMSITimeZone) {
		IMSITimeZone = iMSITimeZone;
	}

	@Override
	@XMLNodeValue(name = "HLRMCC")
	public String getHLRMCC() {
		return HLRMCC;
	}

	@Override
	public void setHLRMCC(String hLRMCC) {
		HLRMCC = hLRMCC;
	}

	@Override
	@XMLNodeValue(name = "HLRMNC")
	public String getHLRMNC() {
		return HLRMNC;
	}

	@Override
	public void setHLRMNC(String hLRMNC) {
		HLRMNC = hLRMNC;
	}

	@Override
	@XMLNodeValue(name = "HLRTyntecID")
	public String getHLRTyntecID() {
		return HLRTyntecID;
	}

	@Override
	public void setHLRTyntecID(String hLRTyntecID) {
		HLRTyntecID = hLRTyntecID;
	}

	@Override
	@XMLNodeValue(name = "HLROpName")
	public String getHLROperatorName() {
		return HLROperatorName;
	}

	@Override
	public void setHLROperatorName(String hLROperatorName) {
		HLROperatorName = hLROperatorName;
	}

	@Override
	@XMLNodeValue(name = "HLRCountry")
	public String getHLRCountry() {
		return HLRCountry;
	}

	@Override
	public void setHLRCountry(String hLRCountry) {
		HLRCountry = hLRCountry;
	}

	@Override
	@XMLNodeValue(name = "HLRTZName")
	public String getHLRTimeZoneName() {
		return HLRTimeZoneName;
	}

	@Override
	public void setHLRTimeZoneName(String hLRTimeZoneName) {
		HLRTimeZoneName = hLRTimeZoneName;
	}

	@Override
	@XMLNodeValue(name = "HLRTZ")
	public String getHLRTimeZone() {
		return HLRTimeZone;
	}

	@Override
	public void setHLRTimeZone(String hLRTimeZone) {
		HLRTimeZone = hLRTimeZone;
	}

	@Override
	@XMLNodeValue(name = "presence")
	public boolean isPresence() {
		return presence;
	}

	@Override
	public void setPresence(boolean presence) {
		this.presence = presence;
	}

	@Override
	@XMLNodeValue(name = "roaming")
	public boolean isRoaming() {
		return roaming;
	}

	@Override
	public void setRoaming(boolean roaming) {
		this.roaming = roaming;
	}

	@Override
	@XMLNodeValue(name = "ported")
	public boolean isPorted() {
		return ported;
	}

	@Override
	public void setPorted(boolean ported) {
		this.ported = ported;
	}

	@Override
	@XMLNodeValue(name = "Ss7ErrorCode")
	public String getSs7ErrorCode() {
		return ss7ErrorCode;
	}

	@Override
	public void setSs7ErrorCode(String ss7ErrorCode) {
		this.ss7ErrorCode = ss7ErrorCode;
	}

	/**
	 * The enum value is kept as it is; only its string form reaches the XML.
	 */
	@Override
	public void setStatus(MobileResponseStatusEnum status) {
		this.status = status;
	}

	@Override
	public MobileResponseStatusEnum getStatus() {
		return status;
	}

	/**
	 * Writes the enum constant name, such as PEND or NORESP, because the enum does not override
	 * toString; the longer getStatusType text is not used. Status must be set before this runs,
	 * since calling toString on null throws.
	 */
	@XMLNodeValue(name = "Status")
	public String getStatusAsString() {
		return status.toString();
	}

	@Override
	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	/**
	 * The element is named ErrorDesc, shorter than the field.
	 */
	@Override
	@XMLNodeValue(name = "ErrorDesc")
	public String getErrorDescription() {
		return errorDescription;
	}

}
