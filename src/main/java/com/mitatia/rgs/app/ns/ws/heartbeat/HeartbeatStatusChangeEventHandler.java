/*
 * Builds the e-mail parameters for a heartbeat status change event, or suppresses the mail when
 * the event reports no change. The flag it checks is set by the event's performDatabase, which
 * compares the reported status with the stored ep_state. The parameters are taken from a fresh
 * read of the same DAO row and from the event's skin code and time.
 */
package com.mitatia.rgs.app.ns.ws.heartbeat;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.util.DateUtils;
import com.mitatia.rgs.util.event.dao.HeartbeatStatusChangeEventDAO;
import com.mitatia.rgs.util.event.handler.AbstractTemplateMailEventHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles heart beat status change event.
 * 
 * 
 */
public class HeartbeatStatusChangeEventHandler extends AbstractTemplateMailEventHandler
{
	@Override
	public Map<String, String> getMailParams(AEvent event) throws InternalEventException
	{
		HeartbeatStatusChangeEvent heartBeatEvent = (HeartbeatStatusChangeEvent)event;
		Map<String, String> map = new HashMap<String, String>();
		
		// if the state hasn't changed, we don't want to send email notification.
		boolean isStateChanged = heartBeatEvent.isStateChanged();
		// The flag starts true and becomes false only when performDatabase finds the reported
		// up/down status equal to the stored one, so an event whose performDatabase has not run
		// still produces a mail.
		if(!isStateChanged)
		{
			return (null);
		}
		
		try
		{
			HeartbeatStatusChangeEventDAO dao = new HeartbeatStatusChangeEventDAO();
			// The operator code, end point name and state come from a new read of the row for this
			// configuration, not from the values performDatabase saw.
			Map<String, Object> iDataNode = dao.getHeartbeatStatusChangeEventData(heartBeatEvent.getOperConfigId());			
			
			String operatorCode = (String) iDataNode.get("operator_code");
			String endPointName = (String) iDataNode.get("end_point_name");
			String skinState = (String) iDataNode.get("ep_state");
			// The event time is taken as epoch milliseconds for java.util.Date.
			Date date = new Date(heartBeatEvent.getEventTime());
			
			map.put("HEARTBEATFAILURETIME", DateUtils.dateToString(date));
			map.put("OPERATORCODE", operatorCode);
			map.put("SKINCODE", ((HeartbeatStatusChangeEvent)event).getSkinCode());
			map.put("SKINWSDL", endPointName);
			map.put("CURRENTHEARTBEATSTATE", skinState);
			
			return (map);
		}
		catch(DaoException e)
		{
			// DAO failures are wrapped, so the caller receives InternalEventException rather than
			// a null map.
			throw new InternalEventException(e);
		}
	}

	@Override
	public String getMailTemplateName(AEvent event) throws InternalEventException
	{
		return ("RGS: HEARTBEAT STATUS CHANGE");
	}

	@Override
	public String getSkinCode(AEvent event) throws InternalEventException 
	{
		HeartbeatStatusChangeEvent heartBeatEvent = (HeartbeatStatusChangeEvent)event;		
		return heartBeatEvent.getSkinCode();
	}
}
