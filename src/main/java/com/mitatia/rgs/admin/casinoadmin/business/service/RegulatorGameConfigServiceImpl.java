/*
 * Controls which games a regulator allows on given channels, checks skins against those settings
 * per channel, and stores custom game names, all through one injected DAO. The channel-allow write
 * covers every channel with a single AbstractTransaction and reports its outcome through a
 * ResponseTO instead of throwing. The check runs per channel without a transaction and collects
 * results in a map keyed by channel code. The other failures are rethrown: the interface methods
 * throw checked CasinoAdminException, and saveCustomGameName throws unchecked
 * AdminRuntimeException.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.RegulatorGameConfigDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorGameTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorSkinListTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.util.UserID;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class RegulatorGameConfigServiceImpl implements
		RegulatorGameConfigService {
	
	private RegulatorGameConfigDAO regulatorGameConfigDAO;
	
	@Autowired
	public void setRegulatorDAO(RegulatorGameConfigDAO dao){
		this.regulatorGameConfigDAO = dao;
	}
	@Override
	public List<RegulatorGameTO> getRegulatorGameList(String regulatorCode)
			throws CasinoAdminException {
		try{
			// Any Exception is caught, runtime ones included, so every DAO failure reaches the
			// caller as a CasinoAdminException.
			return regulatorGameConfigDAO.getRegulatorGameList(regulatorCode);
		}
		catch (Exception e){
			throw new CasinoAdminException (e.getMessage(), e);
		}
		
	}
	
	@Override
	public ResponseTO allowRegulatorGamesChannel(String regulatorCode, List<RegulatorGameTO> games, List<String> channelCodeList, boolean enableIndicator) throws CasinoAdminException {
		ResponseTO response = new ResponseTO();
		// The response starts as a failure, so every exception path below returns success false
		// without setting it again.
		response.setSuccess(false);
		
		try{
			AbstractTransaction.startTransaction();
			// All channels share the one transaction: if the DAO fails on the third channel, the
			// first two are rolled back as well. An empty channel list commits nothing and still
			// reports success.
			for (String channelCode : channelCodeList){
				regulatorGameConfigDAO.allowRegulatorGamesChannel(regulatorCode,games,channelCode,enableIndicator);
			}
			AbstractTransaction.commitTransaction();
			
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success"); 
		}
		catch (Exception e){
			response.setErrorMessageKey("msg.update.error");
			response.setErrorMessageValues(new String[]{e.getMessage()});  
			
			try{
				AbstractTransaction.rollbackTransaction();
			}
			catch(DaoException de){
				// A rollback failure is only logged, and the error response built above is still
				// returned.
				LogFacade.logError(getClass(),"allowRegulatorGamesChannel: transaction rollback error...");
			}  
		}
		return response;
	}
	
	@Override
	public Map<String,List<RegulatorSkinListTO>> checkRegulatorGames(String regulatorCode, List<String> channelCodeList)throws CasinoAdminException{
		List<RegulatorSkinListTO> resultList = null;
		
		Map<String,List<RegulatorSkinListTO>> channelResultMap = new HashMap<String, List<RegulatorSkinListTO>>();
		
		for (String channelCode : channelCodeList){
			try{
				resultList = regulatorGameConfigDAO.checkRegulatorGames(regulatorCode, channelCode, UserID.id());
				// A repeated channel code replaces the earlier entry, and the HashMap does not
				// keep the request order.
				channelResultMap.put(channelCode, resultList);
			}
			 catch (Exception e){
		         throw new CasinoAdminException(e.getMessage(), e);
		      }
		}
		return channelResultMap;
	}
	

	/**
	 * This method is not declared in RegulatorGameConfigService, so callers can reach it only
	 * through this class type.
	 */
	public void saveCustomGameName(final String regulatorCode, final Integer gameId, final String customGameName){
		
		try 
		{
			AbstractTransaction.startTransaction();
			regulatorGameConfigDAO.saveCustomGameName(regulatorCode,gameId,customGameName, UserID.id());			
			AbstractTransaction.commitTransaction();
		}
		catch (Exception e) 
		{
			try
			{
				AbstractTransaction.rollbackTransaction();
			}
			catch (DaoException e1)
			{
				throw new AdminRuntimeException (e1);
			}
			
			throw new AdminRuntimeException (e);
		}
	}

}
