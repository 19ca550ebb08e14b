/*
 * Spring MVC handlers under /web/cd/cardplist that manage single card records of stored-value card
 * batches: create, read, update and delete, batch validity changes, audit decisions on void,
 * validity and enable requests, redemption into gift packages or account recharge, and paged or
 * exported listings. Most handlers turn request parameters into a filter map with assemMapParam,
 * query cdCardplistService, then enrich each row with per-row calls to the batch, company,
 * gift-user, redemption and employee services. Most exports run on a new thread and return null at
 * once; exportExcel builds the sheet, and saveExcel with saveFile uploads it. Besides the injected
 * services, the only shared state is the CODE log prefix.
 */
package cn.com.qj.bff.controller.cd;

import cn.com.qj.bff.common.bean.FmFileDomainBean;
import cn.com.qj.bff.common.bean.FmFileReDomainBean;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.util.ExportExcelUtlis;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardpApplyReDomain;
import cn.com.qj.bff.domain.cd.CdCardpChangeReDomain;
import cn.com.qj.bff.domain.cd.CdCardpReDomain;
import cn.com.qj.bff.domain.cd.CdCardpUserDomain;
import cn.com.qj.bff.domain.cd.CdCardpUserReDomain;
import cn.com.qj.bff.domain.cd.CdCardplistDomain;
import cn.com.qj.bff.domain.cd.CdCardplistReDomain;
import cn.com.qj.bff.domain.cd.CdKalmanReDomain;
import cn.com.qj.bff.domain.cp.CpRechargeDomain;
import cn.com.qj.bff.domain.gt.GtGiftReDomain;
import cn.com.qj.bff.domain.gt.GtGiftRelReDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserReDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserrelDomain;
import cn.com.qj.bff.domain.oc.ExcelExportTemplate;
import cn.com.qj.bff.domain.org.OrgCompanyReDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;
import cn.com.qj.bff.domain.vd.VdFaccountInfo;
import cn.com.qj.bff.service.cd.CdCardpChangeService;
import cn.com.qj.bff.service.cd.CdCardpService;
import cn.com.qj.bff.service.cd.CdCardpUserService;
import cn.com.qj.bff.service.cd.CdCardplistService;
import cn.com.qj.bff.service.cp.CpRechargeService;
import cn.com.qj.bff.service.gt.CdCardpApplyService;
import cn.com.qj.bff.service.gt.GtGiftRelService;
import cn.com.qj.bff.service.gt.GtGiftService;
import cn.com.qj.bff.service.gt.GtGiftUserService;
import cn.com.qj.bff.service.gt.GtGiftUserrelService;
import cn.com.qj.bff.service.org.OrgCompanyService;
import cn.com.qj.bff.service.org.OrgEmployeeService;
import cn.com.qj.bff.service.pte.PtePtfchannelService;
import cn.com.qj.bff.service.vd.VdFaccountService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.file.FileBean;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.codec.Base64;
import com.yqbsoft.laser.service.tool.util.AESUtil;
import com.yqbsoft.laser.service.tool.util.DateUtil;
import com.yqbsoft.laser.service.tool.util.DateUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.MapUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 卡密列表服务
 */
@Controller
@RequestMapping(value = "/web/cd/cardplist", name = "卡密列表服务")
public class CardplistCon extends SpringmvnNewController {
    /**
     * Prefix that most methods join with a method suffix to form their log tag; the export helpers
     * near the end log under their own fixed tags instead.
     */
    private static String CODE = "cd.cardplist.con";

    @Autowired
    private CdCardplistService cdCardplistService;
    @Autowired
    private GtGiftService gtGiftService;
    @Autowired
    private GtGiftUserService gtGiftUserService;
    @Autowired
    private CdCardpUserService cdCardpUserService;
    /**
     * Used only in blessingPointRechargeBatch, to look up the outer fund account that receives a
     * card recharge.
     */
    @Autowired
    private VdFaccountService vdFaccountService;
    @Autowired
    private CpRechargeService cpRechargeService;
    @Autowired
    private PtePtfchannelService ptePtfchannelService;
    @Autowired
    private CdCardpService cdCardpService;

    @Autowired
    private OrgEmployeeService orgEmployeeService;
    @Autowired
    private GtGiftUserrelService gtGiftUserrelService;

    @Autowired
    private GtGiftRelService gtGiftRelService;

    @Autowired
    private OrgCompanyService orgCompanyService;

    /**
     * Holds the validity-change records that updateCardlistCancelStateAndValidState,
     * updateCardlistBatchState and queryCardplistPageByType2 look up by card code.
     */
    @Autowired
    private CdCardpChangeService cdCardpChangeService;

    /**
     * Read only in updateCardplistStateType, where a batch with at least one matching application
     * blocks state changes for every card of that batch.
     */
    @Autowired
    private CdCardpApplyService cdCardpApplyService;

    /**
     * Supplies the context name "cardplist" to the base controller.
     */
    @Override
    protected String getContext() {
        return "cardplist";
    }


    /**
     * 更新储值卡批次有效期
     * cardpStart、cardpEnd参数为yyyy-MM-dd HH:mm:ss 格式
     *
     * @param request
     * @param cardpCode
     * @param cardpStart
     * @param cardpEnd
     * @return
     */
    @RequestMapping(value = "updateByCardpAllList.json", name = "更新储值卡批次有效期")
    @ResponseBody
    public HtmlJsonReBean updateByCardpAllList(HttpServletRequest request,String cardpCode, String cardpStart, String cardpEnd) {
        // All three values are required; if any of them is blank, the handler returns an error
        // bean with message "null" before touching the batch.
        if (StringUtils.isBlank(cardpCode) || StringUtils.isBlank(cardpStart) || StringUtils.isBlank(cardpEnd)) {
            logger.error(CODE + ".updateCardplist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // 获取批次信息
        String tenantCode = getTenantCode(request);
        // The batch is looked up in the caller's tenant, so a batch code from another tenant reads
        // as "not found".
        CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(tenantCode, cardpCode);
        if (cardpByCode == null) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "储值卡批次不存在");
        }
        try{
            // SimpleDateFormat is lenient by default, so an out-of-range field such as day 31 of a
            // 30-day month rolls into the next month instead of throwing ParseException.
            Date cardpStartDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(cardpStart);
            Date cardpEndDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(cardpEnd);
            cardpByCode.setCardpStart(cardpStartDate);
            cardpByCode.setCardpEnd(cardpEndDate);
            // The batch row is written first; if that write fails, the handler returns before any
            // card of the batch is changed.
            HtmlJsonReBean jsonReBean = cdCardpService.updateCardp(cardpByCode);
            if(!jsonReBean.isSuccess()){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "储值卡批次更新失败");
            }
            // The filter holds only tenant and batch code, with no page or rows keys, so only the
            // rows the service returns in this one page get the new dates.
            Map<String, Object> cpParam = new HashMap<>();
            cpParam.put("tenantCode",tenantCode);
            cpParam.put("cardpCode",cardpCode);
            SupQueryResult<CdCardplistReDomain> cardplistPage = cdCardplistService.queryCardplistPage(cpParam);
            if(cardplistPage != null && ListUtil.isNotEmpty(cardplistPage.getList())){
                for (CdCardplistReDomain cdCardplistReDomain : cardplistPage.getList()) {
                    cdCardplistReDomain.setCardpStart(cardpStartDate);
                    cdCardplistReDomain.setCardpEnd(cardpEndDate);
                    // The result of each card update is not checked, so the handler reports
                    // success once the batch update succeeds and both dates parse.
                    cdCardplistService.updateCardplist(cdCardplistReDomain);
                }
            }
        }catch (ParseException e){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "日期格式错误");
        }
        return new HtmlJsonReBean();
    }



    /**
     * 增加卡密列表服务
     *
     * @param cdCardplistDomain
     * @return
     */
    @RequestMapping(value = "saveCardplist.json", name = "增加卡密列表服务")
    @ResponseBody
    public HtmlJsonReBean saveCardplist(HttpServletRequest request, CdCardplistDomain cdCardplistDomain) {
        if (null == cdCardplistDomain) {
            logger.error(CODE + ".saveCardplist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        // Any tenantCode bound from the request body is replaced by the tenant of the current
        // request before the save.
        cdCardplistDomain.setTenantCode(getTenantCode(request));
        return cdCardplistService.saveCardplist(cdCardplistDomain);
    }

    /**
     * 获取卡密列表服务信息
     *
     * @param cardplistId
     * @return
     */
    @RequestMapping(value = "getCardplist.json", name = "获取卡密列表服务信息")
    @ResponseBody
    public CdCardplistReDomain getCardplist(Integer cardplistId) {
        // A missing id yields a null body rather than an error bean, unlike the update and delete
        // handlers.
        if (StringUtils.isBlank(cardplistId)) {
            logger.error(CODE + ".getCardplist", "param is null");
            return null;
        }
        return cdCardplistService.getCardplist(cardplistId);
    }

    /**
     * 更新卡密列表服务
     *
     * @param cdCardplistDomain
     * @return
     */
    @RequestMapping(value = "updateCardplist.json", name = "更新卡密列表服务")
    @ResponseBody
    public HtmlJsonReBean updateCardplist(HttpServletRequest request, CdCardplistDomain cdCardplistDomain) {
        if (null == cdCardplistDomain) {
            logger.error(CODE + ".updateCardplist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        // The tenant is forced from the request, as in saveCardplist.
        cdCardplistDomain.setTenantCode(getTenantCode(request));
        return cdCardplistService.updateCardplist(cdCardplistDomain);
    }

    /**
     * 更新卡密状态类型
     *
     * @param cdCardplistDomain
     * @return
     */
    @RequestMapping(value = "updateCardplistStateType.json", name = "更新卡密状态类型")
    @ResponseBody
    public HtmlJsonReBean updateCardplistStateType(HttpServletRequest request, CdCardplistDomain cdCardplistDomain) {
        // Ids arrive as one comma-separated string in cardplistIdStr; memo and dataState from the
        // same form are copied onto each stored card that is allowed to change.
        if (StringUtils.isBlank(cdCardplistDomain.getCardplistIdStr())) {
            logger.error(CODE + ".updateCardplistStateType", "cardplistIdStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        HtmlJsonReBean htmlJsonReBean = null;
        String[] cardplistIdArray = cdCardplistDomain.getCardplistIdStr().split(",");
        Map<String, Object> submittedBatchMap = new HashMap<>();
        String submittedBatches = "";
        if (null != cardplistIdArray && cardplistIdArray.length > 0) {
            for (String cardplistId : cardplistIdArray) {
                // Each id goes through Integer.valueOf, so a non-numeric entry throws
                // NumberFormatException and stops the loop after earlier cards were already saved.
                CdCardplistDomain storedCardplist = this.getCardplist(Integer.valueOf(cardplistId));
                // Only blocked batches are recorded in submittedBatchMap, so later cards of a
                // blocked batch are skipped without a query. A batch with no pending application
                // is queried again for each of its cards. Example: ids 1,2,3 where cards 1 and 2
                // are in blocked batch A and card 3 is in batch B: card 1 records A, card 2 is
                // skipped, card 3 is updated, and the reply names "A/".
                if(null == submittedBatchMap.get(storedCardplist.getCardpBatch())) {
                    Map<String,Object>  map = new HashMap<>();
                    map.put("tenantCode",storedCardplist.getTenantCode());
                    map.put("cardpBatch",storedCardplist.getCardpBatch());
                    // The application query filters on dataState 0 and sets startRow and endRow to
                    // 0; only getTotal of the result is read.
                    map.put("dataState",0);
                    map.put("startRow",0);
                    map.put("endRow",0);
                    SupQueryResult<CdCardpApplyReDomain> cdCardpApplyReDomainSupQueryResult = cdCardpApplyService.queryCardpApplyPage(map);
                    if(null != cdCardpApplyReDomainSupQueryResult && cdCardpApplyReDomainSupQueryResult.getTotal() > 0){
                        submittedBatches += storedCardplist.getCardpBatch()+"/";
                        submittedBatchMap.put(storedCardplist.getCardpBatch(), cdCardpApplyReDomainSupQueryResult.getTotal());
                        continue;
                    }
                    storedCardplist.setMemo(cdCardplistDomain.getMemo());
                    storedCardplist.setDataState(cdCardplistDomain.getDataState());
                    storedCardplist.setTenantCode(getTenantCode(request));
                    htmlJsonReBean = cdCardplistService.updateCardplist(storedCardplist);
                }
            }
        }

        // Any blocked batch turns the whole reply into an error that lists the batches joined by
        // "/", even when other cards were updated.
        if(StringUtils.isNotBlank(submittedBatches)){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "以下批次已提交审核："+submittedBatches);
        }
        // Otherwise the reply is the result of the last card update; results of earlier updates
        // are discarded.
        return htmlJsonReBean;
    }

    /**
     * 删除卡密列表服务
     *
     * @param cardplistId
     * @return
     */
    @RequestMapping(value = "deleteCardplist.json", name = "删除卡密列表服务")
    @ResponseBody
    public HtmlJsonReBean deleteCardplist(Integer cardplistId) {
        if (StringUtils.isBlank(cardplistId)) {
            logger.error(CODE + ".deleteCardplist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        // The record is deleted by id with no tenant check in this handler.
        return cdCardplistService.deleteCardplist(cardplistId);
    }

    /**
     * 查询卡密列表服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCardplistPage.json", name = "查询卡密列表服务分页列表")
    @ResponseBody
    public SupQueryResult<CdCardplistReDomain> queryCardplistPage(HttpServletRequest request) {
        // Request parameters become the filter map; order and fuzzy are flags passed on to the
        // query service.
        Map<String, Object> param = assemMapParam(request);
        if (param != null) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        param.put("notDataState", 0);
        // Boolean.valueOf returns true only for "true" in any letter case, so "True" triggers the
        // export while "1" or "yes" runs a normal page query.
        final String exportFlag = null != param && null != param.get("exportFlag")?(String)param.get("exportFlag"):"false";
        final String excelTemplate = null != param && null != param.get("excelTemplate")?(String)param.get("excelTemplate"):"";
        Boolean flag = Boolean.valueOf(exportFlag);
        if(!flag) {

            return queryAndFillCardplistPage(param);
        }else{
            // The session is read on the request thread and captured for the export thread, which
            // runs after this method has already returned null to the client.
            UserSession userSession = getUserSession(request);
            // The export goes through the base exportComExcel with route
            // "cd.cdCardplist.queryCardplistPage" and the card-list head template; failures are
            // only logged, because the client has no open request left to tell.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String fileName = "cardpwdReport";
                    String userCode = null == userSession ? "" : userSession.getUserCode();
                    Map<String, Object> infoMap = new HashMap<>();
                    infoMap.put("headMap", ExcelExportTemplate.cardListExcelParam());
                    infoMap.put("userCode", userCode);
                    infoMap.put("fileName", fileName);
                    logger.error(CODE + ".queryContractPageCom.1111", param + "=:=" + infoMap);
                    try {
                        exportComExcel(request, param, infoMap, "cd.cdCardplist.queryCardplistPage", excelTemplate);
                    } catch (Exception e) {
                        logger.error(CODE + ".queryKalmanlistPage.exportExcel", "导出异常！", e);
                    }
                }
            }).start();
            return null;
        }
    }



    /**
     * Same as queryCardplistPage, but cardplistCode and cardpCode can come as explicit parameters
     * that override the same keys from assemMapParam. No notDataState filter is added here.
     */
    @RequestMapping(value = "queryCardplistPageC.json", name = "查询卡密列表服务分页列表")
    @ResponseBody
    public SupQueryResult<CdCardplistReDomain> queryCardplistPageC(HttpServletRequest request,String cardplistCode,String cardpCode) {
        Map<String, Object> param = assemMapParam(request);
        if (param != null) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // A blank argument leaves any value already put in by assemMapParam in place.
        if(StringUtils.isNotBlank(cardplistCode)){
            param.put("cardplistCode",cardplistCode);
        }
        if(StringUtils.isNotBlank(cardpCode)){
            param.put("cardpCode",cardpCode);
        }
        final String exportFlag = null != param && null != param.get("exportFlag")?(String)param.get("exportFlag"):"false";
        final String excelTemplate = null != param && null != param.get("excelTemplate")?(String)param.get("excelTemplate"):"";
        Boolean flag = Boolean.valueOf(exportFlag);
        if(!flag) {

            return queryAndFillCardplistPage(param);
        }else{
            UserSession userSession = getUserSession(request);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String fileName = "cardpwdReport";
                    String userCode = null == userSession ? "" : userSession.getUserCode();
                    Map<String, Object> infoMap = new HashMap<>();
                    infoMap.put("headMap", ExcelExportTemplate.cardListExcelParam());
                    infoMap.put("userCode", userCode);
                    infoMap.put("fileName", fileName);
                    logger.error(CODE + ".queryContractPageCom.1111", param + "=:=" + infoMap);
                    try {
                        exportComExcel(request, param, infoMap, "cd.cdCardplist.queryCardplistPage", excelTemplate);
                    } catch (Exception e) {
                        logger.error(CODE + ".queryKalmanlistPage.exportExcel", "导出异常！", e);
                    }
                }
            }).start();
            return null;
        }
    }

    /**
     * 查询卡密列表服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCardplistPageA.json", name = "查询卡密列表服务分页列表")
    @ResponseBody
    public SupQueryResult<CdCardplistReDomain> queryCardplistPageA(HttpServletRequest request) {
        // Variant of queryCardplistPage with the notDataState filter and no export branch.
        Map<String, Object> param = assemMapParam(request);
        if (param != null) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        param.put("notDataState", 0);
        return queryAndFillCardplistPage(param);
    }

    /**
     * Runs the page query, then labels each row. The service result is read without a null check.
     * An empty or null list is returned unchanged, skipping all lookups.
     */
    private SupQueryResult<CdCardplistReDomain> queryAndFillCardplistPage(Map param) {
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = cdCardplistService.queryCardplistPage(param);
        List<CdCardplistReDomain> cdCardplistReDomainList = cdCardplistReDomainSupQueryResult.getList();
        if (null == cdCardplistReDomainList || cdCardplistReDomainList.size() == 0) {
            return cdCardplistReDomainSupQueryResult;
        }
        // Caches each batch's cardpUrl5 by batch code so that rows of the same batch share one
        // lookup. Example: rows with batch codes X, X, Y make two getCardpByCode calls. A batch
        // that is not found is never cached, so it is looked up again for every row that names it.
        Map<String,String> cdCardpCodeMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        // The same map is reused for every row; tenantCode comes from the request filter, while
        // the batch lookup uses the row's own tenant.
        map.put("tenantCode",param.get("tenantCode"));
        for (CdCardplistReDomain cdCardplistReDomain : cdCardplistReDomainList) {
            if(cdCardpCodeMap.containsKey(cdCardplistReDomain.getCardpCode()) ){
                cdCardplistReDomain.setCardpUrl5(cdCardpCodeMap.get(cdCardplistReDomain.getCardpCode()));
            }else {
                CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(cdCardplistReDomain.getTenantCode(), cdCardplistReDomain.getCardpCode());
                if (null != cardpByCode && StringUtils.isNotBlank(cardpByCode.getCardpUrl5())) {
                    cdCardplistReDomain.setCardpUrl5(cardpByCode.getCardpUrl5());
                }
                if (null != cardpByCode) {
                    cdCardpCodeMap.put(cardpByCode.getCardpCode(),cardpByCode.getCardpUrl5());
                }
            }
            // companyCode is replaced only when the row has an operator code; rows without one
            // skip the company query in the next step, so a value left from an earlier row is
            // never used for them.
            if (null != cdCardplistReDomain && StringUtils.isNotBlank(cdCardplistReDomain.getCardpOpcode())) {
                map.put("companyCode", cdCardplistReDomain.getCardpOpcode());
            }
            // One company query is made per row that has an operator code, with no cache, and the
            // first result's name is taken.
            SupQueryResult<OrgCompanyReDomain> companyQueryResult = StringUtils.isBlank(cdCardplistReDomain.getCardpOpcode()) ? null : orgCompanyService.queryCompanyPage(map);
            if (null != companyQueryResult && ListUtil.isNotEmpty(companyQueryResult.getList()) && StringUtils.isNotBlank(companyQueryResult.getList().get(0).getCompanyName())) {
                cdCardplistReDomain.setCompanyName(companyQueryResult.getList().get(0).getCompanyName());
            }
            // A row is labelled void ("作废") when dataState is 7 or cancelState is 2, otherwise
            // valid; the expiry label depends only on validState 3. These Integer getters are
            // unboxed, so a null value in either field throws NullPointerException.
            if (cdCardplistReDomain.getDataState() == 7 || cdCardplistReDomain.getCancelState() == 2) {
                cdCardplistReDomain.setValidity("作废");
            } else {
                cdCardplistReDomain.setValidity("有效");
            }
            if (cdCardplistReDomain.getValidState() == 3) {
                cdCardplistReDomain.setIndate("已过期");
            } else {
                cdCardplistReDomain.setIndate("未过期");
            }
        }
        return cdCardplistReDomainSupQueryResult;
    }

    /**
     * 查询卡密列表服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCardplistPageBB.json", name = "查询卡密列表服务分页列表-报表")
    @ResponseBody
    public SupQueryResult<CdCardplistReDomain> queryCardplistPageBB(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (param != null) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // This report needs a batch code; without one the handler logs and returns null.
        String cardpCode  = null!=param&&null!=param.get("cardpCode")?(String)param.get("cardpCode"):"";
        if(StringUtils.isBlank(cardpCode)){
            logger.error(CODE+".queryCardplistPageBB cardpCode is null");
            return null;
        }
        // A redeemer phone filter first finds the redemption records for that phone and narrows
        // the card query to their card codes. No matching record gives an empty result at once.
        // The lookup is passed the full request filter map with cardpPhone added.
        String userPhone  = null != param && null != param.get("memberBPhone") ? (String)param.get("memberBPhone") : "";
        if(StringUtils.isNotBlank(userPhone)){
            param.put("cardpPhone",userPhone);
            SupQueryResult<CdCardpUserReDomain> supQueryResult = cdCardpUserService.queryCardpUserPage(param);
            if(!ListUtil.isNotEmpty(supQueryResult.getList())){
                return new SupQueryResult<>();
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (CdCardpUserReDomain cardpUserReDomain : supQueryResult.getList()) {
                stringBuilder.append(cardpUserReDomain.getCardplistCode()+",");
            }
            // Drops the trailing comma: codes C1 and C2 build "C1,C2," and become "C1,C2".
            String substring = stringBuilder.substring(0,stringBuilder.length()-1);
            if (StringUtils.isNotBlank(substring)){
                param.put("cardplistCode",substring);
            }

        }
        // The batch record is used only by the export path, where makeCdCardplistData copies its
        // creation time, count and audit state onto every row.
        CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(this.getTenantCode(request), cardpCode);
        param.put("notDataState", 0);
        String exportFlag = null != param && null != param.get("exportFlag") ? (String)param.get("exportFlag") : "false";
        // fuzzy was set above and is removed here, so this report's query runs without it.
        param.remove("fuzzy");
        Boolean flag = Boolean.valueOf(exportFlag);
        // Export reads page 1 of up to 10000 rows; rows beyond that are not exported.
        if (flag) {
            param.put("rows", 10000);
            param.put("page", 1);
        }
       logger.info(CODE + ".queryCardplistPageBB,", JsonUtil.buildNormalBinder().toJson(param));
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = cdCardplistService.queryCardplistPage(param);
        final List<CdCardplistReDomain> cdCardplistReDomainList = cdCardplistReDomainSupQueryResult.getList();
        final Map<String, Object> infoMap = new HashMap<>();
        final String fileName = "cardListDetails";
        if (flag) {
            // The export owner is taken from the request parameter userCode, falling back to the
            // session user code.
            String userCode  = null == param.get("userCode") ? null : (String) param.get("userCode");
            if (StringUtils.isBlank(userCode)) {
                UserSession userSession = getUserSession(request);
                userCode = userSession.getUserCode();
            }

            // param and userCode are reassigned later in this method, so they are not effectively
            // final; these final copies let the anonymous Runnable capture them.
            final Object tenantCode = param.get("tenantCode");
            final String exportUserCode = userCode;
            final Map<String, Object> exportParam = param;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The export thread repeats the enrichment of the non-export path below on the
                    // same row objects, then converts them to maps.
                    if (null != cdCardplistReDomainList && cdCardplistReDomainList.size() != 0) {
                        Map<String, Object> giftUserParam = new HashMap<>();
                        giftUserParam.put("tenantCode", tenantCode);
                        for (CdCardplistReDomain cdCardplistReDomain : cdCardplistReDomainList) {
                            // The gift-user lookup key giftUserOcode2 holds the card code, which
                            // is the link makeGiftUser writes when a card is redeemed; the map is
                            // reused and this key is overwritten for each row.
                            giftUserParam.put("giftUserOcode2", cdCardplistReDomain.getCardplistCode());
                            SupQueryResult<GtGiftUserReDomain> queryResult = gtGiftUserService.queryGiftUserPage(giftUserParam);
                            if (null != queryResult && ListUtil.isNotEmpty(queryResult.getList())) {
                                cdCardplistReDomain.setGiftCnum(queryResult.getList().get(0).getGiftCnum());
                                cdCardplistReDomain.setGiftCtype(queryResult.getList().get(0).getGiftCtype());
                                cdCardplistReDomain.setGiftChange(queryResult.getList().get(0).getGiftChange());
                                cdCardplistReDomain.setGiftUserCnum(queryResult.getList().get(0).getGiftUserCnum());
                                cdCardplistReDomain.setGiftUserCamt(queryResult.getList().get(0).getGiftUserCamt());
                                cdCardplistReDomain.setGiftUserState(queryResult.getList().get(0).getDataState());
                            }
                            // Codes become labels: giftCtype "0" becomes "一次" and "1" becomes
                            // "多次"; any other code becomes "未知状态" plus the code. Blank values are
                            // left as they are.
                            if (StringUtils.isNotBlank(cdCardplistReDomain.getGiftCtype())) {
                                if ("0".equals(cdCardplistReDomain.getGiftCtype())) {
                                    cdCardplistReDomain.setGiftCtype("一次");
                                } else if ("1".equals(cdCardplistReDomain.getGiftCtype())) {
                                    cdCardplistReDomain.setGiftCtype("多次");
                                } else {
                                    cdCardplistReDomain.setGiftCtype("未知状态" + cdCardplistReDomain.getGiftCtype());
                                }
                            }
                            if (StringUtils.isNotBlank(cdCardplistReDomain.getGiftChange())) {
                                if ("1".equals(cdCardplistReDomain.getGiftChange())) {
                                    cdCardplistReDomain.setGiftChange("数量");
                                } else if ("0".equals(cdCardplistReDomain.getGiftChange())) {
                                    cdCardplistReDomain.setGiftChange("金额");
                                } else {
                                    cdCardplistReDomain.setGiftChange("未知状态" + cdCardplistReDomain.getGiftChange());
                                }
                            }

                            // Unlike queryAndFillCardplistPage, validity here depends on dataState
                            // 7 or cardpEnd before now, and expiry depends only on cardpEnd;
                            // cancelState and validState are not consulted.
                            if (cdCardplistReDomain.getDataState() == 7 || cdCardplistReDomain.getCardpEnd().getTime() < new Date().getTime()) {
                                cdCardplistReDomain.setValidity("作废");
                            } else {
                                cdCardplistReDomain.setValidity("有效");
                            }
                            if (cdCardplistReDomain.getCardpEnd().getTime() < new Date().getTime()) {
                                cdCardplistReDomain.setIndate("已过期");
                            } else {
                                cdCardplistReDomain.setIndate("未过期");
                            }
                            // The first redemption record supplies the redeem time and phone; its
                            // member code then finds the employee record, whose companyShortname
                            // becomes memberBName.
                            Map<String, Object> cardpUserParam = new HashMap<>();
                            cardpUserParam.put("tenantCode", tenantCode);
                            cardpUserParam.put("cardplistCode", cdCardplistReDomain.getCardplistCode());
                            SupQueryResult<CdCardpUserReDomain> cdCardpUserReDomainSupQueryResult = cdCardpUserService.queryCardpUserPage(cardpUserParam);
                            if (ListUtil.isNotEmpty(cdCardpUserReDomainSupQueryResult.getList())) {
                                CdCardpUserReDomain cdCardpUserReDomain = cdCardpUserReDomainSupQueryResult.getList().get(0);
                                cdCardplistReDomain.setExchangeTime(cdCardpUserReDomain.getGmtCreate());
                                cdCardplistReDomain.setMemberBPhone(cdCardpUserReDomain.getCardpPhone());
                                String memberCode = cdCardpUserReDomain.getMemberCode();
                                cardpUserParam = new HashMap<>();
                                cardpUserParam.put("userinfoCode", memberCode);
                                cardpUserParam.put("tenantCode", tenantCode);
                                SupQueryResult<OrgEmployeeReDomain> result = orgEmployeeService.queryEmployeePage(cardpUserParam);
                                if (ListUtil.isNotEmpty(result.getList())) {
                                    cdCardplistReDomain.setMemberBName(result.getList().get(0).getCompanyShortname());
                                    // continue skips only the null assignment below, so a found
                                    // employee keeps its name and a missing one leaves memberBName
                                    // null.
                                    continue;
                                }
                                cdCardplistReDomain.setMemberBName(null);
                            }
                        }
                    }
                    infoMap.put("userCode", exportUserCode);
                    List<Map<String, Object>> jsonToList = null;
                    infoMap.put("fileName",fileName);
                    // Uses the cd-package ExcelExportTemplate by its full name, which differs from
                    // the imported oc-package class used by the other exports.
                    infoMap.put("headMap", cn.com.qj.bff.domain.cd.ExcelExportTemplate.covertCdCardplistHeadExcelParam());
                    try {
                        // The rows are serialised with JsonUtil and read back by Jackson into
                        // plain maps keyed by property name; Jackson reads small whole numbers as
                        // Integer, which the casts in makeCdCardplistData rely on.
                        List<CdCardplistReDomain> list = cdCardplistReDomainSupQueryResult.getList();
                        String str = JsonUtil.buildNormalBinder().toJson(list);
                        ObjectMapper objectMapper = new ObjectMapper();
                        jsonToList = objectMapper.readValue(str, new TypeReference<List<Map<String, Object>>>(){});
                        makeCdCardplistData(jsonToList,cardpByCode);
                        // This report uses the local exportExcel on the prepared map rows, not the
                        // base exportComExcel route.
                        exportExcel(request, exportParam, infoMap, jsonToList);

                    } catch (Exception e) {
                        logger.error(CODE + ".excelExportGiftGoods.exportExcel", "导出异常！", e);
                    }
                }
            }).start();
            return null;
        }
        // The non-export path enriches the rows in place before returning the page; it is the same
        // logic as the thread above.
        if (null != cdCardplistReDomainList && cdCardplistReDomainList.size() != 0) {
            Map<String, Object> giftUserParam = new HashMap<>();
            giftUserParam.put("tenantCode", param.get("tenantCode"));
            for (CdCardplistReDomain cdCardplistReDomain : cdCardplistReDomainList) {
                giftUserParam.put("giftUserOcode2", cdCardplistReDomain.getCardplistCode());
                SupQueryResult<GtGiftUserReDomain> queryResult = gtGiftUserService.queryGiftUserPage(giftUserParam);
                if (null != queryResult && ListUtil.isNotEmpty(queryResult.getList())) {
                    cdCardplistReDomain.setGiftCnum(queryResult.getList().get(0).getGiftCnum());
                    cdCardplistReDomain.setGiftCtype(queryResult.getList().get(0).getGiftCtype());
                    cdCardplistReDomain.setGiftChange(queryResult.getList().get(0).getGiftChange());
                    cdCardplistReDomain.setGiftUserCnum(queryResult.getList().get(0).getGiftUserCnum());
                    cdCardplistReDomain.setGiftUserCamt(queryResult.getList().get(0).getGiftUserCamt());
                    cdCardplistReDomain.setGiftUserState(queryResult.getList().get(0).getDataState());
                }

                if (StringUtils.isNotBlank(cdCardplistReDomain.getGiftCtype())) {
                    if ("0".equals(cdCardplistReDomain.getGiftCtype())) {
                        cdCardplistReDomain.setGiftCtype("一次");
                    } else if ("1".equals(cdCardplistReDomain.getGiftCtype())) {
                        cdCardplistReDomain.setGiftCtype("多次");
                    } else {
                        cdCardplistReDomain.setGiftCtype("未知状态" + cdCardplistReDomain.getGiftCtype());
                    }
                }
                if (StringUtils.isNotBlank(cdCardplistReDomain.getGiftChange())) {
                    if ("1".equals(cdCardplistReDomain.getGiftChange())) {
                        cdCardplistReDomain.setGiftChange("数量");
                    } else if ("0".equals(cdCardplistReDomain.getGiftChange())) {
                        cdCardplistReDomain.setGiftChange("金额");
                    } else {
                        cdCardplistReDomain.setGiftChange("未知状态" + cdCardplistReDomain.getGiftChange());
                    }
                }

                if (cdCardplistReDomain.getDataState() == 7 || cdCardplistReDomain.getCardpEnd().getTime() < new Date().getTime()) {
                    cdCardplistReDomain.setValidity("作废");
                } else {
                    cdCardplistReDomain.setValidity("有效");
                }
                if (cdCardplistReDomain.getCardpEnd().getTime() < new Date().getTime()) {
                    cdCardplistReDomain.setIndate("已过期");
                } else {
                    cdCardplistReDomain.setIndate("未过期");
                }
                // param is rebuilt for each row to hold only tenant and card code, which is why
                // the export branch needed its own final copy.
                param = new HashMap<>();
                param.put("tenantCode", getTenantCode(request));
                param.put("cardplistCode", cdCardplistReDomain.getCardplistCode());
                SupQueryResult<CdCardpUserReDomain> cdCardpUserReDomainSupQueryResult = cdCardpUserService.queryCardpUserPage(param);
                if(ListUtil.isNotEmpty(cdCardpUserReDomainSupQueryResult.getList())){
                    CdCardpUserReDomain cdCardpUserReDomain = cdCardpUserReDomainSupQueryResult.getList().get(0);
                    cdCardplistReDomain.setExchangeTime(cdCardpUserReDomain.getGmtCreate());
                    cdCardplistReDomain.setMemberBPhone(cdCardpUserReDomain.getCardpPhone());
                    String memberCode = cdCardpUserReDomain.getMemberCode();
                    param = new HashMap<>();
                    param.put("userinfoCode", memberCode);
                    param.put("tenantCode", getTenantCode(request));
                    SupQueryResult<OrgEmployeeReDomain> result = orgEmployeeService.queryEmployeePage(param);
                    if(ListUtil.isNotEmpty(result.getList())){
                        cdCardplistReDomain.setMemberBName(result.getList().get(0).getCompanyShortname());
                    }else {
                        cdCardplistReDomain.setMemberBName(null);
                    }
                }
            }
        }

        return cdCardplistReDomainSupQueryResult;
        }

    /**
     * Rewrites numeric state codes in each exported row to Chinese labels, and adds batch-level
     * columns. A missing stateType or dataState defaults to 60, which falls through to "未知状态:60".
     * stateType 0, 1, 2 and 3 map to not-redeemed, void, validity and redeemed labels; dataState 0
     * to 8 map to audit, validity-request and void-request labels.
     */
    private void makeCdCardplistData(List<Map<String, Object>> jsonToList,CdCardpReDomain cdCardpReDomain) {
        if(ListUtil.isEmpty(jsonToList)) {
            return;
        }
        for (Map<String, Object> map : jsonToList) {
            // The cast needs an Integer; a value parsed as another number type would throw
            // ClassCastException.
            int stateType = null == map.get("stateType") ? 60:(Integer)map.get("stateType");
            int dataState = null == map.get("dataState") ? 60:(Integer)map.get("dataState");
            if(0 == stateType){
                map.put("stateType","未兑换");
            }else if(3 == stateType){
                map.put("stateType","已兑换");
            }else if(2 == stateType) {
                map.put("stateType","有效期");
            }else if(1 == stateType) {
                map.put("stateType","作废");
            }else {
                map.put("stateType","未知状态:" + stateType);
            }

            if(0 == dataState){
                map.put("dataState","待审核");
            }else if(1 == dataState){
                map.put("dataState","审核通过");
            }else if(2 == dataState) {
                map.put("dataState", "审核失败");
            }else if(3 == dataState) {
                map.put("dataState", "有效期审核中");
            }else if(4 == dataState) {
                map.put("dataState", "有效期申请成功");
            }else if(5 == dataState) {
                map.put("dataState", "有效期申请失败");
            }else if(6 == dataState) {
                map.put("dataState", "作废申请中");
            }else if(7 == dataState) {
                map.put("dataState", "作废申请成功");
            }else if(8 == dataState) {
                map.put("dataState", "作废申请失败");
            }else {
                map.put("dataState", "未知状态:" + dataState);
            }
            // The same batch creation time, card count and batch audit state are written to every
            // row; batch states other than 0, 1 or 2 become "未知状态" with no code appended.
            map.put("gmtCreate",DateUtil.parseDateTime(cdCardpReDomain.getGmtCreate()));
            map.put("cardpCnum",cdCardpReDomain.getCardpCnum());
            if(0 ==cdCardpReDomain.getDataState()){
                map.put("cardState", "待审核");
            } else if(1 ==cdCardpReDomain.getDataState()){
                map.put("cardState","审核通过");
            } else if(2 ==cdCardpReDomain.getDataState()){
                map.put("cardState", "审核失败");
            }else {
                map.put("cardState", "未知状态");
            }
        }

    }

    /**
     * Lists cards in dataStates 6, 7 and 8, which makeCdCardplistData labels as void request
     * pending, succeeded and failed, and adds each row's company name.
     */
    @RequestMapping(value = "queryCardplistPageByType1.json", name = "查询卡密有效性审核分页列表")
    @ResponseBody
    public SupQueryResult<CdCardplistReDomain> queryCardplistPageByType1(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (param != null) {
            param.put("order", true);
            param.put("fuzzy", true);
            // dataStateStr is added only when param is not null, together with order and fuzzy.
            param.put("dataStateStr", "6,7,8");
        }
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = cdCardplistService.queryCardplistPage(param);
        if (null == cdCardplistReDomainSupQueryResult
                || ListUtil.isEmpty(cdCardplistReDomainSupQueryResult.getList())) {
            return cdCardplistReDomainSupQueryResult;
        }
        Map<String, Object> map = new HashMap<>();
        // As in queryAndFillCardplistPage, the map is reused and companyCode is kept only for rows
        // that query a company.
        map.put("tenantCode", param.get("tenantCode"));
        for (CdCardplistReDomain cardplistReDomain : cdCardplistReDomainSupQueryResult.getList()) {
            if (null != cardplistReDomain && StringUtils.isNotBlank(cardplistReDomain.getCardpOpcode()) ) {
                map.put("companyCode", cardplistReDomain.getCardpOpcode());
            }
            SupQueryResult<OrgCompanyReDomain> companyQueryResult = StringUtils.isBlank(cardplistReDomain.getCardpOpcode()) ? null : orgCompanyService.queryCompanyPage(map);
            if(null != companyQueryResult && ListUtil.isNotEmpty(companyQueryResult.getList()) && StringUtils.isNotBlank(companyQueryResult.getList().get(0).getCompanyName())){
                cardplistReDomain.setCompanyName(companyQueryResult.getList().get(0).getCompanyName());
            }
        }
        return cdCardplistReDomainSupQueryResult;
    }

    @RequestMapping(value = "queryCardplistPageBuyDetails.json", name = "订单查询购买卡券详情列表")
    @ResponseBody
    public List<CdCardplistReDomain> queryCardplistPageBuyDetails(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (param != null) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        List<CdCardplistReDomain>  cdCardplistReDomainList = new ArrayList<>();
        SupQueryResult<CdCardpUserReDomain> cardpUserList = cdCardpUserService.queryCardpUserPage(param);
        if(ListUtil.isNotEmpty(cardpUserList.getList())){

            for (CdCardpUserReDomain cdCardpUserReDomain : cardpUserList.getList()) {
               // Each card is loaded by tenant and card code from its redemption record, one call
               // per record.
               CdCardplistReDomain cdCardplistReDomain =  cdCardplistService.getCardplistByCode(cdCardpUserReDomain.getTenantCode(),cdCardpUserReDomain.getCardplistCode());
                // AESUtil.decrypt uses the card's cardpRtype as the key, and the plaintext
                // replaces cardpPass in the returned object.
                String pass = AESUtil.decrypt(cdCardplistReDomain.getCardpPass(), cdCardplistReDomain.getCardpRtype());
                cdCardplistReDomain.setCardpPass(pass);
                cdCardplistReDomainList.add(cdCardplistReDomain);
            }
        }
        return cdCardplistReDomainList;



    }

    /**
     * Lists cards in dataStates 3, 4 and 5, which makeCdCardplistData labels as validity review
     * pending, succeeded and failed, and attaches each card's validity-change records.
     */
    @RequestMapping(value = "queryCardplistPageByType2.json", name = "查询卡密有效期审核分页列表")
    @ResponseBody
    public SupQueryResult<CdCardplistReDomain> queryCardplistPageByType2(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (param != null) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("dataStateStr", "3,4,5");
        }
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = cdCardplistService.queryCardplistPage(param);
        if (null == cdCardplistReDomainSupQueryResult
                || ListUtil.isEmpty(cdCardplistReDomainSupQueryResult.getList())) {
            return cdCardplistReDomainSupQueryResult;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", param.get("tenantCode"));
        for (CdCardplistReDomain cardplistReDomain : cdCardplistReDomainSupQueryResult.getList()) {
            if (null != cardplistReDomain && StringUtils.isNotBlank(cardplistReDomain.getCardpOpcode()) ) {
                map.put("companyCode", cardplistReDomain.getCardpOpcode());
            }
            SupQueryResult<OrgCompanyReDomain> companyQueryResult = StringUtils.isBlank(cardplistReDomain.getCardpOpcode()) ? null : orgCompanyService.queryCompanyPage(map);
            if(null != companyQueryResult && ListUtil.isNotEmpty(companyQueryResult.getList()) && StringUtils.isNotBlank(companyQueryResult.getList().get(0).getCompanyName())){
                cardplistReDomain.setCompanyName(companyQueryResult.getList().get(0).getCompanyName());
            }
            // Change records are keyed by the card code under cardpCode, the same key the audit
            // handlers use. Because the map is shared, later company queries also carry these
            // cardpCode and order keys.
            map.put("cardpCode",cardplistReDomain.getCardplistCode());
            map.put("order",true);
            SupQueryResult<CdCardpChangeReDomain> cardpChangePage = cdCardpChangeService.queryCardpChangePage(map);
            if(null != cardpChangePage && ListUtil.isNotEmpty(cardpChangePage.getList())){
                cardplistReDomain.setCdCardpChangeReDomains(cardpChangePage.getList());
            }
        }
        return cdCardplistReDomainSupQueryResult;
    }


    /**
     * Same company enrichment for cards in dataStates 12 to 17, without change records.
     */
    @RequestMapping(value = "queryCardplistPageByType3.json", name = "查询卡密有效期审核分页列表")
    @ResponseBody
    public SupQueryResult<CdCardplistReDomain> queryCardplistPageByType3(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (param != null) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("dataStateStr", "12,13,14,15,16,17");
        }
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = cdCardplistService.queryCardplistPage(param);
        if (null == cdCardplistReDomainSupQueryResult
                || ListUtil.isEmpty(cdCardplistReDomainSupQueryResult.getList())) {
            return cdCardplistReDomainSupQueryResult;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", param.get("tenantCode"));
        for (CdCardplistReDomain cardplistReDomain : cdCardplistReDomainSupQueryResult.getList()) {
            if (null != cardplistReDomain && StringUtils.isNotBlank(cardplistReDomain.getCardpOpcode()) ) {
                map.put("companyCode", cardplistReDomain.getCardpOpcode());
            }
            SupQueryResult<OrgCompanyReDomain> companyQueryResult = StringUtils.isBlank(cardplistReDomain.getCardpOpcode()) ? null : orgCompanyService.queryCompanyPage(map);
            if(null != companyQueryResult && ListUtil.isNotEmpty(companyQueryResult.getList()) && StringUtils.isNotBlank(companyQueryResult.getList().get(0).getCompanyName())){
                cardplistReDomain.setCompanyName(companyQueryResult.getList().get(0).getCompanyName());
            }
        }
        return cdCardplistReDomainSupQueryResult;
    }

    /**
     * 卡密列表有效性有效期审核的通过、拒绝
     *
     * @param cardplistId
     * @param cancelState
     * @return
     */
    @RequestMapping(value = "updateCardlistCancelStateAndValidState.json", name = "卡密列表有效性有效期审核的通过、拒绝")
    @ResponseBody
    public HtmlJsonReBean updateCardlistCancelStateAndValidState(HttpServletRequest request, String cardplistId, Integer cancelState, Integer validState,Integer enableState) {
        // Applies up to three optional decisions in order: cancel, validity, enable. Each one can
        // set dataState, so the last one given wins. Example: cancelState 2 with enableState 3
        // sets dataState 7, then 14, and 14 is saved. Reviewer code, name and time are stamped
        // before the single save.
        if (StringUtils.isBlank(cardplistId)) {
            logger.error(CODE + ".updateCardplistState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        // The record is loaded through the getCardplist handler; an invalid id throws
        // NumberFormatException before anything changes.
        CdCardplistDomain cdCardplistDomain = this.getCardplist(Integer.valueOf(cardplistId));
        if (null != cancelState) {
            // cancelState 2 voids the card (dataState 7). Gift users found through giftUserOcode
            // equal to the card number move to state 6, except those already in state 1; the old
            // state is passed along with the new one.
            if (cancelState == 2) {
                cdCardplistDomain.setCancelState(cancelState);
                cdCardplistDomain.setDataState(7);
                String cardpNumber = cdCardplistDomain.getCardpNumber();
                if (StringUtils.isNotBlank(cardpNumber)) {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("giftUserOcode", cardpNumber);
                    objectMap.put("tenantCode", userSession.getTenantCode());
                    SupQueryResult<GtGiftUserReDomain> gtqueryResult = gtGiftUserService.queryGiftUserPage(objectMap);
                    for (GtGiftUserReDomain gtGiftUserReDomain : gtqueryResult.getList()) {
                        if(1!=gtGiftUserReDomain.getDataState()) {
                            gtGiftUserService.updateGiftUserState(gtGiftUserReDomain.getGiftUserId(), 6, gtGiftUserReDomain.getDataState());
                        }
                    }
                }

            }
            // cancelState 3 only sets dataState 8, with no gift-user changes.
            if (cancelState == 3) {
                cdCardplistDomain.setDataState(8);
            }
        }
        if (null != validState) {
            Map<String, Object> map = new HashMap<>();
            map.put("tenantCode", this.getTenantCode(request));
            map.put("cardpCode", cdCardplistDomain.getCardplistCode());
            map.put("order", true);
            // The first change record for this card code is taken as the request being decided;
            // with none, the handler returns an error and saves nothing, though gift-user changes
            // from a cancelState of 2 are already made.
            SupQueryResult<CdCardpChangeReDomain> cardpChangePage = cdCardpChangeService.queryCardpChangePage(map);
            if (null == cardpChangePage || ListUtil.isEmpty(cardpChangePage.getList())) {
                logger.error(CODE + ".updateCardlistCancelStateAndValidState cardpChangePage is null", JsonUtil.buildNormalBinder().toJson(map));
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "申请数据异常");
            }
            CdCardpChangeReDomain cdCardpChangeReDomain = cardpChangePage.getList().get(0);
            // Approval copies the requested start and end dates onto every gift user linked
            // through giftUserOcode2 and onto the card, resets validState to 0, sets dataState 4,
            // and moves the change record's state from 0 to 1.
            if (validState == 2) {
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("giftUserOcode2", cdCardplistDomain.getCardplistCode());
                objectMap.put("tenantCode", userSession.getTenantCode());
                SupQueryResult<GtGiftUserReDomain> gtqueryResult = gtGiftUserService.queryGiftUserPage(objectMap);
                for (GtGiftUserReDomain gtGiftUserReDomain : gtqueryResult.getList()) {

                    gtGiftUserReDomain.setGiftUserStart(cdCardpChangeReDomain.getCardpAustart());
                    gtGiftUserReDomain.setGiftUserEnd(cdCardpChangeReDomain.getCardpAuend());
                    gtGiftUserReDomain.setValidState(0);
                    gtGiftUserService.updateGiftUser(gtGiftUserReDomain);
                }
                cdCardplistDomain.setCardpStart(cdCardpChangeReDomain.getCardpAustart());
                cdCardplistDomain.setCardpEnd(cdCardpChangeReDomain.getCardpAuend());
                cdCardplistDomain.setDataState(4);
                cdCardplistDomain.setValidState(0);
                cdCardpChangeService.updateCardpChangeState(cdCardpChangeReDomain.getCardpChangeId(), 1, 0);
            }
            // Rejection sets dataState 5 and moves the change record's state from 0 to -1.
            if (validState == 3) {
                cdCardplistDomain.setDataState(5);
                cdCardpChangeService.updateCardpChangeState(cdCardpChangeReDomain.getCardpChangeId(), -1, 0);
            }
        }
        if(null != enableState){
            // enableState 2 is stored on the card with dataState 13; values 3, 5 and 6 map to
            // dataStates 14, 16 and 17 and leave enableState unchanged.
            if(enableState==2) {
                cdCardplistDomain.setEnableState(enableState);
                cdCardplistDomain.setDataState(13);
                cdCardplistDomain.getCardpNumber();
            }
            if(enableState==3){
                cdCardplistDomain.setDataState(14);
            }
            if(enableState==5){
                cdCardplistDomain.setDataState(16);
            }
            if(enableState==6){
                cdCardplistDomain.setDataState(17);

            }
        }

        // Reviewer fields come from the session: userPcode as code and merberCompname as name.
        cdCardplistDomain.setUserCode(userSession.getUserPcode());
        cdCardplistDomain.setUserName(userSession.getMerberCompname());
        cdCardplistDomain.setVerifyDate(new Date());
        return cdCardplistService.updateCardplist(cdCardplistDomain);

    }

    /**
     * 卡密列表有效性有效期审核的通过、拒绝
     *
     * @param cardplistIdsStr
     * @param cancelState
     * @return
     */
    @RequestMapping(value = "updateCardlistBatchState.json", name = "卡密列表有效性有效期审核的通过、拒绝")
    @ResponseBody
    public HtmlJsonReBean updateCardlistBatchState(HttpServletRequest request, String cardplistIdsStr, Integer cancelState, Integer validState,Integer enableState) {
        // Batch form of updateCardlistCancelStateAndValidState over comma-separated ids. Each card
        // is saved on its own, so a missing change record returns an error after earlier ids were
        // already saved.
        if (StringUtils.isBlank(cardplistIdsStr)) {
            logger.error(CODE + ".updateCardplistState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        String[] cardplistIds=cardplistIdsStr.split(",");
        for (String cardplistId : cardplistIds) {
            // The session is read again for each id.
            UserSession userSession = getUserSession(request);
            CdCardplistDomain cdCardplistDomain = this.getCardplist(Integer.valueOf(cardplistId));
            if (null != cancelState) {
                if (cancelState == 2) {
                    cdCardplistDomain.setCancelState(cancelState);
                    cdCardplistDomain.setDataState(7);
                    String cardpNumber = cdCardplistDomain.getCardpNumber();
                    if (StringUtils.isNotBlank(cardpNumber)) {
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("giftUserOcode", cardpNumber);
                        objectMap.put("tenantCode", userSession.getTenantCode());
                        SupQueryResult<GtGiftUserReDomain> gtqueryResult = gtGiftUserService.queryGiftUserPage(objectMap);
                        for (GtGiftUserReDomain gtGiftUserReDomain : gtqueryResult.getList()) {
                            if (1 != gtGiftUserReDomain.getDataState()) {
                                gtGiftUserService.updateGiftUserState(gtGiftUserReDomain.getGiftUserId(), 6, gtGiftUserReDomain.getDataState());
                            }
                        }
                    }
                }
                if (cancelState == 3) {
                    cdCardplistDomain.setDataState(8);
                }
            }
            if (null != validState) {
                Map<String, Object> map = new HashMap<>();
                map.put("tenantCode", this.getTenantCode(request));
                map.put("cardpCode", cdCardplistDomain.getCardplistCode());
                map.put("order", true);
                SupQueryResult<CdCardpChangeReDomain> cardpChangePage = cdCardpChangeService.queryCardpChangePage(map);
                if (null == cardpChangePage || ListUtil.isEmpty(cardpChangePage.getList())) {
                    logger.error(CODE + ".updateCardlistCancelStateAndValidState cardpChangePage is null", JsonUtil.buildNormalBinder().toJson(map));
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "申请数据异常");
                }
                CdCardpChangeReDomain cdCardpChangeReDomain = cardpChangePage.getList().get(0);
                // Unlike the single-card handler, approval here finds gift users through
                // giftUserOcode equal to the card number, and only when the card number is not
                // blank.
                if (validState == 2) {
                    String cardpNumber = cdCardplistDomain.getCardpNumber();
                    if (StringUtils.isNotBlank(cardpNumber)) {
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("giftUserOcode", cardpNumber);
                        objectMap.put("tenantCode", userSession.getTenantCode());
                        SupQueryResult<GtGiftUserReDomain> gtqueryResult = gtGiftUserService.queryGiftUserPage(objectMap);
                        for (GtGiftUserReDomain gtGiftUserReDomain : gtqueryResult.getList()) {

                            gtGiftUserReDomain.setGiftUserStart(cdCardpChangeReDomain.getCardpAustart());
                            gtGiftUserReDomain.setGiftUserEnd(cdCardpChangeReDomain.getCardpAuend());
                            gtGiftUserReDomain.setValidState(0);
                            gtGiftUserService.updateGiftUser(gtGiftUserReDomain);
                        }
                    }
                    cdCardplistDomain.setCardpStart(cdCardpChangeReDomain.getCardpAustart());
                    cdCardplistDomain.setCardpEnd(cdCardpChangeReDomain.getCardpAuend());
                    cdCardplistDomain.setDataState(4);
                    cdCardplistDomain.setValidState(0);
                    cdCardpChangeService.updateCardpChangeState(cdCardpChangeReDomain.getCardpChangeId(), 1, 0);
                }
                if (validState == 3) {
                    cdCardplistDomain.setDataState(5);
                    cdCardpChangeService.updateCardpChangeState(cdCardpChangeReDomain.getCardpChangeId(), -1, 0);
                }
            }
            if (null != enableState) {
                // Unlike the single-card handler, enableState 2 stores enableState 1 and
                // enableState 5 stores enableState 0, instead of storing the value received.
                if (enableState == 2) {
                    cdCardplistDomain.setEnableState(1);
                    cdCardplistDomain.setDataState(13);
                    cdCardplistDomain.getCardpNumber();
                }
                if (enableState == 3) {
                    cdCardplistDomain.setDataState(14);
                }
                if (enableState == 5) {
                    cdCardplistDomain.setEnableState(0);
                    cdCardplistDomain.setDataState(16);
                }
                if (enableState == 6) {
                    cdCardplistDomain.setDataState(17);

                }
            }
            cdCardplistDomain.setUserCode(userSession.getUserPcode());
            cdCardplistDomain.setUserName(userSession.getMerberCompname());
            cdCardplistDomain.setVerifyDate(new Date());
            HtmlJsonReBean reBean = cdCardplistService.updateCardplist(cdCardplistDomain);
            // The reply is the last failed save, or the bean created at the start when every save
            // succeeds.
            if (!reBean.isSuccess()) {
                htmlJsonReBean = reBean;
            }
        }
        return htmlJsonReBean;
    }




    /**
     * 更新卡密列表服务状态
     *
     * @param cardplistId
     * @param dataState
     * @return
     */
    @RequestMapping(value = "updateCardplistState.json", name = "更新卡密列表服务状态")
    @ResponseBody
    public HtmlJsonReBean updateCardplistState(String cardplistId, Integer dataState, Integer oldDataState) {
        // Takes comma-separated ids and passes each to the service with the new and the expected
        // old dataState; the reply is the last failure or the initial bean.
        if (StringUtils.isBlank(cardplistId)) {
            logger.error(CODE + ".updateCardplistState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        String[] cardplistIds = cardplistId.split(",");
        for(String id:cardplistIds) {
            HtmlJsonReBean reBean = cdCardplistService.updateCardplistState(Integer.valueOf(id), dataState, oldDataState);
            if (!reBean.isSuccess()) {
                htmlJsonReBean = reBean;
            }
        }
        return htmlJsonReBean;
    }


    /**
     * 校验卡密
     *
     * @param cardpNumber
     * @param cardpPass
     * @return
     */
    @RequestMapping(value = "checkCard.json", name = "校验卡密")
    @ResponseBody
    public CdCardplistReDomain checkCard(HttpServletRequest request, String cardpNumber, String cardpPass) {
        // Exact match (fuzzy false) on card number and password as given, with no tenant in the
        // filter; the first match is returned, and a miss returns null.
        Map<String, Object> map = new HashMap<>();
        map.put("fuzzy", false);
        map.put("cardpNumber", cardpNumber);
        map.put("cardpPass", cardpPass);
        SupQueryResult<CdCardplistReDomain> cardplistPage = cdCardplistService.queryCardplistPage(map);
        List<CdCardplistReDomain> cdCardplistReDomainList = new ArrayList<>();
        if (null != cardplistPage) {
            cdCardplistReDomainList = cardplistPage.getList();
        }
        if (ListUtil.isEmpty(cdCardplistReDomainList)) {
            logger.error(CODE + ".checkCard", "cdCardplistReDomainList is null");
            return null;
        }
        return cdCardplistReDomainList.get(0);
    }



    /**
     * 领取卡券
     *
     * @param cardNumber
     * @param cardPassword
     * @return
     */
    @RequestMapping(value = "receiveCard.json", name = "领取卡券")
    @ResponseBody
    public HtmlJsonReBean receiveCard(HttpServletRequest request, String cardNumber, String cardPassword) {
        // Rejects only when both values are null; if just one is missing, the lookup still runs
        // with the other.
        if (null == cardNumber && null == cardPassword) {
            logger.error(CODE + ".checkCard", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡号、卡密为空");
        }
        /**
         * 校验卡号卡密是否存在
         */
        List<CdCardplistReDomain> cdCardplistReDomainList = cdCardplistService.queryCardplistPage(getQueryMapParam("cardpNumber,cardpPass", cardNumber, cardPassword)).getList();
        if (null == cdCardplistReDomainList || cdCardplistReDomainList.size() == 0) {
            logger.error(CODE + ".checkCard", "cdCardplistReDomainArr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "请输入正确的卡号卡密");
        }
        CdCardplistReDomain  cdCardplistReDomain = cdCardplistReDomainList.get(0);
        // Checks run in this order: expired (validState 3), void (cancelState 2), then already
        // redeemed (stateType 3).
        if (cdCardplistReDomain.getValidState() == 3) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "您输入的卡券已过期");
        }
        if (cdCardplistReDomain.getCancelState() == 2) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "您输入的卡券已作废");
        }
        if (cdCardplistReDomain.getStateType() == 3) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "你输入的卡券已兑换");
        }
        String cardpOpcode = cdCardplistReDomain.getCardpOpcode();
        UserSession userSession = getUserSession(request);
        if(StringUtils.isBlank(cardpOpcode)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡券公司信息异常");
        }
        // Operator code "-1" lets any company redeem the card; any other code must equal the
        // session user's userinfoParentCode.
        if(!"-1".equals(cardpOpcode)) {
            if (!cardpOpcode.equals(userSession.getUserinfoParentCode())) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "只能兑换本公司卡券");
            }
        }
        String giftNo = cdCardplistReDomain.getGiftNo();
        //根据giftNo查询GtGiftReDomain
        Map<String,Object> map = new HashMap<>();
        map.put("tenantCode",getTenantCode(request));
        map.put("giftNo",giftNo);
        // The gift package is found by the card's giftNo, and its goods lines by giftCode; both
        // must exist before anything is saved.
        SupQueryResult<GtGiftReDomain> gtGiftReDomainSupQueryResult = gtGiftService.queryGiftPage(map);
        if(ListUtil.isEmpty(gtGiftReDomainSupQueryResult.getList())){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"礼包信息异常!");
        }
        GtGiftReDomain gtGiftReDomain = gtGiftReDomainSupQueryResult.getList().get(0);
        //组装gtGiftUser
        GtGiftUserDomain gtGiftUserDomain = makeGiftUser(request,gtGiftReDomain,cdCardplistReDomain);
        //组装gtGiftUserRel
        HashMap<String, Object> giftReParam = new HashMap<>();
        giftReParam.put("tenantCode",getTenantCode(request));
        giftReParam.put("giftCode",gtGiftReDomain.getGiftCode());
        SupQueryResult<GtGiftRelReDomain> gtGiftRelReDomainSupQueryResult = gtGiftRelService.queryGiftRelPage(giftReParam);
        if(ListUtil.isEmpty(gtGiftRelReDomainSupQueryResult.getList())){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"礼包商品为空");
        }

        //新增用户礼包主表
        HtmlJsonReBean htmlJsonReBean = gtGiftUserService.saveGiftUser(gtGiftUserDomain);
        //储值卡兑换记录
        CdCardpUserDomain cdCardpUserDomain = makeCardUser(request,cdCardplistReDomain);
        HtmlJsonReBean stateTypeResult = new HtmlJsonReBean();
        // If this condition fails, nothing more is saved and the reply is the default bean built
        // just above.
        if(htmlJsonReBean.isSuccess()&& !"".equals(htmlJsonReBean.getDataObj().toString())){
            //新增用户礼包关系表
            gtGiftUserrelService.saveGiftUserrelBatch(makeGiftUserRel(gtGiftRelReDomainSupQueryResult.getList(),htmlJsonReBean.getDataObj().toString(),userSession));
            //新增储值卡兑换记录
            cdCardpUserService.saveCardpUser(cdCardpUserDomain);
            //修改卡号已兑换
             stateTypeResult = cdCardplistService.updateCardplistStateType(cdCardplistReDomain.getCardplistId(), 3, cdCardplistReDomain.getStateType());

        }

        return stateTypeResult;
    }

    /**
     * Builds one user goods line per gift goods line, copying goods, SKU, picture, price, weight
     * and quantity. The redeeming member comes from the session, the tenant comes from each gift
     * line, and giftUserrelNum is cleared.
     */
    private List<GtGiftUserrelDomain> makeGiftUserRel( List<GtGiftRelReDomain> gtGiftRelReDomains,String giftUserCode,UserSession userSession) {
        List<GtGiftUserrelDomain> gtGiftUserrelDomains = new ArrayList<>();
        GtGiftUserrelDomain gtGiftUserrelDomain = null;
        for (GtGiftRelReDomain gtGiftRelReDomain : gtGiftRelReDomains) {
            gtGiftUserrelDomain = new GtGiftUserrelDomain();
            gtGiftUserrelDomain.setGiftUserCode(giftUserCode);
            gtGiftUserrelDomain.setGiftCode(gtGiftRelReDomain.getGiftCode());
            gtGiftUserrelDomain.setGoodsCode(gtGiftRelReDomain.getGoodsCode());
            gtGiftUserrelDomain.setGoodsName(gtGiftRelReDomain.getGoodsName());
            gtGiftUserrelDomain.setSkuCode(gtGiftRelReDomain.getSkuCode());
            gtGiftUserrelDomain.setSkuName(gtGiftRelReDomain.getSkuName());
            gtGiftUserrelDomain.setSkuNo(gtGiftRelReDomain.getSkuNo());
            gtGiftUserrelDomain.setSkuShowno(gtGiftRelReDomain.getSkuShowno());
            gtGiftUserrelDomain.setDataPic(gtGiftRelReDomain.getDataPic());
            gtGiftUserrelDomain.setPricesetNprice(gtGiftRelReDomain.getPricesetNprice());
            gtGiftUserrelDomain.setPricesetMakeprice(gtGiftRelReDomain.getPricesetMakeprice());
            gtGiftUserrelDomain.setPricesetBaseprice(gtGiftRelReDomain.getPricesetBaseprice());
            gtGiftUserrelDomain.setGoodsWeight(gtGiftRelReDomain.getGoodsWeight());
            gtGiftUserrelDomain.setGoodsNum(gtGiftRelReDomain.getGoodsNum());
            gtGiftUserrelDomain.setMemberBcode(userSession.getUserPcode());
            gtGiftUserrelDomain.setMemberBname(userSession.getMerberCompname());
            gtGiftUserrelDomain.setTenantCode(gtGiftRelReDomain.getTenantCode());
            gtGiftUserrelDomain.setGiftUserrelNum(null);
            gtGiftUserrelDomains.add(gtGiftUserrelDomain);
        }
        return gtGiftUserrelDomains;
    }

    /**
     * Builds the gift-user record for a redeemed card: package data from the gift, member and
     * employee from the session, dates from the card, and a quantity of one in states 0. The type
     * is set to "0" just before the check, so the branch always runs and links the record to the
     * card through giftUserOcode2, the key that the report and audit handlers search.
     */
    public GtGiftUserDomain makeGiftUser(HttpServletRequest request,GtGiftReDomain gtGiftReDomain,CdCardplistReDomain cdCardplistReDomain){
        UserSession userSession = getUserSession(request);
        GtGiftUserReDomain gtGiftUserDomain = new GtGiftUserReDomain();
        gtGiftUserDomain.setGiftCode(gtGiftReDomain.getGiftCode());
        gtGiftUserDomain.setGiftName(gtGiftReDomain.getGiftName());
        gtGiftUserDomain.setGiftUserType("0");
        if ("0".equals(gtGiftUserDomain.getGiftUserType())) {
            gtGiftUserDomain.setGiftUserOcode2(cdCardplistReDomain.getCardplistCode());
        }
        gtGiftUserDomain.setGiftCtype(gtGiftReDomain.getGiftCtype());
        gtGiftUserDomain.setGiftChange(gtGiftReDomain.getGiftChange());
        gtGiftUserDomain.setGiftCnum(gtGiftReDomain.getGiftCnum());
        gtGiftUserDomain.setGiftUrl(gtGiftReDomain.getGiftUrl());
        gtGiftUserDomain.setMemberCode(userSession.getUserPcode());
        gtGiftUserDomain.setMemberName(userSession.getUserName());
        gtGiftUserDomain.setMemberCcode(gtGiftReDomain.getMemberCode());
        gtGiftUserDomain.setMemberCname(gtGiftReDomain.getMemberName());
        gtGiftUserDomain.setGoodsOneweight(gtGiftReDomain.getGoodsOneweight());
        gtGiftUserDomain.setGiftUserWeight(gtGiftReDomain.getGoodsWeight());
        gtGiftUserDomain.setGiftUserNum(BigDecimal.ONE);
        gtGiftUserDomain.setGiftUserStart(cdCardplistReDomain.getCardpStart());
        gtGiftUserDomain.setGiftUserEnd(cdCardplistReDomain.getCardpEnd());
        gtGiftUserDomain.setMemberBcode(userSession.getUserPcode());
        gtGiftUserDomain.setMemberBname(userSession.getUserName());
        gtGiftUserDomain.setEmployeeName(userSession.getUserName());
        gtGiftUserDomain.setEmployeeCode(userSession.getUserPcode());
        gtGiftUserDomain.setGiftUserPhone(userSession.getUserPhone());
        gtGiftUserDomain.setValidState(0);
        gtGiftUserDomain.setDataState(0);
        gtGiftUserDomain.setTenantCode(gtGiftReDomain.getTenantCode());
        return  gtGiftUserDomain;
    }

    /**
     * Builds the redemption record: batch code and name and dates from the card, and member and
     * user codes both set to the session userPcode. The phone comes from the session, and the
     * member name is the session merberCompname.
     */
    public CdCardpUserDomain makeCardUser(HttpServletRequest request,CdCardplistReDomain cdCardplistReDomain){
        CdCardpUserDomain cdCardpUserDomain = new CdCardpUserDomain();
        UserSession userSession = getUserSession(request);
        cdCardpUserDomain.setCardpCode(cdCardplistReDomain.getCardpCode());
        cdCardpUserDomain.setCardpName(cdCardplistReDomain.getCardpName());
        cdCardpUserDomain.setMemberCode(userSession.getUserPcode());
        cdCardpUserDomain.setCardpStart(cdCardplistReDomain.getCardpStart());
        cdCardpUserDomain.setCardpEnd(cdCardplistReDomain.getCardpEnd());
        cdCardpUserDomain.setUserCode(userSession.getUserPcode());
        cdCardpUserDomain.setUserName(userSession.getUserName());
        cdCardpUserDomain.setTenantCode(cdCardplistReDomain.getTenantCode());
        cdCardpUserDomain.setCardplistCode(cdCardplistReDomain.getCardplistCode());
        cdCardpUserDomain.setCardpPhone(userSession.getUserPhone());
        cdCardpUserDomain.setMemberName(userSession.getMerberCompname());
        return  cdCardpUserDomain;
    }


    /**
     * 查询卡号和密码列表服务分页列表
     * exportFlag 是否导出excel
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryKalmanlistPage.json", name = "查询卡号和密码列表服务分页列表")
    @ResponseBody
    public List<CdKalmanReDomain> queryKalmanlistPage(HttpServletRequest request, final String cardplistCodeStr) {
        // Returns card numbers with decrypted passwords for the given card codes, or null when the
        // codes are blank. Here the export runs on the request thread and returns null once it
        // finishes or fails.
        if (StringUtils.isBlank(cardplistCodeStr)) {
            return null;
        }
        Map<String, Object> param = assemMapParam(request);
        param.put("cardplistCode", cardplistCodeStr);
        final String exportFlag = null != param && null != param.get("exportFlag") ? (String)param.get("exportFlag") : "false";
        final String excelTemplate = null != param && null != param.get("excelTemplate") ? (String)param.get("excelTemplate") : "";
        Boolean flag = Boolean.valueOf(exportFlag);
        if (flag) {
            String fileName = "cardpwdReport";
            UserSession userSession = getUserSession(request);
            String userCode = null == userSession ? "" : userSession.getUserCode();
            Map<String, Object> infoMap = new HashMap<>();
            infoMap.put("headMap", ExcelExportTemplate.cardListExcelParam());
            infoMap.put("userCode", userCode);
            infoMap.put("fileName", fileName);
            logger.error(CODE + ".queryContractPageCom.1111", param + "=:=" + infoMap);
            try {
                // The export reuses the whole request filter with cardplistCode set, through the
                // base export route.
                exportComExcel(request, param, infoMap, "cd.cdCardplist.queryCardplistPage", excelTemplate);
                return null;
            } catch (Exception e) {
                logger.error(CODE + ".queryKalmanlistPage.exportExcel", "导出异常！", e);
                return null;
            }
        }
        List<CdKalmanReDomain> cdKalmanReDomainList = new ArrayList<>();
        if (StringUtils.isNotBlank(cardplistCodeStr)) {
            // The listing ignores the other request filters and queries by card code and tenant
            // only; the code string is passed as it is, commas included.
            Map<String, Object> map = new HashMap<>();
            map.put("cardplistCode", cardplistCodeStr);
            map.put("tenantCode", getTenantCode(request));
            SupQueryResult<CdCardplistReDomain> supQueryResult = cdCardplistService.queryCardplistPage(map);
            if (supQueryResult != null && CollectionUtils.isNotEmpty(supQueryResult.getList())) {
                for (CdCardplistReDomain cdCardplistReDomain : supQueryResult.getList()) {
                    CdKalmanReDomain cdKalmanReDomain = new CdKalmanReDomain();
                    cdKalmanReDomain.setCardpNumber(cdCardplistReDomain.getCardpNumber());
                    // The decryption key is each card's cardpRtype, the same scheme as
                    // queryCardplistPageBuyDetails and makeExcelData.
                    String pass = AESUtil.decrypt(cdCardplistReDomain.getCardpPass(), cdCardplistReDomain.getCardpRtype());
                    cdKalmanReDomain.setPassword(pass);
                    cdKalmanReDomainList.add(cdKalmanReDomain);
                }
            }
        }
        return cdKalmanReDomainList;
    }



    @RequestMapping(value = "cardreCharge.json", name = "卡充值")
    @ResponseBody
    public HtmlJsonReBean cardreCharge(HttpServletRequest request, String cardNumber, String cardPassword) {
        // Redeems a card into a fund-account recharge. Only cards with dataState 0 and cardpOptype
        // "3" match; one missing credential alone is not rejected.
        if (null == cardNumber && null == cardPassword) {
            logger.error(CODE + ".cardreCharge", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡号、卡密为空");
        }
        Map<String, Object> param = new HashMap<>();
        param.put("cardpNumber", cardNumber);
        param.put("cardpPass", cardPassword);
        param.put("dataState", 0);
        param.put("cardpOptype", "3");
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = cdCardplistService.queryCardplistPage(param);
        if (ListUtil.isEmpty(cdCardplistReDomainSupQueryResult.getList())) {
            logger.error(CODE + ".cardreCharge", "cdCardplistReDomainArr is null" + cardNumber);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡号或卡密不正确，或此卡不存在");
        }
        CdCardplistReDomain cdCardplistReDomain = cdCardplistReDomainSupQueryResult.getList().get(0);
        // Integer.valueOf(3).equals avoids unboxing, so a null stateType counts as not redeemed.
        if (Integer.valueOf(3).equals(cdCardplistReDomain.getStateType())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "你输入的卡券已兑换");
        }
        // The outer comparison decides the "not yet" message and the inner one the "already
        // reached" message. Only when both pass does redemption go ahead; both use
        // DateUtils.compareDate's sign convention against the current time.
        if (null != cdCardplistReDomain.getCardpStart() && DateUtils.compareDate(cdCardplistReDomain.getCardpStart(),getSysDate())  > 0) {
            if (null != cdCardplistReDomain.getCardpEnd() && DateUtils.compareDate(cdCardplistReDomain.getCardpEnd(),getSysDate()) <=0) {
                CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(cdCardplistReDomain.getTenantCode(), cdCardplistReDomain.getCardpCode());
                if(null == cardpByCode){

                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡号或卡密不正确，或此卡不存在!");
                }
                CdCardpUserDomain cdCardpUserDomain = makeCardUser(request,cdCardplistReDomain);
                // The redemption record is saved before the recharge; the card is marked redeemed
                // (stateType 3) only when the recharge reports success, and that state update's
                // result is not checked.
                HtmlJsonReBean htmlJsonReBean = cdCardpUserService.saveCardpUser(cdCardpUserDomain);
                if(null != htmlJsonReBean && !htmlJsonReBean.isSuccess()){
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "兑换失败");
                }
                htmlJsonReBean = blessingPointRechargeBatch(request,cdCardpUserDomain,cardpByCode);
                if (htmlJsonReBean.isSuccess()) {
                    //修改卡号已兑换
                    cdCardplistService.updateCardplistStateType(cdCardplistReDomain.getCardplistId(), 3, cdCardplistReDomain.getStateType());
                }
                return htmlJsonReBean;
            }
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡号或卡密时间已到兑换时间");
        }
        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "卡号或卡密时间还未到兑换时间");
    }



    /**
     * Returns the current time; the catch returns null if construction throws.
     */
    private Date getSysDate() {
        try {
            return  new Date();
        } catch (Exception e) {
            logger.error(CODE+".getSysDate", e);
            return null;
        }
    }


    /**
     * Finds the member's outer fund account and builds a recharge of the batch's pricesetMakeprice
     * into it. The account type is the member code's first character plus fund type "01"; for
     * example, a member code starting with P gives "P01".
     */
    public HtmlJsonReBean blessingPointRechargeBatch(HttpServletRequest request,CdCardpUserDomain cdCardpUserDomain,CdCardpReDomain cardpByCode){
        String tenantCode = getTenantCode(request);
        CpRechargeDomain cpRechargeDomain = new CpRechargeDomain();
        cpRechargeDomain.setTenantCode(tenantCode);
        String userinfoCode = cdCardpUserDomain.getMemberCode();
        String type = userinfoCode.substring(0, 1);
        // The domain is new here, so the fund type is whatever the class starts with; when blank
        // it becomes "01".
        if (StringUtils.isBlank(cpRechargeDomain.getFundType())) {
            cpRechargeDomain.setFundType("01");
        }
        String fundType = cpRechargeDomain.getFundType();
        String basic = type + fundType;
        cpRechargeDomain.setUserinfoCode(userinfoCode);
        List<VdFaccountInfo> vdFaccountInfos = vdFaccountService.queryOuterFaccount(userinfoCode, basic, tenantCode);
        //判断账户是否存在
        if (ListUtil.isEmpty(vdFaccountInfos)) {
            logger.error(CODE + ".blessingPointRechargeBatchStr", "userinfoCode"+userinfoCode+"basic"+basic);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "充值账户不存在");
        }
        cpRechargeDomain.setUserinfoCode(userinfoCode);
        cpRechargeDomain.setFchannelCode("ctest");
        cpRechargeDomain.setRechargeMoney(cardpByCode.getPricesetMakeprice());
        // The first account's outer number is used as both faccountId and userbankNo; the channel
        // code is the fixed value "ctest".
        cpRechargeDomain.setFaccountId(vdFaccountInfos.get(0).getFaccountOuterNo());
        cpRechargeDomain.setUserbankNo(vdFaccountInfos.get(0).getFaccountOuterNo());
       return blessingPointRechargeCom(request,cpRechargeDomain);
    }

    /**
     * Checks the recharge and session, then fills the operator, category, defaults and tenant
     * before saving through cpRechargeService.
     */
    private HtmlJsonReBean blessingPointRechargeCom(HttpServletRequest request, CpRechargeDomain cpRechargeDomain) {
        if (null == cpRechargeDomain) {
            logger.error(CODE + ".blessingPointRecharge", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        if (StringUtils.isBlank(cpRechargeDomain.getUserinfoCode()) || StringUtils.isBlank(cpRechargeDomain.getFchannelCode())) {
            logger.error(CODE + ".blessingPointRecharge", "UserinfoCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "UserinfoCode FchannelCode");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".blessingPointRecharge", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession");
        }
        String userCode = userSession.getUserCode();
        String userName = userSession.getUserName();
        cpRechargeDomain.setUserCode(userCode);
        // The recharge category is the first character of userinfoCode, the same character used
        // for the account type in blessingPointRechargeBatch.
        cpRechargeDomain.setRechargeCategory(cpRechargeDomain.getUserinfoCode().substring(0, 1));
        // Values already set are kept; blank ones default to type "01" and mode "1".
        if (StringUtils.isBlank(cpRechargeDomain.getRechargeType())) {
            cpRechargeDomain.setRechargeType("01");
        }
        if (StringUtils.isBlank(cpRechargeDomain.getRechargeMode())) {
            cpRechargeDomain.setRechargeMode("1");
        }

        cpRechargeDomain.setUserName(userName);
        cpRechargeDomain.setTenantCode(this.getTenantCode(request));
        // The payment-mode code comes from getOauthEnvCode for the current request.
        cpRechargeDomain.setFchannelPmodeCode(this.getOauthEnvCode(request));

        return cpRechargeService.saveRechargeOne(cpRechargeDomain);
    }




    @SuppressWarnings("deprecation")
    public void exportExcel(HttpServletRequest request, Map<String, Object> paramMap, Map<String, Object> infoMap, List<Map<String, Object>> fromDataList) {
        logger.info("=======================传入的数量==================="+fromDataList.size());
        logger.error("paramMap-_=+is", paramMap);
        if (MapUtil.isEmpty(paramMap) || MapUtil.isEmpty(infoMap)) {
            logger.error("SpringmvnNewController.exportComExcel", "param is null");
            return;
        }
        String tenantCode = MapUtils.getString(paramMap, "tenantCode");
        String userCode = null;
        if (null == infoMap.get("userCode")) {
            logger.error("SpringmvnNewController.exportComExcel", "userCode is null");
            return;
        }

        userCode = (String) infoMap.get("userCode");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long timeMillis = System.currentTimeMillis();
        String formatData = sdf.format(timeMillis);
        String fileName = null == infoMap.get("fileName") ? "" : (String) infoMap.get("fileName");
        // The file and sheet name is yyyyMMdd, a dash, then the given name; for example,
        // cardListDetails gets a date prefix.
        fileName = formatData + "-" + fileName;

        List<String> excelHeader = new ArrayList<>();

        Object headMap = infoMap.get("headMap");

        if (null == headMap) {
            logger.error("SpringmvnNewController.exportComExcel.headMap", " =:= " + infoMap);
            return;
        }

        // The head template is round-tripped through JSON into a list of maps; each entry gives
        // showName as the column title and dataName as the row key.
        List<Map<String, Object>> headMapList = JsonUtil.buildNormalBinder()
                .getJsonToListByMap(JsonUtil.buildNormalBinder().toJson(headMap), Object.class);
        if (ListUtil.isEmpty(headMapList)) {
            logger.error("SpringmvnNewController.exportComExcel.headMapList", " is null " + JsonUtil.buildNormalBinder().toJson(headMap));
            return;
        }

        for (Map<String, Object> map : headMapList) {
            String showName = map.get("showName").toString();
            excelHeader.add(showName);
        }
        String[] headers = excelHeader.toArray(new String[excelHeader.size()]);

        HSSFWorkbook workbook = new HSSFWorkbook();

        HSSFSheet sheet = workbook.createSheet(fileName);
        HSSFRow row = sheet.createRow(0);

        for (short i = 0; i < headers.length; i++) {
            HSSFCell cell = row.createCell(i);
            HSSFRichTextString text = new HSSFRichTextString(headers[i]);
            cell.setCellValue(text);
            // A new cell style and font are created for each header cell: bold, 10 point,
            // 仿宋_GB2312.
            HSSFCellStyle headerStyle = workbook.createCellStyle();
            HSSFFont font = workbook.createFont(); //创建字体
            font.setFontName("仿宋_GB2312");    //设置字体
            font.setFontHeightInPoints((short) 10);   //设置字号
            font.setBold(true);
            headerStyle.setFont(font);
            cell.setCellStyle(headerStyle);
        }

        List<Object[]> dataList = new ArrayList<>();
        ArrayList<String> data = null;
        // Each row becomes a String array in header order; a missing key, a null value or the text
        // "null" becomes an empty cell.
        for (Map<String, Object> map : fromDataList) {
            data = new ArrayList<>();

            for (Map<String, Object> headItem : headMapList) {
                String beanName = headItem.get("dataName").toString();
                String value = "";
                if (StringUtils.isNotBlank(beanName)) {
                    value = null == map.get(beanName) ? "" : String.valueOf(map.get(beanName));
                    if ("null".equals(value)) {
                        value = "";
                    }

                }
                data.add(value);
            }
            Object[] array = data.toArray(new String[data.size()]);
            dataList.add(array);
            logger.info("================================数量==================================" + dataList.size());
        }
        try {
            // ExportExcelUtlis writes the rows under the header with the given date pattern; on
            // failure the export stops without saving.
            ExportExcelUtlis.exportExcel(sheet, row, headers, dataList, "yyyy-MM-dd HH:mm:ss", 0);
        } catch (Exception e) {
            logger.error("SpringmvnNewController.exportComExcel.exportExcel", "Exception");
            return;
        }
        String fileType = "xls";
        // The workbook goes through a temp file under /tmp with a random UUID, so exports with the
        // same name do not collide; the file is read back into bytes and deleted.
        String tempPath = "/tmp/" + fileName + "-" + UUID.randomUUID() + "." + fileType;

        if (StringUtils.isBlank(tempPath)) {
            logger.error("SpringmvnNewController.exportComExcel.tempPath", tempPath);
            return;
        }
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(tempPath);
            workbook.write(outputStream);
            outputStream.flush();
        } catch (IOException e) {
            logger.error("SpringmvnNewController.exportComExcel.close", e);
            // A write failure returns before reading; the finally block still closes the stream.
            return;
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }

        byte[] bytes = null;
        try {
            bytes = ExportExcelUtlis.InputStreamByteArray(tempPath);
        } catch (Exception e) {
            logger.error("SpringmvnNewController.exportComExcel.InputStreamByteArray", "Exception");
            return;
        }
        // The temp file is deleted only when reading it back succeeded; earlier failures return
        // before this line.
        new File(tempPath).delete();
        saveExcel(bytes, fileName, userCode, fileType, tenantCode);


    }








    @Override
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
        List<Map<String, Object>> mapList = new ArrayList<>();
        SupQueryResult supQueryResult = JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        List<CdCardplistReDomain> cdCardplistReDomainList = JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(supQueryResult.getList()), CdCardplistReDomain.class);
        if (ListUtil.isEmpty(cdCardplistReDomainList)) {
            return null;
        }
        logger.error(CODE+".makeExcelDataStr", String.valueOf(cdCardplistReDomainList.size()));
        for (CdCardplistReDomain cdCardplistReDomain : cdCardplistReDomainList) {
            Map<String, Object> objectToMap = new HashMap<>();
            objectToMap.put("cardpNumber", cdCardplistReDomain.getCardpNumber());
            String pass = AESUtil.decrypt(cdCardplistReDomain.getCardpPass(),  cdCardplistReDomain.getCardpRtype());
            objectToMap.put("Password", pass);
            objectToMap.put("cardplistUrl",cdCardplistReDomain.getCardplistUrl());
            mapList.add(objectToMap);
        }
        return mapList;
    }

    @SuppressWarnings("deprecation")
    public void saveExcel(byte[] bytes, String fileName, String userCode, String fileType, String tenantCode) {
        if (bytes == null || bytes.length <= 0 || StringUtils.isBlank(fileName) || StringUtils.isBlank(tenantCode)) {
            logger.error("SpringmvnNewController.exportComExcel.saveExcel", (null == bytes ? 0 : bytes.length) + "-" + fileName + "-" + userCode + "--" + fileType + "-" + tenantCode);
            return;
        }
        // 保存fmfile数据
        FmFileReDomainBean fmFileReDomainBean = new FmFileReDomainBean();
        fmFileReDomainBean.setFileName(fileName);
        fmFileReDomainBean.setFileOwner(userCode);
        fmFileReDomainBean.setFileType("0");
        fmFileReDomainBean.setFileContext(bytes);
        FileBean fileBean = new FileBean();
        fileBean.setBytes(Base64.encodeBase64(bytes));
        fileBean.setFileType(fileType);
        fileBean.setOriginalFilename(fileName);
        // The size field is a fixed 1, not the byte count.
        fileBean.setSize(1L);
        saveFile(fileBean, tenantCode, "FILE_11", fmFileReDomainBean);
    }


    /**
     * Posts the file record and file list as JSON to route "fm.file.saveFile" through the base
     * service. It then prefixes the returned relative URL with a base path from the
     * DdFalgSetting-key cache. Any exception, including a null reply, is logged and returns null;
     * saveExcel ignores the result.
     */
    private FmFileReDomainBean saveFile(FileBean fileBean, String tenantCode, String fileSort, FmFileDomainBean fmFileDomainBean) {
        if (null == fmFileDomainBean || null == fileBean) {
            logger.error("SpringmvnNewController.exportComExcel.saveFile", "param is null");
            return null;
        }
        FmFileReDomainBean fmFileReDomainBean = null;
        try {
            PostParamMap<String, Object> pmap = new PostParamMap("fm.file.saveFile");
            fmFileDomainBean.setFileType("0");
            // A blank sort falls back to "FILE_02"; the root path is the tenant code plus "/".
            fmFileDomainBean.setFileSort(StringUtils.isBlank(fileSort) ? "FILE_02" : fileSort);
            fmFileDomainBean.setTenantCode(tenantCode);
            fmFileDomainBean.setRootPath(tenantCode + "/");
            List<FileBean> fileBeanList = new ArrayList<>();
            fileBeanList.add(fileBean);
            pmap.putParamToJson("fmFileDomainBean", fmFileDomainBean);
            pmap.putParamToJson("fileBeanList", fileBeanList);
            String key = "filePath";
            String settingType = "0";
            fmFileReDomainBean = htmlIBaseService.senReObject(pmap, FmFileReDomainBean.class);
            // The base path is looked up as tenant-0-filePath; when blank, the entry under the
            // fixed code 00000000 is used instead.
            String httpPath = SupDisUtil.getMap("DdFalgSetting-key", tenantCode + "-" + settingType + "-" + key);
            if (StringUtils.isBlank(httpPath)) {
                httpPath = SupDisUtil.getMap("DdFalgSetting-key", "00000000" + "-" + settingType + "-" + key);
            }
            String fileUrl = fmFileReDomainBean.getFileUrl();
            if (StringUtils.isNotBlank(fileUrl)) {
                String separator = File.separator;
                // A separator is added only when the URL does not already start with one. For
                // example, base H with a/b.xls gives H, the platform separator, then a/b.xls; base
                // H with /a/b.xls gives H/a/b.xls.
                if (fileUrl.startsWith("\\") || fileUrl.startsWith("/")) {
                    separator = "";
                }
                fmFileReDomainBean.setFileUrl((httpPath + separator + fileUrl));
            }
            // rootPath is set to the service's original relative URL, after the full URL was
            // built.
            fmFileReDomainBean.setRootPath(fileUrl);
            return fmFileReDomainBean;
        } catch (Exception e) {
            logger.error("SpringmvnNewController.exportComExcel.saveFile", "Exception", e);
            return null;
        }
    }
}
