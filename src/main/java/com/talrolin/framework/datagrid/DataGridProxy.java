/*
 * Gives the program one shared Hazelcast client for reaching the grid's named maps, queues, topics
 * and transactions. Every accessor goes through client(). Under the instance lock, client() builds
 * the client from the settings file on first use, and builds it again whenever the previous one
 * has stopped running. Each new client gets a forwarder that turns membership events into address
 * callbacks for the listeners set by setMembershipListeners.
 */
package com.talrolin.framework.datagrid;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;

import com.hazelcast.client.HazelcastClient;
import com.hazelcast.client.config.ClientConfig;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.ITopic;
import com.hazelcast.core.MemberAttributeEvent;
import com.hazelcast.core.MembershipEvent;
import com.hazelcast.core.MembershipListener;
import com.hazelcast.transaction.TransactionContext;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.talrolin.framework.exception.SystemRtException;

/**
 * The data grid of the cluster: a Hazelcast client of the grid's members. The members are given
 * by the settings {@value #kSettings}: hazelcast.client.networkConfig.addresses (comma list of
 * host:port) and hazelcast.client.groupConfig.name / .password. The client connects on first use,
 * and connects again after it has shut down for want of members.
 */
public class DataGridProxy implements IDataGrid
{
	/** The settings file of the grid's members. */
	public static final String kSettings = "RGSConfiguration.properties";

	/**
	 * Created when the class loads; the private constructor keeps it the only instance.
	 */
	private static final DataGridProxy gInstance = new DataGridProxy();

	/**
	 * Null until the first successful connection; read and replaced only inside the synchronized
	 * client().
	 */
	private HazelcastInstance mClient;
	private final List<IDataGridMembershipListener> mMembershipListeners = new ArrayList<IDataGridMembershipListener>();

	private DataGridProxy()
	{
	}

	/**
	 * @return the data grid
	 */
	public static DataGridProxy getInstance()
	{
		return gInstance;
	}

	/**
	 * Sets the listeners told when servers join or leave the grid.
	 *
	 * @param listeners the listeners
	 */
	public synchronized void setMembershipListeners(List<IDataGridMembershipListener> listeners)
	{
		// Clear and add run under one lock, so a forwarder never sees a half-replaced list. A null
		// argument throws after the clear and leaves the list empty.
		mMembershipListeners.clear();
		mMembershipListeners.addAll(listeners);
	}

	/**
	 * {@inheritDoc}
	 */
	public InetSocketAddress getLocalInetSocketAddress() throws DataGridException
	{
		return (InetSocketAddress) client().getLocalEndpoint().getSocketAddress();
	}

	/**
	 * {@inheritDoc}
	 */
	public Map getMap(String name) throws DataGridException
	{
		return client().getMap(name);
	}

	/**
	 * {@inheritDoc}
	 */
	public BlockingQueue getQueue(String name) throws DataGridException
	{
		return client().getQueue(name);
	}

	/**
	 * {@inheritDoc}
	 */
	public ITopic getTopic(String name) throws DataGridException
	{
		return client().getTopic(name);
	}

	/**
	 * {@inheritDoc}
	 */
	public TransactionContext getTransaction()
	{
		// The interface declares no checked exception here, so a failed connection is rethrown
		// unchecked.
		try
		{
			return client().newTransactionContext();
		}
		catch (DataGridException e)
		{
			throw new SystemRtException(e);
		}
	}

	/** The client, connected on the first call, and again when it has shut down (members lost). */
	private synchronized HazelcastInstance client() throws DataGridException
	{
		// A client that has shut down, for example after losing every member, is not reused; a new
		// one is built in its place.
		if (mClient == null || !mClient.getLifecycleService().isRunning())
		{
			try
			{
				// Settings are read again on each reconnect, so changed addresses or group values
				// take effect then.
				Properties settings = CustomizableResourceLoader.getInstance().getResult(kSettings,
						Properties.class);
				ClientConfig config = new ClientConfig();
				config.getGroupConfig().setName(settings.getProperty("hazelcast.client.groupConfig.name"));
				config.getGroupConfig().setPassword(settings.getProperty("hazelcast.client.groupConfig.password"));
				// A missing addresses property makes split throw a NullPointerException, which the
				// catch below wraps. For "a:1, b:2" the split gives "a:1" and " b:2", and trim
				// turns the second into "b:2".
				for (String address : settings.getProperty("hazelcast.client.networkConfig.addresses").split(","))
				{
					config.getNetworkConfig().addAddress(address.trim());
				}
				mClient = HazelcastClient.newHazelcastClient(config);
				// Added to each new client, so membership events keep reaching the listeners after
				// a reconnect.
				mClient.getCluster().addMembershipListener(new MembershipForwarder());
				LogFacade.logInfo(DataGridProxy.class, "Data grid client connected to %s",
						config.getNetworkConfig().getAddresses());
			}
			catch (Exception e)
			{
				// Any failure while reading settings or connecting, including missing properties,
				// reaches the caller as a checked exception.
				throw new DataGridException("The data grid cannot be reached: " + e, e);
			}
		}
		return mClient;
	}

	/** Tells the membership listeners of the servers that join or leave. */
	private class MembershipForwarder implements MembershipListener
	{
		public void memberAdded(MembershipEvent event)
		{
			for (IDataGridMembershipListener listener : listeners())
			{
				// Iterates a copy, so the listeners can be replaced meanwhile without a
				// ConcurrentModificationException.
				listener.memberAdded(event.getMember().getSocketAddress());
			}
		}

		public void memberRemoved(MembershipEvent event)
		{
			for (IDataGridMembershipListener listener : listeners())
			{
				listener.memberRemoved(event.getMember().getSocketAddress());
			}
		}

		public void memberAttributeChanged(MemberAttributeEvent event)
		{
		}
	}

	private synchronized List<IDataGridMembershipListener> listeners()
	{
		// A snapshot taken under the lock, so forwarders call listeners without holding it.
		return new ArrayList<IDataGridMembershipListener>(mMembershipListeners);
	}
}
