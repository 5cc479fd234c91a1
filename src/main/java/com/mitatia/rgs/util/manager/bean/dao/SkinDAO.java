/*
 * Looks up skins: getSkins runs the named statement for one operator code and returns raw rows,
 * getSkinCodes reduces those rows to their codes, and getAutoCompleteEnabledSkins reads the skin
 * list from DataManager instead of a statement.
 */
package com.mitatia.rgs.util.manager.bean.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 
 * Data Access Methods for Skin related Operations
 *
 */
public class SkinDAO extends ACommonDAO {

	public SkinDAO() throws DaoException {
		super();
	}

	@SuppressWarnings("unchecked")
	@Statement(name = "getSkins", returnType = Statement.Type.RESULT_SET, returnParams = { "skinCode", "operatorCd", "displayName", "uniqueName" })
	public List<Map<String, Object>> getSkins(@StatementParam("operatorCode") String operatorCode)
			throws DaoException {
		// The one argument fills the operatorCode parameter; rows are read back by the
		// returnParams names, as getSkinCodes does with skinCode.
		return super.doExecute(new Object[] { operatorCode });
	}

	public List<String> getSkinCodes(String operatorCode) throws DaoException {
		List<Map<String, Object>> skins = getSkins(operatorCode);
		List<String> skinCodes = new ArrayList<String>();
		for (Map<String, Object> skinMap : skins) {
			String skinCode = (String) skinMap.get("skinCode");
			// Rows with a null or empty skinCode are dropped, so rows A, empty, null give [A]; row
			// order is kept.
			if (!StringUtils.isNullOrEmpty(skinCode)) {
				skinCodes.add(skinCode);
			}
		}
		return skinCodes;
	}

	public List<String> getAutoCompleteEnabledSkins() throws DaoException {
		List<String> enabledSkinCodes = new ArrayList<String>();
		try {
			Collection<SkinValue> skinValues = DataManager.gInstance.getAllSkins();
			for (SkinValue sknVlu : skinValues) {
				// The compare ignores case, so Y and y both enable a skin; a null flag counts as
				// disabled.
				if ("Y".equalsIgnoreCase(sknVlu.mIsAuto)) {
					enabledSkinCodes.add(sknVlu.mSkinCd);
				}
			}
		} catch (GameException e) {
			// Wrapping the GameException means callers only handle DaoException.
			throw new DaoException(e);
		}
		return enabledSkinCodes;
	}

}
