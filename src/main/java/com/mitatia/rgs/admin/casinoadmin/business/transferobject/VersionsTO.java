/*
 * Holds one version as an id, an internal name and a display name, with plain getters and setters.
 * Only the id takes part in the ordering, so sorting a list of these orders by id alone.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * A web-service version of an integration mode. Versions sort by their id.
 */
public class VersionsTO extends TransferObject implements Comparable<VersionsTO>
{
    private int versionID;
    private String versionName;
    private String displayName;

    public int getVersionID()
    {
        return versionID;
    }

    public void setVersionID(int versionID)
    {
        this.versionID = versionID;
    }

    public String getVersionName()
    {
        return versionName;
    }

    public void setVersionName(String versionName)
    {
        this.versionName = versionName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * Orders by version id, ascending.
     */
    public int compareTo(VersionsTO other)
    {
        // Compares explicitly rather than subtracting the ids, so extreme values cannot overflow;
        // for example ids 2 and 5 give -1, and 5 and 5 give 0 even when the names differ. A null
        // argument throws NullPointerException.
        return versionID < other.versionID ? -1 : (versionID == other.versionID ? 0 : 1);
    }
}
