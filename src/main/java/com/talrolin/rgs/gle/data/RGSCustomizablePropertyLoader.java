package com.talrolin.rgs.gle.data;

import com.talrolin.gle.game.data.loader.ICustomizablePropertyLoader;
import com.talrolin.rgs.util.RGSConfiguration;

/**
 * The RGSCustomizablePropertyLoader implements the ICustomizablePropertyLoader interface.
 */

public class RGSCustomizablePropertyLoader implements ICustomizablePropertyLoader {
    
    /**
     * Returns the value of the specified key.
     * 
     * @param key
     *            property key.
     * @return requested property value
     */

    public String getProperty(String key) {
        // Each lookup goes to the shared RGSConfiguration instance. Nothing is cached here, so a
        // value changed in that configuration is seen on the next call.
        return (RGSConfiguration.getInstance().getProperty(key));
    }
}
