/*
 * Resolves game and shared configuration files to a directory and file name and loads their text
 * through FileLoaderTool. The config code picks the naming rule: shared files have fixed names,
 * while game files build their names from the game's family code and number, looked up in
 * DataManager. Callers can load a file directly with getGLEConfigText. They can also register it
 * under an integer key with setConfigTextId and later load it by that key with getConfigText,
 * which only works after registration. The single shared instance holds the key, name and path
 * maps, and every read or write of them goes through a synchronized method.
 */
package com.mitatia.rgs.util.game.data.src.fs;

import com.talrolin.rgs.gle.data.ConfigEnum;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.util.IRGSConfigurationConstant;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.transform.TransformTypeEnum;
import com.mitatia.rgs.util.value.GameValue;

import java.io.File;
import java.util.HashMap;

public class ConfigTextFactory {

    /**
     * Eager singleton, and the private constructor leaves getInstance as the only way to reach the
     * shared maps.
     */
    private static final ConfigTextFactory gInstance = new ConfigTextFactory();

    /**
     * Built once when the class loads, so GLE_GAMES_HOME must be set before first use, and a
     * missing property makes the path start with the text null.
     */
    protected final static String gGameXmlPath = System.getProperty("GLE_GAMES_HOME") + File.separator + IRGSConfigurationConstant.DefaultConstant.GAME_DATA_PATH;
    protected final static String gleForcePath = "gleForce";

    /**
     * Three maps that setConfigTextIdToMap keeps in step: file name to key, key to file name, and
     * file name to directory.
     */
    private HashMap<String, Integer> mConfigTextNameMap = new HashMap<String, Integer>();
    private HashMap<Integer, String> mConfigTextIdMap = new HashMap<Integer, String>();
    private HashMap<String, String> mConfigTextPathMap = new HashMap<String, String>();

    // the shared files name
    private final static String COMMON_CHST_FILENAME = "COMMON-GHST.xsl";
    private final static String COMMON_CHTN_FILENAME = "COMMON-GHST-TRANSLATION.xml";
    private final static String COMMON_CCFR_FILENAME = "COMMON-CURRENCY-FORMAT.xsl";
    private final static String COMMON_EXCP_FILENAME = "CLIENT-EXCP.xsl";

    // the configuration file's suffix name string
    private final static String GHST_TRAN_STR = "GhstTran";
    private final static String GHST_STR = "Ghst";
    private final static String PARTIALPAYOUT_STR = "PartialPayout";
    public final static String STAGE_STR = "Stage";
    private final static String MAPPING_STR = "Mapping";
    private final static String FILTER_STR = "Filter";
    private final static String PERSISTENT_DATA = "ForcePersistent";
    private final static String PREFERENCE_STR = "PlayerPreference";

    private ConfigTextFactory() {
    }

    private synchronized String getFileNameFromMap(int configTextId) {
        return mConfigTextIdMap.get(configTextId);
    }

    private synchronized String getFilePathFromMap(String fileName) {
        return mConfigTextPathMap.get(fileName);
    }

    /**
     * Change the configTextId only if the key is not same. Both the file Path and the the File name need to be set in the HashMap.
     * 
     * @param filePath
     *            the file Path
     * @param fileName
     *            the file Name
     * @param key
     *            the related key
     */
    private synchronized void setConfigTextIdToMap(String filePath, String fileName, int key) {
        Integer configTextId = mConfigTextNameMap.get(fileName);

        // Writes happen when the file is new or was registered under another key. The old key is
        // not removed, so after re-registration both keys resolve to this file name.
        // Re-registering with the same key changes nothing, including the stored path.
        if (configTextId == null || (configTextId != null && configTextId != key)) {
            mConfigTextIdMap.put(key, fileName);
            mConfigTextNameMap.put(fileName, key);
            mConfigTextPathMap.put(fileName, filePath);
        }
    }

    public static ConfigTextFactory getInstance() {
        return gInstance;
    }

    /**
     * Maps each of the four shared codes to its fixed file name. The game and language play no
     * part, and any other code gives null.
     */
    private String getCommonFileName(String configCd) throws GameException {
        String name = null;

        if (configCd.equals(TransformTypeEnum.COMMON_GAMEHIST.toString())) {
            name = COMMON_CHST_FILENAME;
        } else if (configCd.equals(TransformTypeEnum.COMMON_GAMEHIST_TRANSLATION.toString())) {
            name = COMMON_CHTN_FILENAME;
        } else if (configCd.equals(TransformTypeEnum.CURRENCY_TRANSLATION.toString())) {
            name = COMMON_CCFR_FILENAME;
        } else if (configCd.equals(TransformTypeEnum.EXCEPTION.toString())) {
            name = COMMON_EXCP_FILENAME;
        }

        LogFacade.logDebug(this.getClass(), "Common file name is %s.", name);
        return name;
    }

    private String getHistoryFileName(int gameId, String langCd, String configCd) throws GameException {
        String name = null;

        // get GameValue object using gameId
        GameValue game = DataManager.gInstance.getGame(gameId);

        // The family code and number, joined by a hyphen, are turned into the file prefix by
        // FileLoaderTool.getGameId.
        String gameIdStr = game.mGameFamilyCd + "-" + game.mGameNbr;
        String gameId_s = FileLoaderTool.getGameId(gameIdStr);
        // Only the translation file carries the language. For example, prefix P with language en
        // gives P-GhstTran-en.xml, while GAMEHIST gives P-Ghst.xsl.
        if (configCd.equals(TransformTypeEnum.GAMEHIST_TRANSLATION.toString())) {
            name = gameId_s + "-" + GHST_TRAN_STR + "-" + langCd + ".xml";
        } else if (configCd.equals(TransformTypeEnum.GAMEHIST.toString())) {
            name = gameId_s + "-" + GHST_STR + ".xsl";
        }

        LogFacade.logDebug(this.getClass(), "History file name is %s.", name);
        return name;
    }

    private String getConfigFileName(int gameId, String langCd, String configCd) throws GameException {
        String name = null;
        // get GameValue object using gameId
        GameValue game = DataManager.gInstance.getGame(gameId);

        String gameIdStr = game.mGameFamilyCd + "-" + game.mGameNbr;
        String gameId_s = FileLoaderTool.getGameId(gameIdStr);

        // Each code gets its own suffix and extension. For example, prefix P with SMOD gives
        // P-Stage.xml and with PARTIAL_PAYOUT gives P-PartialPayout.xsl, and an unmatched code
        // leaves the name null.
        if (configCd.equals(ConfigEnum.SMOD.toString())) {
            name = gameId_s + "-" + STAGE_STR + ".xml";
        } else if (configCd.equals(ConfigEnum.XMLM.toString())) {
            name = gameId_s + "-" + MAPPING_STR + ".xml";
        } else if (configCd.equals(ConfigEnum.FLTR.toString())) {
            name = gameId_s + "-" + FILTER_STR + ".xml";
        } else if (configCd.equals(TransformTypeEnum.PARTIAL_PAYOUT.toString())) {
            name = gameId_s + "-" + PARTIALPAYOUT_STR + ".xsl";
        } else if (configCd.equals(ConfigEnum.PPRE.toString())) {
            name = gameId_s + "-" + PREFERENCE_STR + ".xml";
        }

        LogFacade.logDebug(this.getClass(), "Config file name is %s ", name);
        return name;
    }

    private String getForceFileName(int gameId) throws GameException {
        // get GameValue object using gameId
        GameValue game = DataManager.gInstance.getGame(gameId);
        // Unlike the other game files, the suffix and extension are appended before the id
        // conversion, and the whole string goes to getForceGameId.
        String gameIdStr = game.mGameFamilyCd + "-" + game.mGameNbr + "-" + PERSISTENT_DATA + ".xsl";

        return FileLoaderTool.getForceGameId(gameIdStr);
    }

    /**
     * Dispatches on the code to the matching name builder. A code outside all four groups returns
     * null, which is passed on to loadFile as is.
     */
    private String getFileName(int gameId, String langCd, String configCd) throws GameException {
        String fileName = null;

        // set the file name if the file is the common file
        if (configCd.equals(TransformTypeEnum.COMMON_GAMEHIST.toString()) || configCd.equals(TransformTypeEnum.COMMON_GAMEHIST_TRANSLATION.toString())
                || configCd.equals(TransformTypeEnum.CURRENCY_TRANSLATION.toString()) || configCd.equals(TransformTypeEnum.EXCEPTION.toString())) {
            // The shared branch is the only one that skips the game lookup, which is what lets
            // setConfigTextId(String, int) pass -1 and null.
            fileName = getCommonFileName(configCd);
        }
        // if the file is the configuration file. For example: SMOD, XMLM, FLTR, PARTIAL_PAYOUT, PPRE
        else if (configCd.equals(ConfigEnum.XMLM.toString()) || configCd.equals(ConfigEnum.SMOD.toString()) || configCd.equals(ConfigEnum.FLTR.toString())
                || configCd.equals(TransformTypeEnum.PARTIAL_PAYOUT.toString()) || configCd.equals(ConfigEnum.PPRE.toString())) {
            fileName = getConfigFileName(gameId, langCd, configCd);
        }
        // if the file is the history file (game history or game history translation)
        else if (configCd.equals(TransformTypeEnum.GAMEHIST_TRANSLATION.toString()) || configCd.equals(TransformTypeEnum.GAMEHIST.toString())) {
            fileName = getHistoryFileName(gameId, langCd, configCd);
        }
        // set the file name if the file is "ForcePersistent"
        else if (configCd.equals(TransformTypeEnum.PERSISTENT_DATA.toString())) {
            fileName = getForceFileName(gameId);
        }

        LogFacade.logDebug(this.getClass(), "Loading file name is %s", fileName);

        return fileName;
    }

    /**
     * Looks the game up on every call, even for shared codes, so gameId must resolve to a game
     * whose fields can be read.
     */
    private String getFilePath(int gameId, String langCd, String configCd) throws GameException {

        String filePath;
        // get GameValue object using gameId
        GameValue game = DataManager.gInstance.getGame(gameId);

        String gameIdStr = game.mGameFamilyCd + "-" + game.mGameNbr;
        // Force files take FileLoaderTool's force path, with getForceGameId called first just as
        // in getForceFileName. Every other code uses the directory that FileLoaderTool.getFilePath
        // returns for the code and the converted id.
        if (configCd.equals(TransformTypeEnum.PERSISTENT_DATA.toString())) {
            gameIdStr = gameIdStr + "-" + PERSISTENT_DATA + ".xsl";
            FileLoaderTool.getForceGameId(gameIdStr);
            filePath = FileLoaderTool.getForceFilePath();
        } else {
            String gameId_s = FileLoaderTool.getGameId(gameIdStr);
            filePath = FileLoaderTool.getFilePath(configCd, gameId_s);
        }
        LogFacade.logDebug(this.getClass(), "Loading file path is %s", filePath);

        return filePath;
    }

    /**
     * Works only for keys registered earlier. For an unknown key the name lookup gives null, which
     * then serves as the key for the path lookup before both reach loadFile.
     */
    public String getConfigText(int configTextId) throws GameException {
        String fileName = getFileNameFromMap(configTextId);
        String filePath = getFilePathFromMap(fileName);

        // load the file
        String xml = FileLoaderTool.loadFile(filePath, fileName);
        LogFacade.logDebug(this.getClass(), "Loaded game xml is : %s", xml);
        return xml;
    }

    /**
     * Resolves name and path on every call without touching the key maps, so no prior registration
     * is needed.
     */
    public String getGLEConfigText(int gameId, String languageCode, String configCode) throws GameException {
        String fileName = getFileName(gameId, languageCode, configCode);

        String filePath = getFilePath(gameId, languageCode, configCode);

        // load the file
        String xml = FileLoaderTool.loadFile(filePath, fileName);
        LogFacade.logDebug(this.getClass(), "Loaded GLE config xml is : %s", xml);
        return xml;
    }

    /**
     * Resolves the file the same way getGLEConfigText does, then records it under key for later
     * getConfigText calls.
     */
    public void setConfigTextId(int gameId, String langCd, String configCd, int key) throws GameException {
        String fileName = getFileName(gameId, langCd, configCd);

        String filePath = getFilePath(gameId, langCd, configCd);

        setConfigTextIdToMap(filePath, fileName, key);
    }

    /**
     * Initialize the configuration for the common configuration files.
     *
     * @param configCd
     *            the configuration code of the common file
     * @param key
     *            the related key
     * @throws GameException
     */
    public void setConfigTextId(String configCd, int key) throws GameException {
        String fileName = getFileName(-1, null, configCd);

        // Shared files are found as resources under gameconfig and stored by their parent
        // directory, not by FileLoaderTool's path rules.
        String fullPath = ResourceLocatorUtil.getResourcePath("gameconfig/" + fileName);
        if (fullPath != null) {
            String filePath = new File(fullPath).getParent().toString();
            setConfigTextIdToMap(filePath, fileName, key);
        } else {
            // A missing resource is logged and raised as error 1060 in module GE instead of being
            // registered.
            String msg = "The folder of the common file  " + fileName + " not founded.";
            LogFacade.logError(this.getClass(), msg);
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060, msg);
        }
    }
}
