/*
 * Extends the send record with audit times and a gift end date, adding only plain accessors.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.util.Date;

public class GtGiftSendReDomain extends GtGiftSendDomain {
    private static final long serialVersionUID = 1L;

    /*礼品结束时间*/
    @ColumnName("礼品结束时间")
    private Date giftEnd;

    /*创建时间*/
    @ColumnName("创建时间")
    private Date gmtCreate;

    /*修改时间*/
    @ColumnName("修改时间")
    private Date gmtModified;

    /**
     * giftEnd is declared only here, not in GtGiftSendDomain. It is a separate Date from
     * giftCardEnddate, and neither setter updates the other.
     */
    public Date getGiftEnd() {
        return giftEnd;
    }

    public void setGiftEnd(Date giftEnd) {
        this.giftEnd = giftEnd;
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
}
