/*
 * Resolves and reads game data XML text from the file system, either as an entry inside a jar or
 * as a plain file, and caches the text by full path in a bounded, access-ordered map shared by all
 * threads. loadFile checks that cache first and otherwise dispatches to loadJarFile or
 * loadCommonFile, both of which decode bytes as UTF-8 through process. getGameId, getFilePath and
 * getForceGameId locate folders, jars and files under configured roots, and getFilePath yields a
 * jar path that loadFile can take. flushGameData empties the cache so later loads reread from
 * disk.
 */
package com.mitatia.rgs.util.game.data.src.fs;

import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.transform.TransformTypeEnum;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.springframework.util.StringUtils;

public class FileLoaderTool {

	/**
	 * Upper bound on cached entries; when a put makes the size 10001, the least recently accessed
	 * path is evicted.
	 */
	private static final int GAME_DATA_MAP_MAX_CAPACITY = 10000;
	/**
	 * Path-to-XML cache; synchronizedMap is needed because an access-ordered LinkedHashMap
	 * reorders entries even on get, so reads also mutate the map.
	 */
	private static final Map<String, String> gameDataMap = Collections
			.synchronizedMap(new LRULinkedHashMap<>(GAME_DATA_MAP_MAX_CAPACITY));

	/**
	 * Scans the jar's entries for one whose full in-jar name equals fileName exactly and returns
	 * its decoded text. A missing entry is an error unless the name ends with
	 * PlayerPreference.xml, in which case null is returned.
	 */
	private static String loadJarFile(String filePath, String fileName) throws GameException {
		String xml = null;
		JarFile jarFile = null;
		try {
			jarFile = new JarFile(filePath);
			JarEntry entry;
			String name;
			Enumeration<JarEntry> enu = jarFile.entries();
			while (enu.hasMoreElements()) {
				entry = enu.nextElement();
				name = entry.getName();
				if (name.equals(fileName)) {
					InputStream input = jarFile.getInputStream(entry);
					xml = process(input);
					break;
				}
			}
		} catch (IOException e) {
			// Any IO failure opening or reading the jar is logged and rethrown as error 1060 with
			// the cause attached.
			String msg = new StringBuilder("The game file: ").append(filePath).append(File.separator).append(fileName)
					.append(" not found.").toString();
			LogFacade.logError(FileLoaderTool.class, msg, new Object[]{e});
			throw new BusinessGLERtException(e, ExceptionModuleEnum.GE, 1060, msg);
		} finally {
			// The jar is closed whether or not the entry was found or reading failed.
			if (jarFile != null) {
				try {
					jarFile.close();
				} catch (IOException e) {
					throw new BusinessGLERtException(e, ExceptionModuleEnum.GE, 1060,
							"Error happened while closing file.");
				}
			}
		}
		// Absence is an error for every file name except those ending in PlayerPreference.xml,
		// which may be missing and yield null.
		if (xml == null && (!fileName.endsWith("PlayerPreference.xml"))) {
			String msg = new StringBuilder("The game file: ").append(filePath).append(File.separator).append(fileName)
					.append(" not found.").toString();
			LogFacade.logError(FileLoaderTool.class, msg);
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060, msg);
		}
		LogFacade.logDebug(FileLoaderTool.class, "Loading game Jar xml is: [%s]", xml);
		return xml;
	}

	/**
	 * Reads filePath + separator + fileName as a plain file; unlike the jar path, any failure,
	 * including a missing file, raises error 1060, so a returned value is never null.
	 */
	private static String loadCommonFile(String filePath, String fileName) throws GameException {
		File file = new File(new StringBuilder(filePath).append(File.separator).append(fileName).toString());
		String xml = null;
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			xml = process(in);
		} catch (IOException e) {
			String msg = new StringBuilder("The common file: ").append(filePath).append(File.separator).append(fileName)
					.append(" not found.").toString();
			LogFacade.logError(FileLoaderTool.class, msg, new Object[]{e});
			throw new BusinessGLERtException(e, ExceptionModuleEnum.GE, 1060, msg);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					throw new BusinessGLERtException(e, ExceptionModuleEnum.GE, 1060,
							"Error happened while closing file.");
				}
			}
		}
		LogFacade.logDebug(FileLoaderTool.class, "Loading game common xml is: [%s]", xml);
		return xml;
	}

	/**
	 * Returns cached text when present, otherwise loads from inside a jar when filePath ends with
	 * .jar or from a plain file, then caches it. For example filePath /g/ABC/ABC-xml-1.jar with
	 * fileName ABC12-Paytable.xml is read from that jar and cached under
	 * /g/ABC/ABC-xml-1.jar/ABC12-Paytable.xml.
	 */
	public static String loadFile(String filePath, String fileName) throws GameException {

		String xml = null;
		String path = null;
		// The cache key is built only when both arguments are non-null; otherwise the cache is
		// neither read nor written.
		if (filePath != null && fileName != null) {
			path = new StringBuilder(filePath).append(File.separator).append(fileName).toString();
			xml = gameDataMap.get(path);
		}
		if (xml != null) {

			LogFacade.logDebug(FileLoaderTool.class,
					new StringBuilder("Loading game data xml from cache:").append(xml).toString());
			return xml;
		}

		if (filePath.endsWith(".jar"))
			xml = loadJarFile(filePath, fileName);
		else {

			xml = loadCommonFile(filePath, fileName);
		}

		// A null result, from an absent PlayerPreference.xml, is not cached, so each later call
		// scans the jar again.
		if (path != null && xml != null) {

			// If two threads load the same path at once, putIfAbsent keeps the first stored text;
			// each caller still returns its own read.
			gameDataMap.putIfAbsent(path, xml);
		}

		return xml;
	}

	/**
	 * Returns the name of the single subdirectory of the game XML root whose name ends with
	 * gameIdStr; zero or several matches raise error 1060. Matching by suffix means a short
	 * gameIdStr can match several folders.
	 */
	public static String getGameId(String gameIdStr) throws GameException {

		File dir = new File(ConfigTextFactory.gGameXmlPath);
		File[] files = dir.listFiles(file -> file.isDirectory() && file.getName().endsWith(gameIdStr));

		if (files.length == 0) {

			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060, "Game folder not found.");
		} else if (files.length > 1) {
			String msg = "More than one matched Game data folder founded:game family code and game number are not unique for this game.";
			LogFacade.logError(FileLoaderTool.class, msg);
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060, msg);
		}

		LogFacade.logDebug(FileLoaderTool.class, "Game folder name is: %s.", files[0].getName());
		return files[0].getName();

	}

	/**
	 * Returns the absolute path of the one jar in the game folder whose name starts with
	 * gameId-ghst for game history codes or gameId-xml for every other code. For example gameId
	 * ABC with a non-history code matches ABC-xml-2.jar; zero or several matches raise error 1060.
	 */
	public static String getFilePath(String configCd, String gameId) throws GameException {
		File gameIdFolder = new File(new StringBuilder(String.valueOf(ConfigTextFactory.gGameXmlPath))
				.append(File.separator).append(gameId).toString());
		// Checked first so the error names the missing folder.
		if (!gameIdFolder.exists()) {

			LogFacade.logError(FileLoaderTool.class, " %s does Not exist!", gameIdFolder.getAbsolutePath());
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060,
					new StringBuilder(gameIdFolder.getAbsolutePath()).append(" doesn't exist!").toString());
		}
		String jarType;
		if (configCd.equals(TransformTypeEnum.GAMEHIST_TRANSLATION.toString())
				|| configCd.equals(TransformTypeEnum.GAMEHIST.toString())) {

			jarType = "ghst";
		} else {

			jarType = "xml";
		}

		File[] files = gameIdFolder.listFiles((dir, name) -> name.startsWith(new StringBuilder(String.valueOf(gameId))
				.append("-").append(jarType).toString()) && name.endsWith(".jar"));
		if (files.length != 1) {
			String msg = String.format("%s [%s-%s] jar(s) exist(s) under %s !", files.length, gameId, jarType,
					gameIdFolder.getAbsolutePath());
			LogFacade.logError(FileLoaderTool.class, msg);
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060, msg);
		}
		String filePath = files[0].getAbsolutePath();
		LogFacade.logDebug(FileLoaderTool.class, "Loaded file path is : %s.", filePath);
		return filePath;
	}

	/**
	 * Like getGameId, but matches regular files rather than directories, inside the gleForce
	 * resource directory.
	 */
	public static String getForceGameId(String gameIdStr) throws GameException {

		String forceDir = ResourceLocatorUtil.getResourcePath("gleForce");
		if (forceDir != null) {
			// Ensures a trailing separator so a file name can be appended directly.
			if (!forceDir.endsWith(File.separator)) {
				forceDir = new StringBuilder(forceDir).append(File.separator).toString();
			}
		}
		if (StringUtils.isEmpty(forceDir)) {
			LogFacade.logError(FileLoaderTool.class, " %s directory does Not exist!", "gleForce");
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060,
					"gleForce directory doesn't exist!");
		}

		File dir = new File(forceDir);
		File[] files = dir.listFiles(file -> file.isFile() && file.getName().endsWith(gameIdStr));

		if (files.length == 0) {
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060, "Persistent Data Force folder not found.");
		} else if (files.length > 1) {
			String msg = "More than one matched Persistent data force data folder founded:game family code and game number are not unique for this game.";
			LogFacade.logError(FileLoaderTool.class, msg);
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060, msg);
		}

		LogFacade.logDebug(FileLoaderTool.class, "Persistent Data Force folder name is: %s.", files[0].getName());
		return files[0].getName();

	}

	/**
	 * Returns the gleForce resource directory with a trailing separator, raising error 1060 when
	 * the path cannot be resolved.
	 */
	public static String getForceFilePath() throws GameException {

		String forceDir = ResourceLocatorUtil.getResourcePath("gleForce");
		if (forceDir != null) {
			if (!forceDir.endsWith(File.separator)) {
				forceDir = new StringBuilder(forceDir).append(File.separator).toString();
			}
		}
		if (StringUtils.isEmpty(forceDir)) {
			LogFacade.logError(FileLoaderTool.class, " %s directory does Not exist!", "gleForce");
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1060,
					"gleForce directory doesn't exist!");
		}

		return forceDir;
	}

	/**
	 * Decodes the whole stream as UTF-8 into one string, reading up to 1024 chars at a time; the
	 * caller's stream is closed here, so it cannot be reused.
	 */
	private static String process(InputStream input) throws IOException {

		StringBuilder xml = new StringBuilder();
		BufferedReader reader = null;
		InputStreamReader isr = null;
		try {
			isr = new InputStreamReader(input, "UTF-8");
			reader = new BufferedReader(isr);
			char[] buf = new char[1024];
			int count = 0;
			while ((count = reader.read(buf, 0, 1024)) != -1) {
				xml.append(buf, 0, count);
			}
		} catch (IOException e) {
			throw e;
		} finally {

			// Closing the BufferedReader also closes the InputStreamReader and the stream beneath
			// it, so the second close does nothing more.
			if (reader != null) {
				reader.close();
			}

			if (isr != null) {
				isr.close();
			}
		}

		return xml.toString();
	}

	/**
	 * Clears every cached entry; later loadFile calls reread from disk.
	 */
	public static void flushGameData() {
		gameDataMap.clear();
	}

	/**
	 * LinkedHashMap in access order, so get moves an entry to the tail and the head is always the
	 * least recently used.
	 */
	static class LRULinkedHashMap<K, V> extends LinkedHashMap<K, V> {

		private int maxCapacity = 0;

		private final static float DEFAULT_LOAD_FACTOR = 1.0f;

		public LRULinkedHashMap(int maxCapacity) {
			// The initial capacity of 10000 rounds up to a 16384-slot table, and with load factor
			// 1.0 its resize threshold is 16384, so the map never rehashes before eviction caps it
			// at 10000.
			super(maxCapacity, DEFAULT_LOAD_FACTOR, true);
			this.maxCapacity = maxCapacity;
		}

		@Override
		protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
			// Called after each insertion; returning true drops the eldest entry, keeping the size
			// at most maxCapacity.
			if (size() > maxCapacity)
				return true;
			else
				return false;
		}
	}

}
