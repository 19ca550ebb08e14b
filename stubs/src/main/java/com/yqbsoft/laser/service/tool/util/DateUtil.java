/* Stand-in for the maker's laser library (not to be had): date formatting. */
package com.yqbsoft.laser.service.tool.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String parseDateTime(Date date) {
        return null == date ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
