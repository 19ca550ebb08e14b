/*
 * Mutable bean for one logistics interface (物流接口) row: an Integer id, the interface code and name,
 * and the tenant, each labelled by @ColumnName. Its exporgCode carries the same 物流接口代码 label as
 * exporgCode in WlExporgExpDomain, the field an express mapping row uses to name its interface.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class WlExporgDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 自增列 **/
    @ColumnName("自增列")
    private Integer exporgId;
    /** 物流接口代码 **/
    @ColumnName("物流接口代码")
    private String exporgCode;
    /** 物流接口名称 **/
    @ColumnName("物流接口名称")
    private String exporgName;
    /** 租户ID **/
    @ColumnName("租户ID")
    private String tenantCode;

    /**
     * An Integer, so it reads null until set; nothing in this class assigns it.
     */
    public Integer getExporgId() {
        return exporgId;
    }

    public void setExporgId(Integer exporgId) {
        this.exporgId = exporgId;
    }

    public String getExporgCode() {
        return exporgCode;
    }

    public void setExporgCode(String exporgCode) {
        this.exporgCode = exporgCode;
    }

    public String getExporgName() {
        return exporgName;
    }

    public void setExporgName(String exporgName) {
        this.exporgName = exporgName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
