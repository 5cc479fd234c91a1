/*
 * Extends SummaryRecord with a session count, 0 when unset, and a total kept as text rather than a
 * number; both are stored and returned unchanged.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

public class SearchSummaryRecord extends SummaryRecord {


	private int sessionCountSummary;
	private String total;
	
	public int getSessionCountSummary() {
		return sessionCountSummary;
	}
	public void setSessionCountSummary(final int sessionCountSummary) {
		this.sessionCountSummary = sessionCountSummary;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(final String total) {
		this.total = total;
	}

	

}
