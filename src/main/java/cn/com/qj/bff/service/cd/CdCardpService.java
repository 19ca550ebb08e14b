/*
 * Facade for Cardp records, built like the other services here: each call wraps its arguments in a
 * PostParamMap whose API code names the operation, then delegates to the inherited
 * htmlIBaseService and returns its reply unchanged. Records can be fetched either by numeric id or
 * by a tenant code plus cardp code pair, and this class changes state only by code.
 */
package cn.com.qj.bff.service.cd;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardpDomain;
import cn.com.qj.bff.domain.cd.CdCardpReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CdCardpService extends SupperFacade {

    public HtmlJsonReBean saveCardp(CdCardpDomain cdCardpDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardp.saveCardp");
        // Passed as JSON under cdCardpDomain; updateCardp uses the same key, so only the API code
        // distinguishes save from update.
        pmap.putParamToJson("cdCardpDomain", cdCardpDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public CdCardpReDomain getCardp(Integer cardpId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardp.getCardp");
        pmap.putParam("cardpId", cardpId);
        return htmlIBaseService.senReObject(pmap, CdCardpReDomain.class);
    }

    public CdCardpReDomain getCardpByCode(String tenantCode, String cardpCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardp.getCardpByCode");
        // Lookup by code sends both tenantCode and cardpCode; either may be null, since HashMap
        // stores null values.
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("cardpCode", cardpCode);
        return htmlIBaseService.senReObject(pmap, CdCardpReDomain.class);
    }

    public HtmlJsonReBean updateCardp(CdCardpDomain cdCardpDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardp.updateCardp");
        pmap.putParamToJson("cdCardpDomain", cdCardpDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean deleteCardp(Integer cardpId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardp.deleteCardp");
        pmap.putParam("cardpId", cardpId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public SupQueryResult<CdCardpReDomain> queryCardpPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardp.queryCardpPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, CdCardpReDomain.class);
    }

    public HtmlJsonReBean updateCardpStateByCode(String tenantCode, String cardpCode, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardp.updateCardpStateByCode");
        // Four parameters: the record key as tenant and code, then the new state and the expected
        // old state, e.g. dataState 2 with oldDataState 1 for a move from 1 to 2.
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("cardpCode", cardpCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
