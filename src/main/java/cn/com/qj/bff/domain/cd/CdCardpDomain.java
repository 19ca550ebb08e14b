/*
 * Holds one card batch record as plain data: codes, names, member and staff, validity window,
 * state flags, pricing, image links and a list of CdCardplistDomain entries. Every member is a
 * private field with a getter that returns it and a setter that stores its argument unchanged. No
 * method checks, converts or computes anything, so null or out-of-range values pass straight
 * through. Calls can come in any order, and a field read before it is set returns null. The object
 * depends on whoever fills it to keep related fields consistent.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Serializable needs every field to be serializable as well: String, Integer, BigDecimal and Date
 * already are, CdCardplistDomain implements Serializable, and the List assigned to
 * cdCardplistDomainList must be a serializable implementation such as ArrayList.
 */
public class CdCardpDomain extends BaseDomain implements Serializable {

	/**
	 * A fixed serialVersionUID lets streams written by one build of this class be read by another.
	 * Changing the value makes older serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6177653592093097391L;

	/**
	 * This is the only identifier without a ColumnName label. Because it is an Integer and not an
	 * int, it stays null until setCardpId is called.
	 */
	private Integer cardpId;
	
	@ColumnName("代码")
	private String cardpCode;
	@ColumnName("名称")
	private String cardpName;
	@ColumnName("批次")
	private String cardpBatch;
	/**
	 * Stored as a String. The label lists the codes 1 and 2, so comparisons must use
	 * "1".equals(...) and not integer comparison.
	 */
	@ColumnName("业务类型1礼品2卷")
	private String cardpOptype;
	@ColumnName("业务CODE(礼包code)")
	private String cardpOpcode;
	@ColumnName("用户代码")
	private String memberCode;
	@ColumnName("用户名称")
	private String memberName;
	@ColumnName("兑换方式0密码")
    private String  cardpChange;
	/**
	 * Use BigDecimal.compareTo to compare amounts, because equals also compares scale. For
	 * example, new BigDecimal("5.0").equals(new BigDecimal("5.00")) is false, while compareTo
	 * returns 0.
	 */
	@ColumnName("数量/金额")
	private BigDecimal cardpCnum;
	/**
	 * getCardpStart and getCardpEnd return the stored Date reference, not a copy. Calling setTime
	 * on the returned object therefore changes this record's window as well. Unlike the matching
	 * fields in CdCardplistDomain, these carry no DateTimeFormat pattern.
	 */
	@ColumnName("开始时间")
	private Date cardpStart;
	@ColumnName("结束时间")
	private Date cardpEnd;
	@ColumnName("员工名称")
	private String userName;
	@ColumnName("员工代码")
	private String userCode;
	@ColumnName("appcode")
	private String appmanageIcode;
	@ColumnName("租户ID")
	private String tenantCode;
	@ColumnName("备注")
	private String memo;
	@ColumnName("礼包编号")
	private String giftNo;
	@ColumnName("礼包编号")
	private String giftCode;
	/**
	 * validState, cancelState and dataState are Integer wrappers that default to null. Assigning
	 * one of them to an int before it has been set throws NullPointerException on unboxing.
	 */
	@ColumnName("有效期状态")
	private Integer validState;
	@ColumnName("作废状态")
	private Integer cancelState;
	@ColumnName("审核时间")
	private Date verifyDate;
	@ColumnName("状态")
	private Integer dataState;
	@ColumnName("SPU代码")
	private String spuCode;
	@ColumnName("品牌CODE")
	private String brandCode;
	@ColumnName("品牌名称")
	private String brandName;
	@ColumnName("分类代码")
	private String classtreeCode;
	@ColumnName("商品分类名称")
	private String classtreeName;
	@ColumnName("品类代码")
	private String pntreeCode;
	@ColumnName("大类")
	private String pntreeName;
	@ColumnName("销售价")
	private BigDecimal pricesetNprice;
	@ColumnName("市场价面值")
	private BigDecimal pricesetMakeprice;
	/**
	 * The six image fields cardpUrl through cardpUrl5 share one identical label, so only the field
	 * name tells the slots apart.
	 */
	@ColumnName("图片")
	private String cardpUrl;
	@ColumnName("图片")
	private String cardpUrl1;
	@ColumnName("图片")
	private String cardpUrl2;
	@ColumnName("图片")
	private String cardpUrl3;
	@ColumnName("图片")
	private String cardpUrl4;
	@ColumnName("图片")
	private String cardpUrl5;
	@ColumnName("说明")
	private String cardpRemark;
	@ColumnName("SPU代码")
	private String cardpMakeprice;
	@ColumnName("销售底价")
	private BigDecimal pricesetBaseprice;
	/**
	 * A String flag whose label gives 0 and 1. A value of "1 " with trailing space, or null,
	 * matches neither, because nothing trims or defaults it.
	 */
	@ColumnName("市场价显示0不1显示")
	private String pricesetMakeshow;
	@ColumnName("销售考核价")
	private BigDecimal pricesetAsprice;
	@ColumnName("dd属性,销售方式0洽谈1不洽谈")
	private String pricesetType;
	@ColumnName("积分")
	private BigDecimal pricesetRefrice;
	/**
	 * Unlike the fields around it, activateState has no ColumnName label. CdCardplistDomain
	 * declares a field of the same name and type.
	 */
	private Integer activateState;
	@ColumnName("可让价")
	private BigDecimal pricesetPrefprice;
	@ColumnName("内部价")
	private BigDecimal pricesetInsideprice;

    /**
     * Holds the child entries. It is null until setCdCardplistDomainList is called, and both the
     * setter and the getter pass the same List reference through, so changing the returned list
     * changes this object's contents.
     */
    private List<CdCardplistDomain> cdCardplistDomainList;



    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public Integer getActivateState() {
		return activateState;
	}

	public void setActivateState(Integer activateState) {
		this.activateState = activateState;
	}

	public String getCardpMakeprice() {
		return cardpMakeprice;
	}

	public void setCardpMakeprice(String cardpMakeprice) {
		this.cardpMakeprice = cardpMakeprice;
	}

	public BigDecimal getPricesetBaseprice() {
		return pricesetBaseprice;
	}

	public void setPricesetBaseprice(BigDecimal pricesetBaseprice) {
		this.pricesetBaseprice = pricesetBaseprice;
	}

	public String getPricesetMakeshow() {
		return pricesetMakeshow;
	}

	public void setPricesetMakeshow(String pricesetMakeshow) {
		this.pricesetMakeshow = pricesetMakeshow;
	}

	public BigDecimal getPricesetAsprice() {
		return pricesetAsprice;
	}

	public void setPricesetAsprice(BigDecimal pricesetAsprice) {
		this.pricesetAsprice = pricesetAsprice;
	}

	public String getPricesetType() {
		return pricesetType;
	}

	public void setPricesetType(String pricesetType) {
		this.pricesetType = pricesetType;
	}

	public BigDecimal getPricesetRefrice() {
		return pricesetRefrice;
	}

	public void setPricesetRefrice(BigDecimal pricesetRefrice) {
		this.pricesetRefrice = pricesetRefrice;
	}

	public BigDecimal getPricesetPrefprice() {
		return pricesetPrefprice;
	}

	public void setPricesetPrefprice(BigDecimal pricesetPrefprice) {
		this.pricesetPrefprice = pricesetPrefprice;
	}

	public BigDecimal getPricesetInsideprice() {
		return pricesetInsideprice;
	}

	public void setPricesetInsideprice(BigDecimal pricesetInsideprice) {
		this.pricesetInsideprice = pricesetInsideprice;
	}

	/**
	 * Returns the list itself, so a caller should test for null before iterating.
	 */
	public List<CdCardplistDomain> getCdCardplistDomainList() {
		return cdCardplistDomainList;
	}

	public void setCdCardplistDomainList(List<CdCardplistDomain> cdCardplistDomainList) {
		this.cdCardplistDomainList = cdCardplistDomainList;
	}

	public String getSpuCode() {
		return spuCode;
	}

	public void setSpuCode(String spuCode) {
		this.spuCode = spuCode;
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

	public String getCardpUrl() {
		return cardpUrl;
	}

	public void setCardpUrl(String cardpUrl) {
		this.cardpUrl = cardpUrl;
	}

	public String getCardpUrl1() {
		return cardpUrl1;
	}

	public void setCardpUrl1(String cardpUrl1) {
		this.cardpUrl1 = cardpUrl1;
	}

	public String getCardpUrl2() {
		return cardpUrl2;
	}

	public void setCardpUrl2(String cardpUrl2) {
		this.cardpUrl2 = cardpUrl2;
	}

	public String getCardpUrl3() {
		return cardpUrl3;
	}

	public void setCardpUrl3(String cardpUrl3) {
		this.cardpUrl3 = cardpUrl3;
	}

	public String getCardpUrl4() {
		return cardpUrl4;
	}

	public void setCardpUrl4(String cardpUrl4) {
		this.cardpUrl4 = cardpUrl4;
	}

	public String getCardpUrl5() {
		return cardpUrl5;
	}

	public void setCardpUrl5(String cardpUrl5) {
		this.cardpUrl5 = cardpUrl5;
	}

	public String getCardpRemark() {
		return cardpRemark;
	}

	public void setCardpRemark(String cardpRemark) {
		this.cardpRemark = cardpRemark;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public Date getVerifyDate() {
		return verifyDate;
	}

	public void setVerifyDate(Date verifyDate) {
		this.verifyDate = verifyDate;
	}

	public Integer getValidState() {
		return validState;
	}

	public void setValidState(Integer validState) {
		this.validState = validState;
	}

	public Integer getCancelState() {
		return cancelState;
	}

	public void setCancelState(Integer cancelState) {
		this.cancelState = cancelState;
	}

	public String getGiftNo() {
		return giftNo;
	}

	public void setGiftNo(String giftNo) {
		this.giftNo = giftNo;
	}

	public Integer getGiftId() {
		return giftId;
	}

	public void setGiftId(Integer giftId) {
		this.giftId = giftId;
	}

	/**
	 * giftId is declared here, among the accessors, and not with the other fields. Where a field
	 * is declared has no effect on its behaviour. Like cardpId, it has no label and is null until
	 * set.
	 */
	private Integer  giftId;
	public Integer getCardpId() {
		return cardpId;
	}

	public void setCardpId(Integer cardpId) {
		this.cardpId = cardpId;
	}

	public String getCardpCode() {
		return cardpCode;
	}

	public void setCardpCode(String cardpCode) {
		this.cardpCode = cardpCode;
	}

	public String getCardpName() {
		return cardpName;
	}

	public void setCardpName(String cardpName) {
		this.cardpName = cardpName;
	}

	public String getCardpBatch() {
		return cardpBatch;
	}

	public void setCardpBatch(String cardpBatch) {
		this.cardpBatch = cardpBatch;
	}

	public String getCardpOptype() {
		return cardpOptype;
	}

	public void setCardpOptype(String cardpOptype) {
		this.cardpOptype = cardpOptype;
	}

	public String getCardpOpcode() {
		return cardpOpcode;
	}

	public void setCardpOpcode(String cardpOpcode) {
		this.cardpOpcode = cardpOpcode;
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

	public String getCardpChange() {
		return cardpChange;
	}

	public void setCardpChange(String cardpChange) {
		this.cardpChange = cardpChange;
	}

	/**
	 * Returns the BigDecimal as stored. BigDecimal is immutable, so sharing the reference cannot
	 * change this record.
	 */
	public BigDecimal getCardpCnum() {
		return cardpCnum;
	}

	public void setCardpCnum(BigDecimal cardpCnum) {
		this.cardpCnum = cardpCnum;
	}

	public Date getCardpStart() {
		return cardpStart;
	}

	public void setCardpStart(Date cardpStart) {
		this.cardpStart = cardpStart;
	}

	public Date getCardpEnd() {
		return cardpEnd;
	}

	public void setCardpEnd(Date cardpEnd) {
		this.cardpEnd = cardpEnd;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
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

	/**
	 * Stores the tenant code as given, with no trimming, null check or format check.
	 */
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	
}
