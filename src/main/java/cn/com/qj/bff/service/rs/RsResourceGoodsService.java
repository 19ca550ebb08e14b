/*
 * Forwards goods library (商品库) calls to three rs.resourceGoods routes: page query, batch save of
 * approved goods, and delete by code. Each method builds a PostParamMap for its route, adds its
 * one argument and sends it through the inherited htmlIBaseService.
 */
package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.rs.RsResourceGoodsDomain;
import cn.com.qj.bff.domain.rs.RsResourceGoodsReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 商品库
 */
@Repository
public class RsResourceGoodsService extends SupperFacade {
    /**
     * 查询商品分页列表
     */
    public SupQueryResult<RsResourceGoodsReDomain> queryResourceGoodsPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.resourceGoods.queryResourceGoodsPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, RsResourceGoodsReDomain.class);
    }

    /**
     * 批量保存审核通过的商品
     */
    public HtmlJsonReBean savePassResourceGoodsBatch(List<RsResourceGoodsDomain> rsResourceGoodsDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.resourceGoods.savePassResourceGoodsBatch");
        // The whole list travels as a single parameter, so every item is sent in one request.
        pmap.putParamToJson("rsResourceGoodsDomainList", rsResourceGoodsDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 通过编码删除商品
     */
    public HtmlJsonReBean delResourceGoodsByCode(Map<String, Object> map) {
        // This method adds no keys, so whatever codes the map holds reach the delete route as the
        // caller gave them.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.resourceGoods.delResourceGoodsByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
