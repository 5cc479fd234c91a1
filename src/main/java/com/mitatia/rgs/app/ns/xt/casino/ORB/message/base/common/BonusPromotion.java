package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

/**
 * Unlike the other common types, this class declares no JiBX_bindingList, yet it still carries
 * binding accessors.
 */
public class BonusPromotion {
    private String bonus;
    private String bonusType;
    private String promoType;
    /**
     * Counts and percentages are held as strings and never parsed here. A value such as "12.5"
     * reaches callers unchanged, and callers must handle number format and null themselves.
     */
    private String pointsEarned;
    private String awardTarget;
    private String percentEarned;
    
    
	/**
	 * @param percentEarned The percentEarned to set.
	 **/
	public void setPercentEarned( String percentEarned )
	{
		this.percentEarned = percentEarned;
	}
	/**
	 * @return Returns the percentEarned.
	 **/
	public String getPercentEarned()
	{
		return this.percentEarned;
	}
	/**
	 * @param pointsEarned The pointsEarned to set.
	 **/
	public void setPointsEarned( String pointsEarned )
	{
		this.pointsEarned = pointsEarned;
	}
	/**
	 * @return Returns the pointsEarned.
	 **/
	public String getPointsEarned()
	{
		return this.pointsEarned;
	}
	/**
	 * @param awardTarget The awardTarget to set.
	 **/
	public void setAwardTarget( String awardTarget )
	{
		this.awardTarget = awardTarget;
	}
	/**
	 * @return Returns the awardTarget.
	 **/
	public String getAwardTarget()
	{
		return this.awardTarget;
	}
	/**
	 * @param promoType The promoType to set.
	 **/
	public void setPromoType( String promoType )
	{
		this.promoType = promoType;
	}
	/**
	 * @return Returns the promoType.
	 **/
	public String getPromoType()
	{
		return this.promoType;
	}
	/**
	 * @param bonus The bonus to set.
	 **/
	public void setBonus( String bonus )
	{
		this.bonus = bonus;
	}
	/**
	 * @return Returns the bonus.
	 **/
	public String getBonus()
	{
		return this.bonus;
	}
	/**
	 * @return Returns the bonusType.
	 **/
	public String getBonusType() {
		return this.bonusType;
	}
	/**
	 * @param bonusType The bonusType to set.
	 **/
	public void setBonusType( String bonusType ) {
		this.bonusType = bonusType;
	}

    /**
     * Binding accessors that write and read the fields directly, skipping the public setters.
     */
    public void JiBX_access_store_bonus_1_0(String value) {
        bonus = value;
    }

    public void JiBX_access_store_bonusType_1_0(String value) {
        bonusType = value;
    }

    public void JiBX_access_store_promoType_1_0(String value) {
        promoType = value;
    }

    public void JiBX_access_store_pointsEarned_1_0(String value) {
        pointsEarned = value;
    }

    public void JiBX_access_store_awardTarget_1_0(String value) {
        awardTarget = value;
    }

    public void JiBX_access_store_percentEarned_1_0(String value) {
        percentEarned = value;
    }

    public String JiBX_access_load_bonus_1_0() {
        return bonus;
    }

    public String JiBX_access_load_bonusType_1_0() {
        return bonusType;
    }

    public String JiBX_access_load_promoType_1_0() {
        return promoType;
    }

    public String JiBX_access_load_pointsEarned_1_0() {
        return pointsEarned;
    }

    public String JiBX_access_load_awardTarget_1_0() {
        return awardTarget;
    }

    public String JiBX_access_load_percentEarned_1_0() {
        return percentEarned;
    }
}
