/* Stand-in for the maker's laser library (not to be had): map checks. */
package com.yqbsoft.laser.service.tool.util;

import java.util.Map;

public class MapUtil {
    public static boolean isEmpty(Map<?, ?> map) {
        return null == map || map.isEmpty();
    }
}
