/*
 * Extends CdCardpDomain with a company name and a creation time, each with a getter and setter.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.util.Date;

public class CdCardpReDomain extends CdCardpDomain {

	private static final long serialVersionUID = 1L;

	@ColumnName("公司名称")
	private String companyName;
	/**
	 * Has no DateTimeFormat pattern, unlike the dates in the change record.
	 */
	@ColumnName("创建时间")
	private Date gmtCreate;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
