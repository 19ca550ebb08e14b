/*
 * City record as a plain serializable bean: an id, a code, a name, the province code that links it
 * to a province, and a tenant code, each with a getter and setter.
 */
package cn.com.qj.bff.domain.bs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class BsAreaReDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer with no ColumnName label, unlike the other fields; it is null until set.
	 */
	private Integer areaId;
	@ColumnName("城市代码")
	private String areaCode;
	@ColumnName("城市名称")
	private String areaName;
	/**
	 * Carries the same ColumnName label as provinceCode in BsProvinceDomain.
	 */
	@ColumnName("省份代码")
	private String provinceCode;
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
