package com.mitatia.rgs.admin.dashboard.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.admin.dashboard.business.transferobject.DashboardDetailsTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

/**
 * Welcome dashboard data access object.
 *
 */
public class DashboardDAO extends ACommonDAO {
	
	/**
	 * Create an instance of this class.
	 * 
	 * @throws DAOException
	 * @throws DaoException
	 */
	public DashboardDAO() throws DAOException, DaoException {

	}

	/**
	 * Fills the given Dashboard Details TO with fixed values for the Welcome Dashboard.
	 * 
	 * @param dashboardDetailsTO
	 *            dashboardDetailsTO
	 * @return the given DashboardDetailsTO with the values set.
	 */
	public DashboardDetailsTO loadDashboardDetails(
			DashboardDetailsTO dashboardDetailsTO) throws DAOException {
		
		// Fixed text, not read from any store, and the same values are written on every call. The
		// date strings are not parsed. A null argument throws NullPointerException here.
		dashboardDetailsTO.setAffectedServices("Web services,Transfer, Game Play");
		dashboardDetailsTO.setDescription("There is a scheduled system upgrade this saturday, 2007-18-08");
		dashboardDetailsTO.setSavedDate("2007-15-08- 12:12:12");
		return dashboardDetailsTO;
	}

}
