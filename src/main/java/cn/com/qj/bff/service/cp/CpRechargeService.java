/*
 * Sends one recharge to the cp.recharge.saveRechargeOne route. It places the CpRechargeDomain
 * under the name cpRechargeDomain and returns the HtmlJsonReBean that
 * htmlIBaseService.sendMesReBean gives back.
 */
package cn.com.qj.bff.service.cp;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cp.CpRechargeDomain;

import org.springframework.stereotype.Repository;

@Repository
public class CpRechargeService extends SupperFacade {

    /**
     * 单笔充值
     */
    public HtmlJsonReBean saveRechargeOne(CpRechargeDomain cpRechargeDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cp.recharge.saveRechargeOne");
        pmap.putParamToJson("cpRechargeDomain", cpRechargeDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
