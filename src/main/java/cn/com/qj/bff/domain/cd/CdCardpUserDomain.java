/*
 * One redemption record: which card item and list entry were redeemed, by which member and phone,
 * the validity window, the staff member and the tenant code, held as a serializable bean with
 * getters and setters.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.Date;

/**
 * 卡券兑换记录
 */
public class CdCardpUserDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed id with no label; it is null until assigned.
	 */
	private Integer cardpUserId;
	@ColumnName("代码")
	private String cardpUserCode;
	/**
	 * cardpCode here is labelled as the main-table code, while CdCardpChangeDomain labels its
	 * cardpCode as the list code, so a field with the same name does not surely mean the same
	 * thing in both classes.
	 */
	@ColumnName("卡密主表代码")
	private String cardpCode;
	@ColumnName("名称")
	private String cardpName;
	@ColumnName("卡密列表CODE")
	private String cardplistCode;
	/**
	 * memberCode and memberName name the redeeming member, while userCode and userName further
	 * down name the staff member.
	 */
	@ColumnName("用户代码")
	private String memberCode;
	@ColumnName("用户名称")
	private String memberName;
	@ColumnName("手机号")
	private String cardpPhone;
	/**
	 * These Dates carry no DateTimeFormat pattern, unlike those in CdCardpChangeDomain.
	 */
	@ColumnName("开始时间")
	private Date cardpStart;
	@ColumnName("结束时间")
	private Date cardpEnd;
	@ColumnName("员工代码")
	private String userCode;
	@ColumnName("员工名称")
	private String userName;
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getCardpUserId() {
		return cardpUserId;
	}

	public void setCardpUserId(Integer cardpUserId) {
		this.cardpUserId = cardpUserId;
	}

	public String getCardpUserCode() {
		return cardpUserCode;
	}

	public void setCardpUserCode(String cardpUserCode) {
		this.cardpUserCode = cardpUserCode;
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

	public String getCardplistCode() {
		return cardplistCode;
	}

	public void setCardplistCode(String cardplistCode) {
		this.cardplistCode = cardplistCode;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getCardpPhone() {
		return cardpPhone;
	}

	public void setCardpPhone(String cardpPhone) {
		this.cardpPhone = cardpPhone;
	}

	/**
	 * Returns the held Date itself, so edits made through it change this record.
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

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
