/*
 * Records one distribution of a gift: which gift, how many per person and in total, for which
 * company's employees, over what card date range, by whom, and its review state. The bean stores
 * each value as given, and quantities, states and dates are neither derived from one another nor
 * checked. Per-employee rows hang off it as GtGiftSendlistReDomain entries in
 * gtGiftSendlistDomain, and GtGiftSendReDomain extends it with audit times.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 礼包发放
 */
public class GtGiftSendDomain extends BaseDomain implements Serializable {
    /**
     * Fixed at 1L, so adding fields keeps earlier serialized forms readable, with the new fields
     * left null.
     */
    private static final long serialVersionUID = 1L;

    private Integer giftSendId;

    /*发放代码*/
    @ColumnName("发放代码")
    private String giftSendCode;

    /*发放名目*/
    @ColumnName("发放名目")
    private String giftSendName;

    /*发放批次*/
    @ColumnName("发放批次")
    private String giftSendBatch;

    /*礼品代码*/
    @ColumnName("礼品代码")
    private String giftCode;

    /*礼品名称*/
    @ColumnName("礼品名称")
    private String giftName;

    /*每人发放数量*/
    @ColumnName("每人发放数量")
    private BigDecimal giftSendNum;

    /*发放总数*/
    @ColumnName("发放总数")
    private BigDecimal giftSendAllnum;

    /*员工数量*/
    @ColumnName("员工数量")
    private BigDecimal employeeNum;

    /*公司代码*/
    @ColumnName("公司代码")
    private String companyCode;

    /*公司简称*/
    @ColumnName("公司简称")
    private String companyShortname;

    /*开始时间*/
    @ColumnName("开始时间")
    private Date giftCardSdate;

    /*截止时间*/
    @ColumnName("截止时间")
    private Date giftCardEnddate;

    /*商户代码*/
    @ColumnName("商户代码")
    private String memberCode;

    /*商户名称*/
    @ColumnName("商户名称")
    private String memberName;

    /*发放人代码*/
    @ColumnName("发放人代码")
    private String memberScode;

    /*发放人名称*/
    @ColumnName("发放人名称")
    private String memberSname;

    /*发放方式*/
    @ColumnName("发放方式")
    private Integer sendState;

    /*审核状态*/
    @ColumnName("审核状态")
    private Integer verifyState;

    /*审核人代码*/
    @ColumnName("审核人代码")
    private String userAucode;

    /*审核人名称*/
    @ColumnName("审核人名称")
    private String userAuname;

    /*修改标识*/
    @ColumnName("修改标识")
    private String editFlag;

    /*备注*/
    @ColumnName("备注")
    private String memo;

    /*应用代码*/
    @ColumnName("应用代码")
    private String appmanageIcode;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    /*状态*/
    @ColumnName("状态")
    private Integer dataState;

    private List<GtGiftSendlistReDomain> gtGiftSendlistDomain;

    public Integer getGiftSendId() {
        return giftSendId;
    }

    public void setGiftSendId(Integer giftSendId) {
        this.giftSendId = giftSendId;
    }

    public String getGiftSendCode() {
        return giftSendCode;
    }

    public void setGiftSendCode(String giftSendCode) {
        this.giftSendCode = giftSendCode;
    }

    public String getGiftSendName() {
        return giftSendName;
    }

    public void setGiftSendName(String giftSendName) {
        this.giftSendName = giftSendName;
    }

    public String getGiftSendBatch() {
        return giftSendBatch;
    }

    public void setGiftSendBatch(String giftSendBatch) {
        this.giftSendBatch = giftSendBatch;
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

    /**
     * giftCode and giftName are plain strings, not a link to a gift object, so a gift renamed
     * elsewhere keeps its old giftName here.
     */
    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public BigDecimal getGiftSendNum() {
        return giftSendNum;
    }

    /**
     * The three quantity fields are independent BigDecimals. With 2 per person and 20 employees, a
     * total of 40 exists only if a caller sets giftSendAllnum to it; none of the three is checked
     * against the others.
     */
    public void setGiftSendNum(BigDecimal giftSendNum) {
        this.giftSendNum = giftSendNum;
    }

    public BigDecimal getGiftSendAllnum() {
        return giftSendAllnum;
    }

    public void setGiftSendAllnum(BigDecimal giftSendAllnum) {
        this.giftSendAllnum = giftSendAllnum;
    }

    public BigDecimal getEmployeeNum() {
        return employeeNum;
    }

    /**
     * employeeNum is a BigDecimal rather than an integer type, so a fractional value such as 2.5
     * is accepted, and it is not compared with the size of gtGiftSendlistDomain.
     */
    public void setEmployeeNum(BigDecimal employeeNum) {
        this.employeeNum = employeeNum;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyShortname() {
        return companyShortname;
    }

    public void setCompanyShortname(String companyShortname) {
        this.companyShortname = companyShortname;
    }

    public Date getGiftCardSdate() {
        return giftCardSdate;
    }

    /**
     * giftCardSdate and giftCardEnddate are set independently with no ordering check, and the
     * getters return the stored mutable Date instances.
     */
    public void setGiftCardSdate(Date giftCardSdate) {
        this.giftCardSdate = giftCardSdate;
    }

    public Date getGiftCardEnddate() {
        return giftCardEnddate;
    }

    public void setGiftCardEnddate(Date giftCardEnddate) {
        this.giftCardEnddate = giftCardEnddate;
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

    public String getMemberScode() {
        return memberScode;
    }

    /**
     * memberScode and memberSname identify the sender, separately from memberCode and memberName;
     * each pair is set on its own.
     */
    public void setMemberScode(String memberScode) {
        this.memberScode = memberScode;
    }

    public String getMemberSname() {
        return memberSname;
    }

    public void setMemberSname(String memberSname) {
        this.memberSname = memberSname;
    }

    public Integer getSendState() {
        return sendState;
    }

    /**
     * sendState is an Integer whose values are not defined in this class; it can be null, and
     * unboxing a null to int throws NullPointerException.
     */
    public void setSendState(Integer sendState) {
        this.sendState = sendState;
    }

    public Integer getVerifyState() {
        return verifyState;
    }

    /**
     * verifyState, userAucode and userAuname are independent, so recording a review state does not
     * fill in who reviewed it.
     */
    public void setVerifyState(Integer verifyState) {
        this.verifyState = verifyState;
    }

    public String getUserAucode() {
        return userAucode;
    }

    public void setUserAucode(String userAucode) {
        this.userAucode = userAucode;
    }

    public String getUserAuname() {
        return userAuname;
    }

    public void setUserAuname(String userAuname) {
        this.userAuname = userAuname;
    }

    public String getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    /**
     * Despite the singular name, this returns a list of GtGiftSendlistReDomain: the same reference
     * passed to the setter, or null if the setter was never called.
     */
    public List<GtGiftSendlistReDomain> getGtGiftSendlistDomain() {
        return gtGiftSendlistDomain;
    }

    public void setGtGiftSendlistDomain(List<GtGiftSendlistReDomain> gtGiftSendlistDomain) {
        this.gtGiftSendlistDomain = gtGiftSendlistDomain;
    }
}
