/*
 * Tests the express-company endpoints under /web/wl/express/: maintenance and listing, the variant
 * that also saves a tracking-interface mapping code, and refusal of duplicate, missing or empty
 * input. saveExpress posts a company as JSON and reads its id back by tenant and code, and refused
 * checks a failed answer by its exact message.
 */
package cn.com.qj.bff.controller.express;

import cn.com.qj.bff.BffTestBase;

import com.fasterxml.jackson.databind.JsonNode;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExpressConTest extends BffTestBase {

    private static final String URL = "/web/wl/express/";

    private JsonNode page(String api, Cookie ticket, String... params) throws Exception {
        return call(URL + api, ticket, params).get("list");
    }

    /**
     * Asserts the save succeeded, then finds the new id by querying the tenant's companies for
     * that code.
     */
    private String saveExpress(Cookie ticket, String code, String name) throws Exception {
        assertTrue(call(URL + "saveExpress.json", ticket, "paramStr",
                "{\"expressCode\":\"" + code + "\",\"expressName\":\"" + name + "\"}").get("success").asBoolean());
        return page("queryExpressPage.json", ticket, "tenantCode", tenantOf(ticket), "expressCode", code).get(0).get("expressId").asText();
    }

    /**
     * The message must match exactly, so a changed wording on the server fails these tests.
     */
    private void refused(JsonNode bean, String msg) {
        assertFalse(bean.get("success").asBoolean());
        assertEquals(msg, bean.get("msg").asText());
    }

    @Test
    void maintainsExpressCompanies() throws Exception {
        Cookie ticket = signIn();
        String sf = saveExpress(ticket, "SF", "Shunfeng");
        String yto = saveExpress(ticket, "YTO", "Yuantong");
        JsonNode list = page("queryExpressPage.json", ticket, "tenantCode", tenantOf(ticket));
        assertEquals(2, list.size());
        // Saved companies carry the member code "m-" plus the tenant.
        assertEquals("m-" + tenantOf(ticket), list.get(0).get("memberCode").asText());
        // Each listing variant shows both companies of the tenant.
        for (String api : new String[] {"queryExpressPageForProp.json", "queryExpressPageForFreight.json", "queryExpressPageForC.json"}) {
            assertEquals(2, page(api, ticket).size(), api);
        }

        // The update's answer isn't checked; the renamed company is checked through get below.
        call(URL + "updateExpress.json", ticket, "expressId", sf, "expressName", "SF Express");
        assertTrue(call(URL + "updateExpressState.json", ticket, "expressId", sf, "dataState", "1", "oldDataState", "0").get("success").asBoolean());
        JsonNode one = call(URL + "getExpress.json", ticket, "expressId", sf);
        assertEquals("SF Express", one.get("expressName").asText());
        assertEquals("SF", one.get("expressCode").asText());
        assertEquals(1, one.get("dataState").asInt());
        assertTrue(call(URL + "loadExpressCache.json", ticket).get("success").asBoolean());

        // After the single delete only YTO remains; deleteExpressBatch takes comma-separated ids
        // and leaves none.
        assertTrue(call(URL + "deleteExpress.json", ticket, "expressId", sf).get("success").asBoolean());
        assertEquals("YTO", page("queryExpressPageForC.json", ticket).get(0).get("expressCode").asText());
        String zto = saveExpress(ticket, "ZTO", "Zhongtong");
        assertTrue(call(URL + "deleteExpressBatch.json", ticket, "expressIds", yto + "," + zto).get("success").asBoolean());
        assertEquals(0, page("queryExpressPageForC.json", ticket).size());
    }

    @Test
    void mapsExpressCompaniesToTheTrackingInterface() throws Exception {
        Cookie ticket = signIn();
        // Each company is saved with its mapping code exporgExpMpcode, and the listing shows the
        // matching code and expressapiCode "kuaidi100fufei" for both.
        assertTrue(call(URL + "saveExpressAndOrg.json", ticket, "expressCode", "SF", "expressName", "Shunfeng",
                "exporgExpMpcode", "shunfeng").get("success").asBoolean());
        call(URL + "saveExpressAndOrg.json", ticket, "expressCode", "YTO", "expressName", "Yuantong", "exporgExpMpcode", "yuantong");
        JsonNode list = page("queryExpressAndOrgPage.json", ticket);
        assertEquals(2, list.size());
        for (JsonNode express : list) {
            assertEquals("SF".equals(express.get("expressCode").asText()) ? "shunfeng" : "yuantong", express.get("exporgExpMpcode").asText());
            assertEquals("kuaidi100fufei", express.get("expressapiCode").asText());
        }
        String sf = page("queryExpressAndOrgPage.json", ticket, "expressCode", "SF").get(0).get("expressId").asText();

        // The update changes code, name and mapping together, so a query by the old code SF finds
        // nothing.
        assertTrue(call(URL + "updateExpressAndOrg.json", ticket, "expressId", sf, "expressCode", "SF2", "expressName", "SF Express",
                "exporgExpMpcode", "sf2").get("success").asBoolean());
        JsonNode updated = page("queryExpressAndOrgPage.json", ticket, "expressCode", "SF2");
        assertEquals(1, updated.size());
        assertEquals("SF Express", updated.get(0).get("expressName").asText());
        assertEquals("sf2", updated.get(0).get("exporgExpMpcode").asText());
        assertEquals(0, page("queryExpressAndOrgPage.json", ticket, "expressCode", "SF").size());
    }

    @Test
    void mappingRefusesDuplicatesAndMissingFields() throws Exception {
        Cookie ticket = signIn();
        call(URL + "saveExpressAndOrg.json", ticket, "expressCode", "SF", "expressName", "Shunfeng");
        call(URL + "saveExpressAndOrg.json", ticket, "expressCode", "YTO", "expressName", "Yuantong");
        // A second SF is refused as existing, a missing name as missing fields, and a call without
        // a cookie as not signed in.
        refused(call(URL + "saveExpressAndOrg.json", ticket, "expressCode", "SF", "expressName", "Again"), "快递公司已存在");
        refused(call(URL + "saveExpressAndOrg.json", ticket, "expressCode", "EMS"), "必填参数为空");
        refused(call(URL + "saveExpressAndOrg.json", null, "expressCode", "EMS", "expressName", "Ems"), "未登录");
        String yto = page("queryExpressAndOrgPage.json", ticket, "expressCode", "YTO").get(0).get("expressId").asText();
        // Renaming YTO to the existing SF is refused; an update without an id or with an unknown
        // id is refused, and the tenant still has two companies.
        refused(call(URL + "updateExpressAndOrg.json", ticket, "expressId", yto, "expressCode", "SF", "expressName", "X"), "快递公司已存在");
        refused(call(URL + "updateExpressAndOrg.json", ticket, "expressCode", "SF"), "必填参数为空");
        refused(call(URL + "updateExpressAndOrg.json", ticket, "expressId", "999999", "expressCode", "X"), "找不到快递公司");
        assertEquals(2, page("queryExpressAndOrgPage.json", ticket).size());
    }

    @Test
    void emptyParametersAreRefused() throws Exception {
        Cookie ticket = signIn();
        assertNull(call(URL + "getExpress.json", ticket, "expressId", ""));
        // Without a session the save is refused with "userSession is null"; with a session, each
        // empty parameter is refused with "null".
        refused(call(URL + "saveExpress.json", null, "paramStr", "{\"expressCode\":\"SF\"}"), "userSession is null");
        String[][] calls = {{"saveExpress.json", "paramStr"}, {"deleteExpress.json", "expressId"},
                {"updateExpressState.json", "expressId"}, {"deleteExpressBatch.json", "expressIds"}};
        for (String[] c : calls) {
            refused(call(URL + c[0], ticket, c[1], ""), "null");
        }
    }
}
