/*
 * Forwards user calls to two routes. saveUserinfo sends a UmUserinfoDomain under the name
 * umUserinfoDomain to um.userinfo.saveUserinfo. queryUserinfoNotPage sends a filter map to
 * um.userinfo.queryUserinfoNotPage. Both go through the inherited htmlIBaseService.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoDomain;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 用户
 */
@Repository
public class UserService extends SupperFacade {
    /**
     * 开户:保存用户信息
     */
    public HtmlJsonReBean saveUserinfo(UmUserinfoDomain umUserinfoDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.userinfo.saveUserinfo");
        pmap.putParamToJson("umUserinfoDomain", umUserinfoDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询用户信息(不分页)
     */
    public SupQueryResult<UmUserinfoReDomainBean> queryUserinfoNotPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.userinfo.queryUserinfoNotPage");
        pmap.putParamToJson("map", map);
        // Although the query is unpaged, the result still arrives as a SupQueryResult whose
        // elements are built as UmUserinfoReDomainBean.
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoReDomainBean.class);
    }
}
