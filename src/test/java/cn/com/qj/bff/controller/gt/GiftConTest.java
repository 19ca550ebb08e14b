package cn.com.qj.bff.controller.gt;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.servlet.http.Cookie;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.web.util.NestedServletException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each test signs in afresh and puts the tenant code into its codes, so rows seeded by one test do
 * not collide with another's.
 */
class GiftConTest extends GtTestSupport {

    private static final String FILES = "\"gtGiftFileDomainList\":[{\"giftFileFileUrl\":\"bg.png\",\"giftFileSort\":\"background\"},{\"giftFileFileUrl\":\"a.png\"}]";

    @Test
    void savesGiftWithGoodsPicturesAndSpecs() throws Exception {
        Cookie t = signIn();
        String tenant = tenantOf(t);
        // S1 is seeded off the shelf (dataOpbillstate 0), so its gift goods come back with
        // dataState 0. S2 is never seeded.
        seed("rs.sku.saveSku", "rsSkuDomain", "{\"skuCode\":\"S1\",\"classtreeCode\":\"-\",\"goodsType\":\"00\",\"goodsOldcode\":\"-1\",\"dataOpbillstate\":0,\"tenantCode\":\"" + tenant + "\"}");
        // S1 gives only pricesetNprice 10 and S2 gives its own base price 15. The read-back base
        // prices "10" and "15" show that a missing base price takes the selling price.
        JsonNode bean = call(GIFT + "saveGift.json", t, "paramStr", "{\"giftName\":\"Box\",\"giftType\":\"0\"," + FILES
                + ",\"gtGiftSpecDomainList\":[{\"specCode\":\"SP\"}],\"gtGiftRelDomainList\":[{\"skuCode\":\"S1\",\"pricesetNprice\":10},"
                + "{\"skuCode\":\"S2\",\"pricesetNprice\":20,\"pricesetBaseprice\":15}]}");
        assertTrue(ok(bean));
        JsonNode byCode = call(GIFT + "getGiftByCode.json", t, "giftCode", bean.get("dataObj").asText());
        // A newly saved gift starts in state 2, the same state that disableGift leaves it in.
        assertEquals(2, byCode.get("dataState").asInt());
        assertEquals("m-" + tenant, byCode.get("memberCode").asText());

        String id = byCode.get("giftId").asText();
        JsonNode gift = call(GIFT + "getGift.json", t, "giftId", id);
        assertEquals(List.of("a.png", "bg.png"), gift.get("gtGiftFileDomainList").findValuesAsText("giftFileFileUrl"));
        JsonNode goods = gift.get("gtGiftRelDomainList");
        assertEquals(List.of("10", "15"), goods.findValuesAsText("pricesetBaseprice"));
        assertEquals(0, goods.get(0).get("dataState").asInt());      // its SKU is off the shelf
        assertEquals("SP", gift.get("gtGiftSpecDomainList").get(0).get("specCode").asText());
        // Both goods are listed, including the off-shelf S1 and the unseeded S2.
        assertEquals(2, call(GIFT + "getGiftReGoods.json", t, "giftId", id).get("list").size());

        // This gift has neither pictures nor goods, and the picture message wins, so pictures are
        // checked first.
        assertEquals("礼品图片信息不能为空", call(GIFT + "saveGift.json", t, "paramStr", "{\"giftName\":\"X\"}").get("msg").asText());
        assertEquals("礼品关联商品不能为空", call(GIFT + "saveGift.json", t, "paramStr", "{\"giftType\":\"0\"," + FILES + "}").get("msg").asText());
    }

    @Test
    void categoryGiftTakesTheSkusOfItsCategories() throws Exception {
        Cookie t = signIn();
        String c = "C-" + tenantOf(t);
        // Each entry is "sku:classtree:dataOpbillstate". K2 is off the shelf. K3 sits on the
        // type-1 parent "a", not on a type-0 child, so only K1 and K4 qualify.
        for (String sku : new String[] {"K1:" + c + "b:1", "K2:" + c + "b:0", "K3:" + c + "a:1", "K4:" + c + "b:1"}) {
            String[] s = sku.split(":");
            seed("rs.sku.saveSku", "rsSkuDomain", "{\"skuCode\":\"" + s[0] + "\",\"classtreeCode\":\"" + s[1] + "\",\"dataOpbillstate\":" + s[2]
                    + ",\"channelCode\":\"plat\",\"goodsType\":\"00\",\"pricesetNprice\":5,\"tenantCode\":\"" + tenantOf(t) + "\"}");
        }
        // Parent "a" is of type 1, with children "b" and "c" of type 0. No SKU is seeded under
        // "c".
        String tree = "[{\"classtreeCode\":\"" + c + "a\",\"classtreeType\":\"1\",\"childList\":[{\"classtreeCode\":\"" + c
                + "b\",\"classtreeType\":\"0\"},{\"classtreeCode\":\"" + c + "c\",\"classtreeType\":\"0\"}]}]";
        JsonNode bean = call(GIFT + "saveGift.json", t, "paramStr", gift("1", tree));
        assertTrue(ok(bean));
        String id = call(GIFT + "getGiftByCode.json", t, "giftCode", bean.get("dataObj").asText()).get("giftId").asText();
        JsonNode goods = call(GIFT + "getGift.json", t, "giftId", id).get("gtGiftRelDomainList");
        assertEquals(List.of("K1", "K4"), goods.findValuesAsText("skuCode"));
        // The base price comes from the SKU's pricesetNprice of 5.
        assertEquals("5", goods.get(0).get("pricesetBaseprice").asText());

        // A type-1 node with no children yields no usable category.
        assertEquals("未找到有效的分类编码", call(GIFT + "saveGift.json", t, "paramStr",
                gift("1", "[{\"classtreeCode\":\"" + c + "a\",\"classtreeType\":\"1\"}]")).get("msg").asText());
        // Category "c" is valid but holds no SKUs.
        assertEquals("所选类目下无有效商品", call(GIFT + "saveGift.json", t, "paramStr",
                gift("1", "[{\"classtreeCode\":\"" + c + "c\",\"classtreeType\":\"0\"}]")).get("msg").asText());
        // An empty tree is sent as giftWebremark null.
        assertEquals("classtree error", call(GIFT + "updateGift.json", t, "paramStr", gift("1", "")).get("msg").asText());
    }

    /**
     * The tree travels as a JSON string inside giftWebremark, so its quotes are escaped. For
     * example, [{"a":1}] becomes "[{\"a\":1}]". An empty tree sends null instead.
     */
    private static String gift(String type, String tree) {
        return "{\"giftName\":\"Cat\",\"giftType\":\"" + type + "\",\"giftWebremark\":" + (tree.isEmpty() ? "null" : "\"" + tree.replace("\"", "\\\"") + "\"") + "," + FILES + "}";
    }

    @Test
    void maintainsGifts() throws Exception {
        Cookie t = signIn();
        int a = saveGift(t, "A");
        int b = saveGift(t, "B");
        assertTrue(ok(call(GIFT + "updateGift.json", t, "paramStr", "{\"giftId\":" + a + ",\"giftName\":\"A2\"," + FILES
                + ",\"gtGiftRelDomainList\":[{\"skuCode\":\"S1\"}]}")));
        JsonNode updated = giftOf(t, a);
        assertEquals("A2", updated.get("giftName").asText());
        // the listed pictures and goods replace the old ones
        assertEquals(2, updated.get("gtGiftFileDomainList").size());
        assertEquals(List.of("S1"), updated.get("gtGiftRelDomainList").findValuesAsText("skuCode"));
        assertFalse(ok(call(GIFT + "updateGift.json", t, "paramStr", "{\"giftId\":" + a + ",\"giftName\":\"A3\"}")));

        // The price is sent as text, and the same text "88.5" is read back.
        assertTrue(ok(call(GIFT + "updateGiftPrice.json", t, "giftId", "" + a, "pricesetNprice", "88.5")));
        assertEquals("88.5", giftOf(t, a).get("pricesetNprice").asText());
        assertFalse(ok(call(GIFT + "updateGiftPrice.json", t, "giftId", "" + a)));

        // Ids are comma separated. oldDataState 2 matches the state both gifts were saved in. The
        // response is not checked, only gift b's state.
        call(GIFT + "updateGiftState.json", t, "giftId", a + "," + b, "dataState", "0", "oldDataState", "2");
        assertEquals(0, giftOf(t, b).get("dataState").asInt());
        // Deletion keeps the rows and sets dataState to -1. The page below no longer lists them.
        assertTrue(ok(call(GIFT + "deleteGift.json", t, "giftId", a + "," + b)));
        assertEquals(-1, giftOf(t, a).get("dataState").asInt());
        assertEquals(-1, giftOf(t, b).get("dataState").asInt());
        assertEquals(0, call(GIFT + "queryGiftPage.json", t).get("list").size());
        assertFalse(ok(call(GIFT + "deleteGift.json", t, "giftId", "")));
    }

    private JsonNode giftOf(Cookie t, int id) throws Exception {
        return call(GIFT + "getGift.json", t, "giftId", "" + id);
    }

    @Test
    void putsGiftsOnAndOffTheShelf() throws Exception {
        Cookie t = signIn();
        int a = saveGift(t, "A");
        // enableGift moves the gift from 2 to 1, and disableGift moves it back to 2.
        assertTrue(ok(call(GIFT + "enableGift.json", t, "giftId", "" + a)));
        assertEquals(1, giftOf(t, a).get("dataState").asInt());
        call(GIFT + "disableGift.json", t, "giftId", "" + a);
        assertEquals(2, giftOf(t, a).get("dataState").asInt());
        assertFalse(ok(call(GIFT + "enableGift.json", t, "giftId", "")));

        String code = giftOf(t, a).get("giftCode").asText();
        // The shelf copy of a gift is found by tenant, with goodsNo equal to the gift code.
        String goodsMap = "{\"tenantCode\":\"" + tenantOf(t) + "\",\"goodsNo\":\"" + code + "\"}";
        // Putting the gift on the shelf creates one resource goods row with goodsOrigin "5" and
        // the gift's name. It also leaves the gift in state 1.
        assertTrue(ok(call(GIFT + "updateGiftShelfState.json", t, "giftId", "" + a)));
        JsonNode goods = rows("rs.resourceGoods.queryResourceGoodsPage", goodsMap);
        assertEquals(1, goods.size());
        assertEquals("5", goods.get(0).get("goodsOrigin").asText());
        assertEquals("A", goods.get(0).get("goodsName").asText());
        assertEquals(2, rows("rs.goodsRel.queryGoodsRelPage", "{\"goodsCode\":\"" + goods.get(0).get("goodsCode").asText() + "\"}").size());
        assertEquals(1, giftOf(t, a).get("dataState").asInt());
        // a gift without specs goes on the shelf too
        String noSpecs = call(GIFT + "saveGift.json", t, "paramStr", "{\"giftName\":\"B\",\"giftType\":\"0\"," + FILES
                + ",\"gtGiftRelDomainList\":[{\"skuCode\":\"S1\"}]}").get("dataObj").asText();
        assertTrue(ok(call(GIFT + "updateGiftShelfState.json", t, "giftId", call(GIFT + "getGiftByCode.json", t, "giftCode", noSpecs).get("giftId").asText())));
        assertEquals(1, rows("rs.resourceGoods.queryResourceGoodsPage", goodsMap.replace(code, noSpecs)).size());

        // Taking it off removes that goods row and returns the gift to state 2. A second attempt
        // has nothing to delete and fails with "删除商品失败".
        assertTrue(ok(call(GIFT + "updateGiftLowerState.json", t, "giftCode", code)));
        assertEquals(0, rows("rs.resourceGoods.queryResourceGoodsPage", goodsMap).size());
        assertEquals(2, giftOf(t, a).get("dataState").asInt());
        assertEquals("删除商品失败", call(GIFT + "updateGiftLowerState.json", t, "giftCode", code).get("msg").asText());
    }

    /** A gift user row as the platform keeps it, straight into the ESB; answers its code. */
    private String giftUser(Cookie t, String type, String giftCode, String sendCode, int state, long endInDays, String more) {
        // The end time lies endInDays whole days from now, at 86400000 ms per day. For example, 10
        // gives a time ten days ahead in local time.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + endInDays * 86400000L));
        return seed("gt.gtGiftUser.saveGiftUser", "gtGiftUserDomain", "{\"giftUserType\":\"" + type + "\",\"giftCode\":\"" + giftCode
                + "\",\"giftSendCode\":\"" + sendCode + "\",\"dataState\":" + state + ",\"giftUserEnd\":\"" + end + "\",\"memberBcode\":\"m-"
                + tenantOf(t) + "\",\"tenantCode\":\"" + tenantOf(t) + "\"" + more + "}");
    }

    @Test
    void listsGiftsOfTheCompany() throws Exception {
        Cookie t = signIn();
        String tenant = tenantOf(t);
        String gift = giftOf(t, saveGift(t, "G")).get("giftCode").asText();
        // employeeNum 5 is what comes back as grantNum.
        String send = seed("gt.gtGiftSend.saveGiftSend", "gtGiftSendDomain", "{\"dataState\":1,\"employeeNum\":5,\"tenantCode\":\"" + tenant + "\"}");
        String co = ",\"sendState\":1,\"companyCode\":\"m-" + tenant + "\",\"memberCode\":\"m-" + tenant + "\"";
        // Only this row ends within 10 days rather than 100, so it is the only one that carries
        // the "即将过期" reminder.
        String soon = giftUser(t, "2", gift, send, 0, 10, co + ",\"validState\":0");
        giftUser(t, "2", gift, send, 1, 100, co + ",\"validState\":1");
        for (int state : new int[] {1, 0, 2}) {
            giftUser(t, "1", gift, send, state, 100, "");
        }
        for (int i = 0; i < 2; i++) {
            seed("gt.gtGiftUserrel.saveGiftUserrel", "gtGiftUserrelDomain", "{\"giftSendCode\":\"" + send + "\",\"memberCode\":\"m-" + tenant + "\",\"tenantCode\":\"" + tenant + "\"}");
        }

        JsonNode toB = call(GIFT + "queryGiftPageToB.json", t).get("list");
        // Only the two type-2 company rows are listed.
        assertEquals(2, toB.size());
        assertEquals("G", toB.get(0).get("giftName").asText());
        // Rows without a reminder hold JSON null, which asText turns into "null". Those rows are
        // filtered out.
        assertEquals(List.of("即将过期"), toB.findValuesAsText("reminder").stream().filter(r -> !"null".equals(r)).toList());
        JsonNode toB2 = call(GIFT + "queryGiftPageToB2.json", t).get("list");
        assertEquals("即将过期", toB2.get(0).get("reminder").asText());
        assertEquals(1, call(GIFT + "queryGiftUnissued.json", t).asInt());
        assertEquals(2, call(GIFT + "queryGiftPageToBNotState.json", t).get("list").findValues("gtGiftUserDomain").size());
        assertEquals(List.of("5", "5"), call(GIFT + "queryGiftPageToBNotState2.json", t).get("list").findValuesAsText("grantNum"));

        JsonNode detail = call(GIFT + "queryGiftUserByGiftUserCodeToB.json", t, "giftUserCode", soon);
        assertEquals(5, detail.get("gtGiftUserDomain").get("grantNum").asInt());
        // These are the three type-1 rows of the same send.
        assertEquals(3, detail.get("gtGiftUserDomainList").size());
        JsonNode claims = call(GIFT + "queryGiftSendlistPageByGiftSendCodeToB.json", t, "giftUserId", toB2.get(0).get("giftUserId").asText());
        JsonNode user = claims.get("gtGiftUserDomain");
        assertEquals(List.of(1, 1, 1), List.of(user.get("claimedNum").asInt(), user.get("unclaimedNum").asInt(), user.get("someClaimedNum").asInt()));
        assertEquals(2, claims.get("countGoods").asInt());
    }

    @Test
    void listsGiftsOfTheEmployee() throws Exception {
        Cookie t = signIn();
        String tenant = tenantOf(t);
        String gift = giftOf(t, saveGift(t, "G")).get("giftCode").asText();
        String send = seed("gt.gtGiftSend.saveGiftSend", "gtGiftSendDomain", "{\"giftCode\":\"" + gift + "\",\"tenantCode\":\"" + tenant + "\"}");
        String nums = ",\"giftCnum\":2,\"giftUserNum\":3,\"giftUserCnum\":1";
        // Only this type-1 row is linked to a userrel. The type-0 row still counts in
        // queryGiftPageToC2.
        String mine = giftUser(t, "1", gift, send, 0, 100, nums);
        giftUser(t, "0", gift, send, 0, 100, nums);
        seed("gt.gtGiftUserrel.saveGiftUserrel", "gtGiftUserrelDomain", "{\"giftSendCode\":\"" + send + "\",\"memberBcode\":\"m-" + tenant
                + "\",\"giftUserCode\":\"" + mine + "\",\"giftUserrelNum\":1}");
        seed("gt.gtGiftSendlist.saveGiftSendlist", "gtGiftSendlistDomain", "{\"giftCode\":\"" + gift + "\",\"giftSendCode\":\"" + send + "\"}");

        assertEquals(1, call(GIFT + "queryGiftPageToC.json", t).get("list").findValues("gtGiftUserDomain").size());
        assertEquals(2, call(GIFT + "queryGiftPageToC2.json", t).get("list").size());
        JsonNode rel = call(GIFT + "queryRelToC.json", t, "giftUserCode", mine);
        assertEquals(5, rel.get("gtGiftUserDomain").get("userRelNum").asInt());   // 2 x 3 - 1
        assertEquals(2, rel.get("gtGiftRelDomainList").size());
        assertEquals(5, call(GIFT + "getGiftByUser.json", t, "giftUserCode", mine).get("gtGiftUserDomain").get("userRelNum").asInt());
        // another user's gift: refused with the controller's own exception
        NestedServletException refused = assertThrows(NestedServletException.class, () -> call(GIFT + "getGiftByUser.json", signIn(), "giftUserCode", mine));
        assertEquals("参数错误", refused.getCause().getMessage());
        JsonNode detail = call(GIFT + "queryGiftUserRelToC.json", t, "giftUserCode", mine);
        assertEquals(1, detail.get("gtGiftUserrelDomainList").size());
        assertEquals(1, detail.get("gtGiftFileDomainList").size());
        // a colleague in the same tenant gets nothing of them
        Cookie colleague = colleague(t);
        assertTrue(call(GIFT + "queryGiftUserRelToC.json", colleague, "giftUserCode", mine).get("gtGiftUserDomain").isNull());
        // a send's detail: its own receivers, and the goods of its gift only
        String other = seed("gt.gtGiftSend.saveGiftSend", "gtGiftSendDomain", "{\"giftCode\":\"" + gift + "\",\"tenantCode\":\"" + tenant + "\"}");
        seed("gt.gtGiftSendlist.saveGiftSendlist", "gtGiftSendlistDomain", "{\"giftCode\":\"" + gift + "\",\"giftSendCode\":\"" + other + "\"}");
        // Gift H adds goods that must not appear in the send detail below.
        saveGift(t, "H");
        String sendId = rows("gt.gtGiftSend.queryGiftSendPage", "{\"giftSendCode\":\"" + send + "\"}").get(0).get("giftSendId").asText();
        JsonNode sendlist = call(GIFT + "queryGiftSendlistPageByGiftSendCodeToC.json", t, "giftSendId", sendId);
        assertEquals(List.of(send), sendlist.get("gtGiftSendlistDomainList").findValuesAsText("giftSendCode"));
        assertEquals(List.of(gift, gift), sendlist.get("gtGiftRelDomainList").findValuesAsText("giftCode"));
        assertEquals(send, sendlist.get("gtGiftSendDomainList").get(0).get("giftSendCode").asText());
        // A colleague asking for the same send gets an empty body.
        assertNull(call(GIFT + "queryGiftSendlistPageByGiftSendCodeToC.json", colleague, "giftSendId", sendId));
    }

    @Test
    void reportsClaimsAndExportsThemAsAWorkbook() throws Exception {
        Cookie t = signIn();
        String tenant = tenantOf(t);
        // The send's name "NY" and companyShortname "Co" appear in the workbook's first data row.
        String send = seed("gt.gtGiftSend.saveGiftSend", "gtGiftSendDomain", "{\"giftSendName\":\"NY\","
                + "\"companyShortname\":\"Co\",\"tenantCode\":\"" + tenant + "\"}");
        giftUser(t, "1", "G", send, 1, 100, ",\"giftChange\":\"1\",\"giftUserCnum\":2,\"giftCtype\":\"0\"");
        giftUser(t, "1", "G", send, 0, 100, ",\"giftChange\":\"0\",\"giftUserCamt\":30,\"giftCtype\":\"1\"");
        // This type-2 row supplies the company for the send. The page takes companyCode "CO" and
        // companyShortname "Corp" from it, while the workbook shows "Co".
        seed("gt.gtGiftUser.saveGiftUser", "gtGiftUserDomain", "{\"giftUserType\":\"2\",\"giftSendCode\":\"" + send
                + "\",\"memberBcode\":\"CO\",\"memberBname\":\"Corp\",\"tenantCode\":\"" + tenant + "\"}");

        JsonNode page = call(GIFT + "queryGiftUserPageBB.json", t).get("list");
        assertEquals(List.of("CO", "CO"), page.findValuesAsText("companyCode"));
        assertEquals("Corp", page.get(0).get("companyShortname").asText());

        assertNull(call(GIFT + "queryGiftUserPageBus.json", t, "exportFlag", "true"));
        JsonNode file = null;
        for (int i = 0; i < 50 && null == file; i++) {
            Thread.sleep(100);
            JsonNode files = rows("fm.file.queryFilePage", "{\"tenantCode\":\"" + tenant + "\",\"fileSort\":\"FILE_11\"}");
            file = files.size() > 0 ? files.get(0) : null;
        }
        assertEquals("u-" + tenant, file.get("fileOwner").asText());
        // fileContext holds the Base64 of an .xls workbook, which is why HSSF is used.
        HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(Base64.getDecoder().decode(file.get("fileContext").asText()))).getSheetAt(0);
        // getLastRowNum is zero-based, so 2 means a header plus the two employee rows. The company
        // row is not exported.
        assertEquals(2, sheet.getLastRowNum());
        assertEquals("发放名目", sheet.getRow(0).getCell(0).getStringCellValue());
        // The first seeded user has giftChange "1" shown as 一次, giftCtype "0" shown as 数量,
        // giftUserCnum 2 shown as "2个", and state 1 shown as 已兑换.
        assertEquals(List.of("NY", "待提交", "未发送", "Co", "一次", "数量", "2个", "已兑换"), cells(sheet, 1, 0, 5, 6, 7, 12, 13, 17, 19));
        // The second has giftChange "0" shown as 多次, giftCtype "1" shown as 金额, giftUserCamt 30
        // shown as "30元", and state 0 shown as 未兑换.
        assertEquals(List.of("多次", "金额", "30元", "未兑换"), cells(sheet, 2, 12, 13, 17, 19));
    }

    /**
     * Reads the string cells of one zero-based row, in the order the columns are given.
     */
    private static List<String> cells(HSSFSheet sheet, int row, int... columns) {
        return java.util.Arrays.stream(columns).mapToObj(c -> sheet.getRow(row).getCell(c).getStringCellValue()).toList();
    }
}
