/* Stand-in for the maker's laser library (not to be had): collection checks. */
package com.yqbsoft.laser.service.tool.util;

import java.util.Collection;

public class ListUtil {
    public static boolean isEmpty(Collection<?> list) {
        return null == list || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
