package com.talrolin.rgs.app.jackpot.util;

import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.game.jackpot.MLPJackpot;
import com.mitatia.rgs.common.game.jackpot.MegaJackpot2X;
import com.mitatia.rgs.common.game.jackpot.MustHitByJackpot;
import com.mitatia.rgs.common.game.jackpot.PowerBucksJackpot;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Static helpers for datacenter-qualified ids, JPS jackpot lists and payouts, and the Jackpot
 * elements of a JackpotOutcome response node.
 */
public class JackpotUtil {

	/**
	 * Method to append the Datacenter Id with the provided RefId
	 * 
	 * @param refId
	 * @return String
	 */
	public static String getDataCenterAppendedRefId(JackpotSystemConfig jackpotSystemConfig,String refId) {

		String dataCenterId = JackpotUtil.getDataCenterId(jackpotSystemConfig);
		String id = "";
		// contains rather than startsWith: a refId holding the datacenter id anywhere is kept as
		// is, so a second call does not prefix it again. E.g. "DC1" and "42" give "DC1-42".
		if (!refId.contains(dataCenterId)) {
			id = dataCenterId + "-" + refId;
		} else {
			id = refId;
		}
		LogFacade.logTrace(JackpotUtil.class, " RefId with DC ID : " + id);
		return id;
	}

	/**
	 * Method returns datacenter id from the jackpot system config
	 * 
	 * @return String
	 */
	private static String getDataCenterId(JackpotSystemConfig jackpotSystemConfig) {

		// A null or empty datacenter id throws, so no id is ever built with an empty prefix such
		// as "-42".
		String dataCenterId = jackpotSystemConfig.getDatacenterId();
		if (StringUtils.isEmpty(dataCenterId)) {
			throw new CriticalGLERtException("Datacenter id not proper:" + dataCenterId);
		}
		return dataCenterId;
	}

	

	public static String getDataCenterRemovedRefId(JackpotSystemConfig jackpotSystemConfig,String refid) {
		String dataCenterId = JackpotUtil.getDataCenterId(jackpotSystemConfig);

		// Expects refid to start with the datacenter id plus one separator; "DC1-42" gives "42". A
		// refid shorter than that throws StringIndexOutOfBoundsException.
		return refid.substring(dataCenterId.length() + 1);
	}

	public static String getDataCenterTenantId(JackpotSystemConfig jackpotSystemConfig, String nsCode, String skinCode) {
		String dataCenterId = getDataCenterId(jackpotSystemConfig);
		String ns = getNsCode(skinCode);
		// The operator code of the skin wins; nsCode is used only when the lookup fails or gives
		// null. E.g. "DC1", "NS", "SK" give "DC1-NS-SK".
		ns = (ns != null) ? ns : nsCode;
		return dataCenterId + "-" + ns + "-" + skinCode;
	}

	protected static String getNsCode(String skinCode) {
		String ns = null;
		// Any exception from the skin lookup is logged and turned into null, so the caller falls
		// back to its own code.
		try {
			SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
			ns = skinValue.getOperatorCode();

		} catch (Exception e) {
			// Don't want to choke on any error here...
			LogFacade.logWarning(JackpotUtil.class, "Caught error while getting NS code by skin code.", new Object[] { e });
		}
		return ns;
	}

	public static boolean isJPSJackpot(String jackpotType) {
		JackpotTypeEnum t = JackpotTypeEnum.fromDBString(jackpotType);
		return isJPSJackpot(t);
	}

	/**
	 * judge whether the given jackpot type is a JPS jackpot
	 * 
	 * @param jackpotType
	 */
	public static boolean isJPSJackpot(JackpotTypeEnum jackpotType) {

		// Only these four types count as JPS; null or any other type gives false.
		if (jackpotType == JackpotTypeEnum.PowerBucks || jackpotType == JackpotTypeEnum.MegaJackpot2X || jackpotType == JackpotTypeEnum.MLP || jackpotType == JackpotTypeEnum.MustHitBy) {
			return true;
		}
		return false;
	}

	/**
	 * Adds the JPS jackpots found in the array to the list
	 */

	public static List<JPSJackpot> combine(List<JPSJackpot> list, IJackpot[] array) {
		// A null list is replaced by a new one; otherwise the given list is changed in place and
		// returned. Non-JPS entries and a null array add nothing.
		if (list == null) {
			list = new ArrayList<JPSJackpot>();
		}
		if (array != null) {
			for (IJackpot ij : array) {
				if (ij instanceof JPSJackpot) {
					list.add((JPSJackpot) ij);
				}
			}
			return list;
		}

		return list;
	}

	/**
	 * Calculate how much the jackpot players win in the whole round. Note: the
	 * progressive jackpots can be triggered multiple times. In this case,
	 * multiple jackpot wins will be created. In the situation, the calculation
	 * above needs to sum all the jackpot wins. Please be noted that multiple
	 * jackpot wins mean the same jackpot id and the same level(consolation or
	 * grand/major). To an outcome, one jackpot can only be won one time.
	 */
	public static BigDecimal calTotalJackpotPayout(List<JPSJackpot> list) {

		// Each outcome id is counted once: the first entry's payout is used, later entries with
		// the same id are skipped even if their payout differs, and null ids are never counted.
		// E.g. 10 (A), 5 (A), 7 (B) total 17.
		BigDecimal result = BigDecimal.ZERO;

		Set<String> outcomeIds = new HashSet<String>();

		if (list != null) {
			for (JPSJackpot jp : list) {
				String key = jp.getOutcomeId();

				if (key != null && !outcomeIds.contains(key)) {
					result = result.add(jp.getPayout());
					outcomeIds.add(jp.getOutcomeId());
				}
			}
			return result;
		}

		return result;
	}

	public static JPSJackpot newJPSJackpot(String jackpotType, int level) {
		JackpotTypeEnum type = JackpotTypeEnum.fromDBString(jackpotType);

		return newJPSJackpot(type, level);
	}

	public static JPSJackpot newJPSJackpot(JackpotTypeEnum jackpotType, int level) {
		// Any type other than the four JPS types returns null rather than throwing.
		Object jackpot = null;

		if (jackpotType == JackpotTypeEnum.PowerBucks) {
			jackpot = new PowerBucksJackpot(level);
		} else if (jackpotType == JackpotTypeEnum.MegaJackpot2X) {
			jackpot = new MegaJackpot2X(level);
		} else if (jackpotType == JackpotTypeEnum.MLP) {
			jackpot = new MLPJackpot(level);
		} else if (jackpotType == JackpotTypeEnum.MustHitBy) {
			jackpot = new MustHitByJackpot(level);
		}
		return (JPSJackpot) jackpot;

	}

	public static boolean hasIGTPaidJackpot(List<JPSJackpot> allJackpot) {
		// True only for PowerBucks or MegaJackpot2X; allJackpot must not be null.
		for (JPSJackpot jackpot : allJackpot) {
			JackpotTypeEnum jackpotType = jackpot.getJackpotType();
			if (JackpotTypeEnum.PowerBucks == jackpotType || JackpotTypeEnum.MegaJackpot2X == jackpotType) {
				return true;
			}
		}

		return false;
	}

	public static boolean shouldSendNotification(String currencyCode, String skinCode, IJackpot jackpot) throws GameException {

		// Only MLP and MustHitBy are filtered; every other type, and any skin without a threshold,
		// always notifies.
		boolean typeMatched = jackpot.getJackpotType() == JackpotTypeEnum.MLP || jackpot.getJackpotType() == JackpotTypeEnum.MustHitBy;

		if (typeMatched) {
			SkinValue skin = DataManager.getInstance().getSkin(skinCode);

			if (skin.getJackpotNotificationThreshold() != null) {
				// The threshold is set in GBP and converted by the ratio of the two exchange
				// rates, kept to 5 decimals. E.g. rates 1.2 and 0.8 give 1.5, so a threshold of
				// 100 becomes 150; a payout of exactly 150 still notifies.
				CurrencyValue baseCurrency = DataManager.getInstance().getCurrency("GBP");
				CurrencyValue currency = DataManager.getInstance().getCurrency(currencyCode);
				BigDecimal baseCurrencyRate = new BigDecimal(baseCurrency.mExchangeRate);
				BigDecimal currencyRate = new BigDecimal(currency.mExchangeRate);
				BigDecimal exchangeRate = currencyRate.divide(baseCurrencyRate, 5, 4);
				// 4 for math.RoundingMode.HALF_UP
				double threshold = exchangeRate.multiply(new BigDecimal(skin.getJackpotNotificationThreshold().doubleValue())).doubleValue();
				// Assumes every MLP or MustHitBy jackpot is a JPSJackpot.
				JPSJackpot jpsJackpot = (JPSJackpot) jackpot;
				double payout = jpsJackpot.getPayout().doubleValue();
				if (payout < threshold) {
					return false;
				}
			}
		}

		return true;
	}

	public static void setJackpotInJackpotOutcome(Node jackpotOutcomeNode, Node payoutNode) throws XPathExpressionException {

		String jackpotId = JXPathUtil.getString(payoutNode, "jackpotId/text()");
		// The amount is rounded half up to a whole number, e.g. "1234.5" becomes 1235, and is not
		// scaled. A level that is not an int throws NumberFormatException.
		BigDecimal amount = new BigDecimal(JXPathUtil.getString(payoutNode, "amount/text()")).setScale(0, RoundingMode.HALF_UP);
		Integer level = Integer.parseInt(JXPathUtil.getString(payoutNode, "level/text()"));

		setJackpotInJackpotOutcome(jackpotOutcomeNode, jackpotId, level, amount.longValue());
	}

	public static void setJackpotInJackpotOutcome(Node jackpotOutcomeNode, JPSJackpot jackpot) throws XPathExpressionException {
		// The payout is scaled by 100 and truncated by longValue, so 12.345 gives 1234.
		long payout = jackpot.getPayout().multiply(new BigDecimal("100")).longValue();

		setJackpotInJackpotOutcome(jackpotOutcomeNode, jackpot.getJackpotId(), jackpot.getLevel(), payout);
	}

	public static void setJackpotInJackpotOutcome(Node jackpotOutcomeNode, String jackpotId, Integer level, Long value)
			throws XPathExpressionException {

		if (jackpotOutcomeNode == null) {
			return;
		}

		// Only an existing Jackpot element with this level is updated; a null outcome node or a
		// missing element is skipped without error.
		String xpath = "JackpotOutcome/Jackpot[@level='" + level + "']";

		Node jackpotNode = JXPathUtil.getNode(jackpotOutcomeNode, xpath);

		if (jackpotNode == null) {
			return;
		}

		Element jackpotElement = XMLUtil.getElement(jackpotNode);

		jackpotElement.setAttribute("id", jackpotId);
		jackpotElement.setAttribute("value", Long.toString(value));

	}

	/**
	 * for the new kind of jackpot configuration, there is no such a 'Jackpot'
	 * element in the 'JackpotOutcome' in respond xml, so we need to create the
	 * 'Jackpot' element every time before we set it.
	 * 
	 * @param jackpotOutcomeNode
	 * @param payoutNode
	 * @throws XPathExpressionException
	 */
	public static void createJackpotInJackpotOutcome(Node jackpotOutcomeNode, Node payoutNode) throws XPathExpressionException {

		String jackpotId = JXPathUtil.getString(payoutNode, "jackpotId/text()");
		// Same rounding as above: the amount is rounded half up and not scaled, unlike the
		// JPSJackpot overload.
		BigDecimal amount = new BigDecimal(JXPathUtil.getString(payoutNode, "amount/text()")).setScale(0, RoundingMode.HALF_UP);
		String level = JXPathUtil.getString(payoutNode, "level/text()");

		createJackpotInJackpotOutcome(jackpotOutcomeNode, jackpotId, Integer.parseInt(level), amount.longValue());
	}

	/**
	 * for the new kind of jackpot configuration, there is no such a 'Jackpot'
	 * element in the 'JackpotOutcome' in respond xml, so we need to create the
	 * 'Jackpot' element every time before we set it.
	 * 
	 * @param jackpotOutcomeNode
	 * @param jackpot
	 */
	public static void createJackpotInJackpotOutcome(Node jackpotOutcomeNode, JPSJackpot jackpot) {
		// Scaled by 100 and truncated, as in setJackpotInJackpotOutcome.
		long value = jackpot.getPayout().multiply(new BigDecimal("100")).longValue();

		createJackpotInJackpotOutcome(jackpotOutcomeNode, jackpot.getJackpotId(), jackpot.getLevel(), value);
	}

	/**
	 * for the new kind of jackpot configuration, there is no such a 'Jackpot'
	 * element in the 'JackpotOutcome' in respond xml, so we need to create the
	 * 'Jackpot' element every time before we set it.
	 * 
	 * @param jackpotOutcomeNode
	 * @param jackpotId
	 * @param level
	 * @param value
	 */
	public static void createJackpotInJackpotOutcome(Node jackpotOutcomeNode, String jackpotId, Integer level, Long value) {

		if (jackpotOutcomeNode == null)
			return;
		// Always appends a new element, so repeated calls for one level leave several Jackpot
		// elements; name is always "jackpot".
		Element jackpotElement = XMLUtil.createElement(XMLUtil.getElement(jackpotOutcomeNode), "Jackpot");
		jackpotElement.setAttribute("id", jackpotId);
		jackpotElement.setAttribute("level", String.valueOf(level));
		jackpotElement.setAttribute("name", "jackpot");
		jackpotElement.setAttribute("value", String.valueOf(value));

	}

}
