/*
 * Gives gift records their remote operations. Each method builds a PostParamMap named by a
 * "gt.gtGift." api code, puts its arguments in it and hands it to the inherited htmlIBaseService.
 * The return type follows the kind of call: saves and state or price changes come back as an
 * HtmlJsonReBean, single lookups as a GtGiftReDomain, and the page query as a SupQueryResult. No
 * state is kept between calls, and no call needs another to have run first.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftDomain;
import cn.com.qj.bff.domain.gt.GtGiftReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.math.BigDecimal;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 礼品服务
 */
@Repository
public class GtGiftService extends SupperFacade {
    /**
     * 保存礼品
     */
    public HtmlJsonReBean saveGift(GtGiftDomain gtGiftDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGift.saveGift");
        // The whole domain goes in under one key through putParamToJson, not field by field;
        // updateGift sends it the same way.
        pmap.putParamToJson("gtGiftDomain", gtGiftDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过id获取礼品
     */
    public GtGiftReDomain getGift(Integer giftId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGift.getGift");
        // The key strings, such as "giftId", are what the request carries, so renaming one changes
        // what the api receives.
        pmap.putParam("giftId", giftId);
        return htmlIBaseService.senReObject(pmap, GtGiftReDomain.class);
    }

    /**
     * 通过编码获取礼品
     */
    public GtGiftReDomain getGiftByCode(String tenantCode, String giftCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGift.getGiftByCode");
        pmap.putParam("tenantCode", tenantCode);
        // Both tenantCode and giftCode are sent as given; neither is checked for null or blank
        // here.
        pmap.putParam("giftCode", giftCode);
        return htmlIBaseService.senReObject(pmap, GtGiftReDomain.class);
    }

    /**
     * 更新礼品
     */
    public HtmlJsonReBean updateGift(GtGiftDomain gtGiftDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGift.updateGift");
        pmap.putParamToJson("gtGiftDomain", gtGiftDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改礼品状态
     */
    public HtmlJsonReBean updateGiftState(Integer giftId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGift.updateGiftState");
        pmap.putParam("giftId", giftId);
        pmap.putParam("dataState", dataState);
        // The new state and the previous state go under separate keys, and this method compares
        // neither.
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过编码修改礼品状态
     */
    public HtmlJsonReBean updateGiftStateByCode(String tenantCode, String giftCode, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGift.updateGiftStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("giftCode", giftCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改礼品售价
     */
    public HtmlJsonReBean updateGiftPrice(Integer giftId, BigDecimal pricesetNprice) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGift.updateGiftPrice");
        pmap.putParam("giftId", giftId);
        // The BigDecimal goes in as passed, with no rounding or scale applied here.
        pmap.putParam("pricesetNprice", pricesetNprice);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询礼品分页列表
     */
    public SupQueryResult<GtGiftReDomain> queryGiftPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGift.queryGiftPage");
        // The caller's filter map goes in whole under "map", and nothing such as page or rows is
        // added, so paging values must already be in it.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, GtGiftReDomain.class);
    }
}
