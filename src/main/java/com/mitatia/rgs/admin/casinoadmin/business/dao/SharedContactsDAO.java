/*
 * Reads contact data through two cursor statements declared with @Statement annotations. Each
 * method runs its statement through the inherited doExecute, rewraps a framework DaoException as
 * DAOException, and hands the returned row maps to an anonymous mapper. The mapper builds one
 * transfer object per non-empty row, reading columns by the constant keys listed in the
 * annotation.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.Statement.Type;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.model.AssignedSkins;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SharedContactsDAO extends ACommonDAO {
	/**
	 * Column keys shared by the annotations' returnParams and the mappers' row lookups, so a
	 * renamed column changes in one place.
	 */
	final static private String PERSON_ID = "mperson_id";
	final static private String OPERATOR_NAME = "moperator_name";
	final static private String SKIN_NAME = "mskin_name";
	
	final static private String FIRST_NAME = "mfirst_name";
	final static private String LAST_NAME = "mlast_name";
	final static private String WORK_PHONE_NBR = "mwork_phone_nbr";
	final static private String MOBILE_PHONE_NBR = "mmobile_phone_nbr";
	final static private String EMAIL = "memail";
	final static private String JOB_TITLE = "mjob_title";
	

	
	public SharedContactsDAO() throws DaoException {
	}
	
	/**
	 * Returns, for the given acting user, the person id, operator name and skin name of each
	 * non-empty row; an empty cursor gives an empty list.
	 */
	@Statement(name = "getAssignedSkinsList", returnType = Type.CURSOR, returnParams = {
			PERSON_ID, OPERATOR_NAME, SKIN_NAME})
	public List<AssignedSkins> getAssignedSkinsList(@StatementParam("actionUserId") int actionUserId) throws DAOException {
		
		List<Map<String, Object>> result = null;
		
		try {
			result = super.doExecute(actionUserId);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
		
		// Created per call and holding no state; person id must come back as an Integer for the
		// cast to succeed.
		IParameterizedMapper<AssignedSkins> mapper = new IParameterizedMapper<AssignedSkins>() {

			@Override
			public List<AssignedSkins> map(List<Map<String, Object>> rslist){
			
				List<AssignedSkins> rs = new ArrayList<AssignedSkins>();

				for (Map<String, Object> map : rslist) {
					if(!map.isEmpty()){
						AssignedSkins skin = new AssignedSkins();
						skin.setPersonId((Integer) map.get(PERSON_ID));
						skin.setOperatorName((String) map.get(OPERATOR_NAME));
						skin.setSkinName((String) map.get(SKIN_NAME));
						rs.add(skin);
					}
				}
		
				return rs;
			}
		};
	
		return mapper.map(result);
	}
	


	/**
	 * Takes no parameters, so doExecute is called with none; each non-empty row becomes one
	 * contact with its id, names, phone numbers, email and job title.
	 */
	@Statement(name = "getSharedContacts", returnType = Type.CURSOR, returnParams = {
			PERSON_ID, FIRST_NAME, LAST_NAME, WORK_PHONE_NBR, 
			MOBILE_PHONE_NBR, EMAIL, JOB_TITLE})
	public List<CasinoSkinContactTO> getSharedContacts() throws DAOException  {
		// Defining the mapper before the query has no effect on the result, because it is used
		// only after doExecute returns.
		IParameterizedMapper<CasinoSkinContactTO> mapper = new IParameterizedMapper<CasinoSkinContactTO>() {
			
			@Override
			public List<CasinoSkinContactTO> map(List<Map<String, Object>> rslist)  {

				List<CasinoSkinContactTO> rs = new ArrayList<CasinoSkinContactTO>();

				for (Map<String, Object> map : rslist) {
					if(!map.isEmpty()){
						CasinoSkinContactTO sc = new CasinoSkinContactTO();
						sc.setPersonId( (Integer) map.get(PERSON_ID));
						sc.setFirstName( (String) map.get(FIRST_NAME));
						sc.setLastName( (String) map.get(LAST_NAME));
						sc.setWorkPhoneNumber( (String) map.get(WORK_PHONE_NBR));
						sc.setMobilePhoneNumber( (String) map.get(MOBILE_PHONE_NBR));
						sc.setEmail( (String) map.get(EMAIL));
						sc.setJobTitle( (String) map.get(JOB_TITLE));
						rs.add(sc);
					}
				}
				
				return rs;
			}
		};
		
		
		List<Map<String, Object>> result = null;
		
		try {
			result = super.doExecute();
		} catch (DaoException e) {
			throw new DAOException(e);
		}
		
		return mapper.map(result);
	}

}
