/*
 * Holds just the 外部账号 field. VdFaccountService.queryOuterFaccount names this class as the element
 * type of the list it returns, so each element seen through this class exposes only that one
 * value.
 */
package cn.com.qj.bff.domain.vd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 资金账户
 */
public class VdFaccountInfo extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	@ColumnName("外部账号")
	private String faccountOuterNo;

	public String getFaccountOuterNo() {
		return faccountOuterNo;
	}

	public void setFaccountOuterNo(String faccountOuterNo) {
		this.faccountOuterNo = faccountOuterNo;
	}
}
