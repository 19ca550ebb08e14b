/*
 * Facade for gift relation records: every method builds a PostParamMap carrying one gt.gtGiftRel
 * API code, fills it, and passes it to the inherited htmlIBaseService, returning the reply
 * unchanged. Domain objects and the page filter go as JSON, while the id and state values go raw.
 * Unlike the other gift services here, it has no lookup by code, only by giftRelId.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftRelDomain;
import cn.com.qj.bff.domain.gt.GtGiftRelReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 礼品关联商品
 */
@Repository
public class GtGiftRelService extends SupperFacade {
    /**
     * 保存礼品关联商品
     */
    public HtmlJsonReBean saveGiftRel(GtGiftRelDomain gtGiftRelDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftRel.saveGiftRel");
        // Save and update send the domain under the same key, gtGiftRelDomain, so only the API
        // code tells them apart.
        pmap.putParamToJson("gtGiftRelDomain", gtGiftRelDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过id获取礼品关联商品
     */
    public GtGiftRelReDomain getGiftRel(Integer giftRelId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftRel.getGiftRel");
        pmap.putParam("giftRelId", giftRelId);
        return htmlIBaseService.senReObject(pmap, GtGiftRelReDomain.class);
    }

    /**
     * 更新礼品关联商品
     */
    public HtmlJsonReBean updateGiftRel(GtGiftRelDomain gtGiftRelDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftRel.updateGiftRel");
        pmap.putParamToJson("gtGiftRelDomain", gtGiftRelDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 删除礼品关联商品
     */
    public HtmlJsonReBean deleteGiftRel(Integer giftRelId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftRel.deleteGiftRel");
        pmap.putParam("giftRelId", giftRelId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改礼品关联商品状态
     */
    public HtmlJsonReBean updateGiftRelState(Integer giftRelId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftRel.updateGiftRelState");
        // Sends the new state together with the expected old one, e.g. dataState 1 and
        // oldDataState 0 to move from 0 to 1.
        pmap.putParam("giftRelId", giftRelId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询礼品关联商品分页列表
     */
    public SupQueryResult<GtGiftRelReDomain> queryGiftRelPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftRel.queryGiftRelPage");
        // The filter map travels as one JSON value under the key map, not as separate parameters.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, GtGiftRelReDomain.class);
    }
}
