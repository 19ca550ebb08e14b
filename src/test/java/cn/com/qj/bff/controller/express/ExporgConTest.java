/*
 * Tests the logistics-interface endpoints under /web/wl/exporg/: plain maintenance, refusal of
 * empty ids, and express tracking through the kdniao interface. Tracking needs kdniao code
 * mappings, which mapToKdniao writes straight through the injected WlExporgService before any
 * query. The tracking test then shows the first kdniao query answering an unsaved trace, and later
 * queries answering a recorded one that the other query endpoints also find.
 */
package cn.com.qj.bff.controller.express;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.domain.wl.WlExporgExpDomain;
import cn.com.qj.bff.service.wl.WlExporgService;

import com.fasterxml.jackson.databind.JsonNode;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExporgConTest extends BffTestBase {

    private static final String URL = "/web/wl/exporg/";

    /**
     * Spring-injected; used only by mapToKdniao to write mappings outside the HTTP layer.
     */
    @Autowired
    private WlExporgService wlExporgService;

    /**
     * Returns the "list" node of the page query, with optional name/value filters.
     */
    private JsonNode page(Cookie ticket, String... params) throws Exception {
        return call(URL + "queryExporgPage.json", ticket, params).get("list");
    }

    @Test
    void maintainsLogisticsInterfaces() throws Exception {
        Cookie ticket = signIn();
        // Only the first save's success is asserted; the page count of 2 confirms the second.
        assertTrue(call(URL + "saveExporg.json", ticket, "exporgCode", "kdniao", "exporgName", "Kdniao").get("success").asBoolean());
        call(URL + "saveExporg.json", ticket, "exporgCode", "kuaidi100", "exporgName", "Kuaidi100");
        JsonNode list = page(ticket);
        assertEquals(2, list.size());
        String id = page(ticket, "exporgCode", "kdniao").get(0).get("exporgId").asText();

        assertTrue(call(URL + "updateExporg.json", ticket, "exporgId", id, "exporgName", "Kdniao API").get("success").asBoolean());
        // The state change is guarded by oldDataState 0 and moves the record to 1.
        assertTrue(call(URL + "updateExporgState.json", ticket, "exporgId", id, "dataState", "1", "oldDataState", "0").get("success").asBoolean());
        JsonNode one = call(URL + "getExporg.json", ticket, "exporgId", id);
        assertEquals("Kdniao API", one.get("exporgName").asText());
        assertEquals(tenantOf(ticket), one.get("tenantCode").asText());
        assertEquals(1, one.get("dataState").asInt());

        // After deletion only the kuaidi100 record remains listed.
        assertTrue(call(URL + "deleteExporg.json", ticket, "exporgId", id).get("success").asBoolean());
        list = page(ticket);
        assertEquals(1, list.size());
        assertEquals("kuaidi100", list.get(0).get("exporgCode").asText());
    }

    @Test
    void emptyIdsAreRefused() throws Exception {
        Cookie ticket = signIn();
        // An empty id makes get answer nothing and makes delete and state update answer success
        // false.
        assertNull(call(URL + "getExporg.json", ticket, "exporgId", ""));
        for (String api : new String[] {"deleteExporg.json", "updateExporgState.json"}) {
            assertFalse(call(URL + api, ticket, "exporgId", "").get("success").asBoolean(), api);
        }
    }

    @Test
    void tracksExpressNumbers() throws Exception {
        Cookie ticket = signIn();
        mapToKdniao(ticket, "SF", "SF-KDN");
        mapToKdniao(ticket, "YTO", "YTO-KDN");
        // Before any kdniao query has run, the plain query finds no trace for SF123.
        assertFalse(call(URL + "queryExpressInfo.json", ticket, "expressType", "SF", "expressNo", "SF123").get("success").asBoolean());

        // the first call records a trace and answers it, a later call finds the recorded one
        JsonNode first = call(URL + "queryExpressInfoKdniao.json", ticket, "expressType", "SF", "expressNo", "SF123", "expressName", "Shunfeng");
        // The first answer maps SF to SF-KDN, carries the bill number and the user "u-" plus the
        // tenant, and has a null traceId because nothing is recorded yet.
        assertEquals("SF-KDN", first.get("expressCode").asText());
        assertEquals("SF123", first.get("traceBillno").asText());
        assertEquals("u-" + tenantOf(ticket), first.get("userCode").asText());
        assertTrue(first.get("traceId").isNull());
        JsonNode again = call(URL + "queryExpressInfoKdniao.json", ticket, "expressType", "SF", "expressNo", "SF123", "expressName", "Shunfeng");
        // The second query finds a recorded trace with dataState 0, and the third returns the same
        // traceId, so no duplicate is recorded.
        assertFalse(again.get("traceId").isNull());
        assertEquals("Shunfeng", again.get("expressName").asText());
        assertEquals(0, again.get("dataState").asInt());
        assertEquals(again.get("traceId"), call(URL + "queryExpressInfoKdniao.json", ticket, "expressType", "SF", "expressNo", "SF123",
                "expressName", "Shunfeng").get("traceId"));
        assertEquals("YTO-KDN", call(URL + "queryExpressInfoKdniao.json", ticket, "expressType", "YTO", "expressNo", "YT456").get("expressCode").asText());
        // an express type without a kdniao mapping in the tenant answers nothing
        assertNull(call(URL + "queryExpressInfoKdniao.json", ticket, "expressType", "EMS", "expressNo", "EM789"));

        // Once recorded, the trace is found by queryExpressInfo, queryExpressInfoForC and, with a
        // phone, queryExpressInfoByPhone; an unknown number or another signed-in user fails.
        JsonNode info = call(URL + "queryExpressInfo.json", ticket, "expressType", "SF", "expressNo", "SF123");
        assertTrue(info.get("success").asBoolean());
        assertEquals("SF-KDN", info.get("dataObj").get("expressCode").asText());
        assertEquals("YTO-KDN", call(URL + "queryExpressInfoForC.json", ticket, "expressType", "YTO", "expressNo", "YT456")
                .get("dataObj").get("expressCode").asText());
        assertEquals("SF123", call(URL + "queryExpressInfoByPhone.json", ticket, "expressType", "SF", "expressNo", "SF123", "phone", "13800000000")
                .get("dataObj").get("traceBillno").asText());
        assertFalse(call(URL + "queryExpressInfoByPhone.json", ticket, "expressType", "SF", "expressNo", "SF999").get("success").asBoolean());
        assertFalse(call(URL + "queryExpressInfo.json", signIn(), "expressType", "SF", "expressNo", "SF123").get("success").asBoolean());
    }

    /** The kdniao mapping of an express company (kept by the platform, no call of this program writes it). */
    private void mapToKdniao(Cookie ticket, String expressCode, String exporgExpCode) {
        WlExporgExpDomain exp = new WlExporgExpDomain();
        exp.setExporgCode("kdniao");
        exp.setExpressCode(expressCode);
        exp.setExporgExpCode(exporgExpCode);
        exp.setTenantCode(tenantOf(ticket));
        // The assertion stops the test here if a mapping can't be written, before the queries that
        // depend on it.
        assertTrue(wlExporgService.saveExporgExp(exp).isSuccess());
    }
}
