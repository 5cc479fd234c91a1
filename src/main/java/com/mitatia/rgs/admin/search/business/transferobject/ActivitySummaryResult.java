/*
 * Serializable holder that pairs a list of summary records with a summary helper, both set and
 * read through plain accessors that hold no logic.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.admin.search.business.dao.SummaryHelper;

import java.io.Serializable;
import java.util.List;

public class ActivitySummaryResult implements Serializable {
	
    private List<SummaryRecord> summaryRecords;    
    /**
     * Serializing an instance with a non-null helper also needs the helper's class to be
     * serializable.
     */
    private SummaryHelper summaryHelper;    

	public void setSummaryRecords(List<SummaryRecord> summaryRecords) {
		this.summaryRecords = summaryRecords;
	}

	public List<SummaryRecord> getSummaryRecords() {
		return this.summaryRecords;
	}

	public void setSummaryHelper(SummaryHelper summaryHelper) {
		this.summaryHelper = summaryHelper;
	}

	public SummaryHelper getSummaryHelper() {
		return summaryHelper;
	}

}
