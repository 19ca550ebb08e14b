/*
 * Sends remote calls for two freight record kinds, FreightExp and FreightExpall, all under
 * "wl.freightTem." api codes and through the inherited htmlIBaseService. Each method creates a
 * PostParamMap for one api code. Domains and maps go in through putParamToJson, and ids, states
 * and codes through putParam. Writes return an HtmlJsonReBean, single lookups a typed domain, page
 * queries a SupQueryResult, and the member lookup a List through senReList. Of the two kinds, only
 * FreightExpall has a delete call here.
 */
package cn.com.qj.bff.service.wl;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.wl.WlFreightExpDomain;
import cn.com.qj.bff.domain.wl.WlFreightExpReDomain;
import cn.com.qj.bff.domain.wl.WlFreightExpallDomain;
import cn.com.qj.bff.domain.wl.WlFreightExpallReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WlFreightTemService extends SupperFacade {
    public HtmlJsonReBean saveFreightExp(WlFreightExpDomain wlFreightExpDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.saveFreightExp");
        // The FreightExp domain is sent whole under "wlFreightExpDomain", the key that
        // updateFreightExp also uses.
        pmap.putParamToJson("wlFreightExpDomain", wlFreightExpDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public WlFreightExpReDomain getFreightExp(Integer freightExpId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.getFreightExp");
        // The id is sent under "freightExpId" with no null check.
        pmap.putParam("freightExpId", freightExpId);
        return htmlIBaseService.senReObject(pmap, WlFreightExpReDomain.class);
    }

    public HtmlJsonReBean updateFreightExp(WlFreightExpDomain wlFreightExpDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.updateFreightExp");
        pmap.putParamToJson("wlFreightExpDomain", wlFreightExpDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean updateFreightExpState(Integer freightExpId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.updateFreightExpState");
        pmap.putParam("freightExpId", freightExpId);
        pmap.putParam("dataState", dataState);
        // The target state and the prior state are both sent, and neither is validated here.
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public SupQueryResult<WlFreightExpReDomain> queryFreightExpPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.queryFreightExpPage");
        // The caller's map goes under "map" as it stands; no paging defaults are added.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, WlFreightExpReDomain.class);
    }

    public HtmlJsonReBean saveFreightExpall(WlFreightExpallDomain wlFreightExpallDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.saveFreightExpall");
        // The second record kind is sent under "wlFreightExpallDomain", a different key from the
        // FreightExp calls.
        pmap.putParamToJson("wlFreightExpallDomain", wlFreightExpallDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public WlFreightExpallReDomain getFreightExpall(Integer freightExpallId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.getFreightExpall");
        // The lookup is by "freightExpallId", and the reply is read as WlFreightExpallReDomain.
        pmap.putParam("freightExpallId", freightExpallId);
        return htmlIBaseService.senReObject(pmap, WlFreightExpallReDomain.class);
    }

    public HtmlJsonReBean updateFreightExpall(WlFreightExpallDomain wlFreightExpallDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.updateFreightExpall");
        pmap.putParamToJson("wlFreightExpallDomain", wlFreightExpallDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean updateFreightExpallState(Integer freightExpallId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.updateFreightExpallState");
        pmap.putParam("freightExpallId", freightExpallId);
        pmap.putParam("dataState", dataState);
        // The state change for FreightExpall follows the same three-key shape as the FreightExp
        // one.
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public SupQueryResult<WlFreightExpallReDomain> queryFreightExpallPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.queryFreightExpallPage");
        // The page reply is typed as WlFreightExpallReDomain.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, WlFreightExpallReDomain.class);
    }

    public HtmlJsonReBean deleteFreightExpall(Integer freightExpallId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.deleteFreightExpall");
        // Only the id is sent; there is no matching delete for FreightExp in this class.
        pmap.putParam("freightExpallId", freightExpallId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public WlFreightExpReDomain getFreightExpByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.getFreightExpByCode");
        // The lookup criteria travel as one map under "map", not as separate code arguments.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, WlFreightExpReDomain.class);
    }

    /** 商家的全部物流模板 */
    public List<WlFreightExpReDomain> getFreightExpByMemberCode(String memberCode, String tenantCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.freightTem.getFreightExpByMemberCode");
        pmap.putParam("memberCode", memberCode);
        pmap.putParam("tenantCode", tenantCode);
        // The reply is read as a List through senReList, the only list-returning call in this
        // class.
        return htmlIBaseService.senReList(pmap, WlFreightExpReDomain.class);
    }
}
