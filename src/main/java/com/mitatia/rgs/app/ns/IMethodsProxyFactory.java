package com.mitatia.rgs.app.ns;

/**
 * Factory to get the web service proxy name to be put in the context.
 */
public interface IMethodsProxyFactory
{
    /**
     * This method is used to provide name of the web service proxy method to be put in the context.
     * 
     * @param serviceInfo - Service info
     * 
     * @return Name of the service proxy method to be used for NS endpoints.
     */
    public String getProxyName(NSServiceInfo serviceInfo);
    
}
