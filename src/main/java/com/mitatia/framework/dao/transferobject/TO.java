/*
 * A serializable bean of five date properties that BeanUtils and PropertyUtils reach by their bean
 * names (date, startDate, endDate, createDate, updateDate). These names are both the statement
 * parameters and the column names that fill them, and subclasses add their own fields.
 */
package com.mitatia.framework.dao.transferobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the transfer objects that TODao fills from statement rows and hands to statements: the
 * dates that most of them carry.
 */
public class TO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable for as long as it stays unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Date mDate;
    private Date mStartDate;
    private Date mEndDate;
    private Date mCreateDate;
    private Date mUpdateDate;

    /**
     * @param aValue a value for a statement parameter
     * @return null for a null, empty or blank value, which the statement stores as SQL NULL;
     *         else the value
     */
    public static String toSQLNull(String aValue) {
        // Example: "  " gives null, while " a " is returned as it is, untrimmed.
        return (aValue == null || aValue.trim().length() == 0) ? null : aValue;
    }

    public Date getDate() {
        return mDate;
    }

    /**
     * Stores the caller's Date reference itself, so a later change to that Date shows up here too.
     */
    public void setDate(Date aDate) {
        mDate = aDate;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date aStartDate) {
        mStartDate = aStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date anEndDate) {
        mEndDate = anEndDate;
    }

    public Date getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(Date aCreateDate) {
        mCreateDate = aCreateDate;
    }

    public Date getUpdateDate() {
        return mUpdateDate;
    }

    public void setUpdateDate(Date anUpdateDate) {
        mUpdateDate = anUpdateDate;
    }
}
