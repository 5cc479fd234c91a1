/*
 * Abstract seed-data base that adds the chain-type contract on top of the configuration-aware base
 * and declares no members.
 */
package com.mitatia.rgs.util.manager.flow;

import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSSeedData;

public abstract class FlowAwareRGSSeedData extends ConfigurationAwareRGSSeedData implements IFlowAwareSeedData {
}
