package com.mitatia.rgs.app.ns.ws.heartbeat;

/**
 * Health state for one configuration. Alive status, exception and the in-progress flag are read
 * and changed under this object's lock.
 */
public class NSHealthData
{	
	public  final  Integer mConfigurationId;
	private boolean mAlive = true;
	private Exception mException = null;
	private boolean isCallInPorgress = false;
	private boolean updateHeartbeatToUp = true;
	
	public NSHealthData(Integer cId, boolean up)
	{
		mConfigurationId = cId;
		mAlive = up;
	}

	public Integer getConfigurationId()
	{
		return this.mConfigurationId;
	}
	
	/**
	 * @return Returns the active alive status of the url.
	 */
	public synchronized boolean isAlive()
	{
		return mAlive;
	}
	
	/**
	 * @return the old exception that caused the url to be unavailable
	 */
	public synchronized Exception getException()
	{
		// Never returns null. A placeholder exception is returned when none was recorded.
		return mException==null ? new Exception("Exception-Not-Registered"): mException;
	}
	
	/**
	 * @param up Sets the new alive status together with the exception that caused it.
	 */
	public synchronized void setAlive(boolean up, Exception excp)
	{
		mAlive = up;
		mException = excp;
	}

	
	/**
	 * Sets the in-progress flag.
	 * @return the previous value of the flag
	 */
	public synchronized boolean setHeartbeatInProgress(boolean inProgress)
	{
		// Swapping and returning the old value under the lock lets a caller claim the flag and
		// learn whether a call was already running in one step.
		boolean rValue = isCallInPorgress;
		this.isCallInPorgress = inProgress;
		return rValue;
	}

	
	/**
	 * @return the updateHeartbeatToUp
	 */
	public boolean isUpdateHeartbeatToUp()
	{
		return updateHeartbeatToUp;
	}

	
	/**
	 * @param updateHeartbeatToUp the updateHeartbeatToUp to set
	 */
	public void setUpdateHeartbeatToUp(boolean updateHeartbeatToUp)
	{
		this.updateHeartbeatToUp = updateHeartbeatToUp;
	}	
}
