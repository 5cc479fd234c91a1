/*
 * Abstract seed-data base that adds the configuration interface to the parent seed class and
 * declares no members of its own.
 */
package com.mitatia.rgs.util.manager.configuration;

import com.mitatia.rgs.util.manager.RGSSeedData;

public abstract class ConfigurationAwareRGSSeedData extends RGSSeedData implements IConfigurationAwareSeedData {
}
