/*
 * Forwards gift specification page queries. The caller's filter map goes under the name map to the
 * gt.gtGiftSpec.queryGiftSpecPage route.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.gt.GtGiftSpecReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 礼品规格
 */
@Repository
public class GtGiftSpecService extends SupperFacade {
    /**
     * 查询礼品规格分页列表
     */
    public SupQueryResult<GtGiftSpecReDomain> queryGiftSpecPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftSpec.queryGiftSpecPage");
        pmap.putParamToJson("map", map);
        // GtGiftSpecReDomain.class fixes the element type of the returned SupQueryResult; this
        // method adds no keys to the map.
        return htmlIBaseService.sendReSupObject(pmap, GtGiftSpecReDomain.class);
    }
}
