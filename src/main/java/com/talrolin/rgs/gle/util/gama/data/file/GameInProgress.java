/*
 * Keeps a game's in-progress key/value state for one skin code and unique id in a properties file
 * under the transaction directory, so it can be read back after a restart. Callers either set
 * properties and call save, or check exists, call load and read them back. The same Properties
 * object is used throughout, so load merges file entries into whatever was already set instead of
 * replacing it, and delete removes only the file and leaves the in-memory values.
 */
package com.talrolin.rgs.gle.util.gama.data.file;

import com.talrolin.rgs.gle.util.exception.GLERtException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.Properties;

/**
 * Stores the state of a game in progress in a properties file so that it can
 * be recalled after a reboot.
 */

public class GameInProgress {
	// properties of the game in progress, persisted to the properties file.
	Properties mProp = new Properties();
	String gGameTxnPath = null;
	File mGameInProgress = null;

	public GameInProgress(String gameTxnPath, String skinCode, String uniqueId) {
		this.gGameTxnPath = gameTxnPath;
		// For example, path "/d", skin "ab" and id "7" give "/d/ab_7_GameInProgress.properties".
		mGameInProgress = new File(this.gGameTxnPath + "/" + skinCode + "_" + uniqueId + "_GameInProgress.properties");
	}

	public boolean exists() {
		return mGameInProgress.exists();
	}

	public void setProperty(String key, String value) {
		mProp.setProperty(key, value);
	}

	public String getProperty(String key) {
		return mProp.getProperty(key);
	}

	public void save() {
		try {
			if (!mGameInProgress.exists()) {
				mGameInProgress.createNewFile();
			}
			FileOutputStream stream = new FileOutputStream(mGameInProgress);
			try {
				mProp.store(stream, null);
			}
			finally {
				stream.close();
			}
		}
		catch (IOException e) {
			throw new GLERtException(e);
		}
	}

	public void delete() {
		if (mGameInProgress.exists()) {
			mGameInProgress.delete();
		}
	}

	public void load() {
		if (exists()) {
			try {
				FileInputStream stream = new FileInputStream(mGameInProgress);
				try {
					mProp.load(stream);
				}
				finally {
					stream.close();
				}
			}
			catch (FileNotFoundException e) {
				throw new GLERtException(e);
			}
			catch (IOException e) {
				throw new GLERtException(e);
			}
		}
	}
}
