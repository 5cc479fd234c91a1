/*
 * Serves game list responses from the shared data grid map "GAMELIST_MAP", building and caching
 * them on a miss. Both methods build a key from their parameters, fetch the map, return a cached
 * entry when present, and otherwise call the supplied build function and store its result. If
 * fetching the map fails, the failure is logged, the map stays null, and every call builds fresh
 * without caching.
 */
package com.mitatia.rgs.app.war.ws.v2.common;

import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.log.LogFacade;

import java.util.Map;

public class GameListUtil {
public static <RESP extends Response> RESP getGamelistDetail(String skin, String channelCd, String presentationCd, String softwareId_p, String gamelistVersion, String wsVersion, RESP resp, IGameListDetailWSV2<String, RESP> buildGameListFunction) throws WSExceptionV2 {
    
    // The parts are joined with no separator, and a null part adds the text "null" to the key.
    String gameListMapKey = skin+channelCd+presentationCd+softwareId_p+gamelistVersion+wsVersion;
    Map<String, Response> gameListMap = null;
    try {
     gameListMap = DataGridProxy.getInstance().getMap("GAMELIST_MAP");
    }
    catch(DataGridException e) {
      LogFacade.logError(GameListUtil.class, "Invalid DataGrid getGameListMap", new Object[] {});
    }
    if (gameListMap != null && gameListMap.get(gameListMapKey) != null) {
      // The map holds plain Response values, so a hit is cast unchecked to RESP and the caller's
      // resp is discarded.
      resp = (RESP)gameListMap.get(gameListMapKey);
    }
    else {
      try {
        // The builder receives the caller's resp and may fill it or return another object;
        // whichever it returns is cached.
        resp = buildGameListFunction.perform(skin, channelCd, presentationCd, softwareId_p, resp);
        if (gameListMap != null) {
          gameListMap.put(gameListMapKey, resp);
        }
      }
      catch(WSExceptionV2 v) {
        // On a build failure nothing is cached.
        LogFacade.logError(GameListUtil.class, "Invalid buildGameList", new Object[] {});
        // Rethrown unchanged, so the caller handles the build failure.
        throw v;
      }
    }
   
    return resp;
  }

  /**
   * Same cache flow as the detail variant, but the key holds only skin and versions, so all
   * channels and presentations share one entry.
   */
  public static <RESP extends Response> RESP getGamelistSummary(String skin, String gamelistVersion, String wsVersion, RESP resp, IGameListWSV2Interface<String, RESP> buildGameListFunction) throws WSExceptionV2 {

    String gameListMapKey = skin+gamelistVersion+wsVersion;
    Map<String, Response> gameListMap = null;
    try {
     gameListMap = DataGridProxy.getInstance().getMap("GAMELIST_MAP");
    }
    catch(DataGridException e) {
      LogFacade.logError(GameListUtil.class, "Invalid DataGrid getGameListMap", new Object[] {});
    }
    if (gameListMap != null && gameListMap.get(gameListMapKey) != null) {
      resp = (RESP) gameListMap.get(gameListMapKey);
    }
    else {
      try {
        resp = buildGameListFunction.perform(skin, resp);
        if (gameListMap != null) {
          gameListMap.put(gameListMapKey, resp);
        }
      }
      catch(WSExceptionV2 v) {
        LogFacade.logError(GameListUtil.class, "Invalid buildGameList", new Object[] {});
        throw v;
      }
    }
   
    return resp;
  }
}
