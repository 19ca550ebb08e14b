/*
 * One recharge as a serializable bean: the user it is for, the fund type, channel and payment
 * mode, the amount, account and bank number, category, type and mode, the operator and the tenant
 * code, each with a getter and setter.
 */
package cn.com.qj.bff.domain.cp;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 充值
 */
public class CpRechargeDomain extends BaseDomain implements Serializable {

	/**
	 * Fixed serial id keeps serialized copies compatible across recompiles.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed id with no ColumnName label, unlike every other field here; it is null until assigned.
	 */
	private Integer rechargeId;
	@ColumnName("代码")
	private String rechargeCode;
	/**
	 * userinfoCode names the user the recharge is for, while userCode and userName further down
	 * name the operator.
	 */
	@ColumnName("用户代码")
	private String userinfoCode;
	@ColumnName("资金类型")
	private String fundType;
	/**
	 * fchannelCode and fchannelPmodeCode are two separate codes, one for the channel and one for
	 * its payment mode, both held as plain strings.
	 */
	@ColumnName("渠道代码")
	private String fchannelCode;
	@ColumnName("支付方式")
	private String fchannelPmodeCode;
	/**
	 * BigDecimal keeps the amount exact; compare amounts with compareTo, because equals treats 1.0
	 * and 1.00 as different.
	 */
	@ColumnName("充值金额")
	private BigDecimal rechargeMoney;
	/**
	 * A String despite the Id in its name, unlike the Integer rechargeId.
	 */
	@ColumnName("账户")
	private String faccountId;
	@ColumnName("账号")
	private String userbankNo;
	/**
	 * Category, type and mode are three separate strings, and nothing in this class ties their
	 * values together.
	 */
	@ColumnName("充值类别")
	private String rechargeCategory;
	@ColumnName("充值类型")
	private String rechargeType;
	@ColumnName("充值方式")
	private String rechargeMode;
	@ColumnName("操作员代码")
	private String userCode;
	@ColumnName("操作员名称")
	private String userName;
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(Integer rechargeId) {
		this.rechargeId = rechargeId;
	}

	public String getRechargeCode() {
		return rechargeCode;
	}

	public void setRechargeCode(String rechargeCode) {
		this.rechargeCode = rechargeCode;
	}

	public String getUserinfoCode() {
		return userinfoCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getFundType() {
		return fundType;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}

	public String getFchannelCode() {
		return fchannelCode;
	}

	public void setFchannelCode(String fchannelCode) {
		this.fchannelCode = fchannelCode;
	}

	public String getFchannelPmodeCode() {
		return fchannelPmodeCode;
	}

	public void setFchannelPmodeCode(String fchannelPmodeCode) {
		this.fchannelPmodeCode = fchannelPmodeCode;
	}

	public BigDecimal getRechargeMoney() {
		return rechargeMoney;
	}

	/**
	 * Accepts null, which leaves the amount unset.
	 */
	public void setRechargeMoney(BigDecimal rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}

	public String getFaccountId() {
		return faccountId;
	}

	public void setFaccountId(String faccountId) {
		this.faccountId = faccountId;
	}

	public String getUserbankNo() {
		return userbankNo;
	}

	public void setUserbankNo(String userbankNo) {
		this.userbankNo = userbankNo;
	}

	public String getRechargeCategory() {
		return rechargeCategory;
	}

	public void setRechargeCategory(String rechargeCategory) {
		this.rechargeCategory = rechargeCategory;
	}

	public String getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(String rechargeType) {
		this.rechargeType = rechargeType;
	}

	public String getRechargeMode() {
		return rechargeMode;
	}

	public void setRechargeMode(String rechargeMode) {
		this.rechargeMode = rechargeMode;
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
