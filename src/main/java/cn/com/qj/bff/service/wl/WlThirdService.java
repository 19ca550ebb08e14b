/*
 * Asks the api "wl.third.orderKdniao" for a trace. The express code, waybill number and tenant
 * code are sent through the inherited htmlIBaseService, and the reply is read as a
 * WlTraceReDomain.
 */
package cn.com.qj.bff.service.wl;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.wl.WlTraceReDomain;

import org.springframework.stereotype.Repository;

@Repository
public class WlThirdService extends SupperFacade {
    /** 通过快递鸟查询物流信息 */
    public WlTraceReDomain orderKdniao(String expressCode, String expressNo, String tenantCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("wl.third.orderKdniao");
        pmap.putParam("expressCode", expressCode);
        pmap.putParam("expressNo", expressNo);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, WlTraceReDomain.class);
    }
}
