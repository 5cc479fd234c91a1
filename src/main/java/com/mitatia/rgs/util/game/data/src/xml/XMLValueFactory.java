/*
 * Reads game configuration from localgamedata.xml, parsed once into the shared static tree
 * gGameData when the class loads, and turns its sections into value objects for denominations,
 * games, paymodels, skins, selections, countries, consoles, presentations, currencies and jackpot
 * data. Most queries walk one section's child list linearly: most single-item lookups return the
 * first match or null, and list queries return a new list that is empty when nothing matches. The
 * jackpot, bet-multiplier and total-bet queries first call createPayModel(int) to turn a paymodel
 * id into a game id, then search that game's node. The channel queries return fixed values without
 * reading the tree. A DataException raised inside a query's try block is rethrown wrapped in
 * GameException.
 */
package com.mitatia.rgs.util.game.data.src.xml;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.ChannelValue;
import com.mitatia.rgs.util.value.ConsoleValue;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GamePresentationValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.JackpotBandValue;
import com.mitatia.rgs.util.value.JackpotGroupValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.TotalBetValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class XMLValueFactory implements XMLConstants
{
	/**
	 * Eagerly created single instance; the constructor is private, so this field and getInstance
	 * are the only ways to reach it. Its methods keep no per-instance state and read only
	 * gGameData.
	 */
	public static final XMLValueFactory gInstance = new XMLValueFactory();
	
	/**
	 * Resolved through ResourceLocatorUtil in the static block below; the file is read once per
	 * class load, so edits to it are not seen until the class is loaded again.
	 */
	public static final String kXmlFile = "localgamedata.xml";
	
	/**
	 * Root of the parsed document shared by every data-reading method; queries walk a named
	 * section below it (denoms, games, paymodels, selections, countries, skins, awardCaps), and
	 * nothing in this class changes it.
	 */
	public static final IDataNode gGameData;
	
	static
	{
		try
		{
			 // Runs during class initialization; because the field is final it must be assigned
			 // exactly once here, before any method can read it.
			 gGameData = XMLToDataNode.gStandardParser.parseFile(
						ResourceLocatorUtil.getResourcePath(kXmlFile));
		}
		
		catch (Exception ex)
		{
			// Turns any locating or parsing failure into an Error thrown from class
			// initialization; as an Error it propagates unchanged, and later attempts to use the
			// class fail with NoClassDefFoundError, so no query can run without the data.
			throw new InternalError(ex.toString());
		}
	}
	
	private XMLValueFactory(){}
	
	/**
	 * Returns the same object as gInstance on every call.
	 */
	public static XMLValueFactory getInstance() { return gInstance; }
	
	/**
	 * Scans denoms/denom in document order and returns the first node whose denomid equals
	 * denomID; returns null rather than throwing when none matches.
	 */
	public DenomValue createDenom(int denomID) throws GameException
	{
		try
		{
			IListMultiMap denomList =	gGameData.getChild("denoms").getChildren("denom");
			IDataNode curNode;
			
			for (int i= 0; i<denomList.size(); i++)
			{
				// Each list entry is cast to IDataNode; the same cast-and-read pattern is used by
				// every query below.
				curNode = (IDataNode)denomList.get(i);
				
				if (curNode.getInt("denomid")==denomID)
				{
					return new DenomValue(curNode.getInt("denomid"),
										curNode.getString("currencycode"),
										curNode.getDouble("denomamt"),
										curNode.getString("displayname"));
				}
			}
		}
		catch (DataException ex)
		{
			throw new GameException(ex);
		}

		return null; 
	}
	
	/**
	 * Keeps denoms of one currency whose amount equals minBetAmt by exact double comparison, so
	 * 0.25 matches a stored 0.25 but not a value that parses to 0.2500001. currencyCd must be
	 * non-null because equals is called on it.
	 */
	public Collection<DenomValue> createDenoms(String currencyCd, double minBetAmt) 
		throws GameException
	{
		try
		{
			ArrayList<DenomValue> denoms = new ArrayList<DenomValue>();
			IListMultiMap denomList =	gGameData.getChild("denoms").getChildren("denom");
			IDataNode curNode;
			for (int i= 0; i<denomList.size(); i++)
			{
				curNode = (IDataNode)denomList.get(i);
				
				if (currencyCd.equals(curNode.getString("currencycode")) &&
						minBetAmt ==  curNode.getDouble("denomamt"))
				{
					denoms.add(new DenomValue(curNode.getInt("denomid"),
										curNode.getString("currencycode"),
										curNode.getDouble("denomamt"),
										curNode.getString("displayname")));
				}
			}
			
			return denoms;
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
	}
	
	/**
	 * Same scan as the two-argument overload without the amount test, returning every denom of the
	 * currency in document order.
	 */
	public Collection<DenomValue> createDenoms(String currencyCd) throws GameException
	{
		try
		{
			ArrayList<DenomValue> denoms = new ArrayList<DenomValue>();
			IListMultiMap denomList =	gGameData.getChild("denoms").getChildren("denom");
			IDataNode curNode;
			for (int i= 0; i<denomList.size(); i++)
			{
				curNode = (IDataNode)denomList.get(i);
				
				if (currencyCd.equals(curNode.getString("currencycode")))
				{
					denoms.add(new DenomValue(curNode.getInt("denomid"),
										curNode.getString("currencycode"),
										curNode.getDouble("denomamt"),
										curNode.getString("displayname")));
				}
			}
			
			return denoms;
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
	}
	
	/**
	 * Returns every denom in document order; an empty denoms section gives an empty list.
	 */
	public Collection<DenomValue> createDenoms() throws GameException
	{
		try
		{
			ArrayList<DenomValue> denoms = new ArrayList<DenomValue>();
			IListMultiMap denomList =	gGameData.getChild("denoms").getChildren("denom");
			IDataNode curNode;
			for (int i= 0; i<denomList.size(); i++)
			{
				curNode = (IDataNode)denomList.get(i);
				denoms.add(new DenomValue(curNode.getInt("denomid"),
										curNode.getString("currencycode"),
										curNode.getDouble("denomamt"),
										curNode.getString("displayname")));
			}
			
			return denoms;
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
	}
	
	/**
	 * Returns the first game whose gameid matches, or null. Only fields present in the game node
	 * are read; the other constructor arguments are filled with 0 or empty strings as annotated.
	 */
	public GameValue createGameValue(int gameID) throws GameException
	{
		try
		{
			IListMultiMap gameList =	gGameData.getChild("games").getChildren("game");
			IDataNode curNode;
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);
				
				if (curNode.getInt("gameid")==gameID)
				{
					return new GameValue(curNode.getInt("gameid"),
										curNode.getString("gamefamily"),
										curNode.getInt("gamenumber"),
										curNode.getString("gamename"),
										curNode.getString("gamedesc"),  
										0, 	// framewidth
										0,	// frameheight
										0, 	// pane2 slot position
										0,  // pane 2 scale percent
										curNode.getString("prevstateloadind"),
										curNode.getString("jackpotid"),
										curNode.getString("jackpotType"),
										curNode.getString("studio"),
										"",  // author
										curNode.getString("gameType"),
										curNode.getString("gameOptions"),
										curNode.getString("gamelogicversion"),
										0, // gameFamilyId
										"",   // scaling type
										"", 	// minimum flash required version
										"", // system configuration indicator
										""); // game family secondary name
				}
			}
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		return null;
	}
	
	
	/**
	 * Works in two passes: collects the gameid of each selection whose skincode matches, then for
	 * each collected id scans all games and adds every match. A game named by two selections of
	 * the skin appears twice, and a collected id with no game node is skipped.
	 */
	public Collection<GameValue> createGameValues(String skinCode) throws GameException
	{
		try
		{
			ArrayList<Integer> gameIDs = new ArrayList<Integer>();
			IListMultiMap selectionList = gGameData.getChild("selections").getChildren("selection");
			IDataNode selectionNode;
			
			for (int i= 0; i<selectionList.size(); i++)
			{
				selectionNode = (IDataNode)selectionList.get(i);
				
				if (skinCode.equals(selectionNode.getString("skincode")))
				{
					gameIDs.add(selectionNode.getInt("gameid"));
				}
			}

			ArrayList<GameValue> games = new ArrayList<GameValue>();
			IListMultiMap gameList =	gGameData.getChild("games").getChildren("game");
			IDataNode curNode;
			int gameID;
			
			// Output follows selection order, not game order: selections for gameids 7 then 3 put
			// game 3 after game 7 even if game 3 comes first in the file. Cost grows as collected
			// ids times games.
			for (int i= 0; i<gameIDs.size(); i++)
			{
				gameID = gameIDs.get(i);
				
				for (int x=0; x<gameList.size(); x++)
				{
					curNode = (IDataNode)gameList.get(x);
					
					if (curNode.getInt("gameid")==gameID)
					{
						games.add(new GameValue(curNode.getInt("gameid"),
											curNode.getString("gamefamily"),
											curNode.getInt("gamenumber"),
											curNode.getString("gamename"),
											curNode.getString("gamedesc"),  
											0, 	// framewidth
											0,	// frameheight
											0, 	// pane2 slot position
											0,  // pane 2 scale percent
											curNode.getString("prevstateloadind"),
											curNode.getString("jackpotid"),
											curNode.getString("jackpotType"),
											curNode.getString("studio"),
											"",  // author
											curNode.getString("gameType"),
											curNode.getString("gameOptions"),
											curNode.getString("gamelogicversion"),
											0, // gameFamilyId
											"",   // scaling type
											"", 	// minimum flash required version
											"", // system configuration indicator
											"")); // game family secondary name
					}
				}
			}
			
			return games;
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
	}
	
	/**
	 * Matches on softwareid, first hit in document order, or null when none; the value is built
	 * through PayModelValueFactory.gInstance with the node fields in the order shown.
	 */
	public PayModelValue createPayModel(String softwareId) throws GameException
	{
		try
		{
			IListMultiMap gameList =	gGameData.getChild("paymodels").getChildren("paymodel");
			IDataNode curNode;
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);
				
				if (softwareId.equals(curNode.getString("softwareid")))
				{
					return PayModelValueFactory.gInstance.createPayModelValue(curNode.getInt("paymodelid"),
					   	 curNode.getString("paymodelname"),
					   	 curNode.getInt("gameid"),
					   	 curNode.getString("softwareid"),
					   	 curNode.getDouble("hibethold"),
						 curNode.getDouble("lobethold"),
						 curNode.getDouble("hisidbet"),
						 curNode.getDouble("losidbet"),
						 curNode.getInt("threshcoinsnbr"),
						 curNode.getDouble("conflevel"),
						 curNode.getString("fixedminmax"),
						 curNode.getInt("mincoin"),
						 curNode.getInt("maxcoin"),
						 curNode.getDouble("maxmainbetwin"),
						 curNode.getDouble("maxsidebetwin"),
						 curNode.getInt("revealId"),
						 curNode.getInt("revealVersionId"));
				}
			}
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		return null;
	}
	
	/**
	 * Same as the String overload but keyed by paymodelid. The bet-multiplier, jackpot and
	 * total-bet methods use this to turn a paymodel id into its gameid.
	 */
	public PayModelValue createPayModel(int paymodelId) throws GameException
	{
		try
		{
			IListMultiMap gameList =	gGameData.getChild("paymodels").getChildren("paymodel");
			IDataNode curNode;
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);

				if (paymodelId == curNode.getInt("paymodelid"))
				{
					return PayModelValueFactory.gInstance.createPayModelValue(curNode.getInt("paymodelid"),
						 curNode.getString("paymodelname"),
						 curNode.getInt("gameid"),
						 curNode.getString("softwareid"),
					   	 curNode.getDouble("hibethold"),
						 curNode.getDouble("lobethold"),
						 curNode.getDouble("hisidbet"),
						 curNode.getDouble("losidbet"),
						 curNode.getInt("threshcoinsnbr"),
						 curNode.getDouble("conflevel"),
						 curNode.getString("fixedminmax"),
						 curNode.getInt("mincoin"),
						 curNode.getInt("maxcoin"),
						 curNode.getDouble("maxmainbetwin"),
						 curNode.getDouble("maxsidebetwin"),
						 curNode.getInt("revealId"),
						 curNode.getInt("revealVersionId"));
				}
			}
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		return null;
	}
	
	// returns list of paymodels
	public List<PayModelValue> createPayModelList() throws GameException
	{
		try
		{
			// Every paymodel node becomes one value through the same factory, in document order;
			// an empty section gives an empty list.
			IListMultiMap gameList =	gGameData.getChild("paymodels").getChildren("paymodel");
			IDataNode curNode;
			List<PayModelValue> paymodelList = new ArrayList<PayModelValue>();
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);
				paymodelList.add(
						PayModelValueFactory.gInstance.createPayModelValue(curNode.getInt("paymodelid"),
					   	 curNode.getString("paymodelname"),
					   	 curNode.getInt("gameid"),
					   	 curNode.getString("softwareid"),
					   	 curNode.getDouble("hibethold"),
						 curNode.getDouble("lobethold"),
						 curNode.getDouble("hisidbet"),
						 curNode.getDouble("losidbet"),
						 curNode.getInt("threshcoinsnbr"),
						 curNode.getDouble("conflevel"),
						 curNode.getString("fixedminmax"),
						 curNode.getInt("mincoin"),
						 curNode.getInt("maxcoin"),
						 curNode.getDouble("maxmainbetwin"),
						 curNode.getDouble("maxsidebetwin"),
						 curNode.getInt("revealId"),
						 curNode.getInt("revealVersionId"))
					);
			}


			return paymodelList;
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
	}	
	
	/**
	 * Flattens each selection into a map keyed by element names (selectionid, skincode, gameid,
	 * softwareid and the four bet limits), plus a nested denoms map and an optional types map. The
	 * nested maps act as sets: each key maps to itself, so callers test membership with
	 * containsKey.
	 */
	public Collection<Map<String,Object>> createSelectionList() throws GameException
	{
		
		try{
			
			IListMultiMap selectionList =	gGameData.getChild("selections").getChildren("selection");
			IDataNode curNode;
			ArrayList<Map<String,Object>> selections = new ArrayList<Map<String,Object>>();
			Map<String,Object> selection;
			IListMultiMap denomList;
			IDataNode denomNode;
			HashMap<Integer, Integer> denoms;
			HashMap<String, String> types;
			
			for (int i=0; i<selectionList.size(); i++)
			{
				curNode = (IDataNode)selectionList.get(i);
				selection = new HashMap<String,Object>();
				
				selection.put("selectionid",
						curNode.getInt("selectionid"));
				selection.put("skincode",
						curNode.getString("skincode"));
				selection.put("gameid",
						curNode.getInt("gameid"));
				selection.put("softwareid",
						curNode.getString("softwareid"));
				selection.put("maxbetamt",
						curNode.getDouble("maxbetamt"));
				selection.put("minbetamt",
						curNode.getDouble("minbetamt"));
				selection.put("maxsidebetamt",
						curNode.getDouble("maxsidebetamt"));
				selection.put("minsidebetamt",
						curNode.getDouble("minsidebetamt"));
				//
				// populate the selection hash with a hash of 
				// denomid objects 
				//
				denoms = new HashMap<Integer,Integer>();
				// The map goes into the selection before it is filled; since the same reference is
				// held, the entries added below are visible through the selection. Repeated
				// denomids collapse into one entry.
				selection.put("denoms", denoms);
				denomList = curNode.getChild("denoms").getChildren("denom");
				
				for (int x=0; x<denomList.size(); x++)
				{
					denomNode = (IDataNode)denomList.get(x);
					denoms.put(new Integer(denomNode.getInt("denomid")),
							new Integer(denomNode.getInt("denomid")));
				}
				
				//
				// populate the selection with a hash of 
				// channel_presentation values 
				//
				types = new HashMap<String,String>();
				
				// The types key is added only when the selection has a types child and its type
				// list is non-null; for other selections selection.get("types") returns null.
				if (curNode.getChild("types")!=null)
				{
					IDataNode typeNode;
					IListMultiMap typeList = 
							curNode.getChild("types").getChildren("type");
					
					if (typeList!= null)
					{
						for (int x=0; x<typeList.size(); x++)
						{
							typeNode = (IDataNode)typeList.get(x);
							String channel = typeNode.getString("channel");
							String presentation = typeNode.getString("presentation");
							// Key and value join channel and presentation with an underscore, e.g.
							// channel INT with presentation STD gives INT_STD; repeated pairs
							// collapse into one entry.
							types.put(channel+"_"+presentation, channel+"_"+presentation);
						}
						selection.put("types", types);
					}
				}
				
 
				selections.add(selection);
				
			}
			
			return selections;
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
	}
	
	public List<CountryValue> createCountryList() throws GameException
	{
		try
		{
			// Builds one CountryValue per country node in document order.
			IListMultiMap gameList =	gGameData.getChild("countries").getChildren("country");
			IDataNode curNode;
			List<CountryValue> countryList = new ArrayList<CountryValue>();
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);
				countryList.add(
							new CountryValue(curNode.getString("countrycode"),
								curNode.getString("countryname"),
								curNode.getInt("statescount"))
						);
			}


			return countryList;

		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
	}
	
	
	public List<SkinValue> createSkinList() throws GameException
	{
		try
		{
			// Builds every skin through SkinValueFactory.gInstance, passing node fields in
			// constructor order with a fixed -1 in the annotated slot.
			IListMultiMap gameList =	gGameData.getChild("skins").getChildren("skin");
			IDataNode curNode;
			List<SkinValue> skinList = new ArrayList<SkinValue>();
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);
				skinList.add(
						SkinValueFactory.gInstance.createSkinValue(curNode.getString("skincode"),
						 curNode.getString("nscode"),
						 curNode.getString("displayname"),
						 curNode.getString("uniquename"),
						 curNode.getDouble("freeplaycreditamt"),
						 curNode.getDouble("defaultbuyamt"),
						 curNode.getString("keepaliveurl"),
						 curNode.getString("consolexml"),
						 curNode.getString("email"),
						 curNode.getString("phone"),
						 curNode.getString("acceptunknownip"),
						 curNode.getString("acceptaolip"),
						 curNode.getString("performipchk"),
						 curNode.getString("transentirebalance"),
						 -1, 	// RogueClientTimeout
						 curNode.getString("checkProxyIPAddressInd"),
						 curNode.getString("acceptCacheProxyInd"),
						 curNode.getString("acceptInternationalProxyInd"),
						 curNode.getString("acceptAreaProxyInd"),
						 curNode.getString("acceptSatelliteProxyInd"),
						 curNode.getString("allowFPYAllJuris"),
						 curNode.getString("realityCheckType"),
						 curNode.getString("crossChannelGipInd"),
						 curNode.getDouble("jackpotNotificationThreshold"))
				);
			}
			
			return skinList;
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
	}

	public SkinValue createSkin(String skinCode) throws GameException
	{
		try
		{
			// Returns the skin built from the first node whose skincode equals skinCode, or null
			// when none does.
			IListMultiMap gameList =	gGameData.getChild("skins").getChildren("skin");
			IDataNode curNode;
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);

				if (skinCode.equals(curNode.getString("skincode")))
				{
				
					return SkinValueFactory.gInstance.createSkinValue(curNode.getString("skincode"),
						 curNode.getString("nscode"),
						 curNode.getString("displayname"),
						 curNode.getString("uniquename"),
						 curNode.getDouble("freeplaycreditamt"),
						 curNode.getDouble("defaultbuyamt"),
						 curNode.getString("keepaliveurl"),
						 curNode.getString("consolexml"),
						 curNode.getString("email"),
						 curNode.getString("phone"),
						 curNode.getString("acceptunknownip"),
						 curNode.getString("acceptaolip"),
						 curNode.getString("performipchk"),
						 curNode.getString("transentirebalance"),
						 -1, 	// RogueClientTimeout
						 curNode.getString("checkProxyIPAddressInd"),
						 curNode.getString("acceptCacheProxyInd"),
						 curNode.getString("acceptInternationalProxyInd"),
						 curNode.getString("acceptAreaProxyInd"),
						 curNode.getString("acceptSatelliteProxyInd"),
						 curNode.getString("allowFPYAllJuris"),
						 curNode.getString("realityCheckType"),
						 curNode.getString("crossChannelGipInd"),
						 curNode.getDouble("jackpotNotificationThreshold"));
				}
			}
		}

		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		return null;
	}
	
	//
	// creates a list of the skins 
	// matching the given skin code
	//
	public List<SkinValue> createSkinList(String skinCode) throws GameException
	{
		try
		{
			// Unlike createSkin, keeps every match, so a skin code repeated in the file yields
			// several entries; the list is empty when none matches.
			IListMultiMap gameList =	gGameData.getChild("skins").getChildren("skin");
			IDataNode curNode;
			List<SkinValue> skinList = new ArrayList<SkinValue>();
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);
				if (skinCode.equals(curNode.getString("skincode")))
				{
				
					skinList.add(
							SkinValueFactory.gInstance.createSkinValue(curNode.getString("skincode"),
									 curNode.getString("nscode"),
									 curNode.getString("displayname"),
									 curNode.getString("uniquename"),
									 curNode.getDouble("freeplaycreditamt"),
									 curNode.getDouble("defaultbuyamt"),
									 curNode.getString("keepaliveurl"),
									 curNode.getString("consolexml"),
									 curNode.getString("email"),
									 curNode.getString("phone"),
									 curNode.getString("acceptunknownip"),
									 curNode.getString("acceptaolip"),
									 curNode.getString("performipchk"),
									 curNode.getString("transentirebalance"),
									 -1, 	// RogueClientTimeout
									 curNode.getString("checkProxyIPAddressInd"),
									 curNode.getString("acceptCacheProxyInd"),
									 curNode.getString("acceptInternationalProxyInd"),
									 curNode.getString("acceptAreaProxyInd"),
									 curNode.getString("acceptSatelliteProxyInd"),
									 curNode.getString("allowFPYAllJuris"),
									 curNode.getString("realityCheckType"),
									 curNode.getString("crossChannelGipInd"),
									 curNode.getDouble("jackpotNotificationThreshold"))
					);
				}
			}
			
			return skinList;
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
	}

	// always returns the internet channel
	
	public ChannelValue createChannel(String skinCd, ChannelEnum channel)
	{
		// Neither skinCd nor channel affects the value.
		return new ChannelValue(ChannelEnum.INT.toString(), "Internet");
	}
	// creates a list of channel codes; the same for every skin
	
	public List<ChannelEnum> createChannelCodes(String skinCd)
	{
		// Fixed order INT, MOB, TAB; a new mutable list is built on each call, the singleton lists
		// only feeding addAll.
		List<ChannelEnum> channelCodes = new ArrayList<ChannelEnum>();
		channelCodes.addAll(Collections.singletonList(ChannelEnum.INT));
		channelCodes.addAll(Collections.singletonList(ChannelEnum.MOB));
		channelCodes.addAll(Collections.singletonList(ChannelEnum.TAB));		
		return channelCodes;
	}

	public Collection<ChannelValue> createChannels(String skinCd)
	{
		// Same order as createChannelCodes, each code paired with its display name; the collection
		// is new and mutable on each call.
		Collection<ChannelValue> channelValues = new ArrayList<ChannelValue>();
		channelValues.add(new ChannelValue(ChannelEnum.INT.toString(), "Internet"));
		channelValues.add(new ChannelValue(ChannelEnum.MOB.toString(), "Mobile"));
		channelValues.add(new ChannelValue(ChannelEnum.TAB.toString(), "Tablet"));
		return channelValues;
	}

	
	// creates a list of xtxfr mode by skin&channel
	
	public List<IntegrationModeEnum> createIntegrationModes( String skinCd, ChannelEnum channel) throws GameException
	{
		// The list is immutable and holds exactly one element, which is null when no skin has the
		// code.
		return  Collections.singletonList(createXtXfrMode(skinCd, channel));
	}

	// reads the integration mode of the skin
	
	public IntegrationModeEnum createXtXfrMode(String skinCd, ChannelEnum channel) throws GameException
	{
		try
		{
			// Finds the first skin with the code and converts its integrationmode string through
			// IntegrationModeEnum.getIntegrationModeFromDBCode; the mode depends on the skin node
			// only, and null is returned when no skin matches.
			IListMultiMap gameList =	gGameData.getChild("skins").getChildren("skin");
			IDataNode curNode;
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);

				if (skinCd.equals(curNode.getString("skincode")))
				{
					return  IntegrationModeEnum.getIntegrationModeFromDBCode(curNode.getString("integrationmode"));
				}
			}
		}

		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		return null;
	}


	// reads the bet multipliers from the betMultipliers attribute of the paymodel's game
	public Collection<BetMultiplierValue> createBetMultiplierValue(String skinCd, int modelId, 
			String currencyCd, int denomId)
		throws GameException
	{
		// Returned as is on every path without data, so the caller gets an empty collection rather
		// than null.
		Collection<BetMultiplierValue> multipliers = new ArrayList<BetMultiplierValue>();
		
		try
		{
			IListMultiMap gameList =	gGameData.getChild("games").getChildren("game");
			
			// Precondition: modelId must name an existing paymodel, because createPayModel returns
			// null otherwise and reading mGameId then throws NullPointerException, which is not
			// wrapped in GameException.
			int gameid = createPayModel(modelId).mGameId;
			IDataNode curNode;
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);

				if (curNode.getInt("gameid") == gameid)
				{
					String multiplierstr = curNode.getString("betMultipliers");
					
				
					// A missing or empty betMultipliers attribute gives an empty collection.
					if (multiplierstr != null && !("".equals(multiplierstr)))
					{
						
					
						// string is like  "1,2"
						String[] mularr = multiplierstr.split(",");
						// For "1,2" this builds two values, (1,1) and (2,2). Entries must be plain
						// integers without spaces, since Integer.parseInt throws an unchecked
						// NumberFormatException on " 2" and it is not wrapped.
						for (String mul : mularr)
						{
								BetMultiplierValue multiplier = new BetMultiplierValue(
										Integer.parseInt(mul), Integer.parseInt(mul));
								multipliers.add(multiplier);
						}
							
						return multipliers;
					}
					// The first game with the id decides the result; later games sharing that id
					// are not looked at.
					return multipliers;
				}
			}
		}

		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		return multipliers;
	}

	/**
	 * Takes the first entry of the betMultipliers attribute of the paymodel's
	 * game as the default multiplier.
	 *
	 * @return the default multiplier, or -1 if the game has none
	 */
	public int createDefaultBetMultiplierValue(String skinCd, int modelId, 
			String currencyCd, int denomId)
		throws GameException
	{
		try
		{
			IListMultiMap gameList =	gGameData.getChild("games").getChildren("game");
			
			// Same precondition as createBetMultiplierValue: the paymodel must exist or a
			// NullPointerException follows.
			int gameid = createPayModel(modelId).mGameId;
			IDataNode curNode;
			
			for (int i= 0; i<gameList.size(); i++)
			{
				curNode = (IDataNode)gameList.get(i);

				if (curNode.getInt("gameid") == gameid)
				{
					String multiplierstr = curNode.getString("betMultipliers");
					
					
						
					if (multiplierstr != null && !("".equals(multiplierstr)))
					{
						
					
						// string is like  "1,2"
						String[] mularr = multiplierstr.split(",");
						// split drops trailing empty strings, so an attribute of "," gives a
						// zero-length array and the method falls through to -1; for "3,5" the
						// result is 3.
						if (mularr.length > 0)
						{
							return Integer.parseInt(mularr[0]);
							
						}
					}
					// Also reached when the game has no betMultipliers or an empty one.
					return -1;
						
				}
			}
		}
	
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		// Reached when no game carries the paymodel's gameid.
		return -1;
	}
	
	
	public Collection<GamePresentationValue> createGamePresentationValue(String skinCd, String chnlCd, int gameId, String presCd) 
	throws GameException
	{
		// Filled from type entries of every selection matching both skin and game whose channel
		// and presentation equal chnlCd and presCd; several matches give several values, none
		// gives an empty list.
		List<GamePresentationValue> result = new ArrayList<GamePresentationValue>();
		try
		{
			IListMultiMap selectionList = gGameData.getChild("selections").getChildren("selection");
			IDataNode selectionNode;
			IDataNode typeNode;
			IListMultiMap typeList;
			
			for (int i= 0; i<selectionList.size(); i++)
			{
				selectionNode = (IDataNode) selectionList.get(i);
				
				// gameId is boxed and compared by value with the int read from the node, so equals
				// holds when the numbers match.
				if (skinCd.equals(selectionNode.getString("skincode")) &&
						Integer.valueOf(gameId).equals(selectionNode.getInt("gameid")))
				{
					typeList = selectionNode.getChild("types").getChildren("type");
					for (int j=0; j<typeList.size(); j++)
					{
						typeNode = (IDataNode) typeList.get(j);
						if (chnlCd.equals(typeNode.getString("channel")) &&
								presCd.equals(typeNode.getString("presentation")))
						{
							// Sizes, folder and free-spin flag come from the type node; the
							// presentation id, font value and FLSH technology are fixed whatever
							// presCd is.
							result.add(new GamePresentationValue(
								0,  // presentationId
								typeNode.getInt("width"),
								typeNode.getInt("height"),
								typeNode.getInt("meterwidth"),
								typeNode.getInt("meterheight"),
								typeNode.getString("gameFolder"),
								typeNode.getString("enableFreeSpin"),
								"",  // openSans
								"FLSH") // technologyCd
							);
						}
					}
				}
			}
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		return result;
	}

	
	// reads the console of the skin; falls back to a default console
	public Collection<ConsoleValue> createConsoles(String skinCd, String chnlCd, String presTypeCd) 
		throws GameException
	{
		// Holds at most one console: the one from the first skin with the code, or the fallback
		// added below. chnlCd and presTypeCd do not filter, and a found skin's console is labeled
		// INT, STD and FLSH.
		Collection<ConsoleValue> consoles = new ArrayList<ConsoleValue>();
		try
		{
			IListMultiMap gameList =	gGameData.getChild("skins").getChildren("skin");
		
			for (int i= 0; i<gameList.size(); i++)
			{
				IDataNode curNode = (IDataNode)gameList.get(i);
				

				if (skinCd.equals(curNode.getString("skincode")))
				{
					consoles.add(
					new ConsoleValue(
							0,  // consoleId
							curNode.getInt("consolewidth"),
							curNode.getInt("consoleheight"),
							curNode.getString("consoleposition"),
							null, // String 		consoleLocation,
							null, //String 		template,
							ChannelEnum.INT.toString(),
							PresentationTypeEnum.STD.toString(),
							TechnologyEnum.FLSH.toString(),
							null, // String gameFrameSoftwareId
							null, // String mgsSwSystemVer
							null, // String termsPageUrl
							null, // String helpPageUrl
							2, // int numberConsoleFrames
							null, // String gameFrameName
							null, // String defaultFontName
							null, // String sessionTimeOut
							0) // int gameFrameMemberId
		);
					// Stops at the first matching skin, which also keeps the size check below from
					// adding the fallback.
					break;
				}
			
			}
			// Fallback when no skin has the code: fixed dimensions, position and codes, with
			// channel DESK rather than the INT used for a found skin.
			if (consoles.size() == 0)
			{
				consoles.add(
				new ConsoleValue(
						0,  // consoleId
						636, // width
						140, // height
						"T", // position
						null, // String 		consoleLocation,
						null, //String 		template,
						"DESK",
						"STD",
						"FLSH",
						null, // String gameFrameSoftwareId
						null, // String mgsSwSystemVer
						null, // String termsPageUrl
						null, // String helpPageUrl
						2, // int numberConsoleFrames
						null, // String gameFrameName
						null, // String defaultFontName
						null, // String sessionTimeOut
						0) // int gameFrameMemberId
				);
			}
				
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		return consoles;
	}


	public Collection<CurrencyValue> createCurrencyValueCollection()
		throws GameException
	{
		Collection<CurrencyValue> currencyValues = new ArrayList<CurrencyValue>();
		// Reads the awardCaps section's Currency elements, the only section here with a
		// capitalized child name; each node fills only the code and award cap, the other fields
		// getting the annotated placeholders.
		IListMultiMap currencyList = gGameData.getChild("awardCaps").getChildren("Currency");
		IDataNode node;
		
		for (int i=0; i<currencyList.size(); i++)
		{
			node = (IDataNode)currencyList.get(i);
			// The try sits inside the loop, but a failing node still ends the whole call with
			// GameException and the values built so far are discarded.
			try
			{
				CurrencyValue currencyValue = new CurrencyValue(node.getString("currencycode"), 
						"", 							// no curr code desc
						0, 				// no significant decimals
						0.0,							// no award cap target value
						node.getDouble("awardCapValue")   // the only value we want
								);
				currencyValues.add(currencyValue);	
			}
			catch (DataException ex)
			{
				throw new GameException(ex);
			}
		}
		
		return currencyValues;
	}


	
	//
	//	reads the jackpot group from the game xml file per paymodel and currency code
	//

	public JackpotGroupValue createJackpotGroupValue(int paymodelId, String currencyCd) throws GameException
	{
		// Stays null unless a group with the currency is found, which covers both an unknown
		// currency and a game without that group.
		JackpotGroupValue value = null;
		IListMultiMap gameList =	gGameData.getChild("games").getChildren("game");
		IDataNode gameNode;
		
		// Same paymodel precondition as the bet-multiplier methods; this call sits outside the
		// try, but createPayModel already reports data errors as GameException.
		int gameid = createPayModel(paymodelId).mGameId;
		try
		{
			for (int i= 0; i<gameList.size(); i++)
			{
				gameNode = (IDataNode)gameList.get(i);
		
				// The first game with the id decides; if none of its groups has the currency, null
				// is returned without checking later games.
				if (gameNode.getInt("gameid") == gameid)
				{
					IListMultiMap groupsNode = gameNode.getChild("jackpot").getChild("groups").getChildren("group");
					IDataNode groupNode;
		
					for (int j=0; j<groupsNode.size(); j++)
					{
						groupNode = (IDataNode)groupsNode.get(j);
		
						if (currencyCd.equals(groupNode.getString("currencycode")))
						{
							// The group id comes from the group node; the other two constructor
							// arguments are fixed at 1 and an empty string.
							value = new JackpotGroupValue(1, groupNode.getString("id"), "");
							return value;
						}
					}
					// don't blow up -- just return null
					return value;
				}
			}
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		// don't blow up -- just return null
		return value;
	}

	
	//
	//	reads the jackpot band from the game xml file per paymodel, currency code
	//	and bet multiplier
	//

	public JackpotBandValue createJackpotBandValue(int paymodelId, String currencyCd, int betMultiplier) throws GameException
	{
		// Search path is game, then jackpot/groups/group matching the currency, then bands/band in
		// order; the first band whose betMultipliers list contains the multiplier supplies the
		// band id.
		JackpotBandValue value = null;
		IListMultiMap gameList =	gGameData.getChild("games").getChildren("game");
		IDataNode gameNode;
		
		int gameid = createPayModel(paymodelId).mGameId;
		try
		{
			for (int i= 0; i<gameList.size(); i++)
			{
				gameNode = (IDataNode)gameList.get(i);
		
				if (gameNode.getInt("gameid") == gameid)
				{
					IListMultiMap groupsNode = gameNode.getChild("jackpot").getChild("groups").getChildren("group");
					IDataNode groupNode;
		
					for (int j=0; j<groupsNode.size(); j++)
					{
						groupNode = (IDataNode)groupsNode.get(j);
		
						if (currencyCd.equals(groupNode.getString("currencycode")))
						{
							IListMultiMap bands = groupNode.getChild("bands").getChildren("band");
							IDataNode bandNode;
							for (int k=0; k<bands.size(); k++)
							{
								bandNode = (IDataNode)bands.get(k);
		
								String betMultipliers = bandNode.getString("betMultipliers");
								// Every band scanned before a match must carry betMultipliers,
								// since split is called on the string directly.
								String[] multipliers = betMultipliers.split(",");
		
								for (String multiplier : multipliers)
								{
									// Text comparison: betMultiplier 2 matches "2" in "1,2,5" but
									// not "02" or " 2". The break leaves only the inner loop; the
									// null check below then returns the band.
									if (multiplier.equals(Integer.toString(betMultiplier)))
									{
										value = new JackpotBandValue(betMultiplier, bandNode.getString("id"));
										break;
									}
								}
								if (value != null)
									return value;
							}
							// no band defined for combination
							return value;
						}
						
					}
					// don't blow up -- just return null
					return value;
				}
		
			}
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}

		// don't blow up -- just return null
		return value;
	}

	
	/**
	 * Prints each selection's softwareid, then each currency code with its award cap and the
	 * currency count; a GameException is printed as its message, while unchecked exceptions
	 * propagate.
	 */
	public static void main(String[] args)
	{
		try
		{
			Collection<Map<String,Object>> selections = gInstance.createSelectionList();		
			Collection<CurrencyValue> currencyValues = gInstance.createCurrencyValueCollection();
	 		Iterator<Map<String,Object>> i = selections.iterator();
	 		Map<String,Object> selection ;
	 		while (i.hasNext())
	 		{
	 			selection  = i.next();
	 			System.out.println(selection.get("softwareid"));
	 		}
	 		
	 		System.out.println("============== award cap values ======================");
	 		Iterator<CurrencyValue> ci = currencyValues.iterator();
	 		CurrencyValue cValue = null;
	 		while (ci.hasNext())
	 		{
	 			cValue  = ci.next();
	 			
	 			System.out.print(cValue.mCurrencyCd+"\t");
	 			System.out.println(cValue.mAwardCapValue);
	 		}
	 		
	 		System.out.println("===>total currencies:\t"+currencyValues.size());
			
		}
		catch (GameException e)
		{
 			System.out.println(e.getMessage());
		}
	}
	// reads the award cap value of the currency for the skin
	public SkinCurrencyValue createSkinCurrencyValue(String skinCd, String currencyCd)
	throws GameException
{
		// Compares every Currency entry's code with currencyCd ignoring case and never breaks, so
		// when several entries match, the last one's cap wins; skinCd is only copied into the
		// result.
		IListMultiMap currencyList = gGameData.getChild("awardCaps").getChildren("Currency");
		IDataNode node;
		Double awardCap = null;
		
		for (int i=0; i<currencyList.size(); i++)
		{
			node = (IDataNode)currencyList.get(i);
			try
			{
				if (node.getString("currencycode").equalsIgnoreCase(currencyCd))
				{
					awardCap = node.getDouble("awardCapValue");
				}
			}
			catch (DataException ex)
			{
				throw new GameException(ex);
			}
		}

		// Null when no entry matches or the cap is not positive, e.g. a cap of 0.0 gives null
		// while 500.0 gives a value; the id and the last amount are fixed constants.
		if (awardCap != null && awardCap > 0.0)
		{
			return new SkinCurrencyValue(
					101,             // skin currency id
					skinCd, 
					currencyCd,
					awardCap, 
					600.0);
		}
		return null;
	}


	//
	//	reads the total bet values from the game xml file per paymodel and currency code
	//
	public Collection<TotalBetValue> createTotalBetValues(int basePaymodelId,
			 String currencyCd)
	throws GameException
	{
		// Collects total bets from every band of the first group matching the currency in the
		// first game with the paymodel's gameid.
		IListMultiMap gameList =	gGameData.getChild("games").getChildren("game");
		IDataNode gameNode;
		
		// Same paymodel precondition: an unknown paymodel id leads to a NullPointerException here.
		int gameid = createPayModel(basePaymodelId).mGameId;
		Collection<TotalBetValue> result = new ArrayList<TotalBetValue>();
		try
		{
			for (int i= 0; i<gameList.size(); i++)
			{
				gameNode = (IDataNode)gameList.get(i);
		
				if (gameNode.getInt("gameid") == gameid)
				{
					IListMultiMap groupsNode = gameNode.getChild("jackpot").getChild("groups").getChildren("group");
					IDataNode groupNode;
		
					for (int j=0; j<groupsNode.size(); j++)
					{
						groupNode = (IDataNode)groupsNode.get(j);
		
						if (currencyCd.equals(groupNode.getString("currencycode")))
						{
							IListMultiMap bands = groupNode.getChild("bands").getChildren("band");
							IDataNode bandNode;
							for (int k=0; k<bands.size(); k++)
							{
								bandNode = (IDataNode)bands.get(k);
		
								String totalBetStr = bandNode.getString("totalBet");
								// StringUtils.isEmpty treats null and "" alike, so bands without a
								// totalBet add nothing.
								if (!(StringUtils.isEmpty(totalBetStr)))
								{
									String[] totalBets = totalBetStr.split(",");
									for (String totalBet : totalBets)
									{   // 1000,10000
										// Each entry must be plain digits; Long.parseLong throws
										// an unchecked NumberFormatException on spaces or signs it
										// cannot read, and it is not wrapped.
										long totalBetLong = Long.parseLong(totalBet);
										// Derived from string hash codes with int addition, which
										// wraps on overflow: "1000".hashCode() is 1507423 and
										// "USD".hashCode() is 84326, giving 1591749. The same bet
										// text and currency give the same id in every band, so two
										// bands listing 1000 yield equal ids with different band
										// instance ids.
										int totalBetId = (totalBet.hashCode() + currencyCd.hashCode());
										String bandInstanceId = bandNode.getString("id");
										TotalBetValue tbv = new TotalBetValue(totalBetId, totalBetLong, bandInstanceId);
										result.add(tbv);
									}
								}
							}
							// Returns after the first group with the currency; later groups with
							// the same currency are not read.
							return result;
						}
						
					}
					// don't blow up -- just return the empty result
					return result;
				}
		
			}
		}
		
		catch (DataException ex)
		{
			throw new GameException(ex);
		}
		
		// don't blow up -- just return the empty result
		return result;
	}
}
