/*
 * Builds the column list for a card export: three maps in the order card number, card password,
 * link, each pairing a shown header under showName with a row key under dataName.
 */
package cn.com.qj.bff.domain.oc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 导出模板：卡号卡密（CardplistCon.makeExcelData 的行）
 */
public class ExcelExportTemplate {

    /**
     * Creates a new mutable list and new maps on every call, so a caller may edit the result
     * without affecting later calls.
     */
    public static List<Map<String, Object>> cardListExcelParam() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> paramMap;
        paramMap = new HashMap<>();
        paramMap.put("showName", "卡号");
        paramMap.put("dataName", "cardpNumber");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "卡密");
        paramMap.put("dataName", "Password");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "链接");
        paramMap.put("dataName", "cardplistUrl");
        mapList.add(paramMap);
        return mapList;
    }
}
