/*
 * Runs the province endpoints under /web/bs/province/ end to end through the test base: each test
 * signs in for a ticket cookie, calls an endpoint with name/value parameter pairs and reads the
 * JSON answer. The maintenance test relies on the page listing rows in save order and on its two
 * saves being the only provinces the signed-in tenant sees. The fallback test writes a row for
 * tenant 11111111 directly through seed and checks which of the three page endpoints return it to
 * a caller of another tenant or to no caller at all. The last test points the service's esbUrl at
 * an unreachable address by reflection and puts the old value back in a finally block.
 */
package cn.com.qj.bff.controller.basicsetting;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.databind.JsonNode;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProvinceConTest extends BffTestBase {

    private static final String URL = "/web/bs/province/";

    /**
     * Returns just the list array of a page answer, so callers count rows and read them in the
     * order the endpoint gives them.
     */
    private JsonNode page(String api, Cookie ticket, String... params) throws Exception {
        return call(URL + api, ticket, params).get("list");
    }

    @Test
    void maintainsProvinces() throws Exception {
        Cookie ticket = signIn();
        // Only the first save's success flag is checked; the second save only adds the row that
        // makes the count two below.
        assertTrue(call(URL + "saveProvince.json", ticket, "provinceCode", "P1", "provinceName", "Zhejiang").get("success").asBoolean());
        call(URL + "saveProvince.json", ticket, "provinceCode", "P2", "provinceName", "Jiangsu");
        JsonNode list = page("queryProvincePage.json", ticket);
        assertEquals(2, list.size());
        // Row 0 is taken to be P1, which holds only while the page keeps save order.
        String id = list.get(0).get("provinceId").asText();

        JsonNode one = call(URL + "getProvince.json", ticket, "provinceId", id);
        assertEquals("Zhejiang", one.get("provinceName").asText());
        // The save sent no tenant code, yet the row carries the caller's tenant, so it comes from
        // the ticket.
        assertEquals(tenantOf(ticket), one.get("tenantCode").asText());

        call(URL + "updateProvince.json", ticket, "provinceId", id, "provinceName", "Zhe");
        // The state change passes the new state 1 together with the expected old state 0.
        call(URL + "updateProvinceState.json", ticket, "provinceId", id, "dataState", "1", "oldDataState", "0");
        one = call(URL + "getProvince.json", ticket, "provinceId", id);
        assertEquals("Zhe", one.get("provinceName").asText());
        // The update sent only a new name, so the code P1 must be left as saved.
        assertEquals("P1", one.get("provinceCode").asText());
        assertEquals(1, one.get("dataState").asInt());

        assertTrue(call(URL + "deleteProvince.json", ticket, "provinceId", id).get("success").asBoolean());
        list = page("queryProvincePage.json", ticket);
        // After P1 is deleted one row is left, and it must be P2.
        assertEquals(1, list.size());
        assertEquals("P2", list.get(0).get("provinceCode").asText());
    }

    @Test
    void emptyIdsAreRefused() throws Exception {
        Cookie ticket = signIn();
        // An empty id gives no JSON body from get, while delete and the state change both answer
        // an error bean carrying the shared error code.
        assertNull(call(URL + "getProvince.json", ticket, "provinceId", ""));
        for (String api : new String[] {"deleteProvince.json", "updateProvinceState.json"}) {
            JsonNode bean = call(URL + api, ticket, "provinceId", "");
            assertFalse(bean.get("success").asBoolean());
            assertEquals(HtmlJsonReBean.ERRORCODE, bean.get("errorCode").asText());
        }
    }

    @Test
    void pageFallsBackToTheCommonTenant() throws Exception {
        Cookie ticket = signIn();
        // Deriving the code from the ticket value keeps it unique per sign-in, so the provinceCode
        // filter matches only the row seeded here.
        String common = "COMMON-" + ticket.getValue();
        // Seeding through the ESB save with tenant 11111111 avoids the save endpoint, which would
        // stamp the caller's tenant on the row.
        seed("bs.province.saveProvince", "bsProvinceDomain",
                "{\"provinceCode\":\"" + common + "\",\"provinceName\":\"Common\",\"tenantCode\":\"11111111\"}");
        JsonNode list = page("queryProvincePage.json", ticket, "provinceCode", common);
        assertEquals(1, list.size());
        // The plain page hands the 11111111 row to a caller of another tenant; the ByTenantCode
        // page does not, and the ForC page finds it with no ticket at all.
        assertEquals("11111111", list.get(0).get("tenantCode").asText());
        assertEquals(0, page("queryProvincePageByTenantCode.json", ticket, "provinceCode", common).size());
        assertEquals(1, page("queryProvincePageForC.json", null, "provinceCode", common).size());
    }

    @Test
    void cachesProvincesAndCities() throws Exception {
        Cookie ticket = signIn();
        call(URL + "saveProvince.json", ticket, "provinceCode", "C-" + ticket.getValue(), "provinceName", "Cached");
        seed("bs.area.saveArea", "bsAreaDomain", "{\"areaCode\":\"A-" + ticket.getValue() + "\",\"areaName\":\"Hangzhou\"}");

        // The cache calls only have to succeed; the query calls after them must then hold the
        // saved province code and the seeded area name, searched anywhere in the answer tree.
        assertTrue(call(URL + "queryProvinceAndAreaCache.json", ticket).get("success").asBoolean());
        assertTrue(call(URL + "queryProvinceAndArea.json", ticket).findValuesAsText("provinceCode").contains("C-" + ticket.getValue()));
        assertTrue(call(URL + "queryCityCache.json", ticket).get("success").asBoolean());
        assertTrue(call(URL + "queryCity.json", ticket).findValuesAsText("areaName").contains("Hangzhou"));
    }

    @Test
    void unknownTicketIsNobody() throws Exception {
        // A ticket cookie that matches no sign-in still lets the save through; the row is then
        // read back through the ForC page without a cookie and has a null tenant code.
        call(URL + "saveProvince.json", new Cookie("ticket", "no-such-ticket"), "provinceCode", "NOBODY", "provinceName", "X");
        JsonNode list = page("queryProvincePageForC.json", null, "provinceCode", "NOBODY");
        assertEquals(1, list.size());
        assertTrue(list.get(0).get("tenantCode").isNull());
    }

    @Test
    void failedEsbCallIsAnErrorBean() throws Exception {
        // The current esbUrl is kept so the finally block can restore it; with port 1 on localhost
        // the ESB call fails and the save must answer an error bean.
        Object esbUrl = ReflectionTestUtils.getField(htmlIBaseService, "esbUrl");
        ReflectionTestUtils.setField(htmlIBaseService, "esbUrl", "http://localhost:1/esb");
        try {
            JsonNode bean = call(URL + "saveProvince.json", signIn(), "provinceCode", "DOWN", "provinceName", "X");
            assertFalse(bean.get("success").asBoolean());
            assertEquals(HtmlJsonReBean.ERRORCODE, bean.get("errorCode").asText());
        } finally {
            // Restoring here, even after a failed assertion, keeps the changed address off the
            // service for the tests that run later.
            ReflectionTestUtils.setField(htmlIBaseService, "esbUrl", esbUrl);
        }
    }
}
