/*
 * Records one employee's share of a gift send: the send and gift it belongs to, how many gifts,
 * the employee's phone, code and name, the company, and the card end date. It repeats the send's
 * code and name and the gift's code and name as plain strings, so the row can be read on its own.
 * Nothing here keeps those strings in step with any GtGiftSendDomain that carries the same
 * giftSendCode. Accessors only read or write one field each.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 礼包发放员工
 */
public class GtGiftSendlistDomain extends BaseDomain implements Serializable {
    /**
     * Fixed 1L version, so adding fields does not break reading earlier serialized rows; the new
     * fields come back null.
     */
    private static final long serialVersionUID = 1L;

    private Integer giftSendlistId;

    /*发放员工代码*/
    @ColumnName("发放员工代码")
    private String giftSendlistCode;

    /*发放代码*/
    @ColumnName("发放代码")
    private String giftSendCode;

    /*发放名目*/
    @ColumnName("发放名目")
    private String giftSendName;

    /*礼品代码*/
    @ColumnName("礼品代码")
    private String giftCode;

    /*礼品名称*/
    @ColumnName("礼品名称")
    private String giftName;

    /*礼包数量*/
    @ColumnName("礼包数量")
    private BigDecimal giftNum;

    /*手机号*/
    @ColumnName("手机号")
    private String giftSendlistPhone;

    /*员工代码*/
    @ColumnName("员工代码")
    private String employeeCode;

    /*员工姓名*/
    @ColumnName("员工姓名")
    private String employeeName;

    /*公司代码*/
    @ColumnName("公司代码")
    private String companyCode;

    /*公司简称*/
    @ColumnName("公司简称")
    private String companyShortname;

    /*截止时间*/
    @ColumnName("截止时间")
    private Date giftCardEnddate;

    /*应用代码*/
    @ColumnName("应用代码")
    private String appmanageIcode;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    /*状态*/
    @ColumnName("状态")
    private Integer dataState;

    public Integer getGiftSendlistId() {
        return giftSendlistId;
    }

    public void setGiftSendlistId(Integer giftSendlistId) {
        this.giftSendlistId = giftSendlistId;
    }

    public String getGiftSendlistCode() {
        return giftSendlistCode;
    }

    public void setGiftSendlistCode(String giftSendlistCode) {
        this.giftSendlistCode = giftSendlistCode;
    }

    public String getGiftSendCode() {
        return giftSendCode;
    }

    /**
     * giftSendCode is the field that ties this row to a send record; it is not checked against any
     * send.
     */
    public void setGiftSendCode(String giftSendCode) {
        this.giftSendCode = giftSendCode;
    }

    public String getGiftSendName() {
        return giftSendName;
    }

    public void setGiftSendName(String giftSendName) {
        this.giftSendName = giftSendName;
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

    public BigDecimal getGiftNum() {
        return giftNum;
    }

    /**
     * giftNum is a BigDecimal, so 1 and 1.0 are unequal under equals but equal under compareTo;
     * compare quantities with compareTo.
     */
    public void setGiftNum(BigDecimal giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftSendlistPhone() {
        return giftSendlistPhone;
    }

    /**
     * Kept as a String, so leading zeros and a leading plus sign survive; no format or length
     * check is applied.
     */
    public void setGiftSendlistPhone(String giftSendlistPhone) {
        this.giftSendlistPhone = giftSendlistPhone;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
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

    public Date getGiftCardEnddate() {
        return giftCardEnddate;
    }

    /**
     * Stores the caller's own mutable Date, so editing that instance elsewhere changes this row's
     * end date. It is independent of the send's giftCardEnddate.
     */
    public void setGiftCardEnddate(Date giftCardEnddate) {
        this.giftCardEnddate = giftCardEnddate;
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
     * dataState may be null, and unboxing a null to int throws NullPointerException.
     */
    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
