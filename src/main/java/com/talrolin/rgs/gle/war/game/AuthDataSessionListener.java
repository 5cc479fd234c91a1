package com.talrolin.rgs.gle.war.game;

import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.talrolin.rgs.gle.util.session.SessionMap;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.util.Map;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Listener to remove player info from the data grid at the end of the HTTP session.
 * 
 */
public class AuthDataSessionListener implements HttpSessionListener {

	@Override
	public void sessionCreated(HttpSessionEvent sessionEvent) { 
		//Ignore
	}
	
	@Override
	public void sessionDestroyed(HttpSessionEvent sessionEvent) {
		
		// No request exists at session end, so fixed channel and presentation values are used to
		// build the wrapper.
		Map<String,Object> session = new SessionMap(new HttpSessionWrapper(sessionEvent.getSession(), ChannelEnum.MOB, PresentationTypeEnum.STD));
		removeMessageRefFromDataGrid(session);
	}

	/**
	 * Remove the entry corresponding to the messageRef from the DataGrid collection if found in the specified session.
	 * @param session the session map to search for the messageRef.
	 */
	private void removeMessageRefFromDataGrid(Map<String,Object> session) {
		// The stored value must be a String, or the cast throws.
		String messageRef = (String) session.get("messageRef");
		
		// A null or empty messageRef leaves the data grid untouched.
		if (!StringUtils.isNullOrEmpty(messageRef)) {
			//Use the data grid to get rid of the entry for this player
			try {
				DataGridProxy.getInstance().getMap("AUTHENTICATION_MAP").remove(messageRef);
			} catch (DataGridException e) {
				// Failures are only traced, so session teardown always continues.
				LogFacade.logTrace(this.getClass(), "Error: " + e.getMessage());
			}
		}
	}
}
