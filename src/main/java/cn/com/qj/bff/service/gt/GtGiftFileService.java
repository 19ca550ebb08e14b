/*
 * Forwards gift image page queries. The caller's filter map goes under the name map to the
 * gt.gtGiftFile.queryGiftFilePage route.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.gt.GtGiftFileReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 礼品图片
 */
@Repository
public class GtGiftFileService extends SupperFacade {
    /**
     * 查询礼品图片分页列表
     */
    public SupQueryResult<GtGiftFileReDomain> queryGiftFilePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("gt.gtGiftFile.queryGiftFilePage");
        pmap.putParamToJson("map", map);
        // GtGiftFileReDomain.class fixes the element type of the returned SupQueryResult; this
        // method adds no keys to the map.
        return htmlIBaseService.sendReSupObject(pmap, GtGiftFileReDomain.class);
    }
}
