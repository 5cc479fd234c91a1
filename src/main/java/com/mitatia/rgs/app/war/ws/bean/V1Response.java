/*
 * A mutable JSON bean whose status is a WSOperationStatusEnum. Each row is a Rows holding Pair
 * entries, which are added through Rows.getPairs because Rows has no setter.
 */
package com.mitatia.rgs.app.war.ws.bean;

import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of a v1 operation called through the flow servlet, written back as JSON: the
 * operation status and its result rows, each row a list of name/value pairs.
 */
public class V1Response {

	private WSOperationStatusEnum status;
	/**
	 * Kept exactly as setResults stored it; unlike a row's pairs, no list is created here on
	 * demand.
	 */
	private List<Rows> results;

	public WSOperationStatusEnum getStatus() {
		return status;
	}

	public void setStatus(WSOperationStatusEnum status) {
		this.status = status;
	}

	/**
	 * Null when the operation returned no values.
	 */
	public List<Rows> getResults() {
		return results;
	}

	public void setResults(List<Rows> results) {
		this.results = results;
	}

	/**
	 * One result row of the operation.
	 */
	public static class Rows {

		private List<Pair> pairs;

		/**
		 * Returns the live list of the row's pairs, created on first use; callers add to it.
		 */
		public List<Pair> getPairs() {
			// A row that never had a pair added still answers an empty list, never null.
			if (pairs == null) {
				pairs = new ArrayList<>();
			}
			return pairs;
		}

	}

}
