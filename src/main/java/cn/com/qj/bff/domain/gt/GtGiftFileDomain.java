/*
 * Describes one image attached to a gift as a mutable Serializable bean. giftCode ties the row to
 * a gift, and the file name, URL, sort code, sort name, type and tenant keys are kept as plain
 * strings. Accessors only read or write their field, with no defaults or checks.
 */
package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 礼品图片
 */
public class GtGiftFileDomain extends BaseDomain implements Serializable {
    /**
     * Same fixed 1L version as the other beans in this package, so field changes keep old
     * serialized forms readable, with defaults for the new fields.
     */
    private static final long serialVersionUID = 1L;

    private Integer giftFileId;

    /*图片代码*/
    @ColumnName("图片代码")
    private String giftFileCode;

    /*礼品代码*/
    @ColumnName("礼品代码")
    private String giftCode;

    /*图片名称*/
    @ColumnName("图片名称")
    private String giftFileFilename;

    /*图片地址*/
    @ColumnName("图片地址")
    private String giftFileFileUrl;

    /*图片分类*/
    @ColumnName("图片分类")
    private String giftFileSort;

    /*图片分类名称*/
    @ColumnName("图片分类名称")
    private String giftFilesortName;

    /*图片类型*/
    @ColumnName("图片类型")
    private String giftFileType;

    /*应用代码*/
    @ColumnName("应用代码")
    private String appmanageIcode;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    public Integer getGiftFileId() {
        return giftFileId;
    }

    public void setGiftFileId(Integer giftFileId) {
        this.giftFileId = giftFileId;
    }

    public String getGiftFileCode() {
        return giftFileCode;
    }

    public void setGiftFileCode(String giftFileCode) {
        this.giftFileCode = giftFileCode;
    }

    public String getGiftCode() {
        return giftCode;
    }

    /**
     * giftCode is the only field here that refers to a gift; nothing checks that the code names an
     * existing gift.
     */
    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftFileFilename() {
        return giftFileFilename;
    }

    public void setGiftFileFilename(String giftFileFilename) {
        this.giftFileFilename = giftFileFilename;
    }

    public String getGiftFileFileUrl() {
        return giftFileFileUrl;
    }

    public void setGiftFileFileUrl(String giftFileFileUrl) {
        this.giftFileFileUrl = giftFileFileUrl;
    }

    public String getGiftFileSort() {
        return giftFileSort;
    }

    /**
     * giftFileSort and giftFilesortName are set separately, so a code and its display name can
     * drift apart unless the caller sets both.
     */
    public void setGiftFileSort(String giftFileSort) {
        this.giftFileSort = giftFileSort;
    }

    public String getGiftFilesortName() {
        return giftFilesortName;
    }

    public void setGiftFilesortName(String giftFilesortName) {
        this.giftFilesortName = giftFilesortName;
    }

    public String getGiftFileType() {
        return giftFileType;
    }

    public void setGiftFileType(String giftFileType) {
        this.giftFileType = giftFileType;
    }

    public String getAppmanageIcode() {
        return appmanageIcode;
    }

    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
