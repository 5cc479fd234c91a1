/*
 * Wraps a target DataSource so each connection handed out can be prepared for label security. If
 * LabelFacade holds statement params with an adminId, the connection runs a stored procedure for
 * that admin and gets an Oracle session time zone. A failure during either step closes the
 * connection before the exception is rethrown. The time zone region is looked up and validated
 * once, then kept in a field for later connections.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.dao.DatabaseAccessBroker;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sql.ZONEIDMAP;

import org.springframework.jdbc.datasource.DelegatingDataSource;

public class LabelSecurityAwareDataSource extends DelegatingDataSource {

	/**
	 * Filled lazily by getAndValidateTimeZone or set directly, then reused for every later
	 * connection.
	 */
	private String timeZoneRegion;

	@Override
	public Connection getConnection() throws SQLException {
		Connection c = super.getConnection();
		
		if (LabelFacade.getStatementParams() != null) {
			if (LabelFacade.getStatementParams().containsKey("adminId")) {
				try {
					// The adminId value must be an Integer, since it is cast and then unboxed to
					// int.
					setupLabelSecurity(c, (Integer) LabelFacade.getStatementParams().get("adminId"));
					setTimeZone(c);
				} catch (SQLException e) {
					// Closing the connection first means a connection that failed setup is never
					// handed out.
					c.close();
					throw e;
				}
			}
		}
		
		return c;
	}

	protected void setupLabelSecurity(Connection c, int userId) throws SQLException {
		String query = "{call pgRgs_RLS_Context.sprgs_set_skins_for_adminuser(?)}";
		PreparedStatement ps = c.prepareStatement(query);
		try {
			ps.setInt(1, userId);
			ps.executeQuery();
		} finally {
			ps.close();
		}
	}
		
	private void setTimeZone(Connection c) throws SQLException {
		// Requires the delegate to return an OracleConnection itself, not a wrapper.
		OracleConnection oraConn = (OracleConnection) c ;  				
		// A zone the session already carries is left unchanged.
		if (StringUtils.isNullOrEmpty(oraConn.getSessionTimeZone())) {			
			if(StringUtils.isNullOrEmpty(getTimeZoneRegion())){
				getAndValidateTimeZone();				
			}		
			oraConn.setSessionTimeZone(getTimeZoneRegion());
		}
	}	
		
	protected void getAndValidateTimeZone() {		
		String cfgTimeZoneRegion;
		try {
			cfgTimeZoneRegion = DatabaseAccessBroker.getInstance().getSessionTimeZone();
		} catch (NumberedException e) {			
			throw new RuntimeException(e);
		}
				
		if (StringUtils.isNullOrEmpty(cfgTimeZoneRegion)) {
			throw new RuntimeException("The session timezone is null or empty");
		}
		
		//check Oracle driver has recognized the time zone
		if (ZONEIDMAP.getID(cfgTimeZoneRegion) < 0 ) {
			throw new RuntimeException(cfgTimeZoneRegion + " time zone region not found in the list of valid regions in JDBC driver.");
		}		
		
		setTimeZoneRegion(cfgTimeZoneRegion);
		LogFacade.logTrace(LabelSecurityAwareDataSource.class, getTimeZoneRegion() + " time zone set for spring datasource");
	}

	public String getTimeZoneRegion() {
		return timeZoneRegion;
	}

	public void setTimeZoneRegion(String timeZoneRegion) {
		this.timeZoneRegion = timeZoneRegion;
	}	

}
