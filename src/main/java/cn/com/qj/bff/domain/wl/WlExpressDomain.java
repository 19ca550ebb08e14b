/*
 * Describes one express carrier as a flat bean. It holds an id, code, name and type, the member it
 * belongs to, a site URL, remarks, an app code and tenant code, an express API code, and the
 * carrier's code and remark within an express organisation. Every getter returns its field
 * unchanged and every setter overwrites it with no checks, so null and empty values pass straight
 * through.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class WlExpressDomain extends BaseDomain implements Serializable {
    /**
     * Fixed stream version for Java serialization; altering it breaks deserialization of instances
     * written earlier.
     */
    private static final long serialVersionUID = 5559955937428951487L;

    /** 自增列 **/
    @ColumnName("自增列")
    private Integer expressId;
    /** 快递代码 **/
    @ColumnName("快递代码")
    private String expressCode;
    /** 快递名称 **/
    @ColumnName("快递名称")
    private String expressName;
    /** 快递类型0快递1物流 **/
    @ColumnName("快递类型0快递1物流")
    private String expressType;
    /** 会员代码 **/
    @ColumnName("会员代码")
    private String memberCode;
    /** 会员名称 **/
    @ColumnName("会员名称")
    private String memberName;
    /** 快递公司官网url **/
    @ColumnName("快递公司官网url")
    private String expressCompanyurl;
    /** 备注 **/
    @ColumnName("备注")
    private String expressRemark;
    /** appcode **/
    @ColumnName("appcode")
    private String appmanageIcode;
    /** 租户ID **/
    @ColumnName("租户ID")
    private String tenantCode;

    /** 快递api定义 **/
    @ColumnName("快递api定义")
    private  String expressapiCode;


    /** 快递机构中快递代码 **/
    @ColumnName("快递机构中快递代码")
    private String exporgExpMpcode;

    /** 备注 **/
    @ColumnName("备注")
    private String exporgExpRemark;

    /**
     * exporgExpMpcode is kept apart from expressCode; its label marks it as the carrier's code
     * inside an express organisation, so the two fields can hold different values for the same
     * carrier.
     */
    public String getExporgExpMpcode() {
        return exporgExpMpcode;
    }

    public void setExporgExpMpcode(String exporgExpMpcode) {
        this.exporgExpMpcode = exporgExpMpcode;
    }

    /**
     * Carries the same 备注 label as expressRemark, so only the field name tells the two remarks
     * apart.
     */
    public String getExporgExpRemark() {
        return exporgExpRemark;
    }

    public void setExporgExpRemark(String exporgExpRemark) {
        this.exporgExpRemark = exporgExpRemark;
    }



    public String getExpressapiCode() {
        return expressapiCode;
    }

    public void setExpressapiCode(String expressapiCode) {
        this.expressapiCode = expressapiCode;
    }

    /**
     * expressId is a boxed Integer and stays null until it is set; its label marks it as an
     * auto-increment column.
     */
    public Integer getExpressId() {
        return expressId;
    }

    public void setExpressId(Integer expressId) {
        this.expressId = expressId;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressCompanyurl() {
        return expressCompanyurl;
    }

    public void setExpressCompanyurl(String expressCompanyurl) {
        this.expressCompanyurl = expressCompanyurl;
    }

    public String getExpressRemark() {
        return expressRemark;
    }

    public void setExpressRemark(String expressRemark) {
        this.expressRemark = expressRemark;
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

    /**
     * expressType is a String whose label gives 0 for courier and 1 for logistics, so it must be
     * compared as text, for example "0".equals(getExpressType()), not against the int 0.
     */
    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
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
}
