/*
 * JAXB root bean holding a transaction's currency, status and payout list, to be written as a
 * payoutResponse element in its own namespace. It has only setters, so it is built to be
 * marshalled, not read back through accessors.
 */
package com.talrolin.rgs.app.jackpot.service.payout;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot payouts of a transaction as the reconciliation stores them: currency, status and
 * one payout element per jackpot paid. Elements take the field names.
 */
@XmlType
@XmlRootElement(name = "payoutResponse", namespace = "http://www.talrolin.com/jackpot/xml/payout/response")
public class JPSPayoutResponse {
	@XmlElement
	private String currency;

	@XmlElement
	private String status;

	@XmlElement
	private List<JPSPayout> payout;

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The list is stored by reference, so later changes the caller makes to it appear in the
	 * marshalled output. A null list writes no payout elements.
	 */
	public void setPayout(List<JPSPayout> payout) {
		this.payout = payout;
	}
}
