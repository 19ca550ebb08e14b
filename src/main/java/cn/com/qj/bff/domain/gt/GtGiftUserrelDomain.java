/*
 * Carries one gift-to-goods link row for a user. It ties a user gift code, a send code and a gift
 * code to one goods item and SKU, and stores that item's name, numbers, picture, three prices,
 * weight and quantity. Beside these sit a redeemed quantity and user, merchant and tenant codes
 * and names. Every field is a nullable object reached through a getter and setter pair that stores
 * or returns it unchanged. Nothing is checked, defaulted or derived, so callers must fill and read
 * each value themselves.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户礼品商品关联
 */
public class GtGiftUserrelDomain extends BaseDomain implements Serializable {
    /**
     * Declared explicitly as 1L, so serialization compatibility does not rest on a default value
     * computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    private Integer giftUserrelId;

    /*代码*/
    @ColumnName("代码")
    private String giftUserrelCode;

    /*用户礼品代码*/
    @ColumnName("用户礼品代码")
    private String giftUserCode;

    /*发放代码*/
    @ColumnName("发放代码")
    private String giftSendCode;

    /*礼品代码*/
    @ColumnName("礼品代码")
    private String giftCode;

    /*商品代码*/
    @ColumnName("商品代码")
    private String goodsCode;

    /*商品名称*/
    @ColumnName("商品名称")
    private String goodsName;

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

    /*图片*/
    @ColumnName("图片")
    private String dataPic;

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

    /*兑换数量*/
    @ColumnName("兑换数量")
    private BigDecimal giftUserrelNum;

    /*用户代码*/
    @ColumnName("用户代码")
    private String memberBcode;

    /*用户名称*/
    @ColumnName("用户名称")
    private String memberBname;

    /*商户代码*/
    @ColumnName("商户代码")
    private String memberCode;

    /*商户名称*/
    @ColumnName("商户名称")
    private String memberName;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    public Integer getGiftUserrelId() {
        return giftUserrelId;
    }

    public void setGiftUserrelId(Integer giftUserrelId) {
        this.giftUserrelId = giftUserrelId;
    }

    public String getGiftUserrelCode() {
        return giftUserrelCode;
    }

    public void setGiftUserrelCode(String giftUserrelCode) {
        this.giftUserrelCode = giftUserrelCode;
    }

    public String getGiftUserCode() {
        return giftUserCode;
    }

    public void setGiftUserCode(String giftUserCode) {
        this.giftUserCode = giftUserCode;
    }

    public String getGiftSendCode() {
        return giftSendCode;
    }

    public void setGiftSendCode(String giftSendCode) {
        this.giftSendCode = giftSendCode;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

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
     * The SKU code, name, number, display number, picture, three prices, weight and quantity
     * mirror same-named fields of RsSkuDomain, but this class copies none of them, so whatever
     * fills this record decides whether they agree.
     */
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

    public String getDataPic() {
        return dataPic;
    }

    public void setDataPic(String dataPic) {
        this.dataPic = dataPic;
    }

    /**
     * Prices are BigDecimal, so compare them with compareTo rather than equals, because equals
     * also compares scale and treats 10.0 and 10.00 as unequal.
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

    public BigDecimal getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(BigDecimal goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * Kept apart from goodsNum; both are BigDecimal, so they can hold fractions such as 1.5, and
     * neither is checked against the other.
     */
    public BigDecimal getGiftUserrelNum() {
        return giftUserrelNum;
    }

    public void setGiftUserrelNum(BigDecimal giftUserrelNum) {
        this.giftUserrelNum = giftUserrelNum;
    }

    /**
     * Per their labels, the memberB pair holds the user's code and name and memberCode and
     * memberName hold the merchant's; the pairs are independent fields, and setting one does not
     * touch the other.
     */
    public String getMemberBcode() {
        return memberBcode;
    }

    public void setMemberBcode(String memberBcode) {
        this.memberBcode = memberBcode;
    }

    public String getMemberBname() {
        return memberBname;
    }

    public void setMemberBname(String memberBname) {
        this.memberBname = memberBname;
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

    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * Stores the value as given, so a null or blank tenant code is accepted here.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
