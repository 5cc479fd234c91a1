/*
 * Caches the common game-history translation elements per client type, keyed by language code and
 * parsed from config text fetched through the data manager. getCommonTranslation reads the cache
 * under a read lock. On a miss it fetches, parses and stores the whole map for that client type
 * under the write lock, and later calls find it there.
 */
package com.talrolin.rgs.util.gamehistory;

import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.util.data.IAbstractData;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.transform.TransformTypeEnum;
import com.mitatia.rgs.util.value.ConfigTextValue;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CommonGameHistoryTranslationProvider {

	private final Map<String, Map<String, Node>> mCommonTranslationMap;
    /**
     * Static, so one lock guards the maps of every instance, and a load in one instance blocks
     * reads in all of them.
     */
    private static ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();
    private IAbstractData mDataManager;

    public CommonGameHistoryTranslationProvider(IAbstractData gameData) {
        mCommonTranslationMap = new HashMap<String, Map<String, Node>>();
        mDataManager = gameData;
    }
	/**
	 * 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public Node getCommonTranslation(String languageCode,String clientType) throws GameException, ParserConfigurationException, SAXException, IOException {
		
		Map<String, Node> languageMap = null;
		
		mLock.readLock().lock();
        try
        {
    		languageMap = mCommonTranslationMap.get(clientType);        	
        }
        finally
        {
            mLock.readLock().unlock();
        }
        
        if (languageMap == null)
        {
            mLock.writeLock().lock();
            try
            {	
        		// Checked again because another thread may have filled the entry between releasing
        		// the read lock and taking the write lock.
        		languageMap = mCommonTranslationMap.get(clientType);
            	
            	if (languageMap == null)
            	{
            		languageMap = populateCommonTranslationMap(clientType);
            		
            		// An empty map is stored too, so a client type without config text is not
            		// fetched again.
            		mCommonTranslationMap.put(clientType,languageMap);
            	}
            }
            finally
            {
                mLock.writeLock().unlock();
            }
        }
               
        // A language missing from the map, including every language when the map is empty, ends in
        // a GameException.
        if (languageMap.containsKey(languageCode))
        {
            return languageMap.get(languageCode);
        }
		
		throw new GameException("Common game translation not available for languageCode:" + languageCode);
	}
	
	private Map<String, Node> populateCommonTranslationMap(String clientType) throws ParserConfigurationException, SAXException, IOException, GameException {
		
		String commonLanguageTslnNode = getCommonLanguageTxnNode(clientType);
		Map<String, Node> languageMap = new HashMap<String, Node>();
		
		if((commonLanguageTslnNode != null) && !("".equals(commonLanguageTslnNode))) {
			Document translationDoc = XMLUtil.parse(commonLanguageTslnNode);
			NodeList nodeList = translationDoc.getElementsByTagName("translation");
			
			for (int i = 0; i < nodeList.getLength(); i++) {
				
				Element node = (Element) nodeList.item(i);
				String langCode = node.getAttribute("languageCode");
				// A repeated languageCode keeps the last element in document order.
				languageMap.put(langCode,node);
			}
		}
		
		return languageMap;
	}
	
	private String getCommonLanguageTxnNode(String client) throws GameException {
		
		// Only the first config text in the collection is used; the rest are ignored.
		Collection<ConfigTextValue> collection = mDataManager.getConfigText(client, TransformTypeEnum.COMMON_GAMEHIST_TRANSLATION.toString());
		Iterator<ConfigTextValue> iterator = collection.iterator();
		
		if (iterator.hasNext()) {
			return iterator.next().mConfigText;
		}
		
		return null;
	}
}
