package com.mitatia.rgs.admin.jackpot.business.transferobject;

import com.mitatia.rgs.common.util.DataFormatter;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Triggered wins for player based Jackpot
 * 
 * 
 */
public class JackpotWinTO extends JackpotBaseTO
{

	private static final long serialVersionUID = 1933133177089947561L;

	private String sectionId;
	private String status;
	private String jackpotCycleId;
	private String gameTitle;
	private String softwareId;
	/**
	 * This holds epoch milliseconds as text, for example "0" for midnight UTC on 1 January 1970,
	 * not a formatted date.
	 */
	private String winDateTime;
	private String operator;
	private String skin;
	private String uniqueIdentifier;
	private String currency;
	private String actualAwardAmount;
	private String paidAwardAmount;
	private String gameTxnId;
	private String jackpotTxnId;
	private String familyId;

	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * @return the jackpotCycleId
	 */
	public String getJackpotCycleId()
	{
		return jackpotCycleId;
	}

	/**
	 * @param jackpotCycleId
	 *            the jackpotCycleId to set
	 */
	public void setJackpotCycleId(String jackpotCycleId)
	{
		this.jackpotCycleId = jackpotCycleId;
	}

	/**
	 * @return the gameTitle
	 */
	public String getGameTitle()
	{
		return gameTitle;
	}

	/**
	 * @param gameTitle
	 *            the gameTitle to set
	 */
	public void setGameTitle(String gameTitle)
	{
		this.gameTitle = gameTitle;
	}

	/**
	 * @return the softwareId
	 */
	public String getSoftwareId()
	{
		return softwareId;
	}

	/**
	 * @param softwareId
	 *            the softwareId to set
	 */
	public void setSoftwareId(String softwareId)
	{
		this.softwareId = softwareId;
	}

	/**
	 * @return the winDateTime
	 */
	@Override
	public Date getWinDateTimeDate()
	{
		Date date = null;
		// A blank value gives null. A non-numeric value throws NumberFormatException from
		// Long.parseLong.
		if (!StringUtils.isBlank(winDateTime))
		{
			date = new Date(Long.parseLong(winDateTime));
		}
		return date;
	}

	/**
	 * @return the winDateTime
	 */
	@Deprecated
	public String getWinDateTime()
	{
		// A blank value gives an empty string instead of null, so the formatted output can be
		// placed directly into a page.
		if (StringUtils.isBlank(winDateTime))
		{
			return "";
		}
		Date date = new Date(Long.parseLong(winDateTime));
		return DataFormatter.getStringFromDate(date, DataFormatter.getFullDateMilliSecsFormat());
	}

	/**
	 * @param winDateTime
	 *            the winDateTime to set
	 */
	public void setWinDateTime(String winDateTime)
	{
		this.winDateTime = winDateTime;
	}

	/**
	 * @return the operator
	 */
	public String getOperator()
	{
		return operator;
	}

	/**
	 * @param operatorNSkin
	 *            "operator:skin" value, split into the operator and the skin
	 */
	public void setOperator(String operatorNSkin)
	{
		// The value is split at the first colon only, so "op:sk:x" gives operator "op" and skin
		// "sk:x". Null or text without a colon leaves both fields unchanged.
		if (operatorNSkin != null && operatorNSkin.contains(":"))
		{
			int index = operatorNSkin.indexOf(":");
			this.operator = operatorNSkin.substring(0, index);
			// This also overwrites skin, so when both setters are used the later call decides the
			// skin.
			this.skin = operatorNSkin.substring(index + 1);
		}
	}

	/**
	 * @return the skin
	 */
	public String getSkin()
	{
		return skin;
	}

	/**
	 * @param tempSkin
	 *            the skin to set
	 */
	public void setSkin(String tempSkin)
	{
		this.skin = tempSkin;
	}

	/**
	 * @return the uniqueIdentifier
	 */
	public String getUniqueIdentifier()
	{
		return uniqueIdentifier;
	}

	/**
	 * @param uniqueIdentifier
	 *            the uniqueIdentifier to set
	 */
	public void setUniqueIdentifier(String uniqueIdentifier)
	{
		this.uniqueIdentifier = uniqueIdentifier;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency()
	{
		return currency;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(String currency)
	{
		this.currency = currency;
	}

	/**
	 * @return the actualAwardAmount
	 */
	public double getActualAwardAmountAsDouble()
	{
		// Null, empty or "NaN" in any case gives 0.0, so a missing amount and a zero amount look
		// the same. "12.50" gives 12.5. Other non-numeric text, including blanks, throws
		// NumberFormatException.
		if (!StringUtils.isEmpty(this.actualAwardAmount) && !"NaN".equalsIgnoreCase(this.actualAwardAmount))
		{
			return Double.parseDouble(this.actualAwardAmount);
		}

		return 0.0;
	}

	public String getActualAwardAmount()
	{
		return this.actualAwardAmount;
	}

	/**
	 * @param actualAwardAmount
	 *            the actualAwardAmount to set
	 */
	public void setActualAwardAmount(String actualAwardAmount)
	{
		this.actualAwardAmount = actualAwardAmount;
	}

	/**
	 * @return the paidAwardAmount
	 */
	public double getPaidAwardAmountAsDouble()
	{
		if (!StringUtils.isEmpty(this.paidAwardAmount) && !"NaN".equalsIgnoreCase(this.paidAwardAmount))
		{
			// This follows the same rules as getActualAwardAmountAsDouble: null, empty or "NaN"
			// give 0.0.
			return Double.parseDouble(this.paidAwardAmount);
		}

		return 0.0;

	}

	public String getPaidAwardAmount()
	{
		return paidAwardAmount;
	}

	/**
	 * @param paidAwardAmount
	 *            the paidAwardAmount to set
	 */
	public void setPaidAwardAmount(String paidAwardAmount)
	{
		this.paidAwardAmount = paidAwardAmount;
	}

	/**
	 * @return the gameTxnId
	 */
	public String getGameTxnId()
	{
		return gameTxnId;
	}

	/**
	 * @param gameTxnId
	 *            the gameTxnId to set
	 */
	public void setGameTxnId(String gameTxnId)
	{
		this.gameTxnId = gameTxnId;
	}

	/**
	 * @return the sectionId
	 */
	public String getSectionId()
	{
		return sectionId;
	}

	/**
	 * @param sectionId
	 *            the sectionId to set
	 */
	public void setSectionId(String sectionId)
	{
		this.sectionId = sectionId;
	}

	/**
	 * @return the jackpotTxnId
	 */
	public String getJackpotTxnId()
	{
		return jackpotTxnId;
	}

	/**
	 * @param jackpotTxnId
	 *            the jackpotTxnId to set
	 */
	public void setJackpotTxnId(String jackpotTxnId)
	{
		this.jackpotTxnId = jackpotTxnId;
	}

	/** Gets the Family Id.
	 *
	 * @return Family Id.
	 */
	public String getFamilyId()
	{
		return familyId;
	}

	/** Sets the Family Id.
	 *
	 * @param pFamilyId
	 */
	public void setFamilyId(String pFamilyId)
	{
		familyId = pFamilyId;
	}
}
