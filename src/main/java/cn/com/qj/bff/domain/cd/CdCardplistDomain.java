/*
 * Holds one entry belonging to a card batch; CdCardpDomain keeps a list of these. Each field has a
 * getter and a setter that pass values through unchanged, with no validation or derived values.
 * Many fields repeat the name and label of a field in CdCardpDomain, such as batch, name, type and
 * member. Nothing in either class copies them between parent and entry, so each must be filled
 * separately. Only the start and end dates carry a binding pattern.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class CdCardplistDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = -3592813231825503521L;

	/**
	 * Holds the numeric id. cardplistIdStr is a separate String field, and nothing here keeps the
	 * two in step.
	 */
	private Integer	cardplistId;
	@ColumnName("卡密列表CODE")
    private String	cardplistCode;
	/**
	 * Links this entry to its parent through the code held in CdCardpDomain.cardpCode. Nothing
	 * here checks that the two codes match.
	 */
	@ColumnName("卡密主表代码")
	private String	cardpCode;
	@ColumnName("批次")
	private String	cardpBatch;
	@ColumnName("名称")
	private String	cardpName;
	@ColumnName("业务类型1礼品2卷")
	private String	cardpOptype;
	@ColumnName("业务CODE(礼包code)")
	private String	cardpOpcode;
	@ColumnName("用户代码")
	private String	memberCode;
	@ColumnName("用户名称")
	private String	memberName;
	@ColumnName("兑换方式0密码")
	private String	cardpChange;
	@ColumnName("卡号")
	private String	cardpNumber;
	@ColumnName("类型")
	private String	cardpType;
	@ColumnName("密码")
	private String	cardpPass;
	@ColumnName("密码加密方式")
	private String	cardpRtype;
	/**
	 * Spring's DateTimeFormat controls how a text value is parsed when Spring binds it to this
	 * Date. The pattern needs slashes between date parts and a 24-hour HH. A value that uses
	 * dashes, or that leaves out the seconds, fails to bind.
	 */
	@ColumnName("开始时间")
	@DateTimeFormat(pattern = "yyyy/MM/dd HH:mm:ss")
	private Date	cardpStart;
	@ColumnName("结束时间")
	@DateTimeFormat(pattern = "yyyy/MM/dd HH:mm:ss")
	private Date	cardpEnd;
	@ColumnName("员工名称")
	private String	userName;
	@ColumnName("员工代码")
	private String	userCode;
	@ColumnName("appcode")
	private String	appmanageIcode;
	@ColumnName("租户ID")
	private String	tenantCode;
	@ColumnName("密码加密")
	private String	cardpRak;
	@ColumnName("状态类型")
	private Integer	stateType;
	@ColumnName("礼包编号")
	private String	giftNo;
	@ColumnName("备注")
	private String	memo;
	/**
	 * validity and indate are unlabelled Strings. No code parses or checks them against cardpStart
	 * or cardpEnd.
	 */
	private String	validity;
	private String	indate;
	@ColumnName("状态")
	private Integer	dataState;
	@ColumnName("有效期状态")
	private Integer	validState;
	@ColumnName("作废状态")
	private Integer	cancelState;
	/**
	 * Unlike cardpStart and cardpEnd, verifyDate has no DateTimeFormat pattern, so binding a text
	 * value to it does not use the slash format.
	 */
	@ColumnName("审核时间")
	private Date	verifyDate;
	@ColumnName("渠道代码")
	private String	channelCode;
	/**
	 * activateState and enableState are unlabelled Integer wrappers that default to null, so
	 * unboxing either one before it is set throws NullPointerException.
	 */
	private Integer	activateState;
	private Integer	enableState;
	private String	cardplistIdStr;
	private String	cardplistUrlstate;
	private String	cardplistUrl;
	

	public Integer getActivateState() {
		return activateState;
	}

	public void setActivateState(Integer activateState) {
		this.activateState = activateState;
	}

	public Integer getEnableState() {
		return enableState;
	}

	public void setEnableState(Integer enableState) {
		this.enableState = enableState;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	/**
	 * Returns the stored Date reference, so changes a caller makes to it show up in this entry.
	 */
	public Date getVerifyDate() {
		return verifyDate;
	}

	public void setVerifyDate(Date verifyDate) {
		this.verifyDate = verifyDate;
	}

	public Integer getValidState() {
		return validState;
	}

	public void setValidState(Integer validState) {
		this.validState = validState;
	}

	public Integer getCancelState() {
		return cancelState;
	}

	public void setCancelState(Integer cancelState) {
		this.cancelState = cancelState;
	}

	public String getCardplistIdStr() {
		return cardplistIdStr;
	}

	public void setCardplistIdStr(String cardplistIdStr) {
		this.cardplistIdStr = cardplistIdStr;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public String getValidity() {
		return validity;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public String getIndate() {
		return indate;
	}

	public void setIndate(String indate) {
		this.indate = indate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getGiftNo() {
		return giftNo;
	}

	public void setGiftNo(String giftNo) {
		this.giftNo = giftNo;
	}

	public Integer getStateType() {
		return stateType;
	}

	public void setStateType(Integer stateType) {
		this.stateType = stateType;
	}

	public Integer getCardplistId() {
		return cardplistId;
	}

	public void setCardplistId(Integer cardplistId) {
		this.cardplistId = cardplistId;
	}

	public String getCardplistCode() {
		return cardplistCode;
	}

	public void setCardplistCode(String cardplistCode) {
		this.cardplistCode = cardplistCode;
	}

	public String getCardpCode() {
		return cardpCode;
	}

	public void setCardpCode(String cardpCode) {
		this.cardpCode = cardpCode;
	}

	public String getCardpBatch() {
		return cardpBatch;
	}

	public void setCardpBatch(String cardpBatch) {
		this.cardpBatch = cardpBatch;
	}

	public String getCardpName() {
		return cardpName;
	}

	public void setCardpName(String cardpName) {
		this.cardpName = cardpName;
	}

	public String getCardpOptype() {
		return cardpOptype;
	}

	public void setCardpOptype(String cardpOptype) {
		this.cardpOptype = cardpOptype;
	}

	public String getCardpOpcode() {
		return cardpOpcode;
	}

	public void setCardpOpcode(String cardpOpcode) {
		this.cardpOpcode = cardpOpcode;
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

	public String getCardpChange() {
		return cardpChange;
	}

	public void setCardpChange(String cardpChange) {
		this.cardpChange = cardpChange;
	}

	public String getCardpNumber() {
		return cardpNumber;
	}

	public void setCardpNumber(String cardpNumber) {
		this.cardpNumber = cardpNumber;
	}

	public String getCardpType() {
		return cardpType;
	}

	public void setCardpType(String cardpType) {
		this.cardpType = cardpType;
	}

	public String getCardpPass() {
		return cardpPass;
	}

	public void setCardpPass(String cardpPass) {
		this.cardpPass = cardpPass;
	}

	public String getCardpRtype() {
		return cardpRtype;
	}

	public void setCardpRtype(String cardpRtype) {
		this.cardpRtype = cardpRtype;
	}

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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getAppmanageIcode() {
		return appmanageIcode;
	}

	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getCardpRak() {
		return cardpRak;
	}

	public void setCardpRak(String cardpRak) {
		this.cardpRak = cardpRak;
	}

	/**
	 * cardplistUrlstate is a String with no label, and nothing ties it to the value held in
	 * cardplistUrl.
	 */
	public String getCardplistUrlstate() {
		return cardplistUrlstate;
	}

	public void setCardplistUrlstate(String cardplistUrlstate) {
		this.cardplistUrlstate = cardplistUrlstate;
	}

	public String getCardplistUrl() {
		return cardplistUrl;
	}

	/**
	 * Stores the URL exactly as given. No format check is made and nothing is derived from it.
	 */
	public void setCardplistUrl(String cardplistUrl) {
		this.cardplistUrl = cardplistUrl;
	}
	
}
