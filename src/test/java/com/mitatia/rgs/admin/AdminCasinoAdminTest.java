/*
 * Drives the casino administration services through an AdminConsole. Each test opens a console,
 * logs in as the admin, invokes services by name and method with transfer objects, and closes it.
 * Results are checked twice: once as the services return them, and once by SQL through query(),
 * which opens a connection of its own, so a value found there was committed. The tests read and
 * change seeded data (operator OPR1, skin SKN1, its channels, consoles and currencies). Counts and
 * list positions in the assertions follow that seed data and the services' orderings.
 * failedCallsLeaveNothingBehind has a time limit because a transaction left open would make its
 * later logins wait.
 */
package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import flex.messaging.io.amf.client.exceptions.ClientStatusException;

import com.mitatia.rgs.admin.casinoadmin.business.model.ChannelObj;
import com.mitatia.rgs.admin.casinoadmin.business.model.ConfigurationMode;
import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencySettings;
import com.mitatia.rgs.admin.casinoadmin.business.model.OperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinChannel;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinOperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinWagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.model.WagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinOperatorTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedWhiteListIPInfo;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.contentmanagement.business.model.ConsoleTool;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.HashtagTO;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.test.TestSetup;

/**
 * Casino administration through the console (the message broker, after a login): operators added
 * and edited, their trusted proxy servers, skins edited and added, a skin's wager currencies with
 * their payout configuration, a skin's IP white list, and the currencies' exchange rates. What the console saves is
 * committed: another database connection reads it.
 */
public class AdminCasinoAdminTest
{
    /** Runs a query on a connection of its own; returns the first column of each row. */
    static List<String> query(String sql) throws Exception
    {
        // Every column is read as a string, so queries that need several values join them with ||
        // into the first column, and numbers come back as text such as "1" or "500.0".
        List<String> values = new ArrayList<String>();
        // Try-with-resources closes the connection when the block ends, also when the query
        // throws.
        try (Connection connection = TestSetup.connect())
        {
            ResultSet rows = connection.createStatement().executeQuery(sql);
            while (rows.next())
            {
                values.add(rows.getString(1));
            }
        }
        return values;
    }

    private static TrustedProxyServerTO proxy(String name, String ipAddress)
    {
        TrustedProxyServerTO proxy = new TrustedProxyServerTO();
        proxy.setServerName(name);
        proxy.setServerIpAddress(ipAddress);
        // Flags the proxy as not yet saved, the way the console sends one. Both the operator and
        // the global proxy calls receive objects built here.
        proxy.setNewProxy(true);
        return proxy;
    }

    @Test
    public void operatorsAndProxies() throws Exception
    {
        AdminConsole console = new AdminConsole();
        // Service calls are made only after this login. Each test logs in on a console of its own.
        console.login("admin", "admin123");

        // a new operator, listed by the look-ups; its code cannot be taken twice
        CasinoSkinOperatorTO operator = new CasinoSkinOperatorTO();
        operator.setOperatorCode("OPR2");
        operator.setOperatorName("Second Operator");
        operator.setContractEntity("Second Operator Ltd");
        // OPR2 carries a contract entity of its own, and the query two lines on checks that this
        // value reached the operator row.
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "addOperator", operator)).isSuccess());
        List<String> operators = new ArrayList<String>();
        for (Object each : (List<?>) console.invoke("lookupService", "getAllOperators"))
        {
            // Each look-up entry is a NameValueType whose value is the operator code. The expected
            // list puts the seeded OPR1 before the new OPR2.
            operators.add(((NameValueType) each).getValue());
        }
        assertEquals(Arrays.asList("OPR1", "OPR2"), operators);
        assertEquals(Arrays.asList("Second Operator Ltd"), query("SELECT contract_entity FROM operator WHERE operator_code = 'OPR2'"));
        // The same object again: its code is already taken, so the call answers a failed
        // ResponseTO with the generic update error key instead of throwing.
        ResponseTO twice = (ResponseTO) console.invoke("operatorServiceWrapper", "addOperator", operator);
        assertFalse(twice.isSuccess());
        assertEquals("msg.update.error", twice.getErrorMessageKey());

        // an operator renamed: its details show the new name with its skins, end points and proxies
        CasinoSkinOperatorTO edit = new CasinoSkinOperatorTO();
        edit.setOperatorCode("OPR1");
        edit.setOperatorName("Demo Operator Ltd");
        // The edit sends the contract entity same indicator instead of a contract entity value.
        // Only the name is checked afterwards.
        edit.setContractEntitySameInd(true);
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "updateOperator", edit)).isSuccess());
        OperatorInfo info = (OperatorInfo) console.invoke("operatorServiceWrapper", "getOperatorInfo", "OPR1");
        assertEquals("Demo Operator Ltd", info.getOperatorName());
        // The counts that follow (3 end points, WALLET first, 1 proxy) come from the seed data for
        // OPR1.
        assertEquals("SKN1", info.getSkins().get(0).getCasinoSkinCode());
        assertEquals(3, info.getEndPointList().size());
        assertEquals("WALLET", info.getEndPointList().get(0).getEndPointName());
        assertEquals(1, info.getProxyServers().size());
        assertEquals(Arrays.asList("Demo Operator Ltd"), query("SELECT operator_name FROM operator WHERE operator_code = 'OPR1'"));

        // a trusted proxy added; a name or an address already in use is refused; the proxy deleted
        ResponseTO added = (ResponseTO) console.invoke("operatorServiceWrapper", "addProxyServer", proxy("Office", "10.9.0.2"), "OPR1");
        assertTrue(added.isSuccess());
        info = (OperatorInfo) console.invoke("operatorServiceWrapper", "getOperatorInfo", "OPR1");
        assertEquals(2, info.getProxyServers().size());
        // Index 1: the new proxy is listed after the seeded one, and its server id is reused for
        // the delete below.
        TrustedProxyServerTO office = info.getProxyServers().get(1);
        assertEquals("Office", office.getServerName());
        assertEquals(Arrays.asList("10.9.0.2"), query("SELECT ip_address FROM proxy_server WHERE proxy_name = 'Office'"));
        // This name differs from "Office" only in case and is still refused, so the name check
        // ignores case.
        assertEquals("error.proxy.name.already.inuse", ((ResponseTO) console.invoke("operatorServiceWrapper",
                "addProxyServer", proxy("office", "10.9.0.3"), "OPR1")).getErrorMessageKey());
        // The name "Branch" is new and the address is not Office's, so this refusal is for an
        // address another proxy of the operator already holds.
        assertEquals("error.proxy.ip.already.inuse", ((ResponseTO) console.invoke("operatorServiceWrapper",
                "addProxyServer", proxy("Branch", "10.9.0.1"), "OPR1")).getErrorMessageKey());
        // The delete takes the operator code and a mutable list of server ids. The id is the one
        // read back after the add.
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "deleteProxyServer", "OPR1",
                new ArrayList<String>(Arrays.asList(office.getServerId())))).isSuccess());
        info = (OperatorInfo) console.invoke("operatorServiceWrapper", "getOperatorInfo", "OPR1");
        assertEquals(1, info.getProxyServers().size());
        assertEquals("Demo proxy", info.getProxyServers().get(0).getServerName());
        // The count is compared as the text "1" because query returns every column as a string.
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM proxy_server WHERE operator_code = 'OPR1'"));
        console.close();
    }

    @Test
    public void skinWhiteList() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        List<TrustedWhiteListIPInfo> whiteList = new ArrayList<TrustedWhiteListIPInfo>();
        // The addresses are sent out of order, and the second has a leading space. The read back
        // below expects that address without the space and listed first.
        for (String address : new String[] { "10.1.1.2", " 10.1.1.1" })
        {
            TrustedWhiteListIPInfo ip = new TrustedWhiteListIPInfo();
            ip.setIpAddress(address);
            whiteList.add(ip);
        }
        console.invoke("jurisdictionService", "saveWhiteList", "SKN1", whiteList);
        List<?> saved = (List<?>) console.invoke("jurisdictionService", "getWhiteList", "SKN1");
        assertEquals(2, saved.size());
        assertEquals("10.1.1.1", ((TrustedWhiteListIPInfo) saved.get(0)).getIpAddress());
        assertEquals("10.1.1.2", ((TrustedWhiteListIPInfo) saved.get(1)).getIpAddress());

        // Saving an empty list leaves the skin with no entries, so each save replaces the whole
        // list rather than adding to it.
        console.invoke("jurisdictionService", "saveWhiteList", "SKN1", new ArrayList<TrustedWhiteListIPInfo>());
        assertEquals(0, ((List<?>) console.invoke("jurisdictionService", "getWhiteList", "SKN1")).size());
        console.close();
    }

    private static ChannelObj channel(String code, boolean selected)
    {
        ChannelObj channel = new ChannelObj();
        channel.setChannelCode(code);
        channel.setSelected(selected);
        // Both lists start empty and mutable so callers can add presentations and modes to the
        // returned channel.
        channel.setPresentations(new ArrayList<com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO>());
        channel.setIntegrationModes(new ArrayList<com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationMode>());
        return channel;
    }

    private static com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO technology(String code, boolean enabled)
    {
        com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO technology =
                new com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO();
        technology.setTechCode(code);
        technology.setEnabledInd(enabled);
        return technology;
    }

    /**
     * Reads a skin's details and gives them an empty channel set, so a save built from them
     * carries only the channels the caller adds. An empty skin code gives the console's defaults
     * for a new skin.
     */
    private static SkinOperatorInfo skinInfo(AdminConsole console, String skinCode) throws Exception
    {
        OperatorSkinListTO skin = new OperatorSkinListTO();
        skin.setCasinoSkinCode(skinCode);
        SkinOperatorInfo info = (SkinOperatorInfo) console.invoke("operatorServiceWrapper", "getSkinInfo", skin);
        SkinChannel channels = new SkinChannel();
        channels.setChannels(new ArrayList<ChannelObj>());
        info.setSkinChannel(channels);
        return info;
    }

    @Test
    public void skins() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");

        // a skin's settings edited
        SkinOperatorInfo info = skinInfo(console, "SKN1");
        CasinoSkinSettingsTO settings = info.getSkinProperties();
        assertEquals("Demo Skin", settings.getCasinoSkinName());
        assertEquals("REG1", settings.getRegulatorCode());
        // Amounts come back as text with two decimals.
        assertEquals("1000.00", settings.getFreeplayCredits());
        settings.setCasinoSkinName("Demo Skin Europe");
        settings.setSkinNotes("moved to the EU data center");
        settings.setKeepAliveUrl("http://127.0.0.1/keepalive");
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "updateSkin", info)).isSuccess());
        // Reads the skin again through a fresh getSkinInfo, so the checks see what was stored and
        // not the edited object.
        settings = skinInfo(console, "SKN1").getSkinProperties();
        assertEquals("Demo Skin Europe", settings.getCasinoSkinName());
        assertEquals("moved to the EU data center", settings.getSkinNotes());
        assertEquals("http://127.0.0.1/keepalive", settings.getKeepAliveUrl());
        assertEquals(Arrays.asList("Demo Skin Europe"), query("SELECT skin_name FROM skin WHERE skin_code = 'SKN1'"));
        // a single auto spin value reads back once
        info = skinInfo(console, "SKN1");
        // The auto spin list must be mutable, since it is set on the object that is sent to
        // updateSkin.
        info.getSkinProperties().getAutoSpins().setSkinAutoSpinValues(new ArrayList<Integer>(Arrays.asList(25)));
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "updateSkin", info)).isSuccess());
        assertEquals(Arrays.asList(25), skinInfo(console, "SKN1").getSkinProperties().getAutoSpins().getSkinAutoSpinValues());

        // a new skin of the operator, from the console's defaults
        SkinOperatorInfo added = skinInfo(console, "");
        settings = added.getSkinProperties();
        settings.setCasinoSkinCode("SKN2");
        settings.setCasinoSkinName("Second Skin");
        settings.setOperatorCode("OPR1");
        settings.setRegulatorCode("REG1");
        // The credits are sent as the text "500", and the SQL check below reads them back from the
        // skin row as 500.0.
        settings.setFreeplayCredits("500");
        settings.setDefaultBuyInAmount("50");
        // the console's unset numbers
        settings.setTryBalance(Double.NaN);
        settings.setNotificationThresold(Double.NaN);
        // its channels: Internet (standard presentation in HTML5, not Flash; the end point of XT1) chosen,
        // Mobile not
        ChannelObj internet = channel("INT", true);
        internet.setEmail("support@second.invalid");
        internet.setPhoneNumber("555-0200");
        com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO standard =
                new com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO();
        standard.setPresentationCode("STD");
        standard.setEnableInd(true);
        standard.setTechnologies(new ArrayList<com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO>(
                Arrays.asList(technology("HTML", true), technology("FLSH", false))));
        internet.getPresentations().add(standard);
        com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationMode xt1 = new com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationMode();
        xt1.setIntegrationCode("XT1");
        xt1.setChannelCode("INT");
        // Config id 1 is OPR1's WALLET end point for XT1, as operatorConfigurations shows through
        // getOperConfigDetails.
        xt1.setConfigId(1);
        internet.getIntegrationModes().add(xt1);
        added.getSkinChannel().getChannels().add(internet);
        // MOB is sent unselected, and the skin_channel check below finds a row only for INT.
        added.getSkinChannel().getChannels().add(channel("MOB", false));
        assertTrue(((ResponseTO) console.invoke("operatorServiceWrapper", "saveSkin", added)).isSuccess());
        OperatorInfo operator = (OperatorInfo) console.invoke("operatorServiceWrapper", "getOperatorInfo", "OPR1");
        assertEquals(2, operator.getSkins().size());
        assertEquals("Second Skin", operator.getSkins().get(1).getCasinoSkinName());
        assertEquals(Arrays.asList("500.0"), query("SELECT free_play_credit_amt FROM skin WHERE skin_code = 'SKN2'"));
        assertEquals(Arrays.asList("INT:support@second.invalid:555-0200"),
                query("SELECT channel_code || ':' || cs_email || ':' || cs_phone_nbr FROM skin_channel WHERE skin_code = 'SKN2'"));
        // Both technologies store the presentation's enabled flag as Y, while only HTML's own flag
        // is Y. ORDER BY tech_code puts FLSH first.
        assertEquals(Arrays.asList("STD:FLSH:Y:N", "STD:HTML:Y:Y"), query("SELECT pres_type_code || ':' || tech_code || ':' || pres_enabled_ind"
                + " || ':' || tech_enabled_ind FROM skin_channel_pres_tech WHERE skin_code = 'SKN2' ORDER BY tech_code"));
        assertEquals(Arrays.asList("INT:XT1:1"), query("SELECT channel_code || ':' || integration_code || ':' || oper_config_id"
                + " FROM skin_channel_mode WHERE skin_code = 'SKN2'"));
        // read back as the console shows them (channels by name: Internet, Mobile, Tablet; presentations
        // Mini, Standard; technologies Flash, HTML5), with the operator's end points of the chosen mode
        List<ChannelObj> read = ((SkinChannel) console.invoke("channelModeService", "getSkinChannels", "SKN2", "OPR1")).getChannels();
        assertEquals("INT", read.get(0).getChannelCode());
        assertTrue(read.get(0).getSelected());
        assertEquals("support@second.invalid", read.get(0).getEmail());
        // Index 1 is the Standard presentation, since presentations are listed Mini before
        // Standard.
        assertEquals(1800, read.get(0).getPresentations().get(1).getChannelPresId()); // INT STD
        assertEquals("FLSH:false,HTML:true", read.get(0).getPresentations().get(1).getTechnologies().get(0).getTechCode() + ":"
                + read.get(0).getPresentations().get(1).getTechnologies().get(0).getEnabledInd() + ","
                + read.get(0).getPresentations().get(1).getTechnologies().get(1).getTechCode() + ":"
                + read.get(0).getPresentations().get(1).getTechnologies().get(1).getEnabledInd());
        // The mode saved for INT returns with its configuration id 1 as the first configuration.
        assertEquals("XT1", read.get(0).getIntegrationModes().get(0).getIntegrationCode());
        assertEquals(1, read.get(0).getIntegrationModes().get(0).getConfigurations().get(0).getConfigId());
        // Mobile is still listed, unselected, although nothing was stored for it.
        assertFalse(read.get(1).getSelected());
        console.close();
    }

    @Test
    public void operatorConfigurations() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");

        // the operator's end points that serve a mode, by name; WALLET (XT1) with its end points and fund types
        List<?> configs = (List<?>) console.invoke("channelModeService", "getOperatorModeConfigs", "OPR1");
        // Only end points that serve a mode are listed, in name order, which gives WALLET before
        // WALLET2 and two entries in all.
        ConfigurationMode wallet = (ConfigurationMode) configs.get(0);
        assertEquals(2, configs.size());
        assertEquals("WALLET:XT1:18081", wallet.getConfigName() + ":" + wallet.getIntegrationCode() + ":" + wallet.getPort());
        assertEquals("WALLET2:XT2", ((ConfigurationMode) configs.get(1)).getConfigName() + ":" + ((ConfigurationMode) configs.get(1)).getIntegrationCode());
        // The arguments are the operator code, the config id and the integration code.
        ConfigurationMode details = (ConfigurationMode) console.invoke("channelModeService", "getOperConfigDetails", "OPR1", 1, "XT1");
        assertEquals("WALLET", details.getEndPointName());
        assertEquals(3, details.getEndPointList().size());
        // The fund types are joined as id:name pairs into one string, so a single assertion checks
        // both entries and their order.
        assertEquals("1:Cash,2:Bonus", details.getFundTypeList().get(0).getId() + ":" + details.getFundTypeList().get(0).getOperatorFundTypeName()
                + "," + details.getFundTypeList().get(1).getId() + ":" + details.getFundTypeList().get(1).getOperatorFundTypeName());
        assertEquals(Arrays.asList("XT1", "XT2"), console.invoke("channelModeService", "getModeList"));
        console.close();
    }

    @Test
    public void globalProxiesAndHashtag() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");

        // a trusted proxy of no operator added (a new one has no id yet), renamed, removed
        TrustedProxyServerTO gateway = proxy("Gateway", "10.8.0.1");
        // The same update call adds here and renames below. What differs is the object passed: a
        // fresh one now, and the one read back (carrying its id) for the rename.
        assertTrue(((ResponseTO) console.invoke("globalSettingsService", "updateGlobalProxy", gateway)).isSuccess());
        List<?> proxies = (List<?>) console.invoke("globalSettingsService", "getGlobalProxies");
        assertEquals(1, proxies.size());
        // The object read back replaces the local one, so the rename is sent with the stored id.
        gateway = (TrustedProxyServerTO) proxies.get(0);
        assertEquals("Gateway:10.8.0.1", gateway.getServerName() + ":" + gateway.getServerIpAddress());
        gateway.setServerName("Gateway 2");
        assertTrue(((ResponseTO) console.invoke("globalSettingsService", "updateGlobalProxy", gateway)).isSuccess());
        // Exactly one row with no operator, holding the new name and the old address, so the
        // rename changed the proxy instead of adding a second one.
        assertEquals(Arrays.asList("Gateway 2:10.8.0.1"), query("SELECT proxy_name || ':' || ip_address FROM proxy_server WHERE operator_code IS NULL"));
        assertTrue(((ResponseTO) console.invoke("globalSettingsService", "removeGlobalProxies",
                new ArrayList<TrustedProxyServerTO>(Arrays.asList(gateway)))).isSuccess());
        assertEquals(0, ((List<?>) console.invoke("globalSettingsService", "getGlobalProxies")).size());

        // a new system hashtag generated and read back
        assertTrue(((ResponseTO) console.invoke("globalSettingsService", "generateHashtag")).isSuccess());
        HashtagTO hashtag = (HashtagTO) console.invoke("globalSettingsService", "getHashtag");
        // Only the length of the generated value is checked. The query then expects it to be the
        // single row of system_setting.
        assertEquals(36, hashtag.getHashtag().length());
        assertEquals(Arrays.asList(hashtag.getHashtag()), query("SELECT hashtag FROM system_setting"));
        console.close();
    }

    /** A console of a skin's console tool as the console sends it. */
    private static ConsoleTool console(String skinCode, int referenceId, String location, int height)
    {
        ConsoleTool console = new ConsoleTool();
        console.setSkinCode(skinCode);
        // Every console built here belongs to presentation id 1800 (Internet standard) with HTML,
        // version 2 and width 800. Callers vary only the skin, reference id, location and height.
        console.setSkinChannelPresId(1800);
        console.setTechCode("HTML");
        console.setConsoleVersion(2);
        console.setEnabledInd(true);
        console.setConsoleType("default");
        // The tests pass 500, the seeded console's reference id, to change that console, and 0 for
        // a console to add.
        console.setReferenceId(referenceId);
        console.setLocation(location);
        console.setWidth(800);
        console.setHeight(height);
        return console;
    }

    /**
     * The console tool of a skin's Internet standard presentation: its preview link, its consoles
     * (the seeded one of version 2), one changed and one added, then the added one removed.
     */
    @Test
    public void consoleTool() throws Exception
    {
        AdminConsole console = new AdminConsole();
        // the RGS web service of this web application, whose cache of the skin's consoles a save flushes
        com.mitatia.framework.util.Config.addSectionNode(com.mitatia.rgs.util.wsclient.RGSFacade.kRgswsDetails,
                com.mitatia.framework.data.node.TreeBuilder.build(com.mitatia.framework.data.text.xml.XMLToDataNode.getStandardInstance()
                        .parse("<rgsWebServiceDetails><wsdlURL>" + com.mitatia.rgs.test.WebAppServer.url("/RGSWebService")
                                + "</wsdlURL><wsuser>ws-admin</wsuser><wspassword>ws-admin</wspassword></rgsWebServiceDetails>")));
        console.login("admin", "admin123");
        // The preview link comes as three parts: scheme, host with port, and path.
        assertEquals(Arrays.asList("http://", "127.0.0.1:8080", "/init.do"),
                Arrays.asList((Object[]) console.invoke("consoleToolService", "getPreviewToolLink")));
        // The arguments are the skin, the presentation id and the console version.
        List<?> consoles = (List<?>) console.invoke("consoleToolService", "getAllConsoleToolProperties", "SKN1", 1800, 2);
        assertEquals(1, consoles.size());
        ConsoleTool seeded = (ConsoleTool) consoles.get(0);
        assertEquals("500:bottom:60:HTML:default", seeded.getReferenceId() + ":" + seeded.getLocation() + ":"
                + seeded.getHeight() + ":" + seeded.getTechCode() + ":" + seeded.getConsoleType());
        assertTrue(seeded.isCurrentInd());

        console.invoke("consoleToolService", "saveConsoleToolProperties",
                new ArrayList<ConsoleTool>(Arrays.asList(console("SKN1", 500, "bottom", 80), console("SKN1", 0, "top", 40))));
        assertEquals(Arrays.asList("bottom:80", "top:40"), query("SELECT console_position_flg || ':' || console_height_pixels"
                + " FROM console WHERE skin_code = 'SKN1' AND channel_code = 'INT' AND pres_type_code = 'STD' ORDER BY console_id"));
        consoles = (List<?>) console.invoke("consoleToolService", "getAllConsoleToolProperties", "SKN1", 1800, 2);
        // Index 1 is the added console, since the read keeps the same order as the table.
        ConsoleTool added = (ConsoleTool) consoles.get(1);
        assertEquals("top", added.getLocation());
        // Removal is a flag on a console that has already been saved. The list sent back still
        // includes the first console unchanged.
        added.setRemoveInd(true);
        console.invoke("consoleToolService", "saveConsoleToolProperties",
                new ArrayList<ConsoleTool>(Arrays.asList((ConsoleTool) consoles.get(0), added)));
        assertEquals(1, ((List<?>) console.invoke("consoleToolService", "getAllConsoleToolProperties", "SKN1", 1800, 2)).size());
        console.close();
    }

    /**
     * Calls that fail (a proxy name refused as a duplicate, a console save that the database
     * refuses) leave no transaction behind on the server's threads: the calls after them work as on
     * a fresh server, logins and the admin's password check included (a transaction left behind
     * holds the admin's row, so a login then waits on it: hence the time limit).
     */
    @Test(timeout = 60000)
    public void failedCallsLeaveNothingBehind() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        TrustedProxyServerTO relay = proxy("Relay", "10.8.0.9");
        // Relay is added once. Every later update with the same object, which has no id, is
        // refused as a duplicate name.
        assertTrue(((ResponseTO) console.invoke("globalSettingsService", "updateGlobalProxy", relay)).isSuccess());
        try
        {
            // Both kinds of failure are repeated five times, so they can land on more than one of
            // the server's threads.
            for (int i = 0; i < 5; i++)
            {
                assertEquals("error.proxy.name.already.inuse",
                        ((ResponseTO) console.invoke("globalSettingsService", "updateGlobalProxy", relay)).getErrorMessageKey());
                try
                {
                    // Skin NONE does not exist, so the database refuses the consoles, and the call
                    // throws instead of answering a ResponseTO.
                    console.invoke("consoleToolService", "saveConsoleToolProperties",
                            new ArrayList<ConsoleTool>(Arrays.asList(console("NONE", 0, "top", 40))));
                    // Reached only if the save returned normally.
                    fail("consoles saved for a skin that does not exist");
                }
                catch (ClientStatusException e)
                {
                    // refused: the reply's FlexException is one that the Java client cannot rebuild
                    assertTrue(e.getMessage(), e.getMessage().contains("FlexException"));
                }
            }
            // Fresh consoles, each with its own login, then check the admin's password and read
            // the operators. A row still held by a failed call's transaction would make one of
            // these wait until the time limit.
            for (int i = 0; i < 5; i++)
            {
                AdminConsole again = new AdminConsole();
                again.login("admin", "admin123");
                assertTrue(((BaseTO) again.invoke("jackpotService", "verifyUserPassword", "admin123")).isSuccess());
                assertEquals(1, ((List<?>) again.invoke("operatorService", "getOperators")).size());
                again.close();
            }
        }
        finally
        {
            // The finally removes every global proxy, Relay included, even when an assertion
            // failed, so a test that counts global proxies does not find it.
            console.invoke("globalSettingsService", "removeGlobalProxies", new ArrayList<Object>(
                    (List<?>) console.invoke("globalSettingsService", "getGlobalProxies")));
            console.close();
        }
    }

    @Test
    public void payoutConfig() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");

        // USD is the skin's currency (award cap and tiers of the skin), EUR is not allowed yet
        SkinWagerCurrency currencies = (SkinWagerCurrency) console.invoke("currencyService", "getSkinCurrencies", "SKN1");
        List<WagerCurrency> wager = currencies.getWagerCurrencies();
        assertEquals("USD", wager.get(0).getCurrencyCode());
        assertTrue(wager.get(0).isWagerAllowed());
        // Doubles are compared with a tolerance of 0.001.
        assertEquals(100000, wager.get(0).getAwardCapAmt(), 0.001);
        assertEquals(Arrays.asList(9999.0, 0.01, 0.25), wager.get(0).getDenomList());
        assertEquals("EUR", wager.get(1).getCurrencyCode());
        assertFalse(wager.get(1).isWagerAllowed());

        // large win thresholds set, EUR allowed with its default denomination
        wager.get(0).setLargeWinThreshold(5000);
        wager.get(1).setWagerAllowed(true);
        wager.get(1).setLargeWinThreshold(4000);
        wager.get(1).setDenomAmt(0.10);
        // The whole list is sent, USD included, so each save covers all of the skin's wager
        // currencies.
        console.invoke("currencyService", "saveSkinWagerCurrencies", "SKN1", new ArrayList<WagerCurrency>(wager));
        wager = ((SkinWagerCurrency) console.invoke("currencyService", "getSkinCurrencies", "SKN1")).getWagerCurrencies();
        assertEquals(5000, wager.get(0).getLargeWinThreshold(), 0.001);
        assertTrue(wager.get(1).isWagerAllowed());
        assertEquals(4000, wager.get(1).getLargeWinThreshold(), 0.001);
        assertEquals(0.10, wager.get(1).getDenomAmt(), 0.001);
        // The thresholds come back as text with one decimal. ORDER BY puts EUR before USD.
        assertEquals(Arrays.asList("EUR:4000.0", "USD:5000.0"), query("SELECT currency_code || ':' || lw_threshold_amt"
                + " FROM skin_currency WHERE skin_code = 'SKN1' ORDER BY currency_code"));

        // EUR no longer allowed
        wager.get(1).setWagerAllowed(false);
        // Clearing the flag and saving deletes EUR's skin_currency row, leaving USD alone.
        console.invoke("currencyService", "saveSkinWagerCurrencies", "SKN1", new ArrayList<WagerCurrency>(wager));
        assertEquals(Arrays.asList("USD"), query("SELECT currency_code FROM skin_currency WHERE skin_code = 'SKN1'"));
        console.close();
    }

    @Test
    public void currencyExchangeRates() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");
        CurrencySettings settings = (CurrencySettings) console.invoke("globalSettingsService", "getCurrencies");
        List<CurrencyTO> currencies = settings.getWagerCurrencies();
        assertEquals("USD", currencies.get(0).getCurrencyCode());
        assertEquals("EUR", currencies.get(1).getCurrencyCode());
        // The seeded EUR rate is 1.1, and USD is listed first.
        assertEquals(1.1, currencies.get(1).getCurrentExchangeRate(), 0.0001);

        // EUR's rate changes now, and a coming one is announced
        currencies.get(1).setCurrentExchangeRate(1.2);
        currencies.get(1).setFutureExchangeRate(1.25);
        // Timestamp.valueOf parses the text in the local time zone. Its milliseconds become the
        // Date of the announced rate.
        currencies.get(1).setFutureDate(new java.util.Date(java.sql.Timestamp.valueOf("2027-01-01 00:00:00").getTime()));
        // saveCurrencies answers a Boolean rather than a ResponseTO. The list is sent as a new
        // ArrayList of Object.
        assertEquals(Boolean.TRUE, console.invoke("globalSettingsService", "saveCurrencies",
                new ArrayList<Object>(currencies)));
        CurrencyTO eur = ((CurrencySettings) console.invoke("globalSettingsService", "getCurrencies"))
                .getWagerCurrencies().get(1);
        assertEquals(1.2, eur.getCurrentExchangeRate(), 0.0001);
        // Saving a new current rate keeps the old one as the previous rate, 1.1 here, while the
        // announced rate is stored alongside it.
        assertEquals(1.1, eur.getPrevExchangeRate(), 0.0001);
        assertEquals(1.25, eur.getFutureExchangeRate(), 0.0001);
        // the rate in force is the one play reads
        assertEquals(Arrays.asList("1.2"), query("SELECT exchange_rate FROM currency WHERE currency_code = 'EUR'"));
        console.close();
    }
}
