package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.model.ConfigurationMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Builds one ConfigurationMode per non-empty row, including the endpoint display name, host and
 * port. A null list or a null row throws NullPointerException.
 */
public class OperConfigListMapper implements IParameterizedMapper<ConfigurationMode> {

    // Method that get list of configMode for Sql query and return the list.
    public List<ConfigurationMode> map(List<Map<String, Object>> rslist) {
        List<ConfigurationMode> resultList = new ArrayList<ConfigurationMode>();
        for ( Map<String, Object> rs : rslist ) {
        	// check, map is empty or not. If not then proceed further.
            if (!rs.isEmpty()) {
            	// create new instance of configurationMode as config
                ConfigurationMode config = new ConfigurationMode();
                // Setting value in to variables
                config.setConfigId( (Integer) rs.get("moper_config_id") );
                config.setConfigName((String) rs.get("moper_config_name") );
                config.setIntegrationCode((String) rs.get("mns_intmode_code") );
                config.setUpdateDate((java.util.Date) rs.get("mupdate_dt") );
                // The assigned skins are kept as one string, exactly as the query returns them.
                config.setAssignedSkinsList( (String) rs.get("mconfig_skins") );
                config.setEndPointDisplayName( (String) rs.get("mdisplay_name") );
                config.setHostName( (String) rs.get("mhost_name") );
                config.setPort((Integer) rs.get("mport_nbr") );
                // Add the object in resultList
                resultList.add(config);
            }
        }
        return resultList;
    }
}
