/*
 * Wraps the gift-send application records (礼品发送申请) as remote calls: each method fills a
 * PostParamMap keyed by a "gt.gtGiftSendapply.*" route code and sends it through the inherited
 * htmlIBaseService. Single reads map the reply to GtGiftSendapplyReDomain, the page query returns
 * a SupQueryResult, and all writes return an HtmlJsonReBean. The methods share no state and may be
 * called in any order. saveGiftSendapply is the only method that alters its argument before
 * sending, clearing two user fields on the caller's object. Records are addressed either by
 * numeric id or by tenantCode plus giftSendapplyCode.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftSendapplyDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendapplyReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Spring-managed bean; the htmlIBaseService it uses comes from SupperFacade and is not declared in
 * this class.
 */
@Repository
public class GtGiftSendapplyService extends SupperFacade {
    /**
     * 通过id查询礼品发送申请表信息
     * @param giftSendapplyId
     */
    public GtGiftSendapplyReDomain getGiftSendapply(Integer giftSendapplyId) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.getGiftSendapply");
        pmap.putParam("giftSendapplyId",giftSendapplyId);
        // Only the id is sent; the reply is deserialized into GtGiftSendapplyReDomain by
        // senReObject.
        return htmlIBaseService.senReObject(pmap, GtGiftSendapplyReDomain.class);
    }

    /**
     * 保存礼品发送申请表
     * @param gtGiftSendapplyDomain
     */
    public HtmlJsonReBean saveGiftSendapply(GtGiftSendapplyDomain gtGiftSendapplyDomain) {
        // Both user fields are set to null on the caller's own instance before it is serialized,
        // so those values are never sent on save and stay cleared on that object after the call
        // returns. The update and batch-save methods do not clear them.
        gtGiftSendapplyDomain.setUserAucode(null);
        gtGiftSendapplyDomain.setUserAuname(null);
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.saveGiftSendapply");
        pmap.putParamToJson("gtGiftSendapplyDomain",gtGiftSendapplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新礼品发送申请表
     * @param gtGiftSendapplyDomain
     */
    public HtmlJsonReBean updateGiftSendapply(GtGiftSendapplyDomain gtGiftSendapplyDomain) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.updateGiftSendapply");
        pmap.putParamToJson("gtGiftSendapplyDomain",gtGiftSendapplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过id删除礼品发送申请表
     * @param giftSendapplyId
     */
    public HtmlJsonReBean deleteGiftSendapply(Integer giftSendapplyId) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.deleteGiftSendapply");
        pmap.putParam("giftSendapplyId",giftSendapplyId);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    /**
     * 查询礼品发送申请表信息
     * @param map
     */
    public SupQueryResult<GtGiftSendapplyReDomain> queryGiftSendapplyPage(Map<String, Object> map) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.queryGiftSendapplyPage");
        pmap.putParamToJson("map",map);
        // The map is sent as a single JSON parameter holding the query conditions; the result is a
        // SupQueryResult page of GtGiftSendapplyReDomain.
        return htmlIBaseService.sendReSupObject(pmap, GtGiftSendapplyReDomain.class);
    }
    /**
     * 通过编码删除礼品发送申请表
     * @param tenantCode
     * @param giftSendapplyCode
     */
    public HtmlJsonReBean deleteGiftSendapplyByCode(String tenantCode, String giftSendapplyCode) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.deleteGiftSendapplyByCode");
        pmap.putParam("tenantCode",tenantCode);
        pmap.putParam("giftSendapplyCode",giftSendapplyCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    /**
     * 通过编码获取礼品发送申请表信息
     * @param tenantCode
     * @param giftSendapplyCode
     */
    public GtGiftSendapplyReDomain getGiftSendapplyByCode(String tenantCode, String giftSendapplyCode) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.getGiftSendapplyByCode");
        pmap.putParam("tenantCode",tenantCode);
        pmap.putParam("giftSendapplyCode",giftSendapplyCode);
        return htmlIBaseService.senReObject(pmap, GtGiftSendapplyReDomain.class);
    }
    /**
     * 批量保存礼品发送申请表
     * @param gtGiftSendapplyDomainList
     */
    public HtmlJsonReBean saveGiftSendapplyBatch(List<GtGiftSendapplyDomain> gtGiftSendapplyDomainList) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.saveGiftSendapplyBatch");
        pmap.putParamToJson("gtGiftSendapplyDomainList",gtGiftSendapplyDomainList);
        // Sends the entire list in one call under a single JSON key; the two user fields that the
        // single save clears are left untouched here.
        return htmlIBaseService.sendMesReBean(pmap);
    }
    /**
     * 修改数据状态
     * @param giftSendapplyId
     * @param dataState
     * @param oldDataState
     */
    public HtmlJsonReBean updateGiftSendapplyState(Integer giftSendapplyId, Integer dataState, Integer oldDataState) {
        // Unlike updateGiftSendapplyStateByCode, this id-based variant takes no extra map, so only
        // the id and the two state values are sent.
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.updateGiftSendapplyState");
        pmap.putParam("giftSendapplyId",giftSendapplyId);
        pmap.putParam("dataState",dataState);
        pmap.putParam("oldDataState",oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    /**
     * 通过编码更新礼品发送申请表状态
     * @param tenantCode
     * @param giftSendapplyCode
     * @param dataState
     * @param oldDataState
     * @param map
     */
    public HtmlJsonReBean updateGiftSendapplyStateByCode(String tenantCode, String giftSendapplyCode, Integer dataState,
                                                         Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("gt.gtGiftSendapply.updateGiftSendapplyStateByCode");
        pmap.putParam("tenantCode",tenantCode);
        pmap.putParam("giftSendapplyCode",giftSendapplyCode);
        pmap.putParam("dataState",dataState);
        pmap.putParam("oldDataState",oldDataState);
        // The extra map is added as JSON alongside the tenant code, record code and both state
        // values.
        pmap.putParamToJson("map",map);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
