/*
 * A java.sql.Date whose toString formats the value with a per-instance pattern, "yyyy-MM-dd"
 * unless the two-argument constructor supplies one.
 */
package com.mitatia.rgs.common.util;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class FormattedDate extends Date {

    public FormattedDate(long date) {
        super(date);
    }

    @Override
    public String toString() {
        SimpleDateFormat df = new SimpleDateFormat(mPattern);
        return df.format(this);
    }

    public int compareTo(Date o) {
        // A null argument returns -1, so this date orders before null.
        if(null == o)
           return -1;

        return super.compareTo(o);
    }

    public FormattedDate(long date, String pattern) {
        super(date);
        mPattern = pattern;
    }

    private String mPattern = "yyyy-MM-dd";
}
