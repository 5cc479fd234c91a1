/*
 * Caches game-history translation elements per game and language, loading each from config text on
 * first request. A static lock guards the per-instance map of games. A static map holds one
 * read-write lock per game id, shared by all instances, and that lock guards lookups and loads
 * within the game's language map. A miss tries each candidate language in turn and caches the
 * first hit.
 */
package com.talrolin.rgs.util.gamehistory;

import com.talrolin.rgs.util.LanguageUtil;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.util.data.IAbstractData;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.transform.TransformTypeEnum;
import com.mitatia.rgs.util.value.ConfigTextValue;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.ArrayUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class GameHistoryTranslationProvider {

	private final Map<Integer, Map<String, Node>> mGameTranslationMap;
	private static ReentrantReadWriteLock mLock;
	/**
	 * Static while mGameTranslationMap is per instance, so instances serving the same game id
	 * share one lock.
	 */
	private final static Map<Integer, ReentrantReadWriteLock> mGameTranslationMapLocks;
	private IAbstractData mDataManager;

	static {
		// Fair, so waiting threads take the lock roughly in arrival order.
		mLock = new ReentrantReadWriteLock(true);
		mGameTranslationMapLocks = new HashMap<Integer, ReentrantReadWriteLock>();
	}

	public GameHistoryTranslationProvider(IAbstractData gameData) {
		mGameTranslationMap = new HashMap<Integer, Map<String, Node>>();
		mDataManager = gameData;
	}

	/**
	 * 
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws GameException
	 * @throws XPathExpressionException 
	 */
	public Node getGameTranslation(int gameId, String langCode,String clientType) throws GameException, ParserConfigurationException, SAXException, IOException, XPathExpressionException {
		
		Map<String, Node> gameTranslationMap = null;
		ReentrantReadWriteLock gameTranslationMapLock = null;

		mLock.readLock().lock();
		try {
			gameTranslationMap = mGameTranslationMap.get(gameId);
			gameTranslationMapLock = mGameTranslationMapLocks.get(gameId);
		} 
		finally  {
			mLock.readLock().unlock();
		}

		// The entry is checked again under the write lock, so a game's map is created once per
		// provider and its shared lock exactly once.
		if (gameTranslationMap == null) {
			mLock.writeLock().lock();

			try {
				gameTranslationMap = mGameTranslationMap.get(gameId);
				gameTranslationMapLock = mGameTranslationMapLocks.get(gameId);

				if (gameTranslationMap == null) {
					gameTranslationMap = new HashMap<String, Node>();

					mGameTranslationMap.put(gameId, gameTranslationMap);

					// The lock can already exist when another instance created it for the same
					// game id.
					if (gameTranslationMapLock == null) {
						gameTranslationMapLock = new ReentrantReadWriteLock();
						mGameTranslationMapLocks.put(gameId, gameTranslationMapLock);
					}
				}
			} 
			finally {
				mLock.writeLock().unlock();
			}
		}

		Node node = null;

		// Not null here, since a game's lock is always stored or fetched under the write lock in
		// the same step that stores its map.
		gameTranslationMapLock.readLock().lock();
		try {
			node = gameTranslationMap.get(langCode);
		} 
		finally {
			gameTranslationMapLock.readLock().unlock();
		}

		if (node == null) {
			gameTranslationMapLock.writeLock().lock();
			
			try {
				node = gameTranslationMap.get(langCode);
				
				if (node == null) {
					String[] languageCandidates = LanguageUtil.getLanguageCandidates(langCode);
					
					// For langCode en, the candidates gain en_US at the end, after whatever
					// LanguageUtil returns.
					if (Locale.ENGLISH.toString().equals(langCode)) {
						//Add this so that if en not found, use en_US
						languageCandidates = (String[]) ArrayUtils.add(languageCandidates, Locale.US.toString());
					}
					
					for (String languageCode : languageCandidates) {
						node = getTranslationNode(gameId, languageCode, clientType);
						
						if (node != null) {
							// A hit is cached under both the matched code and the requested one,
							// so a request for en served by en_US is found directly next time.
							gameTranslationMap.put(languageCode, node);

							if (!languageCode.equals(langCode)) {
								gameTranslationMap.put(langCode, node);
							}

							break;
						}
					}
				}
			}
			finally {
				gameTranslationMapLock.writeLock().unlock();
			}
		}

		// Null when no candidate has config text; nothing is cached then, so the next call repeats
		// the lookups.
		return node;
	}

	private Element getTranslationNode(int gameId, String languageCode,String clientType) throws GameException, ParserConfigurationException, SAXException, IOException, XPathExpressionException {
		ConfigTextValue configTxt = mDataManager.getConfigText(gameId, clientType, languageCode, TransformTypeEnum.GAMEHIST_TRANSLATION.toString());

		if (configTxt != null) {
			Document translationDoc = XMLUtil.parse(configTxt.mConfigText);
			String languageCodeResponse = JXPathUtil.getString(translationDoc, "/translation/@language");
			
			// The language attribute of the parsed document must exactly equal the requested code,
			// otherwise a GameException is thrown.
			if (!languageCode.equals(languageCodeResponse)) {
				throw new GameException("LanguageCode in the transalation xml does not match language code requested:" + languageCode + ": languageCode in resp xml:" + languageCodeResponse);
			}
			return translationDoc.getDocumentElement();
		}
		return null;
	}
}
