/*
 * Reads and saves operator configuration data for casino administration: configuration modes,
 * integration modes, channels, mode end points and fund types. Each read method carries a
 * @Statement annotation naming a statement, its return kind and the columns it reads. It passes
 * its arguments, in the order of its @StatementParam annotations, to the inherited doExecute,
 * which returns rows as column-keyed maps. A matching mapper then turns those rows into model
 * objects. Saving an operator configuration flattens the fund types into two index-aligned lists
 * before calling the annotated private overload.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.Statement.Type;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.util.log.ILogger;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.ChannelObjMapper;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.ConfigurationModeMapper;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.FundTypeMapper;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IntegrationModeMapper;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.ModeEndPointListMapper;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.ModeListMapper;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.OperConfigListMapper;
import com.mitatia.rgs.admin.casinoadmin.business.model.ChannelObj;
import com.mitatia.rgs.admin.casinoadmin.business.model.ConfigurationMode;
import com.mitatia.rgs.admin.casinoadmin.business.model.FundType;
import com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationMode;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.common.business.transferobject.NameValueTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.Logger;
import com.mitatia.rgs.common.util.UserID;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every database method converts the framework's DaoException into the application's DAOException,
 * so callers handle one checked exception type; the private save overload is the only exception,
 * leaving that to its public caller.
 */
public class ChannelModeDAO extends ACommonDAO
{
	/**
	 * Has no body of its own; the declared DaoException only passes through whatever the
	 * superclass constructor may throw.
	 */
	public ChannelModeDAO() throws DaoException 
	{
		
	}

	/**
	 * Used only by the two save methods that log their input instead of writing it.
	 */
	private ILogger logger = Logger.getInstance( ChannelModeDAO.class );
	
	/* #########################################   Begin, Operator's Configurations   ######################################### */		
	/** 
	 * Get Configuration modes of an operator for an integration mode
	 * 
	 * @param operatorCode
	 * @param integrationModeCode
	 * @param actionUserId
	 * 
	 * @return List<ConfigurationMode>
	 * 
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	@Statement(name = "getConfigurationMode",
			returnType = Type.CURSOR,
			returnParams = {"configurationID","configurationName","endPointDisplayName"})
	public List<ConfigurationMode> getConfigurationModes(
			@StatementParam("operatorCode") String operatorCode,
			@StatementParam("nsIntmodeCode") String integrationModeCode,
			@StatementParam("actionUserId") int actionUserId) throws DAOException {
		
		List<Map<String, Object>> resultList;
		try {
			// The array order must match the @StatementParam order (operatorCode, nsIntmodeCode,
			// actionUserId), since values are bound by position.
			resultList = super.doExecute(new Object[] { operatorCode, integrationModeCode, actionUserId });
		} catch (DaoException e) {
			// Keeps the cause so the original database error stays visible in the wrapped
			// exception.
			throw new DAOException( e );
		}
		ConfigurationModeMapper mapper = new ConfigurationModeMapper();
		
		// The mapper reads the configurationID, configurationName and endPointDisplayName columns
		// listed in the annotation from each row.
		return mapper.map(resultList);	
	}
	/**
	 * Get Integration modes available to a skin
	 * 
	 * @param skinCode and actionUserId
	 * 
	 * @return List<IntegrationMode>
	 * 
	 * @throws DAOException
	 */
	
	@SuppressWarnings("unchecked")
	@Statement(name = "getIntegrationModes",
			returnType = Type.CURSOR,
			returnParams = {"channelCode","configId","integrationCode"})
	public List<IntegrationMode> getIntegrationModes(
			@StatementParam("SKINCODE") String skinCode,
			@StatementParam("ACTIONUSERID") int actionUserId) throws DAOException {
		List<Map<String, Object>> resultList;
		try {
			// Skin code first, then the acting user id, matching the annotation order.
			resultList = super.doExecute(new Object[] { skinCode, actionUserId });
		} catch (DaoException e) {
			throw new DAOException( e );
		}
		IntegrationModeMapper mapper = new IntegrationModeMapper();
		
		return mapper.map(resultList);	
	}
	
	/**
	 * Get Channels for a skin
	 * 
	 * @param skinCode and actionUserId
	 * 
	 * @return List<ChannelObj>
	 * 
	 * @throws DAOException
	 */
	
	@SuppressWarnings("unchecked")
	@Statement(name = "getChannels",
			returnType = Type.CURSOR,
			returnParams = { 
											"mchannelcode","mchnl_enabled_ind","mprescode",
											"mpres_enabled_ind","memail_id","mphone_nbr",
											"mtechcode","mtech_enabled_ind","mchnl_pres_tech_desc",
											"mchannel_pres_id","mskin_channel_pres_id"

	})
	public List<ChannelObj> getChannels(
											@StatementParam("SKINCODE") String skinCode,
											@StatementParam("ACTIONUSERID") int actionUserId) throws DAOException {

		List<Map<String, Object>> resultList;
		
		try {
			// Same two positional arguments as getIntegrationModes, bound to SKINCODE and
			// ACTIONUSERID.
			resultList = super.doExecute(new Object[] { skinCode, actionUserId });
		} catch (DaoException e) {
			throw new DAOException( e );
		}
		
		ChannelObjMapper mapper = new ChannelObjMapper();
		// ChannelObjMapper builds one ChannelObj per row from the eleven columns declared above.
		return mapper.map( resultList );	
	}
	

	
	/**
	 * Logs the channels of the skin; nothing is persisted
	 * 
	 * @param List<ChannelObj>
	 * 
	 * @param skinCode
	 */
	public void saveChannels( List<ChannelObj> channels, String skinCode) {
		logger.logDebug("skinCode: " + skinCode);
		logger.logDebug(channels);
	}

	
	/**
	 * Logs the selected configuration modes of the skin; nothing is persisted
	 * 
	 * @param List<IntegrationMode>
	 * 
	 * @param skinCode
	 */
	public void saveSelectedConfigurations(List<IntegrationMode> selectedConfigModes, String skinCode) {
		logger.logDebug("skinCode: " + skinCode);
		logger.logDebug(selectedConfigModes);
	}
	
	public Set<NameValueTO> getMutuallyExclusiveModes() {
		// The comparator orders entries by name and also decides duplicates, so two entries with
		// equal names keep only the first; a null name would throw NullPointerException inside
		// compare.
		Set<NameValueTO> result = new TreeSet<NameValueTO>(new Comparator<NameValueTO>() {
			public int compare(NameValueTO nv1, NameValueTO nv2) {
				return nv1.getName().compareTo(nv2.getName());
			}
 		});
		NameValueTO nv = new NameValueTO();
		nv = new NameValueTO();
		// Names are the mode codes and values are their display labels; iteration yields XT1
		// before XT2 because of the name ordering.
		nv.setName("XT1");
		nv.setValue("XT1(1-Step)");
		result.add(nv);
		nv = new NameValueTO();
		nv.setName("XT2");
		nv.setValue("XT2(2-Step)");
		result.add(nv);
		// A new set is built on each call, so changes a caller makes to it do not carry over to
		// later calls.
		return result;
	}
	
	/*****
	* Getting Mode list
	* parameter IntegrationModeCode
	*
	* @param IntegrationModeCode
	*
	* @return List<String> 
	*
	* @throws DAOException
	*/
	
	@SuppressWarnings("unchecked")
	@Statement(name = "getModeList",
			returnType = Type.CURSOR,
			returnParams = { 
										"mNSINTMODECODE" 
						})
	public List<String> getModeList(@StatementParam("NSINTMODECODE") String modecode) throws DAOException {
		List<Map<String, Object>> resultList;
		
		try {
			// Only the integration mode code is bound; the mapper reads the single mNSINTMODECODE
			// column into a list of strings.
			resultList = super.doExecute(new Object[] {modecode });
		} catch (DaoException e) {
			throw new DAOException( e );
		}
		ModeListMapper mapper = new ModeListMapper();
		
		return mapper.map( resultList );
	}
	
	/*****
	* Getting Operator Configuration List
	*
	* @param OPERATORCODE,ACTIONUSERID
	*
	* @return List<ConfigurationMode>
	*
	* @throws DAOException
	*/	
	
	
	@SuppressWarnings("unchecked")
	@Statement(name = "getOperConfigList",			
			returnType = Type.CURSOR,
			returnParams = { 
										"moper_config_id","moper_config_name","mns_intmode_code",
										"mupdate_dt",   "mconfig_skins",  "mdisplay_name",
										"mhost_name", "mport_nbr" 
						})
	public List<ConfigurationMode> getOperConfigList(@StatementParam("OPERATORCODE") String operatorCode,
											@StatementParam("ACTIONUSERID") int actionUserId) throws DAOException {
		List<Map<String, Object>> resultList;		
		try {
			// Binds OPERATORCODE then ACTIONUSERID; the mapper fills configurations from the eight
			// columns above, including host name and port.
			resultList = super.doExecute(new Object[] { operatorCode, actionUserId });
		} catch (DaoException e) {
			throw new DAOException( e );
		}
		OperConfigListMapper mapper = new OperConfigListMapper();
		
		return mapper.map( resultList );
	}
	
	/**
	 * Unlike the other reads this statement is declared as RESULT_SET, and the rows are mapped
	 * inline by mapResults rather than by a mapper class.
	 */
	@Statement(name = "getOperConfigDetails",	
			returnType = Type.RESULT_SET,
			returnParams = { 
										"moper_config_name","mend_point_name","mep_display_name"
			})	
	public ConfigurationMode getOperConfigDetails(@StatementParam("CONFIGID") int configId,
												@StatementParam("ACTIONUSERID") int actionUserId) throws DAOException 
	{
		List<Map<String, Object>> resultList;
		try {
			resultList = super.doExecute(new Object[] {configId, actionUserId });
		} catch (DaoException e) 
		{
			throw new DAOException( e );
		}
		
		// Only the first non-empty row is mapped and any later rows are ignored; for rows [{},
		// {moper_config_name=A,...}] the second row is returned.
		for(Map<String, Object> rs : resultList)
		{
			if(!rs.isEmpty())
			{
				return mapResults(rs);
			}
		}
		// Null means no row or only empty rows came back, so callers must check for it.
		return null;
		
	}
	/**
	 * Sets only the configuration name, end point name and end point display name; other fields
	 * keep their defaults. Each cast fails with ClassCastException if a column holds a non-String
	 * value.
	 */
	private ConfigurationMode mapResults(Map<String, Object> result) 
	{		
		ConfigurationMode config = new ConfigurationMode();
		config.setConfigName((String)result.get("moper_config_name"));
		config.setEndPointName((String)result.get("mend_point_name"));
		config.setEndPointDisplayName((String)result.get("mep_display_name"));
		return config;
	}
	
	/*****
	* Getting Endpoint list of an operator for an integration mode
	*
	* @param OPERATORCODE,INTEGRATION_MODE,ACTIONUSERID
	*
	* @return List<CasinoEndPointTO> 
	*
	* @throws DAOException
	*/
	
	@SuppressWarnings("unchecked")
	@Statement(name = "getModeEndPointList",
			returnType = Type.CURSOR,
			returnParams = { 
										"mend_point_name","mep_display_name",	"mhost_name", "mport_nbr" 
						})
	public List<CasinoEndPointTO> getModeEndPointList(@StatementParam("OPERATORCODE") String operatorCode, 
													@StatementParam("INTEGRATION_MODE") String integMode, 
													@StatementParam("ACTIONUSERID") int actionUserId) throws DAOException {
		List<Map<String, Object>> resultList;
		
		try {
			// The bound integration mode selects which end points of the operator are returned.
			resultList = super.doExecute(new Object[] {operatorCode, integMode, actionUserId });
		} catch (DaoException e) {
			throw new DAOException( e );
		}
		IParameterizedMapper<CasinoEndPointTO> mapper = new ModeEndPointListMapper();
		
		return mapper.map( resultList );
	}
	
	/*****
	* Getting ModeFundType List method
	*
	*
	* @param configId
	*
	* @return List<FundType>
	*
	* @throws DAOException
	*/
	@SuppressWarnings("unchecked")
	@Statement(name = "getModeFundTypeList",
			returnType = Type.CURSOR,
			returnParams = { "mfundtype_id",
										"mfundtype_name",  "mfundtype_desc","mnsfundtype_name",
										"mupdate_dt"
						})	
	public List<FundType> getModeFundTypeList(@StatementParam("CONFIGID") int configId) throws DAOException {
		List<Map<String, Object>> resultList;
		
		try {
			// Fund types are looked up by configuration id alone, with no acting user id bound.
			resultList = super.doExecute(new Object[] {configId });
		} catch (DaoException e) {
			throw new DAOException( e );
		}
		IParameterizedMapper<FundType> mapper = new FundTypeMapper();
		
		return mapper.map( resultList );
	}
	
	
	/*****
	* Saves an operator configuration with its mode, end point and fund types
	*
	* @param docommit,actionuserId,operatorCode,configId,configName,modeCode,endpointName,fundtypeIdList,nsfoudNameList
	*
	* @throws DaoException
	*/	

	
	@Statement(name = "saveOperatorConfiguration",
			returnParams = { 
					})
	private void saveOperatorConfiguration( @StatementParam("DOCOMMIT") String docommit,
										@StatementParam("ACTIONUSERID") Integer actionuserId, 
										@StatementParam("OPERATORCODE") String operatorCode,
										@StatementParam("CONFIGID") Integer configId,
										@StatementParam("CONFIGNAME") String configName,
										@StatementParam("MODECODE") String modeCode,
										@StatementParam("ENDPOINTNAME") String endpointName,
										@StatementParam("FUNDTYPEID") List<Integer> fundtypeIdList,
										@StatementParam("NSFUNDNAME") List<String> nsfoudNameList) throws DaoException {
			
			// The empty returnParams means no result is read; framework errors propagate as
			// DaoException for the public overload to wrap.
			super.doExecute(new Object[] { docommit,actionuserId,operatorCode, configId, configName, modeCode, endpointName, fundtypeIdList, nsfoudNameList });
	}
	
	/**
	 * Non-XT modes, or a null fund type list, send two empty lists, so the statement always
	 * receives both list parameters.
	 */
	public void saveOperatorConfiguration(String operatorCode, ConfigurationMode config) 	throws DAOException{
		// fund types are only sent for XT modes
		Integer[] fundTypeArray = new Integer[0];
		String []nsFundNameArray = new String[0];
		// isModeXT is evaluated first, so a null integration code throws NullPointerException
		// before the fund type list is checked.
		if ((isModeXT(config.getIntegrationCode())) && null != config.getFundTypeList()) {
 			int size = config.getFundTypeList().size();
			fundTypeArray = new Integer[size];
			nsFundNameArray = new String[size];
			int counter = 0;
			for (FundType ft : config.getFundTypeList()) {
				fundTypeArray[counter] = ft.getId();
				// Null names stay null so that both arrays keep the same length and index i in
				// each refers to the same fund type. Example: mode XT2 with fund types {id 5, name
				// "cash"} and {id 7, name null} gives ids [5, 7] and names ["CASH", null].
				nsFundNameArray[counter] = ft.getOperatorFundTypeName() == null ? null : ft.getOperatorFundTypeName()
						.toUpperCase();
				counter++;
			}
		}
		// Arrays.asList returns fixed-size lists backed by the arrays, which is enough because
		// they are only read when bound.
		List<Integer> fundtypeIdList = Arrays.asList(fundTypeArray);
		List<String> nsfoudNameList = Arrays.asList(nsFundNameArray);
		try {
			// DOCOMMIT is always sent as "N", and the acting user comes from UserID.id() rather
			// than from a parameter.
			saveOperatorConfiguration("N", Integer.valueOf(UserID.id()), operatorCode, Integer.valueOf(config.getConfigId()),
					config.getConfigName(), config.getIntegrationCode(), config.getEndPointName(), fundtypeIdList, nsfoudNameList);
		}
		catch (DaoException e) {
			throw new DAOException( e );
		}
	}
	/**
	 * The check is a case-sensitive prefix match: "XT1" and "XT2" return true, while "xt1" or
	 * "ABC" return false.
	 */
	private Boolean isModeXT(String mode) {
		if (mode.startsWith("XT"))
			return true;
		else
			return false;
	}
	
	
	
	/* #########################################     End, Operator's Configurations     ######################################### */
	
}
