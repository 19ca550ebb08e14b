/*
 * Facade for gift send list records, with one entry point per operation: each method fills a
 * PostParamMap tagged with a gt.gtGiftSendlist API code and returns what the inherited
 * htmlIBaseService replies. Reads work by giftSendlistId or by the tenantCode and giftSendlistCode
 * pair. Writes and deletes return an HtmlJsonReBean, and the page query returns a SupQueryResult
 * of GtGiftSendlistReDomain.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftSendlistDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendlistReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 礼包发放员工
 */
@Repository
public class GtGiftSendlistService extends SupperFacade {
    /**
     * 保存礼包发放员工
     */
    public HtmlJsonReBean saveGiftSendlist(GtGiftSendlistDomain gtGiftSendlistDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSendlist.saveGiftSendlist");
        // The domain goes in as JSON under gtGiftSendlistDomain, the same key the update call
        // uses; only the API code differs.
        pmap.putParamToJson("gtGiftSendlistDomain", gtGiftSendlistDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过id获取礼包发放员工
     */
    public GtGiftSendlistReDomain getGiftSendlist(Integer giftSendlistId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSendlist.getGiftSendlist");
        // The id is put raw, as an Integer; a null id is still added, since HashMap accepts null
        // values.
        pmap.putParam("giftSendlistId", giftSendlistId);
        return htmlIBaseService.senReObject(pmap, GtGiftSendlistReDomain.class);
    }

    /**
     * 通过编码获取礼包发放员工
     */
    public GtGiftSendlistReDomain getGiftSendlistByCode(String tenantCode, String giftSendlistCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSendlist.getGiftSendlistByCode");
        // Tenant code and list code are sent as two raw parameters; neither is checked before
        // sending.
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("giftSendlistCode", giftSendlistCode);
        return htmlIBaseService.senReObject(pmap, GtGiftSendlistReDomain.class);
    }

    /**
     * 更新礼包发放员工
     */
    public HtmlJsonReBean updateGiftSendlist(GtGiftSendlistDomain gtGiftSendlistDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSendlist.updateGiftSendlist");
        pmap.putParamToJson("gtGiftSendlistDomain", gtGiftSendlistDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 删除礼包发放员工
     */
    public HtmlJsonReBean deleteGiftSendlist(Integer giftSendlistId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSendlist.deleteGiftSendlist");
        // Only the id is sent; this class offers no removal by code.
        pmap.putParam("giftSendlistId", giftSendlistId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改礼包发放员工状态
     */
    public HtmlJsonReBean updateGiftSendlistState(Integer giftSendlistId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSendlist.updateGiftSendlistState");
        // Carries the target and expected previous state, e.g. dataState 0 with oldDataState 1 to
        // request a move from 1 to 0.
        pmap.putParam("giftSendlistId", giftSendlistId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询礼包发放员工分页列表
     */
    public SupQueryResult<GtGiftSendlistReDomain> queryGiftSendlistPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSendlist.queryGiftSendlistPage");
        // All filter entries travel together as one JSON value under the key map.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, GtGiftSendlistReDomain.class);
    }
}
