/*
 * Stores one spec attached to a gift: the gift code, the spec's code, name and group, and a value
 * with its flag and type, plus tenant keys. It is the element type of GtGiftDomain's
 * gtGiftSpecDomainList. Each accessor only reads or writes one field, so nothing ties the value to
 * its declared type.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 礼品规格
 */
public class GtGiftSpecDomain extends BaseDomain implements Serializable {
    /**
     * Fixed at 1L like the other beans here, so fields added later read back as null from older
     * serialized forms.
     */
    private static final long serialVersionUID = 1L;

    private Integer giftSpecId;

    /*礼品规格代码*/
    @ColumnName("礼品规格代码")
    private String giftSpecCode;

    /*礼品代码*/
    @ColumnName("礼品代码")
    private String giftCode;

    /*规格代码*/
    @ColumnName("规格代码")
    private String specCode;

    /*规格名称*/
    @ColumnName("规格名称")
    private String specName;

    /*规格组代码*/
    @ColumnName("规格组代码")
    private String specGroupCode;

    /*规格值标识*/
    @ColumnName("规格值标识")
    private String specValueFlag;

    /*规格值类型*/
    @ColumnName("规格值类型")
    private String specValueType;

    /*规格值*/
    @ColumnName("规格值")
    private String specValueValue;

    /*应用代码*/
    @ColumnName("应用代码")
    private String appmanageIcode;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    public Integer getGiftSpecId() {
        return giftSpecId;
    }

    public void setGiftSpecId(Integer giftSpecId) {
        this.giftSpecId = giftSpecId;
    }

    public String getGiftSpecCode() {
        return giftSpecCode;
    }

    public void setGiftSpecCode(String giftSpecCode) {
        this.giftSpecCode = giftSpecCode;
    }

    public String getGiftCode() {
        return giftCode;
    }

    /**
     * giftCode is a plain String; nothing here checks it against the GtGiftDomain whose list holds
     * this spec.
     */
    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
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

    /**
     * specGroupCode and specCode are set independently, and nothing checks that the spec belongs
     * to the group.
     */
    public void setSpecGroupCode(String specGroupCode) {
        this.specGroupCode = specGroupCode;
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

    /**
     * specValueValue is declared as a String whatever specValueType says, so a reader must parse a
     * numeric or boolean value itself; the type is never used to validate the value.
     */
    public void setSpecValueType(String specValueType) {
        this.specValueType = specValueType;
    }

    public String getSpecValueValue() {
        return specValueValue;
    }

    public void setSpecValueValue(String specValueValue) {
        this.specValueValue = specValueValue;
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
}
