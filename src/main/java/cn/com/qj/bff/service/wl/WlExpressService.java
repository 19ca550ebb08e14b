/*
 * Sends remote calls for express records under "wl.express." api codes through the inherited
 * htmlIBaseService. Each method builds a PostParamMap for one api code and adds its arguments:
 * domains and maps through putParamToJson, ids and states through putParam. Writes and the cache
 * reload return an HtmlJsonReBean, lookups a WlExpressReDomain, and the page query a
 * SupQueryResult. No call depends on another.
 */
package cn.com.qj.bff.service.wl;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.wl.WlExpressDomain;
import cn.com.qj.bff.domain.wl.WlExpressReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WlExpressService extends SupperFacade {
    public HtmlJsonReBean saveExpress(WlExpressDomain wlExpressDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.saveExpress");
        pmap.putParamToJson("wlExpressDomain", wlExpressDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public WlExpressReDomain getExpress(Integer expressId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.getExpress");
        pmap.putParam("expressId", expressId);
        return htmlIBaseService.senReObject(pmap, WlExpressReDomain.class);
    }

    /**
     * The lookup criteria come as a map sent whole under "map", not as separate code arguments.
     */
    public WlExpressReDomain getExpressByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.getExpressByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, WlExpressReDomain.class);
    }

    public HtmlJsonReBean updateExpress(WlExpressDomain wlExpressDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.updateExpress");
        // The request matches updateExpressOld except for its api code.
        pmap.putParamToJson("wlExpressDomain", wlExpressDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /** 整条更新（查出的快递公司改后写回） */
    public HtmlJsonReBean updateExpressOld(WlExpressDomain wlExpressDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.updateExpressOld");
        pmap.putParamToJson("wlExpressDomain", wlExpressDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean updateExpressState(Integer expressId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.updateExpressState");
        pmap.putParam("expressId", expressId);
        // The new and old state values are sent under separate keys, with no comparison here.
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean deleteExpress(Integer expressId) {
        // Only the id goes out; whatever the api does with it is reported back in the
        // HtmlJsonReBean.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.deleteExpress");
        pmap.putParam("expressId", expressId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public SupQueryResult<WlExpressReDomain> queryExpressPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.queryExpressPage");
        // The map goes through untouched, so page and rows must already be set by the caller.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, WlExpressReDomain.class);
    }

    /** 刷新快递公司缓存 */
    public HtmlJsonReBean loadExpressCache() {
        // Only the api code is sent; there are no parameters.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.express.loadExpressCache");
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
