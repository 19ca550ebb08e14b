/*
 * Spring MVC controller that records batches of gift packages sent to recipient phone numbers,
 * edits those batches, moves them through verify and data states, and pages through them. The save
 * endpoints turn each recipient row into one list entry per package, so a row asking for 3
 * packages yields 3 entries, each with giftNum 1. They fill gift, company and member fields from
 * the request and the session, then pass the batch to GtGiftSendService. Recipients are matched
 * against company employees, against user accounts (an account is opened first for an unknown
 * phone), or taken as given. The verify-state endpoints reload a batch through getGiftSend, change
 * its states, and create or cancel GtGiftSendapply rows.
 */
package cn.com.qj.bff.controller.gt;

import cn.com.qj.bff.controller.um.UserMerchantCon;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftDomain;
import cn.com.qj.bff.domain.gt.GtGiftReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendLog;
import cn.com.qj.bff.domain.gt.GtGiftSendReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendapplyDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendapplyReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendlistReDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserReDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoDomain;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.service.gt.GtGiftSendService;
import cn.com.qj.bff.service.gt.GtGiftSendapplyService;
import cn.com.qj.bff.service.gt.GtGiftSendlistService;
import cn.com.qj.bff.service.gt.GtGiftService;
import cn.com.qj.bff.service.gt.GtGiftUserService;
import cn.com.qj.bff.service.org.OrgEmployeeService;
import cn.com.qj.bff.service.um.UserService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 礼包性产品发放服务Con
 */
@Controller
@RequestMapping(value = "/web/gt/giftSend", name = "礼包性产品发放服务")
public class GiftSendCon extends UserMerchantCon {

	/**
	 * Prefix for the log keys written in this controller, as in CODE + ".saveGiftSend".
	 */
	private static String CODE = "gt.giftSend.con";

	/**
	 * Hands the context name "giftSend" to the UserMerchantCon base class through this override.
	 */
	@Override
	protected String getContext() {
		return "giftSend";
	}

	/**
	 * Services injected by Spring. Every endpoint hands lookups and persistence to them, and the
	 * controller holds no other instance fields that carry data between requests.
	 */
	@Autowired
	private GtGiftSendService gtGiftSendService;
	@Autowired
	private GtGiftSendlistService gtGiftSendlistService;
	@Autowired
	private GtGiftService gtGiftService;
	@Autowired
	private GtGiftUserService gtGiftUserService;
	@Autowired
	private OrgEmployeeService orgEmployeeService;
	@Autowired
	private GtGiftSendapplyService gtGiftSendapplyService;
	@Autowired
	UserService userService;

	/**
	 * Saves a batch whose recipients must be employees of the chosen company. paramStr is JSON for
	 * GtGiftSendDomain, and each list row gives a phone and a package count. All rows are checked
	 * before anything is saved, and every problem found is returned together in one message. The
	 * batch is saved with sendState 0 only when no row fails.
	 */
	@RequestMapping(value = "saveGiftSend.json", name = "增加礼包性产品发放服务")
	@ResponseBody
	public HtmlJsonReBean saveGiftSend(HttpServletRequest request, String paramStr) {

		logger.error("参数:", paramStr);
		// An empty paramStr or a missing session ends the request with the message "null" before
		// any parsing or lookup.
		if (StringUtils.isEmpty(paramStr)) {
			logger.error(CODE + ".saveGiftSend", "paramStr is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			logger.error(CODE + ".saveGiftSend", "userSession is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The non-default binder builds the domain from JSON. A null result is caught by the check
		// below, together with an absent or empty recipient list.
		GtGiftSendDomain gtGiftSendDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr,
				GtGiftSendDomain.class);

		if (null == gtGiftSendDomain || null == gtGiftSendDomain.getGtGiftSendlistDomain()
				|| gtGiftSendDomain.getGtGiftSendlistDomain().size() == 0) {
			logger.error(CODE + ".saveGiftSend.giftSendlist", "giftSendlist is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "接收账户不能为空");
		}

		// A blank company code is rejected, because the employee lookup below is scoped to that
		// company.
		if (StringUtils.isBlank(gtGiftSendDomain.getCompanyCode())) {
			logger.error(CODE + ".saveGiftSend.getCompanyCode", "giftSendlist is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "选择公司不能为空");
		}

		List<GtGiftSendlistReDomain> gtGiftSendlistDomain = gtGiftSendDomain.getGtGiftSendlistDomain();
		// Employees are queried by tenant and company, and the list of the returned page is the
		// only source of valid recipients. If that list is null or empty, the whole batch is
		// rejected.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tenantCode", getTenantCode(request));
		map.put("companyCode", gtGiftSendDomain.getCompanyCode());
		List<OrgEmployeeReDomain> orgEmployeeReDomainList = orgEmployeeService.queryEmployeePage(map).getList();
		if (null == orgEmployeeReDomainList || orgEmployeeReDomainList.size() == 0) {
			logger.error(CODE + ".saveGiftSend.orgEmployeeReDomainList", "orgEmployeeReDomainList is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "接收账户存在不正确的");
		}

		// Index employees by phone. Employees with an empty phone are skipped, and a later
		// employee with the same phone replaces an earlier one in the map.
		Map<String, OrgEmployeeReDomain> empMap = new HashMap<>();
		for (OrgEmployeeReDomain orgEmployeeReDomain : orgEmployeeReDomainList) {
			String empPhone = orgEmployeeReDomain.getEmployeePhone();
			if (!StringUtils.isEmpty(empPhone)) {
				empMap.put(empPhone, orgEmployeeReDomain);
			}
		}

		// giftNum sums the package counts of the accepted rows. j is the 1-based row number used
		// in error messages, and list gathers the messages.
		int giftNum = 0;
		List<GtGiftSendlistReDomain> gtGiftSendlistReDomainList = new ArrayList<GtGiftSendlistReDomain>();

		int j = 0;
		List<String> list = new ArrayList<String>();
		for (GtGiftSendlistReDomain gtGiftSendlistReDomain : gtGiftSendlistDomain) {
			String phone = gtGiftSendlistReDomain.getGiftSendlistPhone();
			OrgEmployeeReDomain orgEmployeeReDomain = empMap.get(phone);
			j++;
			// A phone with no matching employee adds a message that names the row and the phone,
			// such as "第2条,…" for the second row. The loop then moves on, so every row is still
			// checked.
			if (null == orgEmployeeReDomain) {
				logger.error(CODE + ".saveGiftSend.orgEmployeeReDomain", "orgEmployeeReDomain is null");
				list.add("第" + j + "条,手机号为:" + phone + "的用户不在此公司");
				continue;
			}
			// The employee code is taken from the employee's userinfo code. The gift, company,
			// state and card end date are copied down from the batch onto the row.
			gtGiftSendlistReDomain.setEmployeeCode(orgEmployeeReDomain.getUserinfoCode());
			gtGiftSendlistReDomain.setEmployeeName(orgEmployeeReDomain.getEmployeeName());
			gtGiftSendlistReDomain.setGiftCode(gtGiftSendDomain.getGiftCode());
			gtGiftSendlistReDomain.setGiftName(gtGiftSendDomain.getGiftName());
			gtGiftSendlistReDomain.setGiftSendName(gtGiftSendDomain.getGiftSendName());
			gtGiftSendlistReDomain.setCompanyCode(gtGiftSendDomain.getCompanyCode());
			gtGiftSendlistReDomain.setCompanyShortname(gtGiftSendDomain.getCompanyShortname());
			gtGiftSendlistReDomain.setDataState(gtGiftSendDomain.getDataState());
			gtGiftSendlistReDomain.setGiftCardEnddate(gtGiftSendDomain.getGiftCardEnddate());
			// A row with no count is reported only after its fields are copied. It adds no entries
			// and no count.
			if (null == gtGiftSendlistReDomain.getGiftNum()) {
				logger.error(CODE + ".saveGiftSend.gtGiftSendlistReDomain", "giftNum is null");
				list.add("第" + j + "条,手机号为:" + phone + "的礼包数量不能为空");
				continue;
			}
			// Expanding a row: its count N is added to the total, its giftNum is set to 1, and the
			// same row object is appended N times. A count of 2 gives two entries, and a count of
			// 0 gives none. intValue drops any fraction, so 2.5 counts as 2.
			int num = gtGiftSendlistReDomain.getGiftNum().intValue();
			giftNum = giftNum + num;
			gtGiftSendlistReDomain.setGiftNum(BigDecimal.ONE);
			for (int i = 0; i < num; i++) {
				gtGiftSendlistReDomainList.add(gtGiftSendlistReDomain);
			}
		}

		// If any row failed, nothing is saved. The messages are joined by List.toString into one
		// bracketed, comma-separated string.
		if (ListUtil.isNotEmpty(list)) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, list.toString());
		}

		// The expanded list replaces the submitted one. Member code and scode both take the
		// session's userPcode, and name and sname both take its userName.
		gtGiftSendDomain.setGtGiftSendlistDomain(gtGiftSendlistReDomainList);
		gtGiftSendDomain.setMemberName(userSession.getUserName());
		gtGiftSendDomain.setMemberCode(userSession.getUserPcode());
		gtGiftSendDomain.setMemberScode(userSession.getUserPcode());
		gtGiftSendDomain.setMemberSname(userSession.getUserName());
		gtGiftSendDomain.setSendState(0);
		gtGiftSendDomain.setTenantCode(getTenantCode(request));

		// employeeNum counts the submitted rows before expansion, and giftSendAllnum is the summed
		// count. For example, rows asking for 2 and 3 give employeeNum 2, giftSendAllnum 5, and a
		// list of 5 entries.
		gtGiftSendDomain.setEmployeeNum(BigDecimal.valueOf(gtGiftSendlistDomain.size()));
		gtGiftSendDomain.setGiftSendAllnum(BigDecimal.valueOf(giftNum));

		return gtGiftSendService.saveGiftSend(gtGiftSendDomain);
	}

	/**
	 * JSON-body variant in which recipients are user accounts found by phone rather than company
	 * employees, and the company is fixed. Checks run on the request thread, while building and
	 * saving the batch run on a new thread. The response is therefore an empty bean returned
	 * before the batch is stored, and later failures reach only the log.
	 */
	@RequestMapping(value = "saveGiftSendPlus.json", name = "增加礼包性产品发放服务")
	@ResponseBody
	public HtmlJsonReBean saveGiftSendPlus(HttpServletRequest request, @RequestBody GtGiftSendDomain gtGiftSendDomain) {

		logger.error("参数:", JsonUtil.buildNormalBinder().toJson(gtGiftSendDomain));
		// A null body ends the request before the fixed company values are applied.
		if (null == gtGiftSendDomain) {
			logger.error(CODE + ".saveGiftSend", "gtGiftSendDomain is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The company code and short name are overwritten with fixed values, whatever the request
		// carried.
		gtGiftSendDomain.setCompanyCode("20000210877785");
		gtGiftSendDomain.setCompanyShortname("示例商户");
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			logger.error(CODE + ".saveGiftSend", "userSession is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}


		if (null == gtGiftSendDomain || null == gtGiftSendDomain.getGtGiftSendlistDomain()
				|| gtGiftSendDomain.getGtGiftSendlistDomain().size() == 0) {
			logger.error(CODE + ".saveGiftSend.giftSendlist", "giftSendlist is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "接收账户不能为空");
		}

		List<GtGiftSendlistReDomain> gtGiftSendlistDomain = gtGiftSendDomain.getGtGiftSendlistDomain();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tenantCode", getTenantCode(request));
		// All recipient phones are joined with commas into one userinfoPhone filter, such as
		// "a,b,c", for a single unpaged user query.
		map.put("userinfoPhone",
				gtGiftSendlistDomain.stream().map(u -> u.getGiftSendlistPhone()).collect(Collectors.joining(",")));
		SupQueryResult<UmUserinfoReDomainBean> umUserinfoReDomainBeanSupQueryResult = userService
				.queryUserinfoNotPage(map);

		// Only a null result is an error. An empty user list passes, and then every phone gets a
		// new account on the background thread.
		if (null == umUserinfoReDomainBeanSupQueryResult) {
			logger.error(CODE + ".saveGiftSend.queryUserinfoPage", "userService.queryUserinfoPage is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "服务异常请稍后重试");
		}

		List<String> list = new ArrayList<>();
		// Rows whose count is null, zero or negative are collected first, and each adds a message
		// naming its phone. Unlike saveGiftSend, these messages carry no row number, and the
		// request stops before the gift lookup.
		List<GtGiftSendlistReDomain> sendlistsWithoutNum = gtGiftSendlistDomain.stream()
				.filter(u -> u.getGiftNum() == null || u.getGiftNum().compareTo(BigDecimal.ZERO) <= 0)
				.collect(Collectors.toList());

		if (CollectionUtils.isNotEmpty(sendlistsWithoutNum)) {
			logger.error(CODE + ".saveGiftSend.gtGiftSendlistReDomain", "giftNum is null");
			for (GtGiftSendlistReDomain gtGiftSendlistReDomain : sendlistsWithoutNum) {
				list.add("手机号为:" + gtGiftSendlistReDomain.getGiftSendlistPhone() + "的礼包数量不能为空");
			}
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, list.toString());
		}
		// The gift must exist for this tenant. Its start date later becomes the batch's card start
		// date.
		GtGiftReDomain giftByCode = gtGiftService.getGiftByCode(getTenantCode(request)
				,gtGiftSendDomain.getGiftCode());
		if (null == giftByCode) {
			logger.error(CODE + ".saveGiftSend.giftByCode", "giftByCode is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "礼包不存在");
		}
		// the send list is built and saved asynchronously; unknown phones get an account opened first
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Phone-to-user index built on the worker thread. When the query returned two
				// users with the same phone, the merge function keeps the later one.
				Map<String, UmUserinfoReDomainBean> userinfoByPhone = new HashMap<>();
				if (CollectionUtils.isNotEmpty(umUserinfoReDomainBeanSupQueryResult.getList())){
					userinfoByPhone = umUserinfoReDomainBeanSupQueryResult.getList().stream()
							.collect(Collectors.toMap(UmUserinfoDomain::getUserinfoPhone, Function.identity(), (first, second) -> second));
				}

				// Same expansion as in saveGiftSend: every row is appended once per package with
				// giftNum set to 1, and the counts are summed into giftNum.
				int giftNum = 0;
				List<GtGiftSendlistReDomain> gtGiftSendlistReDomainList = new ArrayList<GtGiftSendlistReDomain>();
				int j = 0;
				for (GtGiftSendlistReDomain gtGiftSendlistReDomain : gtGiftSendlistDomain) {
					String phone = gtGiftSendlistReDomain.getGiftSendlistPhone();
					UmUserinfoReDomainBean umUserinfoReDomainBean = userinfoByPhone.get(phone);
					j++;
					// An unknown phone gets an account opened through saveOperatorByDealerYunying.
					// The request uses the phone as both short name and phone, fixed region codes
					// and names, a random UUID as password, userinfoType "1" and the session's
					// tenant.
					if (null == umUserinfoReDomainBean) {
						Map<String, String> map = new HashMap<>();
						map.put("companyShortname",gtGiftSendlistReDomain.getGiftSendlistPhone());
						map.put("provinceCode","27");
						map.put("provinceName","陕西");
						map.put("areaCode","40650");
						map.put("areaName","陈仓区");
						map.put("cityCode","2390");
						map.put("cityName","宝鸡市");
						map.put("userPwsswd",UUID.randomUUID().toString());
						map.put("userinfoType","1");
						map.put("userPhone",gtGiftSendlistReDomain.getGiftSendlistPhone());
						map.put("tenantCode",userSession.getTenantCode());
						HtmlJsonReBean htmlJsonReBean = saveOperatorByDealerYunying(request,JsonUtil.buildNonDefaultBinder().toJson(map));
						// A failed account opening ends the thread, so no part of the batch is
						// saved, including rows already handled. The caller has already received
						// its response.
						if (!htmlJsonReBean.isSuccess()){
							logger.error(CODE + ".saveGiftSend.saveOperatorByDealerYunying", "开户失败"+htmlJsonReBean.getMsg());
							return;
						}
						// A local bean carries the new account's code, read from dataObj, along
						// with the phone. From here on, new and existing accounts are handled
						// alike.
						umUserinfoReDomainBean = new UmUserinfoReDomainBean();
						umUserinfoReDomainBean.setUserinfoCode(htmlJsonReBean.getDataObj().toString());
						umUserinfoReDomainBean.setCompanyShortname(gtGiftSendlistReDomain.getGiftSendlistPhone());
						umUserinfoReDomainBean.setUserinfoPhone(gtGiftSendlistReDomain.getGiftSendlistPhone());
					}
					// The employee name on the row is the account's phone, not a person's name.
					gtGiftSendlistReDomain.setEmployeeCode(umUserinfoReDomainBean.getUserinfoCode());
					gtGiftSendlistReDomain.setEmployeeName(umUserinfoReDomainBean.getUserinfoPhone());
					gtGiftSendlistReDomain.setGiftCode(gtGiftSendDomain.getGiftCode());
					gtGiftSendlistReDomain.setGiftName(gtGiftSendDomain.getGiftName());
					gtGiftSendlistReDomain.setGiftSendName(gtGiftSendDomain.getGiftSendName());
					gtGiftSendlistReDomain.setCompanyCode(gtGiftSendDomain.getCompanyCode());
					gtGiftSendlistReDomain.setCompanyShortname(gtGiftSendDomain.getCompanyShortname());
					gtGiftSendlistReDomain.setDataState(gtGiftSendDomain.getDataState());
					gtGiftSendlistReDomain.setGiftCardEnddate(gtGiftSendDomain.getGiftCardEnddate());
					// The count was checked as positive on the request thread, so getGiftNum is
					// non-null here.
					int num = gtGiftSendlistReDomain.getGiftNum().intValue();
					giftNum = giftNum + num;
					gtGiftSendlistReDomain.setGiftNum(BigDecimal.ONE);
					for (int i = 0; i < num; i++) {
						gtGiftSendlistReDomainList.add(gtGiftSendlistReDomain);
					}
				}
				gtGiftSendDomain.setGtGiftSendlistDomain(gtGiftSendlistReDomainList);
				gtGiftSendDomain.setMemberName(userSession.getUserName());
				gtGiftSendDomain.setMemberCode(userSession.getUserPcode());
				gtGiftSendDomain.setMemberScode(userSession.getUserPcode());
				gtGiftSendDomain.setMemberSname(userSession.getUserName());
				gtGiftSendDomain.setSendState(0);
				// The tenant comes from the session here, whereas saveGiftSend reads it from the
				// request.
				gtGiftSendDomain.setTenantCode(userSession.getTenantCode());

				// employeeNum counts submitted rows, and giftSendAllnum is the summed package
				// count. For example, counts of 1 and 4 give 2 and 5.
				gtGiftSendDomain.setEmployeeNum(BigDecimal.valueOf(gtGiftSendlistDomain.size()));
				gtGiftSendDomain.setGiftSendAllnum(BigDecimal.valueOf(giftNum));
				gtGiftSendDomain.setGiftCardSdate(giftByCode.getGiftStart());
				// The save result is only logged when it fails. Nothing reports it back to the
				// caller.
				HtmlJsonReBean htmlJsonReBean = gtGiftSendService.saveGiftSend(gtGiftSendDomain);
				if (!htmlJsonReBean.isSuccess()) {
					logger.error(CODE + ".saveGiftSend.saveGiftSend", "保存失败" + htmlJsonReBean.getMsg());
				}
			}
		}).start();
		// This bean is returned as soon as the worker thread is started.
		return new HtmlJsonReBean();
	}

	/**
	 * Company-side send from the PC client. The logged-in user acts as the company through its
	 * userPcode and userName, every recipient gets the same batch-level giftSendNum, and the batch
	 * is saved with sendState 1. On a save that returns a code, the GtGiftUser record named by
	 * giftUserCode is linked to the new batch.
	 */
	@RequestMapping(value = "saveGiftSendToPC.json", name = "PC端企业发放礼包")
	@ResponseBody
	public HtmlJsonReBean saveGiftSendToPC(HttpServletRequest request, String paramStr, String giftUserCode) {

		if (StringUtils.isEmpty(paramStr)) {
			logger.error(CODE + ".saveGiftSendToPC", "paramStr is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			logger.error(CODE + ".saveGiftSendToPC", "userSession is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		GtGiftSendDomain gtGiftSendDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr,
				GtGiftSendDomain.class);
		if (null == gtGiftSendDomain || null == gtGiftSendDomain.getGtGiftSendlistDomain()
				|| gtGiftSendDomain.getGtGiftSendlistDomain().size() == 0) {
			logger.error(CODE + ".saveGiftSendToPC.giftSendlist", "giftSendlist is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "接收账户不能为空");
		}

		// The company comes from the session, not from paramStr, for both the batch and every row.
		gtGiftSendDomain.setCompanyCode(userSession.getUserPcode());
		gtGiftSendDomain.setCompanyShortname(userSession.getUserName());

		List<GtGiftSendlistReDomain> gtGiftSendlistDomain = gtGiftSendDomain.getGtGiftSendlistDomain();
		List<GtGiftSendlistReDomain> expandedSendlists = new ArrayList<GtGiftSendlistReDomain>();

		int employeeNum = 0;
		if (null != gtGiftSendlistDomain) {
			employeeNum = gtGiftSendlistDomain.size();
			for (GtGiftSendlistReDomain sendlist : gtGiftSendlistDomain) {

				// Each row takes the batch gift fields, company, tenant and card end date, and its
				// count is set from giftSendNum.
				sendlist.setGiftCode(gtGiftSendDomain.getGiftCode());
				sendlist.setGiftName(gtGiftSendDomain.getGiftName());
				sendlist.setGiftSendName(gtGiftSendDomain.getGiftSendName());
				sendlist.setGiftNum(gtGiftSendDomain.getGiftSendNum());
				sendlist.setCompanyCode(userSession.getUserPcode());
				sendlist.setCompanyShortname(userSession.getUserName());
				sendlist.setTenantCode(getTenantCode(request));
				sendlist.setGiftCardEnddate(gtGiftSendDomain.getGiftCardEnddate());

				// A null giftSendNum is caught on the first row, before any entry is expanded, and
				// nothing is saved.
				if (null == gtGiftSendDomain.getGiftSendNum()) {
					logger.error(CODE + ".saveGiftSend.gtGiftSendlistReDomain", "giftNum is null");
					return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "礼包数量不能为空");
				}
				// Each row is appended giftSendNum times with giftNum set to 1. For example, 2
				// rows with giftSendNum 3 give 6 entries.
				int num = gtGiftSendDomain.getGiftSendNum().intValue();
				sendlist.setGiftNum(BigDecimal.ONE);
				for (int k = 0; k < num; k++) {
					expandedSendlists.add(sendlist);
				}
			}

		}

		gtGiftSendDomain.setGtGiftSendlistDomain(expandedSendlists);
		gtGiftSendDomain.setMemberName(userSession.getUserName());
		gtGiftSendDomain.setMemberCode(userSession.getUserPcode());
		gtGiftSendDomain.setMemberScode(userSession.getUserPcode());
		gtGiftSendDomain.setMemberSname(userSession.getUserName());
		gtGiftSendDomain.setSendState(1);
		gtGiftSendDomain.setTenantCode(getTenantCode(request));
		gtGiftSendDomain.setEmployeeNum(BigDecimal.valueOf(employeeNum));
		// giftSendAllnum is rows × giftSendNum, so the example above gives 2 × 3 = 6.
		gtGiftSendDomain.setGiftSendAllnum(BigDecimal.valueOf(employeeNum * gtGiftSendDomain.getGiftSendNum().intValue()));
		// The gift-user record is looked up after the batch is built but before it is saved. If it
		// is absent, the request ends with "礼包不存在" and no batch is stored.
		GtGiftUserReDomain gtGiftUserReDomain = gtGiftUserService.getGiftUserByCode(getTenantCode(request), giftUserCode);
		if (null == gtGiftUserReDomain) {
			logger.error(CODE + ".saveGiftSendToPC.gtGiftUserReDomain", "gtGiftUserReDomain is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "礼包不存在");
		}
		HtmlJsonReBean htmlJsonReBean = gtGiftSendService.saveGiftSend(gtGiftSendDomain);

		// The saved batch's code is read from the save result's dataObj, and only a non-empty code
		// leads to the gift-user link.
		String code = null;
		if (null != htmlJsonReBean.getDataObj()) {
			code = htmlJsonReBean.getDataObj().toString();
		}

		if (null != code && !"".equals(code)) {
			// The gift-user record gets the batch code, the batch name and the current time as its
			// start. Its state is then changed through updateGiftUserStateByCode with the values 1
			// and 0.
			gtGiftUserReDomain.setGiftSendCode(code);
			gtGiftUserReDomain.setGiftSendName(gtGiftSendDomain.getGiftSendName());
			gtGiftUserReDomain.setGiftUserStart(new Date());
			gtGiftUserService.updateGiftUser(gtGiftUserReDomain);
			gtGiftUserService.updateGiftUserStateByCode(getTenantCode(request), giftUserCode, 1, 0);
		}

		// The save result is returned whether or not the gift-user record was linked.
		return htmlJsonReBean;
	}

	/**
	 * Loads one batch by id, adds the end date of its gift, and attaches the batch's send list
	 * rows. It returns null when the id is null or no batch is found. The verify-state endpoints
	 * below also call it to reload a batch before updating it.
	 */
	@RequestMapping(value = "getGiftSend.json", name = "获取礼包性产品发放服务信息")
	@ResponseBody
	public GtGiftSendReDomain getGiftSend(Integer giftSendId) {
		if (StringUtils.isBlank(giftSendId)) {
			logger.error(CODE + ".getGiftSend", "giftSendId is null");
			return null;
		}
		GtGiftSendReDomain gtGiftSendReDomain = gtGiftSendService.getGiftSend(giftSendId);
		if (null == gtGiftSendReDomain) {
			logger.error(CODE + ".getGiftSend", "gtGiftSendReDomain is null");
			return null;
		}

		// The gift is looked up with the batch's own tenant and gift code, not the request's.
		GtGiftDomain gtGiftDomain = gtGiftService.getGiftByCode(gtGiftSendReDomain.getTenantCode(), gtGiftSendReDomain.getGiftCode());

		gtGiftSendReDomain.setGiftEnd(gtGiftDomain.getGiftEnd());

		// Send list rows are queried by the batch's giftSendCode and tenantCode, and only the list
		// of the returned page is attached.
		Map<String, Object> amap = getQueryMapParam("giftSendCode,tenantCode", gtGiftSendReDomain.getGiftSendCode(),
				gtGiftSendReDomain.getTenantCode());
		gtGiftSendReDomain.setGtGiftSendlistDomain(gtGiftSendlistService.queryGiftSendlistPage(amap).getList());
		return gtGiftSendReDomain;
	}

	/**
	 * Updates an existing batch from JSON. Every row takes the batch gift code, names and
	 * giftSendNum, the totals are recomputed, and editFlag is set to "1" before the service
	 * update. Unlike the save paths, rows are not expanded, so each row keeps giftSendNum as its
	 * count.
	 */
	@RequestMapping(value = "updateGiftSend.json", name = "更新礼包性产品发放服务")
	@ResponseBody
	public HtmlJsonReBean updateGiftSend(HttpServletRequest request, String paramStr) {

		if (StringUtils.isEmpty(paramStr)) {
			logger.error(CODE + ".updateGiftSend", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			logger.error(CODE + ".updateGiftSend", "userSession is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		GtGiftSendDomain gtGiftSendDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr,
				GtGiftSendDomain.class);
		if (null == gtGiftSendDomain || null == gtGiftSendDomain.getGtGiftSendlistDomain()
				|| gtGiftSendDomain.getGtGiftSendlistDomain().size() == 0) {
			logger.error(CODE + ".updateGiftSend.gtGiftSendlist", "gtGiftSendlist is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "接收账户不能为空");
		}

		List<GtGiftSendlistReDomain> gtGiftSendlistDomain = gtGiftSendDomain.getGtGiftSendlistDomain();
		for (GtGiftSendlistReDomain sendlist : gtGiftSendlistDomain) {
			sendlist.setGiftCode(gtGiftSendDomain.getGiftCode());
			sendlist.setGiftName(gtGiftSendDomain.getGiftName());
			sendlist.setGiftSendName(gtGiftSendDomain.getGiftSendName());
			sendlist.setGiftNum(gtGiftSendDomain.getGiftSendNum());
		}
		// The null giftSendNum check runs after the rows are filled, but it still ends the request
		// before any update.
		if (null == gtGiftSendDomain.getGiftSendNum()) {
			logger.error(CODE + ".updateGiftSend.giftSendNum", "giftSendNum is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "礼包数量不能为空");
		}
		// Only the scode and sname member fields come from the session, while member code and name
		// stay as submitted.
		gtGiftSendDomain.setMemberScode(userSession.getUserPcode());
		gtGiftSendDomain.setMemberSname(userSession.getUserName());
		gtGiftSendDomain.setTenantCode(getTenantCode(request));
		gtGiftSendDomain.setEmployeeNum(BigDecimal.valueOf(gtGiftSendlistDomain.size()));
		// giftSendAllnum is rows × giftSendNum. For example, 4 rows with giftSendNum 2 give 8.
		gtGiftSendDomain.setGiftSendAllnum(BigDecimal.valueOf(gtGiftSendlistDomain.size() * gtGiftSendDomain.getGiftSendNum().intValue()));
		gtGiftSendDomain.setEditFlag("1");
		return gtGiftSendService.updateGiftSend(gtGiftSendDomain);
	}

	/**
	 * 更新礼包截至时间
	 */
	@RequestMapping(value = "updateGiftSendEndDate.json", name = "更新礼包截至时间")
	@ResponseBody
	public HtmlJsonReBean updateGiftSendEndDate(HttpServletRequest request, String giftSendId,String giftCardEnddate) {
		// giftCardEnddate must be epoch milliseconds as a decimal string, the form returned by
		// Date.getTime(). Both parameters must be non-empty.
		if (StringUtils.isEmpty(giftSendId)||StringUtils.isEmpty(giftCardEnddate)) {
			logger.error(CODE + ".updateGiftSend", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			logger.error(CODE + ".updateGiftSend", "userSession is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		
		// 解析新的截止时间
		Date date;
		try {
			// Text that is not a long, such as "2024-01-01", throws NumberFormatException and
			// returns the format error.
			date = new Date();
			date.setTime(Long.valueOf(giftCardEnddate));
		} catch (NumberFormatException e) {
			logger.error(CODE + ".updateGiftSendEndDate", "giftCardEnddate format error: " + giftCardEnddate);
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "截止时间格式错误");
		}

		GtGiftSendReDomain giftSend;
		try {
			// The id is parsed inside the try, so a non-numeric id returns its own format error
			// instead of reaching the service.
			giftSend = gtGiftSendService.getGiftSend(Integer.valueOf(giftSendId));
		} catch (NumberFormatException e) {
			logger.error(CODE + ".updateGiftSendEndDate", "giftSendId format error: " + giftSendId);
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "礼品发放ID格式错误");
		}
		if (giftSend == null) {
			logger.error(CODE + ".updateGiftSendEndDate", "giftSend not found for id: " + giftSendId);
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未找到礼品发放记录");
		}
		// The gift is found by the batch's tenant and gift code. Both the gift and its end date
		// are required, because the new date is checked against that end date.
		GtGiftReDomain giftByCode = gtGiftService.getGiftByCode(giftSend.getTenantCode(), giftSend.getGiftCode());
		if (giftByCode == null) {
			logger.error(CODE + ".updateGiftSendEndDate", "gift not found for code: " + giftSend.getGiftCode());
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "未找到礼品信息");
		}
		if (giftByCode.getGiftEnd() == null) {
			logger.error(CODE + ".updateGiftSendEndDate", "giftEnd is null in gift");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "礼品结束时间不能为空");
		}
		// 校验新的截止时间不能晚于批次最晚截止时间
		if (giftByCode.getGiftEnd().before(date)) {
			logger.error(CODE + ".updateGiftSendEndDate", "new enddate " + date + " is after gift end date "
					+ giftByCode.getGiftEnd());
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "截止时间晚于批次最晚截止时间");
		}
		// One log entry records the previous end date, the operator's phone and IP, and the
		// current time. It is serialized as a one-element JSON array, and that array replaces the
		// batch's memo.
		Date oldGiftCardEnddate = giftSend.getGiftCardEnddate();
		giftSend.setGiftCardEnddate(date);
		GtGiftSendLog gtGiftSendLog = new GtGiftSendLog();
		List<GtGiftSendLog> gtGiftSendLogs = new ArrayList<>();
		gtGiftSendLog.setLogType("修改截止时间");
		gtGiftSendLog.setOperator(userSession.getUserPhone());
		gtGiftSendLog.setOperateContent("更新前时间" + oldGiftCardEnddate);
		gtGiftSendLog.setOperateTime(new Date());
		gtGiftSendLog.setOperateIp(userSession.getIp());
		gtGiftSendLogs.add(gtGiftSendLog);
		String giftSendLog = JsonUtil.buildNormalBinder().toJson(gtGiftSendLogs);
		giftSend.setMemo(giftSendLog);
		// The reloaded batch, now holding the new end date and memo, is saved through the general
		// update call.
		return gtGiftSendService.updateGiftSend(giftSend);
	}

	/**
	 * Deletes a batch by id. A null id is rejected, and otherwise the service result is returned
	 * as is.
	 */
	@RequestMapping(value = "deleteGiftSend.json", name = "删除礼包性产品发放服务")
	@ResponseBody
	public HtmlJsonReBean deleteGiftSend(Integer giftSendId) {
		if (StringUtils.isBlank(giftSendId)) {
			logger.error(CODE + ".deleteGiftSend", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return gtGiftSendService.deleteGiftSend(giftSendId);
	}

	@RequestMapping(value = "queryGiftSendPage.json", name = "查询礼包性产品发放服务分页列表")
	@ResponseBody
	public SupQueryResult<GtGiftSendReDomain> queryGiftSendPage(HttpServletRequest request) {
		// Filters come from the request through assemMapParam, with order and fuzzy switched on.
		// makeDefPage then applies the default page settings before the query.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		makeDefPage(param);
		return gtGiftSendService.queryGiftSendPage(param);
	}

	@RequestMapping(value = "queryGiftSendPageA.json", name = "查询礼包性产品发放服务分页列表")
	@ResponseBody
	public SupQueryResult<GtGiftSendReDomain> queryGiftSendPageA(HttpServletRequest request) {
		// Same query and defaults as queryGiftSendPage, under a second path.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		makeDefPage(param);
		return gtGiftSendService.queryGiftSendPage(param);
	}

	/***
	 * 平台查询礼包发放审核跟发放分离
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "queryGiftSendPageVerifyState.json", name = "平台查询礼包发放审核分页列表")
	@ResponseBody
	public SupQueryResult<GtGiftSendReDomain> queryGiftSendPageVerifyState(HttpServletRequest request) {
		// Lists batches whose send data state is not 2. No makeDefPage call is made here, so no
		// default page is applied.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		param.put("notSendDataState", 2);
		return gtGiftSendService.queryGiftSendPage(param);
	}

	@RequestMapping(value = "queryGiftSendPageToB.json", name = "wap端企业查询礼包性产品发放服务分页列表")
	@ResponseBody
	public SupQueryResult<GtGiftSendReDomain> queryGiftSendPageToB(HttpServletRequest request, String giftSendName, String dataState) {
		// Scoped to the session company by its userCode and userName. Here userCode is used, while
		// queryGiftSendPageBus uses userPcode.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		UserSession userSession = getUserSession(request);
		param.put("companyCode", userSession.getUserCode());
		param.put("companyShortName", userSession.getUserName());
		if (null != giftSendName) {
			param.put("giftSendName", giftSendName);
		}
		// Only the dataState values "0", "1" and "3" become filters. Any other value, such as "2",
		// or no value at all leaves the data state unfiltered.
		if ("0".equals(dataState)) {
			param.put("dataState", 0);
		}
		if ("1".equals(dataState)) {
			param.put("dataState", 1);
		}
		if ("3".equals(dataState)) {
			param.put("dataState", 3);
		}
		return gtGiftSendService.queryGiftSendPage(param);
	}

	@RequestMapping(value = "queryGiftSendPageByState.json", name = "查询礼包性产品发放审核服务分页列表")
	@ResponseBody
	public SupQueryResult<GtGiftSendReDomain> queryGiftSendPageByState(HttpServletRequest request) {
		// Excludes batches with verify state 0 and batches with send data state 2.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
			param.put("notInVerifyState", 0);
			param.put("notSendDataState", 2);// 发放状态还未修改的
		}
		return gtGiftSendService.queryGiftSendPage(param);
	}

	@RequestMapping(value = "queryGiftSendPageBus.json", name = "查询礼包性产品发放审核服务分页列表（公司）")
	@ResponseBody
	public SupQueryResult<GtGiftSendReDomain> queryGiftSendPageBus(HttpServletRequest request) {
		// Needs a session with a non-blank userPcode and returns null otherwise. The same filters
		// as queryGiftSendPageByState are then limited to that company.
		UserSession userSession = getUserSession(request);
		if (null == userSession || StringUtils.isBlank(userSession.getUserPcode())) {
			logger.error(CODE + ".queryGiftSendPageBus.userSession is null", "param is null");
			return null;
		}
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
			param.put("notInVerifyState", 0);
			param.put("notSendDataState", 2);// 发放状态还未修改的
			param.put("companyCode", userSession.getUserPcode());
		}
		return gtGiftSendService.queryGiftSendPage(param);
	}

	@RequestMapping(value = "queryGiftSendPageByStateChange.json", name = "查询礼包性产品发放审核服务分页列表（改）")
	@ResponseBody
	public SupQueryResult<GtGiftSendReDomain> queryGiftSendPageByStateChange(HttpServletRequest request) {
		// Same filters as queryGiftSendPageByState, under a separate path.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
			param.put("notInVerifyState", 0);
			param.put("notSendDataState", 2);// 发放状态还未修改的
		}
		return gtGiftSendService.queryGiftSendPage(param);
	}

	@RequestMapping(value = "updateGiftSendState.json", name = "更新礼包性产品发放服务状态")
	@ResponseBody
	public HtmlJsonReBean updateGiftSendState(String giftSendId, Integer dataState, Integer oldDataState) {
		// giftSendId is a comma-separated list such as "5,7,9", and each id is updated in order
		// with the same new and old data state.
		if (StringUtils.isBlank(giftSendId)) {
			logger.error(CODE + ".updateGiftSendState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		HtmlJsonReBean htmlJsonReBean = null;
		String[] giftSendIdArray = giftSendId.split(",");
		for (String gsendId : giftSendIdArray) {
			HtmlJsonReBean reBean = gtGiftSendService.updateGiftSendState(Integer.valueOf(gsendId), dataState, oldDataState);
			// A stored result is replaced only while it is a success. The response is therefore
			// the first failure, or the last result when all succeed.
			if (null == htmlJsonReBean || htmlJsonReBean.isSuccess()) {
				htmlJsonReBean = reBean;
			}
		}
		return htmlJsonReBean;
	}

	@RequestMapping(value = "updateGiftSendVerifyState.json", name = "更新礼包性产品审核服务状态")
	@ResponseBody
	public HtmlJsonReBean updateGiftSendVerifyState(HttpServletRequest request, String giftSendId, Integer verifyState, Integer oldVerifyState) {
		// The session is read before the checks because approval and rejection record the auditor
		// from it.
		UserSession userSession = getUserSession(request);
		if (StringUtils.isBlank(giftSendId)) {
			logger.error(CODE + ".updateGiftSendVerifyState", "giftSendId is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The batch is reloaded through getGiftSend, so the object passed to updateGiftSend also
		// carries its send list rows and gift end date.
		GtGiftSendReDomain gtGiftSendReDomain = getGiftSend(Integer.valueOf(giftSendId));
		if (null == gtGiftSendReDomain) {
			logger.error(CODE + ".updateGiftSendVerifyState", "gtGiftSendReDomain is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// verifyState 1 changes only the verify state. A value other than 1, 2 or 3 saves the
		// reloaded batch unchanged.
		if (verifyState == 1) {
			gtGiftSendReDomain.setVerifyState(verifyState);
		}
		// verifyState 2 sets dataState 1, stamps the card start date with the current time, and
		// records the auditor's code and name.
		if (verifyState == 2) {
			gtGiftSendReDomain.setDataState(1);
			gtGiftSendReDomain.setGiftCardSdate(new Date());
			gtGiftSendReDomain.setVerifyState(verifyState);
			gtGiftSendReDomain.setUserAucode(userSession.getUserPcode());
			gtGiftSendReDomain.setUserAuname(userSession.getUserName());
		}
		// verifyState 3 is handled like 2, except that dataState is set to 0.
		if (verifyState == 3) {
			gtGiftSendReDomain.setDataState(0);
			gtGiftSendReDomain.setGiftCardSdate(new Date());
			gtGiftSendReDomain.setVerifyState(verifyState);
			gtGiftSendReDomain.setUserAucode(userSession.getUserPcode());
			gtGiftSendReDomain.setUserAuname(userSession.getUserName());
		}
		logger.error(CODE + ".updateGiftSendVerifyState", "gtGiftSendReDomain" + JsonUtil.buildNormalBinder().toJson(gtGiftSendReDomain));
		return gtGiftSendService.updateGiftSend(gtGiftSendReDomain);
	}

	@RequestMapping(value = "updateGiftSendVerifyStateSend.json", name = "更新礼包性产品审核服务状态发送")
	@ResponseBody
	public HtmlJsonReBean updateGiftSendVerifyStateSend(HttpServletRequest request, String giftSendId, Integer verifyState, Integer oldVerifyState) {
		// For verifyState 1, an apply record is created and the batch is updated. For -1, the
		// batch's open apply records are set to state -1. Any other value does nothing and returns
		// an empty bean.
		UserSession userSession = getUserSession(request);
		if (StringUtils.isBlank(giftSendId)) {
			logger.error(CODE + ".updateGiftSendVerifyState", "giftSendId is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		GtGiftSendReDomain gtGiftSendReDomain = getGiftSend(Integer.valueOf(giftSendId));
		if (null == gtGiftSendReDomain) {
			logger.error(CODE + ".updateGiftSendVerifyState", "gtGiftSendReDomain is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		if (verifyState == 1) {
			gtGiftSendReDomain.setVerifyState(verifyState);
			GtGiftSendapplyDomain gtGiftSendapplyDomain = new GtGiftSendapplyDomain();
			try {
				// A copy failure is only logged, so the apply record is still saved with whatever
				// fields were copied.
				BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, gtGiftSendReDomain);
			} catch (Exception e) {
				logger.error(CODE + ".updateGiftSendVerifyStateSend.e", e);
			}
			// The apply record gets type "3", the batch's card end date as its apply date, and the
			// session user as applicant.
			gtGiftSendapplyDomain.setGiftSendapplyType("3");
			gtGiftSendapplyDomain.setGiftSendapplyDate(gtGiftSendReDomain.getGiftCardEnddate());
			gtGiftSendapplyDomain.setUserCode(userSession.getUserCode());
			gtGiftSendapplyDomain.setUserName(userSession.getUserName());
			gtGiftSendapplyService.saveGiftSendapply(gtGiftSendapplyDomain);
			gtGiftSendReDomain.setVerifyState(verifyState);
			return gtGiftSendService.updateGiftSend(gtGiftSendReDomain);
		}
		// With -1, the batch itself is not updated. Only its apply records change.
		if (verifyState == -1) {
			Map<String, Object> map = new HashMap<>();
			map.put("tenantCode", gtGiftSendReDomain.getTenantCode());
			map.put("giftSendCode", gtGiftSendReDomain.getGiftSendCode());
			// Apply records are matched by the batch's tenant and code, apply type "3,0" and
			// dataState 0. Only the list of the returned page is processed.
			map.put("giftSendapplyType", "3,0");
			map.put("dataState", 0);
			SupQueryResult<GtGiftSendapplyReDomain> queryResult = gtGiftSendapplyService.queryGiftSendapplyPage(map);
			for (GtGiftSendapplyReDomain gtGiftSendapplyReDomain : queryResult.getList()) {
				// Each matching record is moved to state -1, and its current dataState is passed
				// as the expected old state.
				gtGiftSendapplyService.updateGiftSendapplyStateByCode(gtGiftSendapplyReDomain.getTenantCode(),
						gtGiftSendapplyReDomain.getGiftSendapplyCode(), -1, gtGiftSendapplyReDomain.getDataState(), null);
			}
		}
		return new HtmlJsonReBean();
	}

	/***
	 * 审核使用的
	 * 
	 * @param request
	 * @param giftSendsStr
	 * @param verifyState
	 * @param oldVerifyState
	 * @return
	 */
	@RequestMapping(value = "updateGiftSendBatchVerifyStateSend.json", name = "批量更新礼包性产品审核服务状态发送")
	@ResponseBody
	public HtmlJsonReBean updateGiftSendBatchVerifyStateSend(HttpServletRequest request, String giftSendsStr, Integer verifyState,
			Integer oldVerifyState) {
		// Batch form of updateGiftSendVerifyStateSend: the same steps run for each comma-separated
		// id. Results of the save and update calls are not checked, so after the loop the response
		// is an empty bean whatever happened per batch.
		UserSession userSession = getUserSession(request);
		if (StringUtils.isBlank(giftSendsStr)) {
			logger.error(CODE + ".updateGiftSendBatchVerifyStateSend", "giftSendsStr is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		String[] giftSendIds = giftSendsStr.split(",");
		for (String giftSendId : giftSendIds) {
			// An id with no batch is logged and skipped, and the remaining ids are still handled.
			GtGiftSendReDomain gtGiftSendReDomain = getGiftSend(Integer.valueOf(giftSendId));
			if (null == gtGiftSendReDomain) {
				logger.error("giftSendId {} not found", giftSendId);
				continue;
			}
			if (verifyState == 1) {
				gtGiftSendReDomain.setVerifyState(verifyState);
				GtGiftSendapplyDomain gtGiftSendapplyDomain = new GtGiftSendapplyDomain();
				try {
					BeanUtils.copyAllPropertys(gtGiftSendapplyDomain, gtGiftSendReDomain);
				} catch (Exception e) {
					logger.error(CODE + ".updateGiftSendVerifyStateSend.e", e);
				}
				gtGiftSendapplyDomain.setGiftSendapplyType("3");
				gtGiftSendapplyDomain.setGiftSendapplyDate(gtGiftSendReDomain.getGiftCardEnddate());
				gtGiftSendapplyDomain.setUserCode(userSession.getUserCode());
				gtGiftSendapplyDomain.setUserName(userSession.getUserName());
				gtGiftSendapplyService.saveGiftSendapply(gtGiftSendapplyDomain);
				// The batch update runs after the apply record is saved, and its result is not
				// checked.
				gtGiftSendService.updateGiftSend(gtGiftSendReDomain);
			} else if (verifyState == -1) {
				Map<String, Object> map = new HashMap<>();
				map.put("tenantCode", gtGiftSendReDomain.getTenantCode());
				map.put("giftSendCode", gtGiftSendReDomain.getGiftSendCode());
				map.put("giftSendapplyType", "3,0");
				map.put("dataState", 0);
				SupQueryResult<GtGiftSendapplyReDomain> queryResult = gtGiftSendapplyService.queryGiftSendapplyPage(map);
				for (GtGiftSendapplyReDomain gtGiftSendapplyReDomain : queryResult.getList()) {
					gtGiftSendapplyService.updateGiftSendapplyStateByCode(gtGiftSendapplyReDomain.getTenantCode(),
							gtGiftSendapplyReDomain.getGiftSendapplyCode(), -1, gtGiftSendapplyReDomain.getDataState(), null);
				}
			}
		}
		return new HtmlJsonReBean();
	}
}
