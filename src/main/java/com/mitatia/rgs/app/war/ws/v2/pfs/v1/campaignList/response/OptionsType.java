/*
 * Lists bet options, each an Option element whose attributes give a total bet and a number of
 * spins.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsType", propOrder =
{
		"option" })
public class OptionsType
      implements Serializable
{

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Option", required = true)
	protected List<Option> option;

	// Lazily creates the list and returns the live instance, which is the only way to add options.
	public List<Option> getOption()
	{
		if (option == null)
		{
			option = new ArrayList<Option>();
		}
		return this.option;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Option
	  implements Serializable
	{

		private static final long serialVersionUID = 1L;

		/**
		 * BigDecimal keeps the decimal bet exact, so 0.10 stays 0.10 rather than becoming a binary
		 * approximation.
		 */
		@XmlAttribute(name = "totalBet", required = true)
		protected BigDecimal totalBet;

		/**
		 * Primitive int defaults to 0 when unset, so a missing spins count cannot be told apart
		 * from zero.
		 */
		@XmlAttribute(name = "spins", required = true)
		protected int spins;

		public BigDecimal getTotalBet()
		{
			return this.totalBet;
		}

		public void setTotalBet(BigDecimal value)
		{
			this.totalBet = value;
		}

		public int getSpins()
		{
			return this.spins;
		}

		public void setSpins(int value)
		{
			this.spins = value;
		}

	}
}
