/*
 * Serves tickets from pools built on first use from per-pool CSV files and cached by pool id; the
 * private constructor leaves gInstance as the single shared server. getTicket reads the cache
 * without locking and, on a miss, takes a lock kept per pool id so each file is read once while
 * other pools stay free.
 */
package com.mitatia.rgs.common.data.cds.mock;

import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.common.data.cds.ICDSServiceProxy;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;

/**
 * MockCDSServer is a local ICDSService implementation that serves tickets from
 * pool files read from the "cdsPool" resource directory.
 */
public class MockCDSServer implements ICDSServiceProxy {
	public static final String kPoolFileName = "TS.csv";

	private Map<String, ITicketPool> mTicketPoolsMap = new ConcurrentHashMap<String, ITicketPool>();

	public static MockCDSServer gInstance = new MockCDSServer();
	private static RNGException gException = null;
	private String mPoolDirString = null;

	/**
	 * Plain HashMap, so every access goes through getLock while holding mReentrantLock.
	 */
	private Map<String, ReentrantLock> mReentrantLockMap = new HashMap<String, ReentrantLock>();
	private ReentrantLock mReentrantLock = new ReentrantLock();

	private MockCDSServer() {
		mPoolDirString = ResourceLocatorUtil.getResourcePath("cdsPool");

	}

	@Override
	public Ticket getTicket(String ticketPoolId) throws RNGException {
		// When gException is set, every call fails with it before any pool is touched.
		if(gException != null) 
			throw gException;

		ITicketPool pool = mTicketPoolsMap.get(ticketPoolId);

		if (pool == null) {
			ReentrantLock lock = getLock(ticketPoolId);
			lock.lock();
			
			try {
				// Checked again under the lock because another thread may have built and stored
				// the pool after the first lookup missed.
				if (mTicketPoolsMap.containsKey(ticketPoolId)) {
					pool = mTicketPoolsMap.get(ticketPoolId);
				} else {
					pool = createPool(ticketPoolId);
					mTicketPoolsMap.put(ticketPoolId, pool);
				}
			} finally {
				lock.unlock();
			}
		}

		return pool.getTicket();
	}

	private ReentrantLock getLock(String ticketPoolId) {
		mReentrantLock.lock();
		try {
			ReentrantLock lock = mReentrantLockMap.get(ticketPoolId);
			if (lock == null) {
				lock = new ReentrantLock();
				mReentrantLockMap.put(ticketPoolId, lock);
			}

			return lock;
		} finally {
			mReentrantLock.unlock();
		}
	}

	private ITicketPool createPool(String ticketPoolId) throws RNGException {
		StringBuilder builder = new StringBuilder();
		if(!StringUtils.isBlank(mPoolDirString)) {
			builder.append(mPoolDirString);
			builder.append(File.separator);
		}
		// For pool id P this gives <dir>/P_TS.csv, or just P_TS.csv relative to the working
		// directory when no directory was found.
		builder.append(ticketPoolId).append("_").append(kPoolFileName);
		String fileName = builder.toString();
		File file = new File(fileName);
		if(!file.canRead())
			throw new RNGException("TicketPool file not fount for pool file = " + fileName);

		return TicketPoolFactory.createTicketPool(file);
	}

	@Override
	public List<String> redeemTicket(List<String> ticketList) throws RNGException {
		List<String> redeemErrorList = new ArrayList<String>();
		// The returned list holds the ids that failed, those without the MOCK- prefix given by
		// Ticket.getTicketId; an empty list means all were accepted.
		for (String ticket : ticketList) {
			if(!ticket.startsWith("MOCK-"))
				redeemErrorList.add(ticket);
		}
		return redeemErrorList;
	}
}
