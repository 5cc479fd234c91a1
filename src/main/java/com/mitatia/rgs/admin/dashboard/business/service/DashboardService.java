package com.mitatia.rgs.admin.dashboard.business.service;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.dashboard.business.dao.DashboardDAO;
import com.mitatia.rgs.admin.dashboard.business.transferobject.DashboardDetailsTO;
import com.mitatia.rgs.common.admin.exception.DashboardException;

/**
 * This class provides methods to interact with DashBoard details
 * 
 */
public class DashboardService {
	
    /**
     * Must be injected through setDashboardDAO before loadDashboardDetails is called.
     */
    private DashboardDAO dashboardDAO;

    /**
     * Sets the DashboardDAO used by this service.
     * 
     * @param dashboardDAO
     */
    public void setDashboardDAO(DashboardDAO dashboardDAO) {
        this.dashboardDAO = dashboardDAO;
    }
	
    /**
     * Load Dashboard Details of the Welcome Dashboard
     * 
     * @param dashboardDetailsTO
     * @return dashboardDetailsTO
     * @throws DashboardException
     */
    public DashboardDetailsTO loadDashboardDetails(DashboardDetailsTO dashboardDetailsTO) throws DashboardException {
        try {
        	  LogFacade.logTrace(getClass(), "Inside loadDashboardDetails method");
              dashboardDetailsTO=dashboardDAO.loadDashboardDetails(dashboardDetailsTO);
            return dashboardDetailsTO;
        } catch (Exception e) {
            // Any failure, including an unset DAO or a null TO, is reported as this single
            // DashboardException message.
            throw new DashboardException("Exception while loading Dashboard Details");
        }
       
    }


}
