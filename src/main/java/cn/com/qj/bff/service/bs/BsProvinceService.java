/*
 * Sends province operations to a remote service through the htmlIBaseService inherited from
 * SupperFacade. Each method builds a PostParamMap named by a "bs.province.*" request key and adds
 * its arguments. Scalar arguments go in as plain parameters, while domain objects and filter maps
 * are added through putParamToJson. The reply comes back as an HtmlJsonReBean, a
 * BsProvinceReDomain, or a SupQueryResult page of them. This class keeps no state of its own, and
 * its methods can be called in any order.
 */
package cn.com.qj.bff.service.bs;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.bs.BsProvinceDomain;
import cn.com.qj.bff.domain.bs.BsProvinceReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BsProvinceService extends SupperFacade {
    public HtmlJsonReBean saveProvince(BsProvinceDomain bsProvinceDomain){
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.saveProvince");
        // The whole domain object is added with putParamToJson under the key "bsProvinceDomain",
        // the same key updateProvince uses.
        pmap.putParamToJson("bsProvinceDomain",bsProvinceDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }



    public BsProvinceReDomain getProvince(Integer provinceId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.getProvince");
        pmap.putParam("provinceId",provinceId);
        // senReObject maps the reply into a BsProvinceReDomain instead of the generic
        // HtmlJsonReBean that the save, update and delete methods return.
        return htmlIBaseService.senReObject(pmap, BsProvinceReDomain.class);
    }

    public HtmlJsonReBean updateProvinceState(Integer provinceId, Integer dataState,Integer oldDataState){
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.updateProvinceState");
        pmap.putParam("provinceId",provinceId);
        pmap.putParam("dataState",dataState);
        // The new and previous state values go as separate plain parameters, so the caller must
        // supply both.
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    public HtmlJsonReBean updateProvince(BsProvinceDomain bsProvinceDomain){
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.updateProvince");
        pmap.putParamToJson("bsProvinceDomain",bsProvinceDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean deleteProvince(Integer provinceId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.deleteProvince");
        pmap.putParam("provinceId",provinceId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  SupQueryResult<BsProvinceReDomain> queryProvincePage(Map<String, Object> map){
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.queryProvincePage");
        // The caller's whole filter map goes through putParamToJson as one parameter named "map",
        // rather than as one parameter per entry.
        pmap.putParamToJson("map",map);
        // sendReSupObject returns a SupQueryResult whose rows are typed as BsProvinceReDomain.
        return htmlIBaseService.sendReSupObject(pmap, BsProvinceReDomain.class);
    }

    public BsProvinceReDomain getProvinceByCode(Map<String, Object> map){
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.getProvinceByCode");
        pmap.putParamToJson("map",map);
        return htmlIBaseService.senReObject(pmap,  BsProvinceReDomain.class);
    }

    public HtmlJsonReBean delProvinceByCode(Map<String, Object> map){
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.delProvinceByCode");
        pmap.putParamToJson("map",map);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    /**
     * 功能描述:查全部省
     */
    public HtmlJsonReBean queryProvinceCache(){
        // The request carries only its key and no parameters, as in the other two cache queries
        // below.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.queryProvinceCache");
        return htmlIBaseService.sendMesReBean(pmap);
    }


    public HtmlJsonReBean queryProvinceAndAreaCache(){
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.queryProvinceAndAreaCache");
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 功能描述:全部城市
     */
    public HtmlJsonReBean queryCityCache() {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("bs.province.queryCityCache");
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
