/*
 * Request parameter map that also carries an API code, fixed in the constructor; each service here
 * fills one and passes it whole to htmlIBaseService.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;

/***
 * 带接口编码的ESB请求参数
 */
public class PostParamMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;

    private final String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getApiCode() {
        return apiCode;
    }

    public void putParam(K key, V value) {
        put(key, value);
    }

    @SuppressWarnings("unchecked")
    public void putParamToJson(K key, Object value) {
        // Stores the value's JSON form, not the object itself; the cast to V is unchecked, and
        // every service here uses V = Object.
        put(key, (V) JsonUtil.buildNormalBinder().toJson(value));
    }
}
