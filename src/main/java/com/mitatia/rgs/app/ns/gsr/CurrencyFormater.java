/*
 * Formats a balance as text with a currency symbol placed left or right of the amount. A static
 * initializer fills lookup tables from XML: a default table from the configured directory and file
 * name, and one table per skin from each operator's currency plugin folders. Entries are keyed by
 * currency code, underscore and locale string, with nothing after the underscore when an entry has
 * no language. Any exception stops further loading and is only logged, leaving whatever tables
 * were filled by then.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.util.CustomPluginClassPathResourceManager;
import com.talrolin.rgs.util.IRGSConfigurationConstant;
import com.talrolin.rgs.util.RGSConfiguration;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ResourceLocatorUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Format the BigDecimal data with currency
 *
 */
public class CurrencyFormater {
    private static final String SKB_CONFG_DIR = RGSConfiguration.getInstance()
            .getProperty("skb.configration.dir");
    private static final String CURRENCY_DATA_FILE_NAME = RGSConfiguration
            .getInstance().getProperty("skb.currencyData.fileName");

    private static Map<String, CurrencyData> defaultCurrencyMap = new HashMap<String, CurrencyData>();
    private static Map<String, Map<String, CurrencyData>> customCurrencyMap = new HashMap<String, Map<String, CurrencyData>>();

    static {
        try {
            String resourcePath = ResourceLocatorUtil
                    .getResourcePath(SKB_CONFG_DIR + "/"
                            + CURRENCY_DATA_FILE_NAME);
            File defaultCurrencyDataFile = new File(resourcePath);
            defaultCurrencyMap = loadCurrencyData(defaultCurrencyDataFile);

            List<String> operators = CustomPluginClassPathResourceManager
                    .getInstance().getCustomPluginsCategoryOperatorCodes(
                            IRGSConfigurationConstant.CustomPluginCategory.CURRENCY);
            for (String operator : operators) {
                List<String> skins = CustomPluginClassPathResourceManager
                        .getInstance()
                        .getCustomPluginsCategoryOperatorSkinCodes(operator,
                                IRGSConfigurationConstant.CustomPluginCategory.CURRENCY);
                for (String skin : skins) {
                    File skinFolder = CustomPluginClassPathResourceManager
                            .getInstance().getCustomPluginsCategoryOperatorSkinRoot(skin, operator,
                                            IRGSConfigurationConstant.CustomPluginCategory.CURRENCY);

                    File customizedCurrencyDataFile = new File(skinFolder,
                            CURRENCY_DATA_FILE_NAME);

                    Map<String, CurrencyData> currencyMap = loadCurrencyData(customizedCurrencyDataFile);
                    // A skin whose file yields no entries gets no table, so its lookups take the
                    // default-only path.
                    if (null != currencyMap && currencyMap.size() > 0) {
                        customCurrencyMap.put(skin, currencyMap);
                    }
                }
            }
        } catch (Exception e) {
            // The error is swallowed, so formatting still runs; if the default file failed, the
            // default table stays empty and lookups without a skin table return null.
            LogFacade.logError(CurrencyFormater.class, "load file error:%s", new Object[] { e.getMessage()});
        }
    }

    /**
     * Holds one entry's symbol and alignment; alignment counts as left only when it equals "left"
     * ignoring case.
     */
    static class CurrencyData {
        String symbol;
        String symbolAlignment;
    }

    private CurrencyFormater() {
    }

    public static String getBalanceWithCurrency(BigDecimal balance,
            String skin, String currency, String language) {
        // Without a skin or currency no lookup is tried: a non-null balance comes back rounded
        // half-up to two places, e.g. 12.345 gives "12.35"; a null balance gives null.
        if (null == balance || null == skin || null == currency) {
            return null == balance ? null : balance.setScale(2,
                    RoundingMode.HALF_UP).toString();
        }

        CurrencyData cd = null;

        Map<String, CurrencyData> skinCurrencyMap = customCurrencyMap.get(skin);
        // The order is skin exact locale, default exact locale, skin language-free, default
        // language-free, so a default exact match beats a skin entry without language. A null
        // language builds a key ending in "_null", which normally falls through to the
        // language-free entries.
        if (null != skinCurrencyMap) {
            cd = skinCurrencyMap.get(currency + "_" + language);
            if (null == cd) {
                cd = defaultCurrencyMap.get(currency + "_" + language);
            }
            if (null == cd) {
                cd = skinCurrencyMap.get(currency + "_");
            }
            if (null == cd) {
                cd = defaultCurrencyMap.get(currency + "_");
            }
        } else {
            cd = defaultCurrencyMap.get(currency + "_" + language);
            if (null == cd) {
                cd = defaultCurrencyMap.get(currency + "_");
            }
        }

        String res = null;
        if (null != cd) {
            if ("left".equalsIgnoreCase(cd.symbolAlignment)) {
                res = cd.symbol + " "
                        + balance.setScale(2, RoundingMode.HALF_UP);
            } else {
                // This branch does not round: 12.345 with symbol X gives "12.345 X", while the
                // left branch gives "X 12.35"; with no entry found the result is null.
                res = balance + " " + cd.symbol;
            }

        }
        return res;

    }

    /**
     * Reads every CURRENCY element anywhere in the document. A non-blank language is normalised
     * through LocaleUtil, so callers must pass the locale in that string form to hit the exact
     * key. A later element with the same code and locale replaces an earlier one, and parse errors
     * propagate to the static initializer.
     */
    private static Map<String, CurrencyData> loadCurrencyData(
            File currencyDataFile) throws Exception {
        Map<String, CurrencyData> currencyMap = new HashMap<String, CurrencyData>();
        Document doc = XMLUtil.parse(currencyDataFile);

        List<Node> curList = JXPathUtil.getNodeList(doc, "//CURRENCY");
        for (Node cur : curList) {
            String curCode = ((Element) cur).getAttribute("currencyCode")
                    .trim();
            String language = ((Element) cur).getAttribute("language").trim();
            String symbol = XMLUtil.getString(cur, "MAJOR_SYMBOL");
            String symbolAl = XMLUtil.getString(cur, "MAJOR_SYMBOL_ALIGNMENT");
            if (null != language && language.trim().length() > 0) {
                language = LocaleUtil.getLocale(language).toString();
            } else {
                language = "";
            }
            CurrencyData cd = new CurrencyData();
            cd.symbol = symbol;
            cd.symbolAlignment = symbolAl;

            currencyMap.put(curCode + "_" + language, cd);
        }
        return currencyMap;
    }

}
