/*
 * Records one played wager: the reveal and product it was on, the channel and currency, the amount
 * and play time, the outcome and any prize. Eleven fields carry ReconInclude, and WagerDTOStrategy
 * skips every field without it. Recon output serialized through that strategy therefore holds only
 * those eleven, leaving out amount, playedDate, prizeValue, the prize lists and the rest. The
 * class has no logic; its fields are plain mutable holders that start null.
 */
package com.talrolin.rgs.util.dto;

import java.io.Serializable;
import java.util.List;

public class WagerDTO implements Serializable {

    /**
     * Fixed so Java-serialized wagers stay readable after fields are added; changing it makes
     * earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * WagerDTOStrategy keeps a field only if it carries ReconInclude, so a new field is left out
     * of recon output unless annotated the same way.
     */
    @ReconInclude
    private Long revealId;

    @ReconInclude
    private Long revealVersionId;

    /**
     * organizationName and siteId have no ReconInclude and are dropped from recon output.
     */
    private String organizationName;

    @ReconInclude
    private Integer productId;

    @ReconInclude
    private Integer lotteryGridNumber;

    private Integer siteId;

    @ReconInclude
    private String revealName;

    /**
     * Neither amount nor playedDate is a recon field, so recon data identifies a wager by its ids
     * and externalTransactionId but carries no amount or play time.
     */
    private Long amount;

    private Long playedDate;

    /**
     * Gson writes the enum by its constant name, for example "BUY", so renaming a PlayType
     * constant changes recon output.
     */
    @ReconInclude
    private PlayType wagerType;

    @ReconInclude
    private String channel;

    @ReconInclude
    private String subChannel;

    @ReconInclude
    private String currency;

    /**
     * clientWagerId is not a recon field, whereas externalTransactionId below is.
     */
    private String clientWagerId;

    @ReconInclude
    private String externalTransactionId;

    /**
     * Status, error code, reveal data, scenario and result are all held as free text, with no
     * checks here.
     */
    private String revealStatus;

    private String revealErrorCode;

    private String revealData;

    private String scenario;

    private String playResult;

    /**
     * prizeValue is left out of recon but prizeDivision is kept, so recon shows the division
     * without the value.
     */
    private Long prizeValue;

    @ReconInclude
    private Integer prizeDivision;

    /**
     * Wager copies of prize lists use WagerPrizeDTO rather than the PrizeDTO lists of
     * RevealDetailDTO, and neither list is a recon field.
     */
    private List<WagerPrizeDTO> prizeTable;

    private List<WagerPrizeDTO> prizeStructure;

    private String deviceDetails;

    private String gameSessionId;

    private Long spots;

    /**
     * A Boolean that is null when never set, so unboxing it to boolean throws in that case.
     */
    private Boolean multiplier;

    public Long getRevealId() {
        return revealId;
    }

    public void setRevealId(Long revealId) {
        this.revealId = revealId;
    }

    public Long getRevealVersionId() {
        return revealVersionId;
    }

    public void setRevealVersionId(Long revealVersionId) {
        this.revealVersionId = revealVersionId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getLotteryGridNumber() {
        return lotteryGridNumber;
    }

    public void setLotteryGridNumber(Integer lotteryGridNumber) {
        this.lotteryGridNumber = lotteryGridNumber;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getRevealName() {
        return revealName;
    }

    public void setRevealName(String revealName) {
        this.revealName = revealName;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getPlayedDate() {
        return playedDate;
    }

    public void setPlayedDate(Long playedDate) {
        this.playedDate = playedDate;
    }

    public PlayType getWagerType() {
        return wagerType;
    }

    public void setWagerType(PlayType wagerType) {
        this.wagerType = wagerType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getClientWagerId() {
        return clientWagerId;
    }

    public void setClientWagerId(String clientWagerId) {
        this.clientWagerId = clientWagerId;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public String getRevealStatus() {
        return revealStatus;
    }

    public void setRevealStatus(String revealStatus) {
        this.revealStatus = revealStatus;
    }

    public String getRevealErrorCode() {
        return revealErrorCode;
    }

    public void setRevealErrorCode(String revealErrorCode) {
        this.revealErrorCode = revealErrorCode;
    }

    public String getRevealData() {
        return revealData;
    }

    public void setRevealData(String revealData) {
        this.revealData = revealData;
    }

    public String getScenario() {
        return scenario;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public String getPlayResult() {
        return playResult;
    }

    public void setPlayResult(String playResult) {
        this.playResult = playResult;
    }

    public Long getPrizeValue() {
        return prizeValue;
    }

    public void setPrizeValue(Long prizeValue) {
        this.prizeValue = prizeValue;
    }

    public Integer getPrizeDivision() {
        return prizeDivision;
    }

    public void setPrizeDivision(Integer prizeDivision) {
        this.prizeDivision = prizeDivision;
    }

    /**
     * Returns the stored list itself; the getters and setters here never copy.
     */
    public List<WagerPrizeDTO> getPrizeTable() {
        return prizeTable;
    }

    public void setPrizeTable(List<WagerPrizeDTO> prizeTable) {
        this.prizeTable = prizeTable;
    }

    public String getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public String getGameSessionId() {
        return gameSessionId;
    }

    public void setGameSessionId(String gameSessionId) {
        this.gameSessionId = gameSessionId;
    }

    public Long getSpots() {
        return spots;
    }

    public void setSpots(Long spots) {
        this.spots = spots;
    }

    public Boolean getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Boolean multiplier) {
        this.multiplier = multiplier;
    }

    public List<WagerPrizeDTO> getPrizeStructure() {
        return prizeStructure;
    }

    public void setPrizeStructure(List<WagerPrizeDTO> prizeStructure) {
        this.prizeStructure = prizeStructure;
    }

}
