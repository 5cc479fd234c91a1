package com.mitatia.rgs.common.admin.business.dao;

import com.mitatia.framework.util.StringUtils;

import org.springframework.ldap.core.DistinguishedName;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.core.support.BaseLdapPathAware;

/**
 * base class for ldap dao classes
 */
public class ALdapDAO implements BaseLdapPathAware
{
    protected LdapTemplate ldapTemplate;
    protected DistinguishedName basePath;
    protected String domain;

    public void setLdapTemplate(LdapTemplate ldapTemplate)
    {
        this.ldapTemplate = ldapTemplate;
    }

    /**
     * Called with the base DN. The domain is recomputed on every call.
     */
    public void setBaseLdapPath(DistinguishedName dn)
    {
        this.basePath = dn;
        setLdapDomain();
    }

    /**
     * Parse out the domain name from the base DN given into spring.
     */
    private void setLdapDomain()
    {
        // initialize to empty string
        this.domain = "";

        // get the compact string version of the DN
        String cName = basePath.toCompactString();

        // Example: "dc=qa,dc=corp,dc=example" gives "qa.corp.example". An empty DN leaves the
        // domain "". Each comma-separated part must contain "=", or pair[1] throws
        // ArrayIndexOutOfBoundsException. The attribute names are not checked.
        if (!StringUtils.isNullOrEmpty(cName))
        {
            // this is comma deliminated ie: dc=qa,dc=corp,dc=example or dc=dev,dc=corp,dc=example
            String [] names = cName.split(",");

            for (String name: names)
            {
                // split the pair
                String [] pair = name.split("=");

                // the domain name is the right hand side of the pair (ie: qa, corp, example)
                this.domain += pair[1] + ".";
            }

            // trim off the trailing period
            this.domain = this.domain.substring(0, this.domain.length() - 1);
        }
    }
}
