package cn.com.qj.bff.controller.gt;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Each send is looked up by name within the ticket's tenant and the first match is taken, so a
 * name must not repeat within one test.
 */
class GiftSendConTest extends GtTestSupport {

    /**
     * Answers null where no send has the name. The name is put into the JSON as it is, so it must
     * hold no quote.
     */
    private JsonNode sendByName(Cookie t, String name) {
        JsonNode list = rows("gt.gtGiftSend.queryGiftSendPage", "{\"tenantCode\":\"" + tenantOf(t) + "\",\"giftSendName\":\"" + name + "\"}");
        return list.size() == 0 ? null : list.get(0);
    }

    private JsonNode receivers(String send) {
        return rows("gt.gtGiftSendlist.queryGiftSendlistPage", "{\"giftSendCode\":\"" + send + "\"}");
    }

    @Test
    void sendsGiftsToEmployeesOfTheCompany() throws Exception {
        Cookie t = signIn();
        String co = "CO-" + tenantOf(t);
        // Each entry is "phone:employee code". The employees belong to company co, so both phones
        // of the list below count as staff.
        for (String e : new String[] {"139001:E1", "139002:E2"}) {
            seed("org.employee.saveEmployee", "orgEmployeeDomain", "{\"employeePhone\":\"" + e.split(":")[0] + "\",\"userinfoCode\":\""
                    + e.split(":")[1] + "\",\"companyCode\":\"" + co + "\",\"tenantCode\":\"" + tenantOf(t) + "\"}");
        }
        String list = "\"gtGiftSendlistDomain\":[{\"giftSendlistPhone\":\"139001\",\"giftNum\":2},{\"giftSendlistPhone\":\"139002\",\"giftNum\":1}]";
        assertTrue(ok(call(SEND + "saveGiftSend.json", t, "paramStr", "{\"giftSendName\":\"NY\",\"giftCode\":\"G\",\"companyCode\":\"" + co + "\"," + list + "}")));
        JsonNode send = sendByName(t, "NY");
        // Two receivers; giftSendAllnum sums giftNum, 2 + 1 = 3; sendState is 0 for this call.
        assertEquals(List.of(2, 3, 0), List.of(send.get("employeeNum").asInt(), send.get("giftSendAllnum").asInt(), send.get("sendState").asInt()));
        // A receiver gets one row per gift in list order: E1 twice for giftNum 2, then E2 once.
        assertEquals(List.of("E1", "E1", "E2"), receivers(send.get("giftSendCode").asText()).findValuesAsText("employeeCode"));

        // The first phone is no employee of co and the second has no giftNum. Both faults come
        // back in one message, numbered from 1.
        String bad = "{\"companyCode\":\"" + co + "\",\"gtGiftSendlistDomain\":[{\"giftSendlistPhone\":\"139009\",\"giftNum\":1},{\"giftSendlistPhone\":\"139002\"}]}";
        assertEquals("[第1条,手机号为:139009的用户不在此公司, 第2条,手机号为:139002的礼包数量不能为空]", call(SEND + "saveGiftSend.json", t, "paramStr", bad).get("msg").asText());
        // A missing companyCode is refused even where the list itself is valid.
        assertEquals("选择公司不能为空", call(SEND + "saveGiftSend.json", t, "paramStr", "{" + list + "}").get("msg").asText());
    }

    /**
     * Sends the body as application/json rather than as the paramStr parameter, and reads the
     * reply as UTF-8 so Chinese messages compare.
     */
    private JsonNode postJson(String url, Cookie t, String body) throws Exception {
        return json.readTree(mvc.perform(post(url).cookie(t).contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    @Test
    void sendPlusOpensAnAccountForAnUnknownPhone() throws Exception {
        Cookie t = signIn();
        // A real gift code, because an unknown one refuses the whole send.
        String gift = call(GIFT + "getGift.json", t, "giftId", "" + saveGift(t, "G")).get("giftCode").asText();
        // Only 139001 has an account; 150777 and 150778 get one opened.
        seed("um.userinfo.saveUserinfo", "umUserinfoDomain", "{\"userinfoPhone\":\"139001\",\"userinfoCode\":\"U1\",\"tenantCode\":\"" + tenantOf(t) + "\"}");
        assertTrue(ok(postJson(SEND + "saveGiftSendPlus.json", t, "{\"giftSendName\":\"Plus\",\"giftCode\":\"" + gift + "\",\"gtGiftSendlistDomain\":"
                + "[{\"giftSendlistPhone\":\"139001\",\"giftNum\":1},{\"giftSendlistPhone\":\"150777\",\"giftNum\":2},{\"giftSendlistPhone\":\"150778\",\"giftNum\":1}]}")));
        // The row may appear only after the call has answered, so poll 50 times 100 ms, about 5 s.
        // If it never appears, send stays null and the next assertion throws.
        JsonNode send = null;
        for (int i = 0; i < 50 && null == send; i++) {
            Thread.sleep(100);
            send = sendByName(t, "Plus");
        }
        // 1 + 2 + 1 = 4.
        assertEquals(4, send.get("giftSendAllnum").asInt());
        // Exactly one account per unknown phone; the phones go as one comma-separated value.
        JsonNode opened = rows("um.userinfo.queryUserinfoNotPage", "{\"tenantCode\":\"" + tenantOf(t) + "\",\"userinfoPhone\":\"150777,150778\"}");
        assertEquals(2, opened.size());
        String code = opened.get(0).get("userinfoCode").asText();
        // One row per gift: U1 once, the first opened account twice, the second once. This assumes
        // the query answers 150777 before 150778.
        assertEquals(List.of("U1", code, code, opened.get(1).get("userinfoCode").asText()), receivers(send.get("giftSendCode").asText()).findValuesAsText("employeeCode"));
        // each opened account has a password of its own
        assertNotEquals(opened.get(0).get("userPwsswd").asText(), opened.get(1).get("userPwsswd").asText());

        assertEquals("礼包不存在", postJson(SEND + "saveGiftSendPlus.json", t, "{\"giftCode\":\"NONE\",\"gtGiftSendlistDomain\":"
                + "[{\"giftSendlistPhone\":\"139001\",\"giftNum\":1}]}").get("msg").asText());
        // Here a missing giftNum is named by phone, not by position. It is reported even though no
        // giftCode is given.
        assertEquals("[手机号为:139001的礼包数量不能为空]", postJson(SEND + "saveGiftSendPlus.json", t,
                "{\"gtGiftSendlistDomain\":[{\"giftSendlistPhone\":\"139001\"}]}").get("msg").asText());
    }

    @Test
    void companySendsItsGiftFromThePc() throws Exception {
        Cookie t = signIn();
        // A gift user of type 2 in state 0; the send is tied to it through giftUserCode.
        String user = seed("gt.gtGiftUser.saveGiftUser", "gtGiftUserDomain", "{\"giftUserType\":\"2\",\"dataState\":0,\"tenantCode\":\"" + tenantOf(t) + "\"}");
        String list = "\"gtGiftSendlistDomain\":[{\"giftSendlistPhone\":\"139001\"},{\"giftSendlistPhone\":\"139002\"}]";
        // giftSendNum applies to each phone: 2 phones × 2 = 4 receiver rows. No companyCode is
        // given.
        JsonNode bean = call(SEND + "saveGiftSendToPC.json", t, "giftUserCode", user, "paramStr", "{\"giftSendName\":\"PC\",\"giftSendNum\":2," + list + "}");
        JsonNode send = sendByName(t, "PC");
        // dataObj answers the new send's code.
        assertEquals(bean.get("dataObj").asText(), send.get("giftSendCode").asText());
        // Unlike saveGiftSend, this call leaves sendState at 1.
        assertEquals(List.of(2, 4, 1), List.of(send.get("employeeNum").asInt(), send.get("giftSendAllnum").asInt(), send.get("sendState").asInt()));
        // The company comes from the signed-in user, "m-" plus the tenant.
        assertEquals("m-" + tenantOf(t), send.get("companyCode").asText());
        assertEquals(4, receivers(send.get("giftSendCode").asText()).size());
        JsonNode giftUser = rows("gt.gtGiftUser.queryGiftUserPage", "{\"giftUserCode\":\"" + user + "\"}").get(0);
        // The gift user takes the send's code and moves from state 0 to 1.
        assertEquals(send.get("giftSendCode").asText(), giftUser.get("giftSendCode").asText());
        assertEquals(1, giftUser.get("dataState").asInt());

        assertEquals("礼包数量不能为空", call(SEND + "saveGiftSendToPC.json", t, "paramStr", "{" + list + "}").get("msg").asText());
    }

    /** A send straight into the ESB (its receivers as their own rows); answers its id. */
    private String send(Cookie t, String name, String gift, String more) {
        // Verify and data state both start at 0, with one receiver, 139001. more is appended as
        // raw JSON, so it must start with a comma or be empty.
        seed("gt.gtGiftSend.saveGiftSend", "gtGiftSendDomain", "{\"giftSendName\":\"" + name + "\",\"giftCode\":\"" + gift + "\",\"verifyState\":0,\"dataState\":0,"
                + "\"tenantCode\":\"" + tenantOf(t) + "\",\"gtGiftSendlistDomain\":[{\"giftSendlistPhone\":\"139001\"}]" + more + "}");
        return sendByName(t, name).get("giftSendId").asText();
    }

    @Test
    void maintainsSends() throws Exception {
        Cookie t = signIn();
        String gift = call(GIFT + "getGift.json", t, "giftId", "" + saveGift(t, "G")).get("giftCode").asText();
        // A's company is "u-" and B's is "m-" plus the tenant; the ToB list later finds only A,
        // the Bus list only B.
        String a = send(t, "A", gift, ",\"companyCode\":\"u-" + tenantOf(t) + "\"");
        String b = send(t, "B", gift, ",\"companyCode\":\"m-" + tenantOf(t) + "\"");
        JsonNode one = call(SEND + "getGiftSend.json", t, "giftSendId", a);
        // A send read answers its gift's giftEnd.
        assertEquals(one.get("giftEnd").asText(), call(GIFT + "getGiftByCode.json", t, "giftCode", gift).get("giftEnd").asText());
        assertEquals(1, one.get("gtGiftSendlistDomain").size());

        // The receivers are replaced: two empty entries give 2 rows, and giftSendNum 3 × 2 = 6.
        // The edit also sets editFlag to 1.
        assertTrue(ok(call(SEND + "updateGiftSend.json", t, "paramStr", "{\"giftSendId\":" + a + ",\"giftSendNum\":3,\"gtGiftSendlistDomain\":[{},{}]}")));
        one = sendByName(t, "A");
        assertEquals(2, receivers(one.get("giftSendCode").asText()).size());
        assertEquals(List.of("1", "2", "6"), List.of(one.get("editFlag").asText(), one.get("employeeNum").asText(), one.get("giftSendAllnum").asText()));
        // Both values are epoch milliseconds. The first lies after the gift's giftEnd and is
        // refused; the second lies before it.
        assertEquals("截止时间晚于批次最晚截止时间", call(SEND + "updateGiftSendEndDate.json", t, "giftSendId", a, "giftCardEnddate", "1924992000000").get("msg").asText());
        assertTrue(ok(call(SEND + "updateGiftSendEndDate.json", t, "giftSendId", a, "giftCardEnddate", "1800000000000")));
        assertTrue(sendByName(t, "A").get("memo").asText().contains("修改截止时间"));

        // Several ids go comma-separated. oldDataState gives the state the sends must be in now.
        call(SEND + "updateGiftSendState.json", t, "giftSendId", a + "," + b, "dataState", "1", "oldDataState", "0");
        assertEquals(1, sendByName(t, "B").get("dataState").asInt());
        // Only B is submitted for review.
        call(SEND + "updateGiftSendVerifyState.json", t, "giftSendId", b, "verifyState", "1");
        // the review lists leave out sends not submitted (A), and all but the plain lists leave out stopped ones
        for (String page : new String[] {"Page", "PageA", "PageVerifyState", "PageByState", "PageByStateChange"}) {
            // The page name is the failure message, so a failure names the list.
            assertEquals(page.startsWith("PageBy") ? 1 : 2, call(SEND + "queryGiftSend" + page + ".json", t).get("list").size(), page);
        }
        JsonNode toB = call(SEND + "queryGiftSendPageToB.json", t, "dataState", "1").get("list");
        assertEquals(List.of(1, "A"), List.of(toB.size(), toB.get(0).get("giftSendName").asText()));
        JsonNode bus = call(SEND + "queryGiftSendPageBus.json", t).get("list");
        assertEquals(List.of(1, "B"), List.of(bus.size(), bus.get(0).get("giftSendName").asText()));
        // At state 2, B stays in the review list but leaves the Bus list.
        call(SEND + "updateGiftSendState.json", t, "giftSendId", b, "dataState", "2", "oldDataState", "1");
        assertEquals(List.of(1, 0), List.of(call(SEND + "queryGiftSendPageVerifyState.json", t).get("list").size(),
                call(SEND + "queryGiftSendPageBus.json", t).get("list").size()));

        assertTrue(ok(call(SEND + "deleteGiftSend.json", t, "giftSendId", a)));
        assertEquals(1, call(SEND + "queryGiftSendPage.json", t).get("list").size());
        // An empty id is refused.
        assertFalse(ok(call(SEND + "deleteGiftSend.json", t, "giftSendId", "")));
    }

    @Test
    void reviewsSends() throws Exception {
        Cookie t = signIn();
        String gift = call(GIFT + "getGift.json", t, "giftId", "" + saveGift(t, "G")).get("giftCode").asText();
        String a = send(t, "A", gift, "");
        String b = send(t, "B", gift, "");
        // Verify state 1 leaves dataState at 0.
        call(SEND + "updateGiftSendVerifyState.json", t, "giftSendId", a, "verifyState", "1");
        assertEquals(List.of(1, 0), List.of(sendByName(t, "A").get("verifyState").asInt(), sendByName(t, "A").get("dataState").asInt()));
        // Passing (2) sets dataState 1 and records the reviewer in userAucode.
        call(SEND + "updateGiftSendVerifyState.json", t, "giftSendId", a, "verifyState", "2");
        JsonNode passed = sendByName(t, "A");
        assertEquals(List.of(2, 1), List.of(passed.get("verifyState").asInt(), passed.get("dataState").asInt()));
        assertEquals("m-" + tenantOf(t), passed.get("userAucode").asText());
        // Rejecting (3) leaves dataState at 0.
        call(SEND + "updateGiftSendVerifyState.json", t, "giftSendId", b, "verifyState", "3");
        assertEquals(List.of(3, 0), List.of(sendByName(t, "B").get("verifyState").asInt(), sendByName(t, "B").get("dataState").asInt()));
        // An unknown id is refused.
        assertFalse(ok(call(SEND + "updateGiftSendVerifyState.json", t, "giftSendId", "999999", "verifyState", "2")));

        String applies = "{\"tenantCode\":\"" + tenantOf(t) + "\"}";
        // Files an application of type 3 for the send and moves its verifyState from 2 back to 1.
        // It is the tenant's only application so far.
        assertTrue(ok(call(SEND + "updateGiftSendVerifyStateSend.json", t, "giftSendId", a, "verifyState", "1")));
        JsonNode apply = rows("gt.gtGiftSendapply.queryGiftSendapplyPage", applies).get(0);
        assertEquals(List.of("3", passed.get("giftSendCode").asText()), List.of(apply.get("giftSendapplyType").asText(), apply.get("giftSendCode").asText()));
        assertEquals(1, sendByName(t, "A").get("verifyState").asInt());
        // -1 voids the open application.
        call(SEND + "updateGiftSendVerifyStateSend.json", t, "giftSendId", a, "verifyState", "-1");
        assertEquals(-1, rows("gt.gtGiftSendapply.queryGiftSendapplyPage", applies).get(0).get("dataState").asInt());

        assertTrue(ok(call(SEND + "updateGiftSendBatchVerifyStateSend.json", t, "giftSendsStr", a + "," + b, "verifyState", "1")));
        // The batch adds one application per send: 1 + 2 = 3.
        assertEquals(3, rows("gt.gtGiftSendapply.queryGiftSendapplyPage", applies).size());
        assertFalse(ok(call(SEND + "updateGiftSendBatchVerifyStateSend.json", t, "giftSendsStr", "")));
    }
}
