/*
 * Provides company (企业) information remote calls, each packing its arguments into a PostParamMap
 * with a route code and sending it through htmlIBaseService inherited from SupperFacade. Writes
 * (save, update, delete, state changes, batch save) use "org.ChannelsendBase.send*" route codes,
 * while reads and the page query use "org.company.*" codes. One method queries shops under a
 * "jst.shop" route and returns a plain list. No state is held between calls, so methods can be
 * invoked independently. Results come back as an HtmlJsonReBean for writes, a mapped domain object
 * for single reads, or a SupQueryResult page.
 */
package cn.com.qj.bff.service.org;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.JstShopDomain;
import cn.com.qj.bff.domain.org.OrgCompanyDomain;
import cn.com.qj.bff.domain.org.OrgCompanyReDomain;
import cn.com.qj.bff.domain.org.OrgUserBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 企业基本信息
 * 
 */
@Repository
public class OrgCompanyService extends SupperFacade {
	
	/**
	 * 企业基本信息保存
	 * @param orgCompanyDomain
	 */
	public HtmlJsonReBean saveCompany(OrgCompanyDomain orgCompanyDomain) {
        // Save goes out on the ChannelsendBase route rather than the org.company route used for
        // reads, so a change to the write path does not affect getCompany or queryCompanyPage.
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.ChannelsendBase.sendSaveCompany");
		pmap.putParamToJson("orgCompanyDomain",orgCompanyDomain);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 企业基本信息获取
	 * @param companyId
	 */
	public OrgCompanyReDomain getCompany(Integer companyId) {
        // Reads use the org.company route directly and map the reply onto OrgCompanyReDomain.
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.company.getCompany");
		pmap.putParam("companyId",companyId);
	    return htmlIBaseService.senReObject(pmap, OrgCompanyReDomain.class);
	}
	
	/**
	 * 企业基本信息更新
	 * @param orgCompanyDomain
	 */
	public HtmlJsonReBean updateCompany(OrgCompanyDomain orgCompanyDomain) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.ChannelsendBase.sendUpdateCompany");
		pmap.putParamToJson("orgCompanyDomain",orgCompanyDomain);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 企业基本信息删除
	 * @param companyId
	 */
	public HtmlJsonReBean deleteCompany(Integer companyId) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.ChannelsendBase.sendDeleteCompany");
		pmap.putParam("companyId",companyId);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 企业基本信息更新状态
	 * @param tenantCode
	 * @param companyCode
	 * @param dataState
	 * @param oldDataState
	 */
	public HtmlJsonReBean updateCompanyStateByCode(String tenantCode, String companyCode, Integer dataState,
			Integer oldDataState) {
        // Addresses the company by tenantCode plus companyCode and sends both the new and the old
        // data state; no extra map is included.
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.ChannelsendBase.sendUpdateCompanyStateByCode");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("companyCode",companyCode);
		pmap.putParam("dataState",dataState);
		pmap.putParam("oldDataState",oldDataState);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 企业基本信息保存-批量
	 * @param orgCompanyDomainList
	 */
	public HtmlJsonReBean saveCompanyBatch(List<OrgCompanyDomain> orgCompanyDomainList) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.ChannelsendBase.sendSaveCompanyBatch");
		pmap.putParamToJson("orgCompanyDomainList",orgCompanyDomainList);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 企业基本信息更新状态
	 * @param companyId
	 * @param dataState
	 * @param oldDataState
	 */
	public HtmlJsonReBean updateCompanyState(Integer companyId, Integer dataState, Integer oldDataState) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.ChannelsendBase.sendUpdateCompanyState");
		pmap.putParam("companyId",companyId);
		pmap.putParam("dataState",dataState);
		pmap.putParam("oldDataState",oldDataState);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 企业基本信息删除
	 * @param tenantCode
	 * @param companyCode
	 */
	public HtmlJsonReBean deleteCompanyByCode(String tenantCode, String companyCode) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.ChannelsendBase.sendDeleteCompanyByCode");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("companyCode",companyCode);
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 企业基本信息查询
	 * @param map
	 */
	public SupQueryResult<OrgCompanyReDomain> queryCompanyPage(Map<String, Object> map) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.company.queryCompanyPage");
		pmap.putParamToJson("map",map);
	    // The conditions map is sent as one JSON parameter, and the page comes back as a
	    // SupQueryResult of OrgCompanyReDomain.
	    return htmlIBaseService.sendReSupObject(pmap,OrgCompanyReDomain.class);
	}
	
	/**
	 * 获取店铺信息
	 * @param tenantCode
	 * @param ids
	 * @param page
	 * @param size
	 */
	public List<JstShopDomain> queryShopPageJst(Integer page, Integer size, List<Integer> ids, String tenantCode) {
		// page and size are sent as plain parameters, while the ids list goes in as JSON.
		// senReList returns a plain List of JstShopDomain, not the SupQueryResult wrapper that
		// queryCompanyPage returns.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("jst.shop.queryShopPage");
		pmap.putParam("page",page);
		pmap.putParam("size",size);
		pmap.putParamToJson("ids",ids);
		pmap.putParam("tenantCode",tenantCode);
		return htmlIBaseService.senReList(pmap,JstShopDomain.class);
	}
	
	/**
	 * 企业基本信息加载
	 */
	public HtmlJsonReBean queryCompanyLoadCache() {
        // The call carries no parameters at all, only the route code; its outcome is reported
        // through the returned HtmlJsonReBean.
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.company.queryCompanyLoadCache");
	    return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 企业基本信息获取
	 * @param tenantCode
	 * @param companyCode
	 */
	public OrgCompanyReDomain getCompanyByCode(String tenantCode, String companyCode) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.company.getCompanyByCode");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("companyCode",companyCode);
	    return htmlIBaseService.senReObject(pmap,OrgCompanyReDomain.class);
	}
	
	/**
	 * 通过用户编码获取员工信息
	 * @param tenantCode
	 * @param userCode
	 * @param companyCode
	 */
	public OrgUserBean getEmpByUserCode(String userCode, String companyCode, String tenantCode) {
		// The method takes userCode, companyCode, tenantCode in that order but puts them in a
		// different order; each parameter is keyed by name, so only the keys matter. The reply is
		// mapped onto OrgUserBean, not a company type.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.company.getEmpByUserCode");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("companyCode",companyCode);
		pmap.putParam("userCode",userCode);
		return htmlIBaseService.senReObject(pmap,OrgUserBean.class);
	}
	
	/**
	 * 通过编码获取企业树
	 * @param tenantCode
	 * @param companyCode
	 */
	public OrgCompanyReDomain getCompanyTreeByCode(String tenantCode, String companyCode) {
		// Takes the same two keys as getCompanyByCode and maps to the same OrgCompanyReDomain
		// type, but uses a separate route code, so the two calls may return differently shaped
		// data in that type.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("org.company.getCompanyTreeByCode");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("companyCode",companyCode);
		return htmlIBaseService.senReObject(pmap,OrgCompanyReDomain.class);
	}
}
