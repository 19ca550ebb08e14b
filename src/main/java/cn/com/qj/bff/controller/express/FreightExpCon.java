/*
 * Web endpoints under /web/wl/freightExp for freight templates and their line items (the Expall
 * records). Each endpoint turns a JSON paramStr, bound form fields or the request parameter map
 * into domain objects, adds the caller's session member and tenant, and hands them to
 * WlFreightTemService. Two families of templates share the service: "NotSale" templates, saved
 * with freightTemType "3", and ordinary templates, saved with freightTemType "0". Template updates
 * first write each child line item and stop at the first failure before the header is updated.
 * Template deletes first ask RsResourceGoodsService for one goods row that references the
 * template, and then change the template's state rather than removing it.
 */
package cn.com.qj.bff.controller.express;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.util.HtmlUtil;
import cn.com.qj.bff.domain.rs.RsResourceGoodsReDomain;
import cn.com.qj.bff.domain.wl.WlFreightExpDomain;
import cn.com.qj.bff.domain.wl.WlFreightExpReDomain;
import cn.com.qj.bff.domain.wl.WlFreightExpallDomain;
import cn.com.qj.bff.domain.wl.WlFreightExpallReDomain;
import cn.com.qj.bff.service.rs.RsResourceGoodsService;
import cn.com.qj.bff.service.wl.WlFreightTemService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Holds no per-request state; the only fields are the constant log prefix and the two injected
 * services, so every endpoint works only on its own arguments and the session.
 */
@Controller
@RequestMapping(value = "/web/wl/freightExp", name = "物流费用模板服务")
public class FreightExpCon extends SpringmvcController {
    /**
     * Prefix for log keys; each log call appends the method name, as in
     * "wl.freightExp.con.saveFreightExp".
     */
    private static String                   CODE = "wl.freightExp.con";

    @Autowired
    private WlFreightTemService             wlFreightTemService;

    @Autowired
    private RsResourceGoodsService     rsResourceGoodsService;

    /**
     * Supplies the fixed context name the SpringmvcController base class asks for.
     */
    @Override
    protected String getContext() {
        return "freightExp";
    }

    /**
     * Member code, member name, template type, payer and tenant are always overwritten from the
     * session and fixed values, so any values the client sends for these fields are ignored.
     */
    @RequestMapping(value = "saveFreightExpNotSale.json", name = "增加不可售配置")
    @ResponseBody
    public HtmlJsonReBean saveFreightExpNotSale(HttpServletRequest request, String paramStr) {
        WlFreightExpDomain wlFreightExpDomain = JsonUtil.buildNonDefaultBinder()
                .getJsonToObject(paramStr, WlFreightExpDomain.class);

        if (null == wlFreightExpDomain) {
            this.logger.error(CODE + ".saveFreightExp", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
        }
        wlFreightExpDomain.setMemberCode(getUserSession(request).getUserPcode());
        wlFreightExpDomain.setMemberName(getUserSession(request).getUserName());
        // These two fixed values match the filters that queryFreExpNotSale and
        // queryFreExpNotSaleAll apply, which is what makes records saved here show up in those
        // lists.
        wlFreightExpDomain.setFreightTemType("3");
        wlFreightExpDomain.setFreightExpPayer("NotSale");
        wlFreightExpDomain.setTenantCode(getTenantCode(request));
        return wlFreightTemService.saveFreightExp(wlFreightExpDomain);
    }


    /**
     * Every child in the list goes through updateFreightExpall, so this endpoint never creates new
     * line items, unlike updateFreightExp. Only memberName is refreshed from the session; member
     * code and tenant are kept as sent in the JSON.
     */
    @RequestMapping(value = "updateFreightExpNotSale.json", name = "更新不可售配置")
    @ResponseBody
    public HtmlJsonReBean updateFreightExpNotSale(HttpServletRequest request, String paramStr) {
        WlFreightExpDomain wlFreightExpDomain = JsonUtil.buildNonDefaultBinder()
                .getJsonToObject(paramStr, WlFreightExpDomain.class);
        if (null == wlFreightExpDomain) {
            this.logger.error(CODE + ".updateFreightExp", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
        }
        if (ListUtil.isNotEmpty(wlFreightExpDomain.getFreightExpallList())) {
            for (WlFreightExpallDomain wlFreightExpallDomain : wlFreightExpDomain.getFreightExpallList()) {
                HtmlJsonReBean htmlJsonReBean = wlFreightTemService.updateFreightExpall(wlFreightExpallDomain);
                // Returns at the first child that fails or returns null. Children already updated
                // stay changed, the header is not updated, and the response may be null.
                if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
                    this.logger.error(CODE + ".updateFreightExp.wlFreightExpallDomain", JsonUtil.buildNormalBinder().toJson(wlFreightExpallDomain));
                    return htmlJsonReBean;
                }
            }
        }
        UserSession userSession = getUserSession(request);
        wlFreightExpDomain.setMemberName(userSession.getUserName());
        return wlFreightTemService.updateFreightExp(wlFreightExpDomain);
    }

    /**
     * A non-numeric id makes Integer.valueOf throw NumberFormatException. If no template has this
     * id, the goods check is skipped and the state update still runs.
     */
    @RequestMapping(value = "deleteFreightExpNotSale.json", name = "删除不可售配置")
    @ResponseBody
    public HtmlJsonReBean deleteFreightExpNotSale(HttpServletRequest request, String freightExpId) {
        if (StringUtils.isBlank(freightExpId)) {
            this.logger.error(CODE + ".deleteFreightExp", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
        }
        WlFreightExpReDomain freightExp = wlFreightTemService.getFreightExp(Integer.valueOf(freightExpId));
        if (null != freightExp) {
            Map<String, Object> map = new HashMap<>();
            // A page of one row is enough, because the only question asked is whether any goods
            // row has ginfoCode equal to this template's code.
            map.put("startRow", 0);
            map.put("rows", 1);
            map.put("ginfoCode", freightExp.getFreightExpCode());
            map.put("tenantCode", this.getTenantCode(request));
            SupQueryResult<RsResourceGoodsReDomain> goodsPage = rsResourceGoodsService.queryResourceGoodsPage(map);
            if (null != goodsPage && ListUtil.isNotEmpty(goodsPage.getList())) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "不可售模板正在使用中");
            }
        }
        // Passes -1 as the new state and 0 as the old state to the service.
        return wlFreightTemService.updateFreightExpState(Integer.valueOf(freightExpId), -1, 0);
    }

    /**
     * Builds the map with assemMapMemberParam and restricts it to type "3" and payer "NotSale". A
     * blank dataStateStr becomes "0,-1". A single value such as "0" is moved to the dataState key
     * and dataStateStr is removed, while a list such as "0,-1" is left as dataStateStr.
     */
    @RequestMapping(value = "queryFreExpNotSale.json", name = "查询不可售列表")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpNotSale(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        if (null != param) {
            param.put("freightTemType", "3");
            // The cast assumes the map holds this key as a String; a value of another type would
            // throw ClassCastException.
            String dataStateStr = (String) param.get("dataStateStr");
            if (StringUtils.isBlank(dataStateStr)){
                param.put("dataStateStr","0,-1");
            } else {
                boolean hasComma = dataStateStr.contains(",");
                if (!hasComma){
                    param.put("dataState",dataStateStr);
                    param.remove("dataStateStr");
                }
            }
            param.put("freightExpPayer", "NotSale");
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // Logs the final map after the defaults are applied; a null map is serialized as-is.
        this.logger.info(CODE+".queryFreExpNotSale.param",JsonUtil.buildNormalBinder().toJson(param));
        return wlFreightTemService.queryFreightExpPage(param);
    }

    /**
     * Same filtering as queryFreExpNotSale; the only difference is that the map comes from
     * assemMapParam instead of assemMapMemberParam.
     */
    @RequestMapping(value = "queryFreExpNotSaleAll.json", name = "查询全部不可售列表")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpNotSaleAll(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("freightTemType", "3");
            String dataStateStr = (String) param.get("dataStateStr");
            if (StringUtils.isBlank(dataStateStr)){
                param.put("dataStateStr","0,-1");
            } else {
                boolean hasComma = dataStateStr.contains(",");
                if (!hasComma){
                    param.put("dataState",dataStateStr);
                    param.remove("dataStateStr");
                }
            }
            param.put("freightExpPayer", "NotSale");
            param.put("order", true);
            param.put("fuzzy", true);
        }
        this.logger.info(CODE+".queryFreExpNotSaleAll.param",JsonUtil.buildNormalBinder().toJson(param));
        return wlFreightTemService.queryFreightExpPage(param);
    }

    /**
     * Forces type "0" but leaves freightExpPayer as sent, unlike the NotSale save, which pins it
     * to "NotSale".
     */
    @RequestMapping(value = "saveFreightExp.json", name = "增加物流费用模板服务")
    @ResponseBody
    public HtmlJsonReBean saveFreightExp(HttpServletRequest request, String paramStr) {
        WlFreightExpDomain wlFreightExpDomain = JsonUtil.buildNonDefaultBinder()
                .getJsonToObject(paramStr, WlFreightExpDomain.class);

        if (null == wlFreightExpDomain) {
            this.logger.error(CODE + ".saveFreightExp", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        String memberCode = getUserSession(request).getUserPcode();
        String memberName = getUserSession(request).getUserName();
        wlFreightExpDomain.setMemberCode(memberCode);
        wlFreightExpDomain.setMemberName(memberName);
        wlFreightExpDomain.setFreightTemType("0");
        wlFreightExpDomain.setTenantCode(this.getTenantCode(request));
        return wlFreightTemService.saveFreightExp(wlFreightExpDomain);
    }

    /**
     * A blank id returns null instead of an error bean; a non-numeric id throws
     * NumberFormatException.
     */
    @RequestMapping(value = "getFreightExp.json", name = "获取物流费用模板服务信息")
    @ResponseBody
    public WlFreightExpReDomain getFreightExp(String freightExpId) {
        if (StringUtils.isBlank(freightExpId)) {
            this.logger.error(CODE + ".getFreightExp", "param is null");
            return null;
        }
        return wlFreightTemService.getFreightExp(Integer.valueOf(freightExpId));
    }

    /**
     * Unlike updateFreightExpNotSale, this endpoint does not refresh memberName from the session.
     * A null list skips the loop, and an empty list runs it zero times.
     */
    @RequestMapping(value = "updateFreightExp.json", name = "更新物流费用模板服务")
    @ResponseBody
    public HtmlJsonReBean updateFreightExp(HttpServletRequest request, String paramStr) {
        WlFreightExpDomain wlFreightExpDomain = JsonUtil.buildNonDefaultBinder()
                .getJsonToObject(paramStr, WlFreightExpDomain.class);
        if (null == wlFreightExpDomain) {
            this.logger.error(CODE + ".updateFreightExp", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        if (wlFreightExpDomain.getFreightExpallList() != null){
            List<WlFreightExpallDomain> freightExpallList = wlFreightExpDomain.getFreightExpallList();
            for (WlFreightExpallDomain wlFreightExpallDomain:freightExpallList) {
                HtmlJsonReBean htmlJsonReBean;
                // entries without a template code are new and get saved, the rest are updated
                if (StringUtils.isEmpty(wlFreightExpallDomain.getFreightExpCode())){
                    // A new child takes the header's freightExpCode, so the parent JSON must carry
                    // that code or the child is saved unlinked. It also takes the request's
                    // tenant.
                    wlFreightExpallDomain.setFreightExpCode(wlFreightExpDomain.getFreightExpCode());
                    wlFreightExpallDomain.setTenantCode(this.getTenantCode(request));
                    htmlJsonReBean = wlFreightTemService.saveFreightExpall(wlFreightExpallDomain);
                }else {
                    htmlJsonReBean = wlFreightTemService.updateFreightExpall(wlFreightExpallDomain);
                }
                // As in the NotSale update, the first failure stops the loop; earlier saves and
                // updates are kept and the header is left unchanged.
                if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
                    this.logger.error(CODE + ".updateFreightExp.wlFreightExpallDomain", JsonUtil.buildNormalBinder().toJson(wlFreightExpallDomain));
                    return htmlJsonReBean;
                }
            }
        }
        return wlFreightTemService.updateFreightExp(wlFreightExpDomain);
    }

    /**
     * Same guard as deleteFreightExpNotSale, except that goods are matched on freightTemCode
     * instead of ginfoCode, and the new state passed is 1 rather than -1.
     */
    @RequestMapping(value = "deleteFreightExp.json", name = "删除物流费用模板服务")
    @ResponseBody
    public HtmlJsonReBean deleteFreightExp(HttpServletRequest request, String freightExpId) {
        if (StringUtils.isBlank(freightExpId)) {
            this.logger.error(CODE + ".deleteFreightExp", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        WlFreightExpReDomain freightExp = wlFreightTemService.getFreightExp(Integer.valueOf(freightExpId));
        if (null != freightExp){
            Map<String,Object> map = new HashMap<>();
            map.put("startRow", 0);
            map.put("rows", 1);
            map.put("freightTemCode",freightExp.getFreightExpCode());
            map.put("tenantCode",this.getTenantCode(request));
            SupQueryResult<RsResourceGoodsReDomain> goodsPage = rsResourceGoodsService.queryResourceGoodsPage(map);
            if (null != goodsPage && ListUtil.isNotEmpty(goodsPage.getList())){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "物流模板正在使用中");
            }
        }
        return wlFreightTemService.updateFreightExpState(Integer.valueOf(freightExpId), 1, 0);
    }

    /**
     * This endpoint and each query endpoint after it up to queryFreExpFroRepRelEditNoDis build the
     * member-scoped map and delegate to queryFreightExpMain, so they return the same data and
     * differ only in URL and mapping name.
     */
    @RequestMapping(value = "queryFreightExpPage.json", name = "查询物流费用模板服务分页列表")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreightExpPage(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    /**
     * Identical to queryFreightExpPage; only the mapping differs.
     */
    @RequestMapping(value = "queryFreExpFromFdRel.json", name = "查询物流费用模板服务分页列表-福点发布")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpFromFdRel(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    @RequestMapping(value = "queryFreExpFromFdEdit.json", name = "查询物流费用模板服务分页列表-福点编辑")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpFromFdEdit(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    @RequestMapping(value = "queryFreExpFromXnRel.json", name = "查询物流费用模板服务分页列表-虚拟发布")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpFromXnRel(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    @RequestMapping(value = "queryFreExpFromXnEdit.json", name = "查询物流费用模板服务分页列表-虚拟编辑")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpFromXnEdit(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    @RequestMapping(value = "queryFreightExpFromTc.json", name = "查询物流费用模板服务-套餐商品")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreightExpFromTc(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    @RequestMapping(value = "queryFreightExpFromMz.json", name = "查询物流费用模板服务-母子商品")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreightExpFromMz(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    @RequestMapping(value = "queryFreightExpFromTcEdit.json", name = "查询物流费用模板服务分页列表-套餐编辑")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreightExpFromTcEdit(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }


    /**
     * Identical to queryFreightExpPage; only the mapping differs.
     */
    @RequestMapping(value = "queryFreExpFromGysEdit.json", name = "查询物流费用模板服务分页列表-供应商编辑")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpFromGysEdit(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    @RequestMapping(value = "queryFreExpFromRepRel.json", name = "查询物流费用模板服务分页列表-平台代发")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpFromRepRel(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }


    /**
     * Identical to queryFreightExpPage; only the mapping differs.
     */
    @RequestMapping(value = "queryFreExpFroRepRelNoDis.json", name = "查询物流费用模板服务分页列表-平台代发（无渠道）")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpFroRepRelNoDis(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }
    @RequestMapping(value = "queryFreExpFroRepRelEditNoDis.json", name = "查询物流费用模板服务分页列表-平台代发编辑页（无渠道）")
    @ResponseBody
    public SupQueryResult<WlFreightExpReDomain> queryFreExpFroRepRelEditNoDis(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapMemberParam(request);
        return queryFreightExpMain(param);
    }

    /**
     * Overwrites any client-sent freightTemType with "0", so these lists never include NotSale
     * templates. Sorting by FREIGHT_EXP_DEFAULT desc puts the default template first. A null map
     * is passed to the service unchanged.
     */
    private SupQueryResult<WlFreightExpReDomain> queryFreightExpMain(Map<String, Object> param) {
        if (null != param) {
            param.put("freightTemType", "0");
            param.put("orderStr", "FREIGHT_EXP_DEFAULT desc");
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return wlFreightTemService.queryFreightExpPage(param);
    }

    /**
     * Loads the template, stamps the session user's name on it and saves it through
     * updateFreightExp before the state change. The result of that first update is not checked,
     * and the response is the state-change result only.
     */
    @RequestMapping(value = "updateFreightExpState.json", name = "更新物流费用模板服务状态")
    @ResponseBody
    public HtmlJsonReBean updateFreightExpState(HttpServletRequest request, String freightExpId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(freightExpId)) {
            this.logger.error(CODE + ".updateFreightExpState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        Integer id = Integer.valueOf(freightExpId);
        WlFreightExpReDomain freightExp = wlFreightTemService.getFreightExp(id);
        // A missing template ends the call here with an error bean, so neither update runs.
        if (null == freightExp) {
            this.logger.error(CODE + ".updateFreightExpState", "freightExp is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "找不到物流模板");
        }
        UserSession userSession = getUserSession(request);
        freightExp.setMemberName(userSession.getUserName());
        wlFreightTemService.updateFreightExp(freightExp);
        return wlFreightTemService.updateFreightExpState(id, dataState, oldDataState);
    }

    /**
     * The domain is filled by Spring form binding from request parameters, not from a JSON
     * paramStr. The tenant is always overwritten from the request.
     */
    @RequestMapping(value = "saveFreightExpall.json", name = "增加物流费用模板服务")
    @ResponseBody
    public HtmlJsonReBean saveFreightExpall(HttpServletRequest request, WlFreightExpallDomain wlFreightExpallDomain) {
        if (null == wlFreightExpallDomain) {
            this.logger.error(CODE + ".saveFreightExpall", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        wlFreightExpallDomain.setTenantCode(this.getTenantCode(request));
        return wlFreightTemService.saveFreightExpall(wlFreightExpallDomain);
    }

    /**
     * A blank id returns null; a non-numeric id throws NumberFormatException.
     */
    @RequestMapping(value = "getFreightExpall.json", name = "获取物流费用模板服务信息")
    @ResponseBody
    public WlFreightExpallReDomain getFreightExpall(String freightExpallId) {
        if (StringUtils.isBlank(freightExpallId)) {
            this.logger.error(CODE + ".getFreightExpall", "param is null");
            return null;
        }
        return wlFreightTemService.getFreightExpall(Integer.valueOf(freightExpallId));
    }


    /**
     * The lookup is scoped by both the request's tenant and the given code.
     */
    @RequestMapping(value = "getFreightExpByCode.json", name = "获取物流费用模板服务信息")
    @ResponseBody
    public WlFreightExpReDomain getFreightExpByCode(HttpServletRequest request, String freightExpCode) {
        if (StringUtils.isBlank(freightExpCode)) {
            this.logger.error(CODE + ".getFreightExpByCode", "param is null");
            return null;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("tenantCode", this.getTenantCode(request));
        param.put("freightExpCode", freightExpCode);
        return wlFreightTemService.getFreightExpByCode(param);
    }

    /**
     * The tenant is overwritten from the request, as in saveFreightExpall.
     */
    @RequestMapping(value = "updateFreightExpall.json", name = "更新物流费用模板服务")
    @ResponseBody
    public HtmlJsonReBean updateFreightExpall(HttpServletRequest request, WlFreightExpallDomain wlFreightExpallDomain) {
        if (null == wlFreightExpallDomain) {
            this.logger.error(CODE + ".updateFreightExpall", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        wlFreightExpallDomain.setTenantCode(this.getTenantCode(request));
        return wlFreightTemService.updateFreightExpall(wlFreightExpallDomain);
    }

    /**
     * Calls the service's delete for the line item directly, with no goods-usage check and no
     * tenant check.
     */
    @RequestMapping(value = "deleteFreightExpall.json", name = "删除物流费用模板服务")
    @ResponseBody
    public HtmlJsonReBean deleteFreightExpall(String freightExpallId) {
        if (StringUtils.isBlank(freightExpallId)) {
            this.logger.error(CODE + ".deleteFreightExpall", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return wlFreightTemService.deleteFreightExpall(Integer.valueOf(freightExpallId));
    }

    /**
     * The map comes straight from the raw request parameters through HtmlUtil.tranMap, so no
     * member or tenant filter is added here beyond whatever the client sends.
     */
    @RequestMapping(value = "queryFreightExpallPage.json", name = "查询物流费用模板服务分页列表")
    @ResponseBody
    public SupQueryResult<WlFreightExpallReDomain> queryFreightExpallPage(HttpServletRequest request) {
        Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return wlFreightTemService.queryFreightExpallPage(param);
    }

    /**
     * Both states are taken from the request as-is and passed to the service; null values are not
     * checked here.
     */
    @RequestMapping(value = "updateFreightExpallState.json", name = "更新物流费用模板服务状态")
    @ResponseBody
    public HtmlJsonReBean updateFreightExpallState(String freightExpallId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(freightExpallId)) {
            this.logger.error(CODE + ".updateFreightExpallState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return wlFreightTemService.updateFreightExpallState(Integer.valueOf(freightExpallId), dataState, oldDataState);
    }

    /**
     * The member comes only from the session, never from request parameters. A blank member code
     * returns null.
     */
    @RequestMapping(value = "getFreightExpByMemberCode.json", name = "根据商家获取物流模板")
    @ResponseBody
    public List<WlFreightExpReDomain> getFreightExpByMemberCode(HttpServletRequest request) {
        String memberCode = getUserSession(request).getUserPcode();
        if (StringUtils.isBlank(memberCode)) {
            this.logger.error(CODE + ".getFreightExpByMemberCode", "param is null");
            return null;
        }
        String tenantCode = this.getTenantCode(request);
        return wlFreightTemService.getFreightExpByMemberCode(memberCode,tenantCode);
    }

    /**
     * Clears the default flag on each template in the queried page that has it, then marks the
     * given template as the default. The header fields come from the JSON and the query filters
     * from the request parameters.
     */
    @RequestMapping(value = "setDefault.json", name = "设置默认")
    @ResponseBody
    public HtmlJsonReBean setDefault(HttpServletRequest request,String paramStr){
        WlFreightExpDomain wlFreightExpDomain = JsonUtil.buildNonDefaultBinder()
                .getJsonToObject(paramStr, WlFreightExpDomain.class);
        if (null == wlFreightExpDomain) {
            this.logger.error(CODE + ".setDefault", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Clearing the list keeps updateFreightExp from receiving any line items with this header
        // update.
        wlFreightExpDomain.setFreightExpallList(null);
        Map<String, Object> param = this.assemMapParam(request);
        // The query result is used without a null check; the loop only visits rows in the returned
        // list.
        SupQueryResult<WlFreightExpReDomain> wlFreightExpReDomainSupQueryResult = wlFreightTemService.queryFreightExpPage(param);
        List<WlFreightExpReDomain> list = wlFreightExpReDomainSupQueryResult.getList();
        // clear the default flag on every other template before marking this one
        for (WlFreightExpReDomain wlFreightExpReDomain : list){
            if (wlFreightExpReDomain.getFreightExpDefault()){
                wlFreightExpReDomain.setFreightExpDefault(false);
                // Each template that was default is saved without its line items, so only its
                // header flag changes.
                wlFreightExpReDomain.setFreightExpallList(null);
                wlFreightTemService.updateFreightExp(wlFreightExpReDomain);
            }
        }
        // The target is flagged after the loop, so it ends up the default even if it had been
        // cleared inside the loop.
        wlFreightExpDomain.setFreightExpDefault(true);
        return wlFreightTemService.updateFreightExp(wlFreightExpDomain);
    }
}
