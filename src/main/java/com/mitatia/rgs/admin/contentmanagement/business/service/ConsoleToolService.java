package com.mitatia.rgs.admin.contentmanagement.business.service;

import com.mitatia.rgs.admin.contentmanagement.business.model.ConsoleTool;
import com.mitatia.rgs.common.admin.exception.FlexException;

import java.util.Date;
import java.util.List;

/**
 * Service for console tool settings of a skin and for pushing files to other servers with rsync.
 * Methods report failures as FlexException.
 */
public interface ConsoleToolService {

	/**
	 * @return array of strings representing parts of the preview tool link
	 */
	String[] getPreviewToolLink();

	/**
	 * Saves all of the console preferences into the database for the given
	 * skinCode.
	 */
	void saveConsoleToolProperties(List<ConsoleTool> propsList) throws FlexException;

	/**
	 * Retrieves console tool properties for the given skin.
	 */
	ConsoleTool getConsoleToolProperties(String skinCode) throws FlexException;

	/**
	 * Retrieves console tool properties for the given skin, channel
	 * presentation and console version.
	 */
	List<ConsoleTool> getAllConsoleToolProperties(String skinCode,
			int skinChannelPresId, int consoleVersion) throws FlexException;

	/**
	 * Base path for console assets. It is held here and set from outside.
	 */
	String getAssetBasePath();

	void setAssetBasePath(String assetBasePath);

	/**
	 * In ConsoleToolServiceImpl this runs the configured rsync command. A non-zero exit code, an
	 * I/O failure or an interruption all surface as FlexException.
	 */
	void callRSync(String requestType) throws FlexException;

	/**
	 * @return the rsync
	 */
	String getRsync();

	/**
	 * @param rsync
	 *            the rsync to set
	 */
	void setRsync(String rsync);

	/**
	 * Saves console uploaded date into the database for the given
	 * skinChannelPresId and console position.
	 */
	void saveConsoleUploadedDate(Date uploadedDate, int skinChannelPresId,
			String consolePosition) throws FlexException;

}
