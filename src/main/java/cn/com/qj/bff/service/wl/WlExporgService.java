/*
 * Sends remote calls for two record kinds through the inherited htmlIBaseService: records under
 * "wl.exporg." api codes and records under "wl.exporgExp." api codes. Each method packs its
 * arguments into a new PostParamMap named by one api code. Domains and filter maps go in through
 * putParamToJson and plain values through putParam. Writes, the cache reload and the express-info
 * queries return an HtmlJsonReBean, lookups return a typed domain, and page queries return a
 * SupQueryResult. No state is held between calls.
 */
package cn.com.qj.bff.service.wl;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.wl.WlExporgDomain;
import cn.com.qj.bff.domain.wl.WlExporgExpDomain;
import cn.com.qj.bff.domain.wl.WlExporgExpReDomain;
import cn.com.qj.bff.domain.wl.WlExporgReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WlExporgService extends SupperFacade {
    public HtmlJsonReBean saveExporg(WlExporgDomain wlExporgDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.saveExporg");
        // The domain is sent whole under "wlExporgDomain"; updateExporg uses the same key.
        pmap.putParamToJson("wlExporgDomain", wlExporgDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public WlExporgReDomain getExporg(Integer exporgId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.getExporg");
        pmap.putParam("exporgId", exporgId);
        return htmlIBaseService.senReObject(pmap, WlExporgReDomain.class);
    }

    public HtmlJsonReBean updateExporg(WlExporgDomain wlExporgDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.updateExporg");
        pmap.putParamToJson("wlExporgDomain", wlExporgDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Both the wanted state and the previous state are sent; this method checks neither.
     */
    public HtmlJsonReBean updateExporgState(Integer exporgId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.updateExporgState");
        pmap.putParam("exporgId", exporgId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Only the id is sent, and the result comes back as an HtmlJsonReBean like the other writes.
     */
    public HtmlJsonReBean deleteExporg(Integer exporgId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.deleteExporg");
        pmap.putParam("exporgId", exporgId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public SupQueryResult<WlExporgReDomain> queryExporgPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.queryExporgPage");
        // The filter map is forwarded unchanged under "map"; paging values must come from the
        // caller.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, WlExporgReDomain.class);
    }

    /** 刷新物流接口缓存 */
    public HtmlJsonReBean loadExporg() {
        // The request carries only the api code and no parameters.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.loadExporg");
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /** 查询物流信息 */
    public HtmlJsonReBean queryExpInfo(String expressType, String expressNo, String tenantCode) {
        // The reply is not mapped to a domain type, so callers read it from the HtmlJsonReBean.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.queryExpInfo");
        pmap.putParam("expressType", expressType);
        pmap.putParam("expressNo", expressNo);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /** 查询物流信息（带收件人手机） */
    public HtmlJsonReBean queryExpInfoByPhone(String expressType, String expressNo, String tenantCode, String phone) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporg.queryExpInfoByPhone");
        pmap.putParam("expressType", expressType);
        pmap.putParam("expressNo", expressNo);
        pmap.putParam("tenantCode", tenantCode);
        // This is the same request as queryExpInfo with one more key, "phone"; the phone is sent
        // as given.
        pmap.putParam("phone", phone);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean saveExporgExp(WlExporgExpDomain wlExporgExpDomain) {
        // The api group changes to "wl.exporgExp." from here on, even though the calls stay in
        // this class.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporgExp.saveExporgExp");
        pmap.putParamToJson("wlExporgExpDomain", wlExporgExpDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean updateExporgExp(WlExporgExpDomain wlExporgExpDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporgExp.updateExporgExp");
        pmap.putParamToJson("wlExporgExpDomain", wlExporgExpDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public WlExporgExpReDomain getExporgExpByCode(String tenantCode, String expressCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporgExp.getExporgExpByCode");
        pmap.putParam("tenantCode", tenantCode);
        // The lookup is keyed by tenantCode together with expressCode, and both are sent without
        // checks.
        pmap.putParam("expressCode", expressCode);
        return htmlIBaseService.senReObject(pmap, WlExporgExpReDomain.class);
    }

    public SupQueryResult<WlExporgExpReDomain> queryExporgExpPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.exporgExp.queryExporgExpPage");
        // The page reply is read as WlExporgExpReDomain, not as the WlExporgReDomain used by
        // queryExporgPage.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, WlExporgExpReDomain.class);
    }
}
