/*
 * Record of a change request on a card item: the original validity window, the requested window,
 * the staff member, a state and a tenant code, held as a serializable bean with getters and
 * setters.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 卡密变更流水（有效期申请）
 */
public class CdCardpChangeDomain extends BaseDomain implements Serializable {

	/**
	 * Fixed serial id keeps serialized copies compatible across recompiles of the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer id with no ColumnName label; it is null until assigned.
	 */
	private Integer cardpChangeId;
	@ColumnName("代码")
	private String cardpChangeCode;
	@ColumnName("卡密列表CODE")
	private String cardpCode;
	@ColumnName("名称")
	private String cardpName;
	/**
	 * All four Date fields share one DateTimeFormat pattern, which Spring applies when binding
	 * request text to them: year/month/day, a space, then 24-hour hours:minutes:seconds, with the
	 * slashes and colons exactly as written.
	 */
	@ColumnName("原开始时间")
	@DateTimeFormat(pattern = "yyyy/MM/dd HH:mm:ss")
	private Date cardpStart;
	@ColumnName("原结束时间")
	@DateTimeFormat(pattern = "yyyy/MM/dd HH:mm:ss")
	private Date cardpEnd;
	/**
	 * The requested window lives in fields separate from cardpStart and cardpEnd, so setting one
	 * pair never changes the other.
	 */
	@ColumnName("申请开始时间")
	@DateTimeFormat(pattern = "yyyy/MM/dd HH:mm:ss")
	private Date cardpAustart;
	@ColumnName("申请结束时间")
	@DateTimeFormat(pattern = "yyyy/MM/dd HH:mm:ss")
	private Date cardpAuend;
	@ColumnName("员工代码")
	private String userCode;
	@ColumnName("员工名称")
	private String userName;
	/**
	 * Integer, so an unset state is null rather than 0.
	 */
	@ColumnName("状态")
	private Integer dataState;
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getCardpChangeId() {
		return cardpChangeId;
	}

	public void setCardpChangeId(Integer cardpChangeId) {
		this.cardpChangeId = cardpChangeId;
	}

	public String getCardpChangeCode() {
		return cardpChangeCode;
	}

	public void setCardpChangeCode(String cardpChangeCode) {
		this.cardpChangeCode = cardpChangeCode;
	}

	public String getCardpCode() {
		return cardpCode;
	}

	public void setCardpCode(String cardpCode) {
		this.cardpCode = cardpCode;
	}

	public String getCardpName() {
		return cardpName;
	}

	public void setCardpName(String cardpName) {
		this.cardpName = cardpName;
	}

	/**
	 * Returns the stored Date itself, not a copy; changing it in place changes this record.
	 */
	public Date getCardpStart() {
		return cardpStart;
	}

	public void setCardpStart(Date cardpStart) {
		this.cardpStart = cardpStart;
	}

	public Date getCardpEnd() {
		return cardpEnd;
	}

	public void setCardpEnd(Date cardpEnd) {
		this.cardpEnd = cardpEnd;
	}

	public Date getCardpAustart() {
		return cardpAustart;
	}

	public void setCardpAustart(Date cardpAustart) {
		this.cardpAustart = cardpAustart;
	}

	public Date getCardpAuend() {
		return cardpAuend;
	}

	public void setCardpAuend(Date cardpAuend) {
		this.cardpAuend = cardpAuend;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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
