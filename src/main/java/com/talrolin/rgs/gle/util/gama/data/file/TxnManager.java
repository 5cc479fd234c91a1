/*
 * Issues game transaction ids, writes each transaction's parameters and outcome XML into one
 * directory, and answers lookups for the latest outcome, the latest transaction per player, pay
 * model and denomination, and any game in progress. One instance is built eagerly; its constructor
 * resolves the directory and replays the files already there into the counter, the
 * game-to-transaction map and the transaction-to-outcome map. saveGameOutcome is the only writer:
 * it allocates an id for a new transaction, stores its parameters, appends a sequenced outcome
 * name, updates or removes the in-progress file and writes the XML.
 */
package com.talrolin.rgs.gle.util.gama.data.file;

import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.data.src.xml.XMLValueFactory;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Properties;

/**
 * This class is responsible for maintaining game transaction id sequence and
 * maintaining txnid to ouctome file name map. The map is used to fetch games
 * recall data from the file system. Txn id counter is controlled by
 * {@link TxnId}. All the mappings are persistent on the file system, so current
 * state can be recovered.
 */
public class TxnManager {
    
    /**
     * Keys of the GameParams and GameInProgress property files; kGameId holds the numeric game id,
     * not the player/paymodel/denom key built by buildGameId.
     */
    public static final String kSkinCode = "skin_code";
    public static final String kNsCode = "ns_code";
    public static final String kPayModelId = "paymodel_id";
    public static final String kDenomId = "denom_id";
    public static final String kMiniBetAmount = "minibetamt";
    public static final String kGameId = "gameid";
    public static final String kGameTitle = "gametitle";
    public static final String kCyCode = "currencycode";
    public static final String kCurrencyCode = "currency_code";
    public static final String kCountryCode = "country_code";
    public static final String kSoftwareId = "softwareid";
    public static final String kWager = "wager";
    public static final String kStatus = "status";
    public static final String kPlayerId = "player_id";
    public static final String kUniqueTestId = "uniqueId";
    public static final String kSessionId = "session_id";
    public static final String kUniqueId = "unique_id";
    public static final String kLangCode = "lang_code";
    /**
     * Directory holding every transaction file, set once in the constructor and used by all file
     * names built below.
     */
    private String gGameTxnPath = null;
    /**
     * Created when the class is initialised, so the game data config must already be loaded by
     * then.
     */
    private static TxnManager gInstance = new TxnManager();
    private TxnId mTxnId = new TxnId();
    private GameTxn mGameTxn = new GameTxn();
    private TxnOutcome mTxnOutcome = new TxnOutcome();
    
    private TxnManager() {
        try {
            IDataNode configNode = XMLValueFactory.gGameData.getChild("config");
            gGameTxnPath = configNode.getString("gametxns");
            gGameTxnPath += "_gle";
            // Only the parent part is resolved as a resource; e.g. configured "data/txns" becomes
            // "data/txns_gle", giving getResourcePath("data") + "/txns_gle". The configured value
            // is expected to contain a '/'.
            gGameTxnPath = ResourceLocatorUtil.getResourcePath(gGameTxnPath.substring(0, gGameTxnPath.lastIndexOf('/')))
                    + "/" + gGameTxnPath.substring(gGameTxnPath.lastIndexOf('/') + 1);
            File dir = new File(gGameTxnPath);
            if (!dir.exists()) {
                // mkdir creates just the last directory level, so the resolved parent must already
                // exist.
                dir.mkdir();
            }
            // rebuild the in-memory maps from the outcome files on disk
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                // Everything else is treated as an outcome file
                // "<paddedId>_<seq>-<outcomeId>.xml"; e.g. "00012_1-abc.xml" gives txn id 12 and
                // outcome "1-abc", already carrying its sequence prefix.
                if (fileName.indexOf("GameParams") == -1
                        && fileName.indexOf("GameInProgress") == -1) {
                    String sTxnId = fileName.substring(0, fileName.indexOf('_'));
                    long lTxnId = Long.parseLong(sTxnId);
                    String outcomeId = fileName.substring(fileName.indexOf('_') + 1, fileName.lastIndexOf('.'));
                    // The counter and the game map are updated once per distinct txn id, so after
                    // replay the counter equals the number of distinct transactions found; later
                    // outcome files for the same id only add outcomes.
                    if (!mTxnOutcome.txnExists(lTxnId)) {
                        mTxnId.incrementTxnCounter();
                        String gameId = getGameIdForTxn(sTxnId);
                        mGameTxn.addTxnId(gameId, lTxnId);
                    }
                    mTxnOutcome.addOutcome(lTxnId, outcomeId);
                }
            }
        }
        catch (DataException e) {
            throw new GLERtException(e);
        }
    }
    
    /**
     * sTxnId comes from a padded file name, so it matches the padded GameParams name written by
     * saveGameParamsToFile; a missing file surfaces as a GLERtException.
     */
    private String getGameIdForTxn(String sTxnId) {
        try {
            FileInputStream file = null;
            Properties prop = new Properties();
            file = new FileInputStream(gGameTxnPath + "/" + sTxnId
                    + "_GameParams.properties");
            prop.load(file);
            return buildGameId(prop.getProperty(kPlayerId),
                    prop.getProperty(kPayModelId), prop.getProperty(kDenomId));
        }
        catch (FileNotFoundException e) {
            throw new GLERtException(e);
        }
        catch (IOException e) {
            throw new GLERtException(e);
        }
    }
    
    public static TxnManager getInstance() {
        return gInstance;
    }
    
    public void saveGameOutcome(RGSContext context) throws GameException {
        try {
            GameTransactionInfo txn = (GameTransactionInfo)context.getSeedData();
            long txnId = txn.getGameTxnId();
            // Applies the round to the balance, e.g. 100 - 5 wagered + 20 paid gives 115.
            txn.setBalance(txn.getBalance() - txn.getWagerAmount()
                    + txn.getPayoutAmount());
            // A zero id marks a transaction with no id yet; only then is an id allocated and the
            // parameters file written, so later outcomes of the same transaction reuse both.
            if (txnId == 0) {
                txnId = mTxnId.incrementTxnCounter();
                txn.setGameTxnId(txnId);

                String gameId = buildGameId(txn.getPlayerId(),
                        txn.getPaymodelId(), txn.getDenomId());
                mGameTxn.addTxnId(gameId, txnId);
                txn.setGameTxnId(txnId);
                // The parameters file must exist before restart, since replay reads it to rebuild
                // the game key for this id.
                saveGameParamsToFile(txn);
            }
            // The first outcome of a transaction becomes "0-<id>", the next "1-<id>", and so on.
            String outcome = mTxnOutcome.addOutcomeWithSequencePadding(txnId,
                    txn.getGameOutcomeId());
            processGameInProgress(txn);

            // For example txn 12 with outcome "1-abc" is written to "00012_1-abc.xml", the form
            // the constructor parses back.
            File file = new File(gGameTxnPath + "/" + padTxnId(txnId) + "_"
                    + outcome + ".xml");
            file.createNewFile();
            FileWriter writer = new FileWriter(file);
            try {
                writer.write(txn.getOutcomeXml());
                writer.flush();
            }
            finally {
                writer.close();
            }
        }
        catch (IOException e) {
            throw new GLERtException(e, "Error writting to file");
        }
    }
    
    private void processGameInProgress(GameTransactionInfo txn) {
    	GameInProgress gameInProgress = new GameInProgress(gGameTxnPath,txn.getSkinCode(),txn.getUniqueId());
    	// An in-progress status writes a fresh file; any other status removes an existing one, so
    	// a finished game no longer shows as in progress.
    	if (txn.getGameTxStatusCode().getStatusCode().equals(GameTxStatus.IN_PROGRESS.getStatusCode())) {
    		gameInProgress.setProperty(kUniqueId,txn.getUniqueId());
    		gameInProgress.setProperty(kSkinCode,txn.getSkinCode());
    		gameInProgress.setProperty(kGameId,Integer.toString(txn.getGameId()));
    		gameInProgress.setProperty(kDenomId,Integer.toString(txn.getDenomId()));
    		gameInProgress.setProperty(kMiniBetAmount,Double.toString(txn.getMinBet()));
    		gameInProgress.setProperty(kCurrencyCode,txn.getCurrency());
    		gameInProgress.setProperty(kSoftwareId,txn.getSoftwareCode());
    		gameInProgress.setProperty(kWager,Double.toString(txn.getWagerAmount()));
    		gameInProgress.setProperty(kStatus,txn.getGameTxStatusCode().getStatusCode());
    		gameInProgress.save();
    	}
    	else {
    		gameInProgress.delete();
    	}
    }

    private void saveGameParamsToFile(GameTransactionInfo txn) {
        Properties prop = new Properties();
        prop.setProperty(kPlayerId, Integer.toString(txn.getPlayerId()));
        prop.setProperty(kSkinCode, txn.getSkinCode());
        prop.setProperty(kPayModelId, Integer.toString(txn.getPaymodelId()));
        prop.setProperty(kDenomId, Integer.toString(txn.getDenomId()));
        prop.setProperty(kUniqueId, txn.getUniqueId());
        prop.setProperty(kCurrencyCode, txn.getCurrency());
        // Country and language are always written as these fixed values.
        prop.setProperty(kCountryCode, "GB");
        prop.setProperty(kNsCode, txn.getNSCode());
        prop.setProperty(kLangCode, "en");
        prop.setProperty(kSessionId, Long.toString(txn.getSessionId()));
        File file = new File(gGameTxnPath + "/" + padTxnId(txn.getGameTxnId())
                + "_GameParams.properties");
        try {
            file.createNewFile();
            prop.store(new FileOutputStream(file), null);
        }
        catch (IOException e) {
            throw new GLERtException(e, "Error writting to file");
        }
    }
    
    /**
     * Both overloads give the same format, so keys rebuilt from files match those built from live
     * transactions, e.g. 42, 3, 7 gives "42_3_7".
     */
    private static String buildGameId(String playerId, String modelId,
            String denomId) {
        return playerId + "_" + modelId + "_" + denomId;
    }
    
    protected static String buildGameId(int playerId, int modelId, int denomId) {
        return playerId + "_" + modelId + "_" + denomId;
    }
    
    /**
     * Left-pads the txn id with zeros to at least five digits.
     */
    protected static String padTxnId(long txnId) {
        String s = Long.toString(txnId);
        StringBuffer sbuf = new StringBuffer();
        // Runs 5 minus the digit count times: 7 becomes "00007", while 123456 is left as is
        // because the loop runs zero times.
        for (int i = 0; i < 5 - s.length(); i++) {
            sbuf.append("0");
        }
        sbuf.append(s);
        return sbuf.toString();
    }
    
    public GameInfo getGameInProgress(String skinCode, String uniqueId) {
    	// Without an in-progress file, or when its status is not in progress, only the skin code
    	// and unique id are set.
    	GameInfo gameInfo = new GameInfo(skinCode, uniqueId);
    	GameInProgress gameInProgress = new GameInProgress(gGameTxnPath,skinCode,uniqueId);
    	if (gameInProgress.exists()) {
    		gameInProgress.load();
    		if (gameInProgress.getProperty(kStatus).equals(GameTxStatus.IN_PROGRESS.getStatusCode())) {
    			gameInfo.setDenomId(Integer.parseInt(gameInProgress.getProperty(kDenomId)));
    			gameInfo.setGameId(Integer.parseInt(gameInProgress.getProperty(kGameId)));
    			gameInfo.setMinBet(Double.parseDouble(gameInProgress.getProperty(kMiniBetAmount)));
    			gameInfo.setCurrencyCode(gameInProgress.getProperty(kCurrencyCode));
    			gameInfo.setSoftwareId(gameInProgress.getProperty(kSoftwareId));
    			gameInfo.setWager(new BigDecimal(gameInProgress.getProperty(kWager)));
    		}
    	}
    	return gameInfo;
    }
    
    public String getTxnOutcome(Long txnId) throws GameException {
        try {
            // Returns null when no outcome is recorded for this id, before any file is touched.
            String outcomeName = mTxnOutcome.getLastOutcome(txnId);
            if (outcomeName == null) {
                return null;
            }
            // The name matches the one saveGameOutcome writes: padded id plus the
            // sequence-prefixed outcome.
            BufferedReader reader = new BufferedReader(new FileReader(
                    gGameTxnPath + "/" + padTxnId(txnId) + "_" + outcomeName
                            + ".xml"));
            StringBuffer sbuf = new StringBuffer();
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line breaks, so the lines are joined with no separators.
                    sbuf.append(line);
                }
            }
            finally {
                reader.close();
            }
            return sbuf.toString();
        }
        catch (FileNotFoundException e) {
            throw new GLERtException(e, "Txn file not found");
        }
        catch (IOException e) {
            throw new GLERtException(e, "Error reding txn file");
        }
    }
    
    public Long getLastGameTxnId(int playerId, int modelId, int denomId) {
        // Returns the highest transaction id recorded for this combination, or null when none has
        // been recorded.
        return mGameTxn.getLastGameTxnId(buildGameId(playerId, modelId, denomId));
    }
}
