/*
 * Holds one employee record: code, name, mobile number, linked user info code, company code and
 * short name, and tenant code, each labelled in Chinese by @ColumnName. The accessors only store
 * and return values, so a null or unformatted phone number passes through untouched.
 */
package cn.com.qj.bff.domain.org;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class OrgEmployeeDomain extends BaseDomain implements Serializable {

	/**
	 * Declared explicitly as 1L, so serialization compatibility does not rest on a default value
	 * computed from the class's shape.
	 */
	private static final long serialVersionUID = 1L;

	private Integer employeeId;

	@ColumnName("员工代码")
	private String employeeCode;

	@ColumnName("员工姓名")
	private String employeeName;

	@ColumnName("员工手机号")
	private String employeePhone;

	@ColumnName("用户代码")
	private String userinfoCode;

	@ColumnName("公司代码")
	private String companyCode;

	@ColumnName("公司简称")
	private String companyShortname;

	@ColumnName("租户代码")
	private String tenantCode;

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	public String getEmployeeCode() {
		return employeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	/**
	 * Returned exactly as stored; no format or length check is applied to the phone number in
	 * either direction.
	 */
	public String getEmployeePhone() {
		return employeePhone;
	}

	public void setEmployeePhone(String employeePhone) {
		this.employeePhone = employeePhone;
	}

	public String getUserinfoCode() {
		return userinfoCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	/**
	 * companyCode and companyShortname are set separately, so nothing here keeps the short name in
	 * step with the code.
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyShortname() {
		return companyShortname;
	}

	public void setCompanyShortname(String companyShortname) {
		this.companyShortname = companyShortname;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
