package cn.com.qj.bff.controller.gt;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.common.send.PostParamMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;

import javax.servlet.http.Cookie;

/** What the gift tests share: calls straight to the ESB (to seed and to look), a saved gift. */
abstract class GtTestSupport extends BffTestBase {

    /**
     * Controller path prefixes; the tests append the endpoint name.
     */
    static final String GIFT = "/web/gt/gift/";
    static final String SEND = "/web/gt/giftSend/";
    static final String APPLY = "/web/gt/giftSendapply/";
    static final String SENDLIST = "/web/gt/giftSendlist/";

    /** Calls the ESB with the API code and parameters (name, value, ...) and answers its JSON. */
    JsonNode esb(String apiCode, String... params) {
        // The parameters go in name/value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
        for (int i = 0; i < params.length; i += 2) {
            pmap.putParam(params[i], params[i + 1]);
        }
        return htmlIBaseService.senReObject(pmap, JsonNode.class);
    }

    /** The ESB's rows of an entity (query API code) for the map given as JSON. */
    JsonNode rows(String apiCode, String mapJson) {
        // The map goes as one JSON string. Answers null where the reply has no list.
        return esb(apiCode, "map", mapJson).get("list");
    }

    /** Another user signed in to the user's tenant (its own userPcode); answers the ticket cookie. */
    Cookie colleague(Cookie ticket) {
        // The ticket value plus "-b" becomes the new Redis key, set with no expiry. userCode is
        // "u-" and userPcode "m-" plus that key; the tenant stays the same.
        String other = ticket.getValue() + "-b";
        DisUtil.call(jedis -> jedis.set(other, "{\"userCode\":\"u-" + other + "\",\"userPcode\":\"m-" + other
                + "\",\"userName\":\"Bob\",\"tenantCode\":\"" + tenantOf(ticket) + "\"}"));
        return new Cookie("ticket", other);
    }

    static boolean ok(JsonNode bean) {
        // A reply with no success field, or none at all, throws NullPointerException rather than
        // giving false.
        return bean.get("success").asBoolean();
    }

    /** Saves a gift with one picture and two goods through the controller; answers its id. */
    int saveGift(Cookie ticket, String name) throws Exception {
        // The save answers the gift's code in dataObj; its id is then looked up by that code.
        String code = call(GIFT + "saveGift.json", ticket, "paramStr", "{\"giftName\":\"" + name
                + "\",\"giftType\":\"0\",\"giftChange\":\"1\",\"giftCnum\":2,\"giftEnd\":\"2030-01-01 00:00:00\","
                + "\"gtGiftFileDomainList\":[{\"giftFileFileUrl\":\"a.png\"}],\"gtGiftSpecDomainList\":[{\"specCode\":\"SP\"}],"
                + "\"gtGiftRelDomainList\":[{\"skuCode\":\"S1\",\"pricesetNprice\":10},{\"skuCode\":\"S2\",\"pricesetNprice\":20}]}")
                .get("dataObj").asText();
        return call(GIFT + "getGiftByCode.json", ticket, "giftCode", code).get("giftId").asInt();
    }
}
