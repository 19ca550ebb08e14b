/*
 * Reads and records logistics traces through the inherited htmlIBaseService. getTraceByCode
 * forwards its criteria map under "map" and reads a WlTraceReDomain. insertTrace sends a
 * WlTraceDomain whole and returns an HtmlJsonReBean.
 */
package cn.com.qj.bff.service.wl;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.wl.WlTraceDomain;
import cn.com.qj.bff.domain.wl.WlTraceReDomain;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WlTraceService extends SupperFacade {
    /** 物流流水：按快递代码和运单号 */
    public WlTraceReDomain getTraceByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.trace.getTraceByCode");
        // The criteria are whatever keys the caller puts in the map; nothing is added or checked
        // here.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, WlTraceReDomain.class);
    }

    /** 记录物流流水 */
    public HtmlJsonReBean insertTrace(WlTraceDomain wlTraceDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.trace.insertTrace");
        // The domain goes under "wlTraceDomain" through putParamToJson.
        pmap.putParamToJson("wlTraceDomain", wlTraceDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
