/*
 * Holds one user's account details (用户信息) as a mutable bean: an Integer id and thirteen String
 * fields for codes, phones, company, region and tenant, each labelled through @ColumnName.
 * UserService.saveUserinfo sends an instance of it as its umUserinfoDomain parameter. The
 * accessors do nothing beyond storing and returning values, so any rule linking the fields is left
 * to the callers that fill them.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UmUserinfoDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer userinfoId;

    /*用户代码*/
    @ColumnName("用户代码")
    private String userinfoCode;

    /*手机号*/
    @ColumnName("手机号")
    private String userinfoPhone;

    /*用户类型*/
    @ColumnName("用户类型")
    private String userinfoType;

    /*公司简称*/
    @ColumnName("公司简称")
    private String companyShortname;

    /*省代码*/
    @ColumnName("省代码")
    private String provinceCode;

    /*省名称*/
    @ColumnName("省名称")
    private String provinceName;

    /*市代码*/
    @ColumnName("市代码")
    private String cityCode;

    /*市名称*/
    @ColumnName("市名称")
    private String cityName;

    /*区代码*/
    @ColumnName("区代码")
    private String areaCode;

    /*区名称*/
    @ColumnName("区名称")
    private String areaName;

    /*登录手机号*/
    @ColumnName("登录手机号")
    private String userPhone;

    /*密码*/
    @ColumnName("密码")
    private String userPwsswd;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    public Integer getUserinfoId() {
        return userinfoId;
    }

    public void setUserinfoId(Integer userinfoId) {
        this.userinfoId = userinfoId;
    }

    public String getUserinfoCode() {
        return userinfoCode;
    }

    public void setUserinfoCode(String userinfoCode) {
        this.userinfoCode = userinfoCode;
    }

    /**
     * userinfoPhone (手机号) and userPhone (登录手机号, the login phone) are separate fields. Writing one
     * leaves the other untouched, so a caller that needs both equal must set both.
     */
    public String getUserinfoPhone() {
        return userinfoPhone;
    }

    public void setUserinfoPhone(String userinfoPhone) {
        this.userinfoPhone = userinfoPhone;
    }

    public String getUserinfoType() {
        return userinfoType;
    }

    public void setUserinfoType(String userinfoType) {
        this.userinfoType = userinfoType;
    }

    public String getCompanyShortname() {
        return companyShortname;
    }

    public void setCompanyShortname(String companyShortname) {
        this.companyShortname = companyShortname;
    }

    /**
     * Each region level is stored as an independent code/name pair (province, city, area). Setting
     * a code never fills or checks its name, so both halves must be set together, for example
     * setCityCode with setCityName.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * Stored as passed; nothing here defaults or checks the tenant.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
