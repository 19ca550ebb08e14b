/*
 * Spring MVC controller with JSON endpoints for card-voucher applications. The three save
 * endpoints create applications of type "1" (issue start/end dates), "2" (cancellation) and "3"
 * (activation). Each one loads the card by the session's tenant code and the card code, checks the
 * card or its card list, copies the card's properties onto a new application, stamps the type and
 * the session user, and hands it to cdCardpApplyService. The other endpoints get, update, delete
 * and page applications, or change their state, either by application code or by all state-0
 * applications of a card code.
 */
package cn.com.qj.bff.controller.cd;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardpApplyDomain;
import cn.com.qj.bff.domain.cd.CdCardpApplyReDomain;
import cn.com.qj.bff.domain.cd.CdCardpReDomain;
import cn.com.qj.bff.domain.cd.CdCardplistReDomain;
import cn.com.qj.bff.service.cd.CdCardpService;
import cn.com.qj.bff.service.cd.CdCardplistService;
import cn.com.qj.bff.service.gt.CdCardpApplyService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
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
 * 卡券审核
 * @ClassName: CardpApplyCon
 */
@Controller
@RequestMapping(value = "/web/cd/cardpApply", name = "卡券审核")
public class CardpApplyCon extends SpringmvcController {
    /**
     * Prefix for every log key written by this controller, so that log entries read as CODE plus
     * method name plus detail.
     */
    private static String CODE = "gt.cardpApply.con";

    @Autowired
    private CdCardpApplyService cdCardpApplyService;
    @Autowired
    private CdCardplistService cdCardplistService;


    @Autowired
    private CdCardpService cdCardpService;


    @Override
    protected String getContext() {
        // Context name this controller reports to its SpringmvcController base.
        return "cardpApply";
    }

    /**
     * saveCardpApplyDate:礼包发放截至日期审核
     *
     * @param request
     * @param paramStr
     * @return
     */
    @RequestMapping(value = "saveCardpApplyDate.json", name = "添加礼包发放截至日期审核")
    public @ResponseBody
    HtmlJsonReBean saveCardpApplyDate(HttpServletRequest request, String paramStr) {
        // An empty paramStr is rejected before JSON parsing, with the literal message "null".
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".saveCardpApplyDate.", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The parsed object carries the card code and the requested dates; a null parse result
        // gets its own error response.
        CdCardpApplyDomain cdCardpApplyDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, CdCardpApplyDomain.class);
        if (null == cdCardpApplyDomain) {
            logger.error(CODE + ".saveCardpApplyDate.cdCardpApplyDomain", "cdCardpApplyDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据为空");
        }
        // The card code is required because it is the key for the card lookup below.
        if (StringUtils.isBlank(cdCardpApplyDomain.getCardpCode())) {
            logger.error(CODE + ".saveCardpApplyDate.getCardpCode", "cdCardpApplyDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据为空!");
        }
        // The requested start and end dates are captured here because the property copy below
        // overwrites the domain. They are re-applied after the copy so that the requested dates
        // are saved.
        Date cardpStart = cdCardpApplyDomain.getCardpStart();
        if (null == cardpStart) {
            logger.error(CODE + ".saveCardpApplyDate.cardpStart", "cardpStart is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "开始时间为空");
        }
        Date cardpEnd = cdCardpApplyDomain.getCardpEnd();
        if (null == cardpEnd) {
            logger.error(CODE + ".saveCardpApplyDate.cardpEnd", "cardpEnd is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "结束时间为空");
        }
        // The session is read only after input validation, and its tenant code scopes the card
        // lookup.
        UserSession userSession = this.getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveCardpApplyDate.", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
        // The card must exist for this tenant; a missing card returns "数据错误!" and nothing is
        // saved.
        CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(userSession.getTenantCode(), cdCardpApplyDomain.getCardpCode());
        if (null == cardpByCode) {
            logger.error(CODE + ".saveCardpApplyDate.cardpByCode", "cardpByCode is error");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据错误!");
        }

        //查询卡券列表，有审核数据不可提交
        Map<String, Object> map = new HashMap<>();
        map.put("cardpCode", cardpByCode.getCardpCode());
        map.put("tenantCode", cardpByCode.getTenantCode());

        // Card-list rows in any of these data states block a new application. The error message
        // treats them as still under review. Only getTotal is read from the result, not the rows.
        map.put("dataStateStr", "3,6,9,12,15");
        map.put("startRow", 0);
        map.put("endRow", 0);
        map.put("fuzzy", true);
        map.put("order", true);
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = cdCardplistService.queryCardplistPage(map);
        // A null query result counts as no blocking rows. Any total above zero rejects the
        // request.
        if (cdCardplistReDomainSupQueryResult != null && cdCardplistReDomainSupQueryResult.getTotal() > 0) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡券列表有审核数据，请审核完成后，再申请!");
        }
        // The card's properties are copied onto the application domain. A copy failure is only
        // logged, and the save still goes ahead with whatever fields were set.
        try {
            BeanUtils.copyAllPropertys(cdCardpApplyDomain, cardpByCode);
        } catch (Exception e) {
            logger.error(CODE + ".saveCardpApplyDate.e", e);
        }
        cdCardpApplyDomain.setCardpStart(cardpStart);
        cdCardpApplyDomain.setCardpEnd(cardpEnd);
        // Type "1" marks a date application. The user code and name come from the session, not
        // from paramStr.
        cdCardpApplyDomain.setCardpApplyType("1");
        cdCardpApplyDomain.setUserCode(userSession.getUserCode());
        cdCardpApplyDomain.setUserName(userSession.getUserName());
        // The service's response bean is returned unchanged, whether it reports success or
        // failure.
        return cdCardpApplyService.saveCardpApply(cdCardpApplyDomain);


    }


    /**
     * Cancellation application. It runs the same parse, session, card-lookup and pending-card-list
     * checks as the date application, but reads no dates.
     */
    @RequestMapping(value = "saveCardpApplyCancel.json", name = "添加卡券作废申请")
    public @ResponseBody
    HtmlJsonReBean saveCardpApplyCancel(HttpServletRequest request, String paramStr) {
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".saveCardpApplyCancel", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        CdCardpApplyDomain cdCardpApplyDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, CdCardpApplyDomain.class);
        if (null == cdCardpApplyDomain) {
            logger.error(CODE + ".saveCardpApplyCancel.giftSendlist", "giftSendlist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据为空");
        }
        if (StringUtils.isBlank(cdCardpApplyDomain.getCardpCode())) {
            logger.error(CODE + ".saveCardpApplyDate.getCardpCode", "cdCardpApplyDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据为空!");
        }
        UserSession userSession = this.getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveCardpApplyCancel", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
        CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(userSession.getTenantCode(), cdCardpApplyDomain.getCardpCode());
        if (null == cardpByCode) {
            logger.error(CODE + ".saveCardpApplyCancel.cardpByCode", "cardpByCode is error");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据错误!");
        }
        //查询卡券列表有审核数据
        Map<String, Object> map = new HashMap<>();
        map.put("cardpCode", cardpByCode.getCardpCode());
        map.put("tenantCode", cardpByCode.getTenantCode());

        map.put("dataStateStr", "3,6,9,12,15");
        map.put("startRow", 0);
        map.put("endRow", 0);
        map.put("fuzzy", true);
        map.put("order", true);
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = cdCardplistService.queryCardplistPage(map);
        // The card-list query result is logged as JSON at info level before the blocking check.
        logger.info(CODE + ".saveCardpApplyCancel.cdCardplistReDomainSupQueryResult", JsonUtil.buildNormalBinder().toJson(cdCardplistReDomainSupQueryResult));
        if (cdCardplistReDomainSupQueryResult != null && cdCardplistReDomainSupQueryResult.getTotal() > 0) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡券列表有审核数据，请审核完成后，再申请!");
        }
        try {
            BeanUtils.copyAllPropertys(cdCardpApplyDomain, cardpByCode);
        } catch (Exception e) {
            logger.error(CODE + ".saveCardpApplyCancel.e", e);
        }

        // Type "2" marks cancellation. No dates are re-applied, so the dates saved are those the
        // copy leaves on the domain.
        cdCardpApplyDomain.setCardpApplyType("2");
        cdCardpApplyDomain.setUserCode(userSession.getUserCode());
        cdCardpApplyDomain.setUserName(userSession.getUserName());
        return cdCardpApplyService.saveCardpApply(cdCardpApplyDomain);
    }

    /**
     * Batch activation for a comma-separated list of card codes. Each code is handled
     * independently and earlier successes stay saved even if later codes fail.
     */
    @RequestMapping(value = "saveCardpApplyBatchActivate.json", name = "添加激活申请")
    public @ResponseBody
    HtmlJsonReBean saveCardpApplyBatchActivate(HttpServletRequest request, String cardpCodesStr) {
        // Only a null or empty string is rejected. A string of only commas gives no codes to
        // process and returns the default bean.
        if (StringUtils.isEmpty(cardpCodesStr)) {
            logger.error(CODE + ".saveCardpApplyBatchActivate.", "cardpCodesStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The response starts as a default bean and is replaced by each failure as it happens, so
        // only the last failure is reported. Example: for "A,B,C", if B fails and A and C succeed,
        // B's error is returned while A and C are saved.
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        // The split does not trim, so " B" is looked up with its leading space.
        for (String cardpCode : cardpCodesStr.split(",")) {
            CdCardpApplyDomain cdCardpApplyDomain = new CdCardpApplyDomain();
            cdCardpApplyDomain.setCardpCode(cardpCode);
            // The session is read on every iteration. A null session returns at once and skips the
            // remaining codes.
            UserSession userSession = this.getUserSession(request);
            if (null == userSession) {
                logger.error(CODE + ".saveCardpApplyBatchActivate.", "userSession is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
            }
            // An unknown card records an error for that code and moves on to the next one.
            CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(userSession.getTenantCode(), cdCardpApplyDomain.getCardpCode());
            if (null == cardpByCode) {
                logger.error(CODE + ".saveCardpApplyDate.cardpByCode", cardpCode + "++ cardpByCode is error");
                htmlJsonReBean = new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, cardpCode + "数据错误!");
                continue;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("cardpCode", cardpByCode.getCardpCode());
            map.put("tenantCode", cardpByCode.getTenantCode());
            map.put("startRow", 0);
            map.put("endRow", 0);
            // The card is re-queried by tenant and code to read its activation state from the
            // first row returned.
            SupQueryResult<CdCardpReDomain> cdCardpReDomainSupQueryResult = cdCardpService.queryCardpPage(map);
            if (cdCardpReDomainSupQueryResult != null && !cdCardpReDomainSupQueryResult.getList().isEmpty()) {
                // A card whose activateState is 1 is treated as already activated and gets no new
                // application.
                if (cdCardpReDomainSupQueryResult.getList().get(0).getActivateState() == 1) {
                    logger.error(CODE + cardpCode + "已激活，不可重复提交激活申请");
                    htmlJsonReBean = new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, cardpCode + "已激活，不可重复提交激活申请");
                    continue;
                }
            } else {
                logger.error(CODE + cardpCode + "数据错误");
                htmlJsonReBean = new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, cardpCode + "数据错误!");
                continue;
            }
            try {
                BeanUtils.copyAllPropertys(cdCardpApplyDomain, cardpByCode);
            } catch (Exception e) {
                logger.error(CODE + ".saveCardpApplyBatchActivate.e", e);
            }
            cdCardpApplyDomain.setCardpApplyType("3");
            cdCardpApplyDomain.setUserCode(userSession.getUserCode());
            cdCardpApplyDomain.setUserName(userSession.getUserName());
            // Only a failed save replaces the running response bean; a success leaves any earlier
            // failure in place.
            HtmlJsonReBean reBean = cdCardpApplyService.saveCardpApply(cdCardpApplyDomain);
            if (!reBean.isSuccess()) {
                htmlJsonReBean = reBean;
            }
        }
        return htmlJsonReBean;
    }

    /**
     * getCardpApply:获取礼包性产品发放服务信息. <br/>
     *
     * @param cardpApplyId
     * @return
     */
    @RequestMapping(value = "getCardpApply.json", name = "获取礼包性产品发放服务信息")
    public @ResponseBody
    CdCardpApplyReDomain getCardpApply(Integer cardpApplyId) {
        // A null id returns null instead of an error bean, so the client receives an empty body.
        if (StringUtils.isBlank(cardpApplyId)) {
            logger.error(CODE + ".getCardpApply", "giftSendId is null");
            return null;
        }
        // The application is loaded only by its id; no session or tenant check is made here.
        return cdCardpApplyService.getCardpApply(cardpApplyId);
    }

    /**
     * updateCardpApply:更新礼包性产品发放服务. <br/>
     *
     * @param request
     * @param paramStr
     * @return
     */
    @RequestMapping(value = "updateCardpApply.json", name = "更新礼包性产品发放服务")
    public @ResponseBody
    HtmlJsonReBean updateCardpApply(HttpServletRequest request, String paramStr) {
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".updateCardpApply", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // A session is required, but it is only checked and is not passed to the service.
        UserSession userSession = this.getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateCardpApply", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Unlike the save endpoints, the parsed domain goes straight to the service without
        // copying card data or stamping user fields.
        CdCardpApplyDomain cdCardpApplyDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, CdCardpApplyDomain.class);
        if (null == cdCardpApplyDomain) {
            logger.error(CODE + ".updateCardpApply.cdCardpApplylist", "cdCardpApplylist is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "接收账户不能为空");
        }
        return cdCardpApplyService.updateCardpApply(cdCardpApplyDomain);
    }

    /**
     * deleteCardpApply:删除礼包性产品发放服务. <br/>
     *
     * @param cardpApplyId
     * @return
     */
    @RequestMapping(value = "deleteCardpApply.json", name = "删除礼包性产品发放服务")
    public @ResponseBody
    HtmlJsonReBean deleteCardpApply(Integer cardpApplyId) {
        // A null id is rejected with the literal message "null"; otherwise the service result is
        // returned as-is.
        if (StringUtils.isBlank(cardpApplyId)) {
            logger.error(CODE + ".deleteCardpApply", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cdCardpApplyService.deleteCardpApply(cardpApplyId);
    }

    /**
     * queryCardpApplyPage:查询礼包性产品发放服务分页列表. <br/>
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCardpApplyPage.json", name = "查询礼包性产品发放服务分页列表")
    public @ResponseBody
    SupQueryResult<CdCardpApplyReDomain> queryCardpApplyPage(HttpServletRequest request) {
        // The filter map is built from request parameters. Ordering and fuzzy matching are added
        // only when the map is not null, and a null map is passed on unchanged.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return cdCardpApplyService.queryCardpApplyPage(param);
    }


    /**
     * Two modes, chosen by whether cardpCode is present: by card, every application of that card
     * in state 0 is moved, or by application code, a single application is moved from
     * oldDataState.
     */
    @RequestMapping(value = "updateCardpApplyState.json", name = "更新礼包性产品发放服务状态")
    public @ResponseBody
    HtmlJsonReBean updateCardpApplyState(HttpServletRequest request, String cardpApplyCode, String cardpCode, Integer dataState, Integer oldDataState, String memo) {
        UserSession userSession = this.getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateCardpApplyState", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }

        // Card mode finds the tenant's applications for this card whose dataState is 0.
        if (StringUtils.isNotBlank(cardpCode)) {
            Map<String, Object> map = new HashMap<>();
            map.put("tenantCode", userSession.getTenantCode());
            map.put("cardpCode", cardpCode);
            map.put("dataState", 0);
            // If the query returns no rows, this default bean is returned without any update.
            HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
            SupQueryResult<CdCardpApplyReDomain> cdCardpApplyReDomainSupQueryResult = cdCardpApplyService.queryCardpApplyPage(map);
            for (CdCardpApplyReDomain cdCardpApplyReDomain : cdCardpApplyReDomainSupQueryResult.getList()) {
                Map<String, Object> pmap = new HashMap<>();
                pmap.put("memo", memo);
                pmap.put("userCode", userSession.getUserCode());
                pmap.put("userName", userSession.getUserName());
                // The old state is fixed at 0 here, matching the query filter, so the caller's
                // oldDataState is ignored in this mode.
                htmlJsonReBean = cdCardpApplyService.updateCardpApplyStateByCode(userSession.getTenantCode(), cdCardpApplyReDomain.getCardpApplyCode(), dataState, 0, pmap);
                // Updating stops at the first failure. Applications updated before it stay
                // updated, and the failure is returned.
                if (!htmlJsonReBean.isSuccess()) {
                    return htmlJsonReBean;
                }
            }
            return htmlJsonReBean;
        } else {
            // Application-code mode needs cardpApplyCode; without it the request fails with
            // "参数为空".
            if (StringUtils.isBlank(cardpApplyCode)) {
                logger.error(CODE + ".updateCardpApplyState", "param is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("memo", memo);
            map.put("userCode", userSession.getUserCode());
            map.put("userName", userSession.getUserName());
            // The transition uses the caller's oldDataState, and memo and the session user are
            // passed along in the map.
            return cdCardpApplyService.updateCardpApplyStateByCode(userSession.getTenantCode(), cardpApplyCode, dataState, oldDataState, map);
        }

    }

    /**
     * Batch form of updateCardpApplyState. Both modes take comma-separated codes and keep going
     * after failures.
     */
    @RequestMapping(value = "updateCardpApplyBatchState.json", name = "批量更新礼包性产品发放服务状态")
    public @ResponseBody
    HtmlJsonReBean updateCardpApplyBatchState(HttpServletRequest request, String cardpApplyCodesStr, String cardpCodesStr, Integer dataState, Integer oldDataState, String memo) {
        UserSession userSession = this.getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateCardpApplyBatchState", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未登录");
        }
        // The response bean is replaced only by a failing update, so the last failure is reported
        // and successful updates stay applied.
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        if (StringUtils.isNotBlank(cardpCodesStr)) {
            // Each card code is queried separately for its state-0 applications, and each of those
            // is moved from 0 to dataState.
            for (String cardpCode : cardpCodesStr.split(",")) {
                Map<String, Object> map = new HashMap<>();
                map.put("tenantCode", userSession.getTenantCode());
                map.put("cardpCode", cardpCode);
                map.put("dataState", 0);
                SupQueryResult<CdCardpApplyReDomain> cdCardpApplyReDomainSupQueryResult = cdCardpApplyService.queryCardpApplyPage(map);
                for (CdCardpApplyReDomain cdCardpApplyReDomain : cdCardpApplyReDomainSupQueryResult.getList()) {
                    Map<String, Object> pmap = new HashMap<>();
                    pmap.put("memo", memo);
                    pmap.put("userCode", userSession.getUserCode());
                    pmap.put("userName", userSession.getUserName());
                    HtmlJsonReBean reBean = cdCardpApplyService.updateCardpApplyStateByCode(userSession.getTenantCode(), cdCardpApplyReDomain.getCardpApplyCode(), dataState, 0, pmap);
                    if (!reBean.isSuccess()) {
                        htmlJsonReBean = reBean;
                    }
                }
            }
        } else {
            // Application-code mode needs the code list when no card codes are given.
            if (StringUtils.isBlank(cardpApplyCodesStr)) {
                logger.error(CODE + ".updateCardpApplyState", "param is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
            }
            // Each application code is moved from the caller's oldDataState to dataState, with the
            // same memo and the same session user for all of them.
            for (String cardpApplyCode : cardpApplyCodesStr.split(",")) {
                Map<String, Object> map = new HashMap<>();
                map.put("memo", memo);
                map.put("userCode", userSession.getUserCode());
                map.put("userName", userSession.getUserName());
                HtmlJsonReBean reBean = cdCardpApplyService.updateCardpApplyStateByCode(userSession.getTenantCode(), cardpApplyCode, dataState, oldDataState, map);
                if (!reBean.isSuccess()) {
                    htmlJsonReBean = reBean;
                }
            }
        }
        // A default bean comes back when every update succeeds or when no applications matched.
        return htmlJsonReBean;
    }
}
