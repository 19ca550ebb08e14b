/*
 * Checks the card change endpoints under /web/cd/cardpChange/, which record a requested new
 * validity window for single cards of a batch. Cards are seeded through the support helpers;
 * saveCardpChangeDate takes their ids as one comma-joined string, and the rows it writes are then
 * updated, reviewed and deleted. The second test shows that a batch with a pending apply from the
 * cardpApply endpoints holds back its own cards while cards of other batches still get change
 * rows.
 */
package cn.com.qj.bff.controller.cd;

import com.fasterxml.jackson.databind.JsonNode;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CardpChangeConTest extends CardTestSupport {

    private static final String URL = "/web/cd/cardpChange/";

    @Test
    void appliesForNewDatesOfCards() throws Exception {
        Cookie ticket = signIn();
        batch(ticket, "C1", "");
        String first = card(ticket, "C1", "C1-1", "p", "\"cardpEnd\":\"2025-01-01 00:00:00\"");
        String second = card(ticket, "C1", "C1-2", "p", "");
        // Dates go in with slashes and come back in ISO form.
        ok(call(URL + "saveCardpChangeDate.json", ticket, "cardplistIdStr", first + "," + second,
                "cardpStart", "2025/01/01 00:00:00", "cardpEnd", "2031/01/01 00:00:00", "memo", "longer"));
        JsonNode list = call(URL + "queryCardpChangePage.json", ticket).get("list");
        assertEquals("[C1-1, C1-2]", list.findValuesAsText("cardpCode").toString());
        // cardpAuend holds the requested new end, while cardpEnd keeps the card's old end of
        // 2025-01-01.
        assertTrue(list.get(0).get("cardpAuend").asText().startsWith("2031-01-01T00:00:00"));
        assertTrue(list.get(0).get("cardpEnd").asText().startsWith("2025-01-01T00:00:00"));
        JsonNode card = call("/web/cd/cardplist/getCardplist.json", ticket, "cardplistId", first);
        // The card itself moves to dataState 3 and takes the memo of the change.
        assertEquals(3, card.get("dataState").asInt());
        assertEquals("longer", card.get("memo").asText());

        String id = list.get(0).get("cardpChangeId").asText();
        ok(call(URL + "updateCardpChange.json", ticket, "cardpChangeId", id, "cardpName", "Tea card"));
        ok(call(URL + "updateCardpChangeState.json", ticket, "cardpChangeId", id, "dataState", "1", "oldDataState", "0"));
        JsonNode one = call(URL + "getCardpChange.json", ticket, "cardpChangeId", id);
        assertEquals("Tea card", one.get("cardpName").asText());
        assertEquals(1, one.get("dataState").asInt());
        // saveCardpChange accepts the code C1-3, which no seeded card has, and the row is still
        // listed below.
        ok(call(URL + "saveCardpChange.json", ticket, "cardpCode", "C1-3", "cardpAuend", "2032/01/01 00:00:00"));
        ok(call(URL + "deleteCardpChange.json", ticket, "cardpChangeId", id));
        // With the C1-1 change deleted, the C1-2 change and the directly saved C1-3 row are left,
        // in that order.
        assertEquals("[C1-2, C1-3]", call(URL + "queryCardpChangePage.json", ticket).get("list").findValuesAsText("cardpCode").toString());

        // A date change with no card ids is refused, a state change with an empty id is refused,
        // and get with an empty id gives no body.
        refused(call(URL + "saveCardpChangeDate.json", ticket, "cardpEnd", "2031/01/01 00:00:00"), "null");
        refused(call(URL + "updateCardpChangeState.json", ticket, "cardpChangeId", "", "dataState", "1"), "null");
        assertNull(call(URL + "getCardpChange.json", ticket, "cardpChangeId", ""));
    }

    @Test
    void batchWithAPendingApplyIsRefused() throws Exception {
        Cookie ticket = signIn();
        batch(ticket, "P1", "");
        batch(ticket, "P2", "");
        String pending = card(ticket, "P1", "P1-1", "p", "");
        String free = card(ticket, "P2", "P2-1", "p", "");
        ok(call("/web/cd/cardpApply/saveCardpApplyCancel.json", ticket, "paramStr", "{\"cardpCode\":\"P1\"}"));
        // Only P1 is named in the refusal, and its message ends with P1/.
        refused(call(URL + "saveCardpChangeDate.json", ticket, "cardplistIdStr", pending + "," + free,
                "cardpEnd", "2031/01/01 00:00:00"), "以下批次已提交审核：P1/");
        // The P2 card still gets its change row although the call as a whole was refused.
        assertEquals("[P2-1]", call(URL + "queryCardpChangePage.json", ticket).get("list").findValuesAsText("cardpCode").toString());
    }
}
