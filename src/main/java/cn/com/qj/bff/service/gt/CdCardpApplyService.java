/*
 * Gives the card-collection application records (领卡申请) thin remote-call wrappers: each method puts
 * its arguments into a PostParamMap keyed by a "cd.cdCardpApply.*" route code and hands it to the
 * inherited htmlIBaseService. No state is kept between calls and no method depends on another, so
 * callers may use them in any order. Scalar arguments go in with putParam, while domain objects,
 * lists and maps go in with putParamToJson. The send method picked sets the result: a status bean
 * for writes, a mapped CdCardpApplyReDomain for single reads, or a SupQueryResult page for
 * queries.
 */
package cn.com.qj.bff.service.gt;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardpApplyDomain;
import cn.com.qj.bff.domain.cd.CdCardpApplyReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring bean; htmlIBaseService is not declared here and comes from SupperFacade,
 * so every call below relies on the superclass having it set up.
 */
@Repository
public class CdCardpApplyService extends SupperFacade {
	/**
	 * 修改数据状态
	 * @param cardpApplyId
	 * @param dataState
	 * @param oldDataState
	 * @param map
	 */
	public HtmlJsonReBean updateCardpApplyState(Integer cardpApplyId, Integer dataState, Integer oldDataState,
			Map<String, Object> map) {
        // Both the new dataState and oldDataState are sent as separate parameters, and the extra
        // map is added as JSON under the key "map", so the receiving route gets all three
        // together.
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.updateCardpApplyState");
		pmap.putParam("cardpApplyId",cardpApplyId);
		pmap.putParam("dataState",dataState);
		pmap.putParam("oldDataState",oldDataState);
		pmap.putParamToJson("map",map);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	/**
	 * 批量保存领卡申请表
	 * @param cdCardpApplyDomainList
	 */
	public HtmlJsonReBean saveCardpApplyBatch(List<CdCardpApplyDomain> cdCardpApplyDomainList) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.saveCardpApplyBatch");
		// The whole list goes out as one JSON parameter in a single call, not one call per
		// element, so an empty or null list is passed on as it is.
		pmap.putParamToJson("cdCardpApplyDomainList",cdCardpApplyDomainList);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	/**
	 * 通过编码更新领卡申请表状态
	 * @param tenantCode
	 * @param cardpApplyCode
	 * @param dataState
	 * @param oldDataState
	 * @param map
	 */
	public HtmlJsonReBean updateCardpApplyStateByCode(String tenantCode, String cardpApplyCode, Integer dataState,
			Integer oldDataState, Map<String, Object> map) {
        // Identifies the record by tenantCode plus cardpApplyCode rather than by numeric id; both
        // keys are sent, so a code is only meaningful within its tenant.
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.updateCardpApplyStateByCode");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("cardpApplyCode",cardpApplyCode);
		pmap.putParam("dataState",dataState);
		pmap.putParam("oldDataState",oldDataState);
		pmap.putParamToJson("map",map);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	/**
	 * 更新领卡申请表
	 * @param cdCardpApplyDomain
	 */
	public HtmlJsonReBean updateCardpApply(CdCardpApplyDomain cdCardpApplyDomain) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.updateCardpApply");
		pmap.putParamToJson("cdCardpApplyDomain",cdCardpApplyDomain);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	/**
	 * 通过id获取领卡申请表信息
	 * @param cardpApplyId
	 */
	public CdCardpApplyReDomain getCardpApply(Integer cardpApplyId) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.getCardpApply");
		pmap.putParam("cardpApplyId",cardpApplyId);
	    // senReObject maps the response onto CdCardpApplyReDomain, unlike the write methods, which
	    // return the HtmlJsonReBean status bean.
	    return htmlIBaseService.senReObject(pmap, CdCardpApplyReDomain.class);
	}
	/**
	 * 通过id删除领卡申请表
	 * @param cardpApplyId
	 */
	public HtmlJsonReBean deleteCardpApply(Integer cardpApplyId) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.deleteCardpApply");
		pmap.putParam("cardpApplyId",cardpApplyId);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	/**
	 * 保存领卡申请表
	 * @param cdCardpApplyDomain
	 */
	public HtmlJsonReBean saveCardpApply(CdCardpApplyDomain cdCardpApplyDomain) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.saveCardpApply");
		pmap.putParamToJson("cdCardpApplyDomain",cdCardpApplyDomain);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
    /**
	 * 通过编码获取领卡申请表信息
	 * @param tenantCode
	 * @param cardpApplyCode
	 */
	public CdCardpApplyReDomain getCardpApplyByCode(String tenantCode, String cardpApplyCode) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.getCardpApplyByCode");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("cardpApplyCode",cardpApplyCode);
	    return htmlIBaseService.senReObject(pmap, CdCardpApplyReDomain.class);
	}
    /**
	 * 查询领卡申请表信息
	 * @param map
	 */
	public SupQueryResult<CdCardpApplyReDomain> queryCardpApplyPage(Map<String, Object> map) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.queryCardpApplyPage");
		pmap.putParamToJson("map",map);
	    // The caller's map carries the query conditions as one JSON parameter; sendReSupObject
	    // wraps the matching CdCardpApplyReDomain rows in a SupQueryResult page.
	    return htmlIBaseService.sendReSupObject(pmap, CdCardpApplyReDomain.class);
	}
	/**
	 * 通过编码删除领卡申请表
	 * @param tenantCode
	 * @param cardpApplyCode
	 */
	public HtmlJsonReBean deleteCardpApplyByCode(String tenantCode, String cardpApplyCode) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("cd.cdCardpApply.deleteCardpApplyByCode");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("cardpApplyCode",cardpApplyCode);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
}
