/*
 * Builds the location of a pay model XML file from a config code and a software id, then loads its
 * text through FileLoaderTool, which caches it. getXml takes the jar path from the software id
 * minus its last two characters. It takes the entry name from the full software id plus a suffix
 * chosen by the config code.
 */
package com.mitatia.rgs.util.game.data.src.fs;

import com.talrolin.rgs.gle.data.ConfigEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;

public class PayModelXmlLoader {

	/**
	 * Eagerly created sole instance; the class holds no mutable state.
	 */
	private static final PayModelXmlLoader gInstance = new PayModelXmlLoader();
	private static final String PAYTABLE_STR = "Paytable";
	private static final String INIT_STR = "Init";
	private static final String PAYTABLE_HELP_STR = "PaytableHelp";

	private PayModelXmlLoader() {
	};

	public static PayModelXmlLoader getInstance() {
		return gInstance;
	}

	/**
	 * Maps PTLE, IXML and PHLP to Paytable, Init and PaytableHelp. Any other code leaves the
	 * suffix empty: softwareId ABC12 gives ABC12-Paytable.xml with PTLE but ABC12-.xml with an
	 * unknown code.
	 */
	private String getFileName(String configCd, String softwareId) throws GameException {

		String configFileType = "";
		if (configCd.equals(ConfigEnum.PTLE.toString())) {
			configFileType = PAYTABLE_STR;
		} else if (configCd.equals(ConfigEnum.IXML.toString())) {
			configFileType = INIT_STR;
		} else if (configCd.equals(ConfigEnum.PHLP.toString())) {
			configFileType = PAYTABLE_HELP_STR;
		}

		String fileName = new StringBuilder(softwareId).append("-").append(configFileType).append(".xml").toString();

		LogFacade.logDebug(this.getClass(), "Loaded paymodel file name is [%s].", fileName);

		return fileName;
	}

	private String getFilePath(String configCd, String softwareId) throws GameException {

		// Drops the last two characters, so ABC12 becomes game id ABC; an id shorter than two
		// characters throws StringIndexOutOfBoundsException.
		String gameId = softwareId.substring(0, softwareId.length() - 2);

		LogFacade.logDebug(this.getClass(), " Parsing game id is [%s].", gameId);

		return FileLoaderTool.getFilePath(configCd, gameId);

	}

	public String getXml(String configCd, String softwareId) throws GameException {

		String filePath = getFilePath(configCd, softwareId);
		String fileName = getFileName(configCd, softwareId);

		String xml = FileLoaderTool.loadFile(filePath, fileName);

		LogFacade.logDebug(this.getClass(), new StringBuilder("Loaded paymodel xml is :").append(xml).toString());

		return xml;

	}

}
