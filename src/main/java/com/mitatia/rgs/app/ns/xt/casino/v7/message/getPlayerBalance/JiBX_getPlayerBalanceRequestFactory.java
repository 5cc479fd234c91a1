package com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Binding factory of the getPlayerBalanceRequest binding: maps GetPlayerBalanceRequest to the GameRequest
 * element (no namespace), read and written by the JiBX_*_access classes. The JiBX runtime finds it
 * through the JiBX_bindingList of the bound class and calls getInstance().
 */
public class JiBX_getPlayerBalanceRequestFactory extends BindingFactoryBase implements IBindingFactory
{
    private static IBindingFactory m_inst;

    private JiBX_getPlayerBalanceRequestFactory() {
        super("getPlayerBalanceRequest", 0, 0, getClassList(),
            "com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest",
            "com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access4",
            "com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access4",
            new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" },
            new String[] { "", "xml", "xsi" },
            "GameRequest", "\u0001", null, "", "", "", "", "", new String[0]);
    }

    public int getCompilerVersion() {
        return IBindingFactory.CURRENT_VERSION_NUMBER;
    }

    public String getCompilerDistribution() {
        return IBindingFactory.CURRENT_VERSION_NAME;
    }

    public int getTypeIndex(String type) {
        return -1;
    }

    public static synchronized IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_getPlayerBalanceRequestFactory();
        }
        return m_inst;
    }

    private static String getClassList() {
        return "com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_getPlayerBalanceRequestGetPlayerBalanceRequest_access4|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestMungeAdapter|com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest";
    }
}
