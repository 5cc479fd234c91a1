/*
 * Publishes the same game list as a separate web service, changing only the game URL, which is
 * built from the game's studio and folder instead of its family code.
 */
package com.mitatia.rgs.app.war.ws.v2.gameList;

import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.value.GameValue;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebService;

@WsMethod("tcsGameList")
@WebService(targetNamespace = "http://talrolin.com/rgs/ws/v2/tcsgamelist", serviceName = "TCSGameListRgsWebService", name = "TCSGameListPort")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
@RolesAllowed("ws-role")
@RgsWSAttributes(enabled = true)
public class TCSGameListWSImpl extends GameListWSImpl implements IService {
	@Override
	protected String getGameURL(GameValue gameValue){
		// For example, studio "s1" and folder "g2" give "/gpe/s1/games/g2/bin/Launcher.swf".
		return "/gpe/" + gameValue.mStudio + "/games/" + gameValue.mGameFolder + "/bin/Launcher.swf";
	}
}
