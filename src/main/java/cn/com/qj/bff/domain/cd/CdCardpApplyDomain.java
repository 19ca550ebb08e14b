/*
 * Carries one card or coupon application record as a plain bean. It holds an id and code, the
 * card's identity and batch, the member concerned, a set of price figures, six image slots, a
 * validity window, reviewer details, two progress states and a tenant code. Each field has a
 * matching getter and setter that store and return the value as given, with no checks or
 * conversion, so null is accepted everywhere. A ColumnName annotation attaches a display label to
 * every field except the numeric id. The class extends BaseDomain and implements Serializable.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CdCardpApplyDomain extends BaseDomain implements Serializable {

	/**
	 * Numeric key and the only field without a ColumnName label; cardpApplyCode holds the business
	 * code.
	 */
	private Integer cardpApplyId;

	@ColumnName("代码")
	private String cardpApplyCode;

	/**
	 * Its label lists codes for adding a card, changing its time and voiding it; stored as a
	 * String, so codes are compared as text.
	 */
	@ColumnName("审核类型0//新增卡券1修改时间2作废//卡券")
	private String cardpApplyType;

	@ColumnName("代码")
	private String cardpCode;

	@ColumnName("名称")
	private String cardpName;

	@ColumnName("礼包编号")
	private String giftNo;

	@ColumnName("批次")
	private String cardpBatch;

	/**
	 * Its label lists 1 for gift, 2 for voucher and 3 for stored-value card, kept as String codes.
	 */
	@ColumnName("业务类型1礼品2卷3.储值卡")
	private String cardpOptype;

	/**
	 * Holds the business code of the object named by cardpOptype; the label names a gift package
	 * code.
	 */
	@ColumnName("业务CODE(礼包code)")
	private String cardpOpcode;

	@ColumnName("用户代码")
	private String memberCode;

	@ColumnName("用户名称")
	private String memberName;

	/**
	 * Redemption method code; its label names only 0, for password.
	 */
	@ColumnName("兑换方式0密码")
	private String cardpChange;

	/**
	 * A single BigDecimal used as either a quantity or an amount, as its label says, so its
	 * meaning depends on the business type.
	 */
	@ColumnName("数量/金额")
	private BigDecimal cardpCnum;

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

	/**
	 * The preset price figures below (sale, market face, base, assessment, points, concession and
	 * internal price) are BigDecimal, so no rounding happens when they are stored.
	 */
	@ColumnName("销售价")
	private BigDecimal pricesetNprice;

	@ColumnName("市场价面值")
	private BigDecimal pricesetMakeprice;

	@ColumnName("SPU代码")
	private String cardpMakeprice;

	@ColumnName("销售底价")
	private BigDecimal pricesetBaseprice;

	/**
	 * Text flag whose label gives 0 for hiding and 1 for showing the market price.
	 */
	@ColumnName("市场价显示0不1显示")
	private String pricesetMakeshow;

	@ColumnName("销售考核价")
	private BigDecimal pricesetAsprice;

	/**
	 * Text flag whose label gives 0 for negotiated and 1 for non-negotiated selling.
	 */
	@ColumnName("dd属性,销售方式0洽谈1不洽谈")
	private String pricesetType;

	@ColumnName("积分")
	private BigDecimal pricesetRefrice;

	@ColumnName("可让价")
	private BigDecimal pricesetPrefprice;

	@ColumnName("内部价")
	private BigDecimal pricesetInsideprice;

	/**
	 * Six image slots share one label and differ only by their numeric suffix.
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

	/**
	 * Together with cardpEnd this gives the validity window; nothing in this class requires the
	 * start to precede the end.
	 */
	@ColumnName("开始时间")
	private Date cardpStart;

	@ColumnName("结束时间")
	private Date cardpEnd;

	@ColumnName("审核人名称")
	private String userName;

	@ColumnName("审核人代码")
	private String userCode;

	/**
	 * Its label gives 1 for void requested, 2 for void approved and 3 for void rejected; null
	 * means no value was set.
	 */
	@ColumnName("作废状态1作废申请中2作废申请成功3作废申请失败")
	private Integer cancelState;

	/**
	 * Its label gives 1 for validity change requested, 2 for approved and 3 for rejected, matching
	 * the cancelState scheme.
	 */
	@ColumnName("有效期状态1有效期申请中2有效期申请成功3有效期申请失败")
	private Integer validState;

	@ColumnName("appcode")
	private String appmanageIcode;

	/**
	 * Tenant code as text; the label names it a tenant ID.
	 */
	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * Time of review, set alongside userName and userCode of the reviewer.
	 */
	@ColumnName("审核时间")
	private Date verifyDate;

	//无参构造函数
	public CdCardpApplyDomain(){
	}

	public Integer getCardpApplyId() {
		return this.cardpApplyId;
	}

	public void setCardpApplyId(Integer cardpApplyId) {
		this.cardpApplyId = cardpApplyId;
	}

	public String getCardpApplyCode() {
		return this.cardpApplyCode;
	}

	public void setCardpApplyCode(String cardpApplyCode) {
		this.cardpApplyCode = cardpApplyCode;
	}

	public String getCardpApplyType() {
		return this.cardpApplyType;
	}

	public void setCardpApplyType(String cardpApplyType) {
		this.cardpApplyType = cardpApplyType;
	}

	public String getCardpCode() {
		return this.cardpCode;
	}

	public void setCardpCode(String cardpCode) {
		this.cardpCode = cardpCode;
	}

	public String getCardpName() {
		return this.cardpName;
	}

	public void setCardpName(String cardpName) {
		this.cardpName = cardpName;
	}

	public String getGiftNo() {
		return this.giftNo;
	}

	public void setGiftNo(String giftNo) {
		this.giftNo = giftNo;
	}

	public String getCardpBatch() {
		return this.cardpBatch;
	}

	public void setCardpBatch(String cardpBatch) {
		this.cardpBatch = cardpBatch;
	}

	public String getCardpOptype() {
		return this.cardpOptype;
	}

	public void setCardpOptype(String cardpOptype) {
		this.cardpOptype = cardpOptype;
	}

	public String getCardpOpcode() {
		return this.cardpOpcode;
	}

	public void setCardpOpcode(String cardpOpcode) {
		this.cardpOpcode = cardpOpcode;
	}

	public String getMemberCode() {
		return this.memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberName() {
		return this.memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getCardpChange() {
		return this.cardpChange;
	}

	public void setCardpChange(String cardpChange) {
		this.cardpChange = cardpChange;
	}

	public BigDecimal getCardpCnum() {
		return this.cardpCnum;
	}

	public void setCardpCnum(BigDecimal cardpCnum) {
		this.cardpCnum = cardpCnum;
	}

	public String getSpuCode() {
		return this.spuCode;
	}

	public void setSpuCode(String spuCode) {
		this.spuCode = spuCode;
	}

	public String getBrandCode() {
		return this.brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getBrandName() {
		return this.brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getClasstreeCode() {
		return this.classtreeCode;
	}

	public void setClasstreeCode(String classtreeCode) {
		this.classtreeCode = classtreeCode;
	}

	public String getClasstreeName() {
		return this.classtreeName;
	}

	public void setClasstreeName(String classtreeName) {
		this.classtreeName = classtreeName;
	}

	public String getPntreeCode() {
		return this.pntreeCode;
	}

	public void setPntreeCode(String pntreeCode) {
		this.pntreeCode = pntreeCode;
	}

	public String getPntreeName() {
		return this.pntreeName;
	}

	public void setPntreeName(String pntreeName) {
		this.pntreeName = pntreeName;
	}

	public BigDecimal getPricesetNprice() {
		return this.pricesetNprice;
	}

	public void setPricesetNprice(BigDecimal pricesetNprice) {
		this.pricesetNprice = pricesetNprice;
	}

	public BigDecimal getPricesetMakeprice() {
		return this.pricesetMakeprice;
	}

	public void setPricesetMakeprice(BigDecimal pricesetMakeprice) {
		this.pricesetMakeprice = pricesetMakeprice;
	}

	public String getCardpMakeprice() {
		return this.cardpMakeprice;
	}

	public void setCardpMakeprice(String cardpMakeprice) {
		this.cardpMakeprice = cardpMakeprice;
	}

	public BigDecimal getPricesetBaseprice() {
		return this.pricesetBaseprice;
	}

	public void setPricesetBaseprice(BigDecimal pricesetBaseprice) {
		this.pricesetBaseprice = pricesetBaseprice;
	}

	public String getPricesetMakeshow() {
		return this.pricesetMakeshow;
	}

	public void setPricesetMakeshow(String pricesetMakeshow) {
		this.pricesetMakeshow = pricesetMakeshow;
	}

	public BigDecimal getPricesetAsprice() {
		return this.pricesetAsprice;
	}

	public void setPricesetAsprice(BigDecimal pricesetAsprice) {
		this.pricesetAsprice = pricesetAsprice;
	}

	public String getPricesetType() {
		return this.pricesetType;
	}

	public void setPricesetType(String pricesetType) {
		this.pricesetType = pricesetType;
	}

	public BigDecimal getPricesetRefrice() {
		return this.pricesetRefrice;
	}

	public void setPricesetRefrice(BigDecimal pricesetRefrice) {
		this.pricesetRefrice = pricesetRefrice;
	}

	public BigDecimal getPricesetPrefprice() {
		return this.pricesetPrefprice;
	}

	public void setPricesetPrefprice(BigDecimal pricesetPrefprice) {
		this.pricesetPrefprice = pricesetPrefprice;
	}

	public BigDecimal getPricesetInsideprice() {
		return this.pricesetInsideprice;
	}

	public void setPricesetInsideprice(BigDecimal pricesetInsideprice) {
		this.pricesetInsideprice = pricesetInsideprice;
	}

	public String getCardpUrl() {
		return this.cardpUrl;
	}

	public void setCardpUrl(String cardpUrl) {
		this.cardpUrl = cardpUrl;
	}

	public String getCardpUrl1() {
		return this.cardpUrl1;
	}

	public void setCardpUrl1(String cardpUrl1) {
		this.cardpUrl1 = cardpUrl1;
	}

	public String getCardpUrl2() {
		return this.cardpUrl2;
	}

	public void setCardpUrl2(String cardpUrl2) {
		this.cardpUrl2 = cardpUrl2;
	}

	public String getCardpUrl3() {
		return this.cardpUrl3;
	}

	public void setCardpUrl3(String cardpUrl3) {
		this.cardpUrl3 = cardpUrl3;
	}

	public String getCardpUrl4() {
		return this.cardpUrl4;
	}

	public void setCardpUrl4(String cardpUrl4) {
		this.cardpUrl4 = cardpUrl4;
	}

	public String getCardpUrl5() {
		return this.cardpUrl5;
	}

	public void setCardpUrl5(String cardpUrl5) {
		this.cardpUrl5 = cardpUrl5;
	}

	public String getCardpRemark() {
		return this.cardpRemark;
	}

	public void setCardpRemark(String cardpRemark) {
		this.cardpRemark = cardpRemark;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this bean's start
	 * time too.
	 */
	public Date getCardpStart() {
		return this.cardpStart;
	}

	/**
	 * Keeps the given Date reference; later changes to that object show through the getter.
	 */
	public void setCardpStart(Date cardpStart) {
		this.cardpStart = cardpStart;
	}

	public Date getCardpEnd() {
		return this.cardpEnd;
	}

	public void setCardpEnd(Date cardpEnd) {
		this.cardpEnd = cardpEnd;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserCode() {
		return this.userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	/**
	 * May return null when no void request was recorded, so callers comparing it with int codes
	 * must unbox with care.
	 */
	public Integer getCancelState() {
		return this.cancelState;
	}

	public void setCancelState(Integer cancelState) {
		this.cancelState = cancelState;
	}

	/**
	 * May return null, like getCancelState, when no validity request was recorded.
	 */
	public Integer getValidState() {
		return this.validState;
	}

	public void setValidState(Integer validState) {
		this.validState = validState;
	}

	public String getAppmanageIcode() {
		return this.appmanageIcode;
	}

	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}

	public String getTenantCode() {
		return this.tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	/**
	 * Returns the stored review Date itself rather than a copy, so mutating it alters this bean.
	 */
	public Date getVerifyDate() {
		return this.verifyDate;
	}

	/**
	 * Stores the given reference as is; null clears the review time.
	 */
	public void setVerifyDate(Date verifyDate) {
		this.verifyDate = verifyDate;
	}

}
