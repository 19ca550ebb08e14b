/* Stand-in for the maker's laser library (not to be had): the distributed cache, Redis through Jedis. */
package com.yqbsoft.laser.service.suppercore.cache.dis;

import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;

import redis.clients.jedis.params.SetParams;

public class SupDisUtil {
    public static String getRemot(String key) {
        return DisUtil.get(key);
    }

    /** Sets the key for the seconds only where it is not set (one step: SET NX EX); answers whether it was set. */
    public static boolean setIfAbsent(String key, String value, int seconds) {
        return DisUtil.call(jedis -> "OK".equals(jedis.set(key, value, SetParams.setParams().nx().ex(seconds))));
    }

    public static String getMap(String key, String field) {
        return DisUtil.call(jedis -> jedis.hget(key, field));
    }
}
