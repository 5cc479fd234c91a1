/*
 * Gives each game a class loader for the games jar that matches its stage model version, building
 * at most one loader per version and reusing it afterwards. The request's software id is mapped to
 * a game id, and that game's stage model version config names the jar. The loader is built from
 * the jar with the caller's context class loader as its parent. The handler, stage component,
 * wrapper and XML binding loaders all go through the single INSTANCE.
 */
package com.talrolin.rgs.gle.proxyloader;

import com.talrolin.framework.exception.SystemRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.rgs.gle.data.ConfigEnum;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.IRGSConfigurationConstant;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.value.ConfigTextValue;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class ClassLoaderFactory {
	public static final ClassLoaderFactory INSTANCE = new ClassLoaderFactory();
	
	/**
	 * Keyed by stage model version; computeIfAbsent makes concurrent first requests for one
	 * version build only one loader.
	 */
	private final Map<String, ClassLoader> classLoaderMap = new ConcurrentHashMap<>();
	/**
	 * Read once when the class loads, so a later change to GLE_GAMES_HOME has no effect.
	 */
	private static final String GLE_LIB_Folder = System.getProperty("GLE_GAMES_HOME") + File.separator
			+ IRGSConfigurationConstant.DefaultConstant.GLE_LIBS_DIR_NAME;
	
	private ClassLoaderFactory() {
	}
	
	public ClassLoader getClassLoader(IGameParams params) {
		LogFacade.logDebug(this.getClass(), "Getting class loader for [%s].", params.getGameId());
		// The version is looked up on every call, even when its loader is already cached.
		String version  = this.getVersion(params);
		LogFacade.logDebug(this.getClass(), "SoftwareId: [%s]; Stage Model Version: [%s].", params.getGameId(),
				version);
		ClassLoader classLoader = this.classLoaderMap.computeIfAbsent(version, stageModelVersion -> {
			// For version 2.3 the jar is gle-games-2.3.jar in the libs folder.
			File jarFile = new File(GLE_LIB_Folder, String.format("gle-games-%s.jar", stageModelVersion));
			URL url;
			if (!jarFile.exists()) {
				LogFacade.logError(this.getClass(), "%s Not Found!", jarFile.getAbsolutePath());
				// Thrown inside computeIfAbsent, so nothing is cached and a later call retries
				// once the jar exists.
				throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1060,
						jarFile.getAbsolutePath() + " Not Found!");
			}
			try {
				url = jarFile.toURI().toURL();
			} catch (MalformedURLException e) {
				throw new SystemRtException(e);
			}
			CustomUrlClassLoader urlClassLoader =
					new CustomUrlClassLoader(new URL[] {url}, Thread.currentThread().getContextClassLoader());
			LogFacade.logInfo(this.getClass(), "Creating class loader [%s] for [%s].", urlClassLoader,
					stageModelVersion);
			return urlClassLoader;
		});
		LogFacade.logDebug(this.getClass(), "Returning class loader [%s]", classLoader);
		return classLoader;
	}
	
	private String getVersion(IGameParams params) {
		try {
			Optional<Integer> gameIdOpt = DataManager.getInstance().getGameIdBySoftwareId(params.getGameId());
			Integer gameId = gameIdOpt.orElseThrow(
					() -> new SystemRtException("Game Not Found for " + params.getGameId()));

	        // Get all of the config text information for this technology.
			ConfigTextValue config = DataManager.gInstance.getConfigText(gameId,
					TechnologyEnum.FLSH.toString(),
	                params.getLanguageCode(),
	                ConfigEnum.SMOD.toString());
			return config.mEXTRA_StageModelVersion;
		} catch (GameException e) {
			LogFacade.logError(this.getClass(), e.getMessage());
			throw new SystemRtException(e);
		}
	}
}
