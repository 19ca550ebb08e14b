/*
 * Serves JSON endpoints under /web/gt/giftSendlist that create, read, update, delete and page gift
 * send-list records through GtGiftSendlistService, stamping the caller's tenant code on writes.
 * The page query then calls GtGiftUserService once per returned row to fill in an exchange state.
 * The wap query narrows results to the caller's company, taken from the user session. Moving a
 * record's state to -1 also moves that send list's applications still in state 0 to -1 through
 * GtGiftSendapplyService. Missing required input is answered with an ERRORCODE bean or a null
 * body.
 */
package cn.com.qj.bff.controller.gt;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.gt.GtGiftSendapplyReDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendlistDomain;
import cn.com.qj.bff.domain.gt.GtGiftSendlistReDomain;
import cn.com.qj.bff.domain.gt.GtGiftUserReDomain;
import cn.com.qj.bff.service.gt.GtGiftSendapplyService;
import cn.com.qj.bff.service.gt.GtGiftSendlistService;
import cn.com.qj.bff.service.gt.GtGiftUserService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/gt/giftSendlist", name = "礼包性产品发放员工服务")
public class GiftSendlistCon extends SpringmvcController {
	/**
	 * Prefix for log keys; each handler appends its own method name to it.
	 */
	private static String CODE = "gt.giftSendlist.con";

	@Autowired
	private GtGiftSendlistService gtGiftSendlistService;

	@Autowired
	private GtGiftUserService gtGiftUserService;

	@Autowired
	private GtGiftSendapplyService gtGiftSendapplyService;

	@Override
	protected String getContext() {
		return "giftSendlist";
	}

	@RequestMapping(value = "saveGiftSendlist.json", name = "增加礼包性产品发放员工服务")
	@ResponseBody
	public HtmlJsonReBean saveGiftSendlist(HttpServletRequest request, GtGiftSendlistDomain gtGiftSendlistDomain) {
		if (null == gtGiftSendlistDomain) {
			logger.error(CODE + ".saveGiftSendlist", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The tenant code always comes from the request and overwrites any value bound from form
		// fields, so the record is saved under the caller's tenant.
		gtGiftSendlistDomain.setTenantCode(this.getTenantCode(request));
		return gtGiftSendlistService.saveGiftSendlist(gtGiftSendlistDomain);
	}

	@RequestMapping(value = "getGiftSendlist.json", name = "获取礼包性产品发放员工服务信息")
	@ResponseBody
	public GtGiftSendlistReDomain getGiftSendlist(Integer giftSendlistId) {
		// A missing id yields an empty response body instead of an error bean.
		if (StringUtils.isBlank(giftSendlistId)) {
			logger.error(CODE + ".getGiftSendlist", "param is null");
			return null;
		}
		return gtGiftSendlistService.getGiftSendlist(giftSendlistId);
	}

	@RequestMapping(value = "updateGiftSendlist.json", name = "更新礼包性产品发放员工服务")
	@ResponseBody
	public HtmlJsonReBean updateGiftSendlist(HttpServletRequest request, GtGiftSendlistDomain gtGiftSendlistDomain) {
		if (null == gtGiftSendlistDomain) {
			logger.error(CODE + ".updateGiftSendlist", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// As in saveGiftSendlist, the tenant code from the request replaces any bound value before
		// the update.
		gtGiftSendlistDomain.setTenantCode(this.getTenantCode(request));
		return gtGiftSendlistService.updateGiftSendlist(gtGiftSendlistDomain);
	}

	@RequestMapping(value = "updateGiftSendlistSubmit.json", name = "更新礼包发放员工-提交审核")
	@ResponseBody
	public HtmlJsonReBean updateGiftSendlistSubmit(HttpServletRequest request, String giftSendlistId, String updateType, String content) {
		// Both updateType and content must be non-empty before anything else runs.
		if (StringUtils.isEmpty(updateType) || StringUtils.isEmpty(content)) {
			logger.error(CODE + ".updateGiftSendlist", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		this.getTenantCode(request);
		if ("1".equals(updateType)) {
		}
		if ("2".equals(updateType)) {
		}
		if ("3".equals(updateType)) {
		}
		return null;
	}

	@RequestMapping(value = "deleteGiftSendlist.json", name = "删除礼包性产品发放员工服务")
	@ResponseBody
	public HtmlJsonReBean deleteGiftSendlist(Integer giftSendlistId) {
		// Deletes by numeric id without loading the record first, so the service alone decides the
		// outcome for an unknown id.
		if (StringUtils.isBlank(giftSendlistId)) {
			logger.error(CODE + ".deleteGiftSendlist", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return gtGiftSendlistService.deleteGiftSendlist(giftSendlistId);
	}

	@RequestMapping(value = "queryGiftSendlistPage.json", name = "查询礼包性产品发放员工服务分页列表")
	@ResponseBody
	public SupQueryResult<GtGiftSendlistReDomain> queryGiftSendlistPage(HttpServletRequest request) {
		// assemMapParam turns the request parameters into the query map; the order and fuzzy flags
		// are added only when it returned a map.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		SupQueryResult<GtGiftSendlistReDomain> queryResult = gtGiftSendlistService.queryGiftSendlistPage(param);

		// 查询发放员工礼包兑换状态，取第一条领取记录的状态
		List<GtGiftSendlistReDomain> sendlist = queryResult.getList();
		// One map is reused for every row; all three keys are overwritten on each pass, so no
		// value carries over from the previous row.
		Map<String, Object> map = new HashMap<>();
		for (GtGiftSendlistReDomain gtGiftSendlistReDomain : sendlist) {
			map.put("tenantCode", gtGiftSendlistReDomain.getTenantCode());
			map.put("giftSendlistCode", gtGiftSendlistReDomain.getGiftSendlistCode());
			map.put("giftSendCode", gtGiftSendlistReDomain.getGiftSendCode());
			SupQueryResult<GtGiftUserReDomain> gtGiftUserReDomainSupQueryResult = gtGiftUserService.queryGiftUserPage(map);
			if (null != gtGiftUserReDomainSupQueryResult) {
				if (ListUtil.isNotEmpty(gtGiftUserReDomainSupQueryResult.getList())) {

					// Only the first gift-user record counts: if the list holds records in states
					// 1 and then 0, exchangeState becomes 1; with no records the row keeps
					// whatever exchangeState the service returned.
					GtGiftUserReDomain gtGiftUserReDomain = gtGiftUserReDomainSupQueryResult.getList().get(0);
					gtGiftSendlistReDomain.setExchangeState(gtGiftUserReDomain.getDataState());
				}
			}

		}

		return queryResult;
	}

	@RequestMapping(value = "queryGiftSendlistPageToB.json", name = "wap端企业查询礼包性产品发放员工服务分页列表")
	@ResponseBody
	public SupQueryResult<GtGiftSendlistReDomain> queryGiftSendlistPageToB(HttpServletRequest request, String giftSendCode) {
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}

		// companyCode comes from the session's user pcode and overwrites any request value,
		// limiting the page to the caller's company.
		UserSession userSession = getUserSession(request);
		param.put("companyCode", userSession.getUserPcode());

		// Without a giftSendCode the endpoint answers with a null body and runs no query.
		if (null == giftSendCode) {
			logger.error(CODE + ".queryGiftSendlistPageToB", "giftSendCode is null");
			return null;
		}
		param.put("giftSendCode", giftSendCode);
		return gtGiftSendlistService.queryGiftSendlistPage(param);
	}

	@RequestMapping(value = "updateGiftSendlistState.json", name = "更新礼包性产品发放员工服务状态")
	@ResponseBody
	public HtmlJsonReBean updateGiftSendlistState(String giftSendlistId, Integer dataState, Integer oldDataState) {
		if (StringUtils.isBlank(giftSendlistId)) {
			logger.error(CODE + ".updateGiftSendlistState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Integer.valueOf throws NumberFormatException for a non-numeric id, since only blankness
		// is checked above.
		Integer id = Integer.valueOf(giftSendlistId);
		// The record is loaded first both to reject an unknown id and to get the tenant and
		// send-list codes the cascade below needs.
		GtGiftSendlistReDomain giftSendlist = gtGiftSendlistService.getGiftSendlist(id);
		if(null == giftSendlist) {
			logger.error(CODE + ".updateGiftSendlistState", "param is error");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数错误");
		}
		// oldDataState goes to the service along with the new state; the cascade below runs only
		// if this update reports success.
		HtmlJsonReBean htmlJsonReBean = gtGiftSendlistService.updateGiftSendlistState(id, dataState, oldDataState);
		// Example: moving a send list to -1 finds its applications still in state 0 and sets each
		// to -1, passing each one's current state as the expected old state; any other target
		// state leaves applications unchanged.
		if(htmlJsonReBean.isSuccess() && -1 == dataState) {
			Map<String,Object> map = new HashMap<>();
			map.put("tenantCode",giftSendlist.getTenantCode());
			map.put("giftSendlistCode",giftSendlist.getGiftSendlistCode());
			map.put("dataState",0);
			SupQueryResult<GtGiftSendapplyReDomain> queryResult = gtGiftSendapplyService.queryGiftSendapplyPage(map);
			for (GtGiftSendapplyReDomain gtGiftSendapplyReDomain : queryResult.getList()) {
				gtGiftSendapplyService.updateGiftSendapplyStateByCode(gtGiftSendapplyReDomain.getTenantCode(),gtGiftSendapplyReDomain.getGiftSendapplyCode(),-1,gtGiftSendapplyReDomain.getDataState(),null);
			}
		}
		return htmlJsonReBean;
	}
}
