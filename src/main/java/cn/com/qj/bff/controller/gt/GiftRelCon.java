package cn.com.qj.bff.controller.gt;

import cn.com.qj.bff.controller.resources.ResourceConstants;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftRelDomain;
import cn.com.qj.bff.domain.gt.GtGiftRelReDomain;
import cn.com.qj.bff.domain.rs.RsSkuReDomain;
import cn.com.qj.bff.service.gt.GtGiftRelService;
import cn.com.qj.bff.service.rs.RsSkuService;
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

/**
 * 控制器：获取相关请求
 */
@Controller
@RequestMapping(value = "/web/gt/giftRel", name = "礼品关联商品信息")
public class GiftRelCon extends SpringmvcController {

    private static String CODE = "gt.giftRel.con";

    @Autowired
    private GtGiftRelService gtGiftRelService;

    @Autowired
    private RsSkuService rsSkuService;

	@Override
    protected String getContext() {
        return "giftRel";
    }

    @RequestMapping(value = "saveGiftRel.json", name = "增加礼品关联商品信息")
    @ResponseBody
    public HtmlJsonReBean saveGiftRel(HttpServletRequest request, GtGiftRelDomain gtGiftRelDomain){
        if(null == gtGiftRelDomain){
            logger.error(CODE + ".saveGiftRel", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant code is always taken from the request, replacing any value sent in the form.
        gtGiftRelDomain.setTenantCode(getTenantCode(request));
        return gtGiftRelService.saveGiftRel(gtGiftRelDomain);
    }

    @RequestMapping(value = "getGiftRel.json", name = "获取礼品关联商品信息信息")
    @ResponseBody
    public GtGiftRelReDomain getGiftRel(Integer giftRelId) {
        if(StringUtils.isBlank(giftRelId)){
            logger.error(CODE + ".getGiftRel", "param is null");
            return null;
        }
        return gtGiftRelService.getGiftRel(giftRelId);
    }

    @RequestMapping(value = "updateGiftRel.json", name = "更新礼品关联商品信息")
    @ResponseBody
    public HtmlJsonReBean updateGiftRel(HttpServletRequest request, GtGiftRelDomain gtGiftRelDomain) {
        if(null == gtGiftRelDomain){
            logger.error(CODE + ".updateGiftRel" , "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant code is always taken from the request, replacing any value sent in the form.
        gtGiftRelDomain.setTenantCode(getTenantCode(request));
        return gtGiftRelService.updateGiftRel(gtGiftRelDomain);
    }

    @RequestMapping(value = "deleteGiftRel.json", name = "删除礼品关联商品信息")
    @ResponseBody
    public HtmlJsonReBean deleteGiftRel(Integer giftRelId) {
        if(StringUtils.isBlank(giftRelId)){
            logger.error(CODE + ".deleteGiftRel", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return gtGiftRelService.deleteGiftRel(giftRelId);
    }

    @RequestMapping(value = "queryGiftRelPage.json", name = "查询礼品关联商品信息分页列表")
    @ResponseBody
    public SupQueryResult<GtGiftRelReDomain> queryGiftRelPage(HttpServletRequest request) {
        Map<String, Object> param =assemMapParam(request);
        if(null != param){
            // The flags are added only when assemMapParam returned a map.
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return gtGiftRelService.queryGiftRelPage(param);
    }

    @RequestMapping(value = "queryGiftRelToC.json", name = "wap端 员工查看礼包里的商品")
    @ResponseBody
    public SupQueryResult<GtGiftRelReDomain> queryGiftRelToC(String giftCode) {
        Map<String, Object> param = new HashMap<>();
        // A null giftCode returns null instead of an error bean; an empty string is still queried.
        if(null == giftCode){
            logger.error(CODE + ".queryGiftRelToC", "giftCode is null");
            return null;
        }
        param.put("order", true);
        // Fuzzy is off here, while the paged list above turns it on.
        param.put("fuzzy", false);
        param.put("giftCode", giftCode);
        return gtGiftRelService.queryGiftRelPage(param);
    }

    @RequestMapping(value = "updateGiftRelState.json", name = "更新礼品关联商品信息状态")
    @ResponseBody
    public HtmlJsonReBean updateGiftRelState(String giftRelId,Integer dataState,Integer oldDataState) {
        if(StringUtils.isBlank(giftRelId)){
            logger.error(CODE + ".updateGiftRelState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // A non-numeric id makes Integer.valueOf throw instead of returning an error bean.
        return gtGiftRelService.updateGiftRelState(Integer.valueOf(giftRelId), dataState, oldDataState);
    }

    @RequestMapping(value = "updateStoreGiftRel.json", name = "礼品关联商品批量上架")
    @ResponseBody
    public HtmlJsonReBean updateStoreGiftRel(String giftRelIdStr){
        if(StringUtils.isBlank(giftRelIdStr)){
            logger.error(CODE + ".updateStoreGiftRel", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Starts as success and is replaced by any failing result, so a later failure overwrites
        // an earlier one and the caller sees only the last failure.
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean("success", "操作成功");
        // Ids are comma-separated, e.g. "3,5" gives ["3","5"]; a segment that is not an integer
        // makes Integer.valueOf throw and stops the batch part-way.
        String[] giftRelIds = giftRelIdStr.split(",");
        for (String giftRelId : giftRelIds){
            // The relation's current dataState is passed as oldDataState below, so the state
            // change is made from whatever state it holds now.
            GtGiftRelReDomain gtGiftRelReDomain = gtGiftRelService.getGiftRel(Integer.valueOf(giftRelId));
            Map<String, Object> param = new HashMap<>();
            param.put("skuCode",gtGiftRelReDomain.getSkuCode());
            param.put("goodsType", ResourceConstants.GOODS_TYPE_00);
            param.put("goodsOldcode","-1");
            param.put("tenantCode",gtGiftRelReDomain.getTenantCode());
            // Looks up the SKU with the relation's own tenant code, not one taken from the
            // request.
            SupQueryResult<RsSkuReDomain> skuPage = rsSkuService.querySkuOnePage(param);
            // When no SKU matches, this id is skipped and counts as success.
            if(skuPage != null && !skuPage.getList().isEmpty()){
                RsSkuReDomain rsSkuReDomain = skuPage.getList().get(0);
                HtmlJsonReBean reBean = new HtmlJsonReBean("success", "操作成功");
                // The relation copies the SKU's dataOpbillstate: 0 sets state 0, 1 sets state 1.
                if(rsSkuReDomain.getDataOpbillstate() == 0){
                    reBean = gtGiftRelService.updateGiftRelState(Integer.valueOf(giftRelId), 0, gtGiftRelReDomain.getDataState());
                }else if(rsSkuReDomain.getDataOpbillstate() == 1){
                    reBean = gtGiftRelService.updateGiftRelState(Integer.valueOf(giftRelId), 1, gtGiftRelReDomain.getDataState());
                }
                else {
                    // Any other SKU state only logs and leaves reBean as success, so the id still
                    // counts as done.
                    logger.error("未知状态: ", rsSkuReDomain.getDataOpbillstate());
                }
                // The loop continues after a failure; the ids before and after it are still
                // processed.
                if (!reBean.isSuccess()) {
                    htmlJsonReBean = reBean;
                }
            }
        }

        return htmlJsonReBean;
    }


    @RequestMapping(value = "updateCancelGiftRel.json", name = "礼品关联商品批量下架")
    @ResponseBody
    public HtmlJsonReBean updateCancelGiftRel(String giftRelIdStr){
        if(StringUtils.isBlank(giftRelIdStr)){
            logger.error(CODE + ".updateCancelGiftRel", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean("success", "操作成功");
        String[] giftRelIds = giftRelIdStr.split(",");
        for (String giftRelId : giftRelIds){
            GtGiftRelReDomain gtGiftRelReDomain = gtGiftRelService.getGiftRel(Integer.valueOf(giftRelId));
            // Sets state 0 for every id without checking the SKU, unlike the batch listing above.
            HtmlJsonReBean reBean = gtGiftRelService.updateGiftRelState(Integer.valueOf(giftRelId), 0, gtGiftRelReDomain.getDataState());
            if (!reBean.isSuccess()) {
                htmlJsonReBean = reBean;
            }
        }
        return htmlJsonReBean;
    }

}
