/*
 * Forwards user-gift relation calls to three gt.gtGiftUserrel routes: a batch save, a page query
 * and a goods count. Each method builds a PostParamMap for its route, adds its arguments and sends
 * it through the inherited htmlIBaseService.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftUserrelDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserrelReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 用户礼品商品关联
 */
@Repository
public class GtGiftUserrelService extends SupperFacade {
    /**
     * 批量保存用户礼品商品关联
     */
    public HtmlJsonReBean saveGiftUserrelBatch(List<GtGiftUserrelDomain> gtGiftUserrelDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUserrel.saveGiftUserrelBatch");
        // The whole list goes as one parameter in a single request, so the batch is sent in one
        // call rather than one call per element.
        pmap.putParamToJson("gtGiftUserrelDomainList", gtGiftUserrelDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询用户礼品商品关联分页列表
     */
    public SupQueryResult<GtGiftUserrelReDomain> queryGiftUserrelPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUserrel.queryGiftUserrelPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, GtGiftUserrelReDomain.class);
    }

    /**
     * 统计发放批次的商品数量
     */
    public HtmlJsonReBean countGoodsByGiftCode(String giftSendCode, String tenantCode, String memberCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUserrel.countGoodsByGiftCode");
        // The three strings are added one by one with putParam, rather than as a map with
        // putParamToJson. The count comes back inside the HtmlJsonReBean.
        pmap.putParam("giftSendCode", giftSendCode);
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("memberCode", memberCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
