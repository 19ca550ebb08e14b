package cn.com.qj.bff.controller.cd;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.common.send.PostParamMap;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.Cookie;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Helpers of the card tests: what the platform already holds is put straight into the ESB stand-in. */
abstract class CardTestSupport extends BffTestBase {

    /**
     * Goes straight to the ESB, past the controllers; the JSON travels as the "map" parameter, and
     * the page's list is answered.
     */
    protected List<?> esbPage(String apiCode, String json) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
        pmap.putParam("map", json);
        return htmlIBaseService.sendReSupObject(pmap, Object.class).getList();
    }

    /** A card batch of the user's tenant: code, then more JSON fields ("\"a\":1,..."). */
    protected String batch(Cookie ticket, String code, String fields) {
        // The batch code doubles as cardpBatch. An empty fields string adds no comma; otherwise
        // "\"a\":1" yields {...,"a":1}.
        return seed("cd.cdCardp.saveCardp", "cdCardpDomain", "{\"cardpCode\":\"" + code + "\",\"cardpBatch\":\"" + code
                + "\",\"tenantCode\":\"" + tenantOf(ticket) + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
    }

    /** A card of the batch with its password encrypted as the platform holds it; answers the card's id. */
    protected String card(Cookie ticket, String cardpCode, String number, String pass, String fields) throws Exception {
        // seed answers the card's code, so the id is looked up by code and tenant and taken from
        // the first row.
        String code = seed("cd.cdCardplist.saveCardplist", "cdCardplistDomain", listed(number, pass, "\"cardplistCode\":\"" + number
                + "\",\"cardpCode\":\"" + cardpCode + "\",\"cardpBatch\":\"" + cardpCode + "\",\"tenantCode\":\"" + tenantOf(ticket) + "\""
                + (fields.isEmpty() ? "" : "," + fields)));
        return ((java.util.Map<?, ?>) esbPage("cd.cdCardplist.queryCardplistPage", "{\"cardplistCode\":\"" + code
                + "\",\"tenantCode\":\"" + tenantOf(ticket) + "\"}").get(0))
                .get("cardplistId").toString();
    }

    /** A card as a batch lists it, its password encrypted as the platform holds it, then more JSON fields. */
    protected static String listed(String number, String pass, String fields) throws Exception {
        // A comma always follows cardpRtype, so fields must not be empty. For card "R1-1", the key
        // text is "KR1-1", and the same text goes into cardpRtype.
        return "{\"cardpNumber\":\"" + number + "\",\"cardpPass\":\"" + encrypt(pass, "K" + number) + "\",\"cardpRtype\":\"K" + number + "\"," + fields + "}";
    }

    /** AES/ECB/PKCS5 with the MD5 of the key text, Base64: as the card passwords are kept. */
    protected static String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The MD5 digest is 16 bytes, so the key is AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"));
        // ECB with a fixed key: the same password and card number always give the same cipher
        // text.
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    protected static void ok(JsonNode bean) {
        assertTrue(bean.get("success").asBoolean(), bean.toString());
    }

    /**
     * The message only has to contain msg; on failure the whole bean is printed.
     */
    protected static void refused(JsonNode bean, String msg) {
        assertFalse(bean.get("success").asBoolean(), bean.toString());
        assertTrue(bean.get("msg").asText().contains(msg), bean.toString());
    }
}
