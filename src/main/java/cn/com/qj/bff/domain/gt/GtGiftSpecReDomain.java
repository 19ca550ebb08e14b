/*
 * Extends GtGiftSpecDomain with a record state code and creation and modification timestamps. Each
 * one is a plain getter and setter pair with no validation or defaulting.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.util.Date;

public class GtGiftSpecReDomain extends GtGiftSpecDomain {
    private static final long serialVersionUID = 1L;

    /*状态*/
    @ColumnName("状态")
    private Integer dataState;

    /*创建时间*/
    @ColumnName("创建时间")
    private Date gmtCreate;

    /*修改时间*/
    @ColumnName("修改时间")
    private Date gmtModified;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this record too;
     * the setters likewise keep the reference they are given.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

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
