/*
 * Serves currency and chip-set settings as JSON, built once from XML files when the servlet
 * starts. init loads a default file and a TRY file from the configured directory, then the same
 * two file names from each operator and skin folder of the currency custom plugins.
 * loadCurrencyData turns each CURRENCY element and its named CHIP_SET into JSON, stored in a map
 * of operator/skin key to currency-and-language key. Both GET and POST read those maps by request
 * parameters, falling back from the skin entry to the default entry, and write the JSON or an
 * empty body.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.framework.exception.SystemRtException;
import com.talrolin.gle.util.EncryptionUtil;
import com.talrolin.rgs.gle.request.processor.skb.SkbLotteryGameConfigManager;
import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.util.CustomPluginClassPathResourceManager;
import com.talrolin.rgs.util.IRGSConfigurationConstant;
import com.talrolin.rgs.util.RGSConfiguration;
import com.talrolin.rgs.util.jsonTranslation.JsonTranslator;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.type.WagerTypeEnum;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SkbCurrencyServlet extends HttpServlet
{

    /**
     * Built from the same empty operator and skin codes that init passes when loading the default
     * files, so lookups with it find the default maps.
     */
    private static final SkbLotteryGameConfigManager.LotteryGameConfigMapKey defaultKey = new SkbLotteryGameConfigManager.LotteryGameConfigMapKey("", "");
    /**
     * Wraps one serialised CURRENCY element and its CHIP_SET element under a single root so the
     * pair converts to one JSON document.
     */
    private static final String CURRENCY_DATA_FORMAT = "<CURRENCIES>%s<CHIP_SET_DEFINITIONS>%s</CHIP_SET_DEFINITIONS></CURRENCIES>";
    /**
     * These three settings are read once, when the class loads; the two file names are used both
     * in the default directory and in every skin folder.
     */
    private static final String SKB_CONFG_DIR = RGSConfiguration.getInstance().getProperty("skb.configration.dir");
    private static final String CURRENCY_DATA_FILE_NAME = RGSConfiguration.getInstance().getProperty("skb.currencyData.fileName");
    private static final String CURRENCY_DATA_TRY_FILE_NAME = RGSConfiguration.getInstance().getProperty("skb.currencyData.try.fileName");

    /**
     * Outer key is the operator/skin pair; inner key is the currency code, an underscore and the
     * converted language, and the value is the JSON text. Filled only during init and only read by
     * requests.
     */
    private Map<SkbLotteryGameConfigManager.LotteryGameConfigMapKey, Map<String, String>> OperatorSkin_CurrencyData = new HashMap<>();
    /**
     * Same layout as the regular map, but holds data for the TRY wager type.
     */
    private Map<SkbLotteryGameConfigManager.LotteryGameConfigMapKey, Map<String, String>> OperatorSkin_CurrencyData_TRY = new HashMap<>();

    @Override
    public void init() throws ServletException
    {
        // A missing default file, an unreadable file or any parse error ends up as a
        // ServletException, so the servlet fails to start rather than serving partial data.
        try
        {
            File defaultCurrencyDataFile = getDefaultCurrencyDataFile(CURRENCY_DATA_FILE_NAME);
            // The default files must exist, since getDefaultCurrencyDataFile throws otherwise; a
            // missing skin file below is only logged and skipped.
            loadCurrencyData(defaultCurrencyDataFile, OperatorSkin_CurrencyData, "", "");

            File defaultTryCurrencyDataFile = getDefaultCurrencyDataFile(CURRENCY_DATA_TRY_FILE_NAME);
            loadCurrencyData(defaultTryCurrencyDataFile, OperatorSkin_CurrencyData_TRY, "", "");


            List<String> operators = CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryOperatorCodes(IRGSConfigurationConstant.CustomPluginCategory.CURRENCY);
            for (String operator : operators)
            {
                List<String> skins = CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryOperatorSkinCodes(operator, IRGSConfigurationConstant.CustomPluginCategory.CURRENCY);
                for (String skin : skins)
                {
                    File skinFolder = CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryOperatorSkinRoot(skin, operator, IRGSConfigurationConstant.CustomPluginCategory.CURRENCY);
                    // Skin files reuse the default file names, so a skin overrides by placing a
                    // file of the same name in its folder.
                    File customizedCurrencyDataFile = new File(skinFolder, CURRENCY_DATA_FILE_NAME);
                    loadCurrencyData(customizedCurrencyDataFile, OperatorSkin_CurrencyData, operator, skin);

                    File customizedTryCurrencyDataFile = new File(skinFolder, CURRENCY_DATA_TRY_FILE_NAME);
                    loadCurrencyData(customizedTryCurrencyDataFile, OperatorSkin_CurrencyData_TRY, operator, skin);
                }
            }
        } catch (Exception e)
        {
            throw new ServletException(e);
        }
        super.init();
    }

    /**
     * Blank or null input gives an empty language, which produces the language-less key such as
     * "EUR_". Both stored keys and request keys pass through this method, so they stay in the same
     * form.
     */
    private String convertLanguageCode(String languageCode) {
        if (languageCode == null || languageCode.trim().length() <= 0) {
            return "";
        }

        return LocaleUtil.getLocale(languageCode).toString();
    }

    private File getDefaultCurrencyDataFile(String fileName)
    {
        // A null path means the resource could not be located; the error is logged and printed,
        // then thrown so that init aborts.
        String resourcePath = ResourceLocatorUtil.getResourcePath(SKB_CONFG_DIR + "/" + fileName);
        if (resourcePath == null)
        {
            LogFacade.logError(this.getClass(), "Default currencyData Not Found! [%s]", SKB_CONFG_DIR + "/" + fileName);
            System.err.println("\nError: default currencyData Not Found! " + SKB_CONFG_DIR + "/" + fileName);
            throw new SystemRtException("File Not Found! " + SKB_CONFG_DIR + "/" + fileName);
        }

        return new File(resourcePath);
    }

    /**
     * Stores one inner map per file under the given operator/skin key, replacing any map already
     * stored for that key. Nothing is stored when the file is absent, does not parse, or yields no
     * CURRENCY list.
     */
    private void loadCurrencyData(File currencyDataFile, Map<SkbLotteryGameConfigManager.LotteryGameConfigMapKey, Map<String, String>> map, String nsCode, String skinCode) throws IOException, SAXException, ParserConfigurationException, XPathExpressionException {
        if (!currencyDataFile.exists()) {
            LogFacade.logWarning(this.getClass(), "Currency data file Not Found [%s].", currencyDataFile.getPath());
            return;
        }

        Document doc = XMLUtil.parse(currencyDataFile);
        if (doc == null) {
            return;
        }

        // Caches the serialised chip set per CHIP_SET_CODE within this file, so currencies that
        // share a chip set look it up and serialise it once.
        Map<String, String> chipsetMap = new HashMap<>();

        List<Node> curList = JXPathUtil.getNodeList(doc, "//CURRENCY");
        if (curList == null) {
            return;
        }

        Map<String, String> currencyMap = new HashMap<>();
        for (Node cur:curList) {
            // Attributes are trimmed; a CURRENCY without a language attribute gets an empty
            // language and so the language-less key.
            String curCode = ((Element)cur).getAttribute("currencyCode").trim();
            String language = ((Element)cur).getAttribute("language").trim();
            String chipsetCode = XMLUtil.getString(cur, "CHIP_SET_CODE");
            LogFacade.logDebug(SkbCurrencyServlet.class, "currency=[%s],language=[%s],chipset=[%s].", curCode, language, chipsetCode);

            language = convertLanguageCode(language);
            LogFacade.logDebug(SkbCurrencyServlet.class, "Convert language to [%s]", language);


            String swCur = EncryptionUtil.nodeToStringWithoutEncryption(cur);
            String xmlChipset = chipsetMap.get(chipsetCode);
            if (StringUtils.isNullOrEmpty(xmlChipset)) {
                // The chip set is looked up anywhere in the same document by its name attribute
                // matching the currency's CHIP_SET_CODE.
                Node cs = JXPathUtil.getNode(doc, "//CHIP_SET[@name='" + chipsetCode + "']");
                xmlChipset = EncryptionUtil.nodeToStringWithoutEncryption(cs);
                chipsetMap.put(chipsetCode, xmlChipset);
            }

            String xmlString = String.format(CURRENCY_DATA_FORMAT, swCur, xmlChipset);
            LogFacade.logDebug(SkbCurrencyServlet.class, "currency: [%s]; skincode: [%s]; nscode: [%s]", xmlString, skinCode, nsCode);

            // For example, currencyCode "EUR" with no language gives the key "EUR_". A later
            // CURRENCY with the same code and language replaces the earlier one.
            currencyMap.put(curCode + "_" + language, JsonTranslator.xmlToJson(xmlString));
        }

        SkbLotteryGameConfigManager.LotteryGameConfigMapKey key = new SkbLotteryGameConfigManager.LotteryGameConfigMapKey(nsCode, skinCode);
        map.put(key, currencyMap);
    }

    @Override
    protected void doGet(HttpServletRequest request,
                         HttpServletResponse response) throws ServletException {
        // GET and POST behave the same; both read the parameters from the request.
        doPost(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request,
                          HttpServletResponse response) throws ServletException {
        try {
            String responseBody = null;
            // The content type, with its charset, is set before getWriter is called, so the writer
            // encodes the body as UTF-8.
            response.setContentType("application/json;charset=utf-8");

            String currency = request.getParameter("currencycode");
            String language = request.getParameter("language");
            String skinCode = request.getParameter("skincode");
            String nsCode = request.getParameter("nscode");
            String wagerType = request.getParameter("wagerType");
            if (LogFacade.isTraceEnabled(this.getClass())) {
                LogFacade.logTrace(this.getClass(), "Skb currency request [%s]", request.getRequestURL());
            }

            // Absent parameters become empty strings so that keys and comparisons below work
            // without null checks.
            language = (language == null) ? "" : language;
            language = convertLanguageCode(language);
            LogFacade.logDebug(SkbCurrencyServlet.class, "Convert language to [%s]", language);

            skinCode = (skinCode == null) ? "" : skinCode;
            nsCode = (nsCode == null) ? "" : nsCode;
            wagerType = (wagerType == null) ? "" : wagerType;

            // A blank currency code skips every lookup and leads to an empty response body.
            if (StringUtils.isNotBlank(currency)) {
                Map<String, String> customizedCurrencyMap;
                Map<String, String> defaultCurrencyMap;
                // The case-insensitive match on TRY chooses the TRY maps; any other wager type,
                // including an empty one, uses the regular maps.
                if (WagerTypeEnum.TRY.toString().equalsIgnoreCase(wagerType)) {
                    // No customised map exists unless init loaded a file for exactly this operator
                    // and skin pair.
                    customizedCurrencyMap = OperatorSkin_CurrencyData_TRY.get(new SkbLotteryGameConfigManager.LotteryGameConfigMapKey(nsCode, skinCode));
                    defaultCurrencyMap = OperatorSkin_CurrencyData_TRY.get(defaultKey);
                } else {
                    customizedCurrencyMap = OperatorSkin_CurrencyData.get(new SkbLotteryGameConfigManager.LotteryGameConfigMapKey(nsCode, skinCode));
                    defaultCurrencyMap = OperatorSkin_CurrencyData.get(defaultKey);
                }

                // Lookup order: language-specific entry (skin, then default), then language-less entry (skin, then default)
                if (customizedCurrencyMap == null) {
                    // With no skin map, only the default map is consulted, first with the language
                    // and then without it.
                    responseBody = defaultCurrencyMap.get(currency + "_" + language);
                    if (responseBody == null) {
                        responseBody = defaultCurrencyMap.get(currency + "_");
                    }
                } else {
                    responseBody = customizedCurrencyMap.get(currency + "_" + language);
                    if (responseBody == null) {
                        responseBody = defaultCurrencyMap.get(currency + "_" + language);
                    }
                    if (responseBody == null) {
                        responseBody = customizedCurrencyMap.get(currency + "_");
                    }
                    if (responseBody == null) {
                        responseBody = defaultCurrencyMap.get(currency + "_");
                    }
                }
            }

            // A missing entry is not an error: the response is still written, with an empty body.
            responseBody = (responseBody == null) ? "" : responseBody;
            LogFacade.logTrace(this.getClass(), "Skb currency response [%s]", responseBody);

            response.getWriter().write(responseBody);
            response.getWriter().flush();
        } catch (Exception e) {
            // Any failure, including one while writing the body, is wrapped and left to the
            // container to report.
            throw new ServletException(e);
        }
    }
}
