/*
 * Forwards card user save and page-query requests to remote routes. Each method builds a
 * PostParamMap named by its route string, adds its argument with putParamToJson, and hands the map
 * to the inherited htmlIBaseService.
 */
package cn.com.qj.bff.service.cd;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cd.CdCardpUserDomain;
import cn.com.qj.bff.domain.cd.CdCardpUserReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CdCardpUserService extends SupperFacade {

    public HtmlJsonReBean saveCardpUser(CdCardpUserDomain cdCardpUserDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardpUser.saveCardpUser");
        pmap.putParamToJson("cdCardpUserDomain", cdCardpUserDomain);
        // The save result comes back as an HtmlJsonReBean, not as a domain object.
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public SupQueryResult<CdCardpUserReDomain> queryCardpUserPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("cd.cdCardpUser.queryCardpUserPage");
        pmap.putParamToJson("map", map);
        // Passing CdCardpUserReDomain.class names the element type the page result is built from.
        return htmlIBaseService.sendReSupObject(pmap, CdCardpUserReDomain.class);
    }
}
