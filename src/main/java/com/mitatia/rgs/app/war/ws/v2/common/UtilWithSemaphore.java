package com.mitatia.rgs.app.war.ws.v2.common;

import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.log.LogFacade;

import java.util.Map;
import java.util.concurrent.Semaphore;

public class UtilWithSemaphore {

  /**
   * Returns the cached game list response, or builds and caches it while holding a permit of the given semaphore.
   * 
   * @param semp
   * @param skinCode
   * @param gamelistVersion
   * @param wsVersion
   * @param resp
   * @param buildGameListFunction
   * @return
   * @throws WSExceptionV2 when no permit is available or the build fails
   */
  public static <RESP extends Response> RESP doSemaphore(Semaphore semp, String skinCode, String gamelistVersion, String wsVersion, RESP resp,
      IGameListWSV2Interface<String, RESP> buildGameListFunction) throws WSExceptionV2 {
    Map<String, Response> gameListMap = null;
    // Uses the same key format and map as GameListUtil.getGamelistSummary, so cached entries are
    // shared.
    String gameListMapKey = skinCode + gamelistVersion + wsVersion;

    try {
      gameListMap = DataGridProxy.getInstance().getMap("GAMELIST_MAP");
    } catch (DataGridException e) {
      LogFacade.logError(UtilWithSemaphore.class, "Invalid DataGrid getGameListMap", new Object[] {});
    }
    if (gameListMap != null && gameListMap.get(gameListMapKey) != null) {
      resp = (RESP) gameListMap.get(gameListMapKey);
    } else {
      // Only a cache miss needs a permit. tryAcquire does not wait, so when every permit is taken
      // the request fails at once instead of queueing.
      boolean success = semp.tryAcquire();
      if (success) {
        try {
          resp = buildGameListFunction.perform(skinCode, resp);
          if (gameListMap != null) {
            gameListMap.put(gameListMapKey, resp);
          }
        } catch (WSExceptionV2 v) {
          LogFacade.logError(UtilWithSemaphore.class, "Invalid buildGameList", new Object[] {});
          throw v;
        } finally {
          // The permit is released even if the build throws, so failing builds never reduce the
          // available permits.
          semp.release();
        }
      } else {
        throw new WSExceptionV2("The number of connection is  more than the maximum value");
      }
    }

    return resp;
  }
}
