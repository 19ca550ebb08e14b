/*
 * Facade for Cardplist records: each method tags a PostParamMap with the API code of one
 * operation, fills it, and returns whatever the inherited htmlIBaseService gives back. Beyond
 * single save, read, update and delete, it offers a batch save, a lookup by tenant and code, and
 * four state setters that address records by id, by their own code, or by a cardp code. Domain
 * objects, lists and filter maps are sent as JSON, and keys and states as raw values.
 */
package cn.com.qj.bff.service.cd;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardplistDomain;
import cn.com.qj.bff.domain.cd.CdCardplistReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CdCardplistService extends SupperFacade {

    public HtmlJsonReBean saveCardplist(CdCardplistDomain cdCardplistDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.saveCardplist");
        pmap.putParamToJson("cdCardplistDomain", cdCardplistDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean saveCardplistBatch(List<CdCardplistDomain> cdCardplistDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.saveCardplistBatch");
        // The whole list is sent as one JSON parameter, so one call covers every element; an empty
        // list is still sent.
        pmap.putParamToJson("cdCardplistDomainList", cdCardplistDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public CdCardplistReDomain getCardplist(Integer cardplistId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.getCardplist");
        pmap.putParam("cardplistId", cardplistId);
        return htmlIBaseService.senReObject(pmap, CdCardplistReDomain.class);
    }

    public CdCardplistReDomain getCardplistByCode(String tenantCode, String cardplistCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.getCardplistByCode");
        // Puts tenantCode and cardplistCode as separate raw parameters; neither is checked for
        // null or empty before sending.
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("cardplistCode", cardplistCode);
        return htmlIBaseService.senReObject(pmap, CdCardplistReDomain.class);
    }

    public HtmlJsonReBean updateCardplist(CdCardplistDomain cdCardplistDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.updateCardplist");
        pmap.putParamToJson("cdCardplistDomain", cdCardplistDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean deleteCardplist(Integer cardplistId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.deleteCardplist");
        pmap.putParam("cardplistId", cardplistId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public SupQueryResult<CdCardplistReDomain> queryCardplistPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.queryCardplistPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, CdCardplistReDomain.class);
    }

    public HtmlJsonReBean updateCardplistState(Integer cardplistId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.updateCardplistState");
        // Three state setters share the dataState and oldDataState pair and differ only in how the
        // target is named: by cardplistId here, by tenant and cardplistCode below, or by tenant
        // and cardpCode.
        pmap.putParam("cardplistId", cardplistId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean updateCardplistStateByCode(String tenantCode, String cardplistCode, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.updateCardplistStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("cardplistCode", cardplistCode);
        // The expected previous state travels with the new one: to go from 1 to 0, pass dataState
        // 0 and oldDataState 1.
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 批次下的卡密随批次改状态
     */
    public HtmlJsonReBean updateCardplistStateByCardpCode(String tenantCode, String cardpCode, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.updateCardplistStateByCardpCode");
        pmap.putParam("tenantCode", tenantCode);
        // The key parameter is cardpCode, not cardplistCode; passing a cardplist code here sends a
        // code of the wrong kind under a valid key name.
        pmap.putParam("cardpCode", cardpCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新卡密状态类型（3已兑换）
     */
    public HtmlJsonReBean updateCardplistStateType(Integer cardplistId, Integer stateType, Integer oldStateType) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardplist.updateCardplistStateType");
        // stateType and oldStateType are a pair separate from dataState and oldDataState; this
        // call sends only the type pair, e.g. stateType 3 with its expected previous value.
        pmap.putParam("cardplistId", cardplistId);
        pmap.putParam("stateType", stateType);
        pmap.putParam("oldStateType", oldStateType);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
