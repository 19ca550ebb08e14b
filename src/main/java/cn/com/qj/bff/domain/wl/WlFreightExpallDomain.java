/*
 * Mutable bean for one area entry of a freight template. It holds its own code, the template code
 * it belongs to (freightExpCode), the area name, the first-charge amount (首费) and the tenant. The
 * amount is a BigDecimal, the id an Integer and the rest Strings.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

public class WlFreightExpallDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 自增列 **/
    @ColumnName("自增列")
    private Integer freightExpallId;
    /** 代码 **/
    @ColumnName("代码")
    private String freightExpallCode;
    /** 模板代码 **/
    @ColumnName("模板代码")
    private String freightExpCode;
    /** 地区名称 **/
    @ColumnName("地区名称")
    private String areaName;
    /** 首费 **/
    @ColumnName("首费")
    private BigDecimal freightExpallStartprice;
    /** 租户ID **/
    @ColumnName("租户ID")
    private String tenantCode;

    public Integer getFreightExpallId() {
        return freightExpallId;
    }

    public void setFreightExpallId(Integer freightExpallId) {
        this.freightExpallId = freightExpallId;
    }

    public String getFreightExpallCode() {
        return freightExpallCode;
    }

    public void setFreightExpallCode(String freightExpallCode) {
        this.freightExpallCode = freightExpallCode;
    }

    public String getFreightExpCode() {
        return freightExpCode;
    }

    public void setFreightExpCode(String freightExpCode) {
        this.freightExpCode = freightExpCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * A BigDecimal keeps the exact decimal scale, so 12.50 stays 12.50. Compare amounts with
     * compareTo, since equals treats 12.5 and 12.50 as different.
     */
    public BigDecimal getFreightExpallStartprice() {
        return freightExpallStartprice;
    }

    /**
     * The amount is stored as passed, with no scale, sign or null check.
     */
    public void setFreightExpallStartprice(BigDecimal freightExpallStartprice) {
        this.freightExpallStartprice = freightExpallStartprice;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
