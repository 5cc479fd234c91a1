package com.mitatia.rgs.admin.globalsettings.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;
import com.mitatia.rgs.admin.globalsettings.business.dao.mapper.GlobalProxyMapper;
import com.mitatia.rgs.admin.globalsettings.business.dao.mapper.HashtagMapper;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.HashtagTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * SystemSettingsDAO 
 * 
 *
 */
public class SystemSettingsDAO extends ACommonDAO {

	
	/**
	 * Constructor.
	 * @throws DAOException DAOException
	 * @throws DaoException DaoException
	 */
	public SystemSettingsDAO() throws DAOException, DaoException {
		super();
	}
	
	/**
	 * get system Global Proxies list
	 * @return  List<TrustedProxyServerTO>
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	@Statement(name = "getGlobalProxies", returnType=Statement.Type.CURSOR, returnParams = {"proxyServerId","proxyServerName","proxyServerIp"})
	public List<TrustedProxyServerTO> getGlobalProxies() throws DAOException {
		
		try {
			// No statement arguments are passed here. The rows come back as column maps, which the
			// mapper turns into transfer objects.
			List<Map<String, Object>> rsList= super.doExecute(new Object[0]);
			IParameterizedMapper<TrustedProxyServerTO> mapper = new GlobalProxyMapper();
			return mapper.map(rsList);
			
		} catch (DaoException e) {
			throw new DAOException(e);
		}
		
	}
	
	/**
	 * update Global Proxy 
	 * @param doCommit
	 * @param srvId
	 * @param srvName
	 * @param srvIp
	 * @param userId
	 * @throws DAOException
	 */
	@Statement(name = "updateGlobalProxy", returnParams = {})
	private void updateGlobalProxyDb(
			@StatementParam("doCommit") String doCommit, 
		        @StatementParam("proxyServerId") Integer srvId, 
		        @StatementParam("proxyServerName") String srvName, 
		        @StatementParam("proxyServerIp") String srvIp, 
		        @StatementParam("userId") int userId)
			throws DAOException {
		try {
			// The arguments are kept in the same order as the @StatementParam declarations above.
			super.doExecute(new Object[] {doCommit, srvId, srvName, srvIp,userId});
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}	
	
	public void updateGlobalProxy(TrustedProxyServerTO proxy, int userId) throws DAOException {
		// A new proxy has no server ID (blank, as removeGlobalProxies skips it), and an ID of 0 or
		// less is sent as null too: "0" becomes null and "17" becomes 17. This always passes "N"
		// for doCommit.
		Integer serverId = StringUtils.isNullOrEmpty(proxy.getServerId()) ? null : Integer.valueOf(proxy.getServerId());
		updateGlobalProxyDb("N", serverId != null && serverId > 0 ? serverId : null, proxy.getServerName(), proxy.getServerIpAddress(),userId);
	}
	/**
	 * remove Global Proxies  
	 * @param doCommit
	 * @param proxyIdList
	 * @param userId
	 * @throws DAOException
	 */
	@Statement(name = "removeGlobalProxies", returnParams = {})
	private void removeGlobalProxiesDb(
			@StatementParam("doCommit") String doCommit,  
		        @StatementParam("proxyServerId") List<Integer> proxyIdList,
		        @StatementParam("userId") int userId )
			throws DAOException {
		try {
			super.doExecute(new Object[] {doCommit, proxyIdList,userId});
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}
	
	public void removeGlobalProxies(List<TrustedProxyServerTO> proxyList, int userId) throws DAOException {
		// Blank and non-positive IDs are left out. An empty input list still runs the statement
		// with an empty ID list.
		List<Integer> proxyIdList = new ArrayList<Integer>();
		for (TrustedProxyServerTO proxy : proxyList) {
			if (StringUtils.isNullOrEmpty(proxy.getServerId()))
				continue;
			// A non-numeric ID throws NumberFormatException before any row is removed.
			Integer serverId = new Integer(proxy.getServerId());
			if (serverId>0) {
				proxyIdList.add(serverId);
			}
		}
		removeGlobalProxiesDb("N",proxyIdList,userId);
	}

	/**
	 * save new system hashtag  
	 * @param doCommit
	 * @param hashTag
	 * @param userId
	 * @throws DAOException
	 */
	@Statement(name = "saveSystemHashtag", returnParams = {})
	private void generateHashtagDb(
			@StatementParam("doCommit") String doCommit, 
		        @StatementParam("hastag") String hashTag, 
		        @StatementParam("userId") int userId )
			throws DAOException {
		try {
			super.doExecute(new Object[] {doCommit, hashTag, userId});
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}
	
	public void generateHashtag(int userId) throws DAOException {
		// Each call stores a new random UUID in its 36-character text form, for example
		// "3f2a...-...".
		String hashtagValue = UUID.randomUUID().toString();
		generateHashtagDb("N",hashtagValue,userId);
	}
	/**
	 * get current system hashtag   
	 * @return HashtagTO, empty if none is stored
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	@Statement(name = "getSystemHashTag", returnType=Statement.Type.CURSOR, returnParams = {"hashtag","hashtagUpdateDate"})
	private HashtagTO getHashtagDb()  throws DAOException {
		try {
			List<Map<String, Object>> rsList= super.doExecute(new Object[0]);
			IParameterizedMapper<HashtagTO> mapper = new HashtagMapper();
			List<HashtagTO> result = mapper.map(rsList);
			// When no row comes back, this returns an empty HashtagTO rather than null. Any rows
			// after the first are ignored.
			if (result!=null && result.size()>0)
				return result.get(0);
			else
				return new HashtagTO();
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}
	
	/**
	 * This is the public entry point, and it keeps the statement-bound method private.
	 */
	public HashtagTO getHashtag() throws DAOException {
		return getHashtagDb();
	}

}
