/*
 * Forwards an employee page query. The caller's map goes under "map" through putParamToJson to
 * "org.employee.queryEmployeePage", and the reply is read as a SupQueryResult of
 * OrgEmployeeReDomain; no paging defaults are added.
 */
package cn.com.qj.bff.service.org;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 员工
 */
@Repository
public class OrgEmployeeService extends SupperFacade {
    /**
     * 查询员工分页列表
     */
    public SupQueryResult<OrgEmployeeReDomain> queryEmployeePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("org.employee.queryEmployeePage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, OrgEmployeeReDomain.class);
    }
}
