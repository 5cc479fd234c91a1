/*
 * Holds one jackpot group's link to a band, band template and currency, plus the per-currency game
 * settings kept with it. The identity fields are set only through the constructors, while the
 * other fields have setters. The *ToSave methods turn unset or inactive values into their stored
 * forms (-1, null, an empty string or "N"), and toString prints those forms.
 * copyJackpotGroupDetails builds a separate instance with every field copied.
 */
package com.mitatia.rgs.admin.gameconfig.business.model;

import org.apache.commons.lang.StringUtils;

public class JackpotGroupDetails {

    private String bandId;
    private String currencyCode;
    private String bandTemplateId;
    private String status;
    private String jackpotGroupId;
    private int gameSelectionId;
    private boolean enableInd;
    private double denomAmount;
    private int defaultBetMultiplier;
    private String commaDelimitedMultipliers;
    private String baseCurrency;

    public JackpotGroupDetails() {
    }

    /**
     * The only place that sets the group, template, band, currency and status, since none of these
     * has a setter.
     */
    public JackpotGroupDetails(String jackpotGroupId, String bandTemplateId, String bandId, String currencyCode, String status) {
        this.bandId = bandId;
        this.bandTemplateId = bandTemplateId;
        this.currencyCode = currencyCode;
        this.jackpotGroupId = jackpotGroupId;
        this.status = status;
    }

    public JackpotGroupDetails(String jackpotGroupId, String currencyCode) {
        // Band, template and status stay null. A null status makes getEnableIndToSave return "N"
        // whatever enableInd holds.
        this(jackpotGroupId, null, null, currencyCode, null);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getBandId() {
        return bandId;
    }

    public String getBandTemplateId() {
        return bandTemplateId;
    }

    public String getJackpotGroupId() {
        return jackpotGroupId;
    }

    public String getStatus() {
        return status;
    }

    public void setGameSelectionId(int gameSelectionId) {
        this.gameSelectionId = gameSelectionId;
    }

    public int getGameSelectionId() {
        return gameSelectionId;
    }

    public void setEnableInd(boolean enableInd) {
        this.enableInd = enableInd;
    }

    public boolean isEnableInd() {
        return enableInd;
    }

    public void setDenomAmount(double denomAmount) {
        this.denomAmount = denomAmount;
    }

    public double getDenomAmount() {
        return denomAmount;
    }

    public void setDefaultBetMultiplier(int defaultBetMultiplier) {
        this.defaultBetMultiplier = defaultBetMultiplier;
    }

    public int getDefaultBetMultiplier() {
        return defaultBetMultiplier;
    }

    public String getCommaDelimitedMultipliers() {
        return commaDelimitedMultipliers;
    }

    public void setCommaDelimitedMultipliers(String commaDelimitedMultipliers) {
        this.commaDelimitedMultipliers = commaDelimitedMultipliers;
    }

    public String getBaseCurrency() {
		return baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	@Override
    public String toString() {
        // Prints the save forms, so an unset selection id shows as -1 and an unset denomination as
        // null. commaDelimitedMultipliers and baseCurrency are not included.
        return "JackpotGroupDetails{" +
                "bandId='" + bandId + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", bandTemplateId='" + bandTemplateId + '\'' +
                ", status='" + status + '\'' +
                ", jackpotGroupId='" + jackpotGroupId + '\'' +
                ", gameSelectionId=" + getGameSelectionIdToSave() +
                ", enableInd=" + getEnableIndToSave() +
                ", denomAmount=" + getDenomAmountToSave() +
                ", defaultBetMultiplier=" + getDefaultBetMultiplierToSave() +
                '}';
    }

    // An unset selection id is saved as -1
    public Object getGameSelectionIdToSave() {
        // Zero and negative ids both map to -1, e.g. 0 gives -1 and 7 gives 7.
        return getGameSelectionId() <= 0 ? -1 : getGameSelectionId();
    }

    // An unset denomination is saved as null
    public Object getDenomAmountToSave() {
        // Zero or negative gives null, while 0.25 is returned as a boxed Double.
        return getDenomAmount() > 0 ? getDenomAmount() : null;
    }

    // An unset multiplier is saved as null
    public Object getDefaultBetMultiplierToSave() {
        // Zero or negative gives null; 3 is returned boxed as 3.
        return getDefaultBetMultiplier() <= 0 ? null : getDefaultBetMultiplier();
    }

    // Missing multipliers are saved as an empty string
    public Object getCommaDelimitedMultipliersToSave() {
        // Null and an empty string both give "", and a non-empty string passes through unchanged.
        return getCommaDelimitedMultipliers() == null
                ? "" : getCommaDelimitedMultipliers().length() > 0 ?
                getCommaDelimitedMultipliers() : "";
    }

    public Object getEnableIndToSave() {
        // StringUtils.equalsIgnoreCase is null-safe and ignores case, so "actv" also counts. A
        // status such as "SUSP" gives "N" even when enableInd is true.
        if (StringUtils.equalsIgnoreCase(getStatus(), "ACTV")) {
            return isEnableInd() ? "Y" : "N";
        } else {
            // any status other than ACTV is saved as disabled
            return "N";
        }
    }

    /**
     * orig must be non-null. All eleven fields are copied, and the Strings it shares with orig are
     * immutable.
     */
    public static JackpotGroupDetails copyJackpotGroupDetails(JackpotGroupDetails orig) {
        // Required data.
        JackpotGroupDetails copy = new JackpotGroupDetails(orig.getJackpotGroupId(), orig.getBandTemplateId(), orig.getBandId(), orig.getCurrencyCode(), orig.getStatus());
        copy.setGameSelectionId(orig.getGameSelectionId());
        copy.setDenomAmount(orig.getDenomAmount());
        copy.setDefaultBetMultiplier(orig.getDefaultBetMultiplier());
        copy.setCommaDelimitedMultipliers(orig.getCommaDelimitedMultipliers());
        copy.setEnableInd(orig.isEnableInd());
        copy.setBaseCurrency(orig.getBaseCurrency());

        return copy;
    }
}
