/*
 * Service behind console tool management: it builds the preview tool link from configuration,
 * saves and reads console tool entries through CasinoAdminMainDAO, records upload dates and runs
 * an external rsync script. Console entry saves and reads run between AbstractTransaction start
 * and commit calls. On DAO errors they roll back and turn the error into a FlexException for the
 * caller. A successful save is followed by a cache flush through RGSFacade for the saved skin.
 * adminDAO must be injected through setAdminDAO before the DAO methods are used, and rsync must be
 * set before callRSync.
 */
package com.mitatia.rgs.admin.contentmanagement.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.rsync.RsyncCaller;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoAdminMainDAO;
import com.mitatia.rgs.admin.contentmanagement.business.model.ConsoleTool;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.util.wsclient.RGSException;
import com.mitatia.rgs.util.wsclient.RGSFacade;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ConsoleToolServiceImpl implements ConsoleToolService {

	/**
	 * Fully qualified class names passed to flushCacheByFqnforConsole to pick the skin and console
	 * cache entries to flush.
	 */
	private static final String	SKIN_VALUE_CLASS	= "com.mitatia.rgs.util.value.SkinValue";
	private static final String	CONSOLE_VALUE_CLASS = "com.mitatia.rgs.util.value.ConsoleValue";
	/**
	 * Config section, and the two keys inside it, that getPreviewToolLink reads.
	 */
	public static final String	kPreviewToolDetails	= "previewToolDetails";
	public static final String	kPreviewToolHost	= "host";
	public static final String	kPreviewToolURI		= "uri";
	private CasinoAdminMainDAO	adminDAO;
	private String				assetBasePath;
	/**
	 * Command placed first in the rsync command array, followed by the request word.
	 */
	private String rsync;
	private String consoleSwf;

	/**
	 * Default Constructor
	 */
	public ConsoleToolServiceImpl() {
	}

	/**
	 * @param adminDAO
	 *            the adminDAO to set
	 */
	@Autowired
	public void setAdminDAO(CasinoAdminMainDAO adminDAO) {
		this.adminDAO = adminDAO;
	}

	/**
	 * @return the assetBasePath
	 */
	@Override
	public String getAssetBasePath() {
		return assetBasePath;
	}

	/**
	 * @param assetBasePath
	 *            the assetBasePath to set
	 */
	@Override
	public void setAssetBasePath(String assetBasePath) {
		this.assetBasePath = assetBasePath;
	}

	@Override
	public String[] getPreviewToolLink() {
		// Both parts start as null, so a failed config lookup leaves a null in the returned array
		// instead of stopping the call. If only the URI lookup fails, the host already read is
		// kept.
		String previewToolHostName = null;
		String previewToolURI = null;
		final String[] previewToolLink = new String[3];

		try {
			previewToolHostName = Config.getSectionNode(kPreviewToolDetails)
					.getString(kPreviewToolHost);
			previewToolURI = Config.getSectionNode(kPreviewToolDetails)
					.getString(kPreviewToolURI);

		} catch (final DataException e) {
			LogFacade.logTrace(getClass(), "Error retrieving pretool details"
					+ e.getMessage(), new Object[] {});
			e.printStackTrace();
		}

		previewToolLink[0] = "http://";
		previewToolLink[1] = previewToolHostName;
		previewToolLink[2] = previewToolURI;

		return previewToolLink;
	}

	/**
	 * Saves all of the console preferences into the database for the given
	 * skinCode.
	 */
	@Override
	public void saveConsoleToolProperties(List<ConsoleTool> propsList)
			throws FlexException {
		// propsList must hold at least one entry, since the skin code is read from the first one
		// before any check. Only that skin code is flushed from the cache and used in log
		// messages.
		final String skinCode = propsList.get(0).getSkinCode();

		final List<ConsoleTool> filteredList = new ArrayList<ConsoleTool>();

		try {
			AbstractTransaction.startTransaction();

			for (ConsoleTool props : propsList) {
				// Entries marked for removal that have no stored reference (referenceId 0 or less)
				// are dropped. Every other entry, removed or not, goes to the DAO in one call.
				if (props.getRemoveInd() && props.getReferenceId() <= 0) {
					// removed entries that were never stored are skipped
				} else {
					filteredList.add(props);
				}
			}

			adminDAO.saveConsoleToolProperties(filteredList);

			// The cache flush runs only after the commit succeeds, so a DAO failure leaves the
			// cache as it was.
			AbstractTransaction.commitTransaction();

			RGSFacade rgsFacade = new RGSFacade();
			rgsFacade.flushCacheByFqnforConsole(SKIN_VALUE_CLASS, skinCode,
					CONSOLE_VALUE_CLASS);

		} catch (final DAOException e) {
			// Each catch rolls back first. If the rollback itself fails, an unchecked
			// AdminRuntimeException is thrown and the log and FlexException below are skipped.
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new AdminRuntimeException(e1);
			}
			LogFacade.logError(getClass(),
					"There was an error while saving console tool properties"
							+ skinCode, new Object[]{e});
			// The FlexException carries a message key rather than readable text.
			throw new FlexException(
					"label.operator.admin.console.prop.save.error");
		} catch (final RGSException e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new AdminRuntimeException(e1);
			}
			LogFacade.logError(getClass()
					, "Exception occurred while flushing cache for skin: "
							+ skinCode, new Object[]{e});
			throw new FlexException("warning.flush.cache.failed");
		} catch (final DaoException e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new AdminRuntimeException(e1);
			}
			LogFacade.logError(getClass(),
					"There was an error while saving console tool properties"
							+ skinCode, new Object[]{e});
			throw new FlexException(
					"label.operator.admin.console.prop.save.error");
		}
	}

	@Override
	public ConsoleTool getConsoleToolProperties(String skinCode)
			throws FlexException {
		return null;
	}

	/**
	 * Retrieves console tool properties for the given skin, channel
	 * presentation and console version.
	 */
	@Override
	public List<ConsoleTool> getAllConsoleToolProperties(String skinCode,
			int skinChannelPresId, int consoleVersion) throws FlexException {
		// The read runs inside its own transaction, which is committed before the list is
		// returned. Failures are logged with the skin code and rethrown as a FlexException with
		// plain text.
		try {
			AbstractTransaction.startTransaction();
			final List<ConsoleTool> result = adminDAO
					.getAllConsoleToolProperties(skinCode, skinChannelPresId,
							consoleVersion);
			AbstractTransaction.commitTransaction();
			return result;
		} catch (final DAOException e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new AdminRuntimeException(e1);
			}
			LogFacade.logError(
					ConsoleToolServiceImpl.class,
					"failed to get console tool properties for skinCode="
							+ skinCode, new Object[]{e});
			throw new FlexException(
					"There was an error getting console tool properties");
		} catch (final DaoException e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new AdminRuntimeException(e1);
			}
			LogFacade.logError(
					ConsoleToolServiceImpl.class,
					"failed to get console tool properties for skinCode="
							+ skinCode, new Object[]{e});
			throw new FlexException(
					"There was an error getting console tool properties");
		}

	}

	@Override
	public void callRSync(String requestType) throws FlexException {
		moveFiletoOtherServers("publish");

	}

	/**
	 * Runs the configured rsync script with the given request.
	 */
	private void moveFiletoOtherServers(String request) throws FlexException {
		// The command is the configured rsync path followed by the request word, for example
		// {rsync, "publish"}.
		String[] cmd = new String[2];
		cmd[0] = getRsync();
		cmd[1] = request;

		try {
			RsyncCaller caller = new RsyncCaller(cmd);
			caller.execute();
			// A non-zero exit code becomes a FlexException holding the exit code, the error output
			// and the standard output. This FlexException is not caught by the IOException and
			// InterruptedException handlers below.
			if (caller.getExitCode() != 0) {
				throw new FlexException("Error calling rsync" + " "
						+ "Exit Code:" + caller.getExitCode()
						+ ":Error Message:" + caller.getErrorString()
						+ ":" + "Output Message:" + caller.getOutputString()
						+ ":");
			}
		} catch (IOException e) {
			throw new FlexException("Failed rsync: " + e.getMessage());
		} catch (InterruptedException e) {
			throw new FlexException("Failed rsync: " + e.getMessage());
		}

	}


	/**
	 * Saves console uploaded date into the database for the given
	 * skinChannelPresId and console position.
	 */
	@Override
	public void saveConsoleUploadedDate(Date uploadedDate,
			int skinChannelPresId, String consolePosition) throws FlexException {
		try {

			// Unlike the console property save, this DAO call is made without starting a
			// transaction here and is not rolled back on failure.
			adminDAO.saveConsoleUploadedDate(uploadedDate, skinChannelPresId,
					consolePosition);

		} catch (final DAOException e) {
			LogFacade
					.logError(
							getClass(),
							"There was an error while saving console tool uploaded date",
							new Object[]{e});
			throw new FlexException(
					"label.operator.admin.console.uploaded.date.save.error");
		}
	}

	/**
	 * @return the rsync
	 */
	@Override
	public String getRsync() {
		return rsync;
	}

	/**
	 * @param rsync the rsync to set
	 */
	@Override
    public void setRsync(String rsync) {
        this.rsync = rsync;
    }

	/**
	 * @return the consoleSwf
	 */
	public String getConsoleSwf() {
		return consoleSwf;
	}

	/**
	 * @param consoleSwf the consoleSwf to set
	 */
	public void setConsoleSwf(String consoleSwf) {
		this.consoleSwf = consoleSwf;
	}
}
