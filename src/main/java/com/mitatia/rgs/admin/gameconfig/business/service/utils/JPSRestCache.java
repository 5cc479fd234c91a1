/*
 * Memoizes jackpot group details per group instance id, so repeated lookups for one id make a
 * single call through the facade for the life of this instance.
 */
package com.mitatia.rgs.admin.gameconfig.business.service.utils;

import com.talrolin.rgs.admin.jackpot.ws.client.JPSRestFacade;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;
import com.mitatia.rgs.admin.gameconfig.business.service.EnableGamesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JPSRestCache {

  private JPSRestFacade jpsRestFacade;
  private Map<String, List<JackpotGroupDetails>> cache;

  public JPSRestCache(JPSRestFacade jpsRestFacade) {
    this.jpsRestFacade = jpsRestFacade;
    cache = new HashMap<String, List<JackpotGroupDetails>>();
  }

  public List<JackpotGroupDetails> getJackpotGroup(String jackpotGroupInstanceId) {
    // containsKey is checked rather than a null get, so a null result is cached and returned
    // without refetching. Entries are never evicted.
    if (cache.containsKey(jackpotGroupInstanceId)) {
      return cache.get(jackpotGroupInstanceId);
    }

    List<JackpotGroupDetails> jackpotCurrencyGroupList =
        EnableGamesUtil.getJackpotGroupDetails(jpsRestFacade, jackpotGroupInstanceId);

    cache.put(jackpotGroupInstanceId, jackpotCurrencyGroupList);

    return jackpotCurrencyGroupList;
  }

}
