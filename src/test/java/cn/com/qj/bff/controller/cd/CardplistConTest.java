/*
 * Exercises the card-list endpoints under /web/cd/cardplist/ end to end. Each test signs in for a
 * session cookie and tenant, then sets up batches, cards and related records through the inherited
 * helpers and ESB seeds. It then drives the HTTP calls and checks both the JSON answers and the
 * records read back through ESB page queries. The five tests cover listing and state changes,
 * reports and Excel exports that carry decrypted passwords, validity and cancellation reviews,
 * gift-card redemption and stored-value recharge. Row counts per tenant (files, gifts, recharges)
 * assume the tenant holds only what the test itself created.
 */
package cn.com.qj.bff.controller.cd;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CardplistConTest extends CardTestSupport {

    /**
     * Prefix shared by every card-list call; list and the direct call(...) uses append the
     * endpoint name to it.
     */
    private static final String URL = "/web/cd/cardplist/";
    /**
     * JSON fragment spliced into card bodies for a 2020 to 2035 window; the recharge test
     * contrasts it with a window starting in 2034 and one that ended in 2021.
     */
    private static final String DATES = "\"cardpStart\":\"2020-01-01 00:00:00\",\"cardpEnd\":\"2035-01-01 00:00:00\"";

    /**
     * Passes params as alternating name/value pairs and returns the answer's "list" node; a null
     * answer throws NullPointerException here, so endpoints that may answer nothing are called
     * through call directly.
     */
    private JsonNode list(String api, Cookie ticket, String... params) throws Exception {
        return call(URL + api, ticket, params).get("list");
    }

    /**
     * The ESB query name is built from the entity, so "File" becomes "x.x.queryFilePage"; criteria
     * is the JSON filter passed with it.
     */
    private List<?> rows(String entity, String criteria) {
        return esbPage("x.x.query" + entity + "Page", criteria);
    }

    /**
     * Fails with the whole found list in the message unless exactly one row matches, so a stray
     * duplicate shows up at once.
     */
    private Map<?, ?> row(String entity, String criteria) {
        List<?> found = rows(entity, criteria);
        assertEquals(1, found.size(), found.toString());
        return (Map<?, ?>) found.get(0);
    }

    /**
     * Covers saving cards into batches, the rule that cards list only after their batch is
     * reviewed, the joined labels, edits, state changes, the lock while a cancel review is
     * pending, bought-card details and deletion.
     */
    @Test
    void maintainsCardLists() throws Exception {
        Cookie ticket = signIn();
        String t = tenantOf(ticket);
        // Only batch L1 carries cardpUrl5 "0", and the listing later shows that value on both of
        // its cards.
        batch(ticket, "L1", "\"cardpUrl5\":\"0\"");
        batch(ticket, "L2", "");
        // Company CO is seeded so that the card saved with cardpOpcode CO lists with companyName
        // Acme.
        seed("org.company.saveCompany", "orgCompanyDomain", "{\"companyCode\":\"CO\",\"companyName\":\"Acme\",\"tenantCode\":\"" + t + "\"}");
        // The end date is sent with slashes; the listing returns it as 2030-01-01.
        ok(call(URL + "saveCardplist.json", ticket, "cardpCode", "L1", "cardpBatch", "L1", "cardpNumber", "L1-1", "cardpOpcode", "CO",
                "cardpEnd", "2030/01/01 00:00:00"));
        // The second card is saved already cancelled (cancelState 2) and expired (validState 3),
        // which the listing labels 作废/已过期 against 有效/未过期 for the first.
        ok(call(URL + "saveCardplist.json", ticket, "cardpCode", "L1", "cardpBatch", "L1", "cardpNumber", "L1-2", "cancelState", "2", "validState", "3"));
        assertTrue(list("queryCardplistPage.json", ticket).isEmpty());   // a batch's cards are listed once it is reviewed
        // Reviewing batch L1 moves its dataState from 0 to 1, and only then do both cards appear.
        ok(call("/web/cd/cardp/updateCardpState.json", ticket, "cardpCode", "L1", "dataState", "1", "oldDataState", "0"));
        JsonNode cards = list("queryCardplistPage.json", ticket);
        assertEquals("[L1-1, L1-2]", cards.findValuesAsText("cardpNumber").toString());
        assertEquals("[0, 0]", cards.findValuesAsText("cardpUrl5").toString());
        assertEquals("Acme", cards.get(0).get("companyName").asText());
        assertEquals("有效/未过期", cards.get(0).get("validity").asText() + "/" + cards.get(0).get("indate").asText());
        assertEquals("作废/已过期", cards.get(1).get("validity").asText() + "/" + cards.get(1).get("indate").asText());
        assertTrue(cards.get(0).get("cardpEnd").asText().startsWith("2030-01-01"));
        String id1 = cards.get(0).get("cardplistId").asText();
        String id2 = cards.get(1).get("cardplistId").asText();
        // The C listing filtered by one cardplistCode returns only that card; the A listing
        // filtered by batch code returns both.
        assertEquals("[L1-2]", list("queryCardplistPageC.json", ticket, "cardplistCode", cards.get(1).get("cardplistCode").asText())
                .findValuesAsText("cardpNumber").toString());
        assertEquals(2, list("queryCardplistPageA.json", ticket, "cardpCode", "L1").size());

        ok(call(URL + "updateCardplist.json", ticket, "cardplistId", id1, "memo", "gold"));
        assertEquals("gold", call(URL + "getCardplist.json", ticket, "cardplistId", id1).get("memo").asText());
        // cardplistIdStr takes comma-separated ids, and each listed card moves to dataState 6.
        ok(call(URL + "updateCardplistStateType.json", ticket, "cardplistIdStr", id1 + "," + id2, "dataState", "6", "memo", "void"));
        assertEquals("[6, 6]", list("queryCardplistPage.json", ticket).findValuesAsText("dataState").toString());
        // updateCardplistState also accepts a comma-separated id list and checks oldDataState; an
        // unknown id is refused with "not found".
        ok(call(URL + "updateCardplistState.json", ticket, "cardplistId", id1 + "," + id2, "dataState", "1", "oldDataState", "6"));
        assertEquals("[1, 1]", list("queryCardplistPage.json", ticket).findValuesAsText("dataState").toString());
        refused(call(URL + "updateCardplistState.json", ticket, "cardplistId", "999999", "dataState", "1", "oldDataState", "6"), "not found");

        // a batch whose review is pending keeps its cards
        String other = card(ticket, "L2", "L2-1", "p", "");
        ok(call("/web/cd/cardpApply/saveCardpApplyCancel.json", ticket, "paramStr", "{\"cardpCode\":\"L2\"}"));
        refused(call(URL + "updateCardplistStateType.json", ticket, "cardplistIdStr", other, "dataState", "6"), "以下批次已提交审核：L2/");
        assertEquals(0, call(URL + "getCardplist.json", ticket, "cardplistId", other).get("dataState").asInt());
        // Without any ids the call is refused with the message "null".
        refused(call(URL + "updateCardplistStateType.json", ticket, "dataState", "6"), "null");

        // cards bought: their passwords decrypted
        seed("cd.cdCardpUser.saveCardpUser", "cdCardpUserDomain", "{\"cardplistCode\":\"L2-1\",\"memberCode\":\"buyer\",\"tenantCode\":\"" + t + "\"}");
        JsonNode bought = call(URL + "queryCardplistPageBuyDetails.json", ticket, "memberCode", "buyer");
        assertEquals("L2-1/p", bought.get(0).get("cardpNumber").asText() + "/" + bought.get(0).get("cardpPass").asText());

        // Deleting one of L1's two cards leaves one listed; an empty id is refused and get with an
        // empty id answers nothing.
        ok(call(URL + "deleteCardplist.json", ticket, "cardplistId", id2));
        assertEquals(1, list("queryCardplistPage.json", ticket).size());
        refused(call(URL + "deleteCardplist.json", ticket, "cardplistId", ""), "null");
        assertNull(call(URL + "getCardplist.json", ticket, "cardplistId", ""));
    }

    /**
     * Checks the BB report's joins with gift and card-user records, the kalman list's decrypted
     * passwords, and four exports whose sheets are read back from saved files.
     */
    @Test
    void reportsAndExportsDecryptThePasswords() throws Exception {
        Cookie ticket = signIn();
        String t = tenantOf(ticket);
        batch(ticket, "X1", "\"cardpCnum\":2");
        card(ticket, "X1", "X1-1", "secret-1", "\"dataState\":1," + DATES);
        card(ticket, "X1", "X1-2", "secret-2", "\"dataState\":1," + DATES);
        // The gift user is matched to card X1-1 by giftUserOcode2; its codes 0 and 1 and count 3
        // show in the report as 一次/数量/3.
        seed("gt.gtGiftUser.saveGiftUser", "gtGiftUserDomain", "{\"giftUserOcode2\":\"X1-1\",\"giftCtype\":\"0\",\"giftChange\":\"1\","
                + "\"giftCnum\":3,\"dataState\":0,\"tenantCode\":\"" + t + "\"}");
        // The card user gives X1-2 phone 139 and member E1, and employee E1's company short name
        // Acme becomes the report's memberBName.
        seed("cd.cdCardpUser.saveCardpUser", "cdCardpUserDomain", "{\"cardplistCode\":\"X1-2\",\"cardpPhone\":\"139\",\"memberCode\":\"E1\",\"tenantCode\":\"" + t + "\"}");
        seed("org.employee.saveEmployee", "orgEmployeeDomain", "{\"userinfoCode\":\"E1\",\"companyShortname\":\"Acme\",\"tenantCode\":\"" + t + "\"}");

        JsonNode report = list("queryCardplistPageBB.json", ticket, "cardpCode", "X1");
        assertEquals("一次/数量/3", report.get(0).get("giftCtype").asText() + "/" + report.get(0).get("giftChange").asText() + "/"
                + report.get(0).get("giftCnum").asText());
        assertEquals("139/Acme", report.get(1).get("memberBPhone").asText() + "/" + report.get(1).get("memberBName").asText());
        // Filtering the report by memberBPhone 139 keeps only X1-2; with no batch code the report
        // answers nothing.
        assertEquals("[X1-2]", list("queryCardplistPageBB.json", ticket, "cardpCode", "X1", "memberBPhone", "139").findValuesAsText("cardpNumber").toString());
        assertNull(call(URL + "queryCardplistPageBB.json", ticket));

        // cardplistCodeStr takes comma-separated card codes; each row's password is the plain text
        // the card was saved with.
        JsonNode kalman = call(URL + "queryKalmanlistPage.json", ticket, "cardplistCodeStr", "X1-1,X1-2");
        assertEquals("[secret-1, secret-2]", kalman.findValuesAsText("password").toString());
        assertNull(call(URL + "queryKalmanlistPage.json", ticket));

        // the exports: three of numbers with passwords, one report
        List<?> files = exported(t, call(URL + "queryCardplistPage.json", ticket, "cardpCode", "X1", "exportFlag", "true"), 1);
        files = exported(t, call(URL + "queryCardplistPageC.json", ticket, "cardplistCode", "X1-1", "exportFlag", "true"), 2);
        files = exported(t, call(URL + "queryKalmanlistPage.json", ticket, "cardplistCodeStr", "X1-1,X1-2", "exportFlag", "true"), 3);
        files = exported(t, call(URL + "queryCardplistPageBB.json", ticket, "cardpCode", "X1", "exportFlag", "true"), 4);
        List<String> sheets = new ArrayList<>();
        for (Object file : files) {
            // The stored bytes field is Base64-decoded twice to reach the .xls content, and each
            // row of the first sheet is flattened to "cell0|cell1;".
            byte[] xls = Base64.getDecoder().decode(Base64.getDecoder().decode((String) ((Map<?, ?>) file).get("bytes")));
            StringBuilder text = new StringBuilder();
            for (Row r : new HSSFWorkbook(new ByteArrayInputStream(xls)).getSheetAt(0)) {
                text.append(r.getCell(0).getStringCellValue()).append('|').append(r.getCell(1).getStringCellValue()).append(';');
            }
            sheets.add(text.toString());
        }
        // Natural string order makes the final check independent of the order the file rows come
        // back in.
        sheets.sort(null);
        // the exports run on after their requests: each file carries the signed-in user
        assertEquals(List.of("u-" + t, "u-" + t, "u-" + t, "u-" + t), rows("File", "{\"tenantCode\":\"" + t + "\"}").stream()
                .map(file -> ((Map<?, ?>) file).get("fileOwner")).collect(Collectors.toList()));
        assertEquals("[卡号|卡密;X1-1|secret-1;, 卡号|卡密;X1-1|secret-1;X1-2|secret-2;, 卡号|卡密;X1-1|secret-1;X1-2|secret-2;, 批次|卡券名称;X1|;X1|;]",
                sheets.toString());
    }

    /** Waits for the tenant's count-th saved file; the export call itself answers nothing. */
    private List<?> exported(String tenant, JsonNode answer, int count) throws Exception {
        assertNull(answer);
        List<?> files = rows("FileBean", "{\"tenantCode\":\"" + tenant + "\"}");
        // Polls up to 50 times at 100 ms, about five seconds, then requires the exact count, so an
        // extra file fails as surely as a missing one.
        for (int i = 0; i < 50 && files.size() < count; i++) {
            Thread.sleep(100);
            files = rows("FileBean", "{\"tenantCode\":\"" + tenant + "\"}");
        }
        assertEquals(count, files.size());
        return files;
    }

    /**
     * Covers listing cards by pending request type (1 for W1-1, 2 for W1-2 after a date change, 3
     * for W1-3 saved with dataState 12), granting cancel and date requests, and the batch state
     * update.
     */
    @Test
    void validityReviews() throws Exception {
        Cookie ticket = signIn();
        String t = tenantOf(ticket);
        batch(ticket, "W1", "");
        String voided = card(ticket, "W1", "W1-1", "p", "\"dataState\":6," + DATES);
        String dated = card(ticket, "W1", "W1-2", "p", DATES);
        String enabled = card(ticket, "W1", "W1-3", "p", "\"dataState\":12");
        String plain = card(ticket, "W1", "W1-4", "p", "");
        // The date change request for W1-2 asks for 2026 to 2040; the type 2 listing shows 2040 as
        // cardpAuend on its change record.
        ok(call("/web/cd/cardpChange/saveCardpChangeDate.json", ticket, "cardplistIdStr", dated, "cardpStart", "2026/01/01 00:00:00",
                "cardpEnd", "2040/01/01 00:00:00"));
        // Gift users for W1-1 and W1-2 are tied to their cards, while the SENT- gift has no card
        // code and must stay unchanged by the grants.
        seed("gt.gtGiftUser.saveGiftUser", "gtGiftUserDomain", "{\"giftUserOcode\":\"W1-1\",\"giftUserOcode2\":\"W1-1\",\"dataState\":0,\"tenantCode\":\"" + t + "\"}");
        seed("gt.gtGiftUser.saveGiftUser", "gtGiftUserDomain", "{\"giftUserOcode\":\"W1-2\",\"giftUserOcode2\":\"W1-2\",\"dataState\":0,\"validState\":3,\"tenantCode\":\"" + t + "\"}");
        seed("gt.gtGiftUser.saveGiftUser", "gtGiftUserDomain", "{\"giftUserCode\":\"SENT-" + t + "\",\"dataState\":0,\"tenantCode\":\"" + t + "\"}");

        assertEquals("[W1-1]", list("queryCardplistPageByType1.json", ticket).findValuesAsText("cardpNumber").toString());
        JsonNode byDate = list("queryCardplistPageByType2.json", ticket);
        assertEquals("[W1-2]", byDate.findValuesAsText("cardpNumber").toString());
        assertTrue(byDate.get(0).get("cdCardpChangeReDomains").get(0).get("cardpAuend").asText().startsWith("2040-01-01"));
        assertEquals("[W1-3]", list("queryCardplistPageByType3.json", ticket).findValuesAsText("cardpNumber").toString());

        // cancel granted: the card is void and so is its unused gift
        ok(call(URL + "updateCardlistCancelStateAndValidState.json", ticket, "cardplistId", voided, "cancelState", "2"));
        JsonNode card = call(URL + "getCardplist.json", ticket, "cardplistId", voided);
        assertEquals("7/2", card.get("dataState").asText() + "/" + card.get("cancelState").asText());
        assertEquals("6", String.valueOf(row("GiftUser", "{\"giftUserOcode\":\"W1-1\",\"tenantCode\":\"" + t + "\"}").get("dataState")));
        assertEquals("0", String.valueOf(row("GiftUser", "{\"giftUserCode\":\"SENT-" + t + "\"}").get("dataState")));   // a gift of no card
        // new dates granted: card, gift and the change follow
        ok(call(URL + "updateCardlistCancelStateAndValidState.json", ticket, "cardplistId", dated, "validState", "2"));
        card = call(URL + "getCardplist.json", ticket, "cardplistId", dated);
        assertEquals("4/0", card.get("dataState").asText() + "/" + card.get("validState").asText());
        assertTrue(card.get("cardpEnd").asText().startsWith("2040-01-01"));
        Map<?, ?> gift = row("GiftUser", "{\"giftUserOcode2\":\"W1-2\",\"tenantCode\":\"" + t + "\"}");
        assertEquals("2040-01-01 00:00:00/0", gift.get("giftUserEnd") + "/" + gift.get("validState"));
        assertEquals("1", String.valueOf(row("CardpChange", "{\"cardpCode\":\"W1-2\",\"tenantCode\":\"" + t + "\"}").get("dataState")));
        // no change asked for: refused
        refused(call(URL + "updateCardlistCancelStateAndValidState.json", ticket, "cardplistId", plain, "validState", "3"), "申请数据异常");
        refused(call(URL + "updateCardlistCancelStateAndValidState.json", ticket, "cancelState", "2"), "null");

        // cardplistIdsStr is comma-separated; enableState 2 sets both cards to dataState 13 and
        // leaves plain with enableState 1.
        ok(call(URL + "updateCardlistBatchState.json", ticket, "cardplistIdsStr", enabled + "," + plain, "enableState", "2"));
        assertEquals("[13, 13]", List.of(call(URL + "getCardplist.json", ticket, "cardplistId", enabled).get("dataState").asText(),
                call(URL + "getCardplist.json", ticket, "cardplistId", plain).get("dataState").asText()).toString());
        assertEquals(1, call(URL + "getCardplist.json", ticket, "cardplistId", plain).get("enableState").asInt());
        // cancelState 3 moves plain to dataState 8, but validState 2 on the same card is refused
        // because no date change was asked for.
        ok(call(URL + "updateCardlistBatchState.json", ticket, "cardplistIdsStr", enabled + "," + plain, "cancelState", "3"));
        assertEquals(8, call(URL + "getCardplist.json", ticket, "cardplistId", plain).get("dataState").asInt());
        refused(call(URL + "updateCardlistBatchState.json", ticket, "cardplistIdsStr", plain, "validState", "2"), "申请数据异常");
        refused(call(URL + "updateCardlistBatchState.json", ticket, "cancelState", "3"), "null");
    }

    /**
     * A gift with two goods lines is seeded, and cards point at it through giftNo GN with
     * cardpOpcode "-1"; U1-3 is expired, U1-4 cancelled and U1-5 belongs to company CX.
     */
    @Test
    void receivingCards() throws Exception {
        Cookie ticket = signIn();
        String t = tenantOf(ticket);
        seed("gt.gtGift.saveGift", "gtGiftDomain", "{\"giftCode\":\"GC\",\"giftNo\":\"GN\",\"giftName\":\"Tea gift\",\"tenantCode\":\"" + t
                + "\",\"gtGiftRelDomainList\":[{\"goodsCode\":\"TEA\",\"goodsNum\":1},{\"goodsCode\":\"CUP\",\"goodsNum\":2}]}");
        batch(ticket, "U1", "");
        String gift = "\"cardpOpcode\":\"-1\",\"giftNo\":\"GN\"," + DATES;
        card(ticket, "U1", "U1-1", "pw1", gift);
        card(ticket, "U1", "U1-2", "pw2", gift);
        card(ticket, "U1", "U1-3", "pw3", gift + ",\"validState\":3");
        card(ticket, "U1", "U1-4", "pw4", gift + ",\"cancelState\":2");
        card(ticket, "U1", "U1-5", "pw5", "\"cardpOpcode\":\"CX\"");

        // checkCard answers the card only when number and password both match; a wrong password
        // answers nothing.
        assertEquals("U1-1", call(URL + "checkCard.json", ticket, "cardpNumber", "U1-1", "cardpPass", "pw1").get("cardplistCode").asText());
        assertNull(call(URL + "checkCard.json", ticket, "cardpNumber", "U1-1", "cardpPass", "wrong"));
        ok(call(URL + "receiveCard.json", ticket, "cardNumber", "U1-1", "cardPassword", "pw1"));
        ok(call(URL + "receiveCard.json", ticket, "cardNumber", "U1-2", "cardPassword", "pw2"));
        // Redeeming creates a gift user for member "m-" plus the tenant, copying the gift's code
        // and name, with one row per goods line (CUP second).
        Map<?, ?> giftUser = row("GiftUser", "{\"giftUserOcode2\":\"U1-1\",\"tenantCode\":\"" + t + "\"}");
        assertEquals("GC/m-" + t + "/Tea gift", giftUser.get("giftCode") + "/" + giftUser.get("memberCode") + "/" + giftUser.get("giftName"));
        List<?> goods = rows("GiftUserrel", "{\"giftUserCode\":\"" + giftUser.get("giftUserCode") + "\",\"tenantCode\":\"" + t + "\"}");
        assertEquals(2, goods.size());
        assertEquals("CUP", ((Map<?, ?>) goods.get(1)).get("goodsCode"));
        // Redemption also records the card's owner and sets the card's stateType to 3.
        assertEquals("m-" + t, row("CardpUser", "{\"cardplistCode\":\"U1-1\",\"tenantCode\":\"" + t + "\"}").get("memberCode"));
        assertEquals("3", String.valueOf(row("Cardplist", "{\"cardplistCode\":\"U1-1\",\"tenantCode\":\"" + t + "\"}").get("stateType")));

        // Each refusal is checked by its message: already redeemed, wrong password, expired,
        // cancelled, other company, and empty number or password; the gift-user count stays at 2.
        refused(call(URL + "receiveCard.json", ticket, "cardNumber", "U1-1", "cardPassword", "pw1"), "已兑换");
        refused(call(URL + "receiveCard.json", ticket, "cardNumber", "U1-2", "cardPassword", "wrong"), "请输入正确的卡号卡密");
        refused(call(URL + "receiveCard.json", ticket, "cardNumber", "U1-3", "cardPassword", "pw3"), "已过期");
        refused(call(URL + "receiveCard.json", ticket, "cardNumber", "U1-4", "cardPassword", "pw4"), "已作废");
        refused(call(URL + "receiveCard.json", ticket, "cardNumber", "U1-5", "cardPassword", "pw5"), "只能兑换本公司卡券");
        refused(call(URL + "receiveCard.json", ticket), "卡号、卡密为空");
        assertEquals(2, rows("GiftUser", "{\"tenantCode\":\"" + t + "\"}").size());
    }

    /**
     * Stored-value cards are saved through savePetCard with a face price of 50, a gift batch
     * through saveCardp, and the member's account with outer number ACC is seeded.
     */
    @Test
    void rechargingStoredValueCards() throws Exception {
        Cookie ticket = signIn();
        String t = tenantOf(ticket);
        // the cards are saved inside their batches, and are of their batch's kind
        ok(call("/web/cd/cardp/savePetCard.json", ticket, "paramStr", "{\"cardpBatch\":\"P1\",\"pricesetMakeprice\":50,\"cdCardplistDomainList\":["
                + listed("P1-1", "r1", DATES) + "," + listed("P1-2", "r2", DATES) + ","
                + listed("P1-3", "r3", "\"cardpStart\":\"2034-01-01 00:00:00\",\"cardpEnd\":\"2035-01-01 00:00:00\"") + ","
                + listed("P1-4", "r4", "\"cardpStart\":\"2020-01-01 00:00:00\",\"cardpEnd\":\"2021-01-01 00:00:00\"") + "," + listed("P1-5", "r5", DATES) + "]}"));
        ok(call("/web/cd/cardp/saveCardp.json", ticket, "paramStr", "{\"cardpBatch\":\"G1\",\"cardpCnum\":1,\"giftCode\":\"G\",\"cardpOptype\":\"1\","
                + "\"cdCardplistDomainList\":[" + listed("G1-1", "g1", DATES) + "]}"));
        seed("vd.faccount.saveFaccount", "vdFaccountDomain", "{\"userinfoCode\":\"m-" + t + "\",\"faccountType\":\"m01\",\"faccountOuterNo\":\"ACC\",\"tenantCode\":\"" + t + "\"}");

        // Each recharge writes one Recharge row carrying 50, ACC as faccountId, the member and
        // channel ctest, plus one CardpUser row.
        ok(call(URL + "cardreCharge.json", ticket, "cardNumber", "P1-1", "cardPassword", "r1"));
        ok(call(URL + "cardreCharge.json", ticket, "cardNumber", "P1-2", "cardPassword", "r2"));
        List<?> recharges = rows("Recharge", "{\"tenantCode\":\"" + t + "\"}");
        assertEquals(2, recharges.size());
        Map<?, ?> recharge = (Map<?, ?>) recharges.get(0);
        assertEquals("50/ACC/m-" + t + "/ctest", recharge.get("rechargeMoney") + "/" + recharge.get("faccountId") + "/"
                + recharge.get("userinfoCode") + "/" + recharge.get("fchannelCode"));
        assertEquals(2, rows("CardpUser", "{\"tenantCode\":\"" + t + "\"}").size());

        refused(call(URL + "cardreCharge.json", ticket, "cardNumber", "P1-1", "cardPassword", "r1"), "已兑换");
        refused(call(URL + "cardreCharge.json", ticket, "cardNumber", "P1-1", "cardPassword", "bad"), "卡号或卡密不正确");
        // A gift-batch card is refused with the same message as a wrong password.
        refused(call(URL + "cardreCharge.json", ticket, "cardNumber", "G1-1", "cardPassword", "g1"), "卡号或卡密不正确");   // a gift card
        // P1-3's window opens in 2034 and P1-4's closed in 2021, so both are refused by time.
        refused(call(URL + "cardreCharge.json", ticket, "cardNumber", "P1-3", "cardPassword", "r3"), "还未到兑换时间");
        refused(call(URL + "cardreCharge.json", ticket, "cardNumber", "P1-4", "cardPassword", "r4"), "已到兑换时间");
        // A fresh sign-in has no account seeded, so the recharge is refused and the count stays at
        // 2.
        refused(call(URL + "cardreCharge.json", signIn(), "cardNumber", "P1-5", "cardPassword", "r5"), "充值账户不存在");   // a member with no account
        assertEquals(2, rows("Recharge", "{\"tenantCode\":\"" + t + "\"}").size());
    }
}
