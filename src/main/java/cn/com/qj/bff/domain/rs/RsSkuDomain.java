/*
 * Describes one SKU: its code, name, article number and display number, and the goods it belongs
 * to with that goods' name, type and category. It also holds channel, merchant and supplier codes
 * and names, sale, market and base prices, weight, quantity, a picture and picture path, an
 * on-shelf state, and app and tenant codes. Many field names repeat those of RsResourceGoodsDomain
 * and GtGiftUserrelDomain, but nothing here copies or syncs values across them. Each accessor
 * stores or returns its field unchanged, with no checks or defaults.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * SKU
 */
public class RsSkuDomain extends BaseDomain implements Serializable {
    /**
     * Declared explicitly as 1L, so serialization compatibility does not rest on a default value
     * computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    private Integer skuId;

    /*SKU代码*/
    @ColumnName("SKU代码")
    private String skuCode;

    /*SKU名称*/
    @ColumnName("SKU名称")
    private String skuName;

    /*货号*/
    @ColumnName("货号")
    private String skuNo;

    /*显示货号*/
    @ColumnName("显示货号")
    private String skuShowno;

    /*商品代码*/
    @ColumnName("商品代码")
    private String goodsCode;

    /*商品名称*/
    @ColumnName("商品名称")
    private String goodsName;

    /*商品类型*/
    @ColumnName("商品类型")
    private String goodsType;

    /*分类代码*/
    @ColumnName("分类代码")
    private String classtreeCode;

    /*分类名称*/
    @ColumnName("分类名称")
    private String classtreeName;

    /*渠道代码*/
    @ColumnName("渠道代码")
    private String channelCode;

    /*商户代码*/
    @ColumnName("商户代码")
    private String memberCode;

    /*商户名称*/
    @ColumnName("商户名称")
    private String memberName;

    /*供应商代码*/
    @ColumnName("供应商代码")
    private String memberCcode;

    /*供应商名称*/
    @ColumnName("供应商名称")
    private String memberCname;

    /*销售价*/
    @ColumnName("销售价")
    private BigDecimal pricesetNprice;

    /*市场价*/
    @ColumnName("市场价")
    private BigDecimal pricesetMakeprice;

    /*销售底价*/
    @ColumnName("销售底价")
    private BigDecimal pricesetBaseprice;

    /*重量*/
    @ColumnName("重量")
    private BigDecimal goodsWeight;

    /*数量*/
    @ColumnName("数量")
    private BigDecimal goodsNum;

    /*图片*/
    @ColumnName("图片")
    private String dataPic;

    /*图片路径*/
    @ColumnName("图片路径")
    private String dataPicpath;

    /*上下架状态*/
    @ColumnName("上下架状态")
    private Integer dataOpbillstate;

    /*应用代码*/
    @ColumnName("应用代码")
    private String appmanageIcode;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * skuNo and skuShowno are separate strings, and the display number is not derived from the
     * article number, so both must be set.
     */
    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSkuShowno() {
        return skuShowno;
    }

    public void setSkuShowno(String skuShowno) {
        this.skuShowno = skuShowno;
    }

    /**
     * goodsCode and goodsName hold the parent goods' code and name as plain values; nothing in
     * this class updates them when that goods record changes.
     */
    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * goodsType, classtreeCode and classtreeName are free strings; no allowed set or lookup is
     * applied.
     */
    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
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

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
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

    /**
     * memberCcode and memberCname hold the supplier, separate from the merchant pair memberCode
     * and memberName; either pair can be set without the other.
     */
    public String getMemberCcode() {
        return memberCcode;
    }

    public void setMemberCcode(String memberCcode) {
        this.memberCcode = memberCcode;
    }

    public String getMemberCname() {
        return memberCname;
    }

    public void setMemberCname(String memberCname) {
        this.memberCname = memberCname;
    }

    /**
     * Prices are BigDecimal and compare correctly only with compareTo; nothing here keeps the base
     * price at or below the sale price.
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

    public BigDecimal getPricesetBaseprice() {
        return pricesetBaseprice;
    }

    public void setPricesetBaseprice(BigDecimal pricesetBaseprice) {
        this.pricesetBaseprice = pricesetBaseprice;
    }

    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * Quantity is a BigDecimal, and a null here is distinct from zero, so callers must handle
     * both.
     */
    public BigDecimal getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(BigDecimal goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * dataPic and dataPicpath are separate strings; neither is built from the other.
     */
    public String getDataPic() {
        return dataPic;
    }

    public void setDataPic(String dataPic) {
        this.dataPic = dataPic;
    }

    public String getDataPicpath() {
        return dataPicpath;
    }

    public void setDataPicpath(String dataPicpath) {
        this.dataPicpath = dataPicpath;
    }

    /**
     * The on/off-shelf state is stored as a nullable Integer. Compare it with equals, not ==,
     * because boxed values outside the Integer cache are distinct objects.
     */
    public Integer getDataOpbillstate() {
        return dataOpbillstate;
    }

    public void setDataOpbillstate(Integer dataOpbillstate) {
        this.dataOpbillstate = dataOpbillstate;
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
}
