/*
 * Base for web-service operations: the final invoke records the call's parameters and hands them
 * to the subclass's performInvoke, and the protected helpers let subclasses check inputs first.
 * Most validators log a business error and return a WSOperationStatusEnum instead of throwing, so
 * a bad input becomes a status result. Only getNsCode and getPlayerId throw on failure.
 */
package com.mitatia.rgs.app.ws.operation.helper;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.dao.FundTxferDAO;
import com.mitatia.rgs.app.ns.WSServiceUtil;
import com.mitatia.rgs.app.ws.IWSOperation;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import java.text.ParseException;
import java.util.Date;

public abstract class AWSOperation implements IWSOperation {
	public enum PENDING_TYPE_ENUM {
		NS_PENDING,
		JPS_PENDING
	}

	/**
	 * A lookup that throws GameException is treated like a missing skin, so both cases give
	 * INVALID_SKIN_CODE rather than an exception.
	 */
	protected WSOperationStatusEnum validateSkinCode(String skinCode)
			throws WSOperationException {
		WSOperationStatusEnum error = WSOperationStatusEnum.SUCCESS;

		SkinValue skin = null;

		try {
			skin = DataManager.getInstance().getSkin(skinCode);
		} catch (GameException e) {
		}

		if (skin == null) {
			LogFacade.logBusinessError(getClass(), "Invalid Skin Code");
			error = WSOperationStatusEnum.INVALID_SKIN_CODE;
		}

		return error;
	}

	/**
	 * Unlike validateSkinCode, a failed or empty lookup here throws WSOperationException; on
	 * success the result is the skin's operator code.
	 */
	protected String getNsCode(String skinCode) throws WSOperationException {

		SkinValue skin = null;

		try {
			skin = DataManager.getInstance().getSkin(skinCode);
		} catch (GameException e) {
			throw new WSOperationException(e.getMessage());
		}

		if (skin == null) {
			throw new WSOperationException("skinCode lookup failed");
		}

		return skin.getOperatorCode();
	}

	/**
	 * A new DAO is made per call, and DaoException reaches the caller unchanged.
	 */
	protected long getPlayerId(String playerName, String skinCode)
			throws DaoException {

		FundTxferDAO fTxDAO = new FundTxferDAO();
		return fTxDAO.getPlayerId(playerName, skinCode);
	}

	/**
	 * A DAO failure leaves playerId at zero, so both a failed lookup and an id of zero or below
	 * end as INVALID_UNIQUE_ID.
	 */
	protected WSOperationStatusEnum validatePlayer(String skinCode,
			String playerName) {
		WSOperationStatusEnum error = WSOperationStatusEnum.SUCCESS;
		long playerId = 0;

		try {
			FundTxferDAO fTxDAO = new FundTxferDAO();
			playerId = fTxDAO.getPlayerId(playerName, skinCode);
		} catch (DaoException e) {
			LogFacade.logBusinessError(getClass(), "Invalid Unique Id");
			error = WSOperationStatusEnum.INVALID_UNIQUE_ID;
		}

		if (playerId <= 0) {
			LogFacade.logBusinessError(getClass(), "Invalid Unique Id");
			error = WSOperationStatusEnum.INVALID_UNIQUE_ID;
		}

		return error;
	}

	/**
	 * Being final, every call stores the parameters before performInvoke runs, so getParams
	 * returns them during that call.
	 */
	@Override
	public final WSOperationResult invoke(WSOperationParams wsParams)
			throws WSOperationException {

		this.mParams = wsParams;

		return performInvoke(wsParams);
	}

	protected abstract WSOperationResult performInvoke(
			WSOperationParams wsParams) throws WSOperationException;
	
	public WSOperationParams getParams() {
		return mParams;
	}


	public void setParams(WSOperationParams params) {
		this.mParams = params;
	}
	
	/**
	 * Only checks that the string parses as an ISO 8601 date; the parsed value is discarded.
	 */
	protected WSOperationStatusEnum validateDateFormat(String dateString) {
	    WSOperationStatusEnum status = WSOperationStatusEnum.SUCCESS;
        try {
            WSServiceUtil.getISO8601Date(dateString);
        } catch (ParseException e) {
            LogFacade.logBusinessError(getClass(), "Invalid Date Format [Date: %s ]",
                            dateString);
            status = WSOperationStatusEnum.INVALID_DATE_FORMAT;
        }                           

        return status;
	}
	
	/**
	 * Accepts an end from zero to 24 hours after start, both ends included: 10:00 to 09:00 next
	 * day is 23 hours and passes, 10:00 to 11:00 next day is 25 and fails, and an end before start
	 * gives a negative delta and fails.
	 */
	protected WSOperationStatusEnum validateDateRange(Date start, Date end) {
	    WSOperationStatusEnum status = WSOperationStatusEnum.SUCCESS;
        final double millisPerHour = 1000 * 60 * 60;
        final double hoursPerDay = 24;
        
        // Doubles keep fractional hours, so 24.5 hours counts as over the limit instead of being
        // cut to 24.
        final double diff = (end.getTime() - start.getTime());
        final double delta = diff / millisPerHour;
        
        if (delta < 0 || delta > hoursPerDay) {
            LogFacade.logBusinessError(getClass(), "Invalid Date Range [startDate: %s endDate: %s]", start.toString(), end.toString());
            status = WSOperationStatusEnum.INVALID_DATE_RANGE;
        }
        
        return status;
	}

	private WSOperationParams mParams;
	}
