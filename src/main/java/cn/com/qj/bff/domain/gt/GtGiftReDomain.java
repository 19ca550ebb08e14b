/*
 * Extends the gift bean with creation and modification times, a memo, a loosely typed goods count,
 * and the users and send records tied to the gift. It adds no behavior: every accessor stores or
 * returns a reference as given, so the lists and dates are shared with whoever set them.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.util.Date;
import java.util.List;

public class GtGiftReDomain extends GtGiftDomain {
    /**
     * Declares its own 1L version, separate from GtGiftDomain's, because each serializable class
     * in a hierarchy is versioned on its own.
     */
    private static final long serialVersionUID = 1L;

    /*创建时间*/
    @ColumnName("创建时间")
    private Date gmtCreate;

    /*修改时间*/
    @ColumnName("修改时间")
    private Date gmtModified;

    /*备注*/
    @ColumnName("备注")
    private String memo;

    /**
     * Typed Object, so any value can be stored and readers must check its type and cast it; a
     * number set as an Integer reads back as an Integer, not a BigDecimal.
     */
    private Object countGoods;

    /**
     * A single user record kept beside gtGiftUserDomainList; the two are independent, and setting
     * one neither adds to nor replaces the other.
     */
    private GtGiftUserDomain gtGiftUserDomain;

    private List<GtGiftUserDomain> gtGiftUserDomainList;

    private List<GtGiftUserrelDomain> gtGiftUserrelDomainList;

    /**
     * Holds GtGiftSendReDomain elements, whose own gtGiftSendlistDomain list can nest per-employee
     * rows under each send, alongside the flat gtGiftSendlistDomainList below.
     */
    private List<GtGiftSendReDomain> gtGiftSendDomainList;

    private List<GtGiftSendlistReDomain> gtGiftSendlistDomainList;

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

    public Object getCountGoods() {
        return countGoods;
    }

    public void setCountGoods(Object countGoods) {
        this.countGoods = countGoods;
    }

    public GtGiftUserDomain getGtGiftUserDomain() {
        return gtGiftUserDomain;
    }

    public void setGtGiftUserDomain(GtGiftUserDomain gtGiftUserDomain) {
        this.gtGiftUserDomain = gtGiftUserDomain;
    }

    public List<GtGiftUserDomain> getGtGiftUserDomainList() {
        return gtGiftUserDomainList;
    }

    public void setGtGiftUserDomainList(List<GtGiftUserDomain> gtGiftUserDomainList) {
        this.gtGiftUserDomainList = gtGiftUserDomainList;
    }

    public List<GtGiftUserrelDomain> getGtGiftUserrelDomainList() {
        return gtGiftUserrelDomainList;
    }

    public void setGtGiftUserrelDomainList(List<GtGiftUserrelDomain> gtGiftUserrelDomainList) {
        this.gtGiftUserrelDomainList = gtGiftUserrelDomainList;
    }

    public List<GtGiftSendReDomain> getGtGiftSendDomainList() {
        return gtGiftSendDomainList;
    }

    public void setGtGiftSendDomainList(List<GtGiftSendReDomain> gtGiftSendDomainList) {
        this.gtGiftSendDomainList = gtGiftSendDomainList;
    }

    public List<GtGiftSendlistReDomain> getGtGiftSendlistDomainList() {
        return gtGiftSendlistDomainList;
    }

    public void setGtGiftSendlistDomainList(List<GtGiftSendlistReDomain> gtGiftSendlistDomainList) {
        this.gtGiftSendlistDomainList = gtGiftSendlistDomainList;
    }
}
