/*
 * Spring MVC controller serving JSON endpoints that maintain a tenant's express company records
 * and, for the paired "AndOrg" endpoints, the linked logistics-org mapping record. Query endpoints
 * build a parameter map from the request, add ordering and fuzzy flags, and delegate to
 * WlExpressService. queryExpressAndOrgPage then fills each row with mapping fields from
 * WlExporgService. The save and update pairs write the express record first and touch the mapping
 * only after that write reports success, returning the mapping call's result. A successful state
 * change reloads both service caches.
 */
package cn.com.qj.bff.controller.express;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.util.HtmlUtil;
import cn.com.qj.bff.domain.wl.WlExporgExpDomain;
import cn.com.qj.bff.domain.wl.WlExporgExpReDomain;
import cn.com.qj.bff.domain.wl.WlExpressDomain;
import cn.com.qj.bff.domain.wl.WlExpressReDomain;
import cn.com.qj.bff.service.wl.WlExporgService;
import cn.com.qj.bff.service.wl.WlExpressService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 快递维护
 */
@Controller
@RequestMapping(value = "/web/wl/express", name = "物流服务")
public class ExpressCon extends SpringmvcController {
    /**
     * Prefix for log keys, combined with the method name, e.g. "wl.express.con.getExpress".
     */
    private static String CODE = "wl.express.con";
    @Autowired
    private WlExpressService wlExpressService;
    @Autowired
    private WlExporgService wlExporgService;

    
    @Override
    protected String getContext() {
        return "express";
    }

    
    @RequestMapping(value = "queryExpressAndOrgPage.json", name = "商家查询物流公司和映射")
    @ResponseBody  
    public SupQueryResult<WlExpressReDomain> queryExpressAndOrgPage(HttpServletRequest request) {
        // Forced defaults: rows are sorted by DATA_STATE descending, and fuzzy matching is on
        // unless the request carries notfuzzyFlag. Only its presence is checked, so notfuzzyFlag=0
        // also turns fuzzy off.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("orderStr", "DATA_STATE DESC");
            param.put("order", true);
            param.put("fuzzy", true);
            if (null != param.get("notfuzzyFlag")) {
                param.put("fuzzy", false);
            }
        }
        SupQueryResult<WlExpressReDomain> wlExpressPage = wlExpressService.queryExpressPage(param);
        // One mapping lookup per row, keyed by that row's own tenant and express code, so a 20-row
        // page makes 20 getExporgExpByCode calls. Rows with no mapping keep their mapping fields
        // unset.
        if(null!=wlExpressPage && ListUtil.isNotEmpty(wlExpressPage.getList())){
            for(WlExpressReDomain wlExpressReDomain : wlExpressPage.getList()){
                WlExporgExpReDomain exporgExpByCode = wlExporgService.getExporgExpByCode(wlExpressReDomain.getTenantCode(), wlExpressReDomain.getExpressCode());
                if(null!=exporgExpByCode){
                    wlExpressReDomain.setExporgExpMpcode(exporgExpByCode.getExporgExpMpcode());
                    wlExpressReDomain.setExporgExpRemark(exporgExpByCode.getExporgExpRemark());
                }
            }
        }
        return wlExpressPage;
    }
    @RequestMapping(value = "saveExpressAndOrg.json", name = "增加物流公司映射")
    @ResponseBody
    public HtmlJsonReBean saveExpressAndOrg(HttpServletRequest request, WlExpressDomain wlExpressDomain) {
        // Code and name are the only required fields. The rejected domain is serialized into the
        // log for diagnosis.
        if (null == wlExpressDomain || StringUtils.isBlank(wlExpressDomain.getExpressCode()) || StringUtils.isBlank(wlExpressDomain.getExpressName())) {
            logger.error(CODE + ".saveExpressAndOrg", JsonUtil.buildNormalBinder().toJson(wlExpressDomain));
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "必填参数为空");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
        String tenantCode = getTenantCode(request);

        // Both the express record and its mapping must be absent for this tenant and code. Either
        // one existing rejects the request before anything is written.
        WlExpressReDomain expressByCode = wlExpressService.getExpressByCode(getQueryMapParam("expressCode,tenantCode", wlExpressDomain.getExpressCode(), tenantCode));
        if(null != expressByCode){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "快递公司已存在");
        }
        WlExporgExpReDomain exporgExpByCode = wlExporgService.getExporgExpByCode(tenantCode, wlExpressDomain.getExpressCode());
        if(null != exporgExpByCode){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "物流映射已存在");
        }
        // The tenant comes from the request, overwriting any tenantCode bound from client input.
        wlExpressDomain.setTenantCode(tenantCode);
        // The same constant is used for expressapiCode here and exporgCode below, which ties the
        // new express and its mapping to one org code.
        wlExpressDomain.setExpressapiCode("kuaidi100fufei");
        HtmlJsonReBean htmlJsonReBean = wlExpressService.saveExpress(wlExpressDomain);
        // The mapping is created only after the express save succeeds. The caller then receives
        // the mapping save's result, not the express one.
        if(null!=htmlJsonReBean && htmlJsonReBean.isSuccess()){
            WlExporgExpDomain wlExporgExpDomain = new WlExporgExpDomain();
            wlExporgExpDomain.setTenantCode(tenantCode);
            wlExporgExpDomain.setExporgCode("kuaidi100fufei");
            // The mapping's own code is set equal to the express code, the same key
            // getExporgExpByCode searches by.
            wlExporgExpDomain.setExporgExpCode(wlExpressDomain.getExpressCode());
            wlExporgExpDomain.setExpressCode(wlExpressDomain.getExpressCode());
            wlExporgExpDomain.setExporgExpMpcode(wlExpressDomain.getExporgExpMpcode());
            wlExporgExpDomain.setExporgExpRemark(wlExpressDomain.getExporgExpRemark());

            return wlExporgService.saveExporgExp(wlExporgExpDomain);
        }
        return htmlJsonReBean;
    }
    @RequestMapping(value = "updateExpressAndOrg.json", name = "编辑物流公司和映射")
    @ResponseBody
    public HtmlJsonReBean updateExpressAndOrg(HttpServletRequest request, WlExpressDomain wlExpressDomain) {
        // Update needs expressId to find the stored record; other fields are optional.
        if (null == wlExpressDomain || null == wlExpressDomain.getExpressId()) {
            logger.error(CODE + ".updateExpressAndOrg", JsonUtil.buildNormalBinder().toJson(wlExpressDomain));
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "必填参数为空");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
        String tenantCode = getTenantCode(request);

        WlExpressReDomain express = wlExpressService.getExpress(wlExpressDomain.getExpressId());
        if(null == express){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "找不到快递公司");
        }
        // A blank code falls back to the stored one, so the checks below run against the unchanged
        // code.
        if (StringUtils.isBlank(wlExpressDomain.getExpressCode())) {
            wlExpressDomain.setExpressCode(express.getExpressCode());
        }

        // Another record with the target code is a conflict. The record itself is excluded by
        // comparing ids, and Objects.equals tolerates null ids.
        WlExpressReDomain expressByCode = wlExpressService.getExpressByCode(getQueryMapParam("expressCode,tenantCode", wlExpressDomain.getExpressCode(), tenantCode));
        if(null != expressByCode && !Objects.equals(expressByCode.getExpressId(), express.getExpressId())){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "快递公司已存在");
        }
        // The existing mapping is found by the stored (old) code. This must run before the stored
        // entity is changed at the express.setExpressCode line, or the lookup would use the new
        // code.
        WlExporgExpReDomain exporgExpByCode = wlExporgService.getExporgExpByCode(tenantCode, express.getExpressCode());
        if(null == exporgExpByCode){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "找不到物流映射");
        }
        // Renaming to code B fails if B already has a mapping other than this one. Keeping the
        // same code finds the same mapping and passes.
        WlExporgExpReDomain exporgExpByCodeNew = wlExporgService.getExporgExpByCode(tenantCode, wlExpressDomain.getExpressCode());
        if(null != exporgExpByCodeNew && !Objects.equals(exporgExpByCodeNew.getExporgExpId(), exporgExpByCode.getExporgExpId())){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "物流映射已存在");
        }
        // Only code and name are copied onto the stored entity; other bound fields are ignored.
        // The name is copied even when blank.
        express.setExpressCode(wlExpressDomain.getExpressCode());
        express.setExpressName(wlExpressDomain.getExpressName());
        HtmlJsonReBean htmlJsonReBean = wlExpressService.updateExpressOld(express);
        if (null != htmlJsonReBean && htmlJsonReBean.isSuccess()) {
            exporgExpByCode.setExporgExpCode(wlExpressDomain.getExpressCode());
            exporgExpByCode.setExpressCode(wlExpressDomain.getExpressCode());
            // Mpcode and remark are overwritten only when non-blank, so sending an empty value
            // keeps the old one.
            if (StringUtils.isNotBlank(wlExpressDomain.getExporgExpMpcode())) {
                exporgExpByCode.setExporgExpMpcode(wlExpressDomain.getExporgExpMpcode());
            }
            if (StringUtils.isNotBlank(wlExpressDomain.getExporgExpRemark())) {
                exporgExpByCode.setExporgExpRemark(wlExpressDomain.getExporgExpRemark());
            }
            return wlExporgService.updateExporgExp(exporgExpByCode);
        }
        return htmlJsonReBean;
    }

    /**
     * 保存物流服务
     * @param request
     * @param paramStr
     * @return
     */
    @RequestMapping(value = "saveExpress.json", name = "增加物流服务")
    @ResponseBody
    public HtmlJsonReBean saveExpress(HttpServletRequest request,  String paramStr) {
        // This endpoint takes the whole domain as one JSON string instead of bound form fields.
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".updateSendgoodsByMemberCode", "param is null");
            return  new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Parsing happens before the session check, so malformed JSON fails before login is
        // verified.
        WlExpressDomain wlExpressDomain = JsonUtil.buildNormalBinder().getJsonToObject(paramStr, WlExpressDomain.class);
        UserSession userSession = getUserSession(request);
        if(userSession == null){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession is null");
        }   
        wlExpressDomain.setTenantCode(getTenantCode(request));
        // Member code and name come from the session user, not the payload.
        wlExpressDomain.setMemberCode(userSession.getUserPcode());
        wlExpressDomain.setMemberName(userSession.getUserName());
        return wlExpressService.saveExpress(wlExpressDomain);
    }

    @RequestMapping(value = "getExpress.json", name = "获取物流服务信息")
    @ResponseBody
    public WlExpressReDomain getExpress(String expressId) {
        if (StringUtils.isBlank(expressId)) {
            logger.error(CODE + ".getExpress", "param is null");
            return null;
        }
        // A non-numeric id makes Integer.valueOf throw NumberFormatException, which is not caught
        // here.
        return wlExpressService.getExpress(Integer.valueOf(expressId));
    }

    @RequestMapping(value = "updateExpress.json", name = "更新物流服务")
    @ResponseBody
    public HtmlJsonReBean updateExpress(HttpServletRequest request, WlExpressDomain wlExpressDomain) {
        if (null == wlExpressDomain) {
            logger.error(CODE + ".updateExpress", "param is null");
            return  new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Only the tenant is forced; all other fields are passed to the service as bound.
        wlExpressDomain.setTenantCode(this.getTenantCode(request));
        return wlExpressService.updateExpress(wlExpressDomain);
    }

    @RequestMapping(value = "deleteExpress.json", name = "删除物流服务")
    @ResponseBody
    public HtmlJsonReBean deleteExpress(HttpServletRequest request, String expressId) {
        if (StringUtils.isBlank(expressId)) {
            logger.error(CODE + ".deleteExpress", "param is null");
            return  new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return wlExpressService.deleteExpress(Integer.valueOf(expressId));
    }

    @RequestMapping(value = "queryExpressPage.json", name = "查询物流服务分页列表")
    @ResponseBody  
    public SupQueryResult<WlExpressReDomain> queryExpressPage(HttpServletRequest request) {
        // Unlike the other list endpoints, the raw request parameter map is used and no orderStr
        // is set.
        Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return wlExpressService.queryExpressPage(param);
    }

    /**
     * 更新物流服务状态
     * @param expressId
     * @param dataState 目标状态
     * @param oldDataState 原状态
     * @return
     */
    @RequestMapping(value = "updateExpressState.json", name = "更新物流服务状态")
    @ResponseBody
    public HtmlJsonReBean updateExpressState(String expressId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(expressId)) {
            logger.error(CODE + ".updateExpressState", "param is null");
            return  new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Both the target and the previous state are passed through unchecked.
        HtmlJsonReBean htmlJsonReBean = wlExpressService.updateExpressState(Integer.valueOf(expressId), dataState, oldDataState);
        if(htmlJsonReBean!=null && htmlJsonReBean.isSuccess()){
            // Reloading after a successful change keeps cached express and mapping lookups in step
            // with the new state.
            wlExpressService.loadExpressCache();
            wlExporgService.loadExporg();
        }
        return htmlJsonReBean;
    }

    @RequestMapping(value = "deleteExpressBatch.json", name = "批量删除物流服务")
    @ResponseBody
    public HtmlJsonReBean deleteExpressBatch(String expressIds) {
        if (StringUtils.isBlank(expressIds)) {
            logger.error(CODE + ".deleteExpress", "param is null");
            return  new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // For "3,7,9", three deletes run in order. A failure does not stop the loop, and earlier
        // deletions stay done. An empty segment such as in "3,,9" makes Integer.valueOf throw.
        String[] ids = expressIds.split(",");
        // Returned unchanged when every delete succeeds. Otherwise the result of the last failing
        // delete replaces it.
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        for (String id : ids) {
            if (id != null) {
                HtmlJsonReBean reBean = wlExpressService.deleteExpress(Integer.valueOf(id));
                if (!reBean.isSuccess()) {
                    htmlJsonReBean = reBean;
                }
            }
        }
        return htmlJsonReBean;
    }
    @RequestMapping(value = "queryExpressPageForProp.json", name = "商家查询物流服务分页列表")
    @ResponseBody
    public SupQueryResult<WlExpressReDomain> queryExpressPageForProp(HttpServletRequest request) {
        // Same defaults as queryExpressAndOrgPage, but fuzzy cannot be switched off and rows are
        // not enriched.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("orderStr", "DATA_STATE DESC");
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return wlExpressService.queryExpressPage(param);
    }
    @RequestMapping(value = "queryExpressPageForFreight.json", name = "商家查询物流服务分页列表-运费模板")
    @ResponseBody
    public SupQueryResult<WlExpressReDomain> queryExpressPageForFreight(HttpServletRequest request) {
        // Same parameters and service call as queryExpressPageForProp; only the route and name
        // differ.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("orderStr", "DATA_STATE DESC");
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return wlExpressService.queryExpressPage(param);
    }
    @RequestMapping(value = "queryExpressPageForC.json", name = "商家查询物流服务分页列表-C端")
    @ResponseBody
    public SupQueryResult<WlExpressReDomain> queryExpressPageForC(HttpServletRequest request) {
        // Same as the two endpoints above, exposed under a separate route.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("orderStr", "DATA_STATE DESC");
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return wlExpressService.queryExpressPage(param);
    }

    @RequestMapping(value = "loadExpressCache.json", name = "刷新快递公司缓存")
    @ResponseBody
    public HtmlJsonReBean loadExpressCache(HttpServletRequest request) {
        // Reloads only the express cache; the mapping cache reloaded by updateExpressState is left
        // alone.
        return wlExpressService.loadExpressCache();
    }
}
