package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.dao.RegulatorDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.Regulator;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorSkinListTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.util.EnableCdnBySkinUtil;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *This is a business service class that perform the following operations on
 *regulators: retrieve, edit.<br><br>  Note: This service class uses 
 *the values from the DAO and uses them directly for processing.
 *In addition, this service uses the ResponseTO for passing processing results
 *to the client side.<br>
 * 
 */
public class RegulatorServiceImpl implements RegulatorService {

	private RegulatorDAO regulatorDAO;
	private EnableCdnBySkinUtil enableCdnBySkinUtil;
	
	/**
	 * Setter for the regulator DAO
	 * 
	 * @param dao
	 */
	@Autowired
	public void setRegulatorDAO(RegulatorDAO dao) {
		regulatorDAO = dao;
	}
	
	/**
	 * Setter for the EnableCdnBySkinUtil object
	 * 
	 * @param enableCdnBySkinUtil
	 */
	@Autowired
	public void setEnableCdnBySkinUtil(EnableCdnBySkinUtil enableCdnBySkinUtil) {
		this.enableCdnBySkinUtil = enableCdnBySkinUtil;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mitatia.rgs.admin.casinoadmin.business.service.RegulatorService
	 * #getRegulators()
	 */
	@Override
	public List<Regulator> getRegulators() throws CasinoAdminException {
		try {
			// Which regulators are returned depends on UserID.id(), the same value
			// getRegulatorSkinList passes to the DAO.
			return regulatorDAO.getRegulators(UserID.id());
		} catch (Exception e) {
			// Unlike the other getters, this one carries the cause's message over as the exception
			// message.
			throw new CasinoAdminException(e.getMessage(), e);
		}
	}

	/**
	 * Save regulator properties.
	 * 
	 * @param regulatorInfo
	 * @return Response TO with the details of success or error.
	 * @throws CasinoAdminException
	 */
	@Override
	public ResponseTO saveRegulator(RegulatorInfo regulatorInfo)
			throws CasinoAdminException {
	    
	    ResponseTO response = new ResponseTO();
	    // The response starts as a failure, so any exception thrown before the commit is reported
	    // as an error.
	    response.setSuccess(false);
	    
	    try {
                
                // The regulator save and the CDN rewrite-map update run in one transaction. A
                // failure in either step rolls back the save, so the client never sees a partial
                // success.
                AbstractTransaction.startTransaction();

		// Perform the regulator save
		regulatorDAO.saveRegulator(regulatorInfo);

		// Check if we need to update CDN
		if (regulatorInfo.getSkinCdnAffectedInd()) {
			// Call to get the skins affected by this regulator update
			String affectedSkins = checkRegulatorCdn(regulatorInfo
					.getRegulatorCode());

			// A blank result means no skins are affected, so the map file is left untouched.
			if (StringUtils.isNotBlank(affectedSkins)) {
				// Update CDN Map file for the given skins
				enableCdnBySkinUtil.updateApacheRewriteMapFile(affectedSkins,
						regulatorInfo.getCdnEnabledInd());
			}
		}
		
		 // Commit comes after the map file update. Committing earlier would keep the database
		 // change even if updating the map file failed.
		 AbstractTransaction.commitTransaction();

		// pass success message back
		response.setSuccess(true);
		response.setSuccessMessageKey("msg.update.success");

	    }  //catch for the regulator save 
	    catch (Exception e) {
		// A rollback failure is only logged. The error returned to the client still describes the
		// original exception.
		try {
		    AbstractTransaction.rollbackTransaction();
		} catch (DaoException de) {
                    LogFacade.logError(getClass(), "saveRegulator: transaction rollback error...", new Object[0]);
                }
		// The caught exception, not the rollback one, decides the error key sent back.
		response = handleRegulatorException(regulatorInfo, e);
	    }
	    
	    return response;
	}

	/**
	 * Escapes the dollar signs in the given value by doubling them.
	 * 
	 * @param value This is the param to be checked.
	 * @return String The escaped passed in value, or an empty string for null.
	 */
	private String handleSpecialChars(String value) {
	    
	    // Every dollar sign is doubled, e.g. "A$B" becomes "A$$B". A null value yields an empty
	    // string.
	    return value != null ? value.replace("$", "$$") : "";
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mitatia.rgs.admin.casinoadmin.business.service.RegulatorService
	 * #getRegulatorInfo(java.lang.String)
	 */
	@Override
	public RegulatorInfo getRegulatorInfo(String regulatorCode)
			throws CasinoAdminException {
		try {
			return regulatorDAO.getRegulatorInfo(regulatorCode);
		} catch (Exception e) {
			throw new CasinoAdminException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mitatia.rgs.admin.casinoadmin.business.service.RegulatorService
	 * #getRegulatorSkinList(java.lang.String)
	 */
	@Override
	public List<RegulatorSkinListTO> getRegulatorSkinList(String regulatorCode)
			throws CasinoAdminException {
		try {
			return regulatorDAO.getRegulatorSkinList(regulatorCode, UserID.id());
		} catch (Exception e) {
			throw new CasinoAdminException(e);
		}
	}

	/**
	 * Centralized method to handle regulator exceptions and return the
	 * appropriate error to the client.
	 * 
	 * @param regulatorInfo
	 * @param e
	 * @return ResponseTO
	 */
	private ResponseTO handleRegulatorException(RegulatorInfo regulatorInfo, Exception e) {
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);

		// first we need to get the error message key so we can figure out what kind of error it is
		String errorMsg = RGSUtil.getSQLErrorMessageKey(e);
		// Now that we may have an error message key we need to get the root cause exception to 
		// check the message
		Throwable t = ExceptionUtils.getRootCause(e);
		// Now we log the message
		// check to see if we have a cause
		LogFacade.logError(getClass(), t != null ? t.getMessage() : e.getMessage(), new Object[0]);
		// The root cause is logged, falling back to the caught exception when it has no cause.
		LogFacade.logError(getClass(), "", new Object[] { t != null ? t : e });
		
		  // check if we have a unique index on DB to give message to client
        if (errorMsg == null || "error.regulator.exists".equalsIgnoreCase(errorMsg)) {
            // A null key and "error.regulator.exists" both collapse to the generic update error,
            // with a fixed hint pointing at admin.log.
            errorMsg = "msg.update.error";
            response.setErrorMessageKey(errorMsg);
            response.setErrorMessageValues(new String[] {"Unable to update regulator properties. Please see the admin.log for more details."});
        } else {
	        // Check the root cause exception message is null, because it is a possibility
	        // in certain cases
	        String value = "";
	        // Constraint names in the root cause message pick a more specific key.
	        // UK_REGULATOR_NAME is tested before PK_REGULATOR, so a message naming both reports
	        // the name. If neither matches, the key from getSQLErrorMessageKey is kept with an
	        // empty value.
	        if (t != null) {
        	        // The root cause message can be null, so it is read as empty to keep indexOf
        	        // from failing.
        	        String exMsg = t.getMessage() != null ? t.getMessage() : "";
        	        // now we need to check the message to determine the error if it was a DB exception
        		// check for the key present in the regulator name. If they are then send that to the client
        		if (exMsg.indexOf("UK_REGULATOR_NAME") >= 0) {
        		    errorMsg = "error.regulator.name.exists";
        		    // Only the name goes through handleSpecialChars; the regulator code below is
        		    // passed unchanged.
        		    value = handleSpecialChars(regulatorInfo.getRegulatorName());
        		} else if (exMsg.indexOf("PK_REGULATOR") >= 0) {
        		    errorMsg = "error.regulator.code.exists";
        		    value = regulatorInfo.getRegulatorCode();
        		}
	        }
	        
	        response.setErrorMessageKey(errorMsg);
	        response.setErrorMessageValues(new String[] { value });
        }
        
        return response;
	}
	
	@Override
	public Map<String, String> checkRegulator(RegulatorInfo regulatorInfoToSave,
			boolean isCdnChanged,
			boolean isAutospinChanged,
			boolean isPaytableRTPChanged) throws CasinoAdminException {
		
		// Keys are added only when a check finds skins, so an empty map means no skin is affected.
		Map<String, String> affectedSkinCodesMap = new HashMap<String, String>();
		String regulatorCode = regulatorInfoToSave.getRegulatorCode();
		try {
			if (isCdnChanged) {
				String cdnAffectedSkinCodes = checkRegulatorCdn(regulatorCode);
				if (cdnAffectedSkinCodes != null && !cdnAffectedSkinCodes.trim().equals("")) {
					affectedSkinCodesMap.put("CDN_AFFECTED_SKINCODES", cdnAffectedSkinCodes);
				}
			}

			if (isAutospinChanged) {
				String autospinAffectedSkinCodes = checkRegulatorAutospin(regulatorCode, regulatorInfoToSave.getAutospinInd(),
						regulatorInfoToSave.getAutospinV3Ind(), regulatorInfoToSave.getLossLimitInd(), regulatorInfoToSave.getWinLimitInd());
				if (autospinAffectedSkinCodes != null && !autospinAffectedSkinCodes.trim().equals("")) {
					affectedSkinCodesMap.put("AUTOSPIN_AFFECTED_SKINCODES", autospinAffectedSkinCodes);
				}
			}
			
			if (isPaytableRTPChanged) {
				RegulatorInfo regulatorInfo = new RegulatorInfo();
				// This reads the stored regulator, not regulatorInfoToSave. The branch below
				// follows the RTP indicator currently saved, not the new one.
				regulatorInfo = regulatorDAO.getRegulatorInfo(regulatorCode);
				//check if the stored paytable RTP indicator is set to TRUE
				if (regulatorInfo.getPaytableRTPInd()) {
					String RTPAffectedSkinCodes = checkRegulatorRTP(regulatorCode);
					if (RTPAffectedSkinCodes != null && !RTPAffectedSkinCodes.trim().equals("")) {
						affectedSkinCodesMap.put("RTP_AFFECTED_SKINCODES", RTPAffectedSkinCodes);	
					}
				}
				else {
					// When the stored indicator is off, every skin of the regulator counts as
					// affected.
					List<RegulatorSkinListTO> skinCodeList =  getRegulatorSkinList(regulatorCode);
					String skinCodeForRegulator = null;
					
					// Skin codes are joined with commas and no spaces, e.g. "S1" and "S2" give
					// "S1,S2". An empty list leaves null and adds no key.
					for (int i=0; i < skinCodeList.size(); i++){
						RegulatorSkinListTO skinListInfo = skinCodeList.get(i);
						String skinCodes = skinListInfo.getSkinCode();
						if (skinCodeForRegulator == null) {
							skinCodeForRegulator = skinCodes;
						}
						else {
							skinCodeForRegulator = skinCodeForRegulator +","+ skinCodes;
						}

					}

					if (skinCodeForRegulator != null && !skinCodeForRegulator.trim().equals("")) {
						affectedSkinCodesMap.put("RTP_AFFECTED_SKINCODES", skinCodeForRegulator);
					}
				}
			}
			return affectedSkinCodesMap;
		} catch (Exception e) {
			// All failures, including CasinoAdminException from the helpers, are wrapped again in
			// a CasinoAdminException.
			throw new CasinoAdminException(e);
		}
	}

	//helper methods
	//check CDN feature 
	private String checkRegulatorCdn(String regulatorCode) throws CasinoAdminException {

		try {
			return regulatorDAO.checkRegulatorCdn(regulatorCode);
		} catch (Exception e) {
			throw new CasinoAdminException(e);
		}
	}

	//check autospin feature
	private String checkRegulatorAutospin(String regulatorCode, boolean autospinInd, 
			boolean autospinV3Ind, boolean lossLimitInd, boolean winLimitInd) throws CasinoAdminException {
		
		try {
			return regulatorDAO.checkRegulatorAutospin(regulatorCode, autospinInd, autospinV3Ind, lossLimitInd, winLimitInd);
		} catch (Exception e) {
			throw new CasinoAdminException(e);
		}
	}
	

	//check RTP feature
	private String checkRegulatorRTP(String regulatorCode) throws CasinoAdminException {
		try {
			return regulatorDAO.checkRegulatorRTP(regulatorCode);
		} catch (Exception e) {
			throw new CasinoAdminException(e);
		}
	}
	
}
