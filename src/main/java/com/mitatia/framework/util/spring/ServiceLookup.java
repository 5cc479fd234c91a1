package com.mitatia.framework.util.spring;

/**
 * Looks beans up in the Spring application context; the framework's name for the admin's
 * {@link com.mitatia.rgs.admin.common.business.dao.ServiceLookup}, whose static getBean and
 * getService it inherits. One ServiceLookup bean in the context hands it the context.
 */
public class ServiceLookup extends com.mitatia.rgs.admin.common.business.dao.ServiceLookup
{
}
