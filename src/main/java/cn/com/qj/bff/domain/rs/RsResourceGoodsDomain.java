package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class RsResourceGoodsDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 商品代码 **/
    @ColumnName("商品代码")
    private String goodsCode;
    /** 运费模板代码 **/
    @ColumnName("运费模板代码")
    private String freightTemCode;
    /** 不可售模板代码 **/
    @ColumnName("不可售模板代码")
    private String ginfoCode;
    /** 租户ID **/
    @ColumnName("租户ID")
    private String tenantCode;

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getFreightTemCode() {
        return freightTemCode;
    }

    public void setFreightTemCode(String freightTemCode) {
        this.freightTemCode = freightTemCode;
    }

    public String getGinfoCode() {
        return ginfoCode;
    }

    public void setGinfoCode(String ginfoCode) {
        this.ginfoCode = ginfoCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
