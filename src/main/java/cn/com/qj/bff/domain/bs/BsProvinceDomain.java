/*
 * Province record as a plain serializable bean with an id, code, name, state number and tenant
 * code; BsProvinceReDomain extends it without adding fields.
 */
package cn.com.qj.bff.domain.bs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class BsProvinceDomain extends BaseDomain implements Serializable {

	/**
	 * Fixed serial id keeps serialized copies compatible across recompiles.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer without a ColumnName label; it is null until set.
	 */
	private Integer provinceId;
	@ColumnName("省份代码")
	private String provinceCode;
	@ColumnName("省份名称")
	private String provinceName;
	/**
	 * Integer rather than int, so a missing state reads as null instead of 0.
	 */
	@ColumnName("状态")
	private Integer dataState;
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
