/*
 * Asks the vd.faccount.queryOuterFaccount route for a user's external accounts, given the user
 * code, account type and tenant as three separate parameters.
 */
package cn.com.qj.bff.service.vd;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.vd.VdFaccountInfo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class VdFaccountService extends SupperFacade {

    /**
     * 查询用户的外部账户
     */
    public List<VdFaccountInfo> queryOuterFaccount(String userinfoCode, String faccountType, String tenantCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("vd.faccount.queryOuterFaccount");
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("faccountType", faccountType);
        pmap.putParam("tenantCode", tenantCode);
        // senReList builds a plain List of VdFaccountInfo rather than a page result, so callers
        // get no paging data.
        return htmlIBaseService.senReList(pmap, VdFaccountInfo.class);
    }
}
