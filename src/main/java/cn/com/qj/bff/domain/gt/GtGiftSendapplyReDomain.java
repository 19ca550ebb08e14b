/*
 * Extends GtGiftSendapplyDomain with a state, a memo and creation and modification times, all
 * stored and returned unchanged by plain accessors.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.util.Date;

public class GtGiftSendapplyReDomain extends GtGiftSendapplyDomain {
    private static final long serialVersionUID = 1L;

    /*状态*/
    @ColumnName("状态")
    private Integer dataState;

    /*备注*/
    @ColumnName("备注")
    private String memo;

    /*创建时间*/
    @ColumnName("创建时间")
    private Date gmtCreate;

    /*修改时间*/
    @ColumnName("修改时间")
    private Date gmtModified;

    /**
     * dataState is an Integer that stays null until set, so unboxing it to int without a null
     * check throws NullPointerException.
     */
    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * The timestamps are not filled automatically; they stay null unless a caller sets them.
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
