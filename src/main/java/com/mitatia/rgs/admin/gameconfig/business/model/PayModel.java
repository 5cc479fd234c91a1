/*
 * Mutable, serializable holder for one pay model's settings, read and written only through plain
 * getters and setters with no validation or derived values. The key fields are a numeric id, a
 * software id, a description, a maximum payline, spots, a configured flag and a reveal version id.
 */
package com.mitatia.rgs.admin.gameconfig.business.model;

import java.io.Serializable;

public class PayModel implements Serializable {

	private int payModelId;
	private String softwareId;
	private String description;
	private int maxPayline;
	private boolean configuredInd;
	private long revealVersionId;
	private int spots;
	
	/**
	 * Sets only the software id; the numeric fields stay 0, the description stays null and
	 * configuredInd stays false until set.
	 */
	public PayModel(String softwareId) {
		this.softwareId = softwareId;
	}

	public PayModel() {
		super();
	}

	public int getPayModelId() {
		return payModelId;
	}

	public void setPayModelId(int payModelId) {
		this.payModelId = payModelId;
	}

	public String getSoftwareId() {
		return softwareId;
	}

	public void setSoftwareId(String softwareId) {
		this.softwareId = softwareId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public int getMaxPayline() {
		return maxPayline;
	}

	public void setMaxPayline(int maxPayline) {
		this.maxPayline = maxPayline;
	}

	public boolean getConfiguredInd() {
		return configuredInd;
	}

	public void setConfiguredInd(boolean configuredInd) {
		this.configuredInd = configuredInd;
	}

	public long getRevealVersionId() {
		return revealVersionId;
	}

	public void setRevealVersionId(long revealVersionId) {
		this.revealVersionId = revealVersionId;
	}

	public int getSpots() {
		return spots;
	}

	public void setSpots(int spots) {
		this.spots = spots;
	}

}
