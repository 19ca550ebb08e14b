/*
 * Spring MVC JSON endpoints for card-code change records. Each endpoint validates its input,
 * stamps the tenant code from the request where it writes, and delegates to CdCardpChangeService.
 * The batch endpoint also reads cards through CdCardplistService and apply records through
 * CdCardpApplyService. For each selected card whose batch has no pending apply, it saves one
 * change record, then marks the card with data state 3.
 */
package cn.com.qj.bff.controller.cd;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardpApplyReDomain;
import cn.com.qj.bff.domain.cd.CdCardpChangeDomain;
import cn.com.qj.bff.domain.cd.CdCardpChangeReDomain;
import cn.com.qj.bff.domain.cd.CdCardplistDomain;
import cn.com.qj.bff.service.cd.CdCardpChangeService;
import cn.com.qj.bff.service.cd.CdCardplistService;
import cn.com.qj.bff.service.gt.CdCardpApplyService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value="/web/cd/cardpChange", name="卡密变更流水服务")
public class CardpChangeCon extends SpringmvcController {
    /**
     * Prefix for log entries; each method appends its own name to it.
     */
    private static String CODE = "cd.cardpChange.con";

    @Override
    protected String getContext() {
        return "cardpChange";
    }
    @Autowired
    private CdCardpChangeService cdCardpChangeService;
    @Autowired
    private CdCardplistService cdCardplistService;
    @Autowired
    private CdCardpApplyService cdCardpApplyService;

    /**
     * Takes a comma-separated list of card ids plus the requested new start and end dates. It
     * saves one change record per eligible card and skips every card whose batch already has apply
     * records. It returns an error naming those batches, a failure message if any save fails, or
     * an empty success bean.
     */
    @RequestMapping(value="saveCardpChangeDate.json", name="增加卡券有效期申请")
    @ResponseBody
    public HtmlJsonReBean saveCardpChangeDate(HttpServletRequest request, CdCardplistDomain cdCardplistDomain) {
        if(StringUtils.isBlank(cdCardplistDomain.getCardplistIdStr())){
            this.logger.error(CODE + ".saveCardpChangeDate", "cardplistIdStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        String [] cardplistIdArray = cdCardplistDomain.getCardplistIdStr().split(",");
        // A single change domain is built once and reused for every card. Tenant and requested
        // dates are set here only once, while the per-card fields are overwritten on each pass, so
        // every saved record carries the same requested dates.
        CdCardpChangeDomain cdCardpChangeDomain = new CdCardpChangeDomain();
        cdCardpChangeDomain.setTenantCode(getTenantCode(request));
        cdCardpChangeDomain.setCardpAustart(cdCardplistDomain.getCardpStart());
        cdCardpChangeDomain.setCardpAuend(cdCardplistDomain.getCardpEnd());
        // Only batches found to have apply records are put here. A batch without them is never
        // added, so each of its cards is checked and saved on its own, and its apply query runs
        // again for every card.
        Map<String,Object> submittedBatchMap = new HashMap<>();
        String submittedBatches = "";
        if(null!=cardplistIdArray && cardplistIdArray.length>0){
            for(String cardplistId : cardplistIdArray){
                // Integer.valueOf throws NumberFormatException on a non-numeric id, for example on
                // " 7" from the input "5, 7".
                CdCardplistDomain cardplistDomain = cdCardplistService.getCardplist(Integer.valueOf(cardplistId));
                if(null == submittedBatchMap.get(cardplistDomain.getCardpBatch())){
                    Map<String,Object> map = new HashMap<>();
                    map.put("tenantCode",cardplistDomain.getTenantCode());
                    map.put("cardpBatch",cardplistDomain.getCardpBatch());
                    // Data state 0 filters the apply query. Only the result's total is read, as an
                    // existence count, so row bounds of 0 suffice.
                    map.put("dataState",0);
                    map.put("startRow",0);
                    map.put("endRow",0);
                    SupQueryResult<CdCardpApplyReDomain> cdCardpApplyReDomainSupQueryResult = cdCardpApplyService.queryCardpApplyPage(map);
                    // Example with ids "5,7,9", where cards 5 and 9 are in batch B1, which has 2
                    // apply records, and card 7 is in B2, which has none. Card 5 adds "B1/" and
                    // maps B1 to 2. Card 7 is saved and marked. Card 9 is skipped because B1 is
                    // already mapped.
                    if(null != cdCardpApplyReDomainSupQueryResult && cdCardpApplyReDomainSupQueryResult.getTotal()>0){
                        submittedBatches+=cardplistDomain.getCardpBatch()+"/";
                        submittedBatchMap.put(cardplistDomain.getCardpBatch(),cdCardpApplyReDomainSupQueryResult.getTotal());
                        continue;
                    }
                    cdCardpChangeDomain.setCardpCode(cardplistDomain.getCardplistCode());
                    cdCardpChangeDomain.setCardpName(cardplistDomain.getCardpName());
                    cdCardpChangeDomain.setCardpStart(cardplistDomain.getCardpStart());
                    cdCardpChangeDomain.setCardpEnd(cardplistDomain.getCardpEnd());
                    cdCardpChangeDomain.setUserCode(cardplistDomain.getMemberCode());
                    cdCardpChangeDomain.setUserName(cardplistDomain.getMemberName());
                    HtmlJsonReBean htmlJsonReBean= cdCardpChangeService.saveCardpChange(cdCardpChangeDomain);
                    // A failed save returns at once, and cards handled before it stay saved and
                    // marked.
                    if(null == htmlJsonReBean || !htmlJsonReBean.isSuccess()){
                        this.logger.error(CODE + ".saveCardpChangeDate", htmlJsonReBean);
                        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "申请失败");
                    }
                    // The card is marked only after its change record was saved, and the caller's
                    // memo is copied onto it.
                    cardplistDomain.setDataState(3);
                    cardplistDomain.setMemo(cdCardplistDomain.getMemo());
                    cdCardplistService.updateCardplist(cardplistDomain);
                }
            }
        }
        // Cards in other batches have already been changed by this point even though an error is
        // returned. In the example above, the reply lists "B1/" while card 7 stays changed.
        if(StringUtils.isNotBlank(submittedBatches)){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "以下批次已提交审核：" + submittedBatches);
        }
        return new HtmlJsonReBean();
    }

    @RequestMapping(value="saveCardpChange.json", name="增加卡密变更流水服务")
    @ResponseBody
    public HtmlJsonReBean saveCardpChange(HttpServletRequest request, CdCardpChangeDomain cdCardpChangeDomain) {
        if (null == cdCardpChangeDomain) {
            this.logger.error(CODE + ".saveCardpChange", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant from the request replaces any tenant code bound from the client.
        cdCardpChangeDomain.setTenantCode(getTenantCode(request));
        return cdCardpChangeService.saveCardpChange(cdCardpChangeDomain);
    }

    @RequestMapping(value="getCardpChange.json", name="获取卡密变更流水服务信息")
    @ResponseBody
    public CdCardpChangeReDomain getCardpChange(Integer cardpChangeId) {
        if (StringUtils.isBlank(cardpChangeId)) {
            this.logger.error(CODE + ".getCardpChange", "param is null");
            return null;
        }
        return cdCardpChangeService.getCardpChange(cardpChangeId);
    }

    @RequestMapping(value="updateCardpChange.json", name="更新卡密变更流水服务")
    @ResponseBody
    public HtmlJsonReBean updateCardpChange(HttpServletRequest request, CdCardpChangeDomain cdCardpChangeDomain) {
        if (null == cdCardpChangeDomain) {
            this.logger.error(CODE + ".updateCardpChange", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        cdCardpChangeDomain.setTenantCode(getTenantCode(request));
        return cdCardpChangeService.updateCardpChange(cdCardpChangeDomain);
    }

    @RequestMapping(value="deleteCardpChange.json", name="删除卡密变更流水服务")
    @ResponseBody
    public HtmlJsonReBean deleteCardpChange(Integer cardpChangeId) {
        if (StringUtils.isBlank(cardpChangeId)) {
            this.logger.error(CODE + ".deleteCardpChange", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cdCardpChangeService.deleteCardpChange(cardpChangeId);
    }

    @RequestMapping(value="queryCardpChangePage.json", name="查询卡密变更流水服务分页列表")
    @ResponseBody
    public SupQueryResult<CdCardpChangeReDomain> queryCardpChangePage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if(null != param){
            // Both flags are added only when assemMapParam returned a map; a null map goes to the
            // service as it is.
            param.put("order",true);
            param.put("fuzzy",true);
        }
        return cdCardpChangeService.queryCardpChangePage(param);
    }

    @RequestMapping(value="updateCardpChangeState.json", name="更新卡密变更流水服务状态")
    @ResponseBody
    public HtmlJsonReBean updateCardpChangeState(String cardpChangeId,Integer dataState,Integer oldDataState) {
        if (StringUtils.isBlank(cardpChangeId)) {
            this.logger.error(CODE + ".updateCardpChangeState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The id arrives as a String and is parsed here, so a non-numeric value throws
        // NumberFormatException.
        return cdCardpChangeService.updateCardpChangeState(Integer.valueOf(cardpChangeId),dataState,oldDataState);
    }

}
