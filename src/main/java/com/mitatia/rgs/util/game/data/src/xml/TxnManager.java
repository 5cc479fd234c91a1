/*
 * Keeps an index of stored game transaction files so that a pending game can be found and replayed
 * on resume. At class load a static block reads the storage path from configuration and parses two
 * XML templates into builders and field accessors. The singleton constructor then scans the
 * storage directory and rebuilds two maps: one from a player/pay-model/denomination key to
 * transaction ids, and one from transaction id to numbered outcome names. saveGameOutcome adds to
 * both maps and writes the params, outcome and in-progress files. The getter methods use the maps
 * to locate those files and read them back in outcome-number order, and since the maps live only
 * in memory, the files are what the constructor rebuilds from after a restart.
 */
package com.mitatia.rgs.util.game.data.src.xml;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class handles the grouping of Txn game outcome files by game for retrieval of 
 * pending game information for resume handling.
 *
 */
public class TxnManager {

	/** The singleton instance of the TxnManager class */
	public static TxnManager gInstance;

	/**
	 * Configured storage location for transaction files, resolved through ResourceLocatorUtil each
	 * time a file path is built. The constructor splits it at its last '/', so a value with no '/'
	 * makes substring throw and class loading fail.
	 */
	public static String gGameTxnPath ;

	/**
	 * Last transaction id handed out; saveGameOutcome pre-increments it for each new transaction.
	 * The constructor sets it to the number of distinct transaction ids found on disk, e.g. files
	 * for ids 1, 2 and 3 leave it at 3, so the next new transaction gets 4.
	 */
	private long mTxnIdCounter = 0;

	/**
	 * Maps a buildGameId key such as 7_3_25 to that game's transaction ids in the order they were
	 * added. Arrays are not changed in place: each addition copies into an array one longer and
	 * puts that array back.
	 */
	private HashMap<String,Long[]> mGameTxnMap = new HashMap<String,Long[]>();

	/**
	 * Maps a transaction id to its outcome names, each of the form N-id where N is the outcome's
	 * zero-based position; the readers rely on the N values being 0 to length-1 with no gaps or
	 * duplicates.
	 */
	private HashMap<Long,String[]> mTxnOutcomeMap = new HashMap<Long,String[]>();

	/**
	 * The keys below are element names in the two XML templates and in the stored files; they are
	 * used both to fetch accessors when building nodes and to read values back from parsed files.
	 */
	public static final String kSkinCode  = "skin_code";

	public static final String kNsCode    = "ns_code";

	public static final String kPayModelId  = "paymodel_id";

	public static final String kDenomId    	      = "denom_id";

	public static final String kGameParamsMiniBetAmount    	       = "minimum_bet";

	public static final String kTerminalId   	     = "terminal_id";

	public static final String kMiniBetAmount    	   = "minibetamt";

	public static final String kGameId    	   = "gameid";

	public static final String kGameTitle    	   = "gametitle";

	public static final String kCyCode    	   = "currencycode";

	public static final String kCurrencyCode          = "currency_code";

	public static final String kCountryCode  		   = "country_code";

	public static final String kSoftwareId   		   = "softwareid";

	public static final String kWager        		   = "wager";

	public static final String kStatus      		   = "status";	

	public static final String kPlayerTestId      	   = "player_id_test_only";

	public static final String kPlayerId      	   = "player_id";

	public static final String kUniqueTestId      	   = "uniqueId";

	public static final String kSessionId			   ="session_id";

	public static final String kUniqueId      	   = "unique_id";

	public static final String kLangCode	      = "lang_code";

	public static final String kResult       	   = "result";

	public static final String kTransaction     	   = "transaction";

	public static final String kOutcomeXML  	   = "outcome_xml";

	public static final String kOutcomeId  	= "outcome_id";

	public static final String kOutcomeNbr 	= "outcome_nbr";	
	
	public static final String kChannel  	= "channel";
	
	public static final String kPresentationType  	= "presentationType";
	
	public static final String kChannelCode = "channel_code";
	public static final String kPresTypeCode = "pres_type_code";

	/**
	 * Accessors for fields of the two templates, looked up once in the static block; in the shown
	 * code each is used only on nodes built from the builder it came from, gameparams or
	 * gameinprogress.
	 */
	protected static final IAccessor gPlayerIdAccessor;
	protected static final IAccessor gUniqueIdAccessor;
	protected static final IAccessor gUniqueTestIdAccessor;

	protected static final IAccessor gSkinCodeAccessor;
	protected static final IAccessor gNsCodeAccessor;
	/**
	 * Separate from gSkinCodeAccessor because it comes from the gameinprogress builder, although
	 * both name the skin_code element; the GIP-prefixed accessors are likewise the gameinprogress
	 * counterparts.
	 */
	protected static final IAccessor gSkinCdAccessor;
	protected static final IAccessor gPayModelIdAccessor;
	protected static final IAccessor gDenomIdAccessor;
	protected static final IAccessor gGIPDenomIdAccessor;
	protected static final IAccessor gGameIdAccessor;
	protected static final IAccessor gGameTitleAccessor;
	protected static final IAccessor gMiniBetAmountAccessor;
	protected static final IAccessor gGameParamsMiniBetAmountAccessor;
	protected static final IAccessor gTerminalIdAccessor;
	protected static final IAccessor gCyCodeAccessor;
	protected static final IAccessor gCountryCodeAccessor;
	protected static final IAccessor gCurrencyCodeAccessor;
	protected static final IAccessor gLangCodeAccessor;
	protected static final IAccessor gSessionIdAccessor;
	protected static final IAccessor gSoftwareIdAccessor;
	protected static final IAccessor gWagerAccessor;
	protected static final IAccessor gStatusAccessor;
	protected static final IAccessor gChannelAccessor;
	protected static final IAccessor gPresentationTypeAccessor;
	protected static final IAccessor gGIPChannelAccessor;
	protected static final IAccessor gGIPPresentationTypeAccessor;

	/**
	 * Builders parsed from the two templates; TreeBuilder.build creates a fresh node from one of
	 * them for each file written.
	 */
	protected static final IBuilderNode gGameParamsBuilder;
	protected static final IBuilderNode gGameInProgressBuilder;

	/**
	 * Template for the per-transaction GameParams file: each child element declares one indexed
	 * field and its type, and the element names must match the keys passed to getAccessor in the
	 * static block and to getInt when the constructor reads these files back.
	 */
	protected static final String kGameParamsXML =
		"<gameparams node='buffer' autoindex='true'>" +
		"<player_id source='indexed' type='int'/>" +
		"<skin_code source='indexed' type='String'/>" +
		"<paymodel_id source='indexed' type='int'/>" +
		"<denom_id source='indexed' type='int'/>" +
		"<minimum_bet source='indexed' type='String'/>" +	
		"<terminal_id source='indexed' type='String'/>" +
		"<unique_id source='indexed' type='String'/>" +
		"<country_code source='indexed' type='String'/>" +
		"<currency_code source='indexed' type='String'/>" +
		"<ns_code source='indexed' type='String'/>" +
		"<lang_code source='indexed' type='String'/>" +
		"<session_id source='indexed' type='int'/>" +
		"<channel_code source='indexed' type='String'/>" +
		"<pres_type_code source='indexed' type='String'/>" +
		"</gameparams>"
		;
	
	/**
	 * Template for the in-progress file; it uses its own element names for some of the same data,
	 * e.g. uniqueId and currencycode rather than unique_id and currency_code, so reads of these
	 * files use keys such as kCyCode and kMiniBetAmount.
	 */
	protected static final String kGameInProgressXML =
		"<gameinprogress node='buffer' autoindex='true'>" +
		"<uniqueId source='indexed' type='String'/>" +
		"<skin_code source='indexed' type='String'/>" +
		"<denom_id source='indexed' type='int'/>" +
		"<minibetamt source='indexed' type='double'/>" +
		"<gameid source='indexed' type='int'/>" +
		"<gametitle source='indexed' type='String'/>" +
		"<currencycode source='indexed' type='String'/>" +
		"<softwareid source='indexed' type='String'/>" +
		"<wager source='indexed' type='double'/>" +
		"<status source='indexed' type='String'/>" +
		"<channel source='indexed' type='String'/>" +
		"<presentationType source='indexed' type='String'/>"+
		"</gameinprogress>"
		;	
	
	// Loads the configuration and builds the data node builders when the class is loaded.
	static {
		// Order matters: gGameTxnPath must be set before the singleton is created at the end of
		// this block, because the constructor builds its directory from it.
		try {
			// Load configuration data.
			IDataNode lGameData = XMLValueFactory.gGameData; 
			IDataNode lConfigNode = lGameData.getChild ("config");

			gGameTxnPath  = lConfigNode.getString("gametxns");

			// Create game params builder.
			gGameParamsBuilder = XMLToDataNode.getStandardInstance().parse(kGameParamsXML);
			// Uses the literal player_id, the same text as kPlayerId.
			gPlayerIdAccessor = gGameParamsBuilder.getAccessor ("player_id");
			gUniqueIdAccessor = gGameParamsBuilder.getAccessor (kUniqueId);
			gSkinCodeAccessor = gGameParamsBuilder.getAccessor (kSkinCode);
			gNsCodeAccessor = gGameParamsBuilder.getAccessor (kNsCode);
			gPayModelIdAccessor = gGameParamsBuilder.getAccessor (kPayModelId);
			gDenomIdAccessor = gGameParamsBuilder.getAccessor (kDenomId);
			gGameParamsMiniBetAmountAccessor = gGameParamsBuilder.getAccessor (kGameParamsMiniBetAmount);
			gTerminalIdAccessor = gGameParamsBuilder.getAccessor (kTerminalId);
			gCountryCodeAccessor = gGameParamsBuilder.getAccessor (kCountryCode);
			gCurrencyCodeAccessor = gGameParamsBuilder.getAccessor (kCurrencyCode);
			gLangCodeAccessor = gGameParamsBuilder.getAccessor (kLangCode);
			gSessionIdAccessor = gGameParamsBuilder.getAccessor (kSessionId);
			gChannelAccessor = gGameParamsBuilder.getAccessor (kChannelCode);
			gPresentationTypeAccessor = gGameParamsBuilder.getAccessor (kPresTypeCode);

			// Create game in progress builder.
			gGameInProgressBuilder = XMLToDataNode.getStandardInstance().parse(kGameInProgressXML);
			gUniqueTestIdAccessor = gGameInProgressBuilder.getAccessor (kUniqueTestId);
			gSkinCdAccessor = gGameInProgressBuilder.getAccessor (kSkinCode);
			gGIPDenomIdAccessor = gGameInProgressBuilder.getAccessor (kDenomId);
			gGameIdAccessor = gGameInProgressBuilder.getAccessor (kGameId);
			gMiniBetAmountAccessor = gGameInProgressBuilder.getAccessor (kMiniBetAmount);
			gGameTitleAccessor  = gGameInProgressBuilder.getAccessor (kGameTitle);
			gCyCodeAccessor  = gGameInProgressBuilder.getAccessor (kCyCode);
			gSoftwareIdAccessor  = gGameInProgressBuilder.getAccessor (kSoftwareId);
			gWagerAccessor  = gGameInProgressBuilder.getAccessor (kWager);
			gStatusAccessor  = gGameInProgressBuilder.getAccessor (kStatus);
			gGIPChannelAccessor  = gGameInProgressBuilder.getAccessor (kChannel);
			gGIPPresentationTypeAccessor  = gGameInProgressBuilder.getAccessor (kPresentationType);



		} catch (Exception e) {
			// Any failure becomes an InternalError, so class initialization fails and the JVM
			// reports NoClassDefFoundError on later uses of the class.
			throw new InternalError(e.toString());
		}
		// Created last so the constructor sees the path set above; once the class has loaded, the
		// instance exists.
		gInstance = new TxnManager();
	}


	/**
	 * Returns the singleton instance of the TxnManager object.
	 * 
	 * @return Returns the singleton TxnMangager instance. 
	 */
	public static TxnManager getInstance() {
		// Not null after class initialization, since the static block either creates the instance
		// or fails.
		return gInstance;
	}

	/**
	 * Returns the given long value as a string left-padded with zeros to at least five digits.
	 * 
	 */
	protected static String padTxnId( long aId ) {
		String s = Long.toString(aId); 
		StringBuffer sbuf = new StringBuffer(); 
		// Pads only and never truncates: 42 gives 00042, while 123456 keeps all six digits because
		// the loop runs zero times.
		for ( int i = 0; i < 5 - s.length(); i++ ) {
			sbuf.append("0");
		} 
		sbuf.append(s);
		return sbuf.toString();
	}

	/**
	 * Returns the file with the given name in the game transaction directory.
	 * 
	 * @throws IOException if the name does not denote a file directly inside that directory.
	 */
	private static File txnFile(String aName) throws IOException {
		File dir = new File(ResourceLocatorUtil.getResourcePath(gGameTxnPath));
		File file = new File(dir, aName);
		// Compares canonical parents so a name that leads elsewhere is refused: ../x.xml resolves
		// to the directory's parent and a/b.xml to a subdirectory, and both throw.
		File parent = file.getCanonicalFile().getParentFile();
		if ( parent == null || !parent.equals(dir.getCanonicalFile()) ) {
			throw new IOException("Invalid game transaction file name: " + aName);
		}
		return file;
	}

	/**
	 * Joins the three values with underscores into the game key used by mGameTxnMap, e.g. player
	 * 7, pay model 3 and denomination 25 give 7_3_25.
	 */
	protected static String buildGameId(int aPlayerId, int aPaymodelId, int aDenomId) {
		return new StringBuilder().append(aPlayerId).append("_").append(aPaymodelId).append("_").append(aDenomId).toString();
	}

	/**
	 * Creates the game transaction directory if needed and rebuilds the in-memory
	 * transaction and outcome maps from the files already stored there.
	 * 
	 */
	private TxnManager() {
		super();
		try {
			// Resolves the part before the last '/' through ResourceLocatorUtil and appends the
			// last segment, e.g. a/txns becomes the resolved a followed by /txns.
			String path = gGameTxnPath.substring(0,gGameTxnPath.lastIndexOf('/'));
			path = ResourceLocatorUtil.getResourcePath(path);
			path += "/" + gGameTxnPath.substring(gGameTxnPath.lastIndexOf('/') + 1);
			File dir = new File(path);
			if ( !dir.exists()) {
				// mkdir creates only the last level; if the parent is missing, nothing is created
				// and listFiles below returns null, which fails the constructor.
				dir.mkdir();
			}
			File[] gmeFiles = dir.listFiles();
			for ( int i = 0 ; i < gmeFiles.length ; i++ ) {
				String fname = gmeFiles[i].getName();		
				// Only outcome files are indexed here; the GameParams and in-progress files share
				// the directory and are recognised by name.
				if (fname.indexOf("GameParams") == -1 && fname.indexOf("GameInProgress") == -1){ 
					// Outcome files are named <txnId>_<N-id>.xml, so 00042_1-abc.xml gives
					// transaction 42 and outcome name 1-abc; a name without '_' or '.' makes
					// substring throw.
					String sTxnId = fname.substring(0, fname.indexOf('_'));
					long lTxnId = Long.parseLong(sTxnId);
					String outcomeId = fname.substring(fname.indexOf('_')+1, fname.lastIndexOf('.'));
					String[] outcomes = mTxnOutcomeMap.get(lTxnId);
					// Known transaction: append this outcome's name. Directory order does not
					// matter, because readers place names by their N prefix.
					if ( outcomes != null ) {
						String[] tmp = new String[outcomes.length+1];
						for ( int x = 0; x < outcomes.length; x++ ) {
							tmp[x] = outcomes[x];
						}
						tmp[tmp.length-1] = outcomeId;
						mTxnOutcomeMap.put(lTxnId, tmp);
					}else {
						// First file seen for this transaction: count it and load its GameParams
						// file to find which game key it belongs to, so that file must exist for
						// every transaction that has outcomes.
						mTxnIdCounter++;
	
						// retrieve game params doc and build game id
						IDataNode params;
						params = XMLToDataNode.gStandardParser.parseFile(ResourceLocatorUtil.getResourcePath(gGameTxnPath + "/" + sTxnId + "_GameParams.xml"));
	
						String gameId = buildGameId(params.getInt(kPlayerId), params.getInt(kPayModelId), params.getInt(kDenomId));
						Long[] txns = mGameTxnMap.get(gameId);
						if ( txns != null ) {
							Long[] tmp = new Long[txns.length+1];
	
							for ( int x = 0; x < txns.length; x++ ) {
								tmp[x] = txns[x];
							}
							tmp[tmp.length-1] = lTxnId;
							mGameTxnMap.put(gameId, tmp);
						}else {
							txns = new Long[1];
							txns[0] = lTxnId;
							mGameTxnMap.put(gameId, txns);
						}
						outcomes = new String[1];
						outcomes[0] = outcomeId;
						mTxnOutcomeMap.put(lTxnId, outcomes);
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a missing GameParams file or an unparseable name, aborts
			// construction and therefore class loading.
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Retrieves the last game transaction for the given player, model, denomination.  The outcome
	 * id and outcome number will be null.
	 * 
	 * @return Returns a map with the transaction id, outcome id, outcome number, outcome xml.
	 */
	public Map<String,Object> getLastGameTxn(int aPlayerId, int aModelId, int aDenomId) throws GameException {
		// Null when the game key has no transactions, in which case null is returned instead of a
		// map.
		Long txnId = getLastGameTxnId(aPlayerId, aModelId, aDenomId);
		Map<String,Object> result = null;
		if ( txnId != null ) {
			// Only the last outcome's xml is loaded, which is why outcomeId and outcomeNbr are
			// left null below.
			String outcomeXml = getTxnOutcome(txnId);
			result = new HashMap<String,Object>();
			result.put("txnId", txnId);
			result.put("outcomeId", null);
			result.put("outcomeNbr", null);
			result.put("outcomeXml", outcomeXml);
		}
		return result;
	}

	/**
	 * Retrieves the last game transaction list of outcomes for the given player, model, denomination.  
	 * 
	 * @return Returns a list of maps with the transaction id, outcome id, outcome number, outcome xml.
	 */
	public List<Map<String,Object>> getLastGameTxnOutcomes(int aPlayerId, int aModelId, int aDenomId) throws GameException {
		// Null when the game has no transactions; otherwise every outcome of only the highest
		// transaction id is returned.
		Long txnId = getLastGameTxnId(aPlayerId, aModelId, aDenomId);
		List<Map<String,Object>> result = null;
		if ( txnId != null ) {
			result = getTxnOutcomesList(txnId);
		}
		return result;
	}

	/**
	 * Retrieves the list of outcomes for the given pending game transaction id.  
	 * 
	 * @return Returns a list of maps with the transaction id, outcome id, outcome number, outcome xml.
	 */
	public List<Map<String,Object>> getLastPendingGameTxnOutcomes(long aGameTxnId) throws GameException {
		List<Map<String,Object>> result = null;
		// Null for an id not in the map; no file is read in that case.
		result = getTxnOutcomesList(aGameTxnId);
		return result;
	}

	/**
	 * @return Returns the Txn id for the last game transaction.
	 */
	public Long getLastGameTxnId(int aPlayerId, int aModelId, int aDenomId) {
		Long txnId = null;
		String key = buildGameId(aPlayerId, aModelId, aDenomId);
		Long[] txns = mGameTxnMap.get(key);
		if ( txns != null ) {
			// Sorts a copy so the stored array keeps its insertion order; the largest id wins,
			// e.g. [3, 9, 5] gives 9.
			Long[] sortedTxns = new Long[txns.length];
			System.arraycopy(txns, 0, sortedTxns, 0, txns.length);
			Arrays.sort(sortedTxns);
			txnId = sortedTxns[sortedTxns.length-1];
		}
		return txnId;
	}

	/**
	 * Retrieves the xml of the last outcome for the given transaction id.
	 * 
	 * @return Returns the outcome xml, or null if the transaction is unknown.
	 */
	public String getTxnOutcome(Long aTxnId) throws GameException {
		try {
			String outcomeXml = null;
			String[] outcomeNames = mTxnOutcomeMap.get(aTxnId);
			if ( outcomeNames != null ) {
				String[] tmp = new String[outcomeNames.length];

				for ( int i = 0; i < outcomeNames.length; i++ ) {
					String outcomeId = outcomeNames[i];
					// Places each name at the index given by its N prefix, so 1-b, 0-a becomes
					// [0-a, 1-b]; an N outside 0 to length-1 throws
					// ArrayIndexOutOfBoundsException.
					int nbr = Integer.parseInt(outcomeId.substring(0,outcomeId.indexOf('-')));
					tmp[nbr] = outcomeId;
				}
				// The highest-numbered slot holds the most recent outcome.
				String outcomeName = tmp[tmp.length-1];
				BufferedReader reader = new BufferedReader(
						new FileReader(ResourceLocatorUtil.getResourcePath(gGameTxnPath + "/" + padTxnId(aTxnId) + "_" + outcomeName + ".xml")));
				StringBuffer sbuf = new StringBuffer();
				String line = null;
				// readLine drops line terminators, so the returned xml is the file's lines joined
				// with nothing between them.
				while((line = reader.readLine()) != null) {
					sbuf.append(line);
				}
				reader.close();
				outcomeXml = sbuf.toString();
			}
			return outcomeXml;
		}catch (FileNotFoundException fe) {
			throw new GameException(fe);
		}catch (IOException ioe) {
			throw new GameException(ioe);
		}
	}

	/**
	 * Retrieves the all game transaction outcomes for the given transaction id.  The outcomes will be in the
	 * order that they occurred.
	 * 
	 * @return Returns a result node with the game params and a transaction child per outcome.
	 */
	public IDataNode getTxnOutcomes(Long aTxnId, Date aGameTxnPartitionDT, Date aSessionPartitionDT, int aActionUserId) throws GameException {
		TreeDataNode result;
		try {
			String[] outcomes = mTxnOutcomeMap.get(aTxnId);
			String sTxnId = padTxnId(aTxnId);
			// An unknown id returns null before any file is read.
			if ( outcomes == null ) {
				return null;
			}

			result = new TreeDataNode();
			// The root is a context named result; the parsed GameParams node is added first, then
			// one transaction child per outcome.
			result = (TreeDataNode) result.newContext(kResult, null);

			IDataNode params;
			params = XMLToDataNode.gStandardParser.parseFile(ResourceLocatorUtil.getResourcePath(gGameTxnPath + "/" + sTxnId + "_GameParams.xml"));

			result.addChild(params);

			String[] tmp = new String[outcomes.length];

			for ( int i = 0; i < outcomes.length; i++ ) {
				String outcomeId = outcomes[i];
				// Same N-prefix ordering as getTxnOutcome, so children follow outcome number
				// rather than stored order.
				int nbr = Integer.parseInt(outcomeId.substring(0,outcomeId.indexOf('-')));
				tmp[nbr] = outcomeId;
			}
			for ( int i = 0; i < tmp.length; i++ ) {
				String outcome = tmp[i];
				int nbr = Integer.parseInt(outcome.substring(0,outcome.indexOf('-')));
				// The part after the first '-' is the outcome id as supplied when saved, e.g.
				// 2-abc gives number 2 and id abc.
				String outcomeId = outcome.substring(outcome.indexOf('-')+1);
				BufferedReader reader = new BufferedReader(
						new FileReader(ResourceLocatorUtil.getResourcePath(gGameTxnPath + "/" + sTxnId + "_" + outcome + ".xml")));
				StringBuffer sbuf = new StringBuffer();
				String line = null;
				while((line = reader.readLine()) != null) {
					sbuf.append(line);
				}
				reader.close();

				TreeDataNode trans = new TreeDataNode();

				// Constant accessors fix each value on the node under outcome_id, outcome_nbr and
				// outcome_xml.
				trans.addAccessor(kOutcomeId, ConstantAccessorFactory.newAccessor(outcomeId));
				trans.addAccessor(kOutcomeNbr, ConstantAccessorFactory.newAccessor(nbr));
				trans.addAccessor(kOutcomeXML, ConstantAccessorFactory.newAccessor(sbuf.toString()));

				result.addChild(kTransaction,trans);
			}

		}catch (DataException de) {
			throw new GameException(de);
		}catch (FileNotFoundException fe) {
			throw new GameException(fe);
		}catch (IOException ioe) {
			throw new GameException(ioe);
		}
		return result;
	}

	/**
	 * Retrieves the all game transaction outcomes for the given transaction id.  The outcomes will be in the
	 * order that they occurred.
	 * 
	 * @return Returns a list of maps with the transaction id, outcome id, outcome number, outcome xml.
	 */
	public List<Map<String,Object>> getTxnOutcomesList(Long aTxnId) throws GameException {
		List<Map<String,Object>> resultList;
		try {
			resultList = new ArrayList<Map<String,Object>>();
			String[] outcomes = mTxnOutcomeMap.get(aTxnId);
			String sTxnId = padTxnId(aTxnId);
			// Returns null, not an empty list, for an unknown id.
			if ( outcomes == null ) {
				return null;
			}

			String[] tmp = new String[outcomes.length];

			for ( int i = 0; i < outcomes.length; i++ ) {
				String outcomeId = outcomes[i];
				// Names are placed by their N prefix as in getTxnOutcome, so the list follows
				// outcome number.
				int nbr = Integer.parseInt(outcomeId.substring(0,outcomeId.indexOf('-')));
				tmp[nbr] = outcomeId;
			}
			for ( int i = 0; i < tmp.length; i++ ) {
				String outcome = tmp[i];
				int nbr = Integer.parseInt(outcome.substring(0,outcome.indexOf('-')));
				String outcomeId = outcome.substring(outcome.indexOf('-')+1);

				Map<String,Object> result = new HashMap<String,Object>();

				BufferedReader reader = new BufferedReader(
						new FileReader(ResourceLocatorUtil.getResourcePath(gGameTxnPath + "/" + sTxnId + "_" + outcome + ".xml")));
				StringBuffer sbuf = new StringBuffer();
				String line = null;
				while((line = reader.readLine()) != null) {
					sbuf.append(line);
				}
				reader.close();
				String outcomeXml = sbuf.toString();

				result = new HashMap<String,Object>();
				// Each map carries the same txnId plus the number and id split from the stored
				// name, e.g. 0-abc gives outcomeNbr 0 and outcomeId abc.
				result.put("txnId", aTxnId);		
				result.put("outcomeId", outcomeId);
				result.put("outcomeNbr", nbr);
				result.put("outcomeXml", outcomeXml);

				resultList.add(result);
			}
		}catch (FileNotFoundException fe) {
			throw new GameException(fe);
		}catch (IOException ioe) {
			throw new GameException(ioe);
		}
		return resultList;
	}

	/**
	 * Get Game In Progress file for the given skin code and unique id.
	 * 
	 * @return a GameInfo from the in progress storage
	 */
	public GameInfo getGameInProgress(String aSkinCode, String aUniqueId)
	throws GameException {
		// A GameInfo is always returned; it carries only the skin code and unique id unless an
		// in-progress file exists with the in-progress status.
		GameInfo gameInProgress = new GameInfo(aSkinCode, aUniqueId);
		try {
			// This variant looks for a name without channel, presentation type and technology
			// parts; txnFile checks that the name stays in the storage directory before the
			// existence test.
			File txdoc = txnFile(aSkinCode + "_" + aUniqueId +"_" + "GameInProgress.xml");
			if ( txdoc.exists() ) {
				IDataNode params = XMLToDataNode.gStandardParser.parseFile(ResourceLocatorUtil.getResourcePath(gGameTxnPath + "/" + aSkinCode + "_" + aUniqueId +"_" + "GameInProgress.xml"));
				// A file with any other status leaves the GameInfo unfilled.
				if(params.getString(kStatus).equals(GameTxStatus.IN_PROGRESS.getStatusCode())){
					gameInProgress.setDenomId(params.getInt(kDenomId));				
					gameInProgress.setGameId(params.getInt(kGameId));
					gameInProgress.setMinBet(params.getDouble(kMiniBetAmount));
					gameInProgress.setCurrencyCode(params.getString(kCyCode));
					gameInProgress.setSoftwareId(params.getString(kSoftwareId));
					// BigDecimal.valueOf goes through the double's string form, so a stored 0.1
					// becomes exactly 0.1 rather than its binary expansion.
					gameInProgress.setWager(BigDecimal.valueOf(params.getDouble(kWager)));
				}				
			}
		}
		catch (DataException de) {
			throw new GameException(de);
		}
		catch (IOException ioe) {
			throw new GameException(ioe);
		}
		return gameInProgress;		
	}
	
	/**
	 * Get Game In Progress file
	 * 
	 * @return a GameInfo from the in progress storage
	 */
	public GameInfo getGameInProgress(String skinCode, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, TechnologyEnum technology) throws GameException {
		
		GameInfo gameInProgress = new GameInfo(skinCode, uniqueId);

		try {			
			// The three enum strings are concatenated with no separator, matching the name
			// saveGameOutcome builds from the seed.
			File txdoc = txnFile(skinCode + "_" + uniqueId +"_" + channel.toString() +  presentationType.toString()  + technology.toString()  +  "_GameInProgress.xml");
			if ( txdoc.exists() ) {
				IDataNode params = XMLToDataNode.gStandardParser.parseFile(ResourceLocatorUtil.getResourcePath(gGameTxnPath + "/" + skinCode + "_" + uniqueId +"_" + channel.toString() +  presentationType.toString()  + technology.toString()  +  "_GameInProgress.xml"));
				if(params.getString(kStatus).equals(GameTxStatus.IN_PROGRESS.getStatusCode())){
					gameInProgress.setDenomId(params.getInt(kDenomId));				
					gameInProgress.setGameId(params.getInt(kGameId));
					gameInProgress.setMinBet(params.getDouble(kMiniBetAmount));
					gameInProgress.setCurrencyCode(params.getString(kCyCode));
					gameInProgress.setSoftwareId(params.getString(kSoftwareId));
					gameInProgress.setWager(BigDecimal.valueOf(params.getDouble(kWager)));
					// Channel and presentation type are read back through fromString from the
					// strings that saveGameOutcome wrote with toString.
					gameInProgress.setChannel(ChannelEnum.fromString(params.getString(kChannel)));
					gameInProgress.setPresentationType(PresentationTypeEnum.fromString(params.getString(kPresentationType)));					
				}				
			}
		}
		catch (DataException de) {
			throw new GameException(de);
		}
		catch (IOException ioe) {
			throw new GameException(ioe);
		}
		return gameInProgress;		
	}

	/**
	 * Saves the outcome into the game transaction directory.
	 */
	public void saveGameOutcome(RGSContext aContext) throws GameException {
		try {
			GameTransactionInfo txSeed;
			// The context's seed data must be a GameTransactionInfo; any other type fails the
			// cast.
			txSeed = (GameTransactionInfo)aContext.getSeedData();
			long txnId = txSeed.getGameTxnId();
			// The balance is updated on every call, before anything is written, e.g. 100 minus a
			// wager of 5 plus a payout of 20 gives 115.
			txSeed.setBalance(txSeed.getBalance() - txSeed.getWagerAmount() + txSeed.getPayoutAmount());
			// An id of 0 marks the first outcome of a new transaction: it gets the next counter
			// value, is written back to the seed so later outcomes reuse it, is added to the
			// game's list and gets its GameParams file.
			if ( txnId == 0 ) {
				txnId = ++mTxnIdCounter;

				txSeed.setGameTxnId(txnId);

				String gameId = buildGameId(txSeed.getPlayerId(), txSeed.getPaymodelId(), txSeed.getDenomId());
				Long[] gameTxns = mGameTxnMap.get(gameId);
				if ( gameTxns != null ) {
					Long[] tmp = new Long[gameTxns.length+1];

					for ( int i = 0; i < gameTxns.length; i++ ) {
						tmp[i] = gameTxns[i];
					}
					tmp[tmp.length-1] = txnId;
					mGameTxnMap.put(gameId, tmp);
				}else {
					gameTxns = new Long[1];
					gameTxns[0] = txnId;
					mGameTxnMap.put(gameId, gameTxns);
				}

				IDataNode node = TreeBuilder.build( gGameParamsBuilder );

				// Initialize changeable values.
				gPlayerIdAccessor.setInt( node, txSeed.getPlayerId() );
				gSkinCodeAccessor.setString( node, txSeed.getSkinCode() );
				gPayModelIdAccessor.setInt(node, txSeed.getPaymodelId());
				gDenomIdAccessor.setInt(node, txSeed.getDenomId());
				gGameParamsMiniBetAmountAccessor.setDouble(node, txSeed.getMinBet());
				// Terminal, country, language and presentation type are fixed values here rather
				// than taken from the seed.
				gTerminalIdAccessor.setString( node, "1");
				gUniqueIdAccessor.setString( node, txSeed.getUniqueId());
				gCurrencyCodeAccessor.setString( node, txSeed.getCurrency());
				gCountryCodeAccessor.setString( node, "GB");		
				gNsCodeAccessor.setString( node, txSeed.getNSCode());
				gLangCodeAccessor.setString( node, "en");		
				gSessionIdAccessor.setLong( node, txSeed.getSessionId());
				gChannelAccessor.setString(node, ChannelEnum.getString(txSeed.getChannel()));
				gPresentationTypeAccessor.setString(node, "FLSH");				

				// The GameParams file is written before any outcome file, because the constructor
				// reads it for every transaction it finds after a restart.
				File gameParams = new File(ResourceLocatorUtil.getResourcePath(gGameTxnPath) + "/" + padTxnId(txnId) + "_" + "GameParams.xml");

				gameParams.createNewFile();
				FileWriter writer = new FileWriter(gameParams);
				writer.write(DataNodeToXML.getStandardInstance().format(node));
				writer.flush();
				writer.close();
			}

			String outcomeId = txSeed.getGameOutcomeId();
			String[] outcomes = mTxnOutcomeMap.get(txnId);
			if ( outcomes != null ) {
				String[] tmp = new String[outcomes.length+1];
				for ( int i = 0; i < outcomes.length; i++ ) {
					tmp[i] = outcomes[i];
				}
				// Outcome names are prefixed with their position: the first is 0-<id>, and with
				// two already stored the next becomes 2-<id>; readers order on this number.
				outcomeId = new StringBuilder().append(tmp.length-1).append("-").append(outcomeId).toString();
				tmp[tmp.length-1] = outcomeId;
				mTxnOutcomeMap.put(txnId, tmp);
			}else {
				outcomes = new String[1];
				outcomeId = new StringBuilder().append("0-").append(outcomeId).toString();
				outcomes[0] = outcomeId;
				mTxnOutcomeMap.put(txnId, outcomes);
			}

			// Built from skin code, unique id and the concatenated channel, presentation type and
			// technology strings; the five-argument getGameInProgress looks up the same name.
			File txdoc = txnFile(txSeed.getSkinCode() + "_" + txSeed.getUniqueId() +"_" + txSeed.getChannel().toString() +  txSeed.getPresentationType().toString()  + txSeed.getmTechnology().toString()  +  "_GameInProgress.xml");

			// While the game is in progress, the file is rewritten with the latest state; any
			// other status removes it, so a finished game is no longer found as pending.
			if (txSeed.getGameTxStatusCode().getStatusCode().equals(GameTxStatus.IN_PROGRESS.getStatusCode())){
				IDataNode node = TreeBuilder.build( gGameInProgressBuilder ); 

				gUniqueTestIdAccessor.setString( node, txSeed.getUniqueId() );								
				gSkinCdAccessor.setString( node, txSeed.getSkinCode());
				gGameIdAccessor.setInt(node, txSeed.getGameId());
				gGIPDenomIdAccessor.setInt( node, txSeed.getDenomId() );
				gMiniBetAmountAccessor.setDouble(node, txSeed.getMinBet());				
				gCyCodeAccessor.setString(node, txSeed.getCurrency());
				gSoftwareIdAccessor.setString(node, txSeed.getSoftwareCode());
				gWagerAccessor.setDouble(node, txSeed.getWagerAmount());
				gStatusAccessor.setString(node, txSeed.getGameTxStatusCode().getStatusCode());
				gGIPChannelAccessor.setString(node, txSeed.getChannel().toString());
				gGIPPresentationTypeAccessor.setString(node, txSeed.getPresentationType().toString());

				if ( !txdoc.exists() ) {
					txdoc.createNewFile();
				}
				FileWriter gipwriter = new FileWriter(txdoc);
				gipwriter.write(DataNodeToXML.getStandardInstance().format(node));
				gipwriter.flush();
				gipwriter.close();
			}else { // Clean up 
				if ( txdoc.exists() ) {
					txdoc.delete();
				}
			}

			// The outcome file name uses the padded id and the numbered outcome name, the format
			// the constructor parses on restart.
			File gameOutcome = txnFile(padTxnId(txnId) + "_" + outcomeId + ".xml");

			gameOutcome.createNewFile();
			FileWriter writer = new FileWriter(gameOutcome);
			writer.write(txSeed.getOutcomeXml());
			writer.flush();
			writer.close();
		}catch (DataException de) {
			throw new GameException(de);
		}catch (IOException ioe) {
			throw new GameException(ioe);
		}
	}

}
