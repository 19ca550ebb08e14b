/* Stand-in for the maker's laser library (not to be had): string checks. */
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return null == str || str.isEmpty();
    }

    public static boolean isBlank(String str) {
        return null == str || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /** A missing value (null, or blank text) */
    public static boolean isBlank(Object obj) {
        return null == obj || isBlank(String.valueOf(obj));
    }
}
