/*
 * Facade for CardpChange records: each method builds a PostParamMap tagged with an API code, fills
 * it, hands it to the inherited htmlIBaseService and returns the reply as is. Domain objects and
 * filter maps go in as JSON via putParamToJson, while ids and states go in as raw values. Writes
 * return an HtmlJsonReBean, a read returns a CdCardpChangeReDomain, and the page query returns a
 * SupQueryResult of that type.
 */
package cn.com.qj.bff.service.cd;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardpChangeDomain;
import cn.com.qj.bff.domain.cd.CdCardpChangeReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CdCardpChangeService extends SupperFacade {

    public HtmlJsonReBean saveCardpChange(CdCardpChangeDomain cdCardpChangeDomain) {
        // Save and update send the domain under the same key, so the API code alone selects which
        // action is requested.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardpChange.saveCardpChange");
        pmap.putParamToJson("cdCardpChangeDomain", cdCardpChangeDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public CdCardpChangeReDomain getCardpChange(Integer cardpChangeId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardpChange.getCardpChange");
        pmap.putParam("cardpChangeId", cardpChangeId);
        return htmlIBaseService.senReObject(pmap, CdCardpChangeReDomain.class);
    }

    public HtmlJsonReBean updateCardpChange(CdCardpChangeDomain cdCardpChangeDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardpChange.updateCardpChange");
        pmap.putParamToJson("cdCardpChangeDomain", cdCardpChangeDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean deleteCardpChange(Integer cardpChangeId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardpChange.deleteCardpChange");
        pmap.putParam("cardpChangeId", cardpChangeId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public SupQueryResult<CdCardpChangeReDomain> queryCardpChangePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardpChange.queryCardpChangePage");
        // The filter map is sent whole, as a single JSON parameter named map.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, CdCardpChangeReDomain.class);
    }

    public HtmlJsonReBean updateCardpChangeState(Integer cardpChangeId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardpChange.updateCardpChangeState");
        // Target state and expected previous state are separate parameters: to move a record from
        // state 0 to 1, pass dataState 1 and oldDataState 0.
        pmap.putParam("cardpChangeId", cardpChangeId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
