/*
 * Flattens request parameter maps into single values.
 */
package cn.com.qj.bff.core.util;

import java.util.HashMap;
import java.util.Map;

public class HtmlUtil {

    /**
     * 请求参数转为Map，每个参数取第一个值
     */
    public static Map<String, Object> tranMap(Map<String, String[]> parameterMap) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (null == parameterMap) {
            return map;
        }
        for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
            String[] values = entry.getValue();
            // Takes the first value of each parameter; for example, {a: [1, 2], b: []} becomes {a:
            // 1, b: null}, keeping every key.
            map.put(entry.getKey(), null == values || values.length == 0 ? null : values[0]);
        }
        return map;
    }
}
