/*
 * Handles HTTP requests for gift-send applications and turns each one into a call on the
 * application service. The four save endpoints share one path: parse the JSON in paramStr, require
 * a logged-in session, and check the fields their application kind needs. They then load the
 * matching send (and, for list-level kinds, the list entry first), merge those records into the
 * application, and stamp the kind and session user before saving. The other endpoints fetch,
 * update, delete and page applications, or change the state of one or many by code. Send and list
 * lookups and state changes use the session's tenant code, while the user search by phone takes it
 * from the request.
 */
package cn.com.qj.bff.controller.gt;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftSendReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendapplyDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendapplyReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendlistReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.service.gt.GtGiftSendService;
import cn.com.qj.bff.service.gt.GtGiftSendapplyService;
import cn.com.qj.bff.service.gt.GtGiftSendlistService;
import cn.com.qj.bff.service.um.UserService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 礼包性产品发放审核
 */
@Controller
@RequestMapping(value = "/web/gt/giftSendapply", name = "礼包发放审核")
public class GiftSendapplyCon extends SpringmvcController {
    /**
     * Prefix for log keys; each handler appends a suffix to it when it logs an error.
     */
    private static String CODE = "gt.giftSendapply.con";

    /**
     * Every save, update, delete, query and state change in this controller ends in a call on this
     * service.
     */
    @Autowired
    private GtGiftSendapplyService gtGiftSendapplyService;

    /**
     * Looked up by send code, both to check that the code exists and to supply the send's fields
     * to a new application.
     */
    @Autowired
    private GtGiftSendService gtGiftSendService;

    /**
     * Looked up by list code in the list-level saves; the entry found also gives the send code
     * used for the send lookup.
     */
    @Autowired
    private GtGiftSendlistService gtGiftSendlistService;

    /**
     * Used only to find the user whose phone matches a requested phone change.
     */
    @Autowired
    private UserService userService;

    /**
     * Context name handed to the base controller.
     */
    @Override
    protected String getContext() {
        return "giftSendapply";
    }
    
    
    /**
     * 添加礼包发放截至日期审核
     * {@link #gtGiftSendapplyService}.saveGiftSendapply
     */
    
    @RequestMapping(value = "saveGiftSendapplyDate.json", name = "添加礼包发放截至日期审核")
    @ResponseBody
    public HtmlJsonReBean saveGiftSendapplyDate(HttpServletRequest request , String paramStr) {
        // A missing body stops here before parsing. The same guards (body, parsed object, session,
        // required fields) open every save endpoint, and each returns an error bean instead of
        // throwing.
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".saveGiftSendapply", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        GtGiftSendapplyDomain gtGiftSendapplyDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, GtGiftSendapplyDomain.class);
        if (null == gtGiftSendapplyDomain) {
            logger.error(CODE + ".saveGiftSendapply.giftSendlist", "giftSendlist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据为空");
        }
        
        // The session supplies the tenant for the send lookup and the user code and name stamped
        // on the application.
        UserSession userSession = getUserSession(request);
        if(null == userSession) {
            logger.error(CODE + ".saveGiftSendapply", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
        
        // The requested deadline is kept in a local so it can be written back after the property
        // copy below, so the value the caller sent is the one saved.
        Date giftSendapplyDate = gtGiftSendapplyDomain.getGiftSendapplyDate();
        if(null == giftSendapplyDate) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改截至日期为空！");
        }
        
        if(StringUtils.isBlank(gtGiftSendapplyDomain.getGiftSendCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放代码为空！");
        }
        
        // The send code must be non-blank and must name an existing send in the session's tenant;
        // an unknown code ends the request with an error.
        GtGiftSendReDomain giftSendByCode = gtGiftSendService.getGiftSendByCode(userSession.getTenantCode(), gtGiftSendapplyDomain.getGiftSendCode());
        if(null == giftSendByCode) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放代码错误！");
        }
        
        // Fills the application from the send record. If the copy throws, the error is only logged
        // and the save still goes ahead with whatever fields were set.
        try {
            BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, giftSendByCode);
        } catch (Exception e) {
            logger.error(CODE + ".updateGiftSendVerifyStateSend.e", e);
        }
        
        // Kind 0 is a deadline change for the whole send; the send-level page below uses 0
        // together with 3 as its default filter.
        gtGiftSendapplyDomain.setGiftSendapplyType("0");
        gtGiftSendapplyDomain.setGiftSendapplyDate(giftSendapplyDate);
        gtGiftSendapplyDomain.setUserCode(userSession.getUserCode());
        gtGiftSendapplyDomain.setUserName(userSession.getUserName());
        
        // The service's result bean is returned as is, so its success flag and message reach the
        // caller unchanged.
        return gtGiftSendapplyService.saveGiftSendapply(gtGiftSendapplyDomain);
    }

    
    /**
     * 增加礼包详情接着日期审核申请
     * {@link #gtGiftSendapplyService}.saveGiftSendapply
     */
    
    @RequestMapping(value = "saveGiftSendapplyListDate.json", name = "增加礼包详情接着日期审核申请")
    @ResponseBody
    public HtmlJsonReBean saveGiftSendapplyListDate(HttpServletRequest request , String paramStr) {
        // Same guards as the send-level deadline save, but the target is one list entry, named by
        // giftSendlistCode.
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".saveGiftSendapply", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        GtGiftSendapplyDomain gtGiftSendapplyDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, GtGiftSendapplyDomain.class);
        if (null == gtGiftSendapplyDomain) {
            logger.error(CODE + ".saveGiftSendapply.giftSendlist", "giftSendlist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据为空");
        }
        
        UserSession userSession = getUserSession(request);
        if(null == userSession) {
            logger.error(CODE + ".saveGiftSendapply", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
        
        Date giftSendapplyDate = gtGiftSendapplyDomain.getGiftSendapplyDate();
        if(null == giftSendapplyDate) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改截至日期为空！");
        }
        
        if(StringUtils.isBlank(gtGiftSendapplyDomain.getGiftSendlistCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放详情代码为空！");
        }
        
        // The list entry is looked up first because the send code is taken from it, not from the
        // request; a blank code and a missing entry return the same message.
        GtGiftSendlistReDomain giftSendlistByCode = gtGiftSendlistService.getGiftSendlistByCode(userSession.getTenantCode(), gtGiftSendapplyDomain.getGiftSendlistCode());
        if(null == giftSendlistByCode) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放详情代码为空！");
        }
        
        GtGiftSendReDomain giftSendByCode = gtGiftSendService.getGiftSendByCode(userSession.getTenantCode(), giftSendlistByCode.getGiftSendCode());
        if(null == giftSendByCode) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放代码错误！");
        }
        
        // Order matters here: the send is merged before the list entry. An exception from either
        // copy is logged and the save continues.
        try {
            BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, giftSendByCode);
            BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, giftSendlistByCode);
        } catch (Exception e) {
            logger.error(CODE + ".updateGiftSendVerifyStateSend.e", e);
        }
        
        // Kind 1 is a deadline change for a single list entry; the date read before the copy is
        // written back so the requested value is saved.
        gtGiftSendapplyDomain.setGiftSendapplyType("1");
        gtGiftSendapplyDomain.setGiftSendapplyDate(giftSendapplyDate);
        gtGiftSendapplyDomain.setUserCode(userSession.getUserCode());
        gtGiftSendapplyDomain.setUserName(userSession.getUserName());
        
        return gtGiftSendapplyService.saveGiftSendapply(gtGiftSendapplyDomain);
    }
    
    
    /**
     * 增加礼包详情手机号修改申请
     */
    
    @RequestMapping(value = "saveGiftSendapplyPhone.json", name = "添加礼包详情手机号修改申请")
    @ResponseBody
    public HtmlJsonReBean saveGiftSendapplyPhone(HttpServletRequest request , String paramStr) {
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".saveGiftSendapply", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        GtGiftSendapplyDomain gtGiftSendapplyDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, GtGiftSendapplyDomain.class);
        if (null == gtGiftSendapplyDomain) {
            logger.error(CODE + ".saveGiftSendapply.giftSendlist", "giftSendlist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据为空");
        }
        
        UserSession userSession = getUserSession(request);
        if(null == userSession) {
            logger.error(CODE + ".saveGiftSendapply", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
        
        // The new phone is read before the copy and set again afterwards, so the requested number
        // is what gets saved.
        String giftSendapplyPhone = gtGiftSendapplyDomain.getGiftSendapplyPhone();
        if(StringUtils.isBlank(giftSendapplyPhone)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改手机号为空！");
        }
 
        if(StringUtils.isBlank(gtGiftSendapplyDomain.getGiftSendlistCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放列表代码为空！");
        }
        
        // As in the list deadline save, the send code comes from the list entry found here, in the
        // session's tenant.
        GtGiftSendlistReDomain giftSendlistByCode = gtGiftSendlistService.getGiftSendlistByCode(userSession.getTenantCode(), gtGiftSendapplyDomain.getGiftSendlistCode());
        if(null == giftSendlistByCode) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放详情代码为空！");
        }
        
        GtGiftSendReDomain giftSendByCode = gtGiftSendService.getGiftSendByCode(userSession.getTenantCode(), giftSendlistByCode.getGiftSendCode());
        if(null == giftSendByCode) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放代码错误！");
        }
        
        try {
            BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, giftSendByCode);
            BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, giftSendlistByCode);
        } catch (Exception e) {
            logger.error(CODE + ".updateGiftSendVerifyStateSend.e", e);
        }
        
        // The phone must belong to an existing user. The search runs without paging in the tenant
        // taken from the request, and a null or empty result rejects the application.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tenantCode", getTenantCode(request));
        map.put("userinfoPhone", giftSendapplyPhone);
        SupQueryResult<UmUserinfoReDomainBean> queryResult = userService.queryUserinfoNotPage(map);
        if(null == queryResult || ListUtil.isEmpty(queryResult.getList()) ) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改手机号用户不存在！");
        }
        
        // When more than one user matches, only the first in the returned list is used; its code
        // becomes employeeCode and the phone goes into employeeName.
        UmUserinfoReDomainBean umUserinfoReDomainBean = queryResult.getList().get(0);
        
        gtGiftSendapplyDomain.setEmployeeCode(umUserinfoReDomainBean.getUserinfoCode());
        gtGiftSendapplyDomain.setEmployeeName(umUserinfoReDomainBean.getUserinfoPhone());
        
        // Kind 2 is a phone change; the deadline field is not restored here, so it keeps whatever
        // the request or the copy left in it.
        gtGiftSendapplyDomain.setGiftSendapplyType("2");
        gtGiftSendapplyDomain.setGiftSendapplyPhone(giftSendapplyPhone);
        gtGiftSendapplyDomain.setUserCode(userSession.getUserCode());
        gtGiftSendapplyDomain.setUserName(userSession.getUserName());
        
        return gtGiftSendapplyService.saveGiftSendapply(gtGiftSendapplyDomain);
    }
    
    
    /**
     * 添加礼包详情作废申请
     */

    @RequestMapping(value = "saveGiftSendlistapplyCancel.json", name = "添加礼包详情作废申请")
    @ResponseBody
    public HtmlJsonReBean saveGiftSendlistapplyCancel(HttpServletRequest request , String paramStr) {
        // Cancellation needs only the list code; no date or phone is checked.
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".saveGiftSendapply", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        GtGiftSendapplyDomain gtGiftSendapplyDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, GtGiftSendapplyDomain.class);
        if (null == gtGiftSendapplyDomain) {
            logger.error(CODE + ".saveGiftSendapply.giftSendlist", "giftSendlist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据为空");
        }
        
        UserSession userSession = getUserSession(request);
        if(null == userSession) {
            logger.error(CODE + ".saveGiftSendapply", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
            
        if(StringUtils.isBlank(gtGiftSendapplyDomain.getGiftSendlistCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放列表代码为空！");
        }
        
        // The list entry and then its send are resolved in the session tenant, as in the other
        // list-level saves.
        GtGiftSendlistReDomain giftSendlistByCode = gtGiftSendlistService.getGiftSendlistByCode(userSession.getTenantCode(), gtGiftSendapplyDomain.getGiftSendlistCode());
        if(null == giftSendlistByCode) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放详情代码为空！");
        }
        
        GtGiftSendReDomain giftSendByCode = gtGiftSendService.getGiftSendByCode(userSession.getTenantCode(), giftSendlistByCode.getGiftSendCode());
        if(null == giftSendByCode) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "发放代码错误！");
        }
        
        try {
            BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, giftSendByCode);
            BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, giftSendlistByCode);
        } catch (Exception e) {
            logger.error(CODE + ".updateGiftSendVerifyStateSend.e", e);
        }
        
        // Kind 4 is a cancellation. Unlike the deadline and phone saves, no requested value is
        // written back after the copy, so every copied field stands.
        gtGiftSendapplyDomain.setGiftSendapplyType("4");
        gtGiftSendapplyDomain.setUserCode(userSession.getUserCode());
        gtGiftSendapplyDomain.setUserName(userSession.getUserName());
        
        return gtGiftSendapplyService.saveGiftSendapply(gtGiftSendapplyDomain);
    }

    /**
     * Returns the application with this id. When no id is given it returns null rather than an
     * error bean, so callers must handle an empty result.
     */
    @RequestMapping(value = "getGiftSendapply.json", name = "获取礼包性产品发放服务信息")
    @ResponseBody
    public GtGiftSendapplyReDomain getGiftSendapply(Integer giftSendapplyId) {
        if (StringUtils.isBlank(giftSendapplyId)) {
            logger.error(CODE + ".getGiftSendapply", "giftSendId is null");
            return null;
        }

        return gtGiftSendapplyService.getGiftSendapply(giftSendapplyId);
    }


    /**
     * Updates an application from the JSON in paramStr. The session is checked only for presence;
     * unlike the save endpoints, its user is not written into the domain.
     */
    @RequestMapping(value = "updateGiftSendapply.json", name = "更新礼包性产品发放服务")
    @ResponseBody
    public HtmlJsonReBean updateGiftSendapply(HttpServletRequest request, String paramStr) {
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".updateGiftSendapply", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateGiftSendapply", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        GtGiftSendapplyDomain gtGiftSendapplyDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, GtGiftSendapplyDomain.class);

        if (null == gtGiftSendapplyDomain) {
            logger.error(CODE + ".updateGiftSendapply.gtGiftSendapplylist", "gtGiftSendapplylist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "接收账户不能为空");
        }

        return gtGiftSendapplyService.updateGiftSendapply(gtGiftSendapplyDomain);
    }

    /**
     * Deletes by id; a missing id returns an error bean and the service is not called.
     */
    @RequestMapping(value = "deleteGiftSendapply.json", name = "删除礼包性产品发放服务")
    @ResponseBody
    public HtmlJsonReBean deleteGiftSendapply(Integer giftSendapplyId) {
        if (StringUtils.isBlank(giftSendapplyId)) {
            logger.error(CODE + ".deleteGiftSendapply", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        return gtGiftSendapplyService.deleteGiftSendapply(giftSendapplyId);
    }

    /**
     * 礼包性产品发放审核列表
     */
    @RequestMapping(value = "queryGiftSendapplyPage.json", name = "查询礼包性产品发放服务分页列表")
    @ResponseBody
    public SupQueryResult<GtGiftSendapplyReDomain> queryGiftSendapplyPage(HttpServletRequest request) {
        // Request parameters become the query map, and the order and fuzzy flags are added. When
        // the caller sends no kind, the list is limited to kinds 0 and 3; a caller-supplied kind
        // overrides that default. A null map is passed to the service unchanged.
        Map<String, Object> param = assemMapParam(request);
        
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            
            if(null == param.get("giftSendapplyType")) {
                param.put("giftSendapplyType", "0,3");
                
            }
        }

        return gtGiftSendapplyService.queryGiftSendapplyPage(param);
    }
    
    
    /**
     * 详情审核列表展示
     * {@link #gtGiftSendapplyService}.queryGiftSendapplyPage
     */
    @RequestMapping(value = "queryGiftSendlistapplyPage.json", name = "查询礼包性产品发放服务分页列表")
    @ResponseBody
    public SupQueryResult<GtGiftSendapplyReDomain> queryGiftSendlistapplyPage(HttpServletRequest request) {
        // Same as the send-level page, but the default kinds are 1, 2 and 4, matching the
        // list-level deadline, phone and cancel saves.
        Map<String, Object> param = assemMapParam(request);
        
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            
            if(null == param.get("giftSendapplyType")) {
                param.put("giftSendapplyType", "1,2,4");
                
            }
        }

        return gtGiftSendapplyService.queryGiftSendapplyPage(param);
    }

    /**
     * @param giftSendapplyCode 发放审核代码
     * @param dataState 执行状态
     */
    @RequestMapping(value = "updateGiftSendapplyState.json", name = "更新礼包性产品发放服务状态")
    @ResponseBody
    public HtmlJsonReBean updateGiftSendapplyState(HttpServletRequest request, String giftSendapplyCode, Integer dataState,Integer oldDataState, String memo) {
        // dataState, oldDataState and memo are passed to the service unchecked, so any of them may
        // be null.
        if (StringUtils.isBlank(giftSendapplyCode)) {
            logger.error(CODE + ".updateGiftSendapplyState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
        }

        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateGiftSendapplyState", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }

        // The memo and the session user's code and name are passed to the service in this map.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memo", memo);
        map.put("userAucode", userSession.getUserCode());
        map.put("userAuname", userSession.getUserName());

        return gtGiftSendapplyService.updateGiftSendapplyStateByCode(userSession.getTenantCode(), giftSendapplyCode, dataState, oldDataState, map);
    }

    /**
     * 批量操作
     */
    @RequestMapping(value = "updateGiftSendapplyBatchState.json", name = "批量更新礼包性产品发放服务状态")
    @ResponseBody
    public HtmlJsonReBean updateGiftSendapplyBatchState(HttpServletRequest request, String giftSendapplyCodesStr, Integer dataState, Integer oldDataState, String memo) {
        // Codes arrive comma-separated, so "A,B,C" runs three state updates with the same state
        // pair and the same map. An empty segment, as in "A,,B", is passed on as an empty code.
        if (StringUtils.isBlank(giftSendapplyCodesStr)) {
            logger.error(CODE + ".updateGiftSendapplyBatchState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
        }

        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateGiftSendapplyBatchState", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memo", memo);
        map.put("userAucode", userSession.getUserCode());
        map.put("userAuname", userSession.getUserName());

        // Starts as a default bean and is replaced by each failing result, so the last failure is
        // returned, or the default bean if every code succeeds. The loop does not stop at a
        // failure; every code is attempted.
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        for (String giftSendapplyCode : giftSendapplyCodesStr.split(",")) {
            HtmlJsonReBean reBean = gtGiftSendapplyService.updateGiftSendapplyStateByCode(userSession.getTenantCode(), giftSendapplyCode, dataState, oldDataState, map);
            if (!reBean.isSuccess()) {
                htmlJsonReBean = reBean;
            }
        }

        return htmlJsonReBean;
    }
}
