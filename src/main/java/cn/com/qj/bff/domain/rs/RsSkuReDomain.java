/*
 * Extends the SKU record from RsSkuDomain with audit timestamps, a memo, a state code,
 * gift-redemption figures (redeemed amount, redeemed quantity, redemption method) and a subtitle.
 * Each of these is a plain getter and setter pair that stores and returns the value as given, so
 * null passes through unchecked.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RsSkuReDomain extends RsSkuDomain implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1362618095823758034L;


    /*创建时间*/
    @ColumnName("创建时间")
    private Date gmtCreate;

    /*修改时间*/
    @ColumnName("修改时间")
    private Date gmtModified;

    /*备注*/
    @ColumnName("备注")
    private String memo;

    /*状态*/
    @ColumnName("状态")
    private Integer dataState;
    /*已兑换金额*/
    @ColumnName("已兑换金额")
    private BigDecimal giftUserCamt;
    /*已兑换数量*/
    @ColumnName("已兑换数量")
    private BigDecimal giftUserCnum;

    /*兑换方式*/
    @ColumnName("兑换方式")
    private String giftChange;
    /*副标题*/
    @ColumnName("副标题")
    private String goodsProperty;


    /**
     * Holds the value labelled 副标题 (subtitle) under the name goodsProperty, so the subtitle is
     * read and written here.
     */
    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }
    /**
     * The redeemed amount is a BigDecimal, so compare it with compareTo rather than equals: 5.0
     * and 5.00 are equal by compareTo but not by equals.
     */
    public BigDecimal getGiftUserCamt() {
        return giftUserCamt;
    }

    public void setGiftUserCamt(BigDecimal giftUserCamt) {
        this.giftUserCamt = giftUserCamt;
    }

    public BigDecimal getGiftUserCnum() {
        return giftUserCnum;
    }

    public void setGiftUserCnum(BigDecimal giftUserCnum) {
        this.giftUserCnum = giftUserCnum;
    }

    public String getGiftChange() {
        return giftChange;
    }

    public void setGiftChange(String giftChange) {
        this.giftChange = giftChange;
    }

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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * dataState is a boxed Integer; unboxing a null, as in int s = getDataState(), throws
     * NullPointerException.
     */
    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }




}
