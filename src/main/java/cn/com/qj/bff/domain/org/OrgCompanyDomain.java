/*
 * Holds one company record as a serializable bean. Annotated fields describe the company itself,
 * its parent, its contacts, its licences and the user account tied to it, and two lists attach
 * employees and application environments. Every accessor stores or returns the field unchanged,
 * including the list references, so the lists are shared with callers rather than copied. Type,
 * level and origin codes are kept raw, with their meanings given only in the column labels.
 */
package cn.com.qj.bff.domain.org;

import cn.com.qj.bff.domain.tm.TmProappEnvReDomain;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 公司单位
 */
public class OrgCompanyDomain extends BaseDomain implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class, because Java otherwise derives the identifier from the class shape.
     */
    private static final long serialVersionUID = -2203921262843506753L;
    @ColumnName("ID")
    private Integer companyId;

    @ColumnName("公司代码")
    private String companyCode;

    @ColumnName("公司简码")
    private String companyShortcode;

    @ColumnName("公司类型")
    private String companyType;

    /**
     * By its label, "0" means the record came from a user and "1" means it was added directly.
     */
    @ColumnName("数据来源0用户1直接增加")
    private String companyOrgin;

    /**
     * Parent company code; the parent name below is stored separately and is not looked up from
     * this code.
     */
    @ColumnName("父公司代码")
    private String companyPcode;

    @ColumnName("父公司名称")
    private String companyPname;

    @ColumnName("公司名称")
    private String companyName;

    @ColumnName("公司简称")
    private String companyShortname;

    /**
     * Per its label, holds the enterprise's three certificates as a single String.
     */
    @ColumnName("企业三证")
    private String companyCards;

    @ColumnName("营业执照")
    private String companyLicense;

    @ColumnName("公司联系人")
    private String companyContacts;

    @ColumnName("联系人手机号")
    private String companyContactsPhone;

    @ColumnName("公司法人")
    private String companyLegal;

    @ColumnName("联系电话")
    private String companyTel;

    @ColumnName("公司地址")
    private String companyAddress;

    @ColumnName("公司邮箱")
    private String companyEmail;

    @ColumnName("对应用户代码")
    private String userinfoCode;

    @ColumnName("appcode")
    private String appmanageIcode;

    @ColumnName("租户ID")
    private String tenantCode;
    @ColumnName("租户ID")

    private String shopId;
    /**
     * Employees of this company; the field is null until set, and the getter returns the same
     * list, so edits through it change this record.
     */
    private List<OrgEmployeeDomain> orgEmployeeDomainList;
    /**
     * Application environment entries attached to the company, shared by reference in the same way
     * as the employee list.
     */
    private List<TmProappEnvReDomain> tmProappEnvList;

    @ColumnName("LOGO")
    private String tginfoLogo;
    @ColumnName("分类(自定义)")
    private String userinfoSort;
    @ColumnName("注册手机号")
    private String userPhone;
    /**
     * Per its label, the password of the registering account, stored exactly as set.
     */
    @ColumnName("密码")
    private String userPwsswd;
    @ColumnName("姓名")
    private String userRelname;
    @ColumnName("资质")
    private String userinfoQuality;
    /**
     * Service-provider type as an Integer, unlike the String companyType; the two are independent
     * fields.
     */
    @ColumnName("服务商类型")
    private Integer userinfoType;
    /**
     * Per its label, the ID card number of the legal representative.
     */
    @ColumnName("法人省份证号")
    private String userinfoCoid;
    /**
     * Member level as an Integer, null until set.
     */
    @ColumnName("会员等级")
    private Integer userinfoLevel;
    private String webSiteUrl; // 网站域名

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTginfoLogo() {
        return tginfoLogo;
    }

    public void setTginfoLogo(String tginfoLogo) {
        this.tginfoLogo = tginfoLogo;
    }


    /**
     * Returns the stored list or null; callers that iterate must check for null first.
     */
    public List<TmProappEnvReDomain> getTmProappEnvList() {
        return tmProappEnvList;
    }

    public void setTmProappEnvList(List<TmProappEnvReDomain> tmProappEnvList) {
        this.tmProappEnvList = tmProappEnvList;
    }


    /**
     * Returns the live list, so adding to it changes the company's employees without calling the
     * setter.
     */
    public List<OrgEmployeeDomain> getOrgEmployeeDomainList() {
        return orgEmployeeDomainList;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list also show
     * here.
     */
    public void setOrgEmployeeDomainList(List<OrgEmployeeDomain> orgEmployeeDomainList) {
        this.orgEmployeeDomainList = orgEmployeeDomainList;
    }

    public Integer getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyShortcode() {
        return this.companyShortcode;
    }

    public void setCompanyShortcode(String companyShortcode) {
        this.companyShortcode = companyShortcode;
    }

    public String getCompanyType() {
        return this.companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyPcode() {
        return this.companyPcode;
    }

    public void setCompanyPcode(String companyPcode) {
        this.companyPcode = companyPcode;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyShortname() {
        return this.companyShortname;
    }

    public void setCompanyShortname(String companyShortname) {
        this.companyShortname = companyShortname;
    }

    public String getCompanyCards() {
        return this.companyCards;
    }

    public void setCompanyCards(String companyCards) {
        this.companyCards = companyCards;
    }

    public String getCompanyLicense() {
        return this.companyLicense;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public String getCompanyContacts() {
        return this.companyContacts;
    }

    public void setCompanyContacts(String companyContacts) {
        this.companyContacts = companyContacts;
    }

    public String getCompanyContactsPhone() {
        return this.companyContactsPhone;
    }

    public void setCompanyContactsPhone(String companyContactsPhone) {
        this.companyContactsPhone = companyContactsPhone;
    }

    public String getCompanyLegal() {
        return this.companyLegal;
    }

    public void setCompanyLegal(String companyLegal) {
        this.companyLegal = companyLegal;
    }

    public String getCompanyTel() {
        return this.companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCompanyAddress() {
        return this.companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyEmail() {
        return this.companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getUserinfoCode() {
        return this.userinfoCode;
    }

    public void setUserinfoCode(String userinfoCode) {
        this.userinfoCode = userinfoCode;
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

    public String getUserinfoSort() {
        return userinfoSort;
    }

    public void setUserinfoSort(String userinfoSort) {
        this.userinfoSort = userinfoSort;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPwsswd() {
        return userPwsswd;
    }

    public void setUserPwsswd(String userPwsswd) {
        this.userPwsswd = userPwsswd;
    }

    public String getUserRelname() {
        return userRelname;
    }

    public void setUserRelname(String userRelname) {
        this.userRelname = userRelname;
    }

    public String getUserinfoQuality() {
        return userinfoQuality;
    }

    public void setUserinfoQuality(String userinfoQuality) {
        this.userinfoQuality = userinfoQuality;
    }

    public Integer getUserinfoType() {
        return userinfoType;
    }

    public void setUserinfoType(Integer userinfoType) {
        this.userinfoType = userinfoType;
    }

    public String getUserinfoCoid() {
        return userinfoCoid;
    }

    public void setUserinfoCoid(String userinfoCoid) {
        this.userinfoCoid = userinfoCoid;
    }

    public Integer getUserinfoLevel() {
        return userinfoLevel;
    }

    public void setUserinfoLevel(Integer userinfoLevel) {
        this.userinfoLevel = userinfoLevel;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }

    public String getCompanyPname() {
        return companyPname;
    }

    public void setCompanyPname(String companyPname) {
        this.companyPname = companyPname;
    }

    /**
     * Returns the raw origin code, "0" or "1" per its label, or null if it was never set.
     */
    public String getCompanyOrgin() {
        return companyOrgin;
    }

    public void setCompanyOrgin(String companyOrgin) {
        this.companyOrgin = companyOrgin;
    }
}
