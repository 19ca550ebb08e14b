/*
 * Facade for gift send records: each method wraps its arguments in a PostParamMap tagged with a
 * gt.gtGiftSend API code, sends it through the inherited htmlIBaseService, and returns the reply
 * as is. A record can be read by giftSendId or by the tenantCode and giftSendCode pair. Writes
 * yield an HtmlJsonReBean, reads a GtGiftSendReDomain, and the page query a SupQueryResult.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftSendDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 礼包发放
 */
@Repository
public class GtGiftSendService extends SupperFacade {
    /**
     * 保存礼包发放及其员工列表
     */
    public HtmlJsonReBean saveGiftSend(GtGiftSendDomain gtGiftSendDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSend.saveGiftSend");
        // The whole domain is serialised into a single JSON parameter, so everything it holds
        // travels in the same request.
        pmap.putParamToJson("gtGiftSendDomain", gtGiftSendDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过id获取礼包发放
     */
    public GtGiftSendReDomain getGiftSend(Integer giftSendId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSend.getGiftSend");
        pmap.putParam("giftSendId", giftSendId);
        return htmlIBaseService.senReObject(pmap, GtGiftSendReDomain.class);
    }

    /**
     * 通过编码获取礼包发放
     */
    public GtGiftSendReDomain getGiftSendByCode(String tenantCode, String giftSendCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSend.getGiftSendByCode");
        // Both parts of the code key are put as raw strings; a null or empty value is sent as
        // given.
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("giftSendCode", giftSendCode);
        return htmlIBaseService.senReObject(pmap, GtGiftSendReDomain.class);
    }

    /**
     * 更新礼包发放
     */
    public HtmlJsonReBean updateGiftSend(GtGiftSendDomain gtGiftSendDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSend.updateGiftSend");
        pmap.putParamToJson("gtGiftSendDomain", gtGiftSendDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 删除礼包发放
     */
    public HtmlJsonReBean deleteGiftSend(Integer giftSendId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSend.deleteGiftSend");
        // Deletion is by giftSendId only; this class offers no delete by code.
        pmap.putParam("giftSendId", giftSendId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改礼包发放状态
     */
    public HtmlJsonReBean updateGiftSendState(Integer giftSendId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSend.updateGiftSendState");
        // New and expected old state go as a pair: pass dataState 2 and oldDataState 1 to request
        // a move from 1 to 2.
        pmap.putParam("giftSendId", giftSendId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询礼包发放分页列表
     */
    public SupQueryResult<GtGiftSendReDomain> queryGiftSendPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSend.queryGiftSendPage");
        // Filters are serialised as one JSON value under the key map, and the reply is read as a
        // SupQueryResult of GtGiftSendReDomain.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, GtGiftSendReDomain.class);
    }
}
