/*
 * Builds the column list for one Excel export. Each entry maps a showName header to a dataName
 * property, and list order is column order, giving 20 columns from the batch to the redeemer's
 * company.
 */
package cn.com.qj.bff.domain.cd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 导出模板：卡券明细报表（queryCardplistPageBB）
 */
public class ExcelExportTemplate {

    /**
     * Returns a new list on every call, so a caller can add, drop or reorder columns without
     * affecting other exports.
     */
    public static List<Map<String, Object>> covertCdCardplistHeadExcelParam() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        // One variable is reused, but each block assigns a new HashMap before filling it; without
        // that assignment, later puts would overwrite the map already added, and several list
        // entries would point at the same final header.
        Map<String, Object> paramMap;
        paramMap = new HashMap<>();
        // Each map holds exactly two keys: showName for the visible header text and dataName for
        // the property name.
        paramMap.put("showName", "批次");
        paramMap.put("dataName", "cardpBatch");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "卡券名称");
        paramMap.put("dataName", "cardpName");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "创建时间");
        paramMap.put("dataName", "gmtCreate");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "数量");
        paramMap.put("dataName", "cardpCnum");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "批次状态");
        paramMap.put("dataName", "cardState");
        mapList.add(paramMap);
        // The card number column sits sixth, after the batch columns; moving a block moves its
        // position in the returned list.
        paramMap = new HashMap<>();
        paramMap.put("showName", "卡号");
        paramMap.put("dataName", "cardpNumber");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "开始时间");
        paramMap.put("dataName", "cardpStart");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "结束时间");
        paramMap.put("dataName", "cardpEnd");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "兑换状态");
        paramMap.put("dataName", "stateType");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "审核状态");
        paramMap.put("dataName", "dataState");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "有效性");
        paramMap.put("dataName", "validity");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "有效期");
        paramMap.put("dataName", "indate");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "模式");
        paramMap.put("dataName", "giftCtype");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "兑换方式");
        paramMap.put("dataName", "giftChange");
        mapList.add(paramMap);
        // giftCnum, giftUserCnum, giftUserCamt, exchangeTime, memberBPhone and memberBName match
        // field names in CdCardplistReDomain, so renaming a field there needs the same rename
        // here.
        paramMap = new HashMap<>();
        paramMap.put("showName", "数量/金额");
        paramMap.put("dataName", "giftCnum");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "已兑换数量");
        paramMap.put("dataName", "giftUserCnum");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "已兑换金额");
        paramMap.put("dataName", "giftUserCamt");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "兑换时间");
        paramMap.put("dataName", "exchangeTime");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "兑换人手机");
        paramMap.put("dataName", "memberBPhone");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "兑换人公司");
        paramMap.put("dataName", "memberBName");
        mapList.add(paramMap);
        // The list holds 20 maps, in the order they were added above.
        return mapList;
    }
}
