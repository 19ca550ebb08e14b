/*
 * Spring MVC endpoints for gifts: the back office creates, edits, lists, enables, shelves and
 * deletes gifts, companies and employees view the gifts granted to them, and claim records are
 * exported to Excel. Most endpoints read request parameters through assemMapParam, add fixed
 * filters, call a gift service and return its result as JSON, sometimes adding a lookup per row.
 * Class-tree gifts are expanded into SKU relation rows before saving. Shelving copies a fully
 * loaded gift into the goods library, and unshelving deletes that goods row. Exporting relabels
 * records on a new thread, builds an HSSF workbook, stages it under /tmp and posts the bytes to a
 * file service.
 */
package cn.com.qj.bff.controller.gt;

import cn.com.qj.bff.common.bean.FmFileDomainBean;
import cn.com.qj.bff.common.bean.FmFileReDomainBean;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.util.ExportExcelUtlis;
import cn.com.qj.bff.controller.resources.ResourceConstants;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.ExcelExportTemplate;
import cn.com.qj.bff.domain.gt.GtGiftDomain;
import cn.com.qj.bff.domain.gt.GtGiftFileReDomain;
import cn.com.qj.bff.domain.gt.GtGiftReDomain;
import cn.com.qj.bff.domain.gt.GtGiftRelReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendlistReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSpecDomain;
import cn.com.qj.bff.domain.gt.GtGiftSpecReDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserReDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserrelDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserrelReDomain;
import cn.com.qj.bff.domain.rs.RsClasstreeReDomain;
import cn.com.qj.bff.domain.rs.RsGoodsFileDomain;
import cn.com.qj.bff.domain.rs.RsGoodsRelDomain;
import cn.com.qj.bff.domain.rs.RsResourceGoodsDomain;
import cn.com.qj.bff.domain.rs.RsResourceGoodsReDomain;
import cn.com.qj.bff.domain.rs.RsSkuReDomain;
import cn.com.qj.bff.domain.rs.RsSpecValueDomain;
import cn.com.qj.bff.service.gt.GtGiftFileService;
import cn.com.qj.bff.service.gt.GtGiftRelService;
import cn.com.qj.bff.service.gt.GtGiftSendService;
import cn.com.qj.bff.service.gt.GtGiftSendlistService;
import cn.com.qj.bff.service.gt.GtGiftService;
import cn.com.qj.bff.service.gt.GtGiftSpecService;
import cn.com.qj.bff.service.gt.GtGiftUserService;
import cn.com.qj.bff.service.gt.GtGiftUserrelService;
import cn.com.qj.bff.service.rs.RsGoodsClassService;
import cn.com.qj.bff.service.rs.RsGoodsOtherService;
import cn.com.qj.bff.service.rs.RsResourceGoodsService;
import cn.com.qj.bff.service.rs.RsSkuService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.file.FileBean;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.codec.Base64;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.DateUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.MapUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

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
 * Every endpoint sits under /web/gt/gift and returns its value as the JSON body. These are
 * inherited from SpringmvcController and not declared here: logger, htmlIBaseService,
 * getUserSession, getTenantCode, getChannel, assemMapParam, makeDefPage and getQueryMapParam.
 */
@Controller
@RequestMapping(value="/web/gt/gift", name="礼品服务")
public class GiftCon extends SpringmvcController {
    /**
     * Prefix for most logger keys in this controller, joined with the method name, for example
     * CODE plus .saveGift. The export helpers log under their own fixed keys instead.
     */
    private static String CODE = "gt.gift.con";

    @Autowired
    private GtGiftService gtGiftService;

    @Autowired
    private GtGiftFileService gtGiftFileService;

    @Autowired
    private GtGiftRelService gtGiftRelService;

    /**
     * Goods library service used to look up, add and delete the goods rows that stand for shelved
     * gifts.
     */
    @Autowired
    private RsResourceGoodsService rsResourceGoodsService;

    @Autowired
    private RsGoodsOtherService rsGoodsOtherService;

    @Autowired
    private GtGiftSendlistService gtGiftSendlistService;

    /**
     * Send-batch lookups used for grant counts, grantNum and the report labels in
     * makeGiftUserData.
     */
    @Autowired
    private GtGiftSendService gtGiftSendService;

    @Autowired
    private GtGiftUserrelService gtGiftUserrelService;

    /**
     * Grant rows. The company (ToB) endpoints filter them with giftUserType 2 and the employee
     * (ToC) endpoints with giftUserType 1.
     */
    @Autowired
    private GtGiftUserService gtGiftUserService;

    @Autowired
    private GtGiftSpecService gtGiftSpecService;
    @Autowired
    private RsGoodsClassService rsGoodsClassService;
    /**
     * SKU lookups for class-tree expansion in saveGift and updateGift and for the relation state
     * sync in getGift.
     */
    @Autowired
    private RsSkuService rsSkuService;

    /**
     * Overrides the base-class hook with the fixed context name gift.
     */
    @Override
    protected String getContext() {

        return "gift";
    }

    /**
     * 添加礼品服务
     * @param request
     * @param paramStr
     * @return
     */
    @RequestMapping(value="saveGift.json", name="增加礼品服务")
    @ResponseBody
    public HtmlJsonReBean saveGift(HttpServletRequest request,String paramStr) {
        // Checks run in this order: empty body, missing session, empty image list. Each one stops
        // the save with an error bean before anything is written.
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE+".saveGift", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        UserSession userSession=getUserSession(request);
        if(null==userSession){
            logger.error(CODE+".saveGift", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        // The image list must be non-empty here because sortGiftFile iterates it without a null
        // check.
        GtGiftDomain gtGiftDomain= JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, GtGiftDomain.class);
        if(null==gtGiftDomain.getGtGiftFileDomainList()||gtGiftDomain.getGtGiftFileDomainList().size()==0){
            logger.error(CODE+".saveGift.fileList", "fileList is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"礼品图片信息不能为空");
        }
        // Reorders the images so that the background one is last in the list sent to the service.
        sortGiftFile(gtGiftDomain);
        //类目礼表达接受数据转换为商品信息
        ArrayList<GtGiftRelReDomain> gtGiftRelDomains = new ArrayList<>();
        // For giftType 1, giftWebremark carries a JSON category tree. The relation rows are then
        // built from the SKUs of those categories, not taken from the client.
        if("1".equals(gtGiftDomain.getGiftType())){
            if (StringUtils.isEmpty(gtGiftDomain.getGiftWebremark())){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"classtree error");
            }
            List<RsClasstreeReDomain> classTreeList = JsonUtil.buildNonDefaultBinder().getJsonToList(gtGiftDomain.getGiftWebremark(), RsClasstreeReDomain.class);
            List<String> classtreeCodeList = extractClasstreeCodes(classTreeList);
            if (ListUtil.isEmpty(classtreeCodeList)){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未找到有效的分类编码");
            }
            // The query runs once per type-0 category code, filtered to channelCode plat,
            // dataOpbillstate 1 and goodsType 00. The keys are listed in the same order as the
            // values after them. Only the list in the single returned result is copied; no further
            // pages are requested.
            for (String classtreeCode : classtreeCodeList) {
                SupQueryResult<RsSkuReDomain> classSkuPage = rsSkuService.querySkuOnePage(getQueryMapParam("classtreeCode,channelCode,dataOpbillstate,goodsType", classtreeCode, "plat","1","00"));
                if(ListUtil.isEmpty(classSkuPage.getList())) continue;
                for (RsSkuReDomain rsSkuReDomain : classSkuPage.getList()) {
                    GtGiftRelReDomain gtGiftRelDomain = new GtGiftRelReDomain();
                    // Copies matching properties from the SKU into a new relation row. If any one
                    // copy fails, the whole save is abandoned with a conversion error, even when
                    // other rows were already built.
                    try {
                        BeanUtils.copyAllPropertys(gtGiftRelDomain, rsSkuReDomain);
                    } catch (Exception e) {
                        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据转换异常");
                    }
                    gtGiftRelDomains.add(gtGiftRelDomain);
                }
            }
            // Categories with no SKUs are skipped by the continue above, but the gift as a whole
            // needs at least one SKU.
            if (gtGiftRelDomains.isEmpty()) return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "所选类目下无有效商品");
        }
        //类目逻辑结束
        if(ListUtil.isNotEmpty(gtGiftRelDomains)){
            gtGiftDomain.setGtGiftRelDomainList(gtGiftRelDomains);
        }else{
            if(null==gtGiftDomain.getGtGiftRelDomainList()||gtGiftDomain.getGtGiftRelDomainList().size()==0){
                logger.error(CODE+".saveGift.relList", "relList is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"礼品关联商品不能为空");
            }
        }
        List<GtGiftRelReDomain> gtGiftRelDomainArr=gtGiftDomain.getGtGiftRelDomainList();
        if(null!=gtGiftRelDomainArr&&gtGiftRelDomainArr.size()>0){
            // Rows are edited in place, so the list already attached to gtGiftDomain carries the
            // adjusted prices to the service. signum() is 0 for both 0 and 0.00; for example, base
            // 0.00 with nprice 39.90 is saved as base 39.90.
            for(GtGiftRelReDomain gtGiftRelReDomain:gtGiftRelDomainArr){
                //基本价为空或为0时取销售价
                if(null==gtGiftRelReDomain.getPricesetBaseprice()||gtGiftRelReDomain.getPricesetBaseprice().equals("")||0==gtGiftRelReDomain.getPricesetBaseprice().signum()){
                    gtGiftRelReDomain.setPricesetBaseprice(gtGiftRelReDomain.getPricesetNprice());
                }
            }
        }
        // Member code, member name and tenant always come from the session and the request,
        // overriding any values in the posted JSON.
        gtGiftDomain.setMemberCode(userSession.getUserPcode());
        gtGiftDomain.setMemberName(userSession.getUserName());
        gtGiftDomain.setTenantCode(getTenantCode(request));
        gtGiftDomain.setGiftRemark(makeRemark(gtGiftDomain.getGiftRemark()));
        // updateGift does not set this field, so only new gifts are forced into state 2.
        gtGiftDomain.setDataState(2);//送审状态
        logger.error("*******************", JsonUtil.buildNormalBinder().toJson(gtGiftDomain));
        // The service's bean is returned unchanged, so its success or error code reaches the
        // client directly.
        return gtGiftService.saveGift(gtGiftDomain);
    }

    /**
     * 递归提取分类树中所有classtreeType=0的classtreeCode
     *
     * @param classTreeList 解析后的分类树列表
     * @return 所有满足条件的classtreeCode列表
     */
    private List<String> extractClasstreeCodes(List<RsClasstreeReDomain> classTreeList) {
        // Walks the tree depth first in pre-order, so each node's code comes before its children's
        // codes. With the sample tree in main, the result is the root, then its type-0 child, then
        // that child's type-0 child. Duplicate codes are kept. A null or empty list gives an empty
        // list, never null.
        List<String> result = new ArrayList<>();


        // 空值检查
        if (ListUtil.isEmpty(classTreeList)) {
            return result;
        }

        // 递归遍历每个节点
        for (RsClasstreeReDomain classtreeDomain : classTreeList) {
            // 检查当前节点classtreeType是否为0，是则添加classtreeCode
            if ("0".equals(classtreeDomain.getClasstreeType())) {
                result.add(classtreeDomain.getClasstreeCode());
            }

            // 递归处理子节点（如果存在）
            if (ListUtil.isNotEmpty(classtreeDomain.getChildList())) {
                // Children of a type-1 node are still visited; only that node's own code is left
                // out.
                result.addAll(extractClasstreeCodes(classtreeDomain.getChildList()));
            }
        }

        return result;
    }

    // 背景图片排到图片列表最后
    private void sortGiftFile(GtGiftDomain gtGiftDomain){
        // Builds a new list: every non-background image in its original order, then the background
        // image. If several images are marked background, only the last one seen is added back and
        // the earlier ones are not in the new list.
        List<GtGiftFileReDomain> giftFileReDomainList = new ArrayList<>();
        GtGiftFileReDomain gtGiftFileBackground = null;
        for(GtGiftFileReDomain gtGiftFileReDomain : gtGiftDomain.getGtGiftFileDomainList()){
            if (StringUtils.isNotBlank(gtGiftFileReDomain.getGiftFileSort()) && "background".equals(gtGiftFileReDomain.getGiftFileSort())){
                gtGiftFileBackground = gtGiftFileReDomain;
                continue;
            }
            giftFileReDomainList.add(gtGiftFileReDomain);
        }
        if (null != gtGiftFileBackground){
            giftFileReDomainList.add(gtGiftFileBackground);
        }
        // A background entry is always added back, so the new list is empty only when the input
        // was empty; in that case the original list is kept.
        if (ListUtil.isNotEmpty(giftFileReDomainList)) gtGiftDomain.setGtGiftFileDomainList(giftFileReDomainList);
    }

    /**
     * 获取礼品服务
     * @param giftId
     * @return
     */
    @RequestMapping(value="getGift.json", name="获取礼品服务信息")
    @ResponseBody
    public GtGiftReDomain getGift(Integer giftId){
        // Returns null for a missing id without calling any service. The gift is loaded first
        // because its code and tenant, held in amap, key the file, relation and spec queries.
        if (StringUtils.isBlank(giftId)) {
            logger.error(CODE+".getGift", "param is null");
            return null;
        }
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGift(giftId);
        Map<String,Object> amap = getQueryMapParam("giftCode,tenantCode", gtGiftReDomain.getGiftCode(),gtGiftReDomain.getTenantCode());
        gtGiftReDomain.setGtGiftFileDomainList(gtGiftFileService.queryGiftFilePage(amap).getList());
        List<GtGiftRelReDomain> gtGiftRelDomainList =gtGiftRelService.queryGiftRelPage(amap).getList();
        //SKU已失效的关联商品同步设为失效
        for(GtGiftRelReDomain gtGiftRelDomain:gtGiftRelDomainList){
            // Each relation costs one SKU lookup, keyed by its skuCode and tenant, with goodsType
            // ResourceConstants.GOODS_TYPE_00 and goodsOldcode -1. A relation whose SKU is not
            // found is left as it is.
            Map<String,Object> param = new HashMap<>();
            param.put("skuCode",gtGiftRelDomain.getSkuCode());
            param.put("goodsType", ResourceConstants.GOODS_TYPE_00);
            param.put("goodsOldcode","-1");
            param.put("tenantCode",gtGiftRelDomain.getTenantCode());
            SupQueryResult<RsSkuReDomain> rsSkuReDomainList = rsSkuService.querySkuOnePage(param);
            if (rsSkuReDomainList== null ||rsSkuReDomainList.getList().isEmpty()){
                continue;
            }
            // Only the first matching SKU decides. Its dataOpbillstate is copied onto the relation
            // so the client can see it.
            RsSkuReDomain rsSkuReDomain = rsSkuReDomainList.getList().get(0);
            gtGiftRelDomain.setDataOpbillstate(rsSkuReDomain.getDataOpbillstate());
            // A state of 0 is written through updateGiftRelState, with the relation's current
            // dataState as the old value, and is also set in memory so this response already shows
            // 0. deleteGift and updateGiftShelfState call getGift, so this write also happens
            // during those operations.
            if (rsSkuReDomain.getDataOpbillstate() == 0 ){
                //设置SKU与福利关联商品为无效状态
                    gtGiftRelService.updateGiftRelState(gtGiftRelDomain.getGiftRelId(),0,gtGiftRelDomain.getDataState());
                gtGiftRelDomain.setDataState(0);
            }
        }
        gtGiftReDomain.setGtGiftRelDomainList(gtGiftRelDomainList);
        // 礼品规格
        List<GtGiftSpecReDomain> gtGiftSpecReDomainList = gtGiftSpecService.queryGiftSpecPage(amap).getList();
        // The ReDomain rows are copied into a list of the base spec type that
        // setGtGiftSpecDomainList takes. A null or empty result gives an empty list, never null.
        List<GtGiftSpecDomain> gtGiftSpecDomainArr = new ArrayList<>();
        if(null!=gtGiftSpecReDomainList&&gtGiftSpecReDomainList.size()>0){
            for(GtGiftSpecReDomain gtGiftSpecDomain:gtGiftSpecReDomainList){
                gtGiftSpecDomainArr.add(gtGiftSpecDomain);
            }
        }
        gtGiftReDomain.setGtGiftSpecDomainList(gtGiftSpecDomainArr);
        return gtGiftReDomain;
    }

    @RequestMapping(value="getGiftByCode.json", name="获取礼包服务信息")
    @ResponseBody
    public GtGiftReDomain getGiftByCode(HttpServletRequest request,String giftCode){
        // Looks the gift up by code within the tenant from getTenantCode. Unlike getGift, it adds
        // no files, relations or specs here.
        if (StringUtils.isBlank(giftCode)) {
            logger.error(CODE+".getGift", "param is null");
            return null;
        }
        return gtGiftService.getGiftByCode(getTenantCode(request),giftCode);
    }

    /**
     * 获取礼品服务的商品信息
     * @param request
     * @param giftId
     * @return
     */
    @RequestMapping(value="getGiftReGoods.json", name="获取礼品服务的商品信息")
    @ResponseBody
    public SupQueryResult<GtGiftRelReDomain> getGiftReGoods(HttpServletRequest request,Integer giftId){
        // The gift is read first only to learn its code and tenant for the relation query.
        if (StringUtils.isBlank(giftId)) {
            logger.error(CODE+".getGift", "param is null");
            return null;
        }
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGift(giftId);
        Map<String,Object> amap = getQueryMapParam("giftCode,tenantCode", gtGiftReDomain.getGiftCode(),gtGiftReDomain.getTenantCode());
        Map<String,Object> param = assemMapParam(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        // ntoDataState -1 is added as an Integer here, while queryGiftPage passes the string -1.
        // amap is merged last, so the stored gift's giftCode and tenantCode override any request
        // parameters of the same name, which keeps the results limited to this gift.
        param.put("ntoDataState", -1);
        param.putAll(amap);
        return gtGiftRelService.queryGiftRelPage(param);
    }
    /**
     * 修改礼品服务
     * @param request
     * @param paramStr
     * @return
     */
    @RequestMapping(value="updateGift.json", name="更新礼品服务")
    @ResponseBody
    public HtmlJsonReBean updateGift(HttpServletRequest request,String paramStr) {
        // Uses the same validation and class-tree expansion as saveGift. It does not reorder
        // images with sortGiftFile, fill empty base prices or set dataState, so those fields reach
        // updateGift exactly as posted.
        if (StringUtils.isEmpty(paramStr)) {
            logger.error(CODE+".updateGift", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        UserSession userSession=getUserSession(request);
        if(null==userSession){
            logger.error(CODE+".updateGift", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        GtGiftDomain gtGiftDomain= JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, GtGiftDomain.class);
        if(null==gtGiftDomain.getGtGiftFileDomainList()||gtGiftDomain.getGtGiftFileDomainList().size()==0){
            logger.error(CODE+".updateGift.fileList", "fileList is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"礼品图片信息不能为空");
        }
        //类目礼表达接受数据转换为商品信息
        ArrayList<GtGiftRelReDomain> gtGiftRelDomains = new ArrayList<>();
        // Same class-tree branch as saveGift: giftWebremark must hold a JSON tree, and the rows
        // built from its type-0 categories replace the client's relation list.
        if("1".equals(gtGiftDomain.getGiftType())){
            if (StringUtils.isEmpty(gtGiftDomain.getGiftWebremark())){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"classtree error");
            }
            List<RsClasstreeReDomain> classTreeList = JsonUtil.buildNonDefaultBinder().getJsonToList(gtGiftDomain.getGiftWebremark(), RsClasstreeReDomain.class);
            List<String> classtreeCodeList = extractClasstreeCodes(classTreeList);
            if (ListUtil.isEmpty(classtreeCodeList)){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未找到有效的分类编码");
            }
            for (String classtreeCode : classtreeCodeList) {
                SupQueryResult<RsSkuReDomain> classSkuPage = rsSkuService.querySkuOnePage(getQueryMapParam("classtreeCode,channelCode,dataOpbillstate,goodsType", classtreeCode, "plat","1","00"));
                if(ListUtil.isEmpty(classSkuPage.getList())) continue;
                for (RsSkuReDomain rsSkuReDomain : classSkuPage.getList()) {
                    GtGiftRelReDomain gtGiftRelDomain = new GtGiftRelReDomain();
                    try {
                        BeanUtils.copyAllPropertys(gtGiftRelDomain, rsSkuReDomain);
                    } catch (Exception e) {
                        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "数据转换异常");
                    }
                    gtGiftRelDomains.add(gtGiftRelDomain);
                }
            }
            if (gtGiftRelDomains.isEmpty()) return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "所选类目下无有效商品");
        }
        //类目逻辑结束
        if(ListUtil.isNotEmpty(gtGiftRelDomains)){
            gtGiftDomain.setGtGiftRelDomainList(gtGiftRelDomains);
        }else{
            if(null==gtGiftDomain.getGtGiftRelDomainList()||gtGiftDomain.getGtGiftRelDomainList().size()==0){
                logger.error(CODE+".updateGift.relList", "relList is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"礼品关联商品不能为空");
            }
        }
        // Member, tenant and the filtered remark are reset from the session and the request, just
        // as in saveGift.
        gtGiftDomain.setMemberCode(userSession.getUserPcode());
        gtGiftDomain.setMemberName(userSession.getUserName());
        gtGiftDomain.setTenantCode(getTenantCode(request));
        gtGiftDomain.setGiftRemark(makeRemark(gtGiftDomain.getGiftRemark()));
        return gtGiftService.updateGift(gtGiftDomain);
    }

    /**
     * The lazy group (.*?) matches nothing, so each replacement removes only the word alert, in
     * any letter case, and puts one space in its place; for example, Alert(1) becomes " (1)".
     * Blank or null remarks are returned unchanged. The pattern is compiled again on every call.
     */
    private static String makeRemark(String remark) {
        if (StringUtils.isNotBlank(remark)) {
            // 替换备注中的 alert 关键字
            Pattern scriptPattern = Pattern.compile("alert(.*?)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
            remark = scriptPattern.matcher(remark).replaceAll(" ");
        }
        return remark;
    }

    /**
     * 删除(回收站)礼品服务
     *
     * @param giftId
     * @return
     */
    @RequestMapping(value="deleteGift.json",  name="删除礼品服务")
    @ResponseBody
    public HtmlJsonReBean deleteGift(String giftId){
        // Accepts comma-separated ids such as 4,7. Each id is loaded through getGift, so the SKU
        // state sync runs for it, and is then moved to state -1 with its current state as the old
        // value. Only the last id's result is returned. A non-numeric id makes Integer.valueOf
        // throw after the earlier ids were already updated.
        if (StringUtils.isBlank(giftId)) {
            logger.error(CODE+".deleteGift", "giftId is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        HtmlJsonReBean htmlJsonReBean = null;

        String[] giftIds = giftId.split(",");
        if (null != giftIds && giftIds.length > 0) {
            for (String gid : giftIds) {
                GtGiftReDomain gtGiftReDomain = getGift(Integer.valueOf(gid));
                htmlJsonReBean = gtGiftService.updateGiftState(Integer.valueOf(gid), -1, gtGiftReDomain.getDataState());
            }
        }
        return htmlJsonReBean;
    }

    /**
     * 查询礼品服务分页列表
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftPage.json",  name="查询礼品服务分页列表")
    @ResponseBody
    public SupQueryResult<GtGiftReDomain> queryGiftPage(HttpServletRequest request)  {
        // Request parameters gain the order and fuzzy flags, ntoDataState -1 and the base-class
        // makeDefPage defaults. queryGiftPageForUp below runs the same query without makeDefPage.
        Map<String,Object> param = assemMapParam(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("ntoDataState", "-1");
        makeDefPage(param);
        return gtGiftService.queryGiftPage(param);
    }
    /**
     * 管理后台查询礼品服务分页列表
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftPageForUp.json",  name="查询礼品服务分页列表")
    @ResponseBody
    public SupQueryResult<GtGiftReDomain> queryGiftPageForUp(HttpServletRequest request)  {
        Map<String,Object> param = assemMapParam(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("ntoDataState", "-1");
        return gtGiftService.queryGiftPage(param);
    }
    /**
     * wap端企业查询礼品服务分页列表
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftPageToB.json",  name="wap端企业查询礼品服务分页列表")
    @ResponseBody
    public SupQueryResult<GtGiftReDomain> queryGiftPageToB(HttpServletRequest request)  {
        // Lists company grant rows: giftUserType 2, sendState 1, and the session user's pcode as
        // memberBcode. Each row is wrapped in its gift, fetched by code with the request tenant,
        // so page size and total count grant rows, not distinct gifts.
        Map<String,Object> param = assemMapParam(request);
        UserSession userSession=getUserSession(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("giftUserType", "2");
        param.put("sendState", 1);
        param.put("memberBcode",userSession.getUserPcode());
        SupQueryResult<GtGiftUserReDomain> giftUserPage = gtGiftUserService.queryGiftUserPage(param);
        List<GtGiftUserReDomain> gtGiftUserReDomainArr =giftUserPage.getList();
        List<GtGiftReDomain> gtGiftReDomainArr = new ArrayList<>();
        if(null!=gtGiftUserReDomainArr&&gtGiftUserReDomainArr.size()>0){
            // 30 days is 2,592,000,000 ms, more than int's maximum of 2,147,483,647, so the 1000L
            // literal keeps the product in long arithmetic. A row is flagged only when its end is
            // in the future and less than 30 days away; expired rows get no reminder.
            long expiryReminderMillis = 1000L*60*60*24*30;
            for(GtGiftUserReDomain gtGiftUserReDomain:gtGiftUserReDomainArr){
                GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(getTenantCode(request), gtGiftUserReDomain.getGiftCode());
                long remainingMillis = gtGiftUserReDomain.getGiftUserEnd().getTime()-(new Date().getTime());
                if(remainingMillis>0&&remainingMillis<expiryReminderMillis){
                    gtGiftUserReDomain.setReminder("即将过期");
                }
                gtGiftReDomain.setGtGiftUserDomain(gtGiftUserReDomain);
                gtGiftReDomainArr.add(gtGiftReDomain);
            }
        }
        // The new page copies total and pageTools from the grant query, so the paging matches the
        // rows the client asked for.
        SupQueryResult<GtGiftReDomain> gtGiftReDomainList = new SupQueryResult();
        if(null!=gtGiftReDomainArr){
            gtGiftReDomainList.setList(gtGiftReDomainArr);
            gtGiftReDomainList.setTotal(giftUserPage.getTotal());
            gtGiftReDomainList.setPageTools(giftUserPage.getPageTools());
        }
        return gtGiftReDomainList;
    }
    /**
     * 关联礼品关联员工列表  员工数量
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftPageToB2.json",  name="wap端企业查询礼品服务分页列表2")
    @ResponseBody
    public SupQueryResult<GtGiftUserReDomain> queryGiftPageToB2(HttpServletRequest request)  {
        // Same filters and expiry reminder as queryGiftPageToB, but it returns the grant rows
        // themselves without loading each gift.
        Map<String,Object> param = assemMapParam(request);
        UserSession userSession=getUserSession(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("giftUserType", "2");
        param.put("sendState", 1);
        param.put("memberBcode",userSession.getUserPcode());
        SupQueryResult<GtGiftUserReDomain> giftUserPage = gtGiftUserService.queryGiftUserPage(param);
        List<GtGiftUserReDomain> gtGiftUserReDomainArr =giftUserPage.getList();
        if(null!=gtGiftUserReDomainArr&&gtGiftUserReDomainArr.size()>0){
            long expiryReminderMillis = 1000L*60*60*24*30;
            for(GtGiftUserReDomain gtGiftUserReDomain:gtGiftUserReDomainArr){
                long remainingMillis = gtGiftUserReDomain.getGiftUserEnd().getTime()-(new Date().getTime());
                if(remainingMillis>0&&remainingMillis<expiryReminderMillis){
                    gtGiftUserReDomain.setReminder("即将过期");
                }
            }
        }
        return giftUserPage;
    }
    /**
     * 公司端查询礼品未发放记录数
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftUnissued.json",  name="wap端企业查询礼品未发放服务")
    @ResponseBody
    public Long queryGiftUnissued(HttpServletRequest request)  {
        // Adds validState 0 and dataState 0 to the company grant filters. Only getTotal() of the
        // result is used; the row list is ignored.
        Map<String,Object> param = assemMapParam(request);
        UserSession userSession=getUserSession(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("giftUserType", "2");
        param.put("validState", "0");
        param.put("sendState", 1);
        param.put("dataState", 0);
        param.put("memberBcode",userSession.getUserPcode());

        SupQueryResult<GtGiftUserReDomain> giftUserPage = gtGiftUserService.queryGiftUserPage(param);
        return giftUserPage.getTotal();
    }

    /**
     *  wap端企业查询礼包领取的详情（查看员工领取列表）
     * @param giftUserId
     * @return
     */
    @RequestMapping(value="queryGiftSendlistPageByGiftSendCodeToB.json",  name="wap端企业查询礼包领取的详情（查看员工领取列表）")
    @ResponseBody
    public GtGiftReDomain queryGiftSendlistPageByGiftSendCodeToB(String giftUserId)  {
        // Starts from one company grant row, looked up by numeric id, and loads its gift with the
        // row's own tenant and gift code. Without a giftSendCode, the gift is returned with no
        // grant details attached.
        if (null == giftUserId) {
            logger.error(CODE+".queryGiftSendlistPageByGiftSendCodeToB", "giftUserId is null");
            return null;
        }
        GtGiftUserReDomain gtGiftUserReDomain = gtGiftUserService.getGiftUser(Integer.valueOf(giftUserId));
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(gtGiftUserReDomain.getTenantCode(),gtGiftUserReDomain.getGiftCode());
        Map<String, Object> giftUserQuery = new HashMap<>();
        if (null != gtGiftUserReDomain.getGiftSendCode()){
            // Employee rows (giftUserType 1) of the same send batch are selected by send code
            // alone.
            giftUserQuery.put("giftUserType", "1");
            giftUserQuery.put("giftSendCode", gtGiftUserReDomain.getGiftSendCode());
            SupQueryResult<GtGiftUserReDomain> gtGiftUserReDomainList = gtGiftUserService.queryGiftUserPage(giftUserQuery);
            List<GtGiftUserReDomain> gtGiftUserReDomainArr =gtGiftUserReDomainList.getList();
            Integer claimedNum = 0;//领取人的数量
            Integer unclaimedNum = 0;//未领取
            Integer someClaimedNum = 0;//部分领取
            if(null!=gtGiftUserReDomainArr&&gtGiftUserReDomainArr.size()>0){
                List<GtGiftUserDomain> gtGiftUserDomainArr = new ArrayList<>();
                for(GtGiftUserReDomain gtGiftUserDomain: gtGiftUserReDomainArr){
                    // Each employee row adds to at most one counter: states 0 and 4 are unclaimed,
                    // 1 is claimed and 2 is partly claimed. Any other state, such as 3 or 6, is
                    // listed but not counted. For example, states 0,1,1,4,2,3 give unclaimed 2,
                    // claimed 2 and partial 1.
                    if (gtGiftUserDomain.getDataState() == 0|| gtGiftUserDomain.getDataState() == 4){
                        unclaimedNum++;
                    }
                    if (gtGiftUserDomain.getDataState() == 1){
                        claimedNum++;
                    }
                    if (gtGiftUserDomain.getDataState() == 2){
                        someClaimedNum++;
                    }
                    gtGiftUserDomainArr.add(gtGiftUserDomain);
                }
                // The counts are stored only when the batch has employee rows; with none, the
                // grant row's counters stay as loaded.
                gtGiftUserReDomain.setClaimedNum(claimedNum);
                gtGiftUserReDomain.setUnclaimedNum(unclaimedNum);
                gtGiftUserReDomain.setSomeClaimedNum(someClaimedNum);
                gtGiftReDomain.setGtGiftUserDomainList(gtGiftUserDomainArr);//礼包发放记录
            }
            gtGiftReDomain.setGtGiftUserDomain(gtGiftUserReDomain);//礼包发放的详情
            //统计发放批次的商品数量
            HtmlJsonReBean htmlJsonReBean = gtGiftUserrelService.countGoodsByGiftCode(gtGiftUserReDomain.getGiftSendCode(), gtGiftUserReDomain.getTenantCode(), gtGiftUserReDomain.getMemberCode());
            Object countGoods = htmlJsonReBean.getDataObj();
            logger.error("gift--------" ,countGoods+ "----------" + gtGiftUserReDomain.getGiftSendCode() + "-*-*-*-*----" + gtGiftUserReDomain.getMemberCode());
            gtGiftReDomain.setCountGoods(countGoods);

        }
        return gtGiftReDomain;
    }

    /**
     * wap端企业查询礼品服务分页列表过滤状态
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftPageToBNotState.json",  name="wap端企业查询礼品服务分页列表过滤状态")
    @ResponseBody
    public SupQueryResult<GtGiftReDomain> queryGiftPageToBNotState(HttpServletRequest request)  {
        // Filters company grant rows by companyCode instead of memberBcode and adds
        // notSendDataState 0. Unlike queryGiftPageToB, each gift is fetched with the row's own
        // tenant code, and no expiry reminder is set.
        Map<String,Object> param = assemMapParam(request);
        UserSession userSession=getUserSession(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("giftUserType", "2");
        param.put("notSendDataState", 0);
        param.put("companyCode", userSession.getUserPcode());
        SupQueryResult<GtGiftUserReDomain> giftUserList = gtGiftUserService.queryGiftUserPage(param);
        List<GtGiftUserReDomain> giftUserArr =giftUserList.getList();

        List<GtGiftReDomain> gtGiftReDomainArr = new ArrayList<>();
        if(null!=giftUserArr&&giftUserArr.size()>0){
            for(GtGiftUserReDomain gtGiftUserReDomain:giftUserArr){
                GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(gtGiftUserReDomain.getTenantCode(), gtGiftUserReDomain.getGiftCode());
                gtGiftReDomain.setGtGiftUserDomain(gtGiftUserReDomain);
                gtGiftReDomainArr.add(gtGiftReDomain);
            }
        }
        SupQueryResult<GtGiftReDomain> giftPage = new SupQueryResult();
        if(null != gtGiftReDomainArr){
            giftPage .setList(gtGiftReDomainArr);
            giftPage.setPageTools(giftUserList.getPageTools());
            giftPage.setTotal(giftUserList.getTotal());
        }
        return giftPage;
    }
    /**
     * wap端企业查询礼品服务分页列表过滤状态2
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftPageToBNotState2.json",  name="wap端企业查询礼品服务分页列表过滤状态2")
    @ResponseBody
    public SupQueryResult<GtGiftUserReDomain> queryGiftPageToBNotState2(HttpServletRequest request)  {
        // Returns the grant rows, adding grantNum from the batch's employeeNum only when the batch
        // exists and its dataState is 1, the value makeGiftUserData labels as sent. Rows without a
        // send code, or whose batch is in another state, keep grantNum unset.
        Map<String,Object> param = assemMapParam(request);
        UserSession userSession=getUserSession(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("giftUserType", "2");
        param.put("companyCode", userSession.getUserPcode());
        SupQueryResult<GtGiftUserReDomain> gtGiftUserReDomainSupQueryResult = gtGiftUserService.queryGiftUserPage(param);
        if (ListUtil.isNotEmpty(gtGiftUserReDomainSupQueryResult.getList())){
            for (GtGiftUserReDomain gtGiftUserReDomain : gtGiftUserReDomainSupQueryResult.getList()){
                if (StringUtils.isNotBlank(gtGiftUserReDomain.getGiftSendCode())){
                    GtGiftSendReDomain gtGiftSendReDomain = gtGiftSendService.getGiftSendByCode(gtGiftUserReDomain.getTenantCode(), gtGiftUserReDomain.getGiftSendCode());
                    if (null != gtGiftSendReDomain && gtGiftSendReDomain.getDataState().equals(1)){
                        gtGiftUserReDomain.setGrantNum(gtGiftSendReDomain.getEmployeeNum());
                    }
                }
            }
        }
        return gtGiftUserReDomainSupQueryResult;
    }
    /**
     * wap端 企业查看发放记录里面的礼包详情
     * @param request
     * @param giftUserCode
     * @return
     */
    @RequestMapping(value="queryGiftUserByGiftUserCodeToB.json", name="wap端 企业查看发放记录里面的礼包详情")
    @ResponseBody
    public GtGiftReDomain queryGiftUserByGiftUserCodeToB(HttpServletRequest request, String giftUserCode){
        // Loads the grant row and the gift with the request tenant, whereas
        // queryGiftSendlistPageByGiftSendCodeToB uses the row's own tenant. The send code is
        // checked twice: once for grantNum and once to attach that batch's employee rows.
        if (null == giftUserCode) {
            logger.error(CODE+".queryGiftUserByGiftUserCodeToB", "giftUserCode is null");
            return null;
        }
        GtGiftUserReDomain gtGiftUserReDomain = gtGiftUserService.getGiftUserByCode(getTenantCode(request), giftUserCode);
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(getTenantCode(request), gtGiftUserReDomain.getGiftCode());

        //已发送的批次设置发放人数
        if (StringUtils.isNotBlank(gtGiftUserReDomain.getGiftSendCode())){
            GtGiftSendReDomain gtGiftSendReDomain = gtGiftSendService.getGiftSendByCode(gtGiftUserReDomain.getTenantCode(), gtGiftUserReDomain.getGiftSendCode());
            if (null != gtGiftSendReDomain && gtGiftSendReDomain.getDataState().equals(1)){
                gtGiftUserReDomain.setGrantNum(gtGiftSendReDomain.getEmployeeNum());
            }
            
        }

        gtGiftReDomain.setGtGiftUserDomain(gtGiftUserReDomain);//礼包对象
        if (StringUtils.isNotBlank(gtGiftUserReDomain.getGiftSendCode())){
            // Unlike the id-based variant, no claim counters are computed; the employee rows are
            // attached as they come back.
            Map<String, Object> giftUserQuery = new HashMap<>();
            giftUserQuery.put("giftUserType", "1");
            giftUserQuery.put("giftSendCode", gtGiftUserReDomain.getGiftSendCode());
            SupQueryResult<GtGiftUserReDomain> gtGiftUserReDomainList = gtGiftUserService.queryGiftUserPage(giftUserQuery);
            List<GtGiftUserReDomain> gtGiftUserReDomainArr =gtGiftUserReDomainList.getList();
            List<GtGiftUserDomain> gtGiftUserDomainArr = new ArrayList<>();
            if(null!=gtGiftUserReDomainArr&&gtGiftUserReDomainArr.size()>0){
                for(GtGiftUserReDomain gtGiftUserDomain: gtGiftUserReDomainArr){
                    gtGiftUserDomainArr.add(gtGiftUserDomain);
                }
            }
            gtGiftReDomain.setGtGiftUserDomainList(gtGiftUserDomainArr);//礼包发放记录
        }
        return gtGiftReDomain;
    }

    /**
     *  wap端员工查询礼包领取的详情（查看员工领取列表）
     * @param giftSendId
     * @return
     */
    @RequestMapping(value="queryGiftSendlistPageByGiftSendCodeToC.json",  name="wap端员工查询礼包领取的详情（查看员工领取列表）")
    @ResponseBody
    public GtGiftReDomain queryGiftSendlistPageByGiftSendCodeToC(HttpServletRequest request, String giftSendId)  {
        // Returns null for a missing id. giftSendId must parse as an integer, or Integer.valueOf
        // throws before any lookup.
        if (null == giftSendId) {
            logger.error(CODE+".queryGiftSendlistPageByGiftSendCodeToC", "giftSendId is null");
            return null;
        }
        GtGiftSendReDomain gtGiftSendReDomain = gtGiftSendService.getGiftSend(Integer.valueOf(giftSendId));
        // Returns null unless the batch exists, a session exists and the session user holds at
        // least one grant row in that batch under the session tenant. The || chain short-circuits,
        // so the grant query runs only when both earlier values are non-null.
        UserSession userSession = getUserSession(request);
        //验证用户：本人领取的礼包的批次
        if (null == gtGiftSendReDomain || null == userSession || ListUtil.isEmpty(gtGiftUserService.queryGiftUserPage(getQueryMapParam("tenantCode,giftSendCode,memberBcode",
                userSession.getTenantCode(), gtGiftSendReDomain.getGiftSendCode(), userSession.getUserPcode())).getList())) {
            logger.error(CODE+".queryGiftSendlistPageByGiftSendCodeToC", "gtGiftSendReDomain is not the user's");
            return null;
        }
        // The single batch is wrapped in a list to fit the gift's list setter. Relations are read
        // by giftSendCode alone.
        List<GtGiftSendReDomain> gtGiftSendDomainList  = new ArrayList<>();
        gtGiftSendDomainList.add(gtGiftSendReDomain);
        Map<String,Object> maprel=new HashMap<>();
        maprel.put("giftSendCode",gtGiftSendReDomain.getGiftSendCode());
        List<GtGiftRelReDomain>  gtGiftRelReDomainList=gtGiftRelService.queryGiftRelPage(maprel).getList();
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(gtGiftSendReDomain.getTenantCode(), gtGiftSendReDomain.getGiftCode());
        Map<String,Object> param = new HashMap<>();
        param.put("giftSendCode",gtGiftSendReDomain.getGiftSendCode());
        SupQueryResult<GtGiftSendlistReDomain> gtGiftSendlistDomain = gtGiftSendlistService.queryGiftSendlistPage(param);
        // An empty send list also returns null, so the caller cannot tell a batch with no list
        // entries from a missing one.
        if (null == gtGiftSendlistDomain) {
            logger.error(CODE+".queryGiftSendlistPageByGiftSendCodeToC", "gtGiftSendlistDomain is null");
            return null;
        }else {
            List<GtGiftSendlistReDomain> gtGiftSendlistDomainList = gtGiftSendlistDomain.getList();
            if (null == gtGiftSendlistDomainList||gtGiftSendlistDomainList.size()==0) {
                logger.error(CODE+".queryGiftSendlistPageByGiftSendCodeToC", "gtGiftSendlistDomainList is null");
                return null;
            }else{
                gtGiftReDomain.setGtGiftSendlistDomainList(gtGiftSendlistDomainList);
                gtGiftReDomain.setGtGiftSendDomainList(gtGiftSendDomainList);
                gtGiftReDomain.setGtGiftRelDomainList(gtGiftRelReDomainList);
                return gtGiftReDomain;
            }
        }
    }
    /**
     * wap端员工查询礼品服务分页列表
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftPageToC.json",  name="wap端员工查询礼品服务分页列表")
    @ResponseBody
    public SupQueryResult<GtGiftReDomain> queryGiftPageToC(HttpServletRequest request)  {
        // Employee view: giftUserType 1 and the session user's pcode. The reminder is set on the
        // grant row before the gift is loaded, and it travels with the row attached to each gift.
        // Paging again follows the grant query.
        Map<String,Object> param = assemMapParam(request);
        UserSession userSession=getUserSession(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("giftUserType", "1");
        param.put("memberBcode", userSession.getUserPcode());
        SupQueryResult<GtGiftUserReDomain> gtGiftUserReDomainList = gtGiftUserService.queryGiftUserPage(param);
        List<GtGiftUserReDomain> giftUserDomainArr =gtGiftUserReDomainList.getList();
        List<GtGiftReDomain> gtGiftReDomainList = new ArrayList<>();
        long expiryReminderMillis = 1000L*60*60*24*30;

        if(null!=giftUserDomainArr&&giftUserDomainArr.size()>0){
            for(GtGiftUserReDomain gtGiftUserReDomain:giftUserDomainArr){
                long remainingMillis = gtGiftUserReDomain.getGiftUserEnd().getTime()-(new Date().getTime());
                if(remainingMillis>0&&remainingMillis<expiryReminderMillis){
                    gtGiftUserReDomain.setReminder("即将过期");
                }
                GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(gtGiftUserReDomain.getTenantCode(), gtGiftUserReDomain.getGiftCode());
                gtGiftReDomain.setGtGiftUserDomain(gtGiftUserReDomain);//用户关联关系
                gtGiftReDomainList.add(gtGiftReDomain);
            }
        }
        SupQueryResult<GtGiftReDomain> giftPage = new SupQueryResult();
        if(null!=gtGiftReDomainList){
            giftPage.setList(gtGiftReDomainList);
            giftPage.setTotal(gtGiftUserReDomainList.getTotal());
            giftPage.setPageTools(gtGiftUserReDomainList.getPageTools());
        }
        return giftPage;
    }
    /**
     * wap端员工查询礼品服务分页列表  礼包可兑换礼品数量
     * @param request
     * @return
     */
    @RequestMapping(value="queryGiftPageToC2.json",  name="wap端员工查询礼品服务分页列表")
    @ResponseBody
    public SupQueryResult<GtGiftUserReDomain> queryGiftPageToC2(HttpServletRequest request)  {
        // giftUserType is passed as the single string 1,0; how it is matched is up to the
        // gift-user service. Only the expiry reminder is added to the returned rows; no gift is
        // loaded here.
        Map<String,Object> param = assemMapParam(request);
        UserSession userSession=getUserSession(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("giftUserType", "1,0");
        param.put("memberBcode", userSession.getUserPcode());
        SupQueryResult<GtGiftUserReDomain> gtGiftUserReDomainList = gtGiftUserService.queryGiftUserPage(param);
        List<GtGiftUserReDomain> giftUserDomainArr =gtGiftUserReDomainList.getList();
        long expiryReminderMillis = 1000L*60*60*24*30;
        if(null!=giftUserDomainArr&&giftUserDomainArr.size()>0){
            for(GtGiftUserReDomain gtGiftUserReDomain:giftUserDomainArr){
                long remainingMillis = gtGiftUserReDomain.getGiftUserEnd().getTime()-(new Date().getTime());
                if(remainingMillis>0&&remainingMillis<expiryReminderMillis){
                    gtGiftUserReDomain.setReminder("即将过期");
                }
            }
        }
        return gtGiftUserReDomainList;
    }
    /**
     * 员工领取礼品的时候显示的商品
     * @param request
     * @param giftUserCode
     * @return
     */
    @RequestMapping(value="queryRelToC.json", name="wap员工领取礼品时显示的商品")
    @ResponseBody
    public GtGiftReDomain queryRelToC(HttpServletRequest request, String giftUserCode){
        // Ownership check: the grant row is looked up in the session tenant and must name the
        // session user's pcode as memberBcode. Otherwise an empty gift object is returned, not
        // null.
        UserSession userSession=getUserSession(request);
        if (null == giftUserCode) {
            logger.error(CODE+".queryRelToC", "giftUserCode is null");
            return new GtGiftReDomain();
        }
        GtGiftUserDomain  gtGiftUserReDomain = gtGiftUserService.getGiftUserByCode(userSession.getTenantCode(), giftUserCode);
        if (null == gtGiftUserReDomain || !userSession.getUserPcode().equals(gtGiftUserReDomain.getMemberBcode())) {
            logger.error(CODE+".queryRelToC.gtGiftUserReDomain", giftUserCode);
            return new GtGiftReDomain();
        }
        // Relations are loaded by the gift's code and tenant, not by send batch. makeUserRelNum
        // then works out what is left for this user.
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(gtGiftUserReDomain.getTenantCode(), gtGiftUserReDomain.getGiftCode());
        Map<String,Object> amap = getQueryMapParam("giftCode,tenantCode", gtGiftReDomain.getGiftCode(),gtGiftReDomain.getTenantCode());
        gtGiftReDomain.setGtGiftRelDomainList(gtGiftRelService.queryGiftRelPage(amap).getList());

        makeUserRelNum(gtGiftReDomain,gtGiftUserReDomain);
        return gtGiftReDomain;
    }
    /**
     * 用户查看礼包活动
     * @param request
     * @param giftUserCode
     * @return
     */
    @RequestMapping(value="getGiftByUser.json", name="用户查看礼包活动")
    @ResponseBody
    public GtGiftReDomain getGiftByUser(HttpServletRequest request, String giftUserCode) throws Exception {
        // Stricter than queryRelToC: a blank memberBcode or giftCode also fails, and a failure
        // throws an Exception instead of returning an empty object.
        if (StringUtils.isBlank(giftUserCode)) {
            logger.error(CODE+".queryRelToC", "giftUserCode is null");
            return new GtGiftReDomain();
        }
        UserSession userSession = getUserSession(request);
        // The rejected row is logged as JSON before the throw. On success, no relations or files
        // are loaded, only the remaining number.
        GtGiftUserDomain gtGiftUserReDomain = gtGiftUserService.getGiftUserByCode(userSession.getTenantCode(), giftUserCode);
        //验证用户
        if (null == gtGiftUserReDomain || StringUtils.isBlank(gtGiftUserReDomain.getMemberBcode()) || StringUtils.isBlank(gtGiftUserReDomain.getGiftCode()) || !userSession.getUserPcode().equals(gtGiftUserReDomain.getMemberBcode())){
            logger.error(CODE+".getGiftByUser.gtGiftUserReDomain", JsonUtil.buildNormalBinder().toJson(gtGiftUserReDomain));
            throw  new Exception("参数错误");
        }
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(gtGiftUserReDomain.getTenantCode(), gtGiftUserReDomain.getGiftCode());

        makeUserRelNum(gtGiftReDomain,gtGiftUserReDomain);

        return gtGiftReDomain;
    }

    /**
     * Sets userRelNum to giftCnum times giftUserNum minus what was used. For giftChange 1 the used
     * part is giftUserCnum: giftCnum 5, giftUserNum 2 and 3 used give 7. For giftChange 0 it is
     * giftUserCamt: 100 times 1 minus 30 gives 70. A null used value counts as zero. Any other
     * giftChange leaves userRelNum untouched, and the row is attached to the gift in every case.
     */
    private void makeUserRelNum(GtGiftReDomain gtGiftReDomain, GtGiftUserDomain gtGiftUserReDomain) {
        String cType = gtGiftReDomain.getGiftChange();
        if ("1".equals(cType)){
            BigDecimal userCnum = BigDecimal.ZERO;
            if (null != gtGiftUserReDomain.getGiftUserCnum()){
                userCnum = gtGiftUserReDomain.getGiftUserCnum();
            }
            BigDecimal userNum = gtGiftUserReDomain.getGiftUserNum();
            BigDecimal num = gtGiftUserReDomain.getGiftCnum().multiply(userNum).subtract(userCnum);
            gtGiftUserReDomain.setUserRelNum(num);
        }
        if ("0".equals(cType)){
            BigDecimal userAmt = BigDecimal.ZERO;
            if (null != gtGiftUserReDomain.getGiftUserCamt()){
                userAmt = gtGiftUserReDomain.getGiftUserCamt();
            }
            BigDecimal userNum = gtGiftUserReDomain.getGiftUserNum();
            BigDecimal amt = gtGiftUserReDomain.getGiftCnum().multiply(userNum).subtract(userAmt);
            gtGiftUserReDomain.setUserRelNum(amt);
        }
        gtGiftReDomain.setGtGiftUserDomain(gtGiftUserReDomain);
    }

    /**
     *  wap端员工查看礼包详情
     * @param request
     * @param giftUserCode
     * @return
     */
    @RequestMapping(value="queryGiftUserRelToC.json",  name="wap端员工查看礼包详情")
    @ResponseBody
    public GtGiftReDomain queryGiftUserRelToC(HttpServletRequest request, String giftUserCode)  {
        if (null == giftUserCode) {
            logger.error(CODE+".queryGiftUserRelToC", "giftUserCode is null");
            return new GtGiftReDomain();
        }
        // Uses the request tenant for the lookup and also rejects a missing session before
        // comparing memberBcode.
        UserSession userSession = getUserSession(request);
        GtGiftUserDomain gtGiftUserReDomain = gtGiftUserService.getGiftUserByCode(getTenantCode(request), giftUserCode);
        //验证用户
        if (null == userSession || null == gtGiftUserReDomain || !userSession.getUserPcode().equals(gtGiftUserReDomain.getMemberBcode())) {
            logger.error(CODE+".queryGiftUserRelToC.gtGiftUserReDomain", giftUserCode);
            return new GtGiftReDomain();
        }
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGiftByCode(gtGiftUserReDomain.getTenantCode(), gtGiftUserReDomain.getGiftCode());
        Map<String,Object> fileMap = getQueryMapParam("giftCode,tenantCode", gtGiftReDomain.getGiftCode(),gtGiftReDomain.getTenantCode());
        SupQueryResult<GtGiftRelReDomain> gtGiftRelReDomainSupQueryResult = gtGiftRelService.queryGiftRelPage(fileMap);
        // The relation list is replaced only when non-empty, so an empty query leaves whatever
        // list getGiftByCode returned on the gift.
        if (ListUtil.isNotEmpty(gtGiftRelReDomainSupQueryResult.getList())){
            gtGiftReDomain.setGtGiftRelDomainList(gtGiftRelReDomainSupQueryResult.getList());//礼包关联商品对象
        }
        gtGiftReDomain.setGtGiftFileDomainList(gtGiftFileService.queryGiftFilePage(fileMap).getList());//礼包关联图片对象
        // User relation rows are keyed by send code, member and grant code. Rows with a null
        // giftUserrelNum are dropped, so the response lists only items with a recorded number.
        Map<String,Object> amap = getQueryMapParam("giftSendCode,memberBcode,giftUserCode", gtGiftUserReDomain.getGiftSendCode(),gtGiftUserReDomain.getMemberBcode() ,gtGiftUserReDomain.getGiftUserCode());
        List<GtGiftUserrelReDomain> gtGiftUserrelDomainArr = gtGiftUserrelService.queryGiftUserrelPage(amap).getList();

        List<GtGiftUserrelDomain> gtGiftUserrelDomainList = new ArrayList<>();
        if(null!=gtGiftUserrelDomainArr&&gtGiftUserrelDomainArr.size()>0){
            for(GtGiftUserrelReDomain gtGiftUserrelItem: gtGiftUserrelDomainArr){
                if(null!=gtGiftUserrelItem.getGiftUserrelNum()){
                    gtGiftUserrelDomainList.add(gtGiftUserrelItem);
                }
            }
        }
        gtGiftReDomain.setGtGiftUserrelDomainList(gtGiftUserrelDomainList);//用户关联关系
        gtGiftReDomain.setGtGiftUserDomain(gtGiftUserReDomain);//用户关联关系

        return gtGiftReDomain;
    }

    /**
     * 修改礼品服务状态
     * @param giftId
     * @param dataState
     * @param oldDataState
     * @return
     */
    @RequestMapping(value="updateGiftState.json", name="更新礼品服务状态")
    @ResponseBody
    public HtmlJsonReBean updateGiftState(String giftId,Integer dataState,Integer oldDataState){
        // giftId may hold several comma-separated ids, and each is updated with the same dataState
        // and oldDataState. The response is the last failing service result, or a new default bean
        // when all succeed. For ids 3,5,8 where only 5 fails, 5's error is returned while 3 and 8
        // stay updated.
        if (StringUtils.isBlank(giftId)) {
            logger.error(CODE+".updateGiftState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
        String[] giftIds = giftId.split(",");
        for (String idItem : giftIds){
            HtmlJsonReBean reBean = gtGiftService.updateGiftState(Integer.valueOf(idItem),dataState,oldDataState);
            if (!reBean.isSuccess()) {
                htmlJsonReBean = reBean;
            }
        }
        return htmlJsonReBean;
    }

    /**
     * 修改礼品服务售价
     * @param giftId
     * @param pricesetNprice
     * @return
     */
    @RequestMapping(value="updateGiftPrice.json", name="更新礼品售价")
    @ResponseBody
    public HtmlJsonReBean updateGiftPrice(String giftId,BigDecimal pricesetNprice){
        // Both the id and the new price must be present, and the id must parse as an integer or
        // Integer.valueOf throws.
        if (StringUtils.isBlank(giftId)) {
            logger.error(CODE+".updateGiftPrice", "giftId is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        if (null == pricesetNprice) {
            logger.error(CODE+".updateGiftPrice", "pricesetNprice is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        return gtGiftService.updateGiftPrice(Integer.valueOf(giftId),pricesetNprice);
    }

    /**
     * getChannel is split on commas as code,name: c1,Main gives code c1 and name Main. Extra parts
     * are ignored, and a value without a comma leaves both fields unset. A null goods object or
     * request is ignored.
     */
    private void makeChannel(RsResourceGoodsDomain rsResourceGoodsDomain, HttpServletRequest request) {
        if (null == rsResourceGoodsDomain || null == request) return;

        String channelInfo = getChannel(request);
        if (StringUtils.isNotBlank(channelInfo)) {
            String[] channelParts = channelInfo.split(",");
            if (null != channelParts && channelParts.length > 1) {
                rsResourceGoodsDomain.setChannelCode(channelParts[0]);
                rsResourceGoodsDomain.setChannelName(channelParts[1]);
            }
        }
    }

    /**
     * 礼包启用操作
     * @param request
     * @param giftId
     * @return
     */
    @RequestMapping(value = "enableGift.json", name = "礼包启用操作")
    @ResponseBody
    public HtmlJsonReBean enableGift(HttpServletRequest request, String giftId){
        // Reads the current state through the service directly, not through getGift, so no SKU
        // sync runs. It then moves the gift to state 1 with that state as the old value.
        if (StringUtils.isBlank(giftId)){
            logger.error(CODE+".enableGift", "giftId is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE);
        }
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGift(Integer.valueOf(giftId));
        return gtGiftService.updateGiftState(Integer.valueOf(giftId), 1, gtGiftReDomain.getDataState());
    }
    /**
     * 礼包停用操作
     * @param request
     * @param giftId
     * @return
     */
    @RequestMapping(value = "disableGift.json", name = "礼包停用操作")
    @ResponseBody
    public HtmlJsonReBean disableGift(HttpServletRequest request, String giftId){
        // Same as enableGift, but moves the gift to state 2.
        if (StringUtils.isBlank(giftId)){
            logger.error(CODE+".disableGift", "giftId is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE);
        }
        GtGiftReDomain gtGiftReDomain = gtGiftService.getGift(Integer.valueOf(giftId));
        return gtGiftService.updateGiftState(Integer.valueOf(giftId), 2, gtGiftReDomain.getDataState());
    }

    /**
     * 礼包上架操作
     * @param request
     * @param giftId
     * @return
     */
    @RequestMapping(value = "updateGiftShelfState.json", name = "礼包上架操作")
    @ResponseBody
    public HtmlJsonReBean updateGiftShelfState(HttpServletRequest request, String giftId){
        // For each comma-separated id, the full gift comes from getGift, with files, SKU-synced
        // relations and specs. A goods row with goodsOrigin 5 and goodsNo equal to the gift code
        // is looked up first.
        if (StringUtils.isBlank(giftId)){
            logger.error(CODE+".updateGiftShelfState", "giftId is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE);
        }

        HtmlJsonReBean htmlJsonReBean = null;
        String[] giftIdArray = giftId.split(",");
        for (String gid : giftIdArray){
            GtGiftReDomain gtGiftReDomain = getGift(Integer.valueOf(gid));//企业中心 礼包对象
            if (null == gtGiftReDomain){
                logger.error(CODE+".updateGiftShelfState", "gtGiftReDomain is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "gtGiftReDomain");
            }
            //首先查看是否上架
            Map<String, Object> map = new HashMap<>();
            map.put("goodsOrigin", "5");
            map.put("goodsNo", gtGiftReDomain.getGiftCode());
            map.put("tenantCode", gtGiftReDomain.getTenantCode());
            SupQueryResult<RsResourceGoodsReDomain> rsList = rsResourceGoodsService.queryResourceGoodsPage(map);
            // A goods row is built and saved only when none exists; a gift already in the library
            // is skipped with no state change. The result is the last state update, so if every id
            // was already shelved the method returns null.
            if (null == rsList || null == rsList.getRows() || rsList.getRows().isEmpty()){
                //添加到商品库
                RsResourceGoodsDomain rsResourceGoodsDomain = makeResourceGoods(request, gtGiftReDomain);
                List<RsResourceGoodsDomain> goodsList = new ArrayList<>();
                goodsList.add(rsResourceGoodsDomain);
                // A non-blank errorCode from the batch save stops the loop at once; ids handled
                // earlier keep their new goods row and state. On success, updateGiftStateByCode is
                // called with 1 then 2; updateGiftLowerState makes the same call with the numbers
                // swapped.
                HtmlJsonReBean saveGoodsResult = rsResourceGoodsService.savePassResourceGoodsBatch(goodsList);
                String errorCode = saveGoodsResult.getErrorCode();
                if (StringUtils.isNotBlank(errorCode)){
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "操作失败");
                }
                //成功后，变更礼包状态
                htmlJsonReBean = gtGiftService.updateGiftStateByCode(gtGiftReDomain.getTenantCode(), gtGiftReDomain.getGiftCode(), 1, 2);
            }
        }
        return htmlJsonReBean;
    }

    /**
     * 礼包下架
     * @param request
     * @param giftCode
     * @return
     */
    @RequestMapping(value = "updateGiftLowerState.json", name = "礼包下架操作")
    @ResponseBody
    public HtmlJsonReBean updateGiftLowerState(HttpServletRequest request, String giftCode){
        // Takes gift codes, not ids, and uses the request tenant for every code.
        if (StringUtils.isBlank(giftCode)){
            logger.error(CODE+".updateGiftLowerState", "giftCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE);
        }

        HtmlJsonReBean htmlJsonReBean = null;

        String[] giftCodeArray = giftCode.split(",");
        for (String gcode : giftCodeArray){
            //根据礼包编码，删除商品库
            Map<String, Object> map = new HashMap<>();
            String tenantCode = getTenantCode(request);
            map.put("goodsOrigin", "5");
            map.put("goodsNo", gcode);
            map.put("tenantCode", tenantCode);
            SupQueryResult<RsResourceGoodsReDomain> rsResourceGoodsReDomainList = rsResourceGoodsService.queryResourceGoodsPage(map);
            List<RsResourceGoodsReDomain> list = rsResourceGoodsReDomainList.getList();
            Map<String, Object> params = new HashMap<>();
            // When the lookup finds nothing, params stays empty and is still passed to
            // delResourceGoodsByCode; the state change then depends only on that call's errorCode.
            // When several rows match, only the first one's goodsCode is deleted.
            if (null != list && list.size() != 0){
                RsResourceGoodsReDomain rsResourceGoodsReDomain = list.get(0);
                params.put("goodsOrigin", "5");
                params.put("goodsCode", rsResourceGoodsReDomain.getGoodsCode());
                params.put("tenantCode", tenantCode);
            }
            HtmlJsonReBean deleteGoodsResult = rsResourceGoodsService.delResourceGoodsByCode(params);
            String errorCode = deleteGoodsResult.getErrorCode();

            // A failure returns at once. Earlier codes stay unshelved and later codes are left
            // untouched.
            if (StringUtils.isNotBlank(errorCode)){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "删除商品失败");
            }
            //成功后更改礼包状态
            htmlJsonReBean = gtGiftService.updateGiftStateByCode(tenantCode, gcode,2 , 1);
        }

        return htmlJsonReBean;
    }
    /**
     * 由礼包组装上架用的商品库对象
     * @param request
     * @param gtGiftReDomain
     * @return
     */
    private RsResourceGoodsDomain makeResourceGoods(HttpServletRequest request, GtGiftReDomain gtGiftReDomain) {
        // Returns null without a gift or a request. Name, code, groups, category, prices and brand
        // are copied from the gift; member and tenant come from the session and the request, not
        // from the gift.
        if (null==gtGiftReDomain || null == request) return null;
        RsResourceGoodsDomain rsResourceGoodsDomain = new RsResourceGoodsDomain();
        /**
         * 商品名称
         */
        rsResourceGoodsDomain.setGoodsName(gtGiftReDomain.getGiftName());
        rsResourceGoodsDomain.setGoodsNo(gtGiftReDomain.getGiftCode());
        /**
         * 商品分组编码、名称，商城分类编码、名称
         */
        rsResourceGoodsDomain.setPntreeCode(gtGiftReDomain.getPntreeCode());
        rsResourceGoodsDomain.setPntreeName(gtGiftReDomain.getPntreeName());
        rsResourceGoodsDomain.setClasstreeCode(gtGiftReDomain.getClasstreeCode());
        rsResourceGoodsDomain.setClasstreeName(gtGiftReDomain.getClasstreeName());
        rsResourceGoodsDomain.setPricesetNprice(gtGiftReDomain.getPricesetNprice());
        rsResourceGoodsDomain.setPricesetMakeprice(gtGiftReDomain.getPricesetMakeprice());
        rsResourceGoodsDomain.setBrandCode(gtGiftReDomain.getBrandCode());
        rsResourceGoodsDomain.setBrandName(gtGiftReDomain.getBrandName());
        UserSession userSession = getUserSession(request);
        rsResourceGoodsDomain.setMemberCode(userSession.getUserPcode());
        rsResourceGoodsDomain.setMemberName(userSession.getUserName());
        rsResourceGoodsDomain.setTenantCode(getTenantCode(request));
        rsResourceGoodsDomain.setGoodsOrigin("5");//5礼品
        rsResourceGoodsDomain.setGoodsType("05");//5礼品
        rsResourceGoodsDomain.setPricesetMakeshow("1");//1 显示
        // The unit, the weights of 1 and the stock counts of 9999 are the same for every shelved
        // gift; none of them is read from the gift.
        rsResourceGoodsDomain.setPartsnameNumunit("个");
        rsResourceGoodsDomain.setGoodsWeight(new BigDecimal("1"));
        rsResourceGoodsDomain.setGoodsSupplyweight(new BigDecimal("1"));
        rsResourceGoodsDomain.setGoodsAhweight(new BigDecimal("1"));
        rsResourceGoodsDomain.setGoodsHangweight(new BigDecimal("1"));
        rsResourceGoodsDomain.setGoodsHangnum(new BigDecimal("1"));
        rsResourceGoodsDomain.setGoodsNum(new BigDecimal("9999"));
        rsResourceGoodsDomain.setGoodsAhnum(new BigDecimal("9999"));
        rsResourceGoodsDomain.setGoodsSupplynum(new BigDecimal("9999"));

        /**
         * 渠道编码  渠道名称
         */
        makeChannel(rsResourceGoodsDomain, request);

        //图片

        List<GtGiftFileReDomain> gtGiftFileReDomainList = gtGiftReDomain.getGtGiftFileDomainList();
        // Each gift image becomes a goods file, copied field by field, with giftFileSort kept as
        // goodsFileSort.
        if (!ListUtil.isEmpty(gtGiftFileReDomainList)){
            List<RsGoodsFileDomain> rsGoodsFileList = new ArrayList<>();
            for (GtGiftFileReDomain gtGiftFile : gtGiftFileReDomainList){
                RsGoodsFileDomain rsGoodsFile = new RsGoodsFileDomain();
                rsGoodsFile.setGoodsFileName(gtGiftFile.getGiftFileFilename());
                rsGoodsFile.setAppmanageIcode(gtGiftFile.getAppmanageIcode());
                rsGoodsFile.setGoodsFileSort(gtGiftFile.getGiftFileSort());
                rsGoodsFile.setGoodsFileType(gtGiftFile.getGiftFileType());
                rsGoodsFile.setGoodsFilesortName(gtGiftFile.getGiftFilesortName());
                rsGoodsFile.setGoodsFileUrl(gtGiftFile.getGiftFileFileUrl());
                rsGoodsFile.setTenantCode(gtGiftFile.getTenantCode());
                rsGoodsFileList.add(rsGoodsFile);
            }
            rsResourceGoodsDomain.setRsGoodsFileDomainList(rsGoodsFileList);
        }

        List<GtGiftRelReDomain> gtGiftRelReDomainList = gtGiftReDomain.getGtGiftRelDomainList();
        // Relations are copied one to one with their SKU, price, weight, count and picture fields,
        // whatever dataState the sync in getGift may have set.
        if (ListUtil.isNotEmpty(gtGiftRelReDomainList)){
            List<RsGoodsRelDomain> rsGoodsRelDomainList = new ArrayList<>();
            for (GtGiftRelReDomain gtGiftRel : gtGiftRelReDomainList){
                RsGoodsRelDomain rsGoodsRelDomain = new RsGoodsRelDomain();
                rsGoodsRelDomain.setGoodsRelGcode(gtGiftRel.getGoodsCode());
                rsGoodsRelDomain.setMemberCcode(gtGiftRel.getMemberCcode());
                rsGoodsRelDomain.setMemberCname(gtGiftRel.getMemberCname());
                rsGoodsRelDomain.setSkuCode(gtGiftRel.getSkuCode());
                rsGoodsRelDomain.setSkuName(gtGiftRel.getSkuName());
                rsGoodsRelDomain.setSkuNo(gtGiftRel.getSkuNo());
                rsGoodsRelDomain.setSkuShowno(gtGiftRel.getSkuShowno());
                rsGoodsRelDomain.setPricesetNprice(gtGiftRel.getPricesetNprice());
                rsGoodsRelDomain.setPricesetMakeprice(gtGiftRel.getPricesetMakeprice());
                rsGoodsRelDomain.setPricesetBaseprice(gtGiftRel.getPricesetBaseprice());
                rsGoodsRelDomain.setGoodsWeight(gtGiftRel.getGoodsWeight());
                rsGoodsRelDomain.setGoodsNum(gtGiftRel.getGoodsNum());
                rsGoodsRelDomain.setDataPic(gtGiftRel.getDataPic());
                rsGoodsRelDomain.setDataPicpath(gtGiftRel.getDataPicpath());
                rsGoodsRelDomain.setAppmanageIcode(gtGiftRel.getAppmanageIcode());

                rsGoodsRelDomainList.add(rsGoodsRelDomain);
            }
            rsResourceGoodsDomain.setRsGoodsRelDomainList(rsGoodsRelDomainList);
        }

        /**
         * specCode 规格编号
         */
        List<RsSpecValueDomain> rsSpecValueList = new ArrayList<>();
        // Only the first spec is used. With none, an empty GtGiftSpecDomain gives a spec value
        // whose fields other than billno and tenant are null. The gift code doubles as
        // specValueBillno.
        GtGiftSpecDomain gtGiftSpecDomain = ListUtil.isEmpty(gtGiftReDomain.getGtGiftSpecDomainList()) ? new GtGiftSpecDomain() : gtGiftReDomain.getGtGiftSpecDomainList().get(0);
        RsSpecValueDomain rsSpecValue = new RsSpecValueDomain();
        rsSpecValue.setSpecCode(gtGiftSpecDomain.getSpecCode());
        rsSpecValue.setSpecName(gtGiftSpecDomain.getSpecName());
        rsSpecValue.setSpecGroupCode(gtGiftSpecDomain.getSpecGroupCode());
        rsSpecValue.setSpecValueBillno(gtGiftReDomain.getGiftCode());
        rsSpecValue.setSpecValueFlag(gtGiftSpecDomain.getSpecValueFlag());
        rsSpecValue.setSpecValueType(gtGiftSpecDomain.getSpecValueType());
        rsSpecValue.setSpecValueValue(gtGiftSpecDomain.getSpecValueValue());
        rsSpecValue.setTenantCode(gtGiftReDomain.getTenantCode());
        rsSpecValueList.add(rsSpecValue);
        rsResourceGoodsDomain.setRsSpecValueDomainList(rsSpecValueList);
        return rsResourceGoodsDomain;
    }

    /**
     * 礼品领取明细报表，exportFlag为true时异步导出
     * @param request
     * @return
     */
    @RequestMapping(value = "queryGiftUserPageBB.json", name = "礼品服务分页列表-报表")
    @ResponseBody
    public SupQueryResult<GtGiftUserReDomain> queryGiftUserPageBB(HttpServletRequest request){

        // Report of employee claim rows (giftUserType 1). The same code serves
        // queryGiftUserPageBus.
        Map<String,Object> param = assemMapParam(request);
        UserSession userSession=getUserSession(request);
        if(null!=param){
            param.put("order",true);
            param.put("fuzzy",true);
        }
        param.put("giftUserType", "1");
        String giftSendCode = null;
        if (param.containsKey("giftSendCode")){
            giftSendCode = param.get("giftSendCode").toString();
        }


        // exportFlag must be a String when present. Boolean.valueOf is true only for true in any
        // letter case, so 1 or yes leave export off. An export fetches page 1 with 10000 rows, so
        // at most that many records reach the file.
        String exportFlag =(null!=param&&null!=param.get("exportFlag")) ?  (String)param.get("exportFlag") : "false";
        Boolean flag = Boolean.valueOf(exportFlag);
        if (flag){
            param.put("rows", 10000);
            param.put("page", 1);
        }
        SupQueryResult<GtGiftUserReDomain> gtGiftUserReDomainSupQueryResult = gtGiftUserService.queryGiftUserPage(param);

        // For each row, the first company grant (giftUserType 2) of the same batch and tenant
        // supplies companyCode and companyShortname; this costs one query per row. In exported
        // data, makeGiftUserData later replaces companyShortname with the batch's value.
        if (gtGiftUserReDomainSupQueryResult != null && ListUtil.isNotEmpty(gtGiftUserReDomainSupQueryResult.getList())){
            for (GtGiftUserReDomain  gtGiftUserReDomain : gtGiftUserReDomainSupQueryResult.getList()){
                Map<String, Object> map = new HashMap<>();
                map.put("tenantCode", param.get("tenantCode"));
                map.put("giftUserType", "2");
                map.put("giftSendCode", gtGiftUserReDomain.getGiftSendCode());
                SupQueryResult<GtGiftUserReDomain> result = gtGiftUserService.queryGiftUserPage(map);
                if (result != null && ListUtil.isNotEmpty(result.getList())){
                    gtGiftUserReDomain.setCompanyCode(result.getList().get(0).getMemberBcode());
                    gtGiftUserReDomain.setCompanyShortname(result.getList().get(0).getMemberBname());
                }
            }
        }
        Map<String,Object> infoMap = new HashMap<>();
        String fileName= "giftListDetails";
        if (flag){
            // userCode comes from the request, or else from the session. It is copied into
            // finalUserCode because an anonymous class may only capture effectively final locals,
            // and userCode is reassigned.
            String userCode = null == param.get("userCode") ? null : (String)param.get("userCode");
            if (StringUtils.isBlank(userCode)){
                userCode = userSession.getUserCode();
            }

            String finalUserCode = userCode;
            // The export runs on a new thread and the endpoint returns null at once, so the client
            // gets neither the rows nor any export error; failures inside are only logged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    infoMap.put("userCode", finalUserCode);
                    List<Map<String, Object>> fromDataList  = null;
                    infoMap.put("fileName", fileName);
                    infoMap.put("headMap", ExcelExportTemplate.covertGiftUserHeadExcelParam());
                    try {
                        List<GtGiftUserReDomain> list = gtGiftUserReDomainSupQueryResult.getList();


                        //领取记录转换为Map列表
                        String str = JsonUtil.buildNormalBinder().toJson(list);
                        // A JSON round trip turns the domain rows into plain maps keyed by
                        // property name. makeGiftUserData can then relabel them, and exportExcel
                        // can look them up by dataName.
                        List<Map> tempList = JsonUtil.buildNormalBinder().getJsonToList(str, Map.class);
                        fromDataList = new ArrayList<>();
                        for(Map map : tempList){
                            fromDataList.add(map);
                        }

                        makeGiftUserData(fromDataList, request);
                        exportExcel(request,param,infoMap,fromDataList);
                    }catch (Exception e){
                        logger.error(CODE+".excelExportGiftGoods.exportExcel" ,"导出异常！",e);
                    }
                }
            }).start();
            return null;
        }

        return gtGiftUserReDomainSupQueryResult;
    }

    @RequestMapping(value = "queryGiftUserPageBus.json", name = "礼品服务分页列表-报表(公司端)")
    @ResponseBody
    public SupQueryResult<GtGiftUserReDomain> queryGiftUserPageBus(HttpServletRequest request){
        // The company-side endpoint shares the whole report and export logic and adds no filter of
        // its own here.
        return queryGiftUserPageBB(request);
    }

    /**
     * 数据转换
     * @param jsonToList
     * @param request
     */
    private void makeGiftUserData(List<Map<String, Object>> jsonToList, HttpServletRequest request) {
        // Rewrites each record map in place into display text for the spreadsheet. Every map needs
        // a giftSendCode, and each record costs one send-batch lookup.
        if(ListUtil.isEmpty(jsonToList)) return;

        for (Map<String, Object> map : jsonToList){
            GtGiftSendReDomain  gtGiftSendReDomain = gtGiftSendService.getGiftSendByCode((String) map.get("tenantCode"),map.get("giftSendCode").toString());

            // A missing dataState is replaced by 60, which no branch matches, so the cell reads
            // 未知状态:60. States 0 to 4 and 6 get labels; 5 falls into the same unknown label.
            int dataState = null == map.get("dataState") ? 60 : (Integer) map.get("dataState");
            if (0 == dataState){
                map.put("dataState", "未兑换");
            }else if (1 == dataState){
                map.put("dataState", "已兑换");
            }else if (2 == dataState){
                map.put("dataState", "部分兑换");
            }else if (3 == dataState){
                map.put("dataState", "已领取过期权益");
            }else if (4 == dataState){
                map.put("dataState", "未开始");
            }else if (6 == dataState){
                map.put("dataState", "已作废");
            }else {
                map.put("dataState", "未知状态:" + dataState);
            }

            // giftCtype is read as a string with the same default of 60: 0 and 1 get labels, and
            // anything else gets the unknown label.
            String giftCtype = null == map.get("giftCtype") ? "60" : (String) map.get("giftCtype");

            if ("0".equals(giftCtype)){
                map.put("giftCtype", "一次");
            }else if ("1".equals(giftCtype)){
                map.put("giftCtype", "多次");
            }else {
                map.put("giftCtype", "未知状态:" + giftCtype);
            }

            String giftChange = null == map.get("giftChange") ? "60" : (String) map.get("giftChange");

            // giftUserNum is overwritten with the used amount or quantity plus a unit. For
            // giftChange 0, a giftUserCamt of 30 becomes 30元; for 1, a giftUserCnum of 3 becomes
            // 3个; a missing value gives 0. Under any other giftChange, giftUserNum keeps its
            // original value.
            if ("0".equals(giftChange)){
                map.put("giftChange", "金额");
                if (null == map.get("giftUserCamt")){
                    map.put("giftUserNum", "0" + "元");
                }else {
                    map.put("giftUserNum", map.get("giftUserCamt") + "元");
                }

            }else if ("1".equals(giftChange)){
                map.put("giftChange", "数量");
                if (null == map.get("giftUserCnum")){
                    map.put("giftUserNum", "0" + "个");
                }else {
                    map.put("giftUserNum", map.get("giftUserCnum") + "个");
                }

            }else {
                map.put("giftChange", "未知状态:" + giftChange);
            }

            // Batch name, batch number, employee count and the formatted create and modify times
            // come from the send batch, replacing any fields of the same name from the record.
            map.put("giftSendName",gtGiftSendReDomain.getGiftSendName());
            map.put("giftSendBatch",gtGiftSendReDomain.getGiftSendBatch());
            map.put("employeeNum",gtGiftSendReDomain.getEmployeeNum());
            map.put("gmtCreate",DateUtil.parseDateTime(gtGiftSendReDomain.getGmtCreate()));
            map.put("gmtModified",DateUtil.parseDateTime(gtGiftSendReDomain.getGmtModified()));

            // Verify and send states are labelled only for the listed values; any other value
            // leaves whatever the map already held under that key.
            if (0 == gtGiftSendReDomain.getVerifyState()){
                map.put("verifyState","待提交");
            }
            if (1 == gtGiftSendReDomain.getVerifyState()){
                map.put("verifyState","待审核");
            }
            if (2 == gtGiftSendReDomain.getVerifyState()){
                map.put("verifyState","审核通过");
            }
            if (3 == gtGiftSendReDomain.getVerifyState()){
                map.put("verifyState","审核失败");
            }
            if (-1 == gtGiftSendReDomain.getVerifyState()){
                map.put("verifyState","撤销审核");
            }
            if (0 == gtGiftSendReDomain.getDataState()){
                map.put("sendState","未发送");
            }
            if (1 == gtGiftSendReDomain.getDataState()){
                map.put("sendState","已发送");
            }
            if (2 == gtGiftSendReDomain.getDataState()){
                map.put("sendState","已终止");
            }

            // The batch's companyShortname replaces the one queryGiftUserPageBB copied from the
            // company grant row.
            map.put("companyShortname",gtGiftSendReDomain.getCompanyShortname());

        }

    }

    /**
     * 导出礼品领取明细
     * @param request
     * @param paramMap
     * @param infoMap
     * @param fromDataList
     */
    public void exportExcel(HttpServletRequest request, Map<String, Object> paramMap, Map<String, Object> infoMap, List<Map<String, Object>> fromDataList) {

        // Needs a non-empty paramMap and infoMap, a userCode and a headMap. Each missing piece is
        // logged and the method returns without writing anything. tenantCode for the saved file is
        // taken from paramMap.
        logger.info("=======================传入的数量===================" + fromDataList.size());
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
        // The sheet and file name are an eight-digit yyyyMMdd date, a hyphen and infoMap's
        // fileName. A missing fileName leaves just the date and the hyphen.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        long currentTime =  System.currentTimeMillis();
        String time = simpleDateFormat.format(currentTime);
        String fileType = "xls";
        String fileName = null == infoMap.get("fileName") ? "" : (String) infoMap.get("fileName");
        //拼接生成文件名
        fileName = time + "-" + fileName;

        ArrayList<String> excelHeader = new ArrayList<>();

        Object headMap = infoMap.get("headMap");
        if (null == headMap) {
            logger.error("SpringmvnNewController.exportComExcel.headMap", " =:= " + infoMap);
            return;
        }
        // headMap is turned into maps through JSON. Each entry needs showName for the header text
        // and dataName for the record key, and their order fixes the column order.
        List<Map> tempList = JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(headMap), Map.class);
        List<Map<String, Object>> headMapList = new ArrayList<>();
        for (Map map : tempList){
            headMapList.add(map);
        }
        if (ListUtil.isEmpty(headMapList)) {
            logger.error("SpringmvnNewController.exportComExcel.headMapList", " is null " + JsonUtil.buildNormalBinder().toJson(headMap));
            return;
        }
        for (Map<String, Object> map : headMapList) {
            String showName = map.get("showName").toString();
            excelHeader.add(showName);
        }
        String[] headers = excelHeader.toArray(new String[excelHeader.size()]);
        //获取到workbook
        HSSFWorkbook workbook = new HSSFWorkbook();
        // The sheet carries the same dated name as the file. Row 0 holds the headers, and
        // ExportExcelUtlis receives that row below.
        HSSFSheet sheet = workbook.createSheet(fileName);

        HSSFRow row = sheet.createRow(0);
        //加载数据列名
        for (short i = 0; i < headers.length; i++) {
            // Each header cell gets its own new style and font: bold, 10 point, font name
            // 仿宋_GB2312.
            HSSFCell cell = row.createCell(i);
            HSSFRichTextString text = new HSSFRichTextString(headers[i]);
            cell.setCellValue(text);
            HSSFCellStyle headerStyle = workbook.createCellStyle();
            HSSFFont font = workbook.createFont();
            font.setFontName("仿宋_GB2312");
            font.setFontHeightInPoints((short) 10); // 字体高度
            font.setBold(true); // 加粗
            headerStyle.setFont(font);
            cell.setCellStyle(headerStyle);
        }

        List<Object[]> dataList = new ArrayList<>();
        List<String> data = null;

        //获取数据
        for (Map<String, Object> map : fromDataList) {
             // Each record becomes one row of strings in header order. A missing key, a null value
             // or the text null becomes an empty cell. A record whose dataState was relabelled to
             // 已兑换 shows 已兑换 under the dataState column.
             data = new ArrayList<>();
            //按照表头数据获取到对应数据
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
        //封装表头和正文
        try {
            // ExportExcelUtlis.exportExcel receives the sheet, the header row, the headers and the
            // data, along with a date pattern and 0. Any exception returns before a file is
            // written.
            ExportExcelUtlis.exportExcel(sheet, row, headers, dataList, "yyyy-MM-dd HH:mm:ss", 0);
        } catch (Exception e) {
            logger.error("SpringmvnNewController.exportComExcel.exportExcel", e);
            return;
        }

        //写入目标路径

        String tempPath = "/tmp/"+ fileName + "-" + UUID.randomUUID() + "." + fileType;
        if(StringUtils.isBlank(tempPath)) {
            logger.error("SpringmvnNewController.exportComExcel.tempPath", tempPath);
            return;
        }

        // The workbook is written to a file under /tmp, and the random UUID keeps concurrent
        // exports with the same name apart. The stream is closed in finally, and close errors are
        // ignored.
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(tempPath);
            workbook.write(outputStream);
            outputStream.flush();
        } catch (IOException e) {
            logger.error("SpringmvnNewController.exportComExcel.close", e);
            return;
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {

                }
            }
        }

        //将文件保存到数据库
        byte[] bytes = null;
        // The bytes are read back from the temp file, then the file is deleted and the content is
        // handed to saveExcel. If reading fails, the method returns before the delete.
        try {
            bytes = ExportExcelUtlis.InputStreamByteArray(tempPath);
        } catch (Exception e) {
            logger.error("SpringmvnNewController.exportComExcel.InputStreamByteArray", e);
            return;
        }
        new File(tempPath).delete();
        saveExcel(bytes,fileName,userCode,fileType,tenantCode);
    }

    public void saveExcel(byte[] bytes, String fileName, String userCode, String fileType,String tenantCode){
        // Saves only when there are bytes and a non-blank fileName and tenantCode. The file record
        // gets the raw bytes as fileContext, while the upload bean carries them Base64-encoded
        // with size as the raw length: 3 bytes encode to 4 characters but size stays 3. The file
        // is stored under sort FILE_11, and saveFile's result is not used.
        if(bytes != null && bytes.length > 0 && !StringUtils.isBlank(fileName) && !StringUtils.isBlank(tenantCode)) {
            FmFileReDomainBean fmFileReDomainBean = new FmFileReDomainBean();
            fmFileReDomainBean.setFileName(fileName);
            fmFileReDomainBean.setFileOwner(userCode);
            fmFileReDomainBean.setFileType("0");
            fmFileReDomainBean.setFileContext(bytes);

            FileBean fileBean = new FileBean();
            fileBean.setBytes(Base64.encodeBase64(bytes));
            fileBean.setFileType(fileType);
            fileBean.setOriginalFilename(fileName);
            fileBean.setSize((long) bytes.length);

            saveFile(fileBean, tenantCode, "FILE_11", fmFileReDomainBean);
        }else{
            logger.error("SpringmvnNewController.exportComExcel.saveExcel", (null == bytes ? 0 : bytes.length) + "-" + fileName + "-" + userCode + "--" + fileType + "-" +tenantCode);
            return;
        }
    }

    /**
     * Sends one request named fm.file.saveFile through htmlIBaseService, carrying the domain bean
     * and a one-element file list as JSON. A blank fileSort falls back to FILE_02, and rootPath is
     * the tenant code plus a slash. Any exception is logged and null is returned.
     */
    private FmFileReDomainBean saveFile(FileBean fileBean, String tenantCode, String fileSort, FmFileDomainBean fmFileDomainBean){
        if ( null == fmFileDomainBean || null == fileBean){
            logger.error("SpringmvnNewController.exportComExcel.saveFile", "param is null");
            return null;
        }
        FmFileReDomainBean fmFileReDomainBean = null;
        try {
            PostParamMap<String, Object> pmap = new PostParamMap("fm.file.saveFile");
            fmFileDomainBean.setFileType("0");
            fmFileDomainBean.setFileSort(StringUtils.isBlank(fileSort)?"FILE_02":fileSort);
            fmFileDomainBean.setTenantCode(tenantCode);
            fmFileDomainBean.setRootPath(tenantCode+"/");

            List<FileBean> fileBeanList = new ArrayList<>();
            fileBeanList.add(fileBean);

            pmap.putParamToJson("fmFileDomainBean",fmFileDomainBean);
            pmap.putParamToJson("fileBeanList",fileBeanList);

            String key = "filePath";
            String settingType = "0";
            fmFileReDomainBean = htmlIBaseService.senReObject(pmap,FmFileReDomainBean.class);

            // The public base path is looked up for the tenant; if nothing is stored, a second
            // fixed key is tried.
            String httpPath = SupDisUtil.getMap("DdFalgSetting-key",tenantCode+"-"+settingType+"-"+key);
            if(StringUtils.isBlank(httpPath)){
                httpPath = SupDisUtil.getMap("DdFalgSetting-key","00000000-"+settingType+"-"+key);
            }
            // A relative fileUrl is joined to the base with the platform file separator, while one
            // starting with / or \ is appended directly: base plus a/b.xls gives base/a/b.xls
            // where the separator is /. rootPath then gets the unprefixed fileUrl.
            String fileUrl = fmFileReDomainBean.getFileUrl();
            if(StringUtils.isNotBlank(fileUrl)){
                String separator = System.getProperties().getProperty("file.separator");
                if(fileUrl.startsWith("/") || fileUrl.startsWith("\\")){
                    separator = "";
                }
                fmFileReDomainBean.setFileUrl(httpPath + separator + fileUrl);
            }
            fmFileReDomainBean.setRootPath(fileUrl);
        }catch (Exception e){
            logger.error("SpringmvnNewController.exportComExcel.saveFile", "Exception" ,e);
            return null;
        }
        return fmFileReDomainBean;
    }
    /**
     * Runs extractClasstreeCodes on a sample three-level tree and prints whether exactly the three
     * expected type-0 codes came back. The controller is created with new, so its services stay
     * unset; extractClasstreeCodes uses none of them.
     */
    public static void main(String[] args) {
        // 从JSON变量读取输入数据
        String jsonStr = "[\n" +
                "  {\n" +
                "    \"classtreeId\": 1347,\n" +
                "    \"classtreeCode\": \"830494174302302284\",\n" +
                "    \"classtreeName\": \"wt1\",\n" +
                "    \"classtreeType\": \"0\",\n" +
                "    \"classtreeLast\": \"1\",\n" +
                "    \"classtreeParentcode\": \"-1\",\n" +
                "    \"tenantCode\": \"2023072819990101\",\n" +
                "    \"dataState\": 0,\n" +
                "    \"childList\": [\n" +
                "      {\n" +
                "        \"classtreeId\": 1369,\n" +
                "        \"classtreeCode\": \"830494174302302308\",\n" +
                "        \"classtreeName\": \"wt1.2\",\n" +
                "        \"classtreeType\": \"0\",\n" +
                "        \"classtreeLast\": \"1\",\n" +
                "        \"classtreeParentcode\": \"830494174302302284\",\n" +
                "        \"tenantCode\": \"2023072819990101\",\n" +
                "        \"dataState\": 0,\n" +
                "        \"childList\": [\n" +
                "          {\n" +
                "            \"classtreeId\": 1424,\n" +
                "            \"classtreeCode\": \"830494174302302263\",\n" +
                "            \"classtreeName\": \"示例后台\",\n" +
                "            \"classtreeType\": \"0\",\n" +
                "            \"classtreeLast\": \"0\",\n" +
                "            \"classtreeParentcode\": \"830494174302302308\",\n" +
                "            \"tenantCode\": \"2023072819990101\",\n" +
                "            \"dataState\": 0,\n" +
                "            \"childList\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"classtreeId\": 1413,\n" +
                "            \"classtreeCode\": \"830494174302302298\",\n" +
                "            \"classtreeName\": \"wt1.2.2\",\n" +
                "            \"classtreeType\": \"1\",\n" +
                "            \"classtreeLast\": \"0\",\n" +
                "            \"classtreeParentcode\": \"830494174302302308\",\n" +
                "            \"tenantCode\": \"2023072819990101\",\n" +
                "            \"dataState\": 0,\n" +
                "            \"childList\": null\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"classtreeId\": 1370,\n" +
                "        \"classtreeCode\": \"830494174302302309\",\n" +
                "        \"classtreeName\": \"wt1.3\",\n" +
                "        \"classtreeType\": \"1\",\n" +
                "        \"classtreeLast\": \"1\",\n" +
                "        \"classtreeParentcode\": \"830494174302302284\",\n" +
                "        \"tenantCode\": \"2023072819990101\",\n" +
                "        \"dataState\": 0,\n" +
                "        \"childList\": null\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "]";

        // 调用方法进行测试
        try {
            GiftCon giftCon = new GiftCon();
            List<RsClasstreeReDomain> classTreeList = JsonUtil.buildNonDefaultBinder().getJsonToList(jsonStr, RsClasstreeReDomain.class);
            List<String> classtreeCodeList = giftCon.extractClasstreeCodes(classTreeList);

            // 打印结果
            System.out.println("提取到的classtreeCode列表：");
            for (String code : classtreeCodeList) {
                System.out.println(code);
            }

            // 验证结果是否符合预期
            System.out.println("共找到 " + classtreeCodeList.size() + " 个符合条件的classtreeCode");

            // 预期结果应包含：
            // 1347 (当前节点type=0)、
            // 1369 (当前节点type=0)、
            // 1424 (当前节点type=0)
            // 注意：不包含1370 (type=1)和1413 (type=1)
            List<String> expectedCodes = Arrays.asList(
                    "830494174302302284",
                    "830494174302302308",
                    "830494174302302263"
            );

            boolean allFound = true;
            for (String expectedCode : expectedCodes) {
                if (!classtreeCodeList.contains(expectedCode)) {
                    System.out.println("错误：未找到预期的code: " + expectedCode);
                    allFound = false;
                }
            }

            // The size check fails the run on an extra or duplicated code, even when all expected
            // codes were found.
            if (allFound && classtreeCodeList.size() == expectedCodes.size()) {
                System.out.println("测试通过！所有预期的classtreeCode都已找到。");
            } else {
                System.out.println("测试失败！结果与预期不符。");
            }

        } catch (Exception e) {
            System.err.println("测试过程中发生异常：");
            e.printStackTrace();
        }
    }
}
