/*
 * Starts the Spring Boot application; when Spring builds this class as a bean, it connects DisUtil
 * once to the cache.host and cache.port configuration values.
 */
package cn.com.qj.bff;

import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/***
 * 启动类
 */
@SpringBootApplication
public class BffApplication {

    /**
     * A missing or non-numeric cache.port stops startup here, before main's run call returns.
     */
    public BffApplication(@Value("${cache.host}") String cacheHost, @Value("${cache.port}") int cachePort) {
        DisUtil.connect(cacheHost, cachePort);
    }

    public static void main(String[] args) {
        SpringApplication.run(BffApplication.class, args);
    }
}
