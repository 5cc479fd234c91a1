package com.mitatia.rgs.common.util;

import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;

/**
 * Looks beans up in the Spring application context: another name of the admin's
 * {@link ServiceLookup}, whose static getBean it inherits.
 */
public class RGSSpringApplicationContext extends ServiceLookup
{
}
