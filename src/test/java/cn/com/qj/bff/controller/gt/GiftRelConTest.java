/*
 * Exercises the gift-goods endpoints under the giftRel path through signed-in calls. twoGoods
 * saves SKUs K1 and K2 under one gift code and reads their ids back from the page query, and both
 * tests build on those ids. The first test covers get, partial update, state change, the public
 * query, delete and empty ids. The second seeds SKUs through the ESB and checks that shelving
 * copies each SKU's state onto its row and that cancelling resets it.
 */
package cn.com.qj.bff.controller.gt;

import com.fasterxml.jackson.databind.JsonNode;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GiftRelConTest extends GtTestSupport {

    private static final String REL = "/web/gt/giftRel/";

    /**
     * Needs a gift code with no earlier rows, or the size check fails. The ids come back in page
     * order, and callers read the first one as K1's row.
     */
    private String[] twoGoods(Cookie t, String gift) throws Exception {
        for (String sku : new String[] {"K1", "K2"}) {
            assertTrue(ok(call(REL + "saveGiftRel.json", t, "giftCode", gift, "skuCode", sku, "goodsName", "N" + sku)));
        }
        JsonNode list = call(REL + "queryGiftRelPage.json", t, "giftCode", gift).get("list");
        assertEquals(2, list.size());
        return new String[] {list.get(0).get("giftRelId").asText(), list.get(1).get("giftRelId").asText()};
    }

    private JsonNode rel(Cookie t, String id) throws Exception {
        return call(REL + "getGiftRel.json", t, "giftRelId", id);
    }

    @Test
    void maintainsGiftGoods() throws Exception {
        Cookie t = signIn();
        String gift = "G-" + tenantOf(t);
        String[] ids = twoGoods(t, gift);
        // The saved row carries the signed-in user's tenant, though the save call never passes it.
        assertEquals(tenantOf(t), rel(t, ids[0]).get("tenantCode").asText());
        // Only goodsName is sent, and skuCode keeps K1 afterwards, so the update leaves unsent
        // fields alone.
        assertTrue(ok(call(REL + "updateGiftRel.json", t, "giftRelId", ids[0], "goodsName", "Tea")));
        assertEquals("Tea", rel(t, ids[0]).get("goodsName").asText());
        assertEquals("K1", rel(t, ids[0]).get("skuCode").asText());
        // The answer is not asserted, and the new state is checked by reading the row back.
        call(REL + "updateGiftRelState.json", t, "giftRelId", ids[1], "dataState", "1", "oldDataState", "0");
        assertEquals(1, rel(t, ids[1]).get("dataState").asInt());
        // Sent with no cookie, and the public query still lists both rows, including the one now
        // at state 1.
        assertEquals(2, call(REL + "queryGiftRelToC.json", null, "giftCode", gift).get("list").size());

        assertTrue(ok(call(REL + "deleteGiftRel.json", t, "giftRelId", ids[0])));
        assertEquals(1, call(REL + "queryGiftRelPage.json", t, "giftCode", gift).get("list").size());
        // An empty id makes get answer null and makes delete and the state update report failure.
        assertNull(call(REL + "getGiftRel.json", t, "giftRelId", ""));
        assertFalse(ok(call(REL + "deleteGiftRel.json", t, "giftRelId", "")));
        assertFalse(ok(call(REL + "updateGiftRelState.json", t, "giftRelId", "")));
    }

    @Test
    void goodsFollowTheirSkusOnAndOffTheShelf() throws Exception {
        Cookie t = signIn();
        // Each entry packs a SKU code and its dataOpbillstate, split on the colon: K1 gets 1 and
        // K2 gets 0.
        for (String sku : new String[] {"K1:1", "K2:0"}) {
            seed("rs.sku.saveSku", "rsSkuDomain", "{\"skuCode\":\"" + sku.split(":")[0] + "\",\"dataOpbillstate\":" + sku.split(":")[1]
                    + ",\"classtreeCode\":\"-\",\"goodsType\":\"00\",\"goodsOldcode\":\"-1\",\"tenantCode\":\"" + tenantOf(t) + "\"}");
        }
        String[] ids = twoGoods(t, "G-" + tenantOf(t));
        // Ids are joined with commas. After the call K1's row takes state 1 and K2's takes 0,
        // matching the seeded SKUs.
        assertTrue(ok(call(REL + "updateStoreGiftRel.json", t, "giftRelIdStr", ids[0] + "," + ids[1])));
        assertEquals(1, rel(t, ids[0]).get("dataState").asInt());
        assertEquals(0, rel(t, ids[1]).get("dataState").asInt());
        assertTrue(ok(call(REL + "updateCancelGiftRel.json", t, "giftRelIdStr", ids[0] + "," + ids[1])));
        assertEquals(0, rel(t, ids[0]).get("dataState").asInt());
        assertFalse(ok(call(REL + "updateStoreGiftRel.json", t, "giftRelIdStr", "")));
        assertFalse(ok(call(REL + "updateCancelGiftRel.json", t, "giftRelIdStr", "")));
    }
}
