/*
 * Drives the card batch apply endpoints under /web/cd/cardpApply/, with batches and cards seeded
 * through the support helpers and apply rows read back through the page query in creation order.
 * In the shown results a date apply gets type 1, a cancel apply type 2 and a batch activate apply
 * type 3. Review calls carry a new dataState and an oldDataState, and an apply whose state differs
 * from oldDataState is left as it is, which the review test traces row by row. Refusals are
 * checked by the text their message contains.
 */
package cn.com.qj.bff.controller.cd;

import com.fasterxml.jackson.databind.JsonNode;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CardpApplyConTest extends CardTestSupport {

    private static final String URL = "/web/cd/cardpApply/";

    /**
     * Returns the list array of the apply page; params are extra filters such as cardpCode and
     * dataState.
     */
    private JsonNode applies(Cookie ticket, String... params) throws Exception {
        return call(URL + "queryCardpApplyPage.json", ticket, params).get("list");
    }

    @Test
    void appliesForBatches() throws Exception {
        Cookie ticket = signIn();
        batch(ticket, "A1", "\"cardpName\":\"Tea\"");
        batch(ticket, "A2", "\"cardpName\":\"Rice\"");
        // A3 is seeded as already activated (activateState 1), so the batch activate below writes
        // no apply for it.
        batch(ticket, "A3", "\"activateState\":1");
        ok(call(URL + "saveCardpApplyDate.json", ticket, "paramStr",
                "{\"cardpCode\":\"A1\",\"cardpStart\":\"2024-01-01 00:00:00\",\"cardpEnd\":\"2030-01-01 00:00:00\"}"));
        ok(call(URL + "saveCardpApplyCancel.json", ticket, "paramStr", "{\"cardpCode\":\"A2\"}"));
        // every batch is tried: an activated one gets no apply, an unknown one is answered
        refused(call(URL + "saveCardpApplyBatchActivate.json", ticket, "cardpCodesStr", "A1,A2,A3,NONE"), "NONE数据错误");
        // Four applies: the date apply, the cancel apply and activate applies for A1 and A2,
        // although the activate call as a whole was refused because of NONE.
        JsonNode list = applies(ticket);
        assertEquals(4, list.size());
        assertEquals("[1, 2, 3, 3]", list.findValuesAsText("cardpApplyType").toString());
        assertEquals("Tea", list.get(0).get("cardpName").asText());
        // The date sent as "yyyy-MM-dd HH:mm:ss" comes back in ISO form with a T, so only the
        // prefix is compared.
        assertTrue(list.get(0).get("cardpEnd").asText().startsWith("2030-01-01T00:00:00"));
        // The paramStr sent no tenant code, so the apply's tenant comes from the ticket.
        assertEquals(tenantOf(ticket), list.get(1).get("tenantCode").asText());

        String id = list.get(0).get("cardpApplyId").asText();
        // The id goes into the JSON unquoted, as a number.
        ok(call(URL + "updateCardpApply.json", ticket, "paramStr", "{\"cardpApplyId\":" + id + ",\"cardpRemark\":\"later\"}"));
        assertEquals("later", call(URL + "getCardpApply.json", ticket, "cardpApplyId", id).get("cardpRemark").asText());
        ok(call(URL + "deleteCardpApply.json", ticket, "cardpApplyId", id));
        assertEquals(3, applies(ticket).size());

        // A date apply with no cardpEnd, a cancel of an unknown batch and a delete with an empty
        // id are each refused.
        refused(call(URL + "saveCardpApplyDate.json", ticket, "paramStr", "{\"cardpCode\":\"A1\",\"cardpStart\":\"2024-01-01 00:00:00\"}"), "结束时间为空");
        refused(call(URL + "saveCardpApplyCancel.json", ticket, "paramStr", "{\"cardpCode\":\"NONE\"}"), "数据错误");
        refused(call(URL + "deleteCardpApply.json", ticket, "cardpApplyId", ""), "null");
    }

    @Test
    void batchUnderReviewCannotApply() throws Exception {
        Cookie ticket = signIn();
        batch(ticket, "R1", "");
        card(ticket, "R1", "R1-1", "p1", "");
        card(ticket, "R1", "R1-2", "p2", "\"dataState\":6");
        // R1's second card is in dataState 6, and that single card refuses the cancel apply for
        // the whole batch.
        refused(call(URL + "saveCardpApplyCancel.json", ticket, "paramStr", "{\"cardpCode\":\"R1\"}"), "卡券列表有审核数据");
        // The refusal writes no apply row.
        assertEquals(0, applies(ticket).size());
    }

    @Test
    void reviewsSetTheStates() throws Exception {
        Cookie ticket = signIn();
        batch(ticket, "S1", "");
        batch(ticket, "S2", "");
        batch(ticket, "S3", "");
        // After these two calls there are four pending applies: activate applies for S1, S2 and
        // S3, then S2's cancel apply.
        ok(call(URL + "saveCardpApplyBatchActivate.json", ticket, "cardpCodesStr", "S1,S2,S3"));
        ok(call(URL + "saveCardpApplyCancel.json", ticket, "paramStr", "{\"cardpCode\":\"S2\"}"));
        JsonNode list = applies(ticket);
        // Row 0 is S1's activate apply, which the state checks below rely on.
        String first = list.get(0).get("cardpApplyCode").asText();

        // one apply by its code, with the reviewer's memo
        ok(call(URL + "updateCardpApplyState.json", ticket, "cardpApplyCode", first, "dataState", "1", "oldDataState", "0", "memo", "fine"));
        JsonNode one = call(URL + "getCardpApply.json", ticket, "cardpApplyId", list.get(0).get("cardpApplyId").asText());
        assertEquals(1, one.get("dataState").asInt());
        assertEquals("fine", one.get("memo").asText());
        // every pending apply of a batch
        ok(call(URL + "updateCardpApplyState.json", ticket, "cardpCode", "S2", "dataState", "2", "oldDataState", "0"));
        // Both of S2's applies, the activate and the cancel, were pending, so both move to state
        // 2.
        assertEquals(2, applies(ticket, "cardpCode", "S2", "dataState", "2").size());
        // batch review by batches, then by apply codes
        ok(call(URL + "updateCardpApplyBatchState.json", ticket, "cardpCodesStr", "S1,S3", "dataState", "2", "oldDataState", "0"));
        // S1's apply was already at 1, so the old state 0 no longer matches and it stays at 1,
        // while S3's moves to 2.
        assertEquals(1, applies(ticket, "cardpCode", "S1", "dataState", "1").size());
        assertEquals(1, applies(ticket, "cardpCode", "S3", "dataState", "2").size());
        // Rows 1 and 2 are the S2 and S3 activate applies, both at 2; the final states are S1 1,
        // S2 activate 1, S3 1 and S2 cancel still 2.
        ok(call(URL + "updateCardpApplyBatchState.json", ticket, "cardpApplyCodesStr",
                list.get(1).get("cardpApplyCode").asText() + "," + list.get(2).get("cardpApplyCode").asText(), "dataState", "1", "oldDataState", "2"));
        assertEquals("[1, 1, 1, 2]", applies(ticket).findValuesAsText("dataState").toString());

        // With no apply code, batch code or code list the review endpoints are refused, and an
        // unknown apply code is refused as not found.
        refused(call(URL + "updateCardpApplyState.json", ticket, "dataState", "1"), "参数为空");
        refused(call(URL + "updateCardpApplyBatchState.json", ticket, "dataState", "1"), "参数为空");
        refused(call(URL + "updateCardpApplyBatchState.json", ticket, "cardpApplyCodesStr", "NONE", "dataState", "1", "oldDataState", "0"), "not found");
    }
}
