/*
 * Extends the per-employee send row with an exchange state and creation and modification times,
 * through plain accessors.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.util.Date;

public class GtGiftSendlistReDomain extends GtGiftSendlistDomain {
    private static final long serialVersionUID = 1L;

    /*兑换状态*/
    @ColumnName("兑换状态")
    private Integer exchangeState;

    /*创建时间*/
    @ColumnName("创建时间")
    private Date gmtCreate;

    /*修改时间*/
    @ColumnName("修改时间")
    private Date gmtModified;

    public Integer getExchangeState() {
        return exchangeState;
    }

    /**
     * exchangeState is an Integer whose values are not defined here; it stays null until set, so
     * unboxing it needs a null check.
     */
    public void setExchangeState(Integer exchangeState) {
        this.exchangeState = exchangeState;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * The timestamps are not set automatically.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
