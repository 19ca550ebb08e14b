/*
 * Holds data for a goods item and SKU within a gift: the goods, SKU, supplier and seller codes and
 * names, three prices, weight and quantity, image location, tenant and app codes, sort order, and
 * category-tree code and name. It extends BaseDomain and implements Serializable. Its state is
 * only its private fields, which are read and written through plain getters and setters with no
 * validation or derived values. Every field except giftRelId and the two classtree fields carries
 * a @ColumnName label. Several property names match dataName keys in ExcelExportTemplate's first
 * export list.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

public class GtGiftRelDomain extends BaseDomain implements Serializable {
    /**
     * Fixed serialization version. Java compares it when reading a serialized form, so keeping it
     * unchanged lets compatible field additions still deserialize.
     */
    private static final long serialVersionUID = -3932144552147795643L;

    /**
     * Integer identifier with no label. Being boxed, it stays null until set, which is distinct
     * from zero.
     */
    private Integer giftRelId;

    @ColumnName("代码")
    private String giftRelCode;

    /**
     * Carries the same label as giftRelCode above, so the labels alone do not tell these two
     * fields apart.
     */
    @ColumnName("代码")
    private String giftCode;

    @ColumnName("关联商品代码")
    private String goodsCode;

    @ColumnName("商品名称")
    private String goodsName;

    @ColumnName("SKU代码")
    private String skuCode;

    @ColumnName("SKU名称")
    private String skuName;

    @ColumnName("供应商代码")
    private String memberCcode;

    @ColumnName("供应商名称")
    private String memberCname;

    @ColumnName("货号")
    private String skuNo;

    @ColumnName("显示货号")
    private String skuShowno;

    /**
     * Prices are BigDecimal so amounts keep exact decimal values; for example, 0.1 plus 0.2 is
     * exactly 0.3, unlike with double. Compare them with compareTo, since equals also compares
     * scale, so 2.0 and 2.00 are not equal.
     */
    @ColumnName("销售价")
    private BigDecimal pricesetNprice;

    @ColumnName("市场价")
    private BigDecimal pricesetMakeprice;

    /**
     * ExcelExportTemplate's first list exports this property under the header 礼包商品展示价格.
     */
    @ColumnName("销售底价")
    private BigDecimal pricesetBaseprice;

    @ColumnName("重量")
    private BigDecimal goodsWeight;

    /**
     * Quantity is a BigDecimal, so fractional amounts are representable. ExcelExportTemplate's
     * first list shows it under the stock header (库存).
     */
    @ColumnName("数量")
    private BigDecimal goodsNum;

    @ColumnName("图片地址URL")
    private String dataPic;

    @ColumnName("图片物理地址")
    private String dataPicpath;

    @ColumnName("卖家代码")
    private String memberCode;

    @ColumnName("卖家名称")
    private String memberName;

    @ColumnName("appcode")
    private String appmanageIcode;

    @ColumnName("租户ID")
    private String tenantCode;

    /**
     * Sort position. It is null when unset, and unboxing a null Integer to int throws
     * NullPointerException, so callers comparing positions must handle null first.
     */
    @ColumnName("排序")
    private Integer dataSort;

    @ColumnName("物资属性")
    private String goodsProperty;

    @ColumnName("详情描述")
    private String goodsWebremark;

    private String classtreeCode;
    private String classtreeName;

    /**
     * The accessors for goodsProperty, goodsWebremark and dataSort come first, out of field order.
     * Each getter returns the field as stored, or null if it was never set.
     */
    public String getGoodsProperty() {
        return goodsProperty;
    }
    public String getGoodsWebremark() {
        return goodsWebremark;
    }

    public void setGoodsWebremark(String goodsWebremark) {
        this.goodsWebremark = goodsWebremark;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    public Integer getDataSort() {
        return dataSort;
    }

    public void setDataSort(Integer dataSort) {
        this.dataSort = dataSort;
    }

    public Integer getGiftRelId() {
        return giftRelId;
    }

    public void setGiftRelId(Integer giftRelId) {
        this.giftRelId = giftRelId;
    }

    public String getGiftRelCode() {
        return giftRelCode;
    }

    public void setGiftRelCode(String giftRelCode) {
        this.giftRelCode = giftRelCode;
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

    public BigDecimal getPricesetNprice() {
        return pricesetNprice;
    }

    /**
     * Setters store the reference as given. BigDecimal is immutable, so sharing an instance with a
     * caller cannot later change this price.
     */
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

    public String getClasstreeCode() {
        return classtreeCode;
    }

    public void setClasstreeCode(String classtreeCode) {
        this.classtreeCode = classtreeCode;
    }

    public String getClasstreeName() {
        return classtreeName;
    }

    /**
     * Like every setter in this class, it accepts null and any string without checks.
     */
    public void setClasstreeName(String classtreeName) {
        this.classtreeName = classtreeName;
    }
}
