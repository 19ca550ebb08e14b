/* Stand-in for the maker's laser library (not to be had): the distributed cache, Redis through Jedis. */
package com.yqbsoft.laser.service.suppercore.cache.dis;

import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;

public class SupDisUtil {
    public static String getRemot(String key) {
        return DisUtil.get(key);
    }

    public static void set(String key, String value, int seconds) {
        DisUtil.call(jedis -> jedis.setex(key, seconds, value));
    }

    public static String getMap(String key, String field) {
        return DisUtil.call(jedis -> jedis.hget(key, field));
    }
}
