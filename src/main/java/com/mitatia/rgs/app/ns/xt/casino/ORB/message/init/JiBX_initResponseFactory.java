package com.mitatia.rgs.app.ns.xt.casino.ORB.message.init;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Binding factory of the initResponse binding: maps InitResponse to the GameResponse
 * element (no namespace), read and written by the JiBX_*_access classes. The JiBX runtime finds it
 * through the JiBX_bindingList of the bound class and calls getInstance().
 */
public class JiBX_initResponseFactory extends BindingFactoryBase implements IBindingFactory
{
    private static IBindingFactory m_inst;

    private JiBX_initResponseFactory() {
        super("initResponse", 0, 0, getClassList(),
            "com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse",
            "com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_initResponseInitResponse_access",
            "com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_initResponseInitResponse_access",
            new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" },
            new String[] { "", "xml", "xsi" },
            "GameResponse", "\u0001", null, "", "", "", "", "", new String[0]);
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
            m_inst = new JiBX_initResponseFactory();
        }
        return m_inst;
    }

    private static String getClassList() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_initResponseInitResponse_access|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestMungeAdapter|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse";
    }
}
