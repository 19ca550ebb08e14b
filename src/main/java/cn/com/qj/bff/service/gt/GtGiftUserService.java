/*
 * Gives user-gift records their remote operations, in the same way as the gift calls. Each method
 * names a "gt.gtGiftUser." api code in a fresh PostParamMap, adds its arguments and sends it
 * through the inherited htmlIBaseService. Writes return an HtmlJsonReBean, lookups a
 * GtGiftUserReDomain, and the page query a SupQueryResult. Nothing is cached or shared between
 * calls.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftUserDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 用户礼品
 */
@Repository
public class GtGiftUserService extends SupperFacade {
    /**
     * 保存用户礼品
     */
    public HtmlJsonReBean saveGiftUser(GtGiftUserDomain gtGiftUserDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUser.saveGiftUser");
        // The domain object is put under a single key with putParamToJson; updateGiftUser sends it
        // the same way.
        pmap.putParamToJson("gtGiftUserDomain", gtGiftUserDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过id获取用户礼品
     */
    public GtGiftUserReDomain getGiftUser(Integer giftUserId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUser.getGiftUser");
        // The argument is sent under "giftUserId" without any null check.
        pmap.putParam("giftUserId", giftUserId);
        return htmlIBaseService.senReObject(pmap, GtGiftUserReDomain.class);
    }

    /**
     * 通过编码获取用户礼品
     */
    public GtGiftUserReDomain getGiftUserByCode(String tenantCode, String giftUserCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUser.getGiftUserByCode");
        pmap.putParam("tenantCode", tenantCode);
        // The tenant code travels with the record code, and each is sent exactly as received.
        pmap.putParam("giftUserCode", giftUserCode);
        return htmlIBaseService.senReObject(pmap, GtGiftUserReDomain.class);
    }

    /**
     * 更新用户礼品
     */
    public HtmlJsonReBean updateGiftUser(GtGiftUserDomain gtGiftUserDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUser.updateGiftUser");
        pmap.putParamToJson("gtGiftUserDomain", gtGiftUserDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户礼品状态
     */
    public HtmlJsonReBean updateGiftUserState(Integer giftUserId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUser.updateGiftUserState");
        pmap.putParam("giftUserId", giftUserId);
        pmap.putParam("dataState", dataState);
        // The target state and the previous state are sent side by side; no check of either is
        // made here.
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过编码修改用户礼品状态
     */
    public HtmlJsonReBean updateGiftUserStateByCode(String tenantCode, String giftUserCode, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUser.updateGiftUserStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("giftUserCode", giftUserCode);
        pmap.putParam("dataState", dataState);
        // Unlike updateGiftUserState, this call addresses the record by tenantCode and
        // giftUserCode rather than by id.
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询用户礼品分页列表
     */
    public SupQueryResult<GtGiftUserReDomain> queryGiftUserPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftUser.queryGiftUserPage");
        // The map is forwarded as one value under "map", with no defaults filled in here.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, GtGiftUserReDomain.class);
    }
}
