/*
 * Carries one reveal's catalogue entry: identity and version, RTP figures, the prices and spots on
 * offer, prize lists and display data. Every instance field is @Expose, and all but nine carry
 * WinningOddsOnlyExclude. Serializing through WinningOddsOnlyStrategy therefore leaves only id,
 * versionId, externalId, the five RTP strings and prizeDetails. RevealDetailComparator sorts lists
 * of these by releaseDate and name, and RevealDetailPageDTO wraps a page of them.
 */
package com.talrolin.rgs.util.dto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Applies to Reveal of a Theme.
 */
public class RevealDetailDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized copies readable after fields are added;
	 * change it only when old forms must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	@Expose
	private Integer id;

	@Expose
	private Integer versionId;

	@Expose
	private String externalId;

	/**
	 * The RTP values are held as text, so any numeric comparison needs parsing first.
	 */
	@Expose
	private String singleRTP;

	@Expose
	private String maxRTP;

	@Expose
	private String minRTP;

	@Expose
	private String maxSingleRTP;

	@Expose
	private String minSingleRTP;

	/**
	 * Both RevealDetailComparator orders read this field: the Name order throws on a null name,
	 * and the ReleaseDate order uses it as tie-breaker.
	 */
	@Expose
	@WinningOddsOnlyExclude
	private String name;

	@Expose
	@WinningOddsOnlyExclude
	private String version;

	@Expose
	@WinningOddsOnlyExclude
	private String description;

    @Expose
    @WinningOddsOnlyExclude
    private String organizationName;

	@Expose
	@WinningOddsOnlyExclude
	private Integer productId;

	/**
	 * The same productId and lotteryGridNumber pair appears in WagerDTO, where both are recon
	 * fields.
	 */
	@Expose
	@WinningOddsOnlyExclude
	private Integer lotteryGridNumber;

	@Expose
	@WinningOddsOnlyExclude
	private Long price;

	/**
	 * These single entries are kept apart from the prizeStructure and prizeTable lists below.
	 * Nothing in this class derives one from the other, so whoever fills the DTO must keep them in
	 * step.
	 */
	@Expose
	@WinningOddsOnlyExclude
	private PrizeDTO topPrizeStructure;

	@Expose
	@WinningOddsOnlyExclude
	private PrizeDTO topPrizeTable;

	/**
	 * Compared as a Long by the ReleaseDate order, with larger values first.
	 */
	@Expose
	@WinningOddsOnlyExclude
	private Long releaseDate;

	@Expose
	@WinningOddsOnlyExclude
	private Long numberOfUnsoldWagers;

	@Expose
	@WinningOddsOnlyExclude
	private Long numberOfRemainingWinners;

	@Expose
	@WinningOddsOnlyExclude
	private String currentLogo;

	/**
	 * Game groups here are text, while PrizeDetailsDTO names a group by an int GAME_GROUP_ code;
	 * no mapping between them lives in this class.
	 */
	@Expose
	@WinningOddsOnlyExclude
	private List<String> gameGroups;

	/**
	 * This is the only field with an initializer, so a new instance reports false here while the
	 * other wrapper fields start null. The setter can still store null.
	 */
	@Expose
	@WinningOddsOnlyExclude
	private Boolean progressiveJackpot = false;

	@Expose
	@WinningOddsOnlyExclude
	private Long height;

	@Expose
	@WinningOddsOnlyExclude
	private Long width;

	@Expose
	@WinningOddsOnlyExclude
	private String contentType;

	@Expose
	@WinningOddsOnlyExclude
	private List<String> themes;

	@Expose
	@WinningOddsOnlyExclude
	private List<String> locales;

	@Expose
	@WinningOddsOnlyExclude
	private List<PrizeDTO> prizeStructure;

	@Expose
	@WinningOddsOnlyExclude
	private List<PrizeDTO> prizeTable;

	/**
	 * Nothing here checks that defaultPrice is one of availablePrices, or that
	 * defaultNumberOfSpots is one of availableNumberOfSpots, so each pair must be filled together.
	 */
	@Expose
	@WinningOddsOnlyExclude
	private List<Long> availablePrices;

	@Expose
	@WinningOddsOnlyExclude
	private List<Long> availableNumberOfSpots;

	@Expose
	@WinningOddsOnlyExclude
	private Long defaultPrice;

	@Expose
	@WinningOddsOnlyExclude
	private Long defaultNumberOfSpots;

	/**
	 * This is the one list not marked WinningOddsOnlyExclude, so each PrizeDetailsDTO in it
	 * reaches the winning-odds export, where its own prizeTable is in turn skipped.
	 */
	@Expose
	private List<PrizeDetailsDTO> prizeDetails;

	@Expose
	@WinningOddsOnlyExclude
	private String revealData;

	/**
	 * Gson reads and writes the fields themselves, not these accessors, so renaming a field
	 * changes its JSON key even if the getter name stays.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getVersionId() {
		return versionId;
	}

    public void setVersionId(Integer versionId) {
		this.versionId = versionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public PrizeDTO getTopPrizeStructure() {
		return topPrizeStructure;
	}

	public void setTopPrizeStructure(PrizeDTO topPrizeStructure) {
		this.topPrizeStructure = topPrizeStructure;
	}

	public PrizeDTO getTopPrizeTable() {
		return topPrizeTable;
	}

	public void setTopPrizeTable(PrizeDTO topPrizeTable) {
		this.topPrizeTable = topPrizeTable;
	}

	public Long getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(Long releaseDate) {
		this.releaseDate = releaseDate;
	}

	public Long getNumberOfUnsoldWagers() {
		return numberOfUnsoldWagers;
	}

	public void setNumberOfUnsoldWagers(Long numberOfUnsoldWagers) {
		this.numberOfUnsoldWagers = numberOfUnsoldWagers;
	}

	public Long getNumberOfRemainingWinners() {
		return numberOfRemainingWinners;
	}

	public void setNumberOfRemainingWinners(Long numberOfRemainingWinners) {
		this.numberOfRemainingWinners = numberOfRemainingWinners;
	}

	public String getCurrentLogo() {
		return currentLogo;
	}

	public void setCurrentLogo(String currentLogo) {
		this.currentLogo = currentLogo;
	}

	public List<String> getGameGroups() {
		return gameGroups;
	}

	public void setGameGroups(List<String> gameGroups) {
		this.gameGroups = gameGroups;
	}

	public Boolean getProgressiveJackpot() {
		return progressiveJackpot;
	}

	public void setProgressiveJackpot(Boolean progressiveJackpot) {
		this.progressiveJackpot = progressiveJackpot;
	}

	public Long getHeight() {
		return height;
	}

	public void setHeight(Long height) {
		this.height = height;
	}

	public Long getWidth() {
		return width;
	}

	public void setWidth(Long width) {
		this.width = width;
	}

	public String getContentType() {
		return contentType;
	}

    public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public List<String> getThemes() {
		return themes;
	}

	public void setThemes(List<String> themes) {
		this.themes = themes;
	}

	public List<String> getLocales() {
		return locales;
	}

	public void setLocales(List<String> locales) {
		this.locales = locales;
	}

	public List<PrizeDTO> getPrizeStructure() {
		return prizeStructure;
	}

	public void setPrizeStructure(List<PrizeDTO> prizeStructure) {
		this.prizeStructure = prizeStructure;
	}

	public List<PrizeDTO> getPrizeTable() {
		return prizeTable;
	}

	public void setPrizeTable(List<PrizeDTO> prizeTable) {
		this.prizeTable = prizeTable;
	}

	public List<Long> getAvailablePrices() {
		return availablePrices;
	}

	public void setAvailablePrices(List<Long> availablePrices) {
		this.availablePrices = availablePrices;
	}

	public List<Long> getAvailableNumberOfSpots() {
		return availableNumberOfSpots;
	}

	public void setAvailableNumberOfSpots(List<Long> availableNumberOfSpots) {
		this.availableNumberOfSpots = availableNumberOfSpots;
	}

	public Long getDefaultNumberOfSpots() {
		return defaultNumberOfSpots;
	}

	public void setDefaultNumberOfSpots(Long defaultNumberOfSpots) {
		this.defaultNumberOfSpots = defaultNumberOfSpots;
	}

	/**
	 * Returns the stored list, not a copy, so edits by a caller change this DTO; the same holds
	 * for the other list getters and setters.
	 */
	public List<PrizeDetailsDTO> getPrizeDetails() {
		return prizeDetails;
	}

	public void setPrizeDetails(List<PrizeDetailsDTO> prizeDetails) {
		this.prizeDetails = prizeDetails;
	}

	/**
	 * It has reveal data needed for reveal.
	 */
	public String getRevealData() {
		return revealData;
	}

	public void setRevealData(String revealData) {
		this.revealData = revealData;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public Long getDefaultPrice() {
		return defaultPrice;
	}

	public void setDefaultPrice(Long defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	/**
	 * Nothing here checks that minRTP is no more than maxRTP, or that minSingleRTP is no more than
	 * maxSingleRTP; the strings are stored as given.
	 */
	public String getSingleRTP() {
		return singleRTP;
	}

	public void setSingleRTP(String singleRTP) {
		this.singleRTP = singleRTP;
	}

	public String getMaxRTP() {
		return maxRTP;
	}

	public void setMaxRTP(String maxRTP) {
		this.maxRTP = maxRTP;
	}

	public String getMinRTP() {
		return minRTP;
	}

	public void setMinRTP(String minRTP) {
		this.minRTP = minRTP;
	}

	public String getMaxSingleRTP() {
		return maxSingleRTP;
	}

	public void setMaxSingleRTP(String maxSingleRTP) {
		this.maxSingleRTP = maxSingleRTP;
	}

	public String getMinSingleRTP() {
		return minSingleRTP;
	}

	public void setMinSingleRTP(String minSingleRTP) {
		this.minSingleRTP = minSingleRTP;
	}

}
