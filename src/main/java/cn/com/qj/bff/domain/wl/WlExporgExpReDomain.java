/*
 * Extends the interface-express mapping bean with an Integer dataState labelled 状态, null until
 * set; all inherited fields and accessors stay unchanged.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

public class WlExporgExpReDomain extends WlExporgExpDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 状态 **/
    @ColumnName("状态")
    private Integer dataState;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
