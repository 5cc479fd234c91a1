package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.ChannelObj;
import com.mitatia.rgs.admin.casinoadmin.business.model.ConfigurationMode;
import com.mitatia.rgs.admin.casinoadmin.business.model.FundType;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinChannel;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.common.admin.exception.FlexException;

import java.util.List;

/**
 * IChannelModeService is a interface java component for casinoAdmin
 */
public interface IChannelModeService {

  /**
   * Method to get the mode supported currencies and channels for the skin
   *
   * @param skinCode
   * @param mode
   * @return SkinChannel
   */
  public SkinChannel getSkinChannels(String skinCode, String mode);
  
  /**
   * Method to get the list of channels for which mode exists for atleast one
   * skin in the operator
   *
   * @param operatorCode
   * @return List<ChannelObj>
   */
  public List<ChannelObj> getChannels(String operatorCode);
  
  /**
   * Method to get the list of channels for which mode exists for atleast one skin in the operator
   * along with its presentations
   *
   * @param operatorCode
   * @return List<ChannelPresentationsTO>
   * 
   */
  public List<ChannelPresentationsTO> getChannelsforGameConsole(String operatorCode);
  
  /**
   * Method to save the mode supported channels
   * @param channels
   */
  public void saveChannelConfigurations(List<ChannelObj> channels, String updatedChannelMode);
  
  /**
   * Method to get list of mode available under current logged in casinoAdmin
   */
  public List<String> getModeList();
  
  /**
   * Gets the list of Modes for the selected operator
   * 
   * @param operatorCode
   * @return List<ConfigurationMode>
   */
  public List<ConfigurationMode> getOperatorModeConfigs(String operatorCode);
  /**
   * Gets the list of Modes for the selected operator's specific mode
   * 
   * @param operatorCode
   * @param operatorModeId
   * @param modeCode
   * @return ConfigurationMode
   */
  public ConfigurationMode getOperConfigDetails(String operatorCode, int operatorModeId, String modeCode);
   /**
    * Gets the list of EndPoints for the particular mode
    * @param operatorCode
    * @param modeCode
    * @return List<CasinoEndPointTO>
    */
  public List<CasinoEndPointTO> getModeEndPointList(String operatorCode, String modeCode);
  /**
   * Gets the list of Funding Types for the particular mode
   * @param operatorModeId
   * @return List<FundType>
   */
  public List<FundType> getModeFundTypeList(int operatorModeId);
  
  /**
   * Method to save the operator mode configuration
   * @param operatorCode
   * @param obj
   * @throws FlexException
   */
  public void saveOperatorConfiguration(String operatorCode, ConfigurationMode obj)throws FlexException; 

}
