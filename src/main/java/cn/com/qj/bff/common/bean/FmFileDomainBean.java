/*
 * Holds one stored file's metadata and raw content as a plain serializable bean with paired
 * getters and setters, extending BaseDomain; every field except fileId carries a ColumnName label.
 */
package cn.com.qj.bff.common.bean;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 文件
 */
public class FmFileDomainBean extends BaseDomain implements Serializable {
    /**
     * Fixed so the serialized form stays readable after the class is recompiled; change it only
     * when old serialized copies should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so an unset id stays null instead of reading as 0.
     */
    private Integer fileId;

    /*文件代码*/
    @ColumnName("文件代码")
    private String fileCode;

    /*文件名称*/
    @ColumnName("文件名称")
    private String fileName;

    /*文件所有者*/
    @ColumnName("文件所有者")
    private String fileOwner;

    /*文件类型*/
    @ColumnName("文件类型")
    private String fileType;

    /*文件分类*/
    @ColumnName("文件分类")
    private String fileSort;

    /*文件内容*/
    @ColumnName("文件内容")
    private byte[] fileContext;

    /*根路径*/
    @ColumnName("根路径")
    private String rootPath;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public String getFileCode() {
        return fileCode;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileOwner() {
        return fileOwner;
    }

    public void setFileOwner(String fileOwner) {
        this.fileOwner = fileOwner;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSort() {
        return fileSort;
    }

    public void setFileSort(String fileSort) {
        this.fileSort = fileSort;
    }

    /**
     * Returns the same array the bean holds, not a copy, so changing its bytes changes this bean's
     * content.
     */
    public byte[] getFileContext() {
        return fileContext;
    }

    /**
     * Stores the caller's array by reference, so a later edit to that array shows up here too.
     */
    public void setFileContext(byte[] fileContext) {
        this.fileContext = fileContext;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
