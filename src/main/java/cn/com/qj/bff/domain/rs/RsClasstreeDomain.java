/*
 * Carries a category tree code and a category type as two unvalidated strings with @ColumnName
 * labels and plain accessors. It has no id field and no parent or child links, so any tree shape
 * lives outside this class.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 分类树
 */
public class RsClasstreeDomain extends BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /*分类代码*/
    @ColumnName("分类代码")
    private String classtreeCode;

    /*分类类型*/
    @ColumnName("分类类型")
    private String classtreeType;

    public String getClasstreeCode() {
        return classtreeCode;
    }

    public void setClasstreeCode(String classtreeCode) {
        this.classtreeCode = classtreeCode;
    }

    public String getClasstreeType() {
        return classtreeType;
    }

    public void setClasstreeType(String classtreeType) {
        this.classtreeType = classtreeType;
    }
}
