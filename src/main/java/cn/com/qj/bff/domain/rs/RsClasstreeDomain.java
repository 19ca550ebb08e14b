package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 分类树
 */
public class RsClasstreeDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer classtreeId;

    /*分类代码*/
    @ColumnName("分类代码")
    private String classtreeCode;

    /*分类名称*/
    @ColumnName("分类名称")
    private String classtreeName;

    /*分类类型*/
    @ColumnName("分类类型")
    private String classtreeType;

    /*末级*/
    @ColumnName("末级")
    private String classtreeLast;

    /*上级代码*/
    @ColumnName("上级代码")
    private String classtreeParentcode;

    /*租户代码*/
    @ColumnName("租户代码")
    private String tenantCode;

    /*状态*/
    @ColumnName("状态")
    private Integer dataState;

    public Integer getClasstreeId() {
        return classtreeId;
    }

    public void setClasstreeId(Integer classtreeId) {
        this.classtreeId = classtreeId;
    }

    public String getClasstreeCode() {
        return classtreeCode;
    }

    public void setClasstreeCode(String classtreeCode) {
        this.classtreeCode = classtreeCode;
    }

    public String getClasstreeName() {
        return classtreeName;
    }

    public void setClasstreeName(String classtreeName) {
        this.classtreeName = classtreeName;
    }

    public String getClasstreeType() {
        return classtreeType;
    }

    public void setClasstreeType(String classtreeType) {
        this.classtreeType = classtreeType;
    }

    public String getClasstreeLast() {
        return classtreeLast;
    }

    public void setClasstreeLast(String classtreeLast) {
        this.classtreeLast = classtreeLast;
    }

    public String getClasstreeParentcode() {
        return classtreeParentcode;
    }

    public void setClasstreeParentcode(String classtreeParentcode) {
        this.classtreeParentcode = classtreeParentcode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
