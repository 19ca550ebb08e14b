/*
 * Exercises the gift receiver-list endpoints under the giftSendlist path. The first test saves two
 * phones under one send code and seeds a gift user with dataState 2 for the first row. It then
 * checks that the page shows that as exchangeState and goes on through update, get, the ToB query,
 * submit and delete. The second test seeds an open application for a receiver and checks that
 * voiding the receiver voids the application too.
 */
package cn.com.qj.bff.controller.gt;

import com.fasterxml.jackson.databind.JsonNode;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GiftSendlistConTest extends GtTestSupport {

    private JsonNode page(Cookie t, String send) throws Exception {
        return call(SENDLIST + "queryGiftSendlistPage.json", t, "giftSendCode", send).get("list");
    }

    @Test
    void maintainsReceivers() throws Exception {
        Cookie t = signIn();
        String send = "S-" + tenantOf(t);
        for (String phone : new String[] {"139001", "139002"}) {
            assertTrue(ok(call(SENDLIST + "saveGiftSendlist.json", t, "giftSendCode", send, "giftSendlistPhone", phone, "companyCode", "m-" + tenantOf(t))));
        }
        JsonNode list = page(t, send);
        String code = list.get(0).get("giftSendlistCode").asText();
        // Links a gift user to the first receiver by send code and list code, with dataState 2.
        seed("gt.gtGiftUser.saveGiftUser", "gtGiftUserDomain", "{\"giftSendCode\":\"" + send + "\",\"giftSendlistCode\":\"" + code
                + "\",\"dataState\":2,\"tenantCode\":\"" + tenantOf(t) + "\"}");
        list = page(t, send);
        // The linked row shows exchangeState 2, and the row with no gift user gets JSON null.
        assertEquals(2, list.get(0).get("exchangeState").asInt());
        assertTrue(list.get(1).get("exchangeState").isNull());

        // Takes the row again from the fresh page, which still lists phone 139001 first, as the
        // later phone check shows.
        String id = list.get(0).get("giftSendlistId").asText();
        // Only employeeName is sent, and the phone survives.
        assertTrue(ok(call(SENDLIST + "updateGiftSendlist.json", t, "giftSendlistId", id, "employeeName", "Bob")));
        JsonNode one = call(SENDLIST + "getGiftSendlist.json", t, "giftSendlistId", id);
        assertEquals("Bob", one.get("employeeName").asText());
        assertEquals("139001", one.get("giftSendlistPhone").asText());
        assertEquals(2, call(SENDLIST + "queryGiftSendlistPageToB.json", t, "giftSendCode", send).get("list").size());
        // Without a giftSendCode the ToB query answers null rather than an empty page.
        assertNull(call(SENDLIST + "queryGiftSendlistPageToB.json", t));
        // With updateType and content the submit call answers null, and without them it reports
        // failure.
        assertNull(call(SENDLIST + "updateGiftSendlistSubmit.json", t, "giftSendlistId", id, "updateType", "1", "content", "x"));
        assertFalse(ok(call(SENDLIST + "updateGiftSendlistSubmit.json", t, "giftSendlistId", id)));

        assertTrue(ok(call(SENDLIST + "deleteGiftSendlist.json", t, "giftSendlistId", id)));
        assertEquals(1, page(t, send).size());
        assertFalse(ok(call(SENDLIST + "deleteGiftSendlist.json", t, "giftSendlistId", "")));
    }

    @Test
    void voidingAReceiverVoidsItsOpenApplications() throws Exception {
        Cookie t = signIn();
        String send = "S-" + tenantOf(t);
        // Saved without companyCode, and the answer is not checked.
        call(SENDLIST + "saveGiftSendlist.json", t, "giftSendCode", send, "giftSendlistPhone", "139001");
        JsonNode row = page(t, send).get(0);
        // Seeds an application in state 0 for this receiver and keeps the code that seed answers.
        String apply = seed("gt.gtGiftSendapply.saveGiftSendapply", "gtGiftSendapplyDomain", "{\"giftSendlistCode\":\""
                + row.get("giftSendlistCode").asText() + "\",\"dataState\":0,\"tenantCode\":\"" + tenantOf(t) + "\"}");

        assertTrue(ok(call(SENDLIST + "updateGiftSendlistState.json", t, "giftSendlistId", row.get("giftSendlistId").asText(),
                "dataState", "-1", "oldDataState", "0")));
        assertEquals(-1, page(t, send).get(0).get("dataState").asInt());
        // Reads the application straight from the ESB, so the -1 comes from the state change
        // rather than from the controller's view.
        assertEquals(-1, rows("gt.gtGiftSendapply.queryGiftSendapplyPage", "{\"giftSendapplyCode\":\"" + apply + "\"}").get(0).get("dataState").asInt());
        // Id 999999 matches no receiver, and with no oldDataState the call answers this message
        // text.
        assertEquals("参数错误", call(SENDLIST + "updateGiftSendlistState.json", t, "giftSendlistId", "999999", "dataState", "1").get("msg").asText());
    }
}
