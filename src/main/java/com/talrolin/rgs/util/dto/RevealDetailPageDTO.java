/*
 * Wraps one page of RevealDetailDTO results with URL and count fields for the next and previous
 * page. None of its fields carry @Expose, so a Gson instance that requires @Expose writes none of
 * them.
 */
package com.talrolin.rgs.util.dto;

import java.io.Serializable;
import java.util.List;

public class RevealDetailPageDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nextPageUrl;

	private String previousPageUrl;

	private Integer nextItems;

	private Integer previousItems;

	/**
	 * The order of this list is set by whoever fills it, for example with a
	 * RevealDetailComparator; this class does not sort.
	 */
	private List<RevealDetailDTO> revealDetails;

	public String getNextPageUrl() {
		return nextPageUrl;
	}

	public void setNextPageUrl(String nextPageUrl) {
		this.nextPageUrl = nextPageUrl;
	}

	public String getPreviousPageUrl() {
		return previousPageUrl;
	}

	public void setPreviousPageUrl(String previousPageUrl) {
		this.previousPageUrl = previousPageUrl;
	}

	public Integer getNextItems() {
		return nextItems;
	}

	public void setNextItems(Integer nextItems) {
		this.nextItems = nextItems;
	}

	public Integer getPreviousItems() {
		return previousItems;
	}

	public void setPreviousItems(Integer previousItems) {
		this.previousItems = previousItems;
	}

	public List<RevealDetailDTO> getRevealDetails() {
		return revealDetails;
	}

	public void setRevealDetails(List<RevealDetailDTO> revealDetails) {
		this.revealDetails = revealDetails;
	}

}
