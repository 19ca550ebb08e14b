/*
 * Creates a user on behalf of a dealer account. The JSON parameter is parsed, checked for a phone
 * number, filled with defaults and handed to UserService; validation failures come back as error
 * HtmlJsonReBeans instead of being thrown.
 */
package cn.com.qj.bff.controller.um;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoDomain;
import cn.com.qj.bff.service.um.UserService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;

/***
 * 商户用户的基类：运营端为经销商开户
 */
public abstract class UserMerchantCon extends SpringmvcController {

    @Autowired
    private UserService userService;

    /**
     * 开户：paramStr为用户信息JSON(无tenantCode时取登录用户的)，dataObj返回新用户的userinfoCode
     */
    protected HtmlJsonReBean saveOperatorByDealerYunying(HttpServletRequest request, String paramStr) {
        if (StringUtils.isBlank(paramStr)) {
            logger.error("um.userMerchant.con.saveOperatorByDealerYunying", "paramStr is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
        }
        UmUserinfoDomain umUserinfoDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr, UmUserinfoDomain.class);
        // JSON that parses to null and JSON without userPhone both give the same error.
        if (null == umUserinfoDomain || StringUtils.isBlank(umUserinfoDomain.getUserPhone())) {
            logger.error("um.userMerchant.con.saveOperatorByDealerYunying", "userPhone is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "手机号为空");
        }
        // userinfoPhone falls back to userPhone, so a body carrying only userPhone fills both.
        if (StringUtils.isBlank(umUserinfoDomain.getUserinfoPhone())) {
            umUserinfoDomain.setUserinfoPhone(umUserinfoDomain.getUserPhone());
        }
        // A tenantCode already present in the JSON wins over the one taken from the request.
        if (StringUtils.isBlank(umUserinfoDomain.getTenantCode())) {
            umUserinfoDomain.setTenantCode(getTenantCode(request));
        }
        // The service's result, success or error, goes back unchanged.
        return userService.saveUserinfo(umUserinfoDomain);
    }
}
