/*
 * Writes the SQL for each GLE game while the game XML is walked element by element. The
 * three-argument parse loads the client config and map documents into fields first, then hands
 * over to the inherited parse. findGame later looks in those documents for the game being written.
 * traverseGame decides by element name: a game element gets its attributes read, its statements
 * written and any client configs added. A channels element is written as presentations, perhaps
 * from the map instead. Paymodel and config elements go to the parent class, and any other element
 * is walked deeper.
 */
package com.mitatia.rgs.database.build;

import java.io.File;
import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Writes the load scripts of the GLE games (GleGames.xml), one PL/SQL block per game in
 * todir/load_gt_&lt;family&gt;-&lt;number&gt;_data.sql, as {@link GameParser} does for Games.xml.
 * A GLE game takes its channel presentations from its &lt;channels&gt; element and may carry bet
 * multipliers; the sizes default to 0 where the game has none. The optional client config file
 * and client channel-presentation map file have the same family/game layout: the &lt;config&gt;
 * elements of a game in the client config file are loaded with the game, and the &lt;channels&gt;
 * of a game in the map file take the place of its own.
 */
public class GleGameParser extends GameParser {

	/**
	 * Both documents are replaced on every three-argument parse, so nothing from an earlier run
	 * reaches the next one.
	 */
	protected Document mClientConfigDoc;
	protected Document mClientCPMapDoc;

	public GleGameParser(File baseDir, File destDir) throws BuildException {
		super(baseDir, destDir);
	}

	/**
	 * Parses the client config and channel-presentation map files (the map may be null), then
	 * writes the load scripts of gameXml with them.
	 */
	public void parse(File gameXml, File clientConfigXml, File clientCPMapXml) throws BuildException {
		try {
			// clientConfigXml is required; only the map file may be null.
			mClientConfigDoc = mDocBuilder.parse(clientConfigXml);
			// Storing null rather than keeping the old document makes findGame return null, so
			// each game's own channels are used.
			mClientCPMapDoc = (clientCPMapXml == null) ? null : mDocBuilder.parse(clientCPMapXml);
		} catch (IOException ioe) {
			// Read and parse errors both become BuildException, which stops the build.
			throw new BuildException("Failed to setup", ioe);
		} catch (SAXException se) {
			throw new BuildException("Failed to parse client config", se);
		}
		parse(gameXml);
	}

	/**
	 * Appends the statements of one GLE game subtree: the game, its bet multipliers and client
	 * configs on the game element, the presentations on the channels element; paymodel and config
	 * elements are written as in {@link GameParser}.
	 */
	public void traverseGame(Node node, GameTO gameTO, StringBuffer script) {
		// Text, comment and other non-element nodes are skipped, and so is a null node.
		if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
			return;
		}
		Element element = (Element) node;
		if (node.getNodeName().equals(kGameNode)) {
			mInGame = true;
			// readGame must run before appendGame, which writes only what was copied into gameTO.
			// The family code is not read here, so gameTO must already hold it; findGame and every
			// statement use it.
			readGame(element, gameTO);
			appendGame(gameTO, script);
			Element clientGame = findGame(mClientConfigDoc, gameTO);
			if (clientGame != null) {
				// Only the direct config children of the matching client game are passed on, after
				// the game's own statements. Control then falls through to walk the game's own
				// children.
				for (Node child = clientGame.getFirstChild(); child != null; child = child.getNextSibling()) {
					if (child.getNodeName().equals(kConfigNode)) {
						super.traverseGame(child, gameTO, script);
					}
				}
			}
		} else if (node.getNodeName().equals(GameClientVersionParser.kChannelsNode)) {
			Element mapGame = findGame(mClientCPMapDoc, gameTO);
			Element channels = element;
			// getElementsByTagName searches every descendant, so the first channels element
			// anywhere under the map's game replaces the whole element from the game file.
			if (mapGame != null && mapGame.getElementsByTagName(GameClientVersionParser.kChannelsNode).getLength() > 0) {
				channels = (Element) mapGame.getElementsByTagName(GameClientVersionParser.kChannelsNode).item(0);
			}
			appendPresentations(channels, gameTO, script);
			// The return keeps the channel children from being walked again as ordinary nodes.
			return;
		} else if (node.getNodeName().equals(kPaymodelNode) || node.getNodeName().equals(kConfigNode)) {
			// The parent handles the whole subtree, so the walk does not descend further here.
			super.traverseGame(node, gameTO, script);
			return;
		}
		// Any other element, such as a family, is walked so that game elements nested at any depth
		// are reached.
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			traverseGame(child, gameTO, script);
		}
	}

	/** Copies the attributes of a GLE game element into gameTO. */
	protected void readGame(Element element, GameTO gameTO) {
		gameTO.setGameName(element.getAttribute(kGameName));
		// getAttribute returns "" for an absent attribute, and parseInt("") throws
		// NumberFormatException, so gameNumber is required.
		gameTO.setGameNumber(Integer.parseInt(element.getAttribute(kGameNumber)));
		gameTO.setGameVersion(element.getAttribute(kGameVersion));
		gameTO.setGameEngineVersion(element.getAttribute(kGameEngineVersion));
		gameTO.setHeight(getInt(element, kHeight));
		gameTO.setWidth(getInt(element, kWidth));
		gameTO.setMeterHeight(getInt(element, kMeterHeight));
		gameTO.setMeterWidth(getInt(element, kMeterWidth));
		gameTO.setValidDenom(element.getAttribute(kValidDenom));
		gameTO.setGameType(element.getAttribute(kGameType));
		gameTO.setJackpotId(element.getAttribute(kJackpotId));
		gameTO.setJackpotType(element.getAttribute(kJackpotType));
		gameTO.setLoadPrevState(element.getAttribute(kLoadPrevState));
		gameTO.setBetMultipliers(element.getAttribute(kbetMultipliers));
		String numberGenType = element.getAttribute(kNumberGeneratorType);
		// A game without numberGeneratorType is written as RNG.
		gameTO.setNumberGeneratorType("".equals(numberGenType) ? "RNG" : numberGenType);
	}

	/**
	 * Opens the block and writes the disable, insert/update and bet multiplier calls. The jackpot
	 * type is the jackpotType attribute, or M when only a jackpot id is given.
	 */
	protected void appendGame(GameTO gameTO, StringBuffer script) {
		String jackpotType = gameTO.getJackpotType();
		// For example, jackpotId "J1" with no jackpotType gives M. With no jackpotId the type
		// stays "".
		if ("".equals(jackpotType) && gameTO.getJackpotId().length() > 0) {
			jackpotType = "M";
		}
		script.append(kBegin);
		script.append(kDisableGameConfig);
		script.append("'" + gameTO.getFamilyCode() + "', ");
		script.append(gameTO.getGameNumber() + ");\n\n");

		script.append(kUpdateGame);
		script.append("'" + gameTO.getFamilyCode() + "', ");
		script.append(gameTO.getGameNumber() + ", ");
		// Single quotes are doubled only in the name and description, so O'Hara becomes 'O''Hara'
		// inside the SQL literal. Other values are written as read.
		script.append("'" + gameTO.getGameName().replace("'", "''") + "', ");
		script.append("'" + gameTO.getGameDesc().replace("'", "''") + "', ");
		script.append(gameTO.getWidth() + ", ");
		script.append(gameTO.getHeight() + ", ");
		script.append(gameTO.getMeterWidth() + ", ");
		script.append(gameTO.getMeterHeight() + ", ");
		script.append("'" + gameTO.getGameType() + "', ");
		script.append("'" + gameTO.getLoadPrevState() + "', ");
		script.append("'" + gameTO.getJackpotId() + "', ");
		script.append("'" + gameTO.getStudio() + "', ");
		script.append("'', ");
		script.append("'" + gameTO.getNumberGeneratorType() + "', ");
		script.append("'" + gameTO.getGameVersion() + "', ");
		// The engine version is written unquoted: "" becomes NULL, and "3" is written as 3.
		script.append(("".equals(gameTO.getGameEngineVersion()) ? "NULL" : gameTO.getGameEngineVersion()) + ", ");
		script.append("'' ,");
		script.append("'" + jackpotType + "');\n\n");

		// The bet multiplier call is written only when the attribute is non-empty, with its text
		// inside one quoted literal.
		if (gameTO.getBetMultipliers().length() > 0) {
			script.append(kLoadBetMultiplierConfig);
			script.append("'" + gameTO.getFamilyCode() + "', ");
			script.append(gameTO.getGameNumber() + ", ");
			script.append("'" + gameTO.getBetMultipliers() + "');\n\n");
		}
	}

	/**
	 * Writes one channel-presentation call holding an object per channel/presentation pair, e.g.
	 * game_chnlpres_Obj('INT','HTML5',0,0,0,0,'slots','N'), with the flag N as in GameParser.
	 */
	protected void appendPresentations(Element channels, GameTO gameTO, StringBuffer script) {
		StringBuffer objects = new StringBuffer();
		// Only channel children are read, and under each one only presentation children, so text
		// and comments between them are ignored.
		for (Node channel = channels.getFirstChild(); channel != null; channel = channel.getNextSibling()) {
			if (!channel.getNodeName().equals(GameClientVersionParser.kChannelNode)) {
				continue;
			}
			String channelName = ((Element) channel).getAttribute(kChannelName);
			for (Node pres = channel.getFirstChild(); pres != null; pres = pres.getNextSibling()) {
				if (!pres.getNodeName().equals(kPresentation)) {
					continue;
				}
				Element presElement = (Element) pres;
				// A comma goes before every object except the first.
				if (objects.length() > 0) {
					objects.append(",");
				}
				objects.append(kgameChnlpresObj + "('" + channelName + "','" + presElement.getAttribute(kPresName) + "',");
				// Every object repeats the game's sizes, which are 0 where the game element had
				// none; the presentation has no sizes of its own.
				objects.append(gameTO.getWidth() + "," + gameTO.getHeight() + ",");
				objects.append(gameTO.getMeterWidth() + "," + gameTO.getMeterHeight() + ",'");
				objects.append(presElement.getAttribute(kGameFolder) + "','N')");
			}
		}
		// The call is written even when no presentation was found, with an empty argument list.
		script.append(kLoadChannelPresConfig);
		script.append("'" + gameTO.getFamilyCode() + "', ");
		script.append(gameTO.getGameNumber() + ", ");
		script.append(kgameChnlpres + "(" + objects + "));\n\n");
	}

	/**
	 * Returns the game element of the family and number of gameTO in doc, or null.
	 */
	protected Element findGame(Document doc, GameTO gameTO) {
		if (doc == null) {
			return null;
		}
		// Games are scanned in document order, and the first one whose parent code and number both
		// match is returned.
		NodeList games = doc.getElementsByTagName(kGameNode);
		for (int i = 0; i < games.getLength(); i++) {
			Element game = (Element) games.item(i);
			Node family = game.getParentNode();
			if (family instanceof Element && gameTO.getFamilyCode().equals(((Element) family).getAttribute(kCode))
					&& String.valueOf(gameTO.getGameNumber()).equals(game.getAttribute(kGameNumber))) {
				return game;
			}
		}
		return null;
	}

	/** An integer attribute, 0 when absent. */
	private static int getInt(Element element, String name) {
		String value = element.getAttribute(name);
		// Absent means 0, but a non-numeric value throws NumberFormatException.
		return "".equals(value) ? 0 : Integer.parseInt(value);
	}
}
