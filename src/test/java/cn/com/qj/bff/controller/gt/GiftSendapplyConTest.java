package cn.com.qj.bff.controller.gt;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GiftSendapplyConTest extends GtTestSupport {

    /**
     * A JSON fragment spliced into paramStr; the date text has the form "yyyy-MM-dd HH:mm:ss".
     */
    private static final String DATE = "\"giftSendapplyDate\":\"2029-01-01 00:00:00\"";

    /** A send with one receiver in the ESB; answers the receiver's code. */
    private String sendWithReceiver(Cookie t) {
        // seed answers the new send's code. The receiver carries employee E1, which the
        // application lists show.
        String send = seed("gt.gtGiftSend.saveGiftSend", "gtGiftSendDomain", "{\"giftSendName\":\"NY\",\"giftCode\":\"G\",\"tenantCode\":\""
                + tenantOf(t) + "\",\"gtGiftSendlistDomain\":[{\"giftSendlistPhone\":\"139001\",\"employeeCode\":\"E1\"}]}");
        return rows("gt.gtGiftSendlist.queryGiftSendlistPage", "{\"giftSendCode\":\"" + send + "\"}").get(0).get("giftSendlistCode").asText();
    }

    private JsonNode apply(Cookie t, String api, String paramStr) throws Exception {
        return call(APPLY + api, t, "paramStr", paramStr);
    }

    @Test
    void savesApplications() throws Exception {
        Cookie t = signIn();
        String receiver = sendWithReceiver(t);
        String send = rows("gt.gtGiftSendlist.queryGiftSendlistPage", "{\"giftSendlistCode\":\"" + receiver + "\"}").get(0).get("giftSendCode").asText();
        seed("um.userinfo.saveUserinfo", "umUserinfoDomain", "{\"userinfoPhone\":\"150777\",\"userinfoCode\":\"U7\",\"tenantCode\":\"" + tenantOf(t) + "\"}");
        // Four applications: the send's date (type 0), then the receiver's date (1), phone (2) and
        // cancel (4).
        assertTrue(ok(apply(t, "saveGiftSendapplyDate.json", "{\"giftSendCode\":\"" + send + "\"," + DATE + "}")));
        assertTrue(ok(apply(t, "saveGiftSendapplyListDate.json", "{\"giftSendlistCode\":\"" + receiver + "\"," + DATE + "}")));
        // The new phone must belong to a user, here U7, who then stands as employeeCode.
        assertTrue(ok(apply(t, "saveGiftSendapplyPhone.json", "{\"giftSendlistCode\":\"" + receiver + "\",\"giftSendapplyPhone\":\"150777\"}")));
        assertTrue(ok(apply(t, "saveGiftSendlistapplyCancel.json", "{\"giftSendlistCode\":\"" + receiver + "\"}")));

        JsonNode sends = call(APPLY + "queryGiftSendapplyPage.json", t).get("list");
        // The send list holds only type 0; the receiver types show in the other list.
        assertEquals(List.of("0"), sends.findValuesAsText("giftSendapplyType"));
        // userCode is the signed-in user, "u-" plus the tenant.
        assertEquals(List.of("NY", "u-" + tenantOf(t)), List.of(sends.get(0).get("giftSendName").asText(), sends.get(0).get("userCode").asText()));
        assertEquals(0, call(APPLY + "queryGiftSendapplyPage.json", t, "dataState", "1").get("list").size());   // not reviewed yet
        JsonNode receivers = call(APPLY + "queryGiftSendlistapplyPage.json", t).get("list");
        // Listed in save order.
        assertEquals(List.of("1", "2", "4"), receivers.findValuesAsText("giftSendapplyType"));
        assertEquals(List.of("E1", "U7", "E1"), receivers.findValuesAsText("employeeCode"));
        assertEquals("139001", receivers.get(0).get("giftSendlistPhone").asText());
        assertEquals(1, call(APPLY + "queryGiftSendlistapplyPage.json", t, "giftSendapplyType", "2").get("list").size());

        assertEquals("修改截至日期为空！", apply(t, "saveGiftSendapplyDate.json", "{\"giftSendCode\":\"" + send + "\"}").get("msg").asText());
        assertEquals("发放代码错误！", apply(t, "saveGiftSendapplyDate.json", "{\"giftSendCode\":\"nope\"," + DATE + "}").get("msg").asText());
        // A receiver code that matches no row is refused.
        assertEquals("发放详情代码为空！", apply(t, "saveGiftSendapplyListDate.json", "{\"giftSendlistCode\":\"nope\"," + DATE + "}").get("msg").asText());
        assertEquals("修改手机号用户不存在！", apply(t, "saveGiftSendapplyPhone.json", "{\"giftSendlistCode\":\"" + receiver
                + "\",\"giftSendapplyPhone\":\"150999\"}").get("msg").asText());
        assertEquals("发放列表代码为空！", apply(t, "saveGiftSendlistapplyCancel.json", "{}").get("msg").asText());
        // A call with no ticket cookie is refused before the parameters are checked.
        assertEquals("未登录", call(APPLY + "saveGiftSendlistapplyCancel.json", null, "paramStr", "{}").get("msg").asText());
    }

    @Test
    void reviewsApplications() throws Exception {
        Cookie t = signIn();
        String receiver = sendWithReceiver(t);
        // Two applications on one receiver; their codes are taken in list order.
        apply(t, "saveGiftSendlistapplyCancel.json", "{\"giftSendlistCode\":\"" + receiver + "\"}");
        apply(t, "saveGiftSendapplyListDate.json", "{\"giftSendlistCode\":\"" + receiver + "\"," + DATE + "}");
        List<String> codes = call(APPLY + "queryGiftSendlistapplyPage.json", t).get("list").findValuesAsText("giftSendapplyCode");

        // oldDataState gives the state the application must be in now. memo and the reviewer
        // (userAucode) are stored.
        assertTrue(ok(call(APPLY + "updateGiftSendapplyState.json", t, "giftSendapplyCode", codes.get(0), "dataState", "1", "oldDataState", "0", "memo", "ok")));
        JsonNode one = call(APPLY + "queryGiftSendlistapplyPage.json", t, "giftSendapplyCode", codes.get(0)).get("list").get(0);
        assertEquals(List.of("1", "ok", "u-" + tenantOf(t)), List.of(one.get("dataState").asText(), one.get("memo").asText(), one.get("userAucode").asText()));
        assertEquals("参数为空", call(APPLY + "updateGiftSendapplyState.json", t, "dataState", "1").get("msg").asText());

        // Codes go comma-separated; both move to state 2.
        assertTrue(ok(call(APPLY + "updateGiftSendapplyBatchState.json", t, "giftSendapplyCodesStr", String.join(",", codes), "dataState", "2", "memo", "no")));
        assertEquals(List.of("2", "2"), call(APPLY + "queryGiftSendlistapplyPage.json", t).get("list").findValuesAsText("dataState"));
        // A missing code list is refused.
        assertFalse(ok(call(APPLY + "updateGiftSendapplyBatchState.json", t, "dataState", "2")));
    }

    @Test
    void maintainsApplications() throws Exception {
        Cookie t = signIn();
        String receiver = sendWithReceiver(t);
        // The same cancel saved twice gives two applications.
        apply(t, "saveGiftSendlistapplyCancel.json", "{\"giftSendlistCode\":\"" + receiver + "\"}");
        apply(t, "saveGiftSendlistapplyCancel.json", "{\"giftSendlistCode\":\"" + receiver + "\"}");
        List<String> ids = call(APPLY + "queryGiftSendlistapplyPage.json", t).get("list").findValuesAsText("giftSendapplyId");
        assertEquals(receiver, call(APPLY + "getGiftSendapply.json", t, "giftSendapplyId", ids.get(0)).get("giftSendlistCode").asText());
        assertTrue(ok(apply(t, "updateGiftSendapply.json", "{\"giftSendapplyId\":" + ids.get(0) + ",\"giftSendName\":\"Spring\"}")));
        assertEquals("Spring", call(APPLY + "getGiftSendapply.json", t, "giftSendapplyId", ids.get(0)).get("giftSendName").asText());
        assertFalse(ok(call(APPLY + "updateGiftSendapply.json", t)));
        // Deleting the second leaves the first.
        assertTrue(ok(call(APPLY + "deleteGiftSendapply.json", t, "giftSendapplyId", ids.get(1))));
        assertEquals(1, call(APPLY + "queryGiftSendlistapplyPage.json", t).get("list").size());
        assertFalse(ok(call(APPLY + "deleteGiftSendapply.json", t, "giftSendapplyId", "")));
    }
}
