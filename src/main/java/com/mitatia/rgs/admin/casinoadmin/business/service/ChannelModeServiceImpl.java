/*
 * Service layer over ChannelModeDAO for a skin's channels, their presentations and technologies,
 * integration modes and operator configuration modes. Each DAO call passes the current UserID.id()
 * where the DAO takes it, and each DAOException is rethrown as an unchecked AdminRuntimeException.
 * getSkinChannels builds on getChannels, then attaches per-channel integration modes with their
 * operator configurations and chooses the mutually exclusive filter. The two save methods run
 * their DAO writes between AbstractTransaction.startTransaction and commitTransaction, and roll
 * back on failure. The DAO must be injected through setChannelModeDAO before any method runs.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.admin.casinoadmin.business.dao.ChannelModeDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.ChannelObj;
import com.mitatia.rgs.admin.casinoadmin.business.model.ConfigurationMode;
import com.mitatia.rgs.admin.casinoadmin.business.model.FundType;
import com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationMode;
import com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationModes;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinChannel;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.common.business.transferobject.NameValueTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ChannelModeServiceImpl implements IChannelModeService {
    
  private ChannelModeDAO channelModeDAO;

  @Autowired
  public void setChannelModeDAO(ChannelModeDAO channelModeDAO) {
        this.channelModeDAO = channelModeDAO;
  }
    
  @Override
  public SkinChannel getSkinChannels(final String skinCode,final String operatorCode) {
    if (StringUtils.isBlank(operatorCode)) {
        throw new IllegalArgumentException("to fetch the skin channels the operator code is required");
    }
    try {
        final Set<NameValueTO> mutuallyExclusiveModes =  channelModeDAO.getMutuallyExclusiveModes();
        // Starts as XT1's mode code. It changes only when a mode passes
        // isMutuallyExclusiveModeSelected, and because the loops keep running, the last such mode
        // in channel order wins.
        String mutuallyExclusiveFilter = IntegrationModes.XT1.getMode();
        final List<ChannelObj> channels = getChannels(skinCode);
        final List<IntegrationMode> allIntegrationModes = channelModeDAO.getIntegrationModes(skinCode,UserID.id());
 
        for (final ChannelObj channelObj : channels) {
            final List<IntegrationMode> integrationModes = getIntegrationModes(channelObj.getChannelCode(),allIntegrationModes);
    	    channelObj.setIntegrationModes(integrationModes);
    	    for(final IntegrationMode mode : integrationModes){
                // Each integration mode costs one DAO query for its operator configurations. A
                // null result arrives here as an empty list.
                final List<ConfigurationMode> configurations = getConfigurationModes(operatorCode, mode);
                mode.setConfigurations(configurations);
                if(isMutuallyExclusiveModeSelected(mode)) {
                	mutuallyExclusiveFilter = mode.getIntegrationCode();
                }
    	     }
        }
        final SkinChannel skinChannel = new SkinChannel();
        skinChannel.setChannels(channels);
        skinChannel.setMutuallyExclusiveFilter(mutuallyExclusiveFilter);
        skinChannel.setMutuallyExclusiveModes(mutuallyExclusiveModes);
        skinChannel.setSkinCode(skinCode);
        
        return skinChannel;
        
    } catch (final DAOException de) {
            throw new AdminRuntimeException(de.getMessage(), de);
    }
  }

  @Override
  public List<ChannelPresentationsTO> getChannelsforGameConsole(final String skinCode) {
    try {
         final List<ChannelObj> channels = channelModeDAO.getChannels(skinCode,UserID.id());
         final List<ChannelPresentationsTO> filteredList = new ArrayList<>();
         for(final ChannelObj obj : channels) {
               final ChannelPresentationsTO channelPresTO = obj.getTmpPresentation();
               if(!StringUtils.equalsIgnoreCase(channelPresTO.getTechnologyCode(), "HTML") && channelPresTO.getEnableInd()) {
                    filteredList.add(channelPresTO);
                }
            }
         return filteredList;
    } catch (final DAOException de) {
            throw new AdminRuntimeException(de.getMessage(), de);
    }
 }
  
  /**
   * Uses the same filter as getChannelsforGameConsole, except that the excluded technology code is
   * FLSH.
   */
  public List<ChannelPresentationsTO> getNewChannelsforGameConsole(final String skinCode) {
	    try {
	         List<ChannelObj> channels = channelModeDAO.getChannels(skinCode,UserID.id());
	         List<ChannelPresentationsTO> filteredList = new ArrayList<>();
	         for(ChannelObj obj : channels) {
	              ChannelPresentationsTO channelPresTO = obj.getTmpPresentation();
	              if(!StringUtils.equalsIgnoreCase(channelPresTO.getTechnologyCode(), "FLSH") && channelPresTO.getEnableInd()) {
	                    filteredList.add(channelPresTO);
	                }
	            }
	         return filteredList;
	    } catch (final DAOException de) {
	            throw new AdminRuntimeException(de.getMessage(), de);
	    }
	 }

  
  @Override
  public List<ChannelObj> getChannels(final String skinCode) {
     try {
            final List<ChannelObj> channels = channelModeDAO.getChannels(skinCode,UserID.id());
            final List<ChannelObj> chnlPresTechList = new ArrayList<>();
            final Map<String,ChannelObj> channelPresMap = new HashMap<>();
            final Map<String,ChannelPresentationsTO> PresTechMap= new HashMap<>();
            
            // group the flat rows into channels, their presentations and their technologies
            for(final ChannelObj obj : channels) {
                  final ChannelPresentationsTO cp = obj.getTmpPresentation();
                  final ChannelPresentationTechsTO cpt = cp.getTmpTechnology();
                  // The presentation key is the channel code followed by the presentation code, so
                  // channel WEB with presentation STD gives WEBSTD.
                  final String channelPresCode = obj.getChannelCode()+cp.getPresentationCode();
                 // The first row seen for a channel becomes that channel's object. Later rows for
                 // the same channel add their presentation only if this channel and presentation
                 // pair has not yet been stored in PresTechMap.
                 if( channelPresMap.containsKey(obj.getChannelCode())) {
                     if(!PresTechMap.containsKey(channelPresCode)) {
                       channelPresMap.get(obj.getChannelCode()).getPresentations().add(cp);
                    }
                } else{
                      obj.setPresentations(new ArrayList<>());
                      obj.getPresentations().add(cp);
                      channelPresMap.put(obj.getChannelCode(), obj);
                      chnlPresTechList.add(obj);
                    }
                  
                  // A channel becomes selected if any of its rows has an enabled presentation, and
                  // nothing here sets it back to false.
                  if(cp.getEnableInd()) {
                         channelPresMap.get(obj.getChannelCode()).setSelected(true);   
                  }

               // The map holds the first presentation object seen for the pair, so technologies
               // from later rows are appended to that object, not to their own row's presentation.
               if( PresTechMap.containsKey(channelPresCode)) {
                          PresTechMap.get(channelPresCode).getTechnologies().add(cpt);
                       } else {
                                cp.setTechnologies(new ArrayList<>());
                                cp.getTechnologies().add(cpt);
                                PresTechMap.put(channelPresCode, cp);
                          }
               }
            // Sorting runs only after grouping, once every list is complete.
            sortChannelsAndPresentationsAndTechs(chnlPresTechList);
            return chnlPresTechList;
     } catch (final DAOException de) {
                throw new AdminRuntimeException(de.getMessage(), de);
      }
    }
    
    /**
     * Orders channels by description using String's natural, case-sensitive order, so "Zeta" sorts
     * before "alpha". Each channel then sorts its own presentations and each presentation its
     * technologies. Descriptions must be non-null, or compareTo throws.
     */
    private void sortChannelsAndPresentationsAndTechs(final List<ChannelObj> chnlPresTechList) {
	   Collections.sort(chnlPresTechList, new Comparator<ChannelObj>() {
		@Override
		public int compare(final ChannelObj o1, final ChannelObj o2) {
			return o1.getDescription().compareTo(o2.getDescription());
		}
	} );
	    for(final ChannelObj obj:chnlPresTechList){
	    	obj.sortPresentations();
	    	for(final ChannelPresentationsTO chnlPresObj:obj.getPresentations()){
	    		chnlPresObj.sortTechnologies();
	    	}
	    }
    }

    /**
     * Never returns null: a null DAO result becomes a new empty list, so callers can iterate
     * without checking.
     */
    private List<ConfigurationMode> getConfigurationModes(final String operatorCode,final IntegrationMode mode) throws DAOException {
		final List<ConfigurationMode> configurations = channelModeDAO.getConfigurationModes(operatorCode,mode.getIntegrationCode(),UserID.id());
		if(configurations == null){
			return new ArrayList<ConfigurationMode>();
		}else{
		 return configurations;}
		}
	/**
	 * Keeps the modes whose channel code equals the given one exactly. It runs once per channel,
	 * so the work grows with channels times modes.
	 */
	private List<IntegrationMode> getIntegrationModes(final String channelCode,final List<IntegrationMode> allIntegrationModes) {
        final List<IntegrationMode> result = new ArrayList<IntegrationMode>();
		for(final IntegrationMode integrationMode:allIntegrationModes){
			if(integrationMode.getChannelCode().equals(channelCode)){
			result.add(integrationMode);
			}
		}
		return result;
    }
    /**
     * True only when the config id is positive and the integration code equals XT1's or XT2's mode
     * code. A null code is treated as empty and so never matches.
     */
    private boolean isMutuallyExclusiveModeSelected(final IntegrationMode mode){
        final String integrationCode = mode.getIntegrationCode()!=null? mode.getIntegrationCode(): "";
        return (mode.getConfigId()>0) && (integrationCode.equals(IntegrationModes.XT1.getMode()) || integrationCode.equals(IntegrationModes.XT2.getMode())) ;
    
    }
   @Override
   public void saveChannelConfigurations(final List<ChannelObj> channels,final String skinCode){
       try { 
                        AbstractTransaction.startTransaction();
                        channelModeDAO.saveChannels(channels,skinCode);
                     for(final ChannelObj channelObj : channels) {
                             channelModeDAO.saveSelectedConfigurations(channelObj.getIntegrationModes(),skinCode);
                           }
                             
                            AbstractTransaction.commitTransaction();
    }
                catch(final DaoException de){
                           try {
                                   AbstractTransaction.rollbackTransaction();
                  } catch (DaoException e) {
                    throw new  AdminRuntimeException(e.getMessage(), e);
                                        }
                    throw new AdminRuntimeException(de.getMessage(), de);
    }
}
   
    @Override
    public List<ConfigurationMode> getOperatorModeConfigs(final String operatorCode) {
        try {
              List<ConfigurationMode> configModeList = new ArrayList<>();
              configModeList = channelModeDAO.getOperConfigList(operatorCode,UserID.id());
              Collections.sort(configModeList);
              return configModeList;
		} catch (final DAOException de) {
			throw new AdminRuntimeException(de.getMessage(), de);
		}
	}

	
    @Override
	public List<String > getModeList() {
		List<String > modeList = new ArrayList<>();
		try{
		modeList = channelModeDAO.getModeList(null);
		return modeList;
		}
		catch(final DAOException de){
			throw new AdminRuntimeException(de.getMessage(), de);
		}
	}
	@Override
	public ConfigurationMode getOperConfigDetails(final String operatorCode,final int configId,final String integMode) {
		try{
		ConfigurationMode configMode = channelModeDAO.getOperConfigDetails(configId,UserID.id());
		configMode.setIntegrationCode(integMode);
		configMode.setConfigId(configId);
		configMode.setOperatorCode(operatorCode);
		configMode.setEndPointList(getModeEndPointList(operatorCode,integMode));
		configMode .setFundTypeList(channelModeDAO.getModeFundTypeList(configId));
		return configMode;
		}
		catch(final DAOException de){
			throw new AdminRuntimeException(de.getMessage(), de);
		}
	}
	@Override
	public List<CasinoEndPointTO> getModeEndPointList(final String operatorCode,final String integMode) {
		try{
		List<CasinoEndPointTO> endpointList = new ArrayList<>();
	    endpointList =  channelModeDAO.getModeEndPointList(operatorCode,integMode,UserID.id());
	    Collections.sort(endpointList);
	    return endpointList;
		}catch(final DAOException de){
			throw new AdminRuntimeException(de.getMessage(), de);
		}
	}
	@Override
	public List<FundType> getModeFundTypeList(final int configId) {
		try{
		List<FundType> fundTypeList = new ArrayList<>();
		fundTypeList= channelModeDAO.getModeFundTypeList(configId);
		return fundTypeList;
		}catch(final DAOException de){
			throw new AdminRuntimeException(de.getMessage(), de);
		}
	}
	@Override
	public void saveOperatorConfiguration(final String operatorCode,final ConfigurationMode configMode) throws FlexException {
		try{
			AbstractTransaction.startTransaction();
			channelModeDAO.saveOperatorConfiguration(operatorCode,configMode);
			AbstractTransaction.commitTransaction();
		}catch(final Exception e){
			 try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException de) {
				throw new AdminRuntimeException(de.getMessage(), de);
			}
			throw new FlexException("CONFIG", "message.yourchanges.notsaved.unique.configname", e);
		}
	}
	
}
