/*
 * Adds a redemption time, gmtCreate, to the redemption record.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.util.Date;

public class CdCardpUserReDomain extends CdCardpUserDomain {

	private static final long serialVersionUID = 1L;

	/**
	 * Same field name as in CdCardpReDomain, but labelled here as the redemption time.
	 */
	@ColumnName("兑换时间")
	private Date gmtCreate;

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
