/*
 * Card list entry extended with gift terms, redemption progress, redeemer details and the change
 * requests attached to it. Several of its field names match dataName values in
 * ExcelExportTemplate's column list.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CdCardplistReDomain extends CdCardplistDomain {

	private static final long serialVersionUID = 1L;

	/**
	 * Named cardpUrl5 but labelled as the batch enable switch; code refers to it by the name
	 * cardpUrl5.
	 */
	@ColumnName("批次启停用")
	private String cardpUrl5;
	@ColumnName("公司名称")
	private String companyName;
	/**
	 * BigDecimal keeps quantities and amounts exact; per its label, this one field serves as
	 * either a count or an amount.
	 */
	@ColumnName("礼包数量/金额")
	private BigDecimal giftCnum;
	@ColumnName("礼包模式")
	private String giftCtype;
	@ColumnName("兑换方式")
	private String giftChange;
	/**
	 * The count and the amount redeemed so far are kept in two separate fields, unlike giftCnum.
	 */
	@ColumnName("已兑换数量")
	private BigDecimal giftUserCnum;
	@ColumnName("已兑换金额")
	private BigDecimal giftUserCamt;
	/**
	 * Integer, so a missing state is null rather than 0.
	 */
	@ColumnName("用户礼包状态")
	private Integer giftUserState;
	@ColumnName("兑换时间")
	private Date exchangeTime;
	@ColumnName("兑换人手机")
	private String memberBPhone;
	@ColumnName("兑换人公司")
	private String memberBName;
	/**
	 * Change requests for this entry; null until set, and the getter hands back the same list, so
	 * edits through it change this bean.
	 */
	private List<CdCardpChangeReDomain> cdCardpChangeReDomains;

	public String getCardpUrl5() {
		return cardpUrl5;
	}

	public void setCardpUrl5(String cardpUrl5) {
		this.cardpUrl5 = cardpUrl5;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public BigDecimal getGiftCnum() {
		return giftCnum;
	}

	public void setGiftCnum(BigDecimal giftCnum) {
		this.giftCnum = giftCnum;
	}

	public String getGiftCtype() {
		return giftCtype;
	}

	public void setGiftCtype(String giftCtype) {
		this.giftCtype = giftCtype;
	}

	public String getGiftChange() {
		return giftChange;
	}

	public void setGiftChange(String giftChange) {
		this.giftChange = giftChange;
	}

	public BigDecimal getGiftUserCnum() {
		return giftUserCnum;
	}

	public void setGiftUserCnum(BigDecimal giftUserCnum) {
		this.giftUserCnum = giftUserCnum;
	}

	public BigDecimal getGiftUserCamt() {
		return giftUserCamt;
	}

	public void setGiftUserCamt(BigDecimal giftUserCamt) {
		this.giftUserCamt = giftUserCamt;
	}

	public Integer getGiftUserState() {
		return giftUserState;
	}

	public void setGiftUserState(Integer giftUserState) {
		this.giftUserState = giftUserState;
	}

	public Date getExchangeTime() {
		return exchangeTime;
	}

	public void setExchangeTime(Date exchangeTime) {
		this.exchangeTime = exchangeTime;
	}

	public String getMemberBPhone() {
		return memberBPhone;
	}

	public void setMemberBPhone(String memberBPhone) {
		this.memberBPhone = memberBPhone;
	}

	public String getMemberBName() {
		return memberBName;
	}

	public void setMemberBName(String memberBName) {
		this.memberBName = memberBName;
	}

	public List<CdCardpChangeReDomain> getCdCardpChangeReDomains() {
		return cdCardpChangeReDomains;
	}

	public void setCdCardpChangeReDomains(List<CdCardpChangeReDomain> cdCardpChangeReDomains) {
		this.cdCardpChangeReDomains = cdCardpChangeReDomains;
	}
}
