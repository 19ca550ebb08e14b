package cn.com.qj.bff.domain.gt;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 礼品发放审核Domain
 * 
 */
public class GtGiftSendapplyDomain extends BaseDomain implements Serializable {

	// 主键id
	private Integer giftSendapplyId;

	// 发放审核代码
	@ColumnName(value = "发放审核代码")
	private String giftSendapplyCode;

	// 发放审核类型0//修改发放截至日期1//修改明细截至日期2//修改明细手机号3//礼包发放审核4//礼包明细做法审核
	@ColumnName(value = "发放审核类型0//修改发放截至日期1//修改明细截至日期2//修改明细手机号3//礼包发放审核4//礼包明细做法审核")
	private String giftSendapplyType;

	// 审核截至日期
	@ColumnName(value = "审核截至日期")
	private Date giftSendapplyDate;

	// 手机号码
	@ColumnName(value = "手机号码")
	private String giftSendapplyPhone;

	// 发放批次
	@ColumnName(value = "发放批次")
	private String giftSendBatch;

	// 代码
	@ColumnName(value = "代码")
	private String giftCode;

	// 名称
	@ColumnName(value = "名称")
	private String giftName;

	// 发放代码
	@ColumnName(value = "发放代码")
	private String giftSendCode;

	// 发放名称
	@ColumnName(value = "发放名称")
	private String giftSendName;

	// 发放流水代码
	@ColumnName(value = "发放流水代码")
	private String giftSendlistCode;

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

	// 发放数量(总数)
	@ColumnName(value = "发放数量(总数)")
	private BigDecimal giftSendAllnum;

	// 发放数量(单数)
	@ColumnName(value = "发放数量(单数)")
	private BigDecimal giftSendNum;

	// 员工数量
	@ColumnName(value = "员工数量")
	private BigDecimal employeeNum;

	// 发放用户代码
	@ColumnName(value = "发放用户代码")
	private String memberScode;

	// 发放用户名称
	@ColumnName(value = "发放用户名称")
	private String memberSname;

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

	// 发放时间空立即
	@ColumnName(value = "发放时间空立即")
	private Date giftCardSdate;

	// 截止时间
	@ColumnName(value = "截止时间")
	private Date giftCardEnddate;

	// 礼包数量
	@ColumnName(value = "礼包数量")
	private BigDecimal giftNum;

	// 手机号码
	@ColumnName(value = "手机号码")
	private String giftSendlistPhone;

	// 员工名称
	@ColumnName(value = "员工名称")
	private String userName;

	// 员工代码
	@ColumnName(value = "员工代码")
	private String userCode;

	// 审核员工名称
	@ColumnName(value = "审核员工名称")
	private String userAuname;

	// 审核员工代码
	@ColumnName(value = "审核员工代码")
	private String userAucode;

	// 发放类型0平台发放1企业发放
	@ColumnName(value = "发放类型0平台发放1企业发放")
	private Integer sendState;

	// appcode
	@ColumnName(value = "appcode")
	private String appmanageIcode;

	// 租户ID
	@ColumnName(value = "租户ID")
	private String tenantCode;

	/**
	 * 获取主键id
	 * 
	 * @return Integer - 主键id
	 */
	public Integer getGiftSendapplyId() {
		return this.giftSendapplyId;
	}

	/**
	 * 设置主键id
	 * 
	 * @param giftSendapplyId
	 *            主键id
	 */
	public void setGiftSendapplyId(Integer giftSendapplyId) {
		this.giftSendapplyId = giftSendapplyId;
	}

	/**
	 * 获取发放审核代码
	 * 
	 * @return String - 发放审核代码
	 */
	public String getGiftSendapplyCode() {
		return this.giftSendapplyCode;
	}

	/**
	 * 设置发放审核代码
	 * 
	 * @param giftSendapplyCode
	 *            发放审核代码
	 */
	public void setGiftSendapplyCode(String giftSendapplyCode) {
		this.giftSendapplyCode = giftSendapplyCode;
	}

	/**
	 * 获取发放审核类型0//修改发放截至日期1//修改明细截至日期2//修改明细手机号3//礼包发放审核4//礼包明细做法审核
	 * 
	 * @return String - 发放审核类型0//修改发放截至日期1//修改明细截至日期2//修改明细手机号3//礼包发放审核4//礼包明细做法审核
	 */
	public String getGiftSendapplyType() {
		return this.giftSendapplyType;
	}

	/**
	 * 设置发放审核类型0//修改发放截至日期1//修改明细截至日期2//修改明细手机号3//礼包发放审核4//礼包明细做法审核
	 * 
	 * @param giftSendapplyType
	 *            发放审核类型0//修改发放截至日期1//修改明细截至日期2//修改明细手机号3//礼包发放审核4//礼包明细做法审核
	 */
	public void setGiftSendapplyType(String giftSendapplyType) {
		this.giftSendapplyType = giftSendapplyType;
	}

	/**
	 * 获取审核截至日期
	 * 
	 * @return Date - 审核截至日期
	 */
	public Date getGiftSendapplyDate() {
		return this.giftSendapplyDate;
	}

	/**
	 * 设置审核截至日期
	 * 
	 * @param giftSendapplyDate
	 *            审核截至日期
	 */
	public void setGiftSendapplyDate(Date giftSendapplyDate) {
		this.giftSendapplyDate = giftSendapplyDate;
	}

	/**
	 * 获取手机号码
	 * 
	 * @return String - 手机号码
	 */
	public String getGiftSendapplyPhone() {
		return this.giftSendapplyPhone;
	}

	/**
	 * 设置手机号码
	 * 
	 * @param giftSendapplyPhone
	 *            手机号码
	 */
	public void setGiftSendapplyPhone(String giftSendapplyPhone) {
		this.giftSendapplyPhone = giftSendapplyPhone;
	}

	/**
	 * 获取发放批次
	 * 
	 * @return String - 发放批次
	 */
	public String getGiftSendBatch() {
		return this.giftSendBatch;
	}

	/**
	 * 设置发放批次
	 * 
	 * @param giftSendBatch
	 *            发放批次
	 */
	public void setGiftSendBatch(String giftSendBatch) {
		this.giftSendBatch = giftSendBatch;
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
	 * 获取发放代码
	 * 
	 * @return String - 发放代码
	 */
	public String getGiftSendCode() {
		return this.giftSendCode;
	}

	/**
	 * 设置发放代码
	 * 
	 * @param giftSendCode
	 *            发放代码
	 */
	public void setGiftSendCode(String giftSendCode) {
		this.giftSendCode = giftSendCode;
	}

	/**
	 * 获取发放名称
	 * 
	 * @return String - 发放名称
	 */
	public String getGiftSendName() {
		return this.giftSendName;
	}

	/**
	 * 设置发放名称
	 * 
	 * @param giftSendName
	 *            发放名称
	 */
	public void setGiftSendName(String giftSendName) {
		this.giftSendName = giftSendName;
	}

	/**
	 * 获取发放流水代码
	 * 
	 * @return String - 发放流水代码
	 */
	public String getGiftSendlistCode() {
		return this.giftSendlistCode;
	}

	/**
	 * 设置发放流水代码
	 * 
	 * @param giftSendlistCode
	 *            发放流水代码
	 */
	public void setGiftSendlistCode(String giftSendlistCode) {
		this.giftSendlistCode = giftSendlistCode;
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
	 * 获取发放数量
	 * 
	 * @return BigDecimal - 发放数量
	 */
	public BigDecimal getGiftSendAllnum() {
		return this.giftSendAllnum;
	}

	/**
	 * 设置发放数量
	 * 
	 * @param giftSendAllnum
	 *            发放数量
	 */
	public void setGiftSendAllnum(BigDecimal giftSendAllnum) {
		this.giftSendAllnum = giftSendAllnum;
	}

	/**
	 * 获取发放数量
	 * 
	 * @return BigDecimal - 发放数量
	 */
	public BigDecimal getGiftSendNum() {
		return this.giftSendNum;
	}

	/**
	 * 设置发放数量
	 * 
	 * @param giftSendNum
	 *            发放数量
	 */
	public void setGiftSendNum(BigDecimal giftSendNum) {
		this.giftSendNum = giftSendNum;
	}

	/**
	 * 获取员工数量
	 * 
	 * @return BigDecimal - 员工数量
	 */
	public BigDecimal getEmployeeNum() {
		return this.employeeNum;
	}

	/**
	 * 设置员工数量
	 * 
	 * @param employeeNum
	 *            员工数量
	 */
	public void setEmployeeNum(BigDecimal employeeNum) {
		this.employeeNum = employeeNum;
	}

	/**
	 * 获取发放用户代码
	 * 
	 * @return String - 发放用户代码
	 */
	public String getMemberScode() {
		return this.memberScode;
	}

	/**
	 * 设置发放用户代码
	 * 
	 * @param memberScode
	 *            发放用户代码
	 */
	public void setMemberScode(String memberScode) {
		this.memberScode = memberScode;
	}

	/**
	 * 获取发放用户名称
	 * 
	 * @return String - 发放用户名称
	 */
	public String getMemberSname() {
		return this.memberSname;
	}

	/**
	 * 设置发放用户名称
	 * 
	 * @param memberSname
	 *            发放用户名称
	 */
	public void setMemberSname(String memberSname) {
		this.memberSname = memberSname;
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
	 * 获取发放时间空立即
	 * 
	 * @return Date - 发放时间空立即
	 */
	public Date getGiftCardSdate() {
		return this.giftCardSdate;
	}

	/**
	 * 设置发放时间空立即
	 * 
	 * @param giftCardSdate
	 *            发放时间空立即
	 */
	public void setGiftCardSdate(Date giftCardSdate) {
		this.giftCardSdate = giftCardSdate;
	}

	/**
	 * 获取截止时间
	 * 
	 * @return Date - 截止时间
	 */
	public Date getGiftCardEnddate() {
		return this.giftCardEnddate;
	}

	/**
	 * 设置截止时间
	 * 
	 * @param giftCardEnddate
	 *            截止时间
	 */
	public void setGiftCardEnddate(Date giftCardEnddate) {
		this.giftCardEnddate = giftCardEnddate;
	}

	/**
	 * 获取礼包数量
	 * 
	 * @return BigDecimal - 礼包数量
	 */
	public BigDecimal getGiftNum() {
		return this.giftNum;
	}

	/**
	 * 设置礼包数量
	 * 
	 * @param giftNum
	 *            礼包数量
	 */
	public void setGiftNum(BigDecimal giftNum) {
		this.giftNum = giftNum;
	}

	/**
	 * 获取手机号码
	 * 
	 * @return String - 手机号码
	 */
	public String getGiftSendlistPhone() {
		return this.giftSendlistPhone;
	}

	/**
	 * 设置手机号码
	 * 
	 * @param giftSendlistPhone
	 *            手机号码
	 */
	public void setGiftSendlistPhone(String giftSendlistPhone) {
		this.giftSendlistPhone = giftSendlistPhone;
	}

	/**
	 * 获取员工名称
	 * 
	 * @return String - 员工名称
	 */
	public String getUserName() {
		return this.userName;
	}

	/**
	 * 设置员工名称
	 * 
	 * @param userName
	 *            员工名称
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * 获取员工代码
	 * 
	 * @return String - 员工代码
	 */
	public String getUserCode() {
		return this.userCode;
	}

	/**
	 * 设置员工代码
	 * 
	 * @param userCode
	 *            员工代码
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	/**
	 * 获取审核员工名称
	 * 
	 * @return String - 审核员工名称
	 */
	public String getUserAuname() {
		return this.userAuname;
	}

	/**
	 * 设置审核员工名称
	 * 
	 * @param userAuname
	 *            审核员工名称
	 */
	public void setUserAuname(String userAuname) {
		this.userAuname = userAuname;
	}

	/**
	 * 获取审核员工代码
	 * 
	 * @return String - 审核员工代码
	 */
	public String getUserAucode() {
		return this.userAucode;
	}

	/**
	 * 设置审核员工代码
	 * 
	 * @param userAucode
	 *            审核员工代码
	 */
	public void setUserAucode(String userAucode) {
		this.userAucode = userAucode;
	}

	/**
	 * 获取发放类型0平台发放1企业发放
	 * 
	 * @return Integer - 发放类型0平台发放1企业发放
	 */
	public Integer getSendState() {
		return this.sendState;
	}

	/**
	 * 设置发放类型0平台发放1企业发放
	 * 
	 * @param sendState
	 *            发放类型0平台发放1企业发放
	 */
	public void setSendState(Integer sendState) {
		this.sendState = sendState;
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

}
