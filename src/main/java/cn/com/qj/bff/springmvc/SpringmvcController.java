/*
 * Serves as a base for controllers. It finds the signed-in UserSession from the "ticket" cookie
 * through a remote cache and builds request parameter maps that carry tenantCode and memberCode
 * taken from that session. Subclasses share the injected htmlIBaseService and a logger named after
 * the subclass.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.util.HtmlUtil;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/***
 * 控制器的基类
 */
public abstract class SpringmvcController {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    protected HtmlIBaseService htmlIBaseService;

    /**
     * Each subclass must supply this; no method here calls it.
     */
    protected abstract String getContext();

    /**
     * 登录用户：cookie ticket 对应缓存中的会话
     */
    protected UserSession getUserSession(HttpServletRequest request) {
        String ticket = null;
        if (null != request.getCookies()) {
            // There is no break, so when several ticket cookies are present the last one wins.
            for (Cookie cookie : request.getCookies()) {
                if ("ticket".equals(cookie.getName())) {
                    ticket = cookie.getValue();
                }
            }
        }
        if (StringUtils.isBlank(ticket)) {
            return null;
        }
        // Each call makes one remote lookup; a blank entry gives null, as does a missing ticket.
        String json = SupDisUtil.getRemot(ticket);
        return StringUtils.isBlank(json) ? null : JsonUtil.buildNonDefaultBinder().getJsonToObject(json, UserSession.class);
    }

    protected String getTenantCode(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        return null == userSession ? null : userSession.getTenantCode();
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
        // This is put after the request is copied, so a client-sent tenantCode is replaced by the
        // session's value, or by null without a session.
        param.put("tenantCode", getTenantCode(request));
        return param;
    }

    protected Map<String, Object> assemMapMemberParam(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        UserSession userSession = getUserSession(request);
        if (null != userSession) {
            // The session is looked up a second time here, since assemMapParam already did so
            // once.
            param.put("memberCode", userSession.getUserPcode());
        }
        return param;
    }

    /**
     * keys以逗号分隔，与values一一对应
     */
    protected Map<String, Object> getQueryMapParam(String keys, Object... values) {
        Map<String, Object> param = new HashMap<String, Object>();
        String[] keyArr = keys.split(",");
        for (int i = 0; i < keyArr.length; i++) {
            // For example, keys "a,b,c" with values 1 and 2 give a=1, b=2 and c=null; values
            // beyond the key count are dropped.
            param.put(keyArr[i], i < values.length ? values[i] : null);
        }
        return param;
    }

    protected void makeDefPage(Map<String, Object> param) {
        if (null == param) {
            return;
        }
        // putIfAbsent also replaces a key whose value is null, so page 1 and rows 10 fill that
        // case too.
        param.putIfAbsent("page", 1);
        param.putIfAbsent("rows", 10);
    }

    /**
     * 渠道：channelCode,channelName
     */
    protected String getChannel(HttpServletRequest request) {
        String channelCode = request.getParameter("channelCode");
        // For example, channelCode "c1" with no channelName gives "c1,null".
        return StringUtils.isBlank(channelCode) ? null : channelCode + "," + request.getParameter("channelName");
    }

    protected String getOauthEnvCode(HttpServletRequest request) {
        return request.getParameter("oauthEnvCode");
    }

    /**
     * 防重复点击：expire秒内同一key第二次返回true（取标记与设标记为一步，同时到达的两次也只放过一次）
     */
    protected boolean verifyRepeatedClicks(String key, int expire) {
        // setIfAbsent is true only for the first caller in the window, so negating it lets that
        // click through.
        return !SupDisUtil.setIfAbsent(key, "true", expire);
    }
}
