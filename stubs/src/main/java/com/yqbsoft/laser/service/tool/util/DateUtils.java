/* Stand-in for the maker's laser library (not to be had): date comparison. */
package com.yqbsoft.laser.service.tool.util;

import java.util.Date;

public class DateUtils {
    /** Above 0 when first is before second, 0 when equal, below 0 when after (as CardplistCon.cardreCharge reads it). */
    public static int compareDate(Date first, Date second) {
        return second.compareTo(first);
    }
}
