package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.Regulator;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorSkinListTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;

import java.util.List;
import java.util.Map;

/**
 * An interface which defines the contract for regulator service layer
 * implementations.
 * 
 */
public interface RegulatorService {

	/**
	 * Get all regulators.
	 * 
	 * @return List of type Regulator
	 * @throws CasinoAdminException
	 */
	public List<Regulator> getRegulators() throws CasinoAdminException;

	/**
	 * Save regulator information
	 * 
	 * @param regulatorInfo
	 * @return ResponseTO
	 * @throws CasinoAdminException
	 */
	public ResponseTO saveRegulator(RegulatorInfo regulatorInfo)
			throws CasinoAdminException;

	/**
	 * Get all the regulator information for the regulator code provided
	 * 
	 * @param regulatorCode
	 * @return RegulatorInfo
	 * @throws CasinoAdminException
	 */
	public RegulatorInfo getRegulatorInfo(String regulatorCode)
			throws CasinoAdminException;

	/**
	 * Get a list of skin codes which are associated with the provided regulator
	 * code.
	 * 
	 * @param regulatorCode
	 * @return List of type RegulatorSkinListTO
	 * @throws CasinoAdminException
	 */
	public List<RegulatorSkinListTO> getRegulatorSkinList(String regulatorCode)
			throws CasinoAdminException;

	/**
	 * Check which feature has changed when updating regulator
	 * 
	 * @param regulatorInfoToSave
	 * @param isCdnChanged
	 * @param isAutospinChanged
	 * @param isPaytableRTPChanged
	 * @return Map containing all skin codes affected by change
	 * @throws CasinoAdminException
	 */
	public Map<String, String> checkRegulator(RegulatorInfo regulatorInfoToSave,
			boolean isCdnChanged,
			boolean isAutospinChanged,
			boolean isPaytableRTPChanged) throws CasinoAdminException;

}
