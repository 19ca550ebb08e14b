/*
 * Holds one gift redemption record as a mutable bean. Each private field has a getter and setter
 * that store and return the value unchanged, with no checks, defaults or derived values, so every
 * field stays null until it is set. The @ColumnName labels give each field its column caption. The
 * fields cover the gift and how it is redeemed, the quantities and amounts, the validity dates,
 * the creating, supplying, issuing and receiving parties, external codes, and the application and
 * tenant scope. Mode flags are plain strings whose allowed codes appear only in their labels, so
 * callers set and compare them as text.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *
 * 兑换记录
 */
public class GtGiftUserRedeemDomain extends BaseDomain implements Serializable {
    /**
     * Numeric key and the only field without a column label; being an Integer, it can be null on a
     * record that has not yet been given one.
     */
    private Integer giftUserRedeemId;

    @ColumnName("代码")
    private String giftUserRedeemCode;

    @ColumnName("代码")
    private String giftCode;

    @ColumnName("名称")
    private String giftName;

    @ColumnName("礼包用户代码")
    private String giftUserCode;

    /**
     * By its label, "2" marks a company recipient and "1" an employee. Because the field is a
     * String, a check must compare text: "1".equals(1) is false.
     */
    @ColumnName("类型2企业1员工")
    private String giftUserlistType;

    /**
     * By its label, "0" means the gift is redeemed once and "1" means it can be redeemed several
     * times.
     */
    @ColumnName("兑换类型0一次1多次")
    private String giftCtype;

    /**
     * By its label, "0" redeems by amount and "1" by quantity, which is the same pairing the label
     * of giftCnum gives as quantity/amount.
     */
    @ColumnName("兑换方式0按金额1按数量")
    private String giftChange;

    /**
     * Holds a quantity or an amount, per its label. BigDecimal keeps exact decimals, but equals
     * also compares scale, so 1.0 and 1.00 are unequal there while compareTo returns 0.
     */
    @ColumnName("数量/金额")
    private BigDecimal giftCnum;

    /**
     * Quantity redeemed, per its label; it is stored independently of giftCnum, and nothing here
     * keeps the two consistent.
     */
    @ColumnName("兑换数量")
    private BigDecimal giftUserCnum;

    /**
     * Amount redeemed, per its label; the same compareTo rule as giftCnum applies when comparing
     * values.
     */
    @ColumnName("兑换金额")
    private BigDecimal giftUserCamt;

    /**
     * Start of the gift's validity window. The getter returns this same Date object, so mutating
     * the returned value changes the record.
     */
    @ColumnName("礼品开始时间")
    private Date giftUserStart;

    /**
     * End of the validity window; no check here keeps it after giftUserStart.
     */
    @ColumnName("礼品结束时间")
    private Date giftUserEnd;

    /**
     * Code of the user who created the record, per its label; memberName holds the matching
     * display name.
     */
    @ColumnName("创建用户代码")
    private String memberCode;

    @ColumnName("创建用户名称")
    private String memberName;

    /**
     * Supplier code and, below, supplier name, per their labels.
     */
    @ColumnName("供应商代码")
    private String memberCcode;

    @ColumnName("供应商名称")
    private String memberCname;

    /**
     * Unit weight per its label. The issued weight and issued quantity that follow are stored
     * separately, and nothing here computes one from the others.
     */
    @ColumnName("单重")
    private BigDecimal goodsOneweight;

    @ColumnName("发放重量")
    private BigDecimal giftUserWeight;

    @ColumnName("发放数量")
    private BigDecimal giftUserNum;

    /**
     * Issuing user's code; the S/B pairs below separate the issuing side from the receiving side.
     */
    @ColumnName("发放用户代码")
    private String memberScode;

    @ColumnName("发放用户名称")
    private String memberSname;

    /**
     * Receiving user's code; the receiving employee, department, phone and company fields that
     * follow describe the same receiver.
     */
    @ColumnName("接受用户代码")
    private String memberBcode;

    @ColumnName("接受用户名称")
    private String memberBname;

    @ColumnName("接受员工名称")
    private String employeeName;

    @ColumnName("接受部门代码")
    private String departCode;

    @ColumnName("接受员工代码")
    private String employeeCode;

    @ColumnName("手机号")
    private String giftUserPhone;

    @ColumnName("接受公司代码")
    private String companyCode;

    @ColumnName("接受公司简称")
    private String companyShortname;

    /**
     * First of three external-system codes for the user; the fields suffixed 1 and 2 are further
     * independent slots.
     */
    @ColumnName("用户外系统代码")
    private String giftUserOcode;

    @ColumnName("用户外系统代码1")
    private String giftUserOcode1;

    @ColumnName("用户外系统代码2")
    private String giftUserOcode2;

    /**
     * Time the gift was received, per its label; it is kept apart from giftRedeem, so the two
     * moments can differ.
     */
    @ColumnName("礼品领取")
    private Date giftReceive;

    /**
     * Time the gift was redeemed, per its label.
     */
    @ColumnName("礼品兑换")
    private Date giftRedeem;

    @ColumnName("appcode")
    private String appmanageIcode;

    /**
     * Tenant scope of the record, per its label, stored as a String.
     */
    @ColumnName("租户ID")
    private String tenantCode;

    public Integer getGiftUserRedeemId() {
        return this.giftUserRedeemId;
    }

    public void setGiftUserRedeemId(Integer giftUserRedeemId) {
        this.giftUserRedeemId = giftUserRedeemId;
    }

    public String getGiftUserRedeemCode() {
        return this.giftUserRedeemCode;
    }

    public void setGiftUserRedeemCode(String giftUserRedeemCode) {
        this.giftUserRedeemCode = giftUserRedeemCode;
    }

    public String getGiftCode() {
        return this.giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUserCode() {
        return this.giftUserCode;
    }

    public void setGiftUserCode(String giftUserCode) {
        this.giftUserCode = giftUserCode;
    }

    public String getGiftUserlistType() {
        return this.giftUserlistType;
    }

    public void setGiftUserlistType(String giftUserlistType) {
        this.giftUserlistType = giftUserlistType;
    }

    public String getGiftCtype() {
        return this.giftCtype;
    }

    public void setGiftCtype(String giftCtype) {
        this.giftCtype = giftCtype;
    }

    public String getGiftChange() {
        return this.giftChange;
    }

    public void setGiftChange(String giftChange) {
        this.giftChange = giftChange;
    }

    public BigDecimal getGiftCnum() {
        return this.giftCnum;
    }

    public void setGiftCnum(BigDecimal giftCnum) {
        this.giftCnum = giftCnum;
    }

    /**
     * Returns the stored BigDecimal reference, which is null if it was never set; callers doing
     * arithmetic must check for null first.
     */
    public BigDecimal getGiftUserCnum() {
        return this.giftUserCnum;
    }

    public void setGiftUserCnum(BigDecimal giftUserCnum) {
        this.giftUserCnum = giftUserCnum;
    }

    public BigDecimal getGiftUserCamt() {
        return this.giftUserCamt;
    }

    public void setGiftUserCamt(BigDecimal giftUserCamt) {
        this.giftUserCamt = giftUserCamt;
    }

    /**
     * Hands out the internal Date without copying, so callers that need a snapshot should copy it
     * themselves.
     */
    public Date getGiftUserStart() {
        return this.giftUserStart;
    }

    /**
     * Stores the caller's Date reference as is; later changes the caller makes to that object show
     * through this record.
     */
    public void setGiftUserStart(Date giftUserStart) {
        this.giftUserStart = giftUserStart;
    }

    public Date getGiftUserEnd() {
        return this.giftUserEnd;
    }

    public void setGiftUserEnd(Date giftUserEnd) {
        this.giftUserEnd = giftUserEnd;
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

    public String getMemberCcode() {
        return this.memberCcode;
    }

    public void setMemberCcode(String memberCcode) {
        this.memberCcode = memberCcode;
    }

    public String getMemberCname() {
        return this.memberCname;
    }

    public void setMemberCname(String memberCname) {
        this.memberCname = memberCname;
    }

    public BigDecimal getGoodsOneweight() {
        return this.goodsOneweight;
    }

    public void setGoodsOneweight(BigDecimal goodsOneweight) {
        this.goodsOneweight = goodsOneweight;
    }

    public BigDecimal getGiftUserWeight() {
        return this.giftUserWeight;
    }

    public void setGiftUserWeight(BigDecimal giftUserWeight) {
        this.giftUserWeight = giftUserWeight;
    }

    public BigDecimal getGiftUserNum() {
        return this.giftUserNum;
    }

    public void setGiftUserNum(BigDecimal giftUserNum) {
        this.giftUserNum = giftUserNum;
    }

    public String getMemberScode() {
        return this.memberScode;
    }

    public void setMemberScode(String memberScode) {
        this.memberScode = memberScode;
    }

    public String getMemberSname() {
        return this.memberSname;
    }

    public void setMemberSname(String memberSname) {
        this.memberSname = memberSname;
    }

    public String getMemberBcode() {
        return this.memberBcode;
    }

    public void setMemberBcode(String memberBcode) {
        this.memberBcode = memberBcode;
    }

    public String getMemberBname() {
        return this.memberBname;
    }

    public void setMemberBname(String memberBname) {
        this.memberBname = memberBname;
    }

    public String getEmployeeName() {
        return this.employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getDepartCode() {
        return this.departCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public String getEmployeeCode() {
        return this.employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getGiftUserPhone() {
        return this.giftUserPhone;
    }

    public void setGiftUserPhone(String giftUserPhone) {
        this.giftUserPhone = giftUserPhone;
    }

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyShortname() {
        return this.companyShortname;
    }

    public void setCompanyShortname(String companyShortname) {
        this.companyShortname = companyShortname;
    }

    public String getGiftUserOcode() {
        return this.giftUserOcode;
    }

    public void setGiftUserOcode(String giftUserOcode) {
        this.giftUserOcode = giftUserOcode;
    }

    public String getGiftUserOcode1() {
        return this.giftUserOcode1;
    }

    public void setGiftUserOcode1(String giftUserOcode1) {
        this.giftUserOcode1 = giftUserOcode1;
    }

    public String getGiftUserOcode2() {
        return this.giftUserOcode2;
    }

    public void setGiftUserOcode2(String giftUserOcode2) {
        this.giftUserOcode2 = giftUserOcode2;
    }

    public Date getGiftReceive() {
        return this.giftReceive;
    }

    public void setGiftReceive(Date giftReceive) {
        this.giftReceive = giftReceive;
    }

    public Date getGiftRedeem() {
        return this.giftRedeem;
    }

    public void setGiftRedeem(Date giftRedeem) {
        this.giftRedeem = giftRedeem;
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

    /**
     * Accepts null or any text unchecked; like every setter here, it only overwrites the field.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

}
