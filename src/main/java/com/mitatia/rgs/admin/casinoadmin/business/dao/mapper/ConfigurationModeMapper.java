package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.model.ConfigurationMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds one ConfigurationMode per row. Rows whose configurationID is null, zero or negative are
 * dropped.
 */
public class ConfigurationModeMapper implements IParameterizedMapper<ConfigurationMode> {
    // Method that get and return result list of ConfigurationMode.
    public List<ConfigurationMode> map(List<Map<String, Object>> rslist) {
        List<ConfigurationMode> resultList = new ArrayList<ConfigurationMode>();
        // A null list throws NullPointerException. An empty row yields a null configurationID, so
        // it is dropped even though the lookup runs before the isEmpty check.
        for (Map<String, Object> map : rslist) {
            // Get configurationID from the object map and save it in integer
            Integer configurationId = (Integer) map.get("configurationID");
            // Check that map is not empty and configurationId is greater than zero,
            // if so then create new instance of configuration mode
            if (!map.isEmpty() && configurationId != null && configurationId > 0) {
                ConfigurationMode cm = new ConfigurationMode();
                // Set configuration id to temp holder
                cm.setConfigId(configurationId);
                // get configurationName from the object map and set in to required field
                cm.setConfigName((String) map.get("configurationName"));
                // get endPointDisplayName from the object map and set in to required field
                cm.setEndPointDisplayName((String) map.get("endPointDisplayName"));
                // Add temp holder to the result list
                resultList.add(cm);
            }
        }
        return resultList;
    }
}
