/*
 * Mutable bean for one shipment trace record: the waybill number, the express code and name, the
 * user code, the recipient's mobile and the tenant, plus an Integer id. The fields are independent
 * of each other, and the accessors only store and return them.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class WlTraceDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 自增列 **/
    @ColumnName("自增列")
    private Integer traceId;
    /** 运单号 **/
    @ColumnName("运单号")
    private String traceBillno;
    /** 快递代码 **/
    @ColumnName("快递代码")
    private String expressCode;
    /** 快递名称 **/
    @ColumnName("快递名称")
    private String expressName;
    /** 用户代码 **/
    @ColumnName("用户代码")
    private String userCode;
    /** 收件人手机 **/
    @ColumnName("收件人手机")
    private String traceRMobile;
    /** 租户ID **/
    @ColumnName("租户ID")
    private String tenantCode;

    public Integer getTraceId() {
        return traceId;
    }

    public void setTraceId(Integer traceId) {
        this.traceId = traceId;
    }

    public String getTraceBillno() {
        return traceBillno;
    }

    public void setTraceBillno(String traceBillno) {
        this.traceBillno = traceBillno;
    }

    /**
     * expressCode and expressName are set separately; setting the code never fills in the name.
     */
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

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * JavaBeans introspection derives the property name traceRMobile from this getter, which
     * matches the field. Renaming the method would change that property name.
     */
    public String getTraceRMobile() {
        return traceRMobile;
    }

    public void setTraceRMobile(String traceRMobile) {
        this.traceRMobile = traceRMobile;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
