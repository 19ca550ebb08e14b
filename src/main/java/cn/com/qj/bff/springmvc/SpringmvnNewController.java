/*
 * Gives controllers a shared Excel export path. exportComExcel queries a route, turns the answer
 * into rows through makeExcelData, and hands the rows to the subclass's exportExcel. makeExcelData
 * receives the answer as JSON text, so a subclass can override it and reshape the rows per route
 * or template.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.common.send.PostParamMap;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/***
 * 带Excel导出的控制器基类：按接口查询，转成行，写出.xls并保存
 */
public abstract class SpringmvnNewController extends SpringmvcController {

    /**
     * 导出：以apiCode查询param，makeExcelData转成行，exportExcel写出并保存
     */
    @SuppressWarnings("rawtypes")
    public void exportComExcel(HttpServletRequest request, Map<String, Object> param, Map<String, Object> infoMap,
                               String apiCode, String excelTemplate) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
        pmap.putParamToJson("map", param);
        // Map.class asks for each page element as a raw Map, so any route can be exported without
        // a matching domain class.
        SupQueryResult<Map> result = htmlIBaseService.sendReSupObject(pmap, Map.class);
        if (null == result) {
            logger.error("SpringmvnNewController.exportComExcel", apiCode + " no answer");
            return;
        }
        // apiCode is passed again as apiRouter, letting an override choose a row layout per route.
        List<Map<String, Object>> dataList = makeExcelData(JsonUtil.buildNormalBinder().toJson(result), apiCode, excelTemplate);
        // A null or empty row list stops the export here, so exportExcel is never called with no
        // rows.
        if (ListUtil.isEmpty(dataList)) {
            logger.error("SpringmvnNewController.exportComExcel", apiCode + " no rows");
            return;
        }
        exportExcel(request, param, infoMap, dataList);
    }

    /**
     * 查询结果（SupQueryResult的JSON）转成导出的行，子类可覆盖
     */
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
        // Parses the JSON back into a SupQueryResult, then serialises its list and reads it as
        // maps. Only the list reaches the rows, so paging totals are dropped.
        SupQueryResult<?> supQueryResult = JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        return null == supQueryResult ? null
                : JsonUtil.buildNormalBinder().getJsonToListByMap(JsonUtil.buildNormalBinder().toJson(supQueryResult.getList()), Object.class);
    }

    /**
     * 按infoMap的headMap写出.xls，以fm.file.saveFile保存（子类给出，如CardplistCon）
     */
    public abstract void exportExcel(HttpServletRequest request, Map<String, Object> paramMap, Map<String, Object> infoMap,
                                     List<Map<String, Object>> fromDataList);
}
