/* Stand-in for the maker's laser library (not to be had): the distributed cache, Redis through Jedis. */
package com.yqbsoft.laser.service.esb.core.cache.dis;

import java.util.function.Function;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class DisUtil {
    private static JedisPool pool;

    public static synchronized void connect(String host, int port) {
        pool = new JedisPool(host, port);
    }

    public static synchronized <T> T call(Function<Jedis, T> command) {
        if (null == pool) {
            connect("localhost", 6379);
        }
        try (Jedis jedis = pool.getResource()) {
            return command.apply(jedis);
        }
    }

    public static String get(String key) {
        return call(jedis -> jedis.get(key));
    }
}
