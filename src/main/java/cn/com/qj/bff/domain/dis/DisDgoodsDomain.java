/*
 * A serializable data holder for one channel's goods-publishing settings: identifiers, channel and
 * member codes and names, string-coded option flags, a version number and tenant code, plus three
 * nested lists of related records. It has no logic of its own; every getter returns one field and
 * every setter assigns one, so any validation or defaulting happens in the code that fills or
 * reads it.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.List;

public class DisDgoodsDomain extends BaseDomain  implements Serializable {
	/**
	 * Deserializing previously serialized instances depends on this value staying unchanged, and
	 * serializing an instance succeeds only if the objects in the three lists are serializable
	 * too.
	 */
	private static final long serialVersionUID = 9210136114527862112L;
	/**
	 * Boxed Integer, so it holds null until set rather than 0.
	 */
	@ColumnName("id")
    private Integer dgoodsId;

	@ColumnName("id")
    private Integer channelId;

	@ColumnName("渠道商品发布设置代码")
    private String dgoodsCode;

	@ColumnName("渠道名称")
    private String channelName;

	@ColumnName("渠道代码")
    private String channelCode;

	/**
	 * Option fields here and below hold codes as strings such as "0" or "1", as their labels
	 * describe, so compare them against a constant (for example "1".equals(x)), because a field
	 * that was never set is null.
	 */
	@ColumnName("渠道分类0销售1采购")
    private String channelSort;

	/**
	 * The numeric codes do not follow the listed order: per the label, 1 means store and 2 means
	 * third party.
	 */
	@ColumnName("渠道类型(0线上2第三方1门店)")
    private String channelType;

	@ColumnName("渠道管理的用户代码")
    private String memberMcode;

	@ColumnName("渠道管理的用户名称")
    private String memberMname;

	@ColumnName("渠道用户代码")
    private String memberCode;

	@ColumnName("渠道用户名称")
    private String memberName;

	/**
	 * The label names 1 as the default, but nothing in this class sets it, so a fresh instance
	 * holds null here.
	 */
	@ColumnName("接受上级价格更新0不接受1接受（默认）")
    private String dgoodsUprice;

	@ColumnName("接受上级库存更新0不接受1接受（默认）")
    private String dgoodsUnum;

	@ColumnName("商品发布权限0无1有")
    private String dgoodsType;

	@ColumnName("商品自动同步0不1自动同步")
    private String dgoodsSync;

	@ColumnName("商品自动上架0不1自动上架")
    private String dgoodsPut;

	@ColumnName("版本号")
    private Integer channelVer;

	@ColumnName("租户ID")
    private String tenantCode;
	@ColumnName("商品修改同步（价格、库存）0不1同步")
    private String dgoodsEdit;
    
    /**
     * This field and the next carry no column label, unlike the fields above.
     */
    private Integer userNonAll;
    private Integer productNonAll;
    
    //商品权限主表
    private List<DisDgoodsScopelistDomain> disDgoodsScopelistDomainList ;

    //商品发布范围需求单
	private List<DisDgoodsuplistDomain> disDgoodsuplistDomainList;
	
	// 商品发布范围明细需求单
    private List<DisDgoodsuplistFileDomain> disDgoodsuplistFileDomainList;

	/**
	 * Also unlabelled, and stored exactly as given.
	 */
	private String goodsClass;

    public Integer getUserNonAll() {
		return userNonAll;
	}

	public void setUserNonAll(Integer userNonAll) {
		this.userNonAll = userNonAll;
	}

	public Integer getProductNonAll() {
		return productNonAll;
	}

	public void setProductNonAll(Integer productNonAll) {
		this.productNonAll = productNonAll;
	}

	public String getDgoodsEdit() {
		return dgoodsEdit;
	}

	public void setDgoodsEdit(String dgoodsEdit) {
		this.dgoodsEdit = dgoodsEdit;
	}

	/**
	 * Returns the same list object that was stored, or null if the setter was never called.
	 */
	public List<DisDgoodsuplistDomain> getDisDgoodsuplistDomainList() {
		return disDgoodsuplistDomainList;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later changes to that list show
	 * through this object, and the reverse.
	 */
	public void setDisDgoodsuplistDomainList(List<DisDgoodsuplistDomain> disDgoodsuplistDomainList) {
		this.disDgoodsuplistDomainList = disDgoodsuplistDomainList;
	}

	public List<DisDgoodsuplistFileDomain> getDisDgoodsuplistFileDomainList() {
		return disDgoodsuplistFileDomainList;
	}

	public void setDisDgoodsuplistFileDomainList(List<DisDgoodsuplistFileDomain> disDgoodsuplistFileDomainList) {
		this.disDgoodsuplistFileDomainList = disDgoodsuplistFileDomainList;
	}

	/**
	 * Like the other list getters, it hands back the stored reference directly, so callers can
	 * change the contents through it.
	 */
	public List<DisDgoodsScopelistDomain> getDisDgoodsScopelistDomainList() {
		return disDgoodsScopelistDomainList;
	}

	public void setDisDgoodsScopelistDomainList(List<DisDgoodsScopelistDomain> disDgoodsScopelistDomainList) {
		this.disDgoodsScopelistDomainList = disDgoodsScopelistDomainList;
	}

	public Integer getDgoodsId() {
		return dgoodsId;
	}

	public void setDgoodsId(Integer dgoodsId) {
		this.dgoodsId = dgoodsId;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getDgoodsCode() {
		return dgoodsCode;
	}

	public void setDgoodsCode(String dgoodsCode) {
		this.dgoodsCode = dgoodsCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelSort() {
		return channelSort;
	}

	public void setChannelSort(String channelSort) {
		this.channelSort = channelSort;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getMemberMcode() {
		return memberMcode;
	}

	public void setMemberMcode(String memberMcode) {
		this.memberMcode = memberMcode;
	}

	public String getMemberMname() {
		return memberMname;
	}

	public void setMemberMname(String memberMname) {
		this.memberMname = memberMname;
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

	public String getDgoodsUprice() {
		return dgoodsUprice;
	}

	public void setDgoodsUprice(String dgoodsUprice) {
		this.dgoodsUprice = dgoodsUprice;
	}

	public String getDgoodsUnum() {
		return dgoodsUnum;
	}

	public void setDgoodsUnum(String dgoodsUnum) {
		this.dgoodsUnum = dgoodsUnum;
	}

	public String getDgoodsType() {
		return dgoodsType;
	}

	public void setDgoodsType(String dgoodsType) {
		this.dgoodsType = dgoodsType;
	}

	public String getDgoodsSync() {
		return dgoodsSync;
	}

	public void setDgoodsSync(String dgoodsSync) {
		this.dgoodsSync = dgoodsSync;
	}

	public String getDgoodsPut() {
		return dgoodsPut;
	}

	public void setDgoodsPut(String dgoodsPut) {
		this.dgoodsPut = dgoodsPut;
	}

	/**
	 * Holds whatever version number was set, and null when it was never set.
	 */
	public Integer getChannelVer() {
		return channelVer;
	}

	public void setChannelVer(Integer channelVer) {
		this.channelVer = channelVer;
	}

	/**
	 * Stored as a plain string, with no checks on its value.
	 */
	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public String getGoodsClass() {
		return goodsClass;
	}
	/**
	 * Assigns the value unchecked, null included.
	 */
	public void setGoodsClass(String goodsClass) {
		this.goodsClass = goodsClass;
	}
}
