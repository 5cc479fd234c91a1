/*
 * Result of a meter call: a service status plus the raw JackpotMeter and a flat list of Jackpot
 * objects built from it. MeterService fills the data only for a successful call, so any other
 * response keeps both data fields null.
 */
package com.talrolin.rgs.app.jackpot.service.meter;

import com.talrolin.jackpot.meter.model.JackpotMeter;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeterResponse implements IJackpotResponse, Serializable {
	private static final long serialVersionUID = 1L;

	private JackpotMeter jackpotMeter;
	
	private JackpotServiceStatus status;
	
	// Flattened jackpot data
	private List<Jackpot> jackpots;
	
	/**
	 * Use this rather than setJackpotMeter, which stores the meter but leaves the flattened list
	 * unchanged.
	 */
	public void set(JackpotMeter jackpotMeter) {
		this.jackpotMeter = jackpotMeter;
		this.jackpots = buildJackpot(jackpotMeter); 
	}
	
	/**
	 * Returns an immutable empty list for a null meter or one that carries an exception; otherwise
	 * it makes one Jackpot per model entry, in the same order, so a meter with three jackpots
	 * yields three.
	 */
	public static List<Jackpot> buildJackpot(JackpotMeter jackpotMeter) {
		if(jackpotMeter == null || jackpotMeter.getException() != null) {
			// Jackpot info is unavailable
			return Collections.emptyList();
		}
		// The list is presized to the model's jackpot count.
		List<Jackpot> rs = new ArrayList<Jackpot>(jackpotMeter.getJackpots().getJackpot().size());
		for(com.talrolin.jackpot.meter.model.Jackpot j: jackpotMeter.getJackpots().getJackpot())
				rs.add(new Jackpot(j));
		return rs;
	}
	
	@Override
	public JackpotServiceStatus getStatus() {
		return this.status;
	}

	@Override
	public void setStatus(JackpotServiceStatus status) {
		this.status = status;
	}

	public JackpotMeter getJackpotMeter() {
		return jackpotMeter;
	}

	public void setJackpotMeter(JackpotMeter jackpotMeter) {
		this.jackpotMeter = jackpotMeter;
	}

	public List<Jackpot> getJackpots() {
		return jackpots;
	}

	public void setJackpots(List<Jackpot> jackpots) {
		this.jackpots = jackpots;
	}
	
}
