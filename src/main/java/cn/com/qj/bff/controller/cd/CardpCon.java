/*
 * Spring MVC endpoints under /web/cd/cardp that manage card-password batches (cardpOptype "1") and
 * stored-value cards (cardpOptype "3"), together with the per-card list entries that belong to a
 * batch. Most handlers follow one pattern: read the tenant code and user session through inherited
 * helpers, stamp member and tenant fields onto a domain object, call a service, and return its
 * HtmlJsonReBean or page result. Saving or activating a batch also writes an apply record through
 * the apply service. Putting a stored-value card on shelf builds a resource good with goodsOrigin
 * "14" and then moves the batch state from 0 to 1. Taking it off shelf finds that good by goodsNo,
 * deletes it, and then moves the state back. The cardpUrl5 field is used both as a fifth image URL
 * and as an enable/stop marker, which is why makeResourceGoods filters it.
 */
package cn.com.qj.bff.controller.cd;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardpApplyDomain;
import cn.com.qj.bff.domain.cd.CdCardpDomain;
import cn.com.qj.bff.domain.cd.CdCardpReDomain;
import cn.com.qj.bff.domain.cd.CdCardplistDomain;
import cn.com.qj.bff.domain.cd.CdCardplistReDomain;
import cn.com.qj.bff.domain.gt.GtGiftReDomain;
import cn.com.qj.bff.domain.org.OrgCompanyReDomain;
import cn.com.qj.bff.domain.rs.RsGoodsFileDomain;
import cn.com.qj.bff.domain.rs.RsResourceGoodsDomain;
import cn.com.qj.bff.domain.rs.RsResourceGoodsReDomain;
import cn.com.qj.bff.domain.rs.RsSpecValueDomain;
import cn.com.qj.bff.service.cd.CdCardpService;
import cn.com.qj.bff.service.cd.CdCardplistService;
import cn.com.qj.bff.service.gt.CdCardpApplyService;
import cn.com.qj.bff.service.gt.GtGiftService;
import cn.com.qj.bff.service.org.OrgCompanyService;
import cn.com.qj.bff.service.rs.RsResourceGoodsService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.EmptyUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 卡密服务上下架，查看，
 * <p>
 *  CardpApply 保存到卡密申请
 */
@Controller
@RequestMapping(value = "/web/cd/cardp", name = "卡密服务")
public class CardpCon extends SpringmvcController {
    /**
     * Prefix prepended to every logger key in this class; the text after it names the handler or
     * step that logged.
     */
    private static String CODE = "cd.cardp.con";
    @Autowired
    private CdCardpService cdCardpService;
    
    /**
     * Writes an apply record after a batch is saved (apply type "0") or activated (apply type
     * "3").
     */
    @Autowired
    private CdCardpApplyService cdCardpApplyService;

    /**
     * Per-card entries of a batch; used for batch saving, for cascading state changes, and for
     * counting cards.
     */
    @Autowired
    private CdCardplistService cdCardplistService;

    /**
     * Holds the resource good that a stored-value card becomes once it is put on shelf.
     */
    @Autowired
    private RsResourceGoodsService rsResourceGoodsService;

    /**
     * Queried once per page row to turn a batch's cardpOpcode into a company name.
     */
    @Autowired
    private OrgCompanyService orgCompanyService;

    /**
     * Supplies the gift name, which replaces cardpName when a batch is saved.
     */
    @Autowired
    private GtGiftService gtGiftService;

    /**
     * Prefix of the repeated-click key; savePetCard appends the user's pcode, so the guard applies
     * per user.
     */
    public static final String USER_LIMIT_PARTENRFOCREATE = "user_limit_partnerfoCreate";

    @Override
    protected String getContext() {
        return "cardp";
    }

    /**
     * Enables a batch by loading it by tenant and code, setting cardpUrl5 to "0", and writing the
     * whole record back through updateCardp. It returns an error bean with message "null" when the
     * code is empty or no batch is found.
     */
    @RequestMapping(value = "enabledBatchCard.json", name = "卡券批次启用")
    @ResponseBody
    public HtmlJsonReBean enabledCardBatch(HttpServletRequest request, String cardpCode) {
        if (StringUtils.isEmpty(cardpCode)) {
            logger.error(CODE + ".petCardStop", "cardplistCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(getTenantCode(request), cardpCode);
        if (null == cardpByCode) {
            logger.error(CODE + ".enabledCardBatch", "cardpByCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // "0" marks the batch as enabled; makeResourceGoods skips this value so it never becomes
        // an image URL.
        cardpByCode.setCardpUrl5("0");
        return cdCardpService.updateCardp(cardpByCode);
    }

    /**
     * Mirror of enabledCardBatch: it loads the batch the same way but writes "-1" into cardpUrl5
     * to mark it stopped.
     */
    @RequestMapping(value = "stopBatchCard.json", name = "卡券批次停用")
    @ResponseBody
    public HtmlJsonReBean stopCardBatch(HttpServletRequest request, String cardpCode) {
        if (StringUtils.isEmpty(cardpCode)) {
            logger.error(CODE + ".petCardStart", "cardplistCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(getTenantCode(request), cardpCode);
        if (null == cardpByCode) {
            logger.error(CODE + ".stopCardBatch", "cardpByCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        cardpByCode.setCardpUrl5("-1");
        return cdCardpService.updateCardp(cardpByCode);
    }

    /**
     * Creates a batch from a JSON string and then records a type "0" apply entry for it. The
     * checks run in order: cardpCnum must be present, giftNo falls back to giftCode, and giftNo
     * must then be non-blank. On a successful save, the new code returned in dataObj is used to
     * reload the stored batch, which is then copied into the apply record. The response is the
     * apply save result, so a successful batch save followed by a failed apply step comes back as
     * an error.
     */
    @RequestMapping(value = "saveCardp.json", name = "增加卡密服务")
    @ResponseBody
    public HtmlJsonReBean saveCardp(HttpServletRequest request,
                                          @RequestParam(value = "paramStr") String paramStr) {
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".saveGift", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveGift", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        logger.error(CODE + ".paramStr", paramStr);
        // The non-default binder turns paramStr into the batch domain; cardpCnum and giftNo are
        // only checked after this step.
        CdCardpDomain cdCardpDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, CdCardpDomain.class);
        if (null == cdCardpDomain.getCardpCnum()) {
            logger.error(CODE + ".saveCardp", "cardpCnum is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Example: giftNo is blank and giftCode is "G1", so giftNo becomes "G1"; if both are
        // blank, the next check rejects the request with "操作失败".
        if (StringUtils.isBlank(cdCardpDomain.getGiftNo()) && StringUtils.isNotBlank(cdCardpDomain.getGiftCode())) {
            cdCardpDomain.setGiftNo(cdCardpDomain.getGiftCode());
        }
        if (StringUtils.isBlank(cdCardpDomain.getGiftNo())) {
            logger.error(CODE + ".saveCardp", "cdCardpDomain.getGiftNo() is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "操作失败");
        }
        // The gift is looked up by giftId rather than giftNo, and its name replaces cardpName only
        // when it is non-blank.
        GtGiftReDomain gift = gtGiftService.getGift(cdCardpDomain.getGiftId());
        if (null != gift && StringUtils.isNotBlank(gift.getGiftName())) {
            cdCardpDomain.setCardpName(gift.getGiftName());
        }
        String tenantCode = getTenantCode(request);
        // Owner fields always come from the session and the tenant from the request, overriding
        // any values sent in the JSON.
        cdCardpDomain.setMemberCode(userSession.getUserPcode());
        cdCardpDomain.setMemberName(userSession.getUserName());
        cdCardpDomain.setTenantCode(tenantCode);
        HtmlJsonReBean htmlJsonReBean = cdCardpService.saveCardp(cdCardpDomain);
        if(htmlJsonReBean.isSuccess()){
            try {
                // dataObj is cast to String as the new batch code; reloading the batch gives the
                // apply record the fields stored by the save, not just the submitted ones.
                CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(tenantCode, (String)htmlJsonReBean.getDataObj());
                CdCardpApplyDomain cdCardpApplyDomain = new CdCardpApplyDomain();
                // Copies the reloaded batch's matching properties into the apply record, then sets
                // the code explicitly and marks the type as "0".
                BeanUtils.copyAllPropertys(cdCardpApplyDomain,cardpByCode );
                cdCardpApplyDomain.setCardpCode((String)htmlJsonReBean.getDataObj());
                cdCardpApplyDomain.setCardpApplyType("0");
                htmlJsonReBean = cdCardpApplyService.saveCardpApply(cdCardpApplyDomain);
            } catch (Exception e) {
                logger.error(CODE + ".saveCardpApplyDate.e", e);
                htmlJsonReBean = new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "操作失败");
            }
        }
        return htmlJsonReBean;
    }
    /**
     * Variant of saveCardp that takes the batch as a request body. It requires only a session and
     * cardpCnum: it applies no giftNo fallback or check and writes no apply record. It returns the
     * saveCardp result directly.
     */
    @RequestMapping(value = "saveCardpNew.json", name = "增加卡密服务")
    @ResponseBody
    public HtmlJsonReBean saveCardpNew(HttpServletRequest request,  @RequestBody CdCardpDomain cdCardpDomain)
    {
        if (null == cdCardpDomain) {
            logger.error(CODE + ".saveGift", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Serializes the bound body back to JSON only so it can be logged.
        logger.error(CODE + ".paramStr", JsonUtil.buildNormalBinder().toJson(cdCardpDomain));
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveGift", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        if (null == cdCardpDomain.getCardpCnum()) {
            logger.error(CODE + ".saveCardp", "cardpCnum is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        GtGiftReDomain gift = gtGiftService.getGift(cdCardpDomain.getGiftId());
        if (null != gift && StringUtils.isNotBlank(gift.getGiftName())) {
            cdCardpDomain.setCardpName(gift.getGiftName());
        }
        cdCardpDomain.setMemberCode(userSession.getUserPcode());
        cdCardpDomain.setMemberName(userSession.getUserName());
        cdCardpDomain.setTenantCode(getTenantCode(request));
        return cdCardpService.saveCardp(cdCardpDomain);
    }

    /**
     * Parses a batch header that carries a nested list of cards and copies the header's code,
     * appmanage code, batch, name, tenant, member and gift fields onto each card. Each card gets
     * optype "3" and change flag "0" before the whole list goes to saveCardplistBatch.
     */
    @RequestMapping(value = "updateBatchCardplist.json", name = "更新卡密列表服务")
    @ResponseBody
    public HtmlJsonReBean updateBatchCardplist(HttpServletRequest request,
                                               String cdCardplistDomainBeanStr) {
        if (null == cdCardplistDomainBeanStr) {
            logger.error(CODE + ".updateCardplist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveGift", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        // Member and tenant are set on the header first, so the loop below can copy them from the
        // header onto every card.
        CdCardpDomain cdCardpDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(cdCardplistDomainBeanStr, CdCardpDomain.class);
        cdCardpDomain.setMemberCode(userSession.getUserPcode());
        cdCardpDomain.setMemberName(userSession.getUserName());
        cdCardpDomain.setTenantCode(getTenantCode(request));
        List<CdCardplistDomain> cdCardplistDomainList = cdCardpDomain.getCdCardplistDomainList();
        if(ListUtil.isNotEmpty(cdCardplistDomainList)){
            for(CdCardplistDomain cdCardplistDomain : cdCardplistDomainList){
                cdCardplistDomain.setCardpCode(cdCardpDomain.getCardpCode());
                cdCardplistDomain.setAppmanageIcode(cdCardpDomain.getAppmanageIcode());
                cdCardplistDomain.setCardpBatch(cdCardpDomain.getCardpBatch());
                // A card keeps its own end date when it has one. Example: a card with cardpEnd
                // null under a header ending on D gets D, while a card with its own date keeps it.
                // Start dates follow the same rule.
                cdCardplistDomain.setCardpEnd(cdCardplistDomain.getCardpEnd()==null?cdCardpDomain.getCardpEnd():cdCardplistDomain.getCardpEnd());
                cdCardplistDomain.setCardpName(cdCardpDomain.getCardpName());
                cdCardplistDomain.setCardpOptype("3");
                cdCardplistDomain.setCardpStart(cdCardplistDomain.getCardpStart()==null?cdCardpDomain.getCardpStart():cdCardplistDomain.getCardpStart());
                cdCardplistDomain.setTenantCode(cdCardpDomain.getTenantCode());
                cdCardplistDomain.setMemberCode(cdCardpDomain.getMemberCode());
                cdCardplistDomain.setMemberName(cdCardpDomain.getMemberName());
                cdCardplistDomain.setGiftNo(cdCardpDomain.getGiftNo());
                cdCardplistDomain.setCardpChange("0");
            }
        }
        // With no cards the handler returns null, so the response body is empty rather than an
        // error bean.
        if(null != cdCardplistDomainList && cdCardplistDomainList.size()>0) {
            return cdCardplistService.saveCardplistBatch(cdCardplistDomainList);
        }

        return null;
    }

    @RequestMapping(value = "getCardp.json", name = "获取卡密服务信息")
    @ResponseBody
    public CdCardpReDomain getCardp(Integer cardpId) {
        if (StringUtils.isBlank(cardpId)) {
            logger.error(CODE + ".getCardp", "param is null");
            return null;
        }
        return cdCardpService.getCardp(cardpId);
    }

    @RequestMapping(value = "updateCardp.json", name = "更新卡密服务")
    @ResponseBody
    public HtmlJsonReBean updateCardp(HttpServletRequest request, CdCardpDomain cdCardpDomain) {
        if (null == cdCardpDomain) {
            logger.error(CODE + ".updateCardp", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        cdCardpDomain.setTenantCode(getTenantCode(request));
        return cdCardpService.updateCardp(cdCardpDomain);
    }

    @RequestMapping(value = "deleteCardp.json", name = "删除卡密服务")
    @ResponseBody
    public HtmlJsonReBean deleteCardp(Integer cardpId) {
        if (StringUtils.isBlank(cardpId)) {
            logger.error(CODE + ".deleteCardp", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cdCardpService.deleteCardp(cardpId);
    }

    @RequestMapping(value = "queryCardpPage.json", name = "查询卡密服务分页列表")
    @ResponseBody
    public SupQueryResult<CdCardpReDomain> queryCardpPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // Optype "1" keeps stored-value cards, which are saved with optype "3", out of this list.
        param.put("cardpOptype","1");
        SupQueryResult<CdCardpReDomain> cdCardpReDomainSupQueryResult = cdCardpService.queryCardpPage(param);
        if (null != cdCardpReDomainSupQueryResult && ListUtil.isNotEmpty(cdCardpReDomainSupQueryResult.getList())) {
            // One map is reused across rows. companyCode is overwritten for each row that has an
            // opcode, and rows without one skip the query, so no earlier row's code is ever sent.
            Map<String, Object> map = new HashMap<>();
            map.put("tenantCode", param.get("tenantCode"));
            for (CdCardpReDomain cardpReDomain : cdCardpReDomainSupQueryResult.getList()) {
                if (null != cardpReDomain && StringUtils.isNotBlank(cardpReDomain.getCardpOpcode())) {
                    map.put("companyCode", cardpReDomain.getCardpOpcode());
                }
                SupQueryResult<OrgCompanyReDomain> companyQueryResult = StringUtils.isBlank(cardpReDomain.getCardpOpcode()) ? null : orgCompanyService.queryCompanyPage(map);
                // Only the first company returned is used, and only when its name is non-blank;
                // otherwise companyName stays as the service returned it.
                if (null != companyQueryResult && ListUtil.isNotEmpty(companyQueryResult.getList()) && StringUtils.isNotBlank(companyQueryResult.getList().get(0).getCompanyName())) {
                    cardpReDomain.setCompanyName(companyQueryResult.getList().get(0).getCompanyName());
                }

            }
        }
        return cdCardpReDomainSupQueryResult;
    }

    @RequestMapping(value = "queryCardpPageA.json", name = "查询卡密服务分页列表")
    @ResponseBody
    public SupQueryResult<CdCardpReDomain> queryCardpPageA(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        param.put("cardpOptype","1");
        SupQueryResult<CdCardpReDomain> cdCardpReDomainSupQueryResult = cdCardpService.queryCardpPage(param);
        if (null != cdCardpReDomainSupQueryResult && ListUtil.isNotEmpty(cdCardpReDomainSupQueryResult.getList())) {
            Map<String, Object> map = new HashMap<>();
            map.put("tenantCode", param.get("tenantCode"));
            for (CdCardpReDomain cardpReDomain : cdCardpReDomainSupQueryResult.getList()) {
                if (null != cardpReDomain && StringUtils.isNotBlank(cardpReDomain.getCardpOpcode())) {
                    map.put("companyCode", cardpReDomain.getCardpOpcode());
                }
                SupQueryResult<OrgCompanyReDomain> companyQueryResult = StringUtils.isBlank(cardpReDomain.getCardpOpcode()) ? null : orgCompanyService.queryCompanyPage(map);
                if (null != companyQueryResult && ListUtil.isNotEmpty(companyQueryResult.getList()) && StringUtils.isNotBlank(companyQueryResult.getList().get(0).getCompanyName())) {
                    cardpReDomain.setCompanyName(companyQueryResult.getList().get(0).getCompanyName());
                }

            }
        }
        return cdCardpReDomainSupQueryResult;
    }

    @RequestMapping(value = "queryCardpPageByMember.json", name = "查询卡密服务分页列表")
    @ResponseBody
    public SupQueryResult<CdCardpReDomain> queryCardpPageByMember(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        UserSession userSession = getUserSession(request);
        if (null != userSession) {
            param.put("cardpOpcode", userSession.getUserPcode());
        }
        param.put("cardpOptype","1");
        SupQueryResult<CdCardpReDomain> cdCardpReDomainSupQueryResult = cdCardpService.queryCardpPage(param);
        if (null != cdCardpReDomainSupQueryResult && ListUtil.isNotEmpty(cdCardpReDomainSupQueryResult.getList())) {
            Map<String, Object> map = new HashMap<>();
            map.put("tenantCode", param.get("tenantCode"));
            for (CdCardpReDomain cardpReDomain : cdCardpReDomainSupQueryResult.getList()) {
                if (null != cardpReDomain && StringUtils.isNotBlank(cardpReDomain.getCardpOpcode())) {
                    map.put("companyCode", cardpReDomain.getCardpOpcode());
                }
                SupQueryResult<OrgCompanyReDomain> companyQueryResult = StringUtils.isBlank(cardpReDomain.getCardpOpcode()) ? null : orgCompanyService.queryCompanyPage(map);
                if (null != companyQueryResult && ListUtil.isNotEmpty(companyQueryResult.getList()) && StringUtils.isNotBlank(companyQueryResult.getList().get(0).getCompanyName())) {
                    cardpReDomain.setCompanyName(companyQueryResult.getList().get(0).getCompanyName());
                }

            }
        }
        return cdCardpReDomainSupQueryResult;
    }

    @RequestMapping(value = "updateCardpState.json", name = "更新卡密服务状态")
    @ResponseBody
    public HtmlJsonReBean updateCardpState(HttpServletRequest request, String cardpCode,Integer dataState,Integer oldDataState) {
        if (StringUtils.isBlank(cardpCode)) {
            logger.error(CODE + ".updateCardpState", "cardpCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveGift", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        CdCardpReDomain cdCardpReDomain = cdCardpService.getCardpByCode(getTenantCode(request), cardpCode);
        if (null == cdCardpReDomain) {
            logger.error(CODE + ".updateCardpState", "cdCardpReDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        cdCardpReDomain.setDataState(dataState);
        cdCardpReDomain.setUserCode(userSession.getUserPcode());
        // userName is filled from the session's company name, while userCode takes the user's
        // pcode.
        cdCardpReDomain.setUserName(userSession.getMerberCompname());
        cdCardpReDomain.setVerifyDate(new Date());
        HtmlJsonReBean htmlJsonReBean = cdCardpService.updateCardp(cdCardpReDomain);
        if(htmlJsonReBean.isSuccess()){
            cdCardplistService.updateCardplistStateByCardpCode(getTenantCode(request), cardpCode, dataState, oldDataState);
        }
        return htmlJsonReBean;
    }

    /**
     * Returns the opposite of SupDisUtil.setIfAbsent. When that call reports it stored the key,
     * the click counts as the first one and false is returned; otherwise true means the click is a
     * repeat.
     */
    @Override
    public boolean verifyRepeatedClicks(String key, int expire) {
        if (SupDisUtil.setIfAbsent(key, "true", expire)) {
            return false;
        }
        return true;
    }

    @RequestMapping(value = "savePetCard.json", name = "添加储值卡")
    @ResponseBody
    public HtmlJsonReBean savePetCard(HttpServletRequest request, String paramStr) {
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE + ".savePetCard", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".savePetCard", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Example: for user pcode "U1" the key is "user_limit_partnerfoCreateU1", passed with
        // expire 1. A second call while that key exists is rejected.
        if (verifyRepeatedClicks(USER_LIMIT_PARTENRFOCREATE + userSession.getUserPcode(), 1)) {
            logger.error(CODE + ".savePetCard.user_limit_contract "
            );
            // This rejection uses the literal code "error" with a JSON array message, unlike the
            // ERRORCODE beans returned elsewhere.
            return new HtmlJsonReBean("error", JsonUtil.buildNonNullBinder().toJson(Arrays.asList("操作频繁")));
        }
        CdCardpDomain cdCardpDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, CdCardpDomain.class);
        // Only a null list is rejected; an empty list passes and yields cardpCnum 0.
        if (null == cdCardpDomain.getCdCardplistDomainList()) {
            logger.error(CODE + ".savePetCard", "cdCardplistDomainList is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Example: a list of 5 cards makes cardpCnum 5, overwriting any count sent in the payload.
        int num = cdCardpDomain.getCdCardplistDomainList().size();
        cdCardpDomain.setCardpOptype("3");
        cdCardpDomain.setCardpCnum(BigDecimal.valueOf(num));
        cdCardpDomain.setMemberCode(userSession.getUserPcode());
        cdCardpDomain.setMemberName(userSession.getUserName());
        cdCardpDomain.setTenantCode(getTenantCode(request));
        return cdCardpService.saveCardp(cdCardpDomain);
    }

    @RequestMapping(value = "queryPetCardPage.json", name = "查看储值卡列表")
    @ResponseBody
    public SupQueryResult<CdCardpReDomain> queryPetCardPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        param.put("cardpOptype","3");
        SupQueryResult<CdCardpReDomain> cardpPage = cdCardpService.queryCardpPage(param);
        if (ListUtil.isNotEmpty(cardpPage.getList())) {
            for (CdCardpReDomain cdCardpReDomain : cardpPage.getList()) {
                // The count query filters on cardpCode only and adds no tenant.
                Map<String, Object> cardplistQuery = new HashMap<>();
                cardplistQuery.put("cardpCode", cdCardpReDomain.getCardpCode());
                SupQueryResult<CdCardplistReDomain> cardplistPage = cdCardplistService.queryCardplistPage(cardplistQuery);
                cdCardpReDomain.setCardpCnum(new BigDecimal(cardplistPage.getTotal()));
            }
        }
        return cardpPage;
    }

    @RequestMapping(value = "petCardUpShelf.json", name = "储值卡上架")
    @ResponseBody
    public HtmlJsonReBean petCardUpShelf(HttpServletRequest request, String cardpId) {
        if (null == cardpId) {
            logger.error(CODE + ".petCardUpShelf", "cardpId is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        CdCardpReDomain cdCardpReDomain = cdCardpService.getCardp(Integer.valueOf(cardpId));
        if (null == cdCardpReDomain) {
            logger.error(CODE + ".petCardUpShelf", "cdCardpReDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        HtmlJsonReBean htmlJsonReBean = rsResourceGoodsService.savePassResourceGoodsBatch(Arrays.asList(makeResourceGoods(request, cdCardpReDomain)));
        // A failed goods save is returned as is, and the batch state is left unchanged.
        if (!htmlJsonReBean.isSuccess()) {
            return htmlJsonReBean;
        }
        return cdCardpService.updateCardpStateByCode(getTenantCode(request), cdCardpReDomain.getCardpCode(), 1, 0);
    }

    @RequestMapping(value = "petCardDownShelf.json", name = "储值卡下架")
    @ResponseBody
    public HtmlJsonReBean petCardDownShelf(HttpServletRequest request, String cardpCode) {
        if (StringUtils.isEmpty(cardpCode)) {
            logger.error(CODE + ".petCardDownShelf", "cardpCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        //删除再库中储值卡
        Map<String, Object> map = new HashMap<>();
        String tenantCode = getTenantCode(request);
        // "14" and goodsNo equal to cardpCode match what makeResourceGoods writes, which is how
        // the good is traced back to this batch.
        map.put("goodsOrigin", "14");
        map.put("goodsNo", cardpCode);
        map.put("tenantCode", tenantCode);
        List<RsResourceGoodsReDomain> rsResourceGoodsReDomainList = rsResourceGoodsService.queryResourceGoodsPage(map).getList();
        Map<String, Object> params = new HashMap<>();
        // Only the first matching good is used. When none is found, params stays empty and the
        // delete is called with an empty map.
        if (null != rsResourceGoodsReDomainList && rsResourceGoodsReDomainList.size() != 0) {
            RsResourceGoodsReDomain rsResourceGoodsReDomain = rsResourceGoodsReDomainList.get(0);
            params.put("goodsOrigin", "14");
            params.put("goodsCode", rsResourceGoodsReDomain.getGoodsCode());
            params.put("tenantCode", tenantCode);
        }
        HtmlJsonReBean deleteGoodsResult = rsResourceGoodsService.delResourceGoodsByCode(params);

        String errorCode = deleteGoodsResult.getErrorCode();
        // Any non-blank error code from the delete stops the handler before the state change and
        // returns "删除商品失败".
        if (StringUtils.isNotBlank(errorCode)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "删除商品失败");
        }
        //修改卡密状态
        return cdCardpService.updateCardpStateByCode(tenantCode, cardpCode, 0, 1);
    }

    @RequestMapping(value = "getPetCard.json", name = "获取储值卡信息")
    @ResponseBody
    public CdCardpReDomain getPetCard(Integer cardpId) {
        if (StringUtils.isBlank(cardpId)) {
            logger.error(CODE + ".getPetCard", "cardpId is null");
            return null;
        }
        return cdCardpService.getCardp(cardpId);
    }

    @RequestMapping(value = "queryPetCardList.json", name = "获取储值卡明细")
    @ResponseBody
    public SupQueryResult<CdCardplistReDomain> queryPetCardList(HttpServletRequest request, String cardpCode) {
        if (StringUtils.isEmpty(cardpCode)) {
            logger.error(CODE + ".queryPetCardList", "cardpCode is null");
            return null;
        }
        Map<String, Object> param = assemMapParam(request);
        param.put("cardpCode", cardpCode);
        // Put after assemMapParam, so the request's tenant overrides any tenantCode the request
        // parameters carried.
        param.put("tenantCode", getTenantCode(request));
        return cdCardplistService.queryCardplistPage(param);
    }

    @RequestMapping(value = "petCardStop.json", name = "储值卡停用")
    @ResponseBody
    public HtmlJsonReBean petCardStop(HttpServletRequest request, String cardplistCode) {
        if (StringUtils.isEmpty(cardplistCode)) {
            logger.error(CODE + ".petCardStop", "cardplistCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cdCardplistService.updateCardplistStateByCode(getTenantCode(request), cardplistCode, 1, 0);
    }

    @RequestMapping(value = "petCardStart.json", name = "储值卡启用")
    @ResponseBody
    public HtmlJsonReBean petCardStart(HttpServletRequest request, String cardplistCode) {
        if (StringUtils.isEmpty(cardplistCode)) {
            logger.error(CODE + ".petCardStart", "cardplistCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cdCardplistService.updateCardplistStateByCode(getTenantCode(request), cardplistCode, 0, 1);
    }

    /**
     * Maps a stored-value batch onto a new resource good with fixed origin "14", type "12" and
     * unit "张". Stock numbers come from the batch's card count, images from cardpUrl1 to
     * cardpUrl5, and one spec value is built from the batch. It changes the passed batch too: null
     * prices are set to zero. It returns null when either argument is null.
     */
    public RsResourceGoodsDomain makeResourceGoods(HttpServletRequest request, CdCardpReDomain cdCardpReDomain) {
        if (null == cdCardpReDomain || null == request) {
            return null;
        }
        RsResourceGoodsDomain rsResourceGoodsDomain = new RsResourceGoodsDomain();
        rsResourceGoodsDomain.setGoodsName(cdCardpReDomain.getCardpName());
        rsResourceGoodsDomain.setGoodsNo(cdCardpReDomain.getCardpCode());
        rsResourceGoodsDomain.setPntreeCode(cdCardpReDomain.getPntreeCode());
        rsResourceGoodsDomain.setPntreeName(cdCardpReDomain.getPntreeName());
        rsResourceGoodsDomain.setClasstreeCode(cdCardpReDomain.getClasstreeCode());
        rsResourceGoodsDomain.setClasstreeName(cdCardpReDomain.getClasstreeName());
        // A missing price becomes zero before it is copied, so the good never carries a null
        // pricesetNprice.
        if(EmptyUtil.isEmpty(cdCardpReDomain.getPricesetNprice())){
            cdCardpReDomain.setPricesetNprice(BigDecimal.ZERO);
        }
        rsResourceGoodsDomain.setPricesetNprice(cdCardpReDomain.getPricesetNprice());
        // pricesetMakeprice is defaulted here but not copied onto the good; it is only used for
        // the spec label below.
        if(EmptyUtil.isEmpty(cdCardpReDomain.getPricesetMakeprice())){
            cdCardpReDomain.setPricesetMakeprice(BigDecimal.ZERO);
        }
        rsResourceGoodsDomain.setBrandCode(cdCardpReDomain.getBrandCode());
        rsResourceGoodsDomain.setBrandName(cdCardpReDomain.getBrandName());
        UserSession userSession = getUserSession(request);
        rsResourceGoodsDomain.setMemberCode(userSession.getUserPcode());
        rsResourceGoodsDomain.setMemberName(userSession.getUserName());
        rsResourceGoodsDomain.setTenantCode(this.getTenantCode(request));
        rsResourceGoodsDomain.setGoodsOrigin("14");
        rsResourceGoodsDomain.setGoodsType("12");
        rsResourceGoodsDomain.setPricesetMakeshow("1");
        rsResourceGoodsDomain.setPartsnameNumunit("张");
        rsResourceGoodsDomain.setGoodsWeight(BigDecimal.ONE);
        rsResourceGoodsDomain.setGoodsSupplyweight(BigDecimal.ONE);
        rsResourceGoodsDomain.setGoodsAhweight(BigDecimal.ONE);
        rsResourceGoodsDomain.setGoodsHangweight(BigDecimal.ONE);
        rsResourceGoodsDomain.setGoodsHangnum(BigDecimal.ONE);
        // Example: a batch with 20 list entries gives goodsNum and goodsSupplynum 20, while
        // goodsAhnum is fixed at 9999.
        SupQueryResult<CdCardplistReDomain> cdCardplistReDomainSupQueryResult = queryPetCardList(request, cdCardpReDomain.getCardpCode());
        rsResourceGoodsDomain.setGoodsNum(new BigDecimal(cdCardplistReDomainSupQueryResult.getTotal()));
        rsResourceGoodsDomain.setGoodsSupplynum(new BigDecimal(cdCardplistReDomainSupQueryResult.getTotal()));
        rsResourceGoodsDomain.setGoodsAhnum(new BigDecimal("9999"));
        rsResourceGoodsDomain.setGoodsRemark(cdCardpReDomain.getCardpRemark());
        // The good's pricesetAsprice is taken from the batch's inside price.
        rsResourceGoodsDomain.setPricesetAsprice(cdCardpReDomain.getPricesetInsideprice());
        makeChannel(rsResourceGoodsDomain, request);
        List<RsGoodsFileDomain> rsGoodsFileList = new ArrayList<>();

        // Each of cardpUrl1 to cardpUrl4 that is non-empty becomes a file of type "0" under the
        // batch's tenant.
        if (!StringUtils.isEmpty(cdCardpReDomain.getCardpUrl1())) {
            RsGoodsFileDomain rsGoodsFile = new RsGoodsFileDomain();
            rsGoodsFile.setGoodsFileType("0");
            rsGoodsFile.setGoodsFileUrl(cdCardpReDomain.getCardpUrl1());
            rsGoodsFile.setTenantCode(cdCardpReDomain.getTenantCode());
            rsGoodsFileList.add(rsGoodsFile);
        }

        if (!StringUtils.isEmpty(cdCardpReDomain.getCardpUrl2())) {
            RsGoodsFileDomain rsGoodsFile = new RsGoodsFileDomain();
            rsGoodsFile.setGoodsFileType("0");
            rsGoodsFile.setGoodsFileUrl(cdCardpReDomain.getCardpUrl2());
            rsGoodsFile.setTenantCode(cdCardpReDomain.getTenantCode());
            rsGoodsFileList.add(rsGoodsFile);
        }

        if (!StringUtils.isEmpty(cdCardpReDomain.getCardpUrl3())) {
            RsGoodsFileDomain rsGoodsFile = new RsGoodsFileDomain();
            rsGoodsFile.setGoodsFileType("0");
            rsGoodsFile.setGoodsFileUrl(cdCardpReDomain.getCardpUrl3());
            rsGoodsFile.setTenantCode(cdCardpReDomain.getTenantCode());
            rsGoodsFileList.add(rsGoodsFile);
        }

        if (!StringUtils.isEmpty(cdCardpReDomain.getCardpUrl4())) {
            RsGoodsFileDomain rsGoodsFile = new RsGoodsFileDomain();
            rsGoodsFile.setGoodsFileType("0");
            rsGoodsFile.setGoodsFileUrl(cdCardpReDomain.getCardpUrl4());
            rsGoodsFile.setTenantCode(cdCardpReDomain.getTenantCode());
            rsGoodsFileList.add(rsGoodsFile);
        }

        // cardpUrl5 also holds the enable/stop marker, so "0" and "-1" are skipped and only
        // another non-empty value becomes a file.
        if (!StringUtils.isEmpty(cdCardpReDomain.getCardpUrl5()) && !Arrays.asList("0", "-1").contains(cdCardpReDomain.getCardpUrl5())) {
            RsGoodsFileDomain rsGoodsFile = new RsGoodsFileDomain();
            rsGoodsFile.setGoodsFileType("0");
            rsGoodsFile.setGoodsFileUrl(cdCardpReDomain.getCardpUrl5());
            rsGoodsFile.setTenantCode(cdCardpReDomain.getTenantCode());
            rsGoodsFileList.add(rsGoodsFile);
        }
        rsResourceGoodsDomain.setRsGoodsFileDomainList(rsGoodsFileList);

        // A single spec value links the good back to the batch: its name comes from cardpUrl and
        // its bill number from cardpCode.
        RsSpecValueDomain rsSpecValue = new RsSpecValueDomain();
        List<RsSpecValueDomain> rsSpecValueList = new ArrayList<>();
        rsSpecValue.setSpecCode("ee840b943ef6448084230297ca7bc920");
        rsSpecValue.setSpecName(cdCardpReDomain.getCardpUrl());
        rsSpecValue.setSpecGroupCode("3179b50cjruk633b80bee32lk49kcwq1");
        rsSpecValue.setSpecValueBillno(cdCardpReDomain.getCardpCode());
        rsSpecValue.setSpecValueFlag("1");
        rsSpecValue.setSpecValueType("0");
        if(cdCardpReDomain.getPricesetMakeprice()!=null){
            // Because makeprice was defaulted above, this label is always set. Example: 12.345
            // rounds half-up to "12.35元", and a null price gives "0.00元".
            rsSpecValue.setSpecValueValue((cdCardpReDomain.getPricesetMakeprice()).setScale(2, BigDecimal.ROUND_HALF_UP)+"元");
        }
        rsSpecValue.setTenantCode(cdCardpReDomain.getTenantCode());
        rsSpecValueList.add(rsSpecValue);
        rsResourceGoodsDomain.setRsSpecValueDomainList(rsSpecValueList);

        return rsResourceGoodsDomain;
    }

    /**
     * Splits the channel string from getChannel on commas and uses the first two parts as channel
     * code and name. Example: "C01,Web" sets code C01 and name Web. A value with no comma sets
     * nothing, and parts after the second are ignored.
     */
    private void makeChannel(RsResourceGoodsDomain rsResourceGoodsDomain, HttpServletRequest request) {
        if (null == rsResourceGoodsDomain || null == request) {
            return;
        }
        String channelInfo = getChannel(request);
        if (StringUtils.isNotBlank(channelInfo)) {
            String[] channelParts = channelInfo.split(",");
            if (null != channelParts && channelParts.length > 1) {
                rsResourceGoodsDomain.setChannelCode(channelParts[0]);
                rsResourceGoodsDomain.setChannelName(channelParts[1]);
            }
        }
    }

    @RequestMapping(value = "activateCardp.json", name = "批量激活卡券批次")
    @ResponseBody
    public HtmlJsonReBean activateCardp(HttpServletRequest request, String cardpCodesStr) {
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        // String.split drops trailing empty parts, so "A,B," handles A and B. In "A,,B", A is
        // processed and then the empty middle code returns an error at once, so B is never
        // reached.
        for(String cardpCode : cardpCodesStr.split(",")){
            String tenantCode = getTenantCode(request);
            if (StringUtils.isBlank(cardpCode)) {
                logger.error(CODE + ".activateCardp", "param is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
            }
            try {
                CdCardpReDomain cardpByCode = cdCardpService.getCardpByCode(tenantCode, cardpCode);
                // Batches in any other state are skipped without changing the response.
                if(cardpByCode.getDataState().intValue()==1) {
                    cardpByCode.setDataState(9);
                    HtmlJsonReBean reBean = cdCardpService.updateCardp(cardpByCode);
                    if (!reBean.isSuccess()) {
                        htmlJsonReBean = reBean;
                    }
                    // The apply record is written even when the state update above failed.
                    CdCardpApplyDomain cdCardpApplyDomain = new CdCardpApplyDomain();
                    BeanUtils.copyAllPropertys(cdCardpApplyDomain, cardpByCode);
                    cdCardpApplyDomain.setCardpCode(cardpCode);
                    cdCardpApplyDomain.setCardpApplyType("3");
                    reBean = cdCardpApplyService.saveCardpApply(cdCardpApplyDomain);
                    if (!reBean.isSuccess()) {
                        htmlJsonReBean = reBean;
                    }
                }
            } catch (Exception e) {
                logger.error(CODE + ".saveCardpApplyDate.e", e);
                htmlJsonReBean = new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, cardpCode + "激活失败");
            }

        }
     return htmlJsonReBean;

    }


}
