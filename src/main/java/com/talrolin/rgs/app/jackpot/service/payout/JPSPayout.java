/*
 * A JAXB-mapped payout element in the payout-response namespace, carrying a jackpot id, cycle id,
 * level and whole-number amount. Its annotated fields bind to XML elements, and the getters and
 * setters let code read and fill it.
 */
package com.talrolin.rgs.app.jackpot.service.payout;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlRootElement(name = "payout", namespace = "http://www.talrolin.com/jackpot/xml/payout/response")
public class JPSPayout {
	@XmlElement
	private String jackpotId;

	@XmlElement
	private long cycleId;

	/**
	 * A long, so it holds whole units only, with no decimal part.
	 */
	@XmlElement
	private long amount;

	@XmlElement
	private int level;

	public String getJackpotId() {
		return jackpotId;
	}

	public void setJackpotId(String jackpotId) {
		this.jackpotId = jackpotId;
	}

	public long getCycleId() {
		return cycleId;
	}

	public void setCycleId(long cycleId) {
		this.cycleId = cycleId;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}
