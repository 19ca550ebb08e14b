/*
 * Models a freight template as a flat bean. It holds its identity and name, the carrier it uses,
 * the seller member it is tied to, a type code, who pays postage, how the charge is computed, a
 * remark, a default flag, app and tenant codes, and a list of WlFreightExpallDomain entries. The
 * scalar fields go through plain accessors with no checks. The list is held by reference, so the
 * getter hands back exactly the object the setter received, and later changes to that list are
 * seen by both the caller and this bean.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.List;

public class WlFreightExpDomain extends BaseDomain implements Serializable{
    /**
     * Fixed stream version for Java serialization; changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = -8328308927593557566L;

    /** 自增列 **/
    @ColumnName("自增列")
    private Integer freightExpId;
        /** 代码 **/
    @ColumnName("代码")
    private String freightExpCode;
        /** 模板名称 **/
    @ColumnName("模板名称")
    private String freightExpName;
        /** 快递代码 **/
    @ColumnName("快递代码")
    private String expressCode;
        /** 快递名称 **/
    @ColumnName("快递名称")
    private String expressName;
        /** 卖家代码 **/
    @ColumnName("卖家代码")
    private String memberCode;
        /** 卖家名称 **/
    @ColumnName("卖家名称")
    private String memberName;
    /** 类型：0 运费 1 配送 2 包装 3 不可售  **/
    @ColumnName("类型：0 运费 1 配送 2 包装 3 不可售")
    private String freightTemType;

        /** 邮费支付方（shop店家，member用户） **/
    @ColumnName("邮费支付方（shop店家，member用户）")
    private String freightExpPayer;
        /** 计价方式（quantity数量，kg千克） **/
    @ColumnName("计价方式（quantity数量，kg千克）")
    private String freightExpValuation;
        /** 备注 **/
    @ColumnName("备注")
    private String freightExpRemark;
        /** 是否默认 **/
    @ColumnName("是否默认")
    private Boolean freightExpDefault;
        /** appcode **/
    @ColumnName("appcode")
    private String appmanageIcode;
        /** 租户ID **/
    @ColumnName("租户ID")
    private String tenantCode;

    List<WlFreightExpallDomain> freightExpallList;

    /**
     * Type codes are strings, and by the label 0 is freight, 1 delivery, 2 packaging and 3 not for
     * sale. Compare them as text, for example "3".equals(getFreightTemType()).
     */
    public String getFreightTemType() {
        return freightTemType;
    }

    public void setFreightTemType(String freightTemType) {
        this.freightTemType = freightTemType;
    }

    public Integer getFreightExpId() {
        return freightExpId;
    }

    public void setFreightExpId(Integer freightExpId) {
        this.freightExpId = freightExpId;
    }

    public String getFreightExpCode() {
        return freightExpCode;
    }

    public void setFreightExpCode(String freightExpCode) {
        this.freightExpCode = freightExpCode;
    }

    public String getFreightExpName() {
        return freightExpName;
    }

    public void setFreightExpName(String freightExpName) {
        this.freightExpName = freightExpName;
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

    /**
     * By its label, the payer is the string shop for the store or member for the buyer.
     */
    public String getFreightExpPayer() {
        return freightExpPayer;
    }

    public void setFreightExpPayer(String freightExpPayer) {
        this.freightExpPayer = freightExpPayer;
    }

    /**
     * By its label, valuation is the string quantity for charging by count or kg for charging by
     * kilograms.
     */
    public String getFreightExpValuation() {
        return freightExpValuation;
    }

    public void setFreightExpValuation(String freightExpValuation) {
        this.freightExpValuation = freightExpValuation;
    }

    public String getFreightExpRemark() {
        return freightExpRemark;
    }

    public void setFreightExpRemark(String freightExpRemark) {
        this.freightExpRemark = freightExpRemark;
    }

    /**
     * Boolean, not boolean: besides true and false it is null when never set, and if
     * (getFreightExpDefault()) on a null throws NullPointerException, which
     * Boolean.TRUE.equals(getFreightExpDefault()) avoids.
     */
    public Boolean getFreightExpDefault() {
        return freightExpDefault;
    }

    public void setFreightExpDefault(Boolean freightExpDefault) {
        this.freightExpDefault = freightExpDefault;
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

    public List<WlFreightExpallDomain> getFreightExpallList() {
        return freightExpallList;
    }

    public void setFreightExpallList(List<WlFreightExpallDomain> freightExpallList) {
        this.freightExpallList = freightExpallList;
    }
}
