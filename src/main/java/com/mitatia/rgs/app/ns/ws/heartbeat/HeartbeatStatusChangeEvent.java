package com.mitatia.rgs.app.ns.ws.heartbeat;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.event.NSStateChangeDAO;
import com.mitatia.rgs.util.event.dao.HeartbeatStatusChangeEventDAO;
import com.mitatia.rgs.util.event.database.PersistableEvent;

import java.util.Map;

/**
 * Event raised when the heart beat status of an NS changes.
 *
 */
public class HeartbeatStatusChangeEvent extends PersistableEvent
{
	/**
	 * mStateChanged starts true, so isStateChanged() reports a change until performDatabase() has
	 * compared against the stored state.
	 */
	private static final long serialVersionUID = 1L;

	private int mOperConfigId;
	private String mSkinCode;
	private boolean mStateChanged = true;
	private boolean mIsUp;
	
	public HeartbeatStatusChangeEvent(Class<?> caller, String message)
	{
		super(caller, message);
	}
	
	/**
	 * The message encodes the state as "U" or "D", the same codes performDatabase() saves.
	 */
	public HeartbeatStatusChangeEvent(Class<?> caller, int operConfigId, String skinCode, boolean isUp)
	{
		super(caller, "operConfigId: " + operConfigId + " Status: " + ((isUp) ? "U" : "D"));
		
		this.mOperConfigId = operConfigId;
		this.mSkinCode = skinCode;
		this.mIsUp = isUp;
		
		LogFacade.logTrace(NSStateChangeDAO.class, "t(" + Thread.currentThread().getName()  + ") Event Message(" + this.getMessage() + ")", new Object[0]);		
	}
	
	public int getOperConfigId()
	{
		return this.mOperConfigId;
	}
	
	public boolean isStateChanged()
	{
		return mStateChanged;
	}

	@Override
	public void performDatabase() throws DaoException
	{
		HeartbeatStatusChangeEventDAO dao = new HeartbeatStatusChangeEventDAO();
	
		// grab node data. This is the current ns state
		Map<String, Object> iDataNode = dao.getHeartbeatStatusChangeEventData(this.mOperConfigId);
		
		String heartbeatState = (String) iDataNode.get("ep_state");
		// Any ep_state other than "Up", including a missing value, counts as down.
		boolean isHeartbeatUp = "Up".equals(heartbeatState);
		
		// check the new state against the current state.
		// If the new state matches old state, nothing has changed and event will be ignored
		this.mStateChanged = this.mIsUp ^ isHeartbeatUp;		
		
		// The save comes after the comparison, so the comparison sees the state stored before this
		// event. The save runs even when nothing changed.
		NSStateChangeDAO nsStateChangeDAO = new NSStateChangeDAO();
		nsStateChangeDAO.saveHeartBeat(this.mOperConfigId, this.mIsUp ? "U" : "D", 1);		
	}

	public String getSkinCode() {
		return mSkinCode;
	}
}
