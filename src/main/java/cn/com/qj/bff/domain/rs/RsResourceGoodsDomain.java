/*
 * Holds one goods record from the goods library: identity codes and name, origin and type, and
 * paired code and name fields for group, category, brand, channel and merchant. It also holds
 * three BigDecimal prices plus a string shown for the market price, a unit, and weights and
 * quantities split into total, supply, saleable and listed. A freight template code, a goods info
 * code, a remark, and app and tenant codes follow. Three list fields attach picture records,
 * RsGoodsRelDomain items and RsSpecValueDomain items. Every accessor stores or returns the given
 * object directly, so no value is derived, checked or copied, and nulls pass through.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 商品库
 */
public class RsResourceGoodsDomain extends BaseDomain implements Serializable {
    /**
     * Declared explicitly as 1L, so serialization compatibility does not rest on a default value
     * computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    private Integer goodsId;

    /*商品代码*/
    @ColumnName("商品代码")
    private String goodsCode;

    /*商品编号*/
    @ColumnName("商品编号")
    private String goodsNo;

    /*商品名称*/
    @ColumnName("商品名称")
    private String goodsName;

    /*商品来源*/
    @ColumnName("商品来源")
    private String goodsOrigin;

    /*商品类型*/
    @ColumnName("商品类型")
    private String goodsType;

    /*商品分组代码*/
    @ColumnName("商品分组代码")
    private String pntreeCode;

    /*商品分组名称*/
    @ColumnName("商品分组名称")
    private String pntreeName;

    /*分类代码*/
    @ColumnName("分类代码")
    private String classtreeCode;

    /*分类名称*/
    @ColumnName("分类名称")
    private String classtreeName;

    /*品牌代码*/
    @ColumnName("品牌代码")
    private String brandCode;

    /*品牌名称*/
    @ColumnName("品牌名称")
    private String brandName;

    /*渠道代码*/
    @ColumnName("渠道代码")
    private String channelCode;

    /*渠道名称*/
    @ColumnName("渠道名称")
    private String channelName;

    /*销售价*/
    @ColumnName("销售价")
    private BigDecimal pricesetNprice;

    /*市场价*/
    @ColumnName("市场价")
    private BigDecimal pricesetMakeprice;

    /*市场价显示*/
    @ColumnName("市场价显示")
    private String pricesetMakeshow;

    /*单位*/
    @ColumnName("单位")
    private String partsnameNumunit;

    /*重量*/
    @ColumnName("重量")
    private BigDecimal goodsWeight;

    /*供货重量*/
    @ColumnName("供货重量")
    private BigDecimal goodsSupplyweight;

    /*可售重量*/
    @ColumnName("可售重量")
    private BigDecimal goodsAhweight;

    /*挂牌重量*/
    @ColumnName("挂牌重量")
    private BigDecimal goodsHangweight;

    /*挂牌数量*/
    @ColumnName("挂牌数量")
    private BigDecimal goodsHangnum;

    /*数量*/
    @ColumnName("数量")
    private BigDecimal goodsNum;

    /*可售数量*/
    @ColumnName("可售数量")
    private BigDecimal goodsAhnum;

    /*供货数量*/
    @ColumnName("供货数量")
    private BigDecimal goodsSupplynum;

    /*商户代码*/
    @ColumnName("商户代码")
    private String memberCode;

    /*商户名称*/
    @ColumnName("商户名称")
    private String memberName;

    /*应用代码*/
    @ColumnName("应用代码")
    private String appmanageIcode;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    /*物流模板代码*/
    @ColumnName("物流模板代码")
    private String freightTemCode;

    /*商品资料代码*/
    @ColumnName("商品资料代码")
    private String ginfoCode;

    /*商品说明*/
    @ColumnName("商品说明")
    private String goodsRemark;

    /*销售考核价*/
    @ColumnName("销售考核价")
    private BigDecimal pricesetAsprice;

    private List<RsGoodsFileDomain> rsGoodsFileDomainList;

    private List<RsGoodsRelDomain> rsGoodsRelDomainList;

    private List<RsSpecValueDomain> rsSpecValueDomainList;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * goodsCode shares its name with fields in RsGoodsFileDomain and RsSkuDomain; this class
     * neither fills nor checks the codes of its attached picture records against it.
     */
    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Origin and type are free strings; no set of allowed values is enforced here.
     */
    public String getGoodsOrigin() {
        return goodsOrigin;
    }

    public void setGoodsOrigin(String goodsOrigin) {
        this.goodsOrigin = goodsOrigin;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Code and name pairs such as pntreeCode and pntreeName are independent fields; setting a code
     * does not look up or clear the matching name.
     */
    public String getPntreeCode() {
        return pntreeCode;
    }

    public void setPntreeCode(String pntreeCode) {
        this.pntreeCode = pntreeCode;
    }

    public String getPntreeName() {
        return pntreeName;
    }

    public void setPntreeName(String pntreeName) {
        this.pntreeName = pntreeName;
    }

    public String getClasstreeCode() {
        return classtreeCode;
    }

    public void setClasstreeCode(String classtreeCode) {
        this.classtreeCode = classtreeCode;
    }

    public String getClasstreeName() {
        return classtreeName;
    }

    public void setClasstreeName(String classtreeName) {
        this.classtreeName = classtreeName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Prices are BigDecimal, so compare them with compareTo, because equals also weighs scale and
     * treats 9.9 and 9.90 as different.
     */
    public BigDecimal getPricesetNprice() {
        return pricesetNprice;
    }

    public void setPricesetNprice(BigDecimal pricesetNprice) {
        this.pricesetNprice = pricesetNprice;
    }

    public BigDecimal getPricesetMakeprice() {
        return pricesetMakeprice;
    }

    public void setPricesetMakeprice(BigDecimal pricesetMakeprice) {
        this.pricesetMakeprice = pricesetMakeprice;
    }

    /**
     * A String stored beside the BigDecimal market price; nothing here derives one from the other,
     * so the two can disagree.
     */
    public String getPricesetMakeshow() {
        return pricesetMakeshow;
    }

    public void setPricesetMakeshow(String pricesetMakeshow) {
        this.pricesetMakeshow = pricesetMakeshow;
    }

    /**
     * The unit is free text with no link to the quantity or weight field it applies to.
     */
    public String getPartsnameNumunit() {
        return partsnameNumunit;
    }

    public void setPartsnameNumunit(String partsnameNumunit) {
        this.partsnameNumunit = partsnameNumunit;
    }

    /**
     * The weight fields (total, supply, saleable, listed) and the matching count fields are stored
     * independently. No sum or bound is enforced here, for example that saleable must not exceed
     * total.
     */
    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public BigDecimal getGoodsSupplyweight() {
        return goodsSupplyweight;
    }

    public void setGoodsSupplyweight(BigDecimal goodsSupplyweight) {
        this.goodsSupplyweight = goodsSupplyweight;
    }

    public BigDecimal getGoodsAhweight() {
        return goodsAhweight;
    }

    public void setGoodsAhweight(BigDecimal goodsAhweight) {
        this.goodsAhweight = goodsAhweight;
    }

    public BigDecimal getGoodsHangweight() {
        return goodsHangweight;
    }

    public void setGoodsHangweight(BigDecimal goodsHangweight) {
        this.goodsHangweight = goodsHangweight;
    }

    public BigDecimal getGoodsHangnum() {
        return goodsHangnum;
    }

    public void setGoodsHangnum(BigDecimal goodsHangnum) {
        this.goodsHangnum = goodsHangnum;
    }

    /**
     * A BigDecimal, so a count can carry a scale such as 3.00; code that needs an int must convert
     * it and handle fractions itself.
     */
    public BigDecimal getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(BigDecimal goodsNum) {
        this.goodsNum = goodsNum;
    }

    public BigDecimal getGoodsAhnum() {
        return goodsAhnum;
    }

    public void setGoodsAhnum(BigDecimal goodsAhnum) {
        this.goodsAhnum = goodsAhnum;
    }

    public BigDecimal getGoodsSupplynum() {
        return goodsSupplynum;
    }

    public void setGoodsSupplynum(BigDecimal goodsSupplynum) {
        this.goodsSupplynum = goodsSupplynum;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getAppmanageIcode() {
        return appmanageIcode;
    }

    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's contents.
     */
    public List<RsGoodsFileDomain> getRsGoodsFileDomainList() {
        return rsGoodsFileDomainList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here; passing null clears the field.
     */
    public void setRsGoodsFileDomainList(List<RsGoodsFileDomain> rsGoodsFileDomainList) {
        this.rsGoodsFileDomainList = rsGoodsFileDomainList;
    }

    public List<RsGoodsRelDomain> getRsGoodsRelDomainList() {
        return rsGoodsRelDomainList;
    }

    public void setRsGoodsRelDomainList(List<RsGoodsRelDomain> rsGoodsRelDomainList) {
        this.rsGoodsRelDomainList = rsGoodsRelDomainList;
    }

    /**
     * RsSpecValueDomain entries are held as given, in the order of the list passed in.
     */
    public List<RsSpecValueDomain> getRsSpecValueDomainList() {
        return rsSpecValueDomainList;
    }

    public void setRsSpecValueDomainList(List<RsSpecValueDomain> rsSpecValueDomainList) {
        this.rsSpecValueDomainList = rsSpecValueDomainList;
    }

    /**
     * Freight template code is a plain string with no default; null means none was set.
     */
    public String getFreightTemCode() {
        return freightTemCode;
    }

    public void setFreightTemCode(String freightTemCode) {
        this.freightTemCode = freightTemCode;
    }

    public String getGinfoCode() {
        return ginfoCode;
    }

    public void setGinfoCode(String ginfoCode) {
        this.ginfoCode = ginfoCode;
    }

    public String getGoodsRemark() {
        return goodsRemark;
    }

    public void setGoodsRemark(String goodsRemark) {
        this.goodsRemark = goodsRemark;
    }

    /**
     * Assessment price, a BigDecimal like the other prices, with no link to pricesetNprice and no
     * bound between them.
     */
    public BigDecimal getPricesetAsprice() {
        return pricesetAsprice;
    }

    public void setPricesetAsprice(BigDecimal pricesetAsprice) {
        this.pricesetAsprice = pricesetAsprice;
    }
}
