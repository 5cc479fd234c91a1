/*
 * Filled through its setters and written out by Gson. Every field carries @Expose, so all of them
 * appear when Gson excludes fields without that annotation. There are no getters; Gson reads the
 * fields by reflection.
 */
package com.talrolin.rgs.util.dto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One page of the eInstant game catalogue: the reveal summaries on the page, how many items lie
 * before and after it, and the URL of each page by page number.
 */
public class CatalogPageDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@Expose
	private String nextPageUrl;

	@Expose
	private String previousPageUrl;

	/**
	 * Count of catalogue items after this page; previousItems counts the items before it.
	 */
	@Expose
	private Integer nextItems;

	@Expose
	private Integer previousItems;

	/**
	 * Gson writes the integer page numbers as JSON object keys, which are strings, so page 2
	 * becomes the key "2".
	 */
	@Expose
	private Map<Integer, String> pageUrls;

	@Expose
	private List<RevealDetailDTO> revealSummaries;

	public void setNextPageUrl(String nextPageUrl) {
		this.nextPageUrl = nextPageUrl;
	}

	public void setPreviousPageUrl(String previousPageUrl) {
		this.previousPageUrl = previousPageUrl;
	}

	public void setNextItems(Integer nextItems) {
		this.nextItems = nextItems;
	}

	public void setPreviousItems(Integer previousItems) {
		this.previousItems = previousItems;
	}

	public void setPageUrls(Map<Integer, String> pageUrls) {
		this.pageUrls = pageUrls;
	}

	public void setRevealSummaries(List<RevealDetailDTO> revealSummaries) {
		this.revealSummaries = revealSummaries;
	}
}
