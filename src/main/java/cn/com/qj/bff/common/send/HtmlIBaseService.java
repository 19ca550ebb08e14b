/*
 * Sends calls to one HTTP endpoint, configured as esb.url, and turns the JSON answers into beans.
 * Every public method goes through the private send, which form-encodes the api code and
 * parameters, posts them, and returns the body or null; each public method then parses that body
 * in its own way. Failures never leave the public methods: they are logged with the api code and
 * method name and come back as null or as an error HtmlJsonReBean.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/***
 * ESB的客户端：以表单提交接口编码和参数，读取返回的JSON
 */
@Service
public class HtmlIBaseService {

    private static final Logger logger = LoggerFactory.getLogger(HtmlIBaseService.class);

    /**
     * One client per service instance, shared by all calls, so connections can be reused.
     */
    private final HttpClient httpClient = HttpClient.newHttpClient();

    @Value("${esb.url}")
    private String esbUrl;

    /**
     * Throws on any status other than 200; a blank body and the literal text null both come back
     * as null.
     */
    private String send(PostParamMap<String, Object> pmap) throws Exception {
        // apiCode always goes first; for example, apiCode um.user.save with the map {name: "a b",
        // memo: null} gives apiCode=um.user.save&name=a+b, because null values are skipped and
        // spaces encode as +.
        StringBuilder form = new StringBuilder("apiCode=").append(URLEncoder.encode(pmap.getApiCode(), StandardCharsets.UTF_8));
        for (Map.Entry<String, Object> entry : pmap.entrySet()) {
            if (null != entry.getValue()) {
                form.append('&').append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
            }
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(esbUrl))
                .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        // The body goes into the message so that the logged exception shows what the server
        // answered.
        if (response.statusCode() != 200) {
            throw new IllegalStateException(pmap.getApiCode() + " answered " + response.statusCode() + ": " + response.body());
        }
        String body = response.body();
        return StringUtils.isBlank(body) || "null".equals(body.trim()) ? null : body;
    }

    public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
        try {
            String json = send(pmap);
            if (null == json) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, pmap.getApiCode() + " no answer");
            }
            // A missing answer becomes an error bean rather than null, so callers of this method
            // get a bean in that case.
            return JsonUtil.buildNonDefaultBinder().getJsonToObject(json, HtmlJsonReBean.class);
        } catch (Exception e) {
            logger.error(pmap.getApiCode() + ".sendMesReBean", e);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, e.getMessage());
        }
    }

    public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        try {
            String json = send(pmap);
            return null == json ? null : JsonUtil.buildNonDefaultBinder().getJsonToObject(json, clazz);
        } catch (Exception e) {
            logger.error(pmap.getApiCode() + ".senReObject", e);
            return null;
        }
    }

    public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        try {
            String json = send(pmap);
            if (null == json) {
                return null;
            }
            // The raw SupQueryResult type gives the first parse no element type, so the list is
            // written back to JSON and read again as a list of clazz.
            SupQueryResult<T> result = JsonUtil.buildNonDefaultBinder().getJsonToObject(json, SupQueryResult.class);
            result.setList(JsonUtil.buildNonDefaultBinder().getJsonToList(JsonUtil.buildNonDefaultBinder().toJson(result.getList()), clazz));
            return result;
        } catch (Exception e) {
            logger.error(pmap.getApiCode() + ".sendReSupObject", e);
            return null;
        }
    }

    public <T> List<T> senReList(PostParamMap<String, Object> pmap, Class<T> clazz) {
        try {
            String json = send(pmap);
            return null == json ? null : JsonUtil.buildNonDefaultBinder().getJsonToList(json, clazz);
        } catch (Exception e) {
            logger.error(pmap.getApiCode() + ".senReList", e);
            return null;
        }
    }
}
