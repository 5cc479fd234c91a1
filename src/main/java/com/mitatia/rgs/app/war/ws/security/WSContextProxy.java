package com.mitatia.rgs.app.war.ws.security;

import javax.xml.ws.WebServiceContext;

public class WSContextProxy {
    /**
     * Each thread sees only the context set on it; get returns null on a thread where nothing was
     * set or after unset.
     */
    private static ThreadLocal<WebServiceContext> wsContext = new ThreadLocal<WebServiceContext>();

    /**
     * This method is used to get webserviceContext
     * @return webServiceContext
     */
    public static  WebServiceContext getWebServiceContext(){
        return wsContext.get();
    }
    
    /**
     * This method is used to set webServiceContext
     * @param pWebServiceContext
     */
    public static void setWebServiceContext(WebServiceContext pWebServiceContext){
         wsContext.set(pWebServiceContext);
    }
    
    /**
     * This method is used to unset webServiceContext
     * 
     */
    public static void unsetWebServiceContext(){
        wsContext.remove();
    }
    

}
