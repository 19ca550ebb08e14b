/*
 * Describes one picture attached to a goods item: a picture code, the owning goods code, a name
 * and URL, a sort code with its display name, a type, and app and tenant codes.
 * RsResourceGoodsDomain holds a list of these objects, and this class's goodsCode field shares its
 * name with that class's goodsCode. The accessors copy and check nothing, so an empty or malformed
 * URL is kept as given.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 商品图片
 */
public class RsGoodsFileDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer goodsFileId;

    /*图片代码*/
    @ColumnName("图片代码")
    private String goodsFileCode;

    /*商品代码*/
    @ColumnName("商品代码")
    private String goodsCode;

    /*图片名称*/
    @ColumnName("图片名称")
    private String goodsFileName;

    /*图片地址*/
    @ColumnName("图片地址")
    private String goodsFileUrl;

    /*图片分类*/
    @ColumnName("图片分类")
    private String goodsFileSort;

    /*图片分类名称*/
    @ColumnName("图片分类名称")
    private String goodsFilesortName;

    /*图片类型*/
    @ColumnName("图片类型")
    private String goodsFileType;

    /*应用代码*/
    @ColumnName("应用代码")
    private String appmanageIcode;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    public Integer getGoodsFileId() {
        return goodsFileId;
    }

    public void setGoodsFileId(Integer goodsFileId) {
        this.goodsFileId = goodsFileId;
    }

    public String getGoodsFileCode() {
        return goodsFileCode;
    }

    public void setGoodsFileCode(String goodsFileCode) {
        this.goodsFileCode = goodsFileCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsFileName() {
        return goodsFileName;
    }

    public void setGoodsFileName(String goodsFileName) {
        this.goodsFileName = goodsFileName;
    }

    /**
     * Returns the URL string as stored; nothing here resolves, trims or validates it.
     */
    public String getGoodsFileUrl() {
        return goodsFileUrl;
    }

    public void setGoodsFileUrl(String goodsFileUrl) {
        this.goodsFileUrl = goodsFileUrl;
    }

    /**
     * goodsFileSort and goodsFilesortName are separate fields, so changing the sort code leaves
     * the stored sort name as it was.
     */
    public String getGoodsFileSort() {
        return goodsFileSort;
    }

    public void setGoodsFileSort(String goodsFileSort) {
        this.goodsFileSort = goodsFileSort;
    }

    public String getGoodsFilesortName() {
        return goodsFilesortName;
    }

    public void setGoodsFilesortName(String goodsFilesortName) {
        this.goodsFilesortName = goodsFilesortName;
    }

    public String getGoodsFileType() {
        return goodsFileType;
    }

    public void setGoodsFileType(String goodsFileType) {
        this.goodsFileType = goodsFileType;
    }

    /**
     * The app and tenant codes are plain strings with no default, so a picture built without them
     * carries null in both.
     */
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
