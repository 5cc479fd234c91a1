/*
 * Returns fresh, empty ForceLocaleODEData and IData beans so JAXB knows both types of the package.
 */
package com.talrolin.rgs.gle.common.xml.forcelocaleode;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the localised scenario beans, as JAXB finds it for the package.
 */
@XmlRegistry
public class ObjectFactory {

    public ForceLocaleODEData createForceLocaleODEData() {
        return new ForceLocaleODEData();
    }

    public IData createIData() {
        return new IData();
    }
}
