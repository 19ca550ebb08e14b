/*
 * Holds one gift's data as a mutable bean: codes, names, weights, prices, validity dates, tenant
 * and merchant keys, and three child lists for images, relations and specs. Every accessor reads
 * or writes one field directly. None of them applies a check, default or conversion, so any field
 * may be null until a caller sets it, and codes such as giftType stay text. GtGiftReDomain extends
 * it with audit fields and with user and send lists.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 礼品服务
 */
public class GtGiftDomain extends BaseDomain implements Serializable {
    /**
     * Fixed at 1L, so adding or removing fields does not change the stream version. A form
     * serialized before a field was added still reads, and that field comes back null.
     */
    private static final long serialVersionUID = 1L;

    private Integer giftId;

    /*礼品代码*/
    @ColumnName("礼品代码")
    private String giftCode;

    /*礼品名称*/
    @ColumnName("礼品名称")
    private String giftName;

    /*礼包编号*/
    @ColumnName("礼包编号")
    private String giftNo;

    /*礼包地址*/
    @ColumnName("礼包地址")
    private String giftUrl;

    /*单件重量*/
    @ColumnName("单件重量")
    private BigDecimal goodsOneweight;

    /*重量*/
    @ColumnName("重量")
    private BigDecimal goodsWeight;

    /*礼品类型0商品礼1类目礼*/
    @ColumnName("礼品类型0商品礼1类目礼")
    private String giftType;

    /*模式0一次1多次*/
    @ColumnName("模式0一次1多次")
    private String giftCtype;

    /*兑换方式0金额1数量*/
    @ColumnName("兑换方式0金额1数量")
    private String giftChange;

    /*可兑换数量或金额*/
    @ColumnName("可兑换数量或金额")
    private BigDecimal giftCnum;

    /*开始时间*/
    @ColumnName("开始时间")
    private Date giftStart;

    /*结束时间*/
    @ColumnName("结束时间")
    private Date giftEnd;

    /*备注*/
    @ColumnName("备注")
    private String giftRemark;

    /*类目礼的类目树*/
    @ColumnName("类目礼的类目树")
    private String giftWebremark;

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

    /*销售价*/
    @ColumnName("销售价")
    private BigDecimal pricesetNprice;

    /*市场价*/
    @ColumnName("市场价")
    private BigDecimal pricesetMakeprice;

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

    /*状态*/
    @ColumnName("状态")
    private Integer dataState;

    /**
     * Elements are GtGiftFileReDomain even though the field and accessor names say FileDomain;
     * generics are invariant, so a List<GtGiftFileDomain> cannot be passed to the setter.
     */
    private List<GtGiftFileReDomain> gtGiftFileDomainList;

    /**
     * Same pattern as the file list: the element type is GtGiftRelReDomain, the list is null until
     * set, and an empty list and null are each kept as given.
     */
    private List<GtGiftRelReDomain> gtGiftRelDomainList;

    /**
     * Unlike the two lists above, this one holds the plain GtGiftSpecDomain, whose own giftCode
     * field can carry this gift's code.
     */
    private List<GtGiftSpecDomain> gtGiftSpecDomainList;

    public Integer getGiftId() {
        return giftId;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNo() {
        return giftNo;
    }

    public void setGiftNo(String giftNo) {
        this.giftNo = giftNo;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public BigDecimal getGoodsOneweight() {
        return goodsOneweight;
    }

    /**
     * goodsOneweight and goodsWeight are stored separately; neither setter derives one from the
     * other, so both must be set explicitly.
     */
    public void setGoodsOneweight(BigDecimal goodsOneweight) {
        this.goodsOneweight = goodsOneweight;
    }

    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGiftType() {
        return giftType;
    }

    /**
     * giftType is a String, so the codes 0 and 1 from its label are stored and compared as the
     * text "0" and "1"; an Integer 0 or a null never equals "0" under String.equals.
     */
    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getGiftCtype() {
        return giftCtype;
    }

    /**
     * giftCtype follows the same text-code rule as giftType, with "0" and "1" per its label.
     */
    public void setGiftCtype(String giftCtype) {
        this.giftCtype = giftCtype;
    }

    public String getGiftChange() {
        return giftChange;
    }

    /**
     * Per their labels, giftChange picks how giftCnum is read: with "0", a giftCnum of 50 is an
     * amount, and with "1", a giftCnum of 3 is a count. Nothing here enforces that pairing.
     */
    public void setGiftChange(String giftChange) {
        this.giftChange = giftChange;
    }

    public BigDecimal getGiftCnum() {
        return giftCnum;
    }

    /**
     * BigDecimal keeps scale, so 3 and 3.00 differ under equals but match under compareTo; use
     * compareTo when testing giftCnum against a limit.
     */
    public void setGiftCnum(BigDecimal giftCnum) {
        this.giftCnum = giftCnum;
    }

    public Date getGiftStart() {
        return giftStart;
    }

    /**
     * giftStart and giftEnd have separate setters with no check that start comes before end, so a
     * range whose end precedes its start is accepted as is.
     */
    public void setGiftStart(Date giftStart) {
        this.giftStart = giftStart;
    }

    /**
     * Returns the stored Date itself, and java.util.Date is mutable, so calling setTime on the
     * result also changes this gift's end time; the setters likewise keep the caller's instance.
     */
    public Date getGiftEnd() {
        return giftEnd;
    }

    public void setGiftEnd(Date giftEnd) {
        this.giftEnd = giftEnd;
    }

    public String getGiftRemark() {
        return giftRemark;
    }

    public void setGiftRemark(String giftRemark) {
        this.giftRemark = giftRemark;
    }

    public String getGiftWebremark() {
        return giftWebremark;
    }

    public void setGiftWebremark(String giftWebremark) {
        this.giftWebremark = giftWebremark;
    }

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

    public Integer getDataState() {
        return dataState;
    }

    /**
     * dataState is an Integer, unlike the String type codes above, so it is compared numerically
     * and may be null.
     */
    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public List<GtGiftFileReDomain> getGtGiftFileDomainList() {
        return gtGiftFileDomainList;
    }

    /**
     * Stores the caller's list reference without copying, so later adds or removes on that list
     * show through getGtGiftFileDomainList.
     */
    public void setGtGiftFileDomainList(List<GtGiftFileReDomain> gtGiftFileDomainList) {
        this.gtGiftFileDomainList = gtGiftFileDomainList;
    }

    public List<GtGiftRelReDomain> getGtGiftRelDomainList() {
        return gtGiftRelDomainList;
    }

    public void setGtGiftRelDomainList(List<GtGiftRelReDomain> gtGiftRelDomainList) {
        this.gtGiftRelDomainList = gtGiftRelDomainList;
    }

    public List<GtGiftSpecDomain> getGtGiftSpecDomainList() {
        return gtGiftSpecDomainList;
    }

    public void setGtGiftSpecDomainList(List<GtGiftSpecDomain> gtGiftSpecDomainList) {
        this.gtGiftSpecDomainList = gtGiftSpecDomainList;
    }
}
