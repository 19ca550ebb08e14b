/* Stand-in for the maker's laser library (not to be had): date comparison. */
package com.yqbsoft.laser.service.tool.util;

import java.util.Date;

public class DateUtils {
    /** Below 0 when first is before second, 0 when equal, above 0 when after. */
    public static int compareDate(Date first, Date second) {
        return first.compareTo(second);
    }
}
