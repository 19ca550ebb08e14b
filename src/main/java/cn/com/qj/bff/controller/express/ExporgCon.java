/*
 * Spring MVC JSON endpoints for express-organisation records and for tracking parcels. Create,
 * read, update, delete, state and page calls validate their input, stamp the tenant code from the
 * request where they write, and pass through to WlExporgService. Tracking queries go to
 * WlExporgService by express type and number, with an optional phone. The Kdniao endpoint first
 * maps the express type to a carrier code, then reuses or creates a trace record through
 * WlTraceService. It refreshes that record from WlThirdService unless it has data state 2.
 */
package cn.com.qj.bff.controller.express;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.wl.WlExporgDomain;
import cn.com.qj.bff.domain.wl.WlExporgExpReDomain;
import cn.com.qj.bff.domain.wl.WlExporgReDomain;
import cn.com.qj.bff.domain.wl.WlTraceReDomain;
import cn.com.qj.bff.service.wl.WlExporgService;
import cn.com.qj.bff.service.wl.WlThirdService;
import cn.com.qj.bff.service.wl.WlTraceService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value="/web/wl/exporg", name="物流接口服务")
public class ExporgCon extends SpringmvcController {
    private static String CODE = "wl.exporg.con";

    @Override
    protected String getContext() {
        return "exporg";
    }
    @Autowired
    private WlExporgService wlExporgService;
    @Autowired
    private WlThirdService wlThirdService;
    @Autowired
    private WlTraceService wlTraceService;

    @RequestMapping(value="saveExporg.json", name="增加物流接口服务")
    @ResponseBody
    public HtmlJsonReBean saveExporg(HttpServletRequest request, WlExporgDomain wlExporgDomain) {
        if (null == wlExporgDomain) {
            this.logger.error(CODE + ".saveExporg", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        wlExporgDomain.setTenantCode(getTenantCode(request));
        return wlExporgService.saveExporg(wlExporgDomain);
    }

    @RequestMapping(value="getExporg.json", name="获取物流接口服务信息")
    @ResponseBody
    public WlExporgReDomain getExporg(Integer exporgId) {
        if (StringUtils.isBlank(exporgId)) {
            this.logger.error(CODE + ".getExporg", "param is null");
            return null;
        }
        return wlExporgService.getExporg(exporgId);
    }

    @RequestMapping(value="updateExporg.json", name="更新物流接口服务")
    @ResponseBody
    public HtmlJsonReBean updateExporg(HttpServletRequest request, WlExporgDomain wlExporgDomain) {
        if (null == wlExporgDomain) {
            this.logger.error(CODE + ".updateExporg", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        wlExporgDomain.setTenantCode(getTenantCode(request));
        return wlExporgService.updateExporg(wlExporgDomain);
    }

    @RequestMapping(value="deleteExporg.json", name="删除物流接口服务")
    @ResponseBody
    public HtmlJsonReBean deleteExporg(Integer exporgId) {
        if (StringUtils.isBlank(exporgId)) {
            this.logger.error(CODE + ".deleteExporg", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return wlExporgService.deleteExporg(exporgId);
    }

    @RequestMapping(value="queryExpressInfo.json", name="查询物流信息")
    @ResponseBody
    public HtmlJsonReBean queryExpressInfo(HttpServletRequest request,String expressType,String expressNo){
        // This endpoint and queryExpressInfoForC share queryExpInfo, so both give the same result
        // for the same tenant, type and number.
        return queryExpInfo(request,expressType,expressNo);
    }
    @RequestMapping(value="queryExpressInfoByPhone.json", name="查询物流信息")
    @ResponseBody
    public HtmlJsonReBean queryExpressInfoByPhone(HttpServletRequest request,String expressType,String expressNo,String phone){
        // Unlike queryExpInfo, the phone number is passed through to the service as well.
        return wlExporgService.queryExpInfoByPhone( expressType, expressNo,getTenantCode(request),phone);
    }

    @RequestMapping(value="queryExpressInfoForC.json", name="查询物流信息-C端")
    @ResponseBody
    public HtmlJsonReBean queryExpressInfoForC(HttpServletRequest request,String expressType,String expressNo){
        return queryExpInfo(request,expressType,expressNo);
    }

    private HtmlJsonReBean queryExpInfo(HttpServletRequest request,String expressType,String expressNo){
        return wlExporgService.queryExpInfo( expressType, expressNo,getTenantCode(request));
    }
    @RequestMapping(value="updateExporgState.json", name="更新物流接口服务状态")
    @ResponseBody
    public HtmlJsonReBean updateExporgState(String exporgId,Integer dataState,Integer oldDataState) {
        if (StringUtils.isBlank(exporgId)) {
            this.logger.error(CODE + ".updateExporgState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // A non-numeric id throws NumberFormatException during parsing.
        return wlExporgService.updateExporgState(Integer.valueOf(exporgId),dataState,oldDataState);
    }

    @RequestMapping(value="queryExporgPage.json", name="查询物流接口服务分页列表")
    @ResponseBody
    public SupQueryResult<WlExporgReDomain> queryExporgPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if(null != param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        return wlExporgService.queryExporgPage(param);
    }
    @RequestMapping(value="queryExpressInfoKdniao.json", name="通过快递鸟查询物流信息")
    @ResponseBody
    public WlTraceReDomain queryExpressInfoKdniao(HttpServletRequest request,String expressType,String expressNo){
        //     * 1.判断当前运单号是否已在物流流水表中已存在,且物流信息为已完成
        //     * 2.如果存在,且物流信息为已完成,直接返回
        //     * 3.如果存在但物流未完成,或者没有物流流水,通过快递鸟查询物流信息
        //     * 4.没有物流流水时记录流水,并返回查询结果

        Map<String,Object> param = assemMapParam(request);
        if(null != param){
            param.put("order",true);
            // Fuzzy matching is turned off so that the trace lookup below matches the express code
            // and bill number exactly.
            param.put("fuzzy",false);
        }
        // Looks up the carrier-specific code that is stored for this express type under the exporg
        // code "kdniao" for the current tenant. With no mapping the method returns null before any
        // trace is read or written.
        Map<String,Object> paramExp = new HashMap<>();
        paramExp.put("fuzzy",false);
        paramExp.put("expressCode",expressType);
        paramExp.put("exporgCode","kdniao");
        paramExp.put("tenantCode",getTenantCode(request));
        SupQueryResult<WlExporgExpReDomain> exporgExpPage=wlExporgService.queryExporgExpPage(paramExp);
        if (null == exporgExpPage || ListUtil.isEmpty(exporgExpPage.getList())) {
            this.logger.error(CODE + ".queryExpressInfoKdniao", "exporgExp is null");
            return null;
        }

        // Only the first mapping is used when several match.
        String exporgExpCode = exporgExpPage.getList().get(0).getExporgExpCode();
        param.put("expressCode",exporgExpCode);
        param.put("traceBillno",expressNo);
        //先查出物流流水(如果没有再去上游查询)

        WlTraceReDomain wlTrace= wlTraceService.getTraceByCode(param);
        //为空则物流流水中没存在就去上游获取并接收接口返回数据
        if(null==wlTrace){
            wlTrace=new WlTraceReDomain();
            wlTrace.setExpressCode(exporgExpCode);
            wlTrace.setTraceBillno(expressNo);
            // Express name and recipient mobile are read from request parameters gathered by
            // assemMapParam, so they are null when the client does not send them.
            wlTrace.setExpressName((String)param.get("expressName"));
            //获取当前登录用户
            UserSession userSession=this.getUserSession(request);
            wlTrace.setUserCode(userSession.getUserCode());
            wlTrace.setTraceRMobile((String)param.get("traceRMobile"));
            wlTrace.setTenantCode(getTenantCode(request));
            //向物流流水中插入数据
            wlTraceService.insertTrace(wlTrace);
            //请求快递鸟查询物流信息
            WlTraceReDomain wlTraceResult= wlThirdService.orderKdniao(exporgExpCode,expressNo,getTenantCode(request));
            //拷贝值
            try {
                // The result is merged with the stored trace through copyAllPropertysNotNull, and
                // the stored trace object is returned. If the copy throws, null is returned, but
                // the inserted trace remains.
                BeanUtils.copyAllPropertysNotNull(wlTrace,wlTraceResult);
            } catch (Exception e) {
                logger.error("queryExpressInfoKdniao---copyAllPropertysNotNull",e);
                return null;
            }
            return wlTrace;
        }
        //如果物流信息状态为未完成,则调用快递鸟重新获取物流信息
        if(wlTrace.getDataState()!=2){
            WlTraceReDomain wlTraceResult= wlThirdService.orderKdniao(exporgExpCode,expressNo,getTenantCode(request));
            //拷贝值
            try {
                BeanUtils.copyAllPropertysNotNull(wlTrace,wlTraceResult);
            } catch (Exception e) {
                logger.error("queryExpressInfoKdniao---copyAllPropertysNotNull",e);
                return null;
            }
            return wlTrace;
        }else{
            return wlTrace;
        }
    }


}
