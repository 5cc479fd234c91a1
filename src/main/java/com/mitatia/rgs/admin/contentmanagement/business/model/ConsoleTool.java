/*
 * Mutable data holder for one console tool entry: display settings such as location, background
 * colour, size and units, plus the console type, version, URLs and state flags that
 * ConsoleToolServiceImpl passes to and from the DAO. Each field has a plain getter and setter with
 * no validation, so unset ints read 0, booleans false and references null. The service reads
 * removeInd together with referenceId to decide whether an entry is sent to the DAO on save. It
 * also reads skinCode from the first entry of a batch to choose which skin's cache to flush.
 */
package com.mitatia.rgs.admin.contentmanagement.business.model;

import java.util.Date;

public class ConsoleTool {

	private String	skinCode;
	private int		skinChannelPresId;
	private String	location;
	private String	bgColor;
	private int		width;
	private int		height;
	private Date	uploadedDate;
	/**
	 * Boolean flags are read through get-style methods such as getEnabledInd, but currentInd is
	 * read through isCurrentInd.
	 */
	private boolean enabledInd;
	private String	consoleType;
	private boolean currentInd;
	private boolean removeInd;
	/**
	 * On save, an entry with removeInd true and a referenceId of 0 or less is left out of the
	 * batch. For example, removeInd true with referenceId 0 is dropped, while removeInd true with
	 * referenceId 7 is passed to the DAO.
	 */
	private int referenceId;

	private String techCode;
	private int consoleVersion;
	private String consoleUrl;
	private String urlParamWhitelist;
	private String lobbyUrl;
	private boolean resizableInd;
	/**
	 * The unit strings are kept apart from the int width and height and are not checked against
	 * them here.
	 */
	private String gcHeightUnit;
	private String gcWidthUnit;
	private int timeout;

	public boolean getRemoveInd() {
		return removeInd;
	}

	public void setRemoveInd(boolean removeInd) {
		this.removeInd = removeInd;
	}

	public void setReferenceId(int referenceId) {
		this.referenceId = referenceId;
	}

	public int getReferenceId() {
		return referenceId;
	}

	public String getSkinCode() {
		return skinCode;
	}

	public void setSkinCode(String skinCode) {
		this.skinCode = skinCode;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public Date getUploadedDate() {
		return uploadedDate;
	}

	public void setUploadedDate(Date uploadedDate) {
		this.uploadedDate = uploadedDate;
	}

	public boolean getEnabledInd() {
		return enabledInd;
	}

	public void setEnabledInd(boolean enabledInd) {
		this.enabledInd = enabledInd;
	}

	public String getConsoleType() {
		return consoleType;
	}

	public void setConsoleType(String consoleType) {
		this.consoleType = consoleType;
	}

	public void setCurrentInd(boolean currentInd) {
		this.currentInd = currentInd;
	}

	public boolean isCurrentInd() {
		return currentInd;
	}

	public int getSkinChannelPresId() {
		return skinChannelPresId;
	}

	public void setSkinChannelPresId(int skinChannelPresId) {
		this.skinChannelPresId = skinChannelPresId;
	}

	public String getTechCode() {
		return techCode;
	}

	public void setTechCode(String techCode) {
		this.techCode = techCode;
	}

	public int getConsoleVersion() {
		return consoleVersion;
	}

	public void setConsoleVersion(int consoleVersion) {
		this.consoleVersion = consoleVersion;
	}

	public String getConsoleUrl() {
		return consoleUrl;
	}

	public void setConsoleUrl(String consoleUrl) {
		this.consoleUrl = consoleUrl;
	}

	public String getUrlParamWhitelist() {
		return urlParamWhitelist;
	}

	public void setUrlParamWhitelist(String urlParamWhitelist) {
		this.urlParamWhitelist = urlParamWhitelist;
	}

	public String getLobbyUrl() {
		return lobbyUrl;
	}

	public void setLobbyUrl(String lobbyUrl) {
		this.lobbyUrl = lobbyUrl;
	}

	public boolean getResizableInd() {
		return resizableInd;
	}

	public void setResizableInd(boolean resizableInd) {
		this.resizableInd = resizableInd;
	}

	public String getGcHeightUnit() {
		return gcHeightUnit;
	}

	public void setGcHeightUnit(String gcHeightUnit) {
		this.gcHeightUnit = gcHeightUnit;
	}

	public String getGcWidthUnit() {
		return gcWidthUnit;
	}

	public void setGcWidthUnit(String gcWidthUnit) {
		this.gcWidthUnit = gcWidthUnit;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}



}
