/*
 * Carries the city-level geo-location result for one IP address, mapped by the bean2xml
 * annotations to the XML node "Quova" with one lowercase, underscore-separated element per getter.
 * Each setter stores its argument unchanged and each getter returns it, so the object is only as
 * complete as whoever filled it, and String fields stay null until set. The only derived value is
 * isAOL, which reads the routing type rather than the stored aol number, so the two can disagree.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.bean2xml.annotation.XMLNode;
import com.mitatia.framework.bean2xml.annotation.XMLNodeValue;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;

/**
 * Domain Object representing the geo-location data of an IP address
 */

@XMLNode(name = "Quova")
public class IPGeoLocData implements IIPGeoLocData {

    /**
     * Unlike the String fields this is a primitive int, so it reads 0, not null, until setAOL is
     * called; isAOL never reads or writes it, so a routing type starting with "AOL" does not
     * change this number.
     */
    private int mAOL;
    private String mAREA_CODE;
    private String mASN;
    private String mCARRIER;
    private String mCITY;
    private String mCONNECTION;
    private String mCONTINENT;
    private String mCOUNTRY;
    private String mDMA;
    /**
     * The address the data describes; nothing in this class checks that it matches the address
     * that was looked up, or that it is a well-formed address string.
     */
    private String mIP_ADDRESS;
    /**
     * Source of isAOL: only its leading characters matter to that method, and they are compared
     * without regard to case.
     */
    private String mIP_ROUTING_TYPE;
    private String mIP_TYPE;
    /**
     * Coordinates are kept as text, so no numeric range or format is enforced; converting them is
     * left to whoever reads this object.
     */
    private String mLATITUDE;
    private String mLINE_SPEED;
    private String mLONGITUDE;
    private String mMESSAGE;
    private String mMSA;
    private String mPMSA;
    private String mREGION;
    /**
     * The return code and message are stored as received and never interpreted here, so an object
     * describing a failed lookup can still be built, with its other fields left null.
     */
    private String mRETURN_CODE;
    private String mSECOND_LEVEL_DOMAIN;
    private String mSTATE;
    private String mTIMEZONE;
    private String mTOP_LEVEL_DOMAIN;
    private String mZIP;
    private String anonymizerStatus;
    
    
    /**
     * The "aol" element carries this stored number, while isAOL gives a boolean computed from the
     * routing type; a caller wanting the routing-based answer must use isAOL, not this getter.
     */
    @XMLNodeValue(name = "aol")
    public int getAOL() {
        return mAOL;
    }


    public void setAOL(int maol) {
        this.mAOL = maol;
    }


    @XMLNodeValue(name = "area_code")
    public String getAREA_CODE() {
        return mAREA_CODE;
    }


    public void setAREA_CODE(String mareaCode) {
        this.mAREA_CODE = mareaCode;
    }


    @XMLNodeValue(name = "asn")
    public String getASN() {
        return mASN;
    }


    public void setASN(String mASN) {
        this.mASN = mASN;
    }


    @XMLNodeValue(name = "carrier")
    public String getCARRIER() {
        return mCARRIER;
    }


    public void setCARRIER(String mCARRIER) {
        this.mCARRIER = mCARRIER;
    }


    @XMLNodeValue(name = "city")
    public String getCITY() {
        return mCITY;
    }


    public void setCITY(String mcity) {
        this.mCITY = mcity;
    }


    @XMLNodeValue(name = "connection")
    public String getCONNECTION() {
        return mCONNECTION;
    }


    public void setCONNECTION(String mCONNECTION) {
        this.mCONNECTION = mCONNECTION;
    }


    @XMLNodeValue(name = "continent")
    public String getCONTINENT() {
        return mCONTINENT;
    }


    public void setCONTINENT(String mCONTINENT) {
        this.mCONTINENT = mCONTINENT;
    }


    @XMLNodeValue(name = "country")
    public String getCOUNTRY() {
        return mCOUNTRY;
    }


    public void setCOUNTRY(String mcountry) {
        this.mCOUNTRY = mcountry;
    }


    @XMLNodeValue(name = "dma")
    public String getDMA() {
        return mDMA;
    }


    public void setDMA(String mDMA) {
        this.mDMA = mDMA;
    }


    @XMLNodeValue(name = "ip_address")
    public String getIP_ADDRESS() {
        return mIP_ADDRESS;
    }


    public void setIP_ADDRESS(String mIP_ADDRESS) {
        this.mIP_ADDRESS = mIP_ADDRESS;
    }


    @XMLNodeValue(name = "ip_routing_type")
    public String getIP_ROUTING_TYPE() {
        return mIP_ROUTING_TYPE;
    }


    public void setIP_ROUTING_TYPE(String mIP_ROUTING_TYPE) {
        this.mIP_ROUTING_TYPE = mIP_ROUTING_TYPE;
    }


    @XMLNodeValue(name = "ip_type")
    public String getIP_TYPE() {
        return mIP_TYPE;
    }


    public void setIP_TYPE(String mIP_TYPE) {
        this.mIP_TYPE = mIP_TYPE;
    }


    @XMLNodeValue(name = "latitude")
    public String getLATITUDE() {
        return mLATITUDE;
    }


    public void setLATITUDE(String mlatitude) {
        this.mLATITUDE = mlatitude;
    }


    @XMLNodeValue(name = "line_speed")
    public String getLINE_SPEED() {
        return mLINE_SPEED;
    }


    public void setLINE_SPEED(String mLINE_SPEED) {
        this.mLINE_SPEED = mLINE_SPEED;
    }


    @XMLNodeValue(name = "longitude")
    public String getLONGITUDE() {
        return mLONGITUDE;
    }


    public void setLONGITUDE(String mlongitude) {
        this.mLONGITUDE = mlongitude;
    }


    @XMLNodeValue(name = "message")
    public String getMESSAGE() {
        return mMESSAGE;
    }


    public void setMESSAGE(String mMESSAGE) {
        this.mMESSAGE = mMESSAGE;
    }


    @XMLNodeValue(name = "msa")
    public String getMSA() {
        return mMSA;
    }


    public void setMSA(String mmsa) {
        this.mMSA = mmsa;
    }


    @XMLNodeValue(name = "pmsa")
    public String getPMSA() {
        return mPMSA;
    }


    public void setPMSA(String mPMSA) {
        this.mPMSA = mPMSA;
    }


    @XMLNodeValue(name = "region")
    public String getREGION() {
        return mREGION;
    }


    public void setREGION(String mREGION) {
        this.mREGION = mREGION;
    }


    @XMLNodeValue(name = "return_code")
    public String getRETURN_CODE() {
        return mRETURN_CODE;
    }


    public void setRETURN_CODE(String mRETURN_CODE) {
        this.mRETURN_CODE = mRETURN_CODE;
    }


    @XMLNodeValue(name = "second_level_domain")
    public String getSECOND_LEVEL_DOMAIN() {
        return mSECOND_LEVEL_DOMAIN;
    }


    public void setSECOND_LEVEL_DOMAIN(String mSECOND_LEVEL_DOMAIN) {
        this.mSECOND_LEVEL_DOMAIN = mSECOND_LEVEL_DOMAIN;
    }


    @XMLNodeValue(name = "state")
    public String getSTATE() {
        return mSTATE;
    }


    public void setSTATE(String mstate) {
        this.mSTATE = mstate;
    }


    @XMLNodeValue(name = "timezone")
    public String getTIMEZONE() {
        return mTIMEZONE;
    }


    public void setTIMEZONE(String mTIMEZONE) {
        this.mTIMEZONE = mTIMEZONE;
    }


    @XMLNodeValue(name = "top_level_domain")
    public String getTOP_LEVEL_DOMAIN() {
        return mTOP_LEVEL_DOMAIN;
    }


    public void setTOP_LEVEL_DOMAIN(String mTOP_LEVEL_DOMAIN) {
        this.mTOP_LEVEL_DOMAIN = mTOP_LEVEL_DOMAIN;
    }


    @XMLNodeValue(name = "zip")
    public String getZIP() {
        return mZIP;
    }


    public void setZIP(String mzip) {
        this.mZIP = mzip;
    }

	@XMLNodeValue(name = "anonymizer_status")
	public String getAnonymizerStatus() {
		return anonymizerStatus;
	}

	public void setAnonymizerStatus(String anonymizerStatus) {
		this.anonymizerStatus = anonymizerStatus;
	}

    /**
     * Returns true when the IP routing type starts with AOL
     * @return whether the routing type is AOL
     */
    public boolean isAOL() {
        // A null routing type, the state until setIP_ROUTING_TYPE is given a value, yields false
        // instead of a NullPointerException.
        if (null != mIP_ROUTING_TYPE) {
            // Upper-casing first makes the prefix test case-insensitive: "aol-pop" becomes
            // "AOL-POP" and returns true, while "fixed" returns false, and "non-aol" also returns
            // false because only the start of the string is compared; an empty string returns
            // false.
            return mIP_ROUTING_TYPE.toUpperCase().startsWith("AOL");
        } else {
            return false;
        }
    }
}
