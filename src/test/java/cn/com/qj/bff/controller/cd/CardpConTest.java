/*
 * Covers the card batch endpoints under /web/cd/cardp/: plain batches with their gift and company,
 * batch and card states through review and activation, and stored value card batches that go on
 * and off the shelf as goods. Platform data the endpoints look up, such as gifts and companies, is
 * seeded first, and results are checked through the endpoints and also with esbPage, which reads
 * the ESB directly. The stored value test depends on timing: a save right after another is refused
 * by a lock in the cache, and the test waits 1100 ms before the next save. It also fires eight
 * saves at once and expects exactly one to pass.
 */
package cn.com.qj.bff.controller.cd;

import com.fasterxml.jackson.databind.JsonNode;
import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class CardpConTest extends CardTestSupport {

    private static final String URL = "/web/cd/cardp/";

    /**
     * Returns the list array of a page answer from the batch endpoints.
     */
    private JsonNode list(String api, Cookie ticket, String... params) throws Exception {
        return call(URL + api, ticket, params).get("list");
    }

    @Test
    void maintainsBatches() throws Exception {
        Cookie ticket = signIn();
        String t = tenantOf(ticket);
        seed("gt.gtGift.saveGift", "gtGiftDomain", "{\"giftCode\":\"G1\",\"giftNo\":\"G1\",\"giftName\":\"Tea gift\",\"tenantCode\":\"" + t + "\"}");
        // The gift's id is read back from the platform because saveCardp takes it inside the JSON.
        Object giftId = ((Map<?, ?>) esbPage("gt.gtGift.queryGiftPage", "{\"giftCode\":\"G1\",\"tenantCode\":\"" + t + "\"}").get(0)).get("giftId");
        seed("org.company.saveCompany", "orgCompanyDomain", "{\"companyCode\":\"CO1\",\"companyName\":\"Acme\",\"tenantCode\":\"" + t + "\"}");
        // The company coded m- plus the tenant code is what B2 names as its cardpOpcode, so B2
        // later lists it as memberCode.
        seed("org.company.saveCompany", "orgCompanyDomain", "{\"companyCode\":\"m-" + t + "\",\"companyName\":\"Own\",\"tenantCode\":\"" + t + "\"}");

        // B1 sends giftNo and giftId, B2 only giftCode and B3 only giftId; the name checks below
        // show that the gift's name comes from the giftId.
        ok(call(URL + "saveCardp.json", ticket, "paramStr", "{\"cardpBatch\":\"B1\",\"cardpCnum\":2,\"giftNo\":\"G1\",\"giftId\":" + giftId
                + ",\"cardpOptype\":\"1\",\"cardpOpcode\":\"CO1\"}"));
        ok(call(URL + "saveCardp.json", ticket, "paramStr", "{\"cardpBatch\":\"B2\",\"cardpCnum\":1,\"giftCode\":\"G1\",\"cardpOptype\":\"1\",\"cardpOpcode\":\"m-" + t + "\"}"));
        // saveCardpNew reads the batch from a JSON request body instead of a paramStr field, so it
        // is posted through MockMvc directly.
        String body = mvc.perform(post(URL + "saveCardpNew.json").cookie(ticket).contentType(MediaType.APPLICATION_JSON)
                .content("{\"cardpBatch\":\"B3\",\"cardpCnum\":5,\"giftId\":" + giftId + ",\"cardpOptype\":\"1\"}")).andReturn().getResponse().getContentAsString();
        ok(json.readTree(body));

        JsonNode batches = list("queryCardpPage.json", ticket);
        assertEquals("[B1, B2, B3]", batches.findValuesAsText("cardpBatch").toString());
        assertEquals("Tea gift", batches.get(0).get("cardpName").asText());
        assertEquals("Tea gift", batches.get(2).get("cardpName").asText());
        assertEquals("G1", batches.get(1).get("giftNo").asText());
        assertTrue(batches.get(1).get("cardpName").isNull());   // no giftId: no gift's name
        assertEquals("m-" + t, batches.get(1).get("memberCode").asText());
        // B3 has no company: none of the row before it
        assertEquals("[Acme, Own, null]", batches.findValuesAsText("companyName").toString());
        // queryCardpPageA answers the same company names in the same order.
        assertEquals("[Acme, Own, null]", list("queryCardpPageA.json", ticket).findValuesAsText("companyName").toString());
        // Only B2 names the m- company, so it alone is listed as the member's batch.
        assertEquals("[B2]", list("queryCardpPageByMember.json", ticket).findValuesAsText("cardpBatch").toString());
        // saveCardp asks for the new batch's review
        JsonNode applies = call("/web/cd/cardpApply/queryCardpApplyPage.json", ticket).get("list");
        // Only two applies of type 0 exist, one each for B1 and B2, so the batch saved by
        // saveCardpNew adds none.
        assertEquals("[0, 0]", applies.findValuesAsText("cardpApplyType").toString());
        assertEquals(batches.get(0).get("cardpCode").asText(), applies.get(0).get("cardpCode").asText());

        String id = batches.get(0).get("cardpId").asText();
        ok(call(URL + "updateCardp.json", ticket, "cardpId", id, "cardpRemark", "for tea"));
        assertEquals("for tea", call(URL + "getCardp.json", ticket, "cardpId", id).get("cardpRemark").asText());
        ok(call(URL + "deleteCardp.json", ticket, "cardpId", id));
        // Deleting B1 leaves two batches.
        assertEquals(2, list("queryCardpPage.json", ticket).size());

        // A save with no cardpCnum and one with no gift are each refused, and an empty id gives no
        // body from get and a refusal from delete.
        refused(call(URL + "saveCardp.json", ticket, "paramStr", "{\"cardpBatch\":\"B4\",\"giftNo\":\"G1\"}"), "null");
        refused(call(URL + "saveCardp.json", ticket, "paramStr", "{\"cardpBatch\":\"B4\",\"cardpCnum\":1}"), "操作失败");
        assertNull(call(URL + "getCardp.json", ticket, "cardpId", ""));
        refused(call(URL + "deleteCardp.json", ticket, "cardpId", ""), "null");
    }

    @Test
    void batchStatesAndItsCards() throws Exception {
        Cookie ticket = signIn();
        batch(ticket, "K1", "\"cardpName\":\"Tea\",\"cardpEnd\":\"2030-01-01 00:00:00\"");
        batch(ticket, "K2", "");
        // The cards travel inside cdCardplistDomainBeanStr; K1-1 sends no end and takes the
        // batch's 2030 date, while K1-2 keeps its own 2031 date.
        ok(call(URL + "updateBatchCardplist.json", ticket, "cdCardplistDomainBeanStr", "{\"cardpCode\":\"K1\",\"cardpBatch\":\"K1\","
                + "\"cardpName\":\"Tea\",\"cardpEnd\":\"2030-01-01 00:00:00\",\"cdCardplistDomainList\":[{\"cardpNumber\":\"K1-1\"},"
                + "{\"cardpNumber\":\"K1-2\",\"cardpEnd\":\"2031-01-01 00:00:00\"}]}"));
        JsonNode cards = call(URL + "queryPetCardList.json", ticket, "cardpCode", "K1").get("list");
        assertEquals("[K1-1, K1-2]", cards.findValuesAsText("cardpNumber").toString());
        // Each card saved this way gets cardpOptype 3.
        assertEquals("[3, 3]", cards.findValuesAsText("cardpOptype").toString());
        assertTrue(cards.get(0).get("cardpEnd").asText().startsWith("2030"));
        assertTrue(cards.get(1).get("cardpEnd").asText().startsWith("2031"));

        // a reviewed batch takes its cards along
        ok(call(URL + "updateCardpState.json", ticket, "cardpCode", "K1", "dataState", "1", "oldDataState", "0"));
        // The batch id is read through esbPage, as the test holds K1 only by its code.
        JsonNode k1 = call(URL + "getCardp.json", ticket, "cardpId", String.valueOf(((Map<?, ?>) esbPage("cd.cdCardp.queryCardpPage",
                "{\"cardpCode\":\"K1\",\"tenantCode\":\"" + tenantOf(ticket) + "\"}").get(0)).get("cardpId")));
        assertEquals(1, k1.get("dataState").asInt());
        // Review sets the batch to 1 with a verifyDate and moves both of its cards to dataState 1.
        assertTrue(k1.hasNonNull("verifyDate"));
        assertEquals("[1, 1]", call(URL + "queryPetCardList.json", ticket, "cardpCode", "K1").get("list").findValuesAsText("dataState").toString());

        ok(call(URL + "enabledBatchCard.json", ticket, "cardpCode", "K1"));
        ok(call(URL + "stopBatchCard.json", ticket, "cardpCode", "K2"));
        // only a reviewed batch is activated, with an activation apply
        ok(call(URL + "activateCardp.json", ticket, "cardpCodesStr", "K1,K2"));
        String t = tenantOf(ticket);
        Map<?, ?> one = (Map<?, ?>) esbPage("cd.cdCardp.queryCardpPage", "{\"cardpCode\":\"K1\",\"tenantCode\":\"" + t + "\"}").get(0);
        Map<?, ?> two = (Map<?, ?>) esbPage("cd.cdCardp.queryCardpPage", "{\"cardpCode\":\"K2\",\"tenantCode\":\"" + t + "\"}").get(0);
        // Joining cardpUrl5 and dataState checks both at once: the reviewed and enabled K1 reads
        // 0/9, the stopped and never reviewed K2 reads -1/0.
        assertEquals("0/9", one.get("cardpUrl5") + "/" + one.get("dataState"));
        assertEquals("-1/0", two.get("cardpUrl5") + "/" + two.get("dataState"));
        // Only K1 has an activate apply of type 3.
        assertEquals("[K1]", call("/web/cd/cardpApply/queryCardpApplyPage.json", ticket, "cardpApplyType", "3").get("list")
                .findValuesAsText("cardpCode").toString());

        // A missing cardpCode, or no ticket at all, is refused with a message containing null.
        refused(call(URL + "updateCardpState.json", ticket, "dataState", "1"), "null");
        refused(call(URL + "enabledBatchCard.json", ticket, "cardpCode", ""), "null");
        refused(call(URL + "stopBatchCard.json", ticket), "null");
        refused(call(URL + "updateCardpState.json", null, "cardpCode", "K1", "dataState", "1"), "null");
    }

    @Test
    void storedValueCards() throws Exception {
        Cookie ticket = signIn();
        String t = tenantOf(ticket);
        // V1 is saved with two cards and pricesetMakeprice 100.
        ok(call(URL + "savePetCard.json", ticket, "paramStr", "{\"cardpBatch\":\"V1\",\"pricesetMakeprice\":100,"
                + "\"cdCardplistDomainList\":[{\"cardpNumber\":\"V1-1\"},{\"cardpNumber\":\"V1-2\"}]}"));
        // a second click within the lock time is refused through the cache
        refused(call(URL + "savePetCard.json", ticket, "paramStr", "{\"cardpBatch\":\"V2\",\"cdCardplistDomainList\":[]}"), "操作频繁");
        // The lock is kept in the cache under USER_LIMIT_PARTENRFOCREATE plus m- and the tenant
        // code, with the value true.
        assertEquals("true", DisUtil.get(CardpCon.USER_LIMIT_PARTENRFOCREATE + "m-" + t));
        // After 1100 ms the lock no longer refuses the next save.
        Thread.sleep(1100);
        ok(call(URL + "savePetCard.json", ticket, "paramStr", "{\"cardpBatch\":\"V2\",\"cdCardplistDomainList\":[{\"cardpNumber\":\"V2-1\"}]}"));
        Thread.sleep(1100);
        // The wait before it keeps the lock out of the way, so the refusal comes from the missing
        // card list.
        refused(call(URL + "savePetCard.json", ticket, "paramStr", "{\"cardpBatch\":\"V3\"}"), "null");
        // clicks at the same moment: one passes the lock
        Cookie other = signIn();
        // Eight threads send the same save at once, and exactly one may succeed, so checking and
        // setting the lock has to happen as one step in the cache.
        Callable<JsonNode> click = () -> call(URL + "savePetCard.json", other, "paramStr", "{\"cardpBatch\":\"C\",\"cdCardplistDomainList\":[{}]}");
        int passed = 0;
        for (Future<JsonNode> answer : Executors.newFixedThreadPool(8).invokeAll(Collections.nCopies(8, click))) {
            passed += answer.get().get("success").asBoolean() ? 1 : 0;
        }
        assertEquals(1, passed);

        // The batch saved by the concurrent clicks is not in this user's page, which lists only V1
        // and V2.
        JsonNode batches = list("queryPetCardPage.json", ticket);
        assertEquals("[V1, V2]", batches.findValuesAsText("cardpBatch").toString());
        // cardpCnum is 2 for V1 and 1 for V2, the number of cards each was saved with.
        assertEquals("[2, 1]", batches.findValuesAsText("cardpCnum").toString());
        String v1 = batches.get(0).get("cardpCode").asText();
        String v2 = batches.get(1).get("cardpCode").asText();
        String id = batches.get(0).get("cardpId").asText();
        // A stored value batch is read back with cardpOptype 3.
        assertEquals("3", call(URL + "getPetCard.json", ticket, "cardpId", id).get("cardpOptype").asText());
        JsonNode cards = call(URL + "queryPetCardList.json", ticket, "cardpCode", v1).get("list");
        assertEquals("[V1-1, V1-2]", cards.findValuesAsText("cardpNumber").toString());

        // Putting the batch on the shelf sets it to 1 and writes a goods row whose goodsNo is the
        // batch code.
        ok(call(URL + "petCardUpShelf.json", ticket, "cardpId", id));
        assertEquals(1, call(URL + "getPetCard.json", ticket, "cardpId", id).get("dataState").asInt());
        Map<?, ?> goods = (Map<?, ?>) esbPage("rs.resourceGoods.queryResourceGoodsPage", "{\"goodsNo\":\"" + v1 + "\"}").get(0);
        // The goods row carries goodsOrigin 14, goodsNum 2 and the caller's tenant code.
        assertEquals("14/2/" + t, goods.get("goodsOrigin") + "/" + goods.get("goodsNum") + "/" + goods.get("tenantCode"));
        ok(call(URL + "petCardDownShelf.json", ticket, "cardpCode", v1));
        assertEquals(0, call(URL + "getPetCard.json", ticket, "cardpId", id).get("dataState").asInt());
        // Taking it off the shelf sets the batch back to 0 and removes the goods row.
        assertTrue(esbPage("rs.resourceGoods.queryResourceGoodsPage", "{\"goodsNo\":\"" + v1 + "\"}").isEmpty());
        // V2 was never on the shelf, so there is no goods row to remove and the call is refused.
        refused(call(URL + "petCardDownShelf.json", ticket, "cardpCode", v2), "删除商品失败");

        String card = cards.get(0).get("cardplistCode").asText();
        // Stopping one card sets it to 1 and leaves the other at 0; starting it sets it back to 0.
        ok(call(URL + "petCardStop.json", ticket, "cardplistCode", card));
        assertEquals("[1, 0]", call(URL + "queryPetCardList.json", ticket, "cardpCode", v1).get("list").findValuesAsText("dataState").toString());
        ok(call(URL + "petCardStart.json", ticket, "cardplistCode", card));
        assertEquals("[0, 0]", call(URL + "queryPetCardList.json", ticket, "cardpCode", v1).get("list").findValuesAsText("dataState").toString());

        // new dates for the batch and all its cards
        ok(call("/web/cd/cardplist/updateByCardpAllList.json", ticket, "cardpCode", v1, "cardpStart", "2025-01-01 00:00:00", "cardpEnd", "2032-01-01 00:00:00"));
        // The batch and each of its two cards now end on 2032-01-01.
        assertTrue(call(URL + "getPetCard.json", ticket, "cardpId", id).get("cardpEnd").asText().startsWith("2032-01-01"));
        assertEquals(2, call(URL + "queryPetCardList.json", ticket, "cardpCode", v1).get("list").findValuesAsText("cardpEnd").stream()
                .filter(end -> end.startsWith("2032-01-01")).count());

        // An id that matches no batch, or an empty card code, is refused with a message containing
        // null.
        refused(call(URL + "petCardUpShelf.json", ticket, "cardpId", "999999"), "null");
        refused(call(URL + "petCardStop.json", ticket, "cardplistCode", ""), "null");
        // An unknown batch code gets its own refusal message, and a call with no cardpEnd is
        // refused with a message containing null.
        refused(call("/web/cd/cardplist/updateByCardpAllList.json", ticket, "cardpCode", "NONE", "cardpStart", "2025-01-01 00:00:00",
                "cardpEnd", "2032-01-01 00:00:00"), "储值卡批次不存在");
        refused(call("/web/cd/cardplist/updateByCardpAllList.json", ticket, "cardpCode", v1, "cardpStart", "2025-01-01 00:00:00"), "null");
    }
}
