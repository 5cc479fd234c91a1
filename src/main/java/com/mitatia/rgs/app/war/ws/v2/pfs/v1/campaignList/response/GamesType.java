/*
 * Holds games as repeated Game elements, each carrying its software identifier in a required
 * softwareId attribute.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GamesType", propOrder =
{
		"game" })
public class GamesType
      implements Serializable
{

	private final static long serialVersionUID = 1L;

	@XmlElement(name = "Game", required = true)
	protected List<Game> game;

	// Lazily creates and returns the live list; callers add games through it because no setter
	// exists.
	public List<Game> getGame()
	{
		if (game == null)
		{
			game = new ArrayList<Game>();
		}
		return this.game;
	}

	// Anonymous XML type: a Game element has no content, only the softwareId attribute.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Game
	  implements Serializable
	{

		private final static long serialVersionUID = 1L;

		@XmlAttribute(name = "softwareId", required = true)
		protected String softwareId;

		public String getSoftwareId()
		{
			return this.softwareId;
		}

		public void setSoftwareId(String value)
		{
			this.softwareId = value;
		}
	}
}
