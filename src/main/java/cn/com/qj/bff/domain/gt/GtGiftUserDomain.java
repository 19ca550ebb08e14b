package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class GtGiftUserDomain extends BaseDomain implements Serializable {



	private static final long serialVersionUID = -2311439830817328860L;
	private Integer giftUserId;

	@ColumnName(value = "代码")
	private String giftUserCode;

	@ColumnName(value = "代码")
	private String giftCode;

	@ColumnName(value = "名称")
	private String giftName;

	// 类型2企业1员工
	@ColumnName(value = "类型2企业1员工")
	private String giftUserType;

	// 兑换类型0一次1多次
	@ColumnName(value = "兑换类型0一次1多次")
	private String giftCtype;

	// 兑换方式0按金额1按数量
	@ColumnName(value = "兑换方式0按金额1按数量")
	private String giftChange;

	// 数量/金额
	@ColumnName(value = "数量/金额")
	private BigDecimal giftCnum;

	// 兑换数量
	@ColumnName(value = "兑换数量")
	private BigDecimal giftUserCnum;

	// 兑换金额
	@ColumnName(value = "兑换金额")
	private BigDecimal giftUserCamt;

	// 创建用户代码
	@ColumnName(value = "创建用户代码")
	private String memberCode;

	// 创建用户名称
	@ColumnName(value = "创建用户名称")
	private String memberName;

	// 供应商代码
	@ColumnName(value = "供应商代码")
	private String memberCcode;

	// 供应商名称
	@ColumnName(value = "供应商名称")
	private String memberCname;

	// 单重
	@ColumnName(value = "单重")
	private BigDecimal goodsOneweight;

	// 发放重量
	@ColumnName(value = "发放重量")
	private BigDecimal giftUserWeight;

	// 发放数量
	@ColumnName(value = "发放数量")
	private BigDecimal giftUserNum;

	// 礼品开始时间
	@ColumnName(value = "礼品开始时间")
	private Date giftUserStart;

	// 礼品结束时间
	@ColumnName(value = "礼品结束时间")
	private Date giftUserEnd;

	// 所属用户代码
	@ColumnName(value = "所属用户代码")
	private String memberBcode;

	// 所属用户名称
	@ColumnName(value = "所属用户名称")
	private String memberBname;

	// 员工名称
	@ColumnName(value = "员工名称")
	private String employeeName;

	// 部门代码
	@ColumnName(value = "部门代码")
	private String departCode;

	// 员工代码
	@ColumnName(value = "员工代码")
	private String employeeCode;

	// 公司代码
	@ColumnName(value = "公司代码")
	private String companyCode;

	// 公司简称
	@ColumnName(value = "公司简称")
	private String companyShortname;

	@ColumnName(value = "appcode")
	private String appmanageIcode;

	@ColumnName(value = "租户ID")
	private String tenantCode;
	
	
	@ColumnName(value = "发送代码")
	private String giftSendCode;
	
	@ColumnName(value = "发送名目")
	private String giftSendName;
	
	private String giftSendBatch;
	private String giftSendlistCode;
	
	@ColumnName(value = "手机号")
	private String giftUserPhone;

	@ColumnName(value = "有效状态")
	private Integer validState;
	
	
	private String reminder;//卡券提醒

	private Integer claimedNum;//已兑数量

	private Integer unclaimedNum;//未兑数量

	private Integer someClaimedNum;//部分未兑数量

	private Integer sendState;//发放状态
	
	private BigDecimal userRelNum;//剩余兑换次数
	private BigDecimal grantNum;//本次发放数量
	

	@ColumnName(value = "卡券明细Code")
	private String giftUserOcode2;
	
	@ColumnName(value = "图片")
	private String giftUrl;

	private Date giftRedeem;//兑换到期时间
	
	
	public String getGiftSendBatch() {
		return giftSendBatch;
	}

	public void setGiftSendBatch(String giftSendBatch) {
		this.giftSendBatch = giftSendBatch;
	}

	public String getGiftSendlistCode() {
		return giftSendlistCode;
	}

	public void setGiftSendlistCode(String giftSendlistCode) {
		this.giftSendlistCode = giftSendlistCode;
	}

	public BigDecimal getGrantNum() {
		return grantNum;
	}

	public void setGrantNum(BigDecimal grantNum) {
		this.grantNum = grantNum;
	}

	public String getGiftUserOcode2() {
		return giftUserOcode2;
	}

	public void setGiftUserOcode2(String giftUserOcode2) {
		this.giftUserOcode2 = giftUserOcode2;
	}

	public Date getGiftRedeem() {
		return giftRedeem;
	}

	public void setGiftRedeem(Date giftRedeem) {
		this.giftRedeem = giftRedeem;
	}

	public String getGiftUrl() {
		return giftUrl;
	}

	public void setGiftUrl(String giftUrl) {
		this.giftUrl = giftUrl;
	}

	public BigDecimal getUserRelNum() {
		return userRelNum;
	}

	public void setUserRelNum(BigDecimal userRelNum) {
		this.userRelNum = userRelNum;
	}

	public Integer getValidState() {
		return validState;
	}

	public void setValidState(Integer validState) {
		this.validState = validState;
	}

	public Integer getSendState() {
		return sendState;
	}

	public void setSendState(Integer sendState) {
		this.sendState = sendState;
	}

	public Integer getClaimedNum() {
		return claimedNum;
	}

	public void setClaimedNum(Integer claimedNum) {
		this.claimedNum = claimedNum;
	}

	public Integer getUnclaimedNum() {
		return unclaimedNum;
	}

	public void setUnclaimedNum(Integer unclaimedNum) {
		this.unclaimedNum = unclaimedNum;
	}

	public Integer getSomeClaimedNum() {
		return someClaimedNum;
	}

	public void setSomeClaimedNum(Integer someClaimedNum) {
		this.someClaimedNum = someClaimedNum;
	}

	public String getReminder() {
		return reminder;
	}

	public void setReminder(String reminder) {
		this.reminder = reminder;
	}

	public Integer getGiftUserId() {
		return this.giftUserId;
	}

	public void setGiftUserId(Integer giftUserId) {
		this.giftUserId = giftUserId;
	}

	/**
	 * 获取代码
	 * 
	 * @return String - 代码
	 */
	public String getGiftUserCode() {
		return this.giftUserCode;
	}

	/**
	 * 设置代码
	 * 
	 * @param giftUserCode
	 *            代码
	 */
	public void setGiftUserCode(String giftUserCode) {
		this.giftUserCode = giftUserCode;
	}

	/**
	 * 获取代码
	 * 
	 * @return String - 代码
	 */
	public String getGiftCode() {
		return this.giftCode;
	}

	/**
	 * 设置代码
	 * 
	 * @param giftCode
	 *            代码
	 */
	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	/**
	 * 获取名称
	 * 
	 * @return String - 名称
	 */
	public String getGiftName() {
		return this.giftName;
	}

	/**
	 * 设置名称
	 * 
	 * @param giftName
	 *            名称
	 */
	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	/**
	 * 获取类型2企业1员工
	 * 
	 * @return String - 类型2企业1员工
	 */
	public String getGiftUserType() {
		return this.giftUserType;
	}

	/**
	 * 设置类型2企业1员工
	 * 
	 * @param giftUserType
	 *            类型2企业1员工
	 */
	public void setGiftUserType(String giftUserType) {
		this.giftUserType = giftUserType;
	}

	/**
	 * 获取兑换类型0一次1多次
	 * 
	 * @return String - 兑换类型0一次1多次
	 */
	public String getGiftCtype() {
		return this.giftCtype;
	}

	/**
	 * 设置兑换类型0一次1多次
	 * 
	 * @param giftCtype
	 *            兑换类型0一次1多次
	 */
	public void setGiftCtype(String giftCtype) {
		this.giftCtype = giftCtype;
	}

	/**
	 * 获取兑换方式0按金额1按数量
	 * 
	 * @return String - 兑换方式0按金额1按数量
	 */
	public String getGiftChange() {
		return this.giftChange;
	}

	/**
	 * 设置兑换方式0按金额1按数量
	 * 
	 * @param giftChange
	 *            兑换方式0按金额1按数量
	 */
	public void setGiftChange(String giftChange) {
		this.giftChange = giftChange;
	}

	/**
	 * 获取数量/金额
	 * 
	 * @return BigDecimal - 数量/金额
	 */
	public BigDecimal getGiftCnum() {
		return this.giftCnum;
	}

	/**
	 * 设置数量/金额
	 * 
	 * @param giftCnum
	 *            数量/金额
	 */
	public void setGiftCnum(BigDecimal giftCnum) {
		this.giftCnum = giftCnum;
	}

	/**
	 * 获取兑换数量
	 * 
	 * @return BigDecimal - 兑换数量
	 */
	public BigDecimal getGiftUserCnum() {
		return this.giftUserCnum;
	}

	/**
	 * 设置兑换数量
	 * 
	 * @param giftUserCnum
	 *            兑换数量
	 */
	public void setGiftUserCnum(BigDecimal giftUserCnum) {
		this.giftUserCnum = giftUserCnum;
	}

	/**
	 * 获取兑换金额
	 * 
	 * @return BigDecimal - 兑换金额
	 */
	public BigDecimal getGiftUserCamt() {
		return this.giftUserCamt;
	}

	/**
	 * 设置兑换金额
	 * 
	 * @param giftUserCamt
	 *            兑换金额
	 */
	public void setGiftUserCamt(BigDecimal giftUserCamt) {
		this.giftUserCamt = giftUserCamt;
	}

	/**
	 * 获取创建用户代码
	 * 
	 * @return String - 创建用户代码
	 */
	public String getMemberCode() {
		return this.memberCode;
	}

	/**
	 * 设置创建用户代码
	 * 
	 * @param memberCode
	 *            创建用户代码
	 */
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	/**
	 * 获取创建用户名称
	 * 
	 * @return String - 创建用户名称
	 */
	public String getMemberName() {
		return this.memberName;
	}

	/**
	 * 设置创建用户名称
	 * 
	 * @param memberName
	 *            创建用户名称
	 */
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	/**
	 * 获取供应商代码
	 * 
	 * @return String - 供应商代码
	 */
	public String getMemberCcode() {
		return this.memberCcode;
	}

	/**
	 * 设置供应商代码
	 * 
	 * @param memberCcode
	 *            供应商代码
	 */
	public void setMemberCcode(String memberCcode) {
		this.memberCcode = memberCcode;
	}

	/**
	 * 获取供应商名称
	 * 
	 * @return String - 供应商名称
	 */
	public String getMemberCname() {
		return this.memberCname;
	}

	/**
	 * 设置供应商名称
	 * 
	 * @param memberCname
	 *            供应商名称
	 */
	public void setMemberCname(String memberCname) {
		this.memberCname = memberCname;
	}

	/**
	 * 获取单重
	 * 
	 * @return BigDecimal - 单重
	 */
	public BigDecimal getGoodsOneweight() {
		return this.goodsOneweight;
	}

	/**
	 * 设置单重
	 * 
	 * @param goodsOneweight
	 *            单重
	 */
	public void setGoodsOneweight(BigDecimal goodsOneweight) {
		this.goodsOneweight = goodsOneweight;
	}

	/**
	 * 获取发放重量
	 * 
	 * @return BigDecimal - 发放重量
	 */
	public BigDecimal getGiftUserWeight() {
		return this.giftUserWeight;
	}

	/**
	 * 设置发放重量
	 * 
	 * @param giftUserWeight
	 *            发放重量
	 */
	public void setGiftUserWeight(BigDecimal giftUserWeight) {
		this.giftUserWeight = giftUserWeight;
	}

	/**
	 * 获取发放数量
	 * 
	 * @return BigDecimal - 发放数量
	 */
	public BigDecimal getGiftUserNum() {
		return this.giftUserNum;
	}

	/**
	 * 设置发放数量
	 * 
	 * @param giftUserNum
	 *            发放数量
	 */
	public void setGiftUserNum(BigDecimal giftUserNum) {
		this.giftUserNum = giftUserNum;
	}

	/**
	 * 获取礼品开始时间
	 * 
	 * @return Date - 礼品开始时间
	 */
	public Date getGiftUserStart() {
		return this.giftUserStart;
	}

	/**
	 * 设置礼品开始时间
	 * 
	 * @param giftUserStart
	 *            礼品开始时间
	 */
	public void setGiftUserStart(Date giftUserStart) {
		this.giftUserStart = giftUserStart;
	}

	/**
	 * 获取礼品结束时间
	 * 
	 * @return Date - 礼品结束时间
	 */
	public Date getGiftUserEnd() {
		return this.giftUserEnd;
	}

	/**
	 * 设置礼品结束时间
	 * 
	 * @param giftUserEnd
	 *            礼品结束时间
	 */
	public void setGiftUserEnd(Date giftUserEnd) {
		this.giftUserEnd = giftUserEnd;
	}

	/**
	 * 获取所属用户代码
	 * 
	 * @return String - 所属用户代码
	 */
	public String getMemberBcode() {
		return this.memberBcode;
	}

	/**
	 * 设置所属用户代码
	 * 
	 * @param memberBcode
	 *            所属用户代码
	 */
	public void setMemberBcode(String memberBcode) {
		this.memberBcode = memberBcode;
	}

	/**
	 * 获取所属用户名称
	 * 
	 * @return String - 所属用户名称
	 */
	public String getMemberBname() {
		return this.memberBname;
	}

	/**
	 * 设置所属用户名称
	 * 
	 * @param memberBname
	 *            所属用户名称
	 */
	public void setMemberBname(String memberBname) {
		this.memberBname = memberBname;
	}

	/**
	 * 获取员工名称
	 * 
	 * @return String - 员工名称
	 */
	public String getEmployeeName() {
		return this.employeeName;
	}

	/**
	 * 设置员工名称
	 * 
	 * @param employeeName
	 *            员工名称
	 */
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	/**
	 * 获取部门代码
	 * 
	 * @return String - 部门代码
	 */
	public String getDepartCode() {
		return this.departCode;
	}

	/**
	 * 设置部门代码
	 * 
	 * @param departCode
	 *            部门代码
	 */
	public void setDepartCode(String departCode) {
		this.departCode = departCode;
	}

	/**
	 * 获取员工代码
	 * 
	 * @return String - 员工代码
	 */
	public String getEmployeeCode() {
		return this.employeeCode;
	}

	/**
	 * 设置员工代码
	 * 
	 * @param employeeCode
	 *            员工代码
	 */
	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	/**
	 * 获取公司代码
	 * 
	 * @return String - 公司代码
	 */
	public String getCompanyCode() {
		return this.companyCode;
	}

	/**
	 * 设置公司代码
	 * 
	 * @param companyCode
	 *            公司代码
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * 获取公司简称
	 * 
	 * @return String - 公司简称
	 */
	public String getCompanyShortname() {
		return this.companyShortname;
	}

	/**
	 * 设置公司简称
	 * 
	 * @param companyShortname
	 *            公司简称
	 */
	public void setCompanyShortname(String companyShortname) {
		this.companyShortname = companyShortname;
	}

	/**
	 * 获取appcode
	 * 
	 * @return String - appcode
	 */
	public String getAppmanageIcode() {
		return this.appmanageIcode;
	}

	/**
	 * 设置appcode
	 * 
	 * @param appmanageIcode
	 *            appcode
	 */
	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}

	/**
	 * 获取租户ID
	 * 
	 * @return String - 租户ID
	 */
	public String getTenantCode() {
		return this.tenantCode;
	}

	/**
	 * 设置租户ID
	 * 
	 * @param tenantCode
	 *            租户ID
	 */
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getGiftSendCode() {
		return giftSendCode;
	}

	public void setGiftSendCode(String giftSendCode) {
		this.giftSendCode = giftSendCode;
	}

	public String getGiftSendName() {
		return giftSendName;
	}

	public void setGiftSendName(String giftSendName) {
		this.giftSendName = giftSendName;
	}

	public String getGiftUserPhone() {
		return giftUserPhone;
	}

	public void setGiftUserPhone(String giftUserPhone) {
		this.giftUserPhone = giftUserPhone;
	}
	
	
	

}
