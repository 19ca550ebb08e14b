/*
 * Adds a state number and a review note to CdCardpApplyDomain, with getters and setters.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

public class CdCardpApplyReDomain extends CdCardpApplyDomain {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so an unset state stays null and is not confused with 0.
	 */
	@ColumnName("状态0待审核")
	private Integer dataState;
	@ColumnName("审核意见")
	private String memo;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
