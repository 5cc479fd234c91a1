/*
 * Turns a game-definition XML file into PL/SQL load scripts that call functions in the pgRgs_Game
 * package. A DOM document is walked depth first: traverse finds family elements, traverseFamily
 * treats each element child of a family as one game, and traverseGame recursively appends one
 * statement per game, paymodel or config element into a StringBuffer. Each game's buffer is
 * wrapped in kBegin and kEnd and written to its own file in the destination directory. The
 * single-argument parse also writes a fixed transform script. getVersion keeps Adler32 checksums
 * of asset files in a static cache shared by every instance.
 */
package com.mitatia.rgs.database.build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Adler32;
import java.util.zip.Checksum;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tools.ant.BuildException;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class GameParser {
	
	/**
	 * Opens an anonymous PL/SQL block and declares ln_Dummy, which receives the result of every
	 * generated function call.
	 */
	public final static String kBegin = 
			"DECLARE \n" +
			"ln_Dummy        integer;\n" +
			"BEGIN\n\n";
	
	/**
	 * Each call prefix ends with an open argument list; traverseGame appends the remaining quoted
	 * or numeric arguments and closes the call with ");".
	 */
	public final static String kUpdateGame =
			"ln_Dummy := pgRgs_Game.fnRgs_InsUpdGame('Y', 1, ";
	
	public final static String kDisableGameConfig =
		"ln_Dummy := pgRgs_Game.fnRgs_DisableGameConfig('Y', 1, ";
	
	public final static String kUpdatePaymodel =
			"ln_Dummy := pgRgs_Game.fnRgs_InsUpdPayModel('Y', 1,";
	
	public final static String kUpdateConfig =
		"ln_Dummy := pgRgs_Game.fnRgs_InsUpdConfigTxt('Y', 1,";
	public final static String kLoadValidDenom =
			"ln_Dummy := pgRgs_Game.fnRgs_LoadvalidDenoms('Y',";
	
	public final static String kLoadBetMultiplierConfig =
			"ln_Dummy := PGRGS_GAME.Fnrgs_LoadValidBetMPliers('N',";
	
	public final static String kLoadChannelPresConfig =
		"ln_Dummy := pgrgs_game.Fnrgs_LoadchannelPtype('Y',";

	/**
	 * Written as constructor calls, so the channel load receives a one-element collection of the
	 * form GAME_CHNLPRES_TYP(game_chnlpres_Obj(...)).
	 */
	public final static String kgameChnlpres = "GAME_CHNLPRES_TYP";
	public final static String kgameChnlpresObj = "game_chnlpres_Obj";	
	
	/**
	 * Closes every generated block. Any database error is re-raised through
	 * RAISE_APPLICATION_ERROR with code -20001 plus the SQLCODE and SQLERRM text, and the lone
	 * slash line runs the block when the file is executed as a script.
	 */
	public final static String kEnd =
			"EXCEPTION\n" +
			"WHEN OTHERS THEN\n" +
			"RAISE_APPLICATION_ERROR(-20001,'LOADGAME: An error was encountered - '||SQLCODE||' -ERROR- '||SQLERRM);\n" +
			"END;\n" +
			"/";
	
	/**
	 * Fixed config rows written only by parse(File) into the transform script; each group ends
	 * with its own COMMIT, while the per-game scripts built here contain none.
	 */
	public final static String kExceptionScript = 
		" ln_Dummy := pgRgs_Game.fnRgs_InsUpdConfigTxt ( 'Y', 1, 'CLIENT-FLSH-EXCP', 'FLSH', 'EXCP' );\n"+
		" ln_Dummy := pgRgs_Game.fnRgs_InsUpdConfigTxt ( 'Y', 1, 'CLIENT-NULL-EXCP', 'NULL', 'EXCP' );\n\n"+
		" COMMIT;\n\n";

	public final static String kGameHistoryScript = 
		" ln_Dummy := pgRgs_Game.fnRgs_InsUpdConfigTxt ( 'Y', 1, 'COMMON-GHST-HTML', 'HTML', 'CHST' );\n"+
		" ln_Dummy := pgRgs_Game.fnRgs_InsUpdConfigTxt ( 'Y', 1, 'COMMON-GHST-HTML-TSLN', 'HTML', 'CHTN' );\n"+
		" ln_Dummy := pgRgs_Game.fnRgs_InsUpdConfigTxt ( 'Y', 1, 'COMMON-CURRENCY-FORMAT', 'HTML', 'CCFR' );\n\n"+
		" COMMIT;\n\n";

	
	public final static String kClosingBracket = ")";
	
	/**
	 * Compared with getNodeName using equals, so element names must match exactly and
	 * case-sensitively.
	 */
	public final static String kFamilyNode = "family";
	public final static String kGameNode = "game";
	public final static String kPaymodelNode = "paymodel";
	public final static String kConfigNode = "config";
	
	// family element attributes
	public final static String kCode = "code";
	public final static String kDesc = "desc";
	public final static String kStudio = "studio";
	
	// game element attributes
	public final static String kHeight = "height";
	public final static String kWidth = "width";
	public final static String kMeterHeight = "meterheight";
	public final static String kMeterWidth = "meterwidth";
	/**
	 * kGameName, kPaymodelName, kChannelName and kPresName all hold "name"; they differ only in
	 * which element they are read from.
	 */
	public final static String kGameName = "name";
	public final static String kGameType = "gametype";
	public final static String kJackpotId = "jackpotid";
	public final static String kJackpotType = "jackpotType";
	
	public final static String kLoadPrevState = "loadprevstate";
	public final static String kGameNumber = "number";	
	public final static String kGameVersion = "version";
	public final static String kGameEngineVersion = "gameengineversion";
	public final static String kValidDenom = "validdenom";
	// paymodel element attributes
	public final static String kCoinThreshold = "cointhreshold";
	public final static String kConfLevelPct = "confidentlevelpct";
	public final static String kFixMinMax = "fixedminmax";
	public final static String kHiBetHold = "hibethold";
	public final static String kLoBetHold = "lobethold";
	public final static String kHiBetSD = "hibetsd";
	public final static String kLoBetSD = "lobetsd";
	public final static String kPaymodelId = "modelid";
	public final static String kMinCoins = "mincoins";
	public final static String kMaxCoins = "maxcoins";
	public final static String kPaymodelName = "name";
	public final static String kMaxMainBetWin = "maxmainbetwin";
	public final static String kMaxSideBetWin = "maxsidebetwin";

	// config element attributes
	public final static String kClientType = "clienttype";
	public final static String kConfigCode = "configcode";
	public final static String kExtension = "ext";
	public final static String kLang = "lang";
	public final static String kGameFolder = "gameFolder";
	
	public final static String kNumberGeneratorType = "numberGenerator";
	public final static String kGameOptions = "gameOptions";
	
	public final static String kbetMultipliers = "betMultipliers";

	public final static String kEnableFreeSpin = "enableFreeSpin";
	
	public final static String kGameLogicVersion = "gamelogicversion";
	
	/* for presentation data*/
	public final static String kChannelName = "name";
	public final static String kPresName = "name";
	public final static String kPresentation = "presentation";
	/**
	 * Initialize the <code>GameParser</code>.
	 * 
	 * @exception BuildException
	 *                If a DocumentBuilder cannot be created.
	 */
	public GameParser (File baseDir, File destDir) throws BuildException {
		// The base directory is used only by getVersion to resolve asset files; every generated
		// .sql file goes into the destination directory.
		mBaseDir = baseDir;
		mDestDir = destDir;
		
		// need parser
		try {
			// Both entity features are set before newDocumentBuilder, because a builder uses the
			// factory settings in force when it is created. A parser that lacks a feature makes
			// setFeature throw ParserConfigurationException, which is reported as BuildException.
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// do not resolve external entities
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			mDocBuilder = dbFactory.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
			throw new BuildException("Failed to create DocumentBuilder", pce);
		}

	} // GameParser(File, File)

	/**
	 * Parse the game xml and write the load scripts for the given family.
	 * 
	 * @exception BuildException
	 *                If the file cannot be read or parsed.
	 */
	public void parse(File gameXml, String familyCode) throws BuildException {
		try {
			// The one builder made in the constructor is reused on every call, and DocumentBuilder
			// is not guaranteed thread-safe, so an instance should be used by one thread at a
			// time.
			Document doc = mDocBuilder.parse(gameXml);
			// Only families whose code attribute equals familyCode exactly get scripts written.
			traverse(doc, familyCode);
		} catch (IOException ioe) {
			throw new BuildException("Failed to setup", ioe);
		} catch (SAXException se) {
			throw new BuildException("Failed to parse Init.xml", se);
		}

	} // parse(File, String)
	
	public void parse(File gameXml) throws BuildException {
		try {
			Document doc = mDocBuilder.parse(gameXml);
			// Unlike the two-argument parse, this walks every family and writes a script per game
			// before the fixed transform script is built.
			traverse(doc);
			StringBuffer script = new StringBuffer();
			script.append(kBegin);
			//write all the transform related data
			script.append(kGameHistoryScript);
			script.append(kExceptionScript);
			script.append(kEnd);
			// FileWriter opens without append, so an existing transform script in the destination
			// directory is replaced.
			PrintWriter loadScriptWriter = new PrintWriter(new FileWriter(mDestDir
					+ "/load_games_excp_transforms.sql"));
			loadScriptWriter.print(script.toString());
			loadScriptWriter.flush();
			loadScriptWriter.close();			
			
		} catch (IOException ioe) {
			throw new BuildException("Failed to setup", ioe);
		} catch (SAXException se) {
			throw new BuildException("Failed to parse Init.xml", se);
		}

	} // parse(File)	
	
	
	/**
	 * Resets mInclude and mInGame at the document node, then descends depth first from the root
	 * element. familyCode must not be null, because equals is called on it for every family
	 * element.
	 */
	public void traverse(Node node, String familyCode) {

		if (node == null) {
			return;
		}
		
		int type = node.getNodeType();
		switch (type) {
		case Node.DOCUMENT_NODE: {
			mInclude = false;
			mInGame = false;
			Document document = (Document) node;
			traverse(document.getDocumentElement(),familyCode);
			break;
		}

		
		case Node.ELEMENT_NODE: {
			
			Element element = (Element) node;
			String familyCodeFromXML = "";
			String gameDesc = "";
			// only the matching family is processed
			if (node.getNodeName().equals(kFamilyNode)) {
				familyCodeFromXML = element.getAttribute(kCode);
				// The recursion below still visits this family's descendants, so a nested family
				// element with the same code would also produce scripts.
				if(familyCode.equals(familyCodeFromXML)) {
					gameDesc = element.getAttribute(kDesc);
					traverseFamily(node,familyCode, gameDesc);
				}
			}
			
			// iterate over child nodes
			for (Node child = node.getFirstChild(); child != null; child = child
					.getNextSibling()) {
				// Text, comment and other node types match no case, so the recursion stops at
				// them.
				traverse(child,familyCode);
			}
		}
		}
		
	}
	
	/**
	 * Same walk as the filtered traverse, but every family element found is processed.
	 */
	public void traverse(Node node) {

		if (node == null) {
			return;
		}
		
		int type = node.getNodeType();
		switch (type) {
		case Node.DOCUMENT_NODE: {
			mInclude = false;
			mInGame = false;
			Document document = (Document) node;
			traverse(document.getDocumentElement());
			break;
		}

		// Text nodes are matched only to stop there; nothing is read from them.
		case Node.TEXT_NODE: {
			Text text = (Text) node;
			break;
		}

		case Node.ELEMENT_NODE: {
			
			Element element = (Element) node;
			String familyCode = "";
			String gameDesc = "";
			if (node.getNodeName().equals(kFamilyNode)) {
				// getAttribute gives an empty string for an absent code, and that empty code then
				// appears in the output file names.
				familyCode = element.getAttribute(kCode);
				gameDesc = element.getAttribute(kDesc);
				traverseFamily(node,familyCode, gameDesc);
			}
			
			// iterate over child nodes
			for (Node child = node.getFirstChild(); child != null; child = child
					.getNextSibling()) {
				traverse(child);
			}
		}

	} 
}
	
	/**
	 * For each element child of the family, a fresh GameTO and StringBuffer are created and the
	 * family's attributes are copied in. traverseGame then fills the buffer, kEnd closes it, and
	 * the file is written. Text children between elements are skipped.
	 */
	public void traverseFamily(Node node, String familyCode, String gameDesc) {
		if (node == null) {
			return;
		}
		
		Element element = (Element) node;
		StringBuffer script = null;
		GameTO gameTO = null;
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			int type = child.getNodeType();		

		switch (type) {
			
		case Node.ELEMENT_NODE: {
			gameTO = new GameTO();
			script = new StringBuffer();
			
			// Code and description are copied into each game's GameTO so that every statement
			// traverseGame writes can carry them.
			gameTO.setFamilyCode(element.getAttribute(kCode));
			gameTO.setGameDesc(element.getAttribute(kDesc));
			
			//set studio, put in mitatia if blank
			String studio = element.getAttribute(kStudio);			
			// Element.getAttribute returns an empty string for an absent attribute, so a family
			// without a studio attribute gets "mitatia".
			if (studio == null || "".equals(studio)) {
				gameTO.setStudio("mitatia");
			} else {
				gameTO.setStudio(studio);
			}
			
			if (child.getNodeType() != Node.TEXT_NODE ) {
				// traverse children
				System.out.println("Generating loadscript for Family "+gameTO.getFamilyCode()+" Game "+gameTO.getGameDesc());
				// traverseGame appends kBegin itself when it reads a game element, so only kEnd is
				// added here.
				traverseGame(child,gameTO, script);
				script.append(kEnd);				
				try {
					System.out.println("before creating the loadscript");
	
					// With family code F1 and game number 12 the file is load_gt_F1-12_data.sql.
					// Two children with the same game number write the same name, and the later
					// one replaces the earlier.
					PrintWriter loadScriptWriter = new PrintWriter(new FileWriter(mDestDir
							+ "/load_gt_"+gameTO.getFamilyCode()+"-"+gameTO.getGameNumber()+"_data.sql"));
					loadScriptWriter.print(script.toString());
					loadScriptWriter.flush();
					loadScriptWriter.close();
					
				} catch (IOException ioe) {
					// An unwritable destination stops the build with BuildException, and scripts
					// already written for earlier games stay on disk.
					throw new BuildException("Failed to setup", ioe);
				}
	
			} 
			break;
				}
			case Node.TEXT_NODE: {
				break;
			}

			} // switch (type)
			
		} // for children

	}
	

	/**
	 * Appends statements in document order: a game element adds the block start and three calls, a
	 * paymodel adds one paymodel call and five denomination calls, and a config adds one config
	 * call. kBegin is appended only for a game element, so it must come before any paymodel or
	 * config element in document order for their statements to land inside the block. Those
	 * statements take the family code and game number stored in gameTO when the game element was
	 * read.
	 */
	public void traverseGame(Node node, GameTO gameTO, StringBuffer script) {

		int type = node.getNodeType();
		if (node == null) {
			return;
		}
		switch (type) {
		
		
		case Node.ELEMENT_NODE: {

			Element element = (Element) node;			
			
			//<game> tag is encountered.
			//read the attributes and prepare the GameTO data
			if (node.getNodeName().equals(kGameNode)) {
				
				// Set here and reset only in the document case of traverse.
				mInGame = true;
				gameTO.setGameName(element.getAttribute(kGameName));
				// An absent attribute comes back as "", so a missing or non-numeric number,
				// height, width or meter size throws NumberFormatException, which nothing here
				// catches and which ends the run.
				gameTO.setGameNumber(Integer.parseInt(element.getAttribute(kGameNumber)));
				gameTO.setGameVersion(element.getAttribute(kGameVersion));
				gameTO.setGameEngineVersion(element.getAttribute(kGameEngineVersion));
				gameTO.setHeight(Integer.parseInt(element.getAttribute(kHeight)));
				gameTO.setWidth(Integer.parseInt(element.getAttribute(kWidth)));
				gameTO.setMeterHeight(Integer.parseInt(element.getAttribute(kMeterHeight)));
				gameTO.setMeterWidth(Integer.parseInt(element.getAttribute(kMeterWidth)));
				gameTO.setValidDenom(element.getAttribute(kValidDenom));
				gameTO.setGameType(element.getAttribute(kGameType));
				gameTO.setJackpotId(element.getAttribute(kJackpotId));
				gameTO.setLoadPrevState(element.getAttribute(kLoadPrevState));
				gameTO.setGameFolder(element.getAttribute(kGameFolder));
				
				String numberGenType = element.getAttribute(kNumberGeneratorType);
				// An absent numberGenerator attribute defaults the type to "RNG".
				if (numberGenType == null || "".equals(numberGenType)) {
					gameTO.setNumberGeneratorType("RNG");
				} else {
					gameTO.setNumberGeneratorType(numberGenType);
				}
							
				String gameOptions = element.getAttribute(kGameOptions);
				
				if ( gameOptions == null )
					gameOptions = "";
				
				/* jackpot type is M when a jackpot id is set, empty otherwise */
				String jackpotType ="";
				// For example, jackpotid "J5" gives 'M' as the last argument, and no jackpotid
				// gives ''.
				if (gameTO.getJackpotId() != null && gameTO.getJackpotId().length() > 0) {
					jackpotType = "M";
				}
				
				
				
				//Disable oldgameConfig
				script.append(kBegin);
				script.append(kDisableGameConfig);
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+");\n\n");
				
				//Insert or update the game data
				script.append(kUpdateGame);
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				// Only name and description have single quotes doubled for SQL literals. Other
				// string attributes are placed between quotes unchanged, and the engine version is
				// written unquoted, so it must form a valid SQL value by itself.
				script.append("'"+gameTO.getGameName().replace("'", "''")+"', ");
				script.append("'"+gameTO.getGameDesc().replace("'", "''")+"', ");
				script.append(gameTO.getWidth()+", ");
				script.append(gameTO.getHeight()+", ");
				script.append(gameTO.getMeterWidth()+", ");
				script.append(gameTO.getMeterHeight()+", ");
				script.append("'"+gameTO.getGameType()+"', ");
				script.append("'"+gameTO.getLoadPrevState()+"', ");
				script.append("'"+gameTO.getJackpotId()+"', ");
				script.append("'"+gameTO.getStudio()+"', ");
				script.append("'"+gameTO.getGameFolder()+"', ");
				script.append("'"+gameTO.getNumberGeneratorType()+"', ");
				script.append("'"+gameTO.getGameVersion()+"', ");
				script.append(gameTO.getGameEngineVersion()+", ");
				script.append("'"+gameOptions+"' ,");
				script.append("'"+jackpotType+"');\n\n");
				
				
				
				//insert Presentation names				
				script.append(kLoadChannelPresConfig);				
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				// With family F1, number 12, size 800 by 600, meter 800 by 100 and folder g12, the
				// call ends ('Y','F1', 12,
				// GAME_CHNLPRES_TYP(game_chnlpres_Obj('INT','FLSH',800,600,800,100,'g12','N')));
				// and the three closing brackets end the object, the collection and the call.
				script.append(kgameChnlpres+"(");	
				script.append( kgameChnlpresObj);
				// channel INT and presentation FLSH are hardcoded
				script.append("('INT','FLSH',");
				script.append(gameTO.getWidth());
				script.append(",");
				script.append(gameTO.getHeight());
				script.append(",");
				script.append(gameTO.getMeterWidth());
				script.append(",");
				script.append(gameTO.getMeterHeight());	
				// trailing flag is hardcoded to N
				script.append(",'");
				script.append(gameTO.getGameFolder());
				script.append("','N");				
				script.append("')));\n\n");
			}

			if (node.getNodeName().equals(kPaymodelNode)) {
				// Every attribute parsed here except maxcoins is required, because blank text
				// makes Integer.parseInt and new Double throw NumberFormatException.
				gameTO.setCoinThreshold(Integer.parseInt(element.getAttribute(kCoinThreshold)));
				gameTO.setConfLevelPct(new Double(element.getAttribute(kConfLevelPct)));				
				gameTO.setHiBetHold(new Double(element.getAttribute(kHiBetHold)));
				gameTO.setHiBetSD(new Double(element.getAttribute(kHiBetSD)));
				gameTO.setLoBetHold(new Double(element.getAttribute(kLoBetHold)));				
				gameTO.setLoBetSD(new Double(element.getAttribute(kLoBetSD)));	
				gameTO.setMaxSideBetWin(new Double(element.getAttribute(kMaxSideBetWin)));	
				gameTO.setMaxMainBetWin(new Double(element.getAttribute(kMaxMainBetWin)));				
				gameTO.setFixedMinMax(element.getAttribute(kFixMinMax));
				gameTO.setPaymodelId(element.getAttribute(kPaymodelId));
				gameTO.setPaymodelName(element.getAttribute(kPaymodelName));
				gameTO.setMinCoins(Integer.parseInt(element.getAttribute(kMinCoins)));
				
				String maxcoins = element.getAttribute(kMaxCoins);
				// An absent maxcoins is written as 0.
				if (maxcoins == null || "".equals(maxcoins)) {
					gameTO.setMaxCoins(0);
				} else {
					gameTO.setMaxCoins(Integer.parseInt(maxcoins));
				}
				
				//Insert or update the payModel data
				script.append(kUpdatePaymodel);
				script.append("'"+gameTO.getPaymodelId()+"', ");
				script.append("'"+gameTO.getPaymodelName()+"', ");
				// The run file name comes from the model id, so modelid "P7" gives 'P7-run.xml'.
				script.append("'"+gameTO.getPaymodelId()+"-run.xml', ");
				// '@FILEPATH@' and the 'N' after it are written literally.
				script.append("'@FILEPATH@', 'N', ");
				// Doubles are appended through Double.toString, so 0.05 appears as 0.05, while
				// very small or large values appear in exponent form such as 1.0E-4.
				script.append(gameTO.getHiBetHold()+", ");
				script.append(gameTO.getLoBetHold()+", ");
				script.append(gameTO.getHiBetSD()+", ");
				script.append(gameTO.getLoBetSD()+", ");
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				script.append(gameTO.getCoinThreshold()+", ");
				script.append(gameTO.getConfLevelPct()+", ");
				script.append("'"+gameTO.getFixedMinMax()+"', ");
				script.append(gameTO.getMinCoins()+", ");
				script.append(gameTO.getMaxCoins()+", ");
				script.append(gameTO.getMaxMainBetWin()+", ");
				script.append(gameTO.getMaxSideBetWin()+");\n\n");
				
				// Now load the valid denoms for each currency
				script.append(kLoadValidDenom);
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				script.append("'"+gameTO.getValidDenom()+"', ");
				script.append("'FPY');\n\n");
				
				script.append(kLoadValidDenom);
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				script.append("'"+gameTO.getValidDenom()+"', ");
				script.append("'GBP');\n\n");

				script.append(kLoadValidDenom);
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				script.append("'"+gameTO.getValidDenom()+"', ");
				script.append("'USD');\n\n");

				script.append(kLoadValidDenom);
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				script.append("'"+gameTO.getValidDenom()+"', ");
				script.append("'EUR');\n\n");

				script.append(kLoadValidDenom);
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				script.append("'"+gameTO.getValidDenom()+"', ");
				script.append("'FUN');\n\n");	
				
				
			}
			if (node.getNodeName().equals(kConfigNode)) {
				ConfigTO configTO = new ConfigTO();				
				
				configTO.setClientType(element.getAttribute(kClientType));
				configTO.setConfigCode(element.getAttribute(kConfigCode));
				configTO.setExtension(element.getAttribute(kExtension));
				configTO.setLang(element.getAttribute(kLang));
				
				script.append(kUpdateConfig);
				script.append("'"+gameTO.getFamilyCode()+"', ");
				script.append(gameTO.getGameNumber()+", ");
				// With family F1, game 12, lang en and ext xml, the two arguments are
				// 'GC-F1-12-en' and 'GC-F1-12-en.xml'. configName already carries the opening
				// quote.
				if (configTO.getConfigCode().equals("GC")) {
					String configName = "'GC-"+gameTO.getFamilyCode()+"-"+gameTO.getGameNumber()+"-"+configTO.getLang();
					script.append(configName+"', ");
					script.append(configName+"."+configTO.getExtension()+"', ");
				} else {		
					String configName = null;	
					// HTML clients use FLSH in the config name, while the client type argument
					// below still passes HTML. For example, family F1 and configcode CFG give
					// 'FAM-F1-FLSH-CFG'.
					if (configTO.getClientType().equals("HTML")) {
						configName = "'FAM-"+gameTO.getFamilyCode()+"-FLSH-"+configTO.getConfigCode();
						
					} else {
						configName = "'FAM-"+gameTO.getFamilyCode()+"-"+configTO.getClientType()+"-"+configTO.getConfigCode();
					}					
					script.append(configName+"', ");
					script.append(configName+"."+configTO.getExtension()+"', ");
				}
								
				script.append("'@FILEPATH@', ");
				script.append("'"+configTO.getClientType()+"', ");
				script.append("'"+configTO.getConfigCode()+"', ");
				script.append("'"+configTO.getLang()+"');\n\n");
				
				}
						
		
			// Recursion continues below game, paymodel and config elements too, so nested ones are
			// also written. Non-element children match no case and are ignored.
			for (Node child = node.getFirstChild(); child != null; child = child
					.getNextSibling()) {
				traverseGame(child, gameTO, script);
			}
		}
		
		} 
	
	}
	
	/**
	 * Returns true when every character passes Character.isWhitespace. Zero-length text also
	 * returns true because the loop never runs.
	 */
	public boolean isIgnorableWhitespace(Text text) {

		String content = text.getNodeValue();
		char[] chs = content.toCharArray();

		boolean result = true;
		for (int i = 0; i < chs.length; i++) {
			char ch = chs[i];
			if (!Character.isWhitespace(ch)) {
				result = false;
				break;
			}
		}

		return result;

	} // isIgnorableWhitespace(Text):boolean

	/**
	 * Sort the array of attributes.
	 */
	protected Attr[] sortAttributes(NamedNodeMap attrs) {

		// A null map gives an empty array. A selection sort follows: for names width, code,
		// height, pass one swaps code to the front, giving code, width, height, and pass two swaps
		// height and width.
		int len = (attrs != null) ? attrs.getLength() : 0;
		Attr[] array = new Attr[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Attr) attrs.item(i);
		}
		for (int i = 0; i < len - 1; i++) {
			String name = array[i].getNodeName();
			int index = i;
			for (int j = i + 1; j < len; j++) {
				String curName = array[j].getNodeName();
				// String.compareTo orders by UTF-16 code units, so uppercase names sort before
				// lowercase ones, and "Z" comes before "a".
				if (curName.compareTo(name) < 0) {
					name = curName;
					index = j;
				}
			}
			if (index != i) {
				Attr temp = array[i];
				array[i] = array[index];
				array[index] = temp;
			}
		}

		return array;

	} // sortAttributes(NamedNodeMap):Attr[]

	/**
	 * Returns the Adler32 checksum of an asset as a decimal string, cached in gAssetMap by file
	 * name. The map is static, so a file changed after its first read keeps its first value for
	 * the life of the class.
	 */
	protected String getVersion(String filename) {

		String version = (String) gAssetMap.get(filename);
		if (version == null) {
			try {
				Checksum checksum = new Adler32();
				// The first three characters of the name are dropped before it is resolved against
				// mBaseDir, so "../img/a.png" reads img/a.png. A name shorter than three
				// characters throws StringIndexOutOfBoundsException.
				File asset = new File(mBaseDir, filename.substring(3));
				FileInputStream in = new FileInputStream(asset);
				byte[] bytes = new byte[10000];
				int numBytes;
				// Reads in chunks of up to 10000 bytes until read returns -1, and feeds only the
				// numBytes actually read each time.
				while ((numBytes = in.read(bytes)) > -1) {
					checksum.update(bytes, 0, numBytes);
				}
				in.close();
				// An Adler32 value fits in 32 unsigned bits, so the version text ranges from 0 to
				// 4294967295.
				version = String.valueOf(checksum.getValue());
				gAssetMap.put(filename, version);
			} catch (IOException ioe) {
				throw new BuildException("Failed to read from asset " + filename,
						ioe);
			}
		}

		return version;
	}

	protected File mBaseDir;
	protected File mDestDir;
	/**
	 * Created once by the constructor with external entity resolution turned off, and shared by
	 * both parse methods.
	 */
	protected DocumentBuilder mDocBuilder;
	protected boolean mInclude;
	protected boolean mInGame;

	/**
	 * Maps each asset file name as passed to getVersion to its checksum string, for all instances.
	 */
	private static Map gAssetMap = new HashMap();

} // class GameParser
