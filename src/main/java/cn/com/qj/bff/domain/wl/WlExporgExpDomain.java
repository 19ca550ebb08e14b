/*
 * Mutable bean for one mapping row between a logistics interface and an express company. It holds
 * the interface code (exporgCode) and the 快递代码 (expressCode), plus the interface's own code for
 * that express (exporgExpCode) and the express organisation's code (exporgExpMpcode), with a
 * remark and tenant. WlExporgExpReDomain extends it with a data state; accessors only store and
 * return values.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class WlExporgExpDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 自增列 **/
    @ColumnName("自增列")
    private Integer exporgExpId;
    /** 物流接口中快递代码 **/
    @ColumnName("物流接口中快递代码")
    private String exporgExpCode;
    /** 物流接口代码 **/
    @ColumnName("物流接口代码")
    private String exporgCode;
    /** 快递代码 **/
    @ColumnName("快递代码")
    private String expressCode;
    /** 快递机构中快递代码 **/
    @ColumnName("快递机构中快递代码")
    private String exporgExpMpcode;
    /** 备注 **/
    @ColumnName("备注")
    private String exporgExpRemark;
    /** 租户ID **/
    @ColumnName("租户ID")
    private String tenantCode;

    public Integer getExporgExpId() {
        return exporgExpId;
    }

    public void setExporgExpId(Integer exporgExpId) {
        this.exporgExpId = exporgExpId;
    }

    /**
     * exporgExpCode, expressCode and exporgExpMpcode are three independent strings. Nothing here
     * keeps them in step, so changing one mapping means setting each code that applies.
     */
    public String getExporgExpCode() {
        return exporgExpCode;
    }

    public void setExporgExpCode(String exporgExpCode) {
        this.exporgExpCode = exporgExpCode;
    }

    public String getExporgCode() {
        return exporgCode;
    }

    public void setExporgCode(String exporgCode) {
        this.exporgCode = exporgCode;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExporgExpMpcode() {
        return exporgExpMpcode;
    }

    public void setExporgExpMpcode(String exporgExpMpcode) {
        this.exporgExpMpcode = exporgExpMpcode;
    }

    /**
     * The remark is free text with no length or content check in this class.
     */
    public String getExporgExpRemark() {
        return exporgExpRemark;
    }

    public void setExporgExpRemark(String exporgExpRemark) {
        this.exporgExpRemark = exporgExpRemark;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
