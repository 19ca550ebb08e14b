/*
 * Tests the freight-template endpoints under /web/wl/freightExp/: freight templates with their
 * area items, not-for-sale templates, refusal to delete a template a goods uses, one default per
 * tenant, and item maintenance. Templates are saved from JSON and re-read by the code the save
 * answers; items are read through the item page query by template code. saveGoods posts a goods
 * record through HtmlIBaseService so that templates appear in use.
 */
package cn.com.qj.bff.controller.express;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.domain.rs.RsResourceGoodsDomain;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FreightExpConTest extends BffTestBase {

    private static final String URL = "/web/wl/freightExp/";

    /**
     * Spring-injected; saveGoods posts its ESB call through it.
     */
    @Autowired
    private HtmlIBaseService htmlIBaseService;

    private JsonNode page(String api, Cookie ticket, String... params) throws Exception {
        return call(URL + api, ticket, params).get("list");
    }

    /** Saves a template from its JSON and answers it as read back by its code. */
    private JsonNode save(String api, Cookie ticket, String paramStr) throws Exception {
        JsonNode bean = call(URL + api, ticket, "paramStr", paramStr);
        assertTrue(bean.get("success").asBoolean());
        // The save answer's dataObj holds the new template's code.
        return call(URL + "getFreightExpByCode.json", ticket, "freightExpCode", bean.get("dataObj").asText());
    }

    private JsonNode get(JsonNode exp, Cookie ticket) throws Exception {
        return call(URL + "getFreightExp.json", ticket, "freightExpId", exp.get("freightExpId").asText());
    }

    /**
     * The item page query is called with a null cookie and still answers the template's items.
     */
    private JsonNode items(JsonNode exp) throws Exception {
        return page("queryFreightExpallPage.json", null, "freightExpCode", exp.get("freightExpCode").asText());
    }

    private void refused(JsonNode bean, String msg) {
        assertFalse(bean.get("success").asBoolean());
        assertEquals(msg, bean.get("msg").asText());
    }

    @Test
    void maintainsFreightTemplates() throws Exception {
        Cookie ticket = signIn();
        JsonNode a = save("saveFreightExp.json", ticket, "{\"freightExpName\":\"A\",\"expressCode\":\"SF\",\"freightExpallList\":["
                + "{\"areaName\":\"Zhejiang\",\"freightExpallStartprice\":5},{\"areaName\":\"Jiangsu\",\"freightExpallStartprice\":8}]}");
        JsonNode b = save("saveFreightExp.json", ticket, "{\"freightExpName\":\"B\"}");
        // A plain template gets freightTemType 0 and the member code "m-" plus the tenant.
        assertEquals("0", a.get("freightTemType").asText());
        assertEquals("m-" + tenantOf(ticket), a.get("memberCode").asText());
        assertEquals(2, items(a).size());
        assertEquals(a.get("freightExpCode"), get(a, ticket).get("freightExpCode"));
        // Each of the twelve listing endpoints shows both templates of the tenant.
        for (String api : new String[] {"queryFreightExpPage", "queryFreExpFromFdRel", "queryFreExpFromFdEdit", "queryFreExpFromXnRel",
                "queryFreExpFromXnEdit", "queryFreightExpFromTc", "queryFreightExpFromMz", "queryFreightExpFromTcEdit",
                "queryFreExpFromGysEdit", "queryFreExpFromRepRel", "queryFreExpFroRepRelNoDis", "queryFreExpFroRepRelEditNoDis"}) {
            assertEquals(2, page(api + ".json", ticket).size(), api);
        }
        assertEquals(2, call(URL + "getFreightExpByMemberCode.json", ticket).size());

        // listed items with the template's code are updated, the others saved; the template keeps no copy of them
        String zhejiang = items(a).get(0).get("freightExpallId").asText();
        // Zhejiang's start price goes from 5 to 6, Jiangsu keeps 8 and Anhui is added at 9, listed
        // in that order.
        assertTrue(call(URL + "updateFreightExp.json", ticket, "paramStr", "{\"freightExpId\":" + a.get("freightExpId") + ",\"freightExpCode\":"
                + a.get("freightExpCode") + ",\"freightExpName\":\"A2\",\"freightExpallList\":[{\"freightExpallId\":" + zhejiang + ",\"freightExpCode\":"
                + a.get("freightExpCode") + ",\"freightExpallStartprice\":6},{\"areaName\":\"Anhui\",\"freightExpallStartprice\":9}]}").get("success").asBoolean());
        assertEquals("A2", get(a, ticket).get("freightExpName").asText());
        assertTrue(get(a, ticket).path("freightExpallList").isEmpty());
        JsonNode items = items(a);
        assertEquals(List.of("Zhejiang", "Jiangsu", "Anhui"), items.findValuesAsText("areaName"));
        assertEquals(List.of("6", "8", "9"), items.findValuesAsText("freightExpallStartprice"));

        // B's state moves from 0 to 1 under the oldDataState guard.
        assertTrue(call(URL + "updateFreightExpState.json", ticket, "freightExpId", b.get("freightExpId").asText(), "dataState", "1",
                "oldDataState", "0").get("success").asBoolean());
        assertEquals(1, get(b, ticket).get("dataState").asInt());
        // After the delete, get still returns A, now with dataState 1.
        assertTrue(call(URL + "deleteFreightExp.json", ticket, "freightExpId", a.get("freightExpId").asText()).get("success").asBoolean());
        assertEquals(1, get(a, ticket).get("dataState").asInt());
    }

    @Test
    void maintainsNotForSaleSettings() throws Exception {
        Cookie ticket = signIn();
        JsonNode n1 = save("saveFreightExpNotSale.json", ticket, "{\"freightExpName\":\"N1\",\"freightExpallList\":[{\"areaName\":\"Xinjiang\"}]}");
        JsonNode n2 = save("saveFreightExpNotSale.json", ticket, "{\"freightExpName\":\"N2\"}");
        save("saveFreightExp.json", ticket, "{\"freightExpName\":\"Freight\"}");
        // Not-for-sale templates get freightTemType 3 and payer NotSale, and list in both not-sale
        // queries but not in the freight page, which shows one template.
        assertEquals("3", n1.get("freightTemType").asText());
        assertEquals("NotSale", n1.get("freightExpPayer").asText());
        assertEquals(2, page("queryFreExpNotSale.json", ticket).size());
        assertEquals(2, page("queryFreExpNotSaleAll.json", ticket).size());
        assertEquals(1, page("queryFreightExpPage.json", ticket).size());

        String item = items(n1).get(0).get("freightExpallId").asText();
        // The listed item with its id is updated, so Xinjiang becomes Tibet.
        assertTrue(call(URL + "updateFreightExpNotSale.json", ticket, "paramStr", "{\"freightExpId\":" + n1.get("freightExpId")
                + ",\"freightExpName\":\"N1b\",\"freightExpallList\":[{\"freightExpallId\":" + item + ",\"areaName\":\"Tibet\"}]}").get("success").asBoolean());
        assertEquals("N1b", get(n1, ticket).get("freightExpName").asText());
        assertEquals("Tibet", items(n1).get(0).get("areaName").asText());
        // a listed item that can't be updated stops the update
        assertFalse(call(URL + "updateFreightExpNotSale.json", ticket, "paramStr", "{\"freightExpId\":" + n1.get("freightExpId")
                + ",\"freightExpName\":\"N1c\",\"freightExpallList\":[{\"freightExpallId\":999999}]}").get("success").asBoolean());
        // The name stays N1b, so the template update is not applied when its item fails.
        assertEquals("N1b", get(n1, ticket).get("freightExpName").asText());

        // The not-sale delete leaves the template with dataState -1; empty input is refused with
        // 参数为空.
        assertTrue(call(URL + "deleteFreightExpNotSale.json", ticket, "freightExpId", n2.get("freightExpId").asText()).get("success").asBoolean());
        assertEquals(-1, get(n2, ticket).get("dataState").asInt());
        refused(call(URL + "deleteFreightExpNotSale.json", ticket, "freightExpId", ""), "参数为空");
        refused(call(URL + "saveFreightExpNotSale.json", ticket, "paramStr", ""), "参数为空");
    }

    @Test
    void templatesInUseByAGoodsAreNotDeleted() throws Exception {
        Cookie ticket = signIn();
        JsonNode freight = save("saveFreightExp.json", ticket, "{\"freightExpName\":\"Used\"}");
        JsonNode notSale = save("saveFreightExpNotSale.json", ticket, "{\"freightExpName\":\"Used\"}");
        JsonNode idle = save("saveFreightExp.json", ticket, "{\"freightExpName\":\"Idle\"}");
        JsonNode idleNotSale = save("saveFreightExpNotSale.json", ticket, "{\"freightExpName\":\"Idle\"}");
        // The goods points at the freight template through freightTemCode and at the not-sale
        // template through ginfoCode.
        saveGoods(ticket, freight.get("freightExpCode").asText(), notSale.get("freightExpCode").asText());

        // Each used template is refused with its own message and keeps dataState 0, while the
        // unused pair deletes.
        refused(call(URL + "deleteFreightExp.json", ticket, "freightExpId", freight.get("freightExpId").asText()), "物流模板正在使用中");
        refused(call(URL + "deleteFreightExpNotSale.json", ticket, "freightExpId", notSale.get("freightExpId").asText()), "不可售模板正在使用中");
        assertEquals(0, get(freight, ticket).get("dataState").asInt(0));
        assertEquals(0, get(notSale, ticket).get("dataState").asInt(0));

        assertTrue(call(URL + "deleteFreightExp.json", ticket, "freightExpId", idle.get("freightExpId").asText()).get("success").asBoolean());
        assertTrue(call(URL + "deleteFreightExpNotSale.json", ticket, "freightExpId", idleNotSale.get("freightExpId").asText()).get("success").asBoolean());
    }

    @Test
    void setDefaultLeavesOneDefaultInTheTenant() throws Exception {
        // The second sign-in is a separate tenant whose default must survive the first tenant's
        // changes.
        Cookie ticket = signIn();
        Cookie other = signIn();
        JsonNode a = save("saveFreightExp.json", ticket, "{\"freightExpName\":\"A\"}");
        JsonNode b = save("saveFreightExp.json", ticket, "{\"freightExpName\":\"B\"}");
        JsonNode c = save("saveFreightExp.json", other, "{\"freightExpName\":\"C\"}");
        assertFalse(a.get("freightExpDefault").asBoolean());
        assertTrue(call(URL + "setDefault.json", other, "paramStr", "{\"freightExpId\":" + c.get("freightExpId") + "}").get("success").asBoolean());

        // Setting A as default makes B not default; setting B then clears A, and C in the other
        // tenant stays default.
        call(URL + "setDefault.json", ticket, "paramStr", "{\"freightExpId\":" + a.get("freightExpId") + "}");
        assertTrue(get(a, ticket).get("freightExpDefault").asBoolean());
        assertFalse(get(b, ticket).get("freightExpDefault").asBoolean());
        call(URL + "setDefault.json", ticket, "paramStr", "{\"freightExpId\":" + b.get("freightExpId") + "}");
        assertFalse(get(a, ticket).get("freightExpDefault").asBoolean());
        assertTrue(get(b, ticket).get("freightExpDefault").asBoolean());
        assertTrue(get(c, other).get("freightExpDefault").asBoolean());
    }

    @Test
    void maintainsTemplateItems() throws Exception {
        Cookie ticket = signIn();
        JsonNode exp = save("saveFreightExp.json", ticket, "{\"freightExpName\":\"Items\"}");
        String code = exp.get("freightExpCode").asText();
        // Items are saved one by one against the template code and carry the tenant code.
        assertTrue(call(URL + "saveFreightExpall.json", ticket, "freightExpCode", code, "areaName", "Fujian", "freightExpallStartprice", "7")
                .get("success").asBoolean());
        call(URL + "saveFreightExpall.json", ticket, "freightExpCode", code, "areaName", "Hainan", "freightExpallStartprice", "12");
        JsonNode list = items(exp);
        assertEquals(2, list.size());
        assertEquals(tenantOf(ticket), list.get(0).get("tenantCode").asText());
        String id = list.get(0).get("freightExpallId").asText();

        // The price update keeps the area name, and the state moves from 0 to 1.
        assertTrue(call(URL + "updateFreightExpall.json", ticket, "freightExpallId", id, "freightExpallStartprice", "10").get("success").asBoolean());
        assertTrue(call(URL + "updateFreightExpallState.json", ticket, "freightExpallId", id, "dataState", "1", "oldDataState", "0")
                .get("success").asBoolean());
        JsonNode one = call(URL + "getFreightExpall.json", ticket, "freightExpallId", id);
        assertEquals(10, one.get("freightExpallStartprice").asInt());
        assertEquals("Fujian", one.get("areaName").asText());
        assertEquals(1, one.get("dataState").asInt());

        // Deleting the item leaves Hainan; deleting it a second time fails.
        assertTrue(call(URL + "deleteFreightExpall.json", ticket, "freightExpallId", id).get("success").asBoolean());
        assertEquals("Hainan", items(exp).get(0).get("areaName").asText());
        assertFalse(call(URL + "deleteFreightExpall.json", ticket, "freightExpallId", id).get("success").asBoolean());
    }

    @Test
    void emptyIdsAreRefused() throws Exception {
        Cookie ticket = signIn();
        // Empty ids or codes make each get answer nothing, and each save, update, delete or state
        // call is refused with "null".
        assertNull(call(URL + "getFreightExp.json", ticket, "freightExpId", ""));
        assertNull(call(URL + "getFreightExpall.json", ticket, "freightExpallId", ""));
        assertNull(call(URL + "getFreightExpByCode.json", ticket, "freightExpCode", ""));
        refused(call(URL + "saveFreightExp.json", ticket, "paramStr", ""), "null");
        refused(call(URL + "updateFreightExp.json", ticket, "paramStr", ""), "null");
        String[][] calls = {{"deleteFreightExp.json", "freightExpId"}, {"updateFreightExpState.json", "freightExpId"},
                {"deleteFreightExpall.json", "freightExpallId"}, {"updateFreightExpallState.json", "freightExpallId"}};
        for (String[] c : calls) {
            refused(call(URL + c[0], ticket, c[1], ""), "null");
        }
    }

    /** A goods that uses the two templates (goods are written by the goods part, not by these controllers). */
    private void saveGoods(Cookie ticket, String freightTemCode, String ginfoCode) {
        RsResourceGoodsDomain goods = new RsResourceGoodsDomain();
        goods.setFreightTemCode(freightTemCode);
        goods.setGinfoCode(ginfoCode);
        goods.setTenantCode(tenantOf(ticket));
        // Posts rs.resourceGoods.saveResourceGoods with the goods under rsResourceGoodsDomain and
        // asserts success.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.resourceGoods.saveResourceGoods");
        pmap.putParamToJson("rsResourceGoodsDomain", goods);
        assertTrue(htmlIBaseService.sendMesReBean(pmap).isSuccess());
    }
}
