package cn.com.qj.bff;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;

import esb.EsbServer;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.servlet.Filter;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** The started program with the ESB stand-in in this JVM and Redis on its usual port. */
@SpringBootTest
@AutoConfigureMockMvc
@Import(BffTestBase.ServedRequests.class)
public abstract class BffTestBase {

    /** As in Tomcat, which recycles a request once it is answered: a thread that outlives the request finds no cookies. */
    @TestConfiguration
    static class ServedRequests {
        @Bean
        Filter servedRequests() {
            return (request, response, chain) -> {
                // The serving thread is captured before the chain runs, so the wrapper compares
                // against it and not against whichever thread asks later.
                Thread server = Thread.currentThread();
                chain.doFilter(new HttpServletRequestWrapper((HttpServletRequest) request) {
                    @Override
                    public Cookie[] getCookies() {
                        // Off the serving thread getCookies answers null, so
                        // SpringmvcController.getUserSession finds no ticket there and returns
                        // null.
                        return Thread.currentThread() == server ? super.getCookies() : null;
                    }
                }, response);
            };
        }
    }

    private static HttpServer esb;

    protected final ObjectMapper json = new ObjectMapper();

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected HtmlIBaseService htmlIBaseService;

    @DynamicPropertySource
    static synchronized void esbUrl(DynamicPropertyRegistry registry) throws Exception {
        if (null == esb) {
            // Port 0 lets the system pick a free port, which is read back below.
            esb = EsbServer.start(0);
        }
        registry.add("esb.url", () -> "http://localhost:" + esb.getAddress().getPort() + "/esb");
    }

    /** Signs a user in, alone in a tenant of its own, and answers the ticket cookie. */
    protected Cookie signIn() {
        // A fresh random tenant per call keeps tests from seeing each other's data. The same
        // string serves as ticket, cache key and tenantCode.
        String tenant = UUID.randomUUID().toString();
        // userPcode is "m-" plus the tenant, which assemMapMemberParam copies into memberCode.
        String session = "{\"userCode\":\"u-" + tenant + "\",\"userPcode\":\"m-" + tenant
                + "\",\"userName\":\"Ann\",\"userPhone\":\"13800000000\",\"tenantCode\":\"" + tenant + "\"}";
        // The session is stored with no expiry under the ticket value, which is the key
        // getUserSession looks up.
        DisUtil.call(jedis -> jedis.set(tenant, session));
        return new Cookie("ticket", tenant);
    }

    protected String tenantOf(Cookie ticket) {
        // This holds only because signIn uses the tenant as the ticket value.
        return ticket.getValue();
    }

    /** Posts the parameters (name, value, ...) and answers the JSON the controller wrote (UTF-8), or null. */
    protected JsonNode call(String url, Cookie ticket, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(url);
        if (null != ticket) {
            request.cookie(ticket);
        }
        // Parameters come in name/value pairs, so an odd count throws on the last name.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        // The body is decoded as UTF-8 explicitly; otherwise the response's default encoding would
        // be used for the text the controller wrote.
        String body = mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // An empty body answers null rather than failing to parse.
        return body.isEmpty() ? null : json.readTree(body);
    }

    /** Saves a domain (JSON) straight into the ESB, as the platform's other parts would, and answers its code. */
    protected String seed(String apiCode, String name, String json) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
        // This uses putParam rather than putParamToJson because the value is already JSON text.
        pmap.putParam(name, json);
        HtmlJsonReBean bean = htmlIBaseService.sendMesReBean(pmap);
        // apiCode is the failure message, so a failing test names the seed that broke.
        assertTrue(bean.isSuccess(), apiCode);
        // String.valueOf turns a null dataObj into the text "null" instead of throwing.
        return String.valueOf(bean.getDataObj());
    }
}
