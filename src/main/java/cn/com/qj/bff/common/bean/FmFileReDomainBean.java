/*
 * Extends the file bean with one extra fileUrl string, so it carries every inherited field plus
 * that address.
 */
package cn.com.qj.bff.common.bean;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

public class FmFileReDomainBean extends FmFileDomainBean {
    private static final long serialVersionUID = 1L;

    /*文件地址*/
    @ColumnName("文件地址")
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
