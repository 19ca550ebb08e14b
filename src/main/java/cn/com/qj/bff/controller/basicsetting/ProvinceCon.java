/*
 * Exposes JSON endpoints under /web/bs/province for creating, reading, updating, deleting and
 * paging province records, and hands each one to the injected BsProvinceService. The write
 * endpoints first stamp the caller's tenant code, taken from the request, onto the bound domain.
 * Id-based endpoints reject blank ids and parse them with Integer.valueOf. The paging endpoints
 * copy the request parameters into a map and add order and fuzzy flags. Province-with-area and
 * city lists are read as JSON strings from DisUtil and decoded, while separate endpoints ask the
 * service to rebuild those caches.
 */
package cn.com.qj.bff.controller.basicsetting;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.util.HtmlUtil;
import cn.com.qj.bff.domain.bs.BsAreaReDomain;
import cn.com.qj.bff.domain.bs.BsProvinceDomain;
import cn.com.qj.bff.domain.bs.BsProvinceReDomain;
import cn.com.qj.bff.service.bs.BsProvinceService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/***
 * 省份服务
 */
@Controller
@RequestMapping(value = "/web/bs/province", name = "省份服务")
public class ProvinceCon extends SpringmvcController {
    /**
     * Prefix for log keys; each method appends its own name, giving for example
     * "bs.province.con.saveProvince".
     */
    private static String CODE = "bs.province.con";

    @Override
    protected String getContext() {
        return "province";
    }

    /**
     * Injected by Spring; every endpoint except queryProvinceAndArea and queryCity goes through
     * it.
     */
    @Autowired
    private BsProvinceService bsProvinceService;

    /**
     * 增加省份服务
     *
     * @param request
     * @param bsProvinceDomain
     * @return
     */
    @RequestMapping(value = "saveProvince.json", name = "增加省份服务")
    @ResponseBody
    public HtmlJsonReBean saveProvince(HttpServletRequest request, BsProvinceDomain bsProvinceDomain) {
        // On a null domain the method returns an error bean with message "null" and never calls
        // the service.
        if (null == bsProvinceDomain) {
            this.logger.error(CODE + ".saveProvince", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant code comes from the request, so any tenantCode value the client submits in
        // the form is overwritten before saving.
        bsProvinceDomain.setTenantCode(this.getTenantCode(request));
        return bsProvinceService.saveProvince(bsProvinceDomain);
    }

    /**
     * 获取省份服务信息
     * @param provinceId
     * @return
     */
    @RequestMapping(value = "getProvince.json", name = "获取省份服务信息")
    @ResponseBody
    public BsProvinceReDomain getProvince(String provinceId) {
        // A blank id makes this method return null, whereas the other id-based endpoints return an
        // error bean.
        if (StringUtils.isBlank(provinceId)) {
            logger.error(CODE + ".getProvince", "param is null");
            return null;
        }
        // Only blank input is screened, so non-numeric text such as "12a" makes Integer.valueOf
        // throw NumberFormatException.
        return bsProvinceService.getProvince(Integer.valueOf(provinceId));
    }

    /**
     * 更新省份服务
     * @param bsProvinceDomain
     * @return
     */
    @RequestMapping(value = "updateProvince.json", name = "更新省份服务")
    @ResponseBody
    public HtmlJsonReBean updateProvince(HttpServletRequest request, BsProvinceDomain bsProvinceDomain) {
        if (null == bsProvinceDomain) {
            this.logger.error(CODE + ".updateProvince", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // As in saveProvince, the request's tenant code replaces any value bound from the form.
        bsProvinceDomain.setTenantCode(this.getTenantCode(request));
        return bsProvinceService.updateProvince(bsProvinceDomain);
    }

    /**
     * 删除省份服务
     * @param provinceId
     * @return
     */
    @RequestMapping(value = "deleteProvince.json", name = "删除省份服务")
    @ResponseBody
    public HtmlJsonReBean deleteProvince(String provinceId) {
        if (StringUtils.isBlank(provinceId)) {
            logger.error(CODE + ".deleteProvince", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return bsProvinceService.deleteProvince(Integer.valueOf(provinceId));
    }

    /**
     * 查询省份服务分页列表
     * @param request
     * @return
     */
    @RequestMapping(value = "queryProvincePage.json", name = "查询省份服务分页列表")
    @ResponseBody
    public SupQueryResult<BsProvinceReDomain> queryProvincePage(HttpServletRequest request) {
        // tranMap turns the servlet parameter map into a plain map. This listing uses exact
        // matching (fuzzy false) and is scoped to the caller's tenant.
        Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", false);
            param.put("tenantCode", this.getTenantCode(request));
        }
        SupQueryResult<BsProvinceReDomain> bsProvinceReDomainSupQueryResult= bsProvinceService.queryProvincePage(param);
        // Only a non-null result with a non-empty list is returned as is. Otherwise the same map
        // is queried again with tenantCode replaced by the fixed "11111111", so a tenant with no
        // provinces of its own gets the rows stored under that code.
        if(null!=bsProvinceReDomainSupQueryResult && ListUtil.isNotEmpty(bsProvinceReDomainSupQueryResult.getList())){
            return bsProvinceReDomainSupQueryResult;
        }
        param.put("tenantCode", "11111111");
        return bsProvinceService.queryProvincePage(param);
    }
    @RequestMapping(value = "queryProvincePageForC.json", name = "查询C端省份服务分页列表")
    @ResponseBody
    public SupQueryResult<BsProvinceReDomain> queryProvincePageForC(HttpServletRequest request) {
        // Unlike queryProvincePage, this sets fuzzy to true and adds no tenant code, so the only
        // tenant filter is whatever the request itself supplies.
        Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return bsProvinceService.queryProvincePage(param);
    }
    /**
     * 更新省份服务状态
     * @param provinceId
     * @param dataState
     * @param oldDataState
     * @return
     */
    @RequestMapping(value = "updateProvinceState.json", name = "更新省份服务状态")
    @ResponseBody
    public HtmlJsonReBean updateProvinceState(String provinceId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(provinceId)) {
            logger.error(CODE + ".updateProvinceState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // dataState and oldDataState are passed through unchecked and are null when the request
        // omits them.
        return bsProvinceService.updateProvinceState(Integer.valueOf(provinceId), dataState, oldDataState);
    }

    /**
     * 查询当前租户的省份服务分页列表
     * @param request
     * @return
     */
    @RequestMapping(value = "queryProvincePageByTenantCode.json", name = "查询C端省份服务分页列表（过滤当前租户）")
    @ResponseBody
    public SupQueryResult<BsProvinceReDomain> queryProvincePageByTenantCode(HttpServletRequest request) {
        // Same flags as queryProvincePageForC, but the caller's tenant code is always added,
        // overriding any tenantCode parameter.
        Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
        param.put("tenantCode", this.getTenantCode(request));
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return bsProvinceService.queryProvincePage(param);
    }
    /**
     * 刷新省份城市缓存
     * @param request
     * @return
     */
    @RequestMapping(value = "queryProvinceAndAreaCache.json", name = "刷新省份城市缓存")
    @ResponseBody
    public HtmlJsonReBean queryProvinceAndAreaCache(HttpServletRequest request) {
        // Reads nothing from the request; the rebuild is left entirely to the service.
        return bsProvinceService.queryProvinceAndAreaCache();
    }
    /**
     * Key under which queryProvinceAndArea looks up the cached province list.
     */
    final String provinceAndAreaCache_key = "provinceAndAreaCache_key";

    /**
     * 查询省份服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryProvinceAndArea.json", name = "查询省份服务分页列表")
    @ResponseBody
    public List<BsProvinceReDomain> queryProvinceAndArea(HttpServletRequest request) {
        // The result depends only on what is stored under the key; this method never falls back to
        // querying the service.
        String json = DisUtil.get(provinceAndAreaCache_key);
        return JsonUtil.buildNonDefaultBinder().getJsonToList(json, BsProvinceReDomain.class);
    }

    /**
     * Key under which queryCity looks up the cached city list.
     */
    final String cityCache_key = "cityCache_key";
    /**
     * 刷新城市缓存
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCityCache.json", name = "刷新城市缓存")
    @ResponseBody
    public HtmlJsonReBean queryCityCache(HttpServletRequest request) {
        return bsProvinceService.queryCityCache();
    }

    /**
     * 查询城市
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCity.json", name = "查询城市")
    @ResponseBody
    public List<BsAreaReDomain> queryCity(HttpServletRequest request) {
        // Same pattern as queryProvinceAndArea, except the JSON is decoded into BsAreaReDomain
        // items.
        String json = DisUtil.get(cityCache_key);
        return JsonUtil.buildNonDefaultBinder().getJsonToList(json, BsAreaReDomain.class);
    }
}
