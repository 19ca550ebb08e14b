/*
 * Supplies column definitions for spreadsheet exports as lists of two-key maps, where "showName"
 * holds the header text and "dataName" holds the property name paired with it. Each of the two
 * static methods builds and returns a new list on every call, and the class keeps no state, so a
 * caller may reorder or extend its list without affecting later calls. Entries are appended one
 * after another, so the list order is the order in which the pairs are written here.
 */
package cn.com.qj.bff.domain.gt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExcelExportTemplate {

    /**
     * Returns eight entries. All their dataName values except giftNo match property names of
     * GtGiftRelDomain; for example, pricesetBaseprice is paired here with the header 礼包商品展示价格.
     */
    public static List<Map<String, Object>> covertOrderMsHeadExcelParam() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("showName", "礼包编号");
        paramMap.put("dataName", "giftNo");
        mapList.add(paramMap);
        // A fresh HashMap is needed before each entry. Putting into the previous map would
        // overwrite its two keys, and the list would then hold the same map several times, each
        // showing only the last pair.
        paramMap = new HashMap<>();
        paramMap.put("showName", "商品编号");
        paramMap.put("dataName", "goodsCode");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "商品名称");
        paramMap.put("dataName", "goodsName");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "商品规格");
        paramMap.put("dataName", "skuNo");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "标准价格");
        paramMap.put("dataName", "pricesetNprice");
        // pricesetNprice goes under the standard-price header, while pricesetBaseprice below goes
        // under the display-price header. Swapping these dataName values would swap the two price
        // columns.
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "库存");
        paramMap.put("dataName", "goodsNum");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "礼包商品展示价格");
        paramMap.put("dataName", "pricesetBaseprice");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "供应商");
        paramMap.put("dataName", "memberCname");
        mapList.add(paramMap);
        return mapList;
    }
    /**
     * Returns twenty entries in insertion order, from the send name and batch through to
     * dataState. None of its keys appear in the other method's list; both lists do have a 礼包编号
     * header, but it is paired with giftNo there and giftCode here.
     */
    public static List<Map<String, Object>> covertGiftUserHeadExcelParam() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("showName", "发放名目");
        paramMap.put("dataName", "giftSendName");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "发放批次");
        paramMap.put("dataName", "giftSendBatch");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "员工数量");
        paramMap.put("dataName", "employeeNum");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "创建时间");
        paramMap.put("dataName", "gmtCreate");
        mapList.add(paramMap);

        // gmtModified is paired with the review-time header (审核时间), so that column carries the
        // last-modified value rather than a separate review timestamp.
        paramMap = new HashMap<>();
        paramMap.put("showName", "审核时间");
        paramMap.put("dataName", "gmtModified");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "审核状态");
        paramMap.put("dataName", "verifyState");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "执行状态");
        paramMap.put("dataName", "sendState");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "发送账户");
        paramMap.put("dataName", "companyShortname");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "员工姓名");
        paramMap.put("dataName", "memberBname");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "手机号");
        paramMap.put("dataName", "giftUserPhone");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "礼包编号");
        paramMap.put("dataName", "giftCode");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "礼包名称");
        paramMap.put("dataName", "giftName");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "模式");
        paramMap.put("dataName", "giftCtype");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "兑换方式");
        paramMap.put("dataName", "giftChange");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "开始时间");
        paramMap.put("dataName", "giftUserStart");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "结束时间");
        paramMap.put("dataName", "giftUserEnd");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "发放数量");
        paramMap.put("dataName", "giftCnum");
        mapList.add(paramMap);
        paramMap = new HashMap<>();
        paramMap.put("showName", "已领取数量");
        paramMap.put("dataName", "giftUserNum");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName", "礼包兑换时间");
        paramMap.put("dataName", "giftRedeem");
        mapList.add(paramMap);

        // dataState is the final entry and carries the exchange-status header. A column inserted
        // after it, before the return, would become the new last column.
        paramMap = new HashMap<>();
        paramMap.put("showName", "兑换状态");
        paramMap.put("dataName", "dataState");
        mapList.add(paramMap);
        return mapList;
    }
}
