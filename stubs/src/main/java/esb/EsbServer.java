/*
 * Stand-in for the platform's ESB and the business services behind it (a server that can't be had here).
 * A small HTTP server that takes the form the BFF posts (apiCode and the parameters), keeps what it is
 * sent in memory by entity (the entity is read from the API code's method name: saveGift -> Gift) and
 * answers JSON: save, get, update, state updates, delete, page queries and cache refreshes into Redis.
 * Any other call answers success.
 */
package esb;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;
import com.yqbsoft.laser.service.tool.util.AESUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EsbServer {

    /** Cache refreshes: method name -> entity and the cache key that the controllers read. */
    private static final Map<String, String[]> CACHES = Map.of(
            "queryProvinceAndAreaCache", new String[] {"Province", "provinceAndAreaCache_key"},
            "queryCityCache", new String[] {"Area", "cityCache_key"});

    /** Methods whose names the patterns below would read as another entity: the generic method they are. */
    private static final Map<String, String> ALIASES = Map.of(
            "updateExpressOld", "updateExpress",
            "insertTrace", "saveTrace",
            "querySkuOnePage", "querySkuPage",
            "queryUserinfoNotPage", "queryUserinfoPage",
            "savePassResourceGoodsBatch", "saveResourceGoodsBatch");

    /** Entities whose id and code fields are named otherwise than after the entity (goodsId, goodsCode). */
    private static final Map<String, String> KEYS = Map.of("ResourceGoods", "goods");

    /** Values a new row of the entity gets when it comes without them, beside dataState 0 (the tables' defaults; batches: not activated; cards: unused, valid, not cancelled; sends: to be submitted). */
    private static final Map<String, Map<String, Object>> DEFAULTS = Map.of(
            "FreightExp", Map.of("freightExpDefault", false),
            "Cardp", Map.of("activateState", 0),
            "Cardplist", Map.of("stateType", 0, "validState", 0, "cancelState", 0),
            "GiftSend", Map.of("verifyState", 0));

    /** Entities whose nested rows take the parent's values for the fields they don't carry (a batch's cards). */
    private static final Set<String> INHERITED = Set.of("Cardp");

    /** Exclusion criteria: the field that must not hold the value (notSendDataState: the send's dataState). */
    private static final Map<String, String> EXCLUSIONS = Map.of("notDataState", "dataState", "ntoDataState", "dataState",
            "notInVerifyState", "verifyState", "notSendDataState", "dataState");

    /**
     * Nested lists that the NESTED pattern does not name: saved as their own entity with a new parent too,
     * but an update leaves their rows alone (the caller updates them one by one).
     */
    private static final Set<String> NESTED_LISTS = Set.of("freightExpallList");

    /** get... methods that answer every matching row of the entity (a list), not the first. */
    private static final Map<String, String> LIST_GETS = Map.of("getFreightExpByMemberCode", "FreightExp");

    /** Tracking by express number (the carriers' side): the trace recorded for the number, or an error. */
    private static final Set<String> TRACKING = Set.of("queryExpInfo", "queryExpInfoByPhone");

    /** Card, recharge and account calls that the generic patterns read wrongly: see cardCall. */
    private static final List<String> CARD_METHODS = List.of("queryCardplistPage", "updateCardplistStateType", "saveRechargeOne", "queryOuterFaccount");

    private static final Pattern SAVE = Pattern.compile("save(\\w+?)(Batch)?");
    private static final Pattern GET = Pattern.compile("get(\\w+?)(By\\w+)?");
    private static final Pattern STATE = Pattern.compile("update(\\w+?)State(By\\w+)?");
    private static final Pattern UPDATE = Pattern.compile("update(\\w+?)(By\\w+|Batch)?");
    private static final Pattern DELETE = Pattern.compile("(?:delete|del)(\\w+?)(By\\w+|Batch)?");
    private static final Pattern QUERY = Pattern.compile("query(\\w+?)(By\\w+)?Page");
    private static final Pattern NESTED = Pattern.compile("[a-z]+([A-Z]\\w*?)(?:Re)?Domain(?:List)?");

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, List<Map<String, Object>>> entities = new HashMap<>();
    private int lastId;

    public static void main(String[] args) throws IOException {
        if (args.length > 2) {
            DisUtil.connect(args[1], Integer.parseInt(args[2]));
        }
        start(Integer.parseInt(args[0]));
    }

    /** Starts the server on the port (0: a free one) and answers it. */
    public static HttpServer start(int port) throws IOException {
        EsbServer esb = new EsbServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", esb::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] answer;
        int status = 200;
        try {
            Object result = call(params.remove("apiCode"), params);
            answer = null == result ? new byte[0] : mapper.writeValueAsBytes(result);
        } catch (Exception e) {
            status = 500;
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    synchronized Object call(String apiCode, Map<String, String> params) throws IOException {
        String method = apiCode.substring(apiCode.lastIndexOf('.') + 1);
        method = ALIASES.getOrDefault(method, method);
        Map<String, Object> args = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            args.put(entry.getKey(), value.startsWith("{") || value.startsWith("[") ? mapper.readValue(value, Object.class) : value);
        }
        String[] cache = CACHES.get(method);
        if (null != cache) {
            String json = mapper.writeValueAsString(rows(cache[0]));
            DisUtil.call(jedis -> jedis.set(cache[1], json));
            return ok(null);
        }
        if (LIST_GETS.containsKey(method)) {
            return find(LIST_GETS.get(method), criteria(args));
        }
        if (TRACKING.contains(method)) {
            Map<String, Object> criteria = new HashMap<>();
            criteria.put("traceBillno", args.get("expressNo"));
            criteria.put("tenantCode", args.get("tenantCode"));
            List<Map<String, Object>> found = null == args.get("expressNo") ? List.of() : find("Trace", criteria);
            return found.isEmpty() ? error("no trace for " + args.get("expressNo")) : ok(found.get(0));
        }
        if ("updateGiftPrice".equals(method)) {
            return updateGiftPrice(args);
        }
        if ("queryGiftRelPage".equals(method) && null != criteria(args).get("giftSendCode")) {
            return giftSendGoods(criteria(args));
        }
        if ("countGoodsByGiftCode".equals(method)) {
            return ok(find("GiftUserrel", criteria(args)).size());
        }
        if (CARD_METHODS.contains(method)) {
            return cardCall(method, args);
        }
        Matcher m;
        if ((m = SAVE.matcher(method)).matches()) {
            return save(m.group(1), args);
        }
        if ((m = QUERY.matcher(method)).matches()) {
            Map<String, Object> criteria = criteria(args);
            return page(find(m.group(1), criteria), criteria);
        }
        if ((m = GET.matcher(method)).matches()) {
            Map<String, Object> criteria = criteria(args);
            criteria.values().removeIf(v -> null == v);
            List<Map<String, Object>> found = criteria.isEmpty() ? List.of() : find(m.group(1), criteria);
            return found.isEmpty() ? null : found.get(0);
        }
        if ((m = STATE.matcher(method)).matches()) {
            Map<String, Object> criteria = criteria(args);
            criteria.remove("dataState");
            criteria.remove("oldDataState");
            Map<String, Object> changes = objectArg(args);
            criteria.keySet().removeAll(changes.keySet());
            changes.put("dataState", args.get("dataState"));
            return change(find(m.group(1), criteria), changes);
        }
        if ((m = UPDATE.matcher(method)).matches()) {
            Map<String, Object> changes = objectArg(args);
            String key = KEYS.getOrDefault(m.group(1), lowerFirst(m.group(1)));
            Object id = changes.get(key + "Id");
            Map<String, Object> criteria = new HashMap<>();
            criteria.put(null != id ? key + "Id" : key + "Code", null != id ? id : changes.get(key + "Code"));
            if (criteria.containsValue(null)) {
                return error("no id or code");
            }
            Map<String, List<Object>> lists = nestedLists(changes);
            lists.keySet().removeIf(NESTED_LISTS::contains);
            String entity = m.group(1);
            List<Map<String, Object>> found = find(entity, criteria);
            for (Map<String, Object> parent : found) {
                lists.forEach((field, list) -> {
                    rows(child(field)).removeIf(row -> Objects.equals(parent.get(key + "Code"), row.get(key + "Code"))
                            && Objects.equals(parent.get("tenantCode"), row.get("tenantCode")));
                    saveChildren(entity, parent, field, list);
                });
            }
            return change(found, changes);
        }
        if ((m = DELETE.matcher(method)).matches()) {
            Map<String, Object> criteria = criteria(args);
            criteria.values().removeIf(v -> null == v);
            List<Map<String, Object>> found = criteria.isEmpty() ? new ArrayList<>() : find(m.group(1), criteria);
            rows(m.group(1)).removeAll(found);
            return found.isEmpty() ? error("not found") : ok(found.size());
        }
        return ok(null);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> save(String entity, Map<String, Object> args) {
        Object code = null;
        List<Object> codes = new ArrayList<>();
        Map<String, Object> parent = null;
        for (Object value : args.values()) {
            if (value instanceof Map) {
                parent = (Map<String, Object>) value;
                code = saveRow(entity, parent);
            } else if (value instanceof List && args.values().stream().noneMatch(Map.class::isInstance)) {
                for (Object row : (List<Object>) value) {
                    codes.add(saveRow(entity, (Map<String, Object>) row));
                }
            }
        }
        for (Map.Entry<String, Object> entry : args.entrySet()) {
            if (null != parent && entry.getValue() instanceof List) {
                saveChildren(entity, parent, entry.getKey(), (List<Object>) entry.getValue());
            }
        }
        return ok(null != code ? code : codes);
    }

    @SuppressWarnings("unchecked")
    private Object saveRow(String entity, Map<String, Object> row) {
        String key = KEYS.getOrDefault(entity, lowerFirst(entity));
        row.put(key + "Id", ++lastId);
        if (null == row.get(key + "Code") || "".equals(row.get(key + "Code"))) {
            row.put(key + "Code", String.valueOf(10000000 + lastId));
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        row.putIfAbsent("gmtCreate", now);
        DEFAULTS.getOrDefault(entity, Map.of()).forEach(row::putIfAbsent);
        row.putIfAbsent("dataState", 0);
        row.put("gmtModified", now);
        nestedLists(row).forEach((field, list) -> saveChildren(entity, row, field, list));
        rows(entity).add(row);
        return row.get(key + "Code");
    }

    /** Takes the lists of domains out of a row or a change: field name -> list. */
    @SuppressWarnings("unchecked")
    private static Map<String, List<Object>> nestedLists(Map<String, Object> row) {
        Map<String, List<Object>> lists = new LinkedHashMap<>();
        for (Iterator<Map.Entry<String, Object>> it = row.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> field = it.next();
            if (field.getValue() instanceof List && (NESTED.matcher(field.getKey()).matches() || NESTED_LISTS.contains(field.getKey()))) {
                it.remove();
                lists.put(field.getKey(), (List<Object>) field.getValue());
            }
        }
        return lists;
    }

    /** The entity that a nested list's rows are saved as. */
    private static String child(String field) {
        Matcher m = NESTED.matcher(field);
        return m.matches() ? m.group(1) : Character.toUpperCase(field.charAt(0)) + field.substring(1).replaceFirst("List$", "");
    }

    /**
     * A list of domains inside a saved object becomes its own entity, carrying the parent's code and tenant
     * (and, for INHERITED parents, the parent's other values that the rows don't carry).
     */
    @SuppressWarnings("unchecked")
    private void saveChildren(String entity, Map<String, Object> parent, String field, List<Object> children) {
        for (Object value : children) {
            if (value instanceof Map) {
                Map<String, Object> row = (Map<String, Object>) value;
                String key = KEYS.getOrDefault(entity, lowerFirst(entity));
                row.put(key + "Code", parent.get(key + "Code"));
                row.putIfAbsent("tenantCode", parent.get("tenantCode"));
                if (INHERITED.contains(entity)) {
                    parent.forEach((k, v) -> {
                        if (!(v instanceof List || v instanceof Map)) {
                            row.putIfAbsent(k, v);
                        }
                    });
                }
                saveRow(child(field), row);
            }
        }
    }

    /**
     * queryCardplistPage: dataStateStr is a comma list of dataState ("any of"), and a typed cardpPass also
     * matches a stored one that decrypts to it (AES, the card's cardpRtype as key);
     * updateCardplistStateType: sets the card's stateType (not an entity "CardplistStateType");
     * saveRechargeOne: saves a Recharge; queryOuterFaccount: the list of the user's Faccount rows.
     */
    private Object cardCall(String method, Map<String, Object> args) {
        Map<String, Object> criteria = criteria(args);
        switch (method) {
            case "queryCardplistPage":
                Object states = criteria.remove("dataStateStr");
                if (null != states) {
                    criteria.put("dataState", List.of(String.valueOf(states).split(",")));
                }
                Object pass = criteria.remove("cardpPass");
                List<Map<String, Object>> cards = new ArrayList<>();
                for (Map<String, Object> card : find("Cardplist", criteria)) {
                    if (null == pass || pass.equals(card.get("cardpPass")) || pass.equals(decrypt(card))) {
                        cards.add(card);
                    }
                }
                return page(cards, criteria);
            case "updateCardplistStateType":
                Map<String, Object> changes = new HashMap<>();
                changes.put("stateType", criteria.get("stateType"));
                return change(find("Cardplist", Map.of("cardplistId", String.valueOf(criteria.get("cardplistId")))), changes);
            case "saveRechargeOne":
                return save("Recharge", args);
            default:
                return find("Faccount", criteria);
        }
    }

    private static String decrypt(Map<String, Object> card) {
        try {
            return AESUtil.decrypt((String) card.get("cardpPass"), (String) card.get("cardpRtype"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private List<Map<String, Object>> rows(String entity) {
        return entities.computeIfAbsent(entity, k -> new ArrayList<>());
    }

    /** The arguments, with the entries of a map argument in its place. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> criteria(Map<String, Object> args) {
        Map<String, Object> criteria = new HashMap<>();
        for (Map.Entry<String, Object> entry : args.entrySet()) {
            if (entry.getValue() instanceof Map) {
                criteria.putAll((Map<String, Object>) entry.getValue());
            } else {
                criteria.put(entry.getKey(), entry.getValue());
            }
        }
        return criteria;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> objectArg(Map<String, Object> args) {
        for (Object value : args.values()) {
            if (value instanceof Map) {
                return new HashMap<>((Map<String, Object>) value);
            }
        }
        return new HashMap<>();
    }

    /**
     * The entity's rows whose fields equal the criteria, or are among them where a criterion is a list (or a comma
     * list); null values are ignored, and so are keys the rows lack, unless named after the entity's own fields
     * (giftUserOcode on a GiftUser). The EXCLUSIONS keep the rows whose field is not the value (or not among them).
     */
    private List<Map<String, Object>> find(String entity, Map<String, Object> criteria) {
        Pattern own = Pattern.compile(KEYS.getOrDefault(entity, lowerFirst(entity)) + "[A-Z][a-z0-9]*");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows(entity)) {
            boolean match = true;
            for (Map.Entry<String, Object> c : criteria.entrySet()) {
                Object value = c.getValue();
                if (value instanceof String && ((String) value).contains(",")) {
                    value = List.of(((String) value).split(","));
                }
                boolean exclusion = EXCLUSIONS.containsKey(c.getKey());
                Map<String, Object> holder = "notSendDataState".equals(c.getKey()) && !"GiftSend".equals(entity) ? sendOf(row) : row;
                String key = EXCLUSIONS.getOrDefault(c.getKey(), c.getKey());
                String field = String.valueOf(holder.get(key));
                boolean equal = value instanceof List
                        ? ((List<?>) value).stream().map(String::valueOf).anyMatch(field::equals) : String.valueOf(value).equals(field);
                if (null != value && (exclusion ? equal : (row.containsKey(key) || own.matcher(key).matches()) && !equal)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** The send that a row's giftSendCode names, or an empty row. */
    private Map<String, Object> sendOf(Map<String, Object> row) {
        List<Map<String, Object>> sends = null == row.get("giftSendCode") ? List.of() : find("GiftSend", Map.of("giftSendCode", row.get("giftSendCode")));
        return sends.isEmpty() ? Map.of() : sends.get(0);
    }

    /** A page of the rows found: page and rows of the criteria, all rows without them. */
    private Map<String, Object> page(List<Map<String, Object>> found, Map<String, Object> criteria) {
        Object page = criteria.get("page");
        Object size = criteria.get("rows");
        int from = 0;
        int to = found.size();
        if (null != page && null != size) {
            int pageSize = Integer.parseInt(String.valueOf(size));
            from = Math.min(to, (Integer.parseInt(String.valueOf(page)) - 1) * pageSize);
            to = Math.min(to, from + pageSize);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("list", found.subList(from, to));
        result.put("total", found.size());
        return result;
    }

    private Map<String, Object> change(List<Map<String, Object>> found, Map<String, Object> changes) {
        if (found.isEmpty()) {
            return error("not found");
        }
        for (Map<String, Object> row : found) {
            changes.forEach((k, v) -> {
                if (null != v) {
                    row.put(k, v);
                }
            });
        }
        return ok(found.size());
    }

    /** A gift's price by its id (updateGiftPrice reads as the entity GiftPrice). */
    private Map<String, Object> updateGiftPrice(Map<String, Object> args) {
        Map<String, Object> criteria = new HashMap<>();
        criteria.put("giftId", args.get("giftId"));
        Map<String, Object> changes = new HashMap<>();
        changes.put("pricesetNprice", args.get("pricesetNprice"));
        return null == args.get("giftId") ? error("not found") : change(find("Gift", criteria), changes);
    }

    /** The goods of a send (queryGiftRelPage by giftSendCode): those of the send's gift. */
    private Map<String, Object> giftSendGoods(Map<String, Object> criteria) {
        Map<String, Object> send = sendOf(criteria);
        criteria.remove("giftSendCode");
        criteria.put("giftCode", send.isEmpty() ? List.of() : send.get("giftCode"));
        return page(find("GiftRel", criteria), criteria);
    }

    private static String lowerFirst(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static Map<String, Object> ok(Object dataObj) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("success", true);
        bean.put("dataObj", dataObj);
        return bean;
    }

    private static Map<String, Object> error(String msg) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("success", false);
        bean.put("errorCode", "error");
        bean.put("msg", msg);
        return bean;
    }
}
