/*
 * Carries one specification value (规格值) record as a plain mutable bean: an Integer id plus nine
 * String fields, each labelled in Chinese through @ColumnName. It extends BaseDomain and is
 * Serializable. Every accessor only reads or writes its own field, so no check, default or
 * trimming happens here. Codes such as specCode and specGroupCode stay consistent only if the
 * caller sets them so.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 规格值
 */
public class RsSpecValueDomain extends BaseDomain implements Serializable {
    /**
     * Fixed at 1L, so Java serialization keeps accepting older serialized forms after fields are
     * added or removed; change it only when old forms must be rejected.
     */
    private static final long serialVersionUID = 1L;

    private Integer specValueId;

    /*规格值代码*/
    @ColumnName("规格值代码")
    private String specValueCode;

    /*规格代码*/
    @ColumnName("规格代码")
    private String specCode;

    /*规格名称*/
    @ColumnName("规格名称")
    private String specName;

    /*规格组代码*/
    @ColumnName("规格组代码")
    private String specGroupCode;

    /*单据号*/
    @ColumnName("单据号")
    private String specValueBillno;

    /*规格值标识*/
    @ColumnName("规格值标识")
    private String specValueFlag;

    /*规格值类型*/
    @ColumnName("规格值类型")
    private String specValueType;

    /*规格值*/
    @ColumnName("规格值")
    private String specValueValue;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    public Integer getSpecValueId() {
        return specValueId;
    }

    public void setSpecValueId(Integer specValueId) {
        this.specValueId = specValueId;
    }

    public String getSpecValueCode() {
        return specValueCode;
    }

    public void setSpecValueCode(String specValueCode) {
        this.specValueCode = specValueCode;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecGroupCode() {
        return specGroupCode;
    }

    public void setSpecGroupCode(String specGroupCode) {
        this.specGroupCode = specGroupCode;
    }

    public String getSpecValueBillno() {
        return specValueBillno;
    }

    public void setSpecValueBillno(String specValueBillno) {
        this.specValueBillno = specValueBillno;
    }

    public String getSpecValueFlag() {
        return specValueFlag;
    }

    public void setSpecValueFlag(String specValueFlag) {
        this.specValueFlag = specValueFlag;
    }

    public String getSpecValueType() {
        return specValueType;
    }

    public void setSpecValueType(String specValueType) {
        this.specValueType = specValueType;
    }

    /**
     * specValueValue holds the value text itself, apart from specValueCode; setting one never
     * changes the other.
     */
    public String getSpecValueValue() {
        return specValueValue;
    }

    public void setSpecValueValue(String specValueValue) {
        this.specValueValue = specValueValue;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
