/*
 * Seed data, in-memory state and endpoint logic of the stand-in/replacement for the app's
 * unreachable backend, for local runs and tests. Responses carry only the keys the app's
 * models declare; optional values that are absent are omitted, never sent as null.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.StubServer.ApiError;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** All methods are synchronized: the HTTP threads and the test accessors share this state. */
final class StubData {
    private static final String[] CATEGORY_KEYS = {"id", "name", "slug", "description", "sort", "status"};
    private static final String[] TAG_KEYS = {"id", "name", "slug", "status"};
    private static final String[] ATTACHMENT_KEYS = {"media_asset_id", "original_name", "media_type", "visibility"};
    private static final String[] ANNOUNCEMENT_KEYS = {"id", "title", "summary", "body_html", "created_at", "updated_at"};
    private static final String[] PRODUCT_KEYS = {"id", "title", "summary", "purchase_url", "qr_code_url", "product_type"};

    private final JsonObject seed;
    private final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Long, JsonObject> contents = new LinkedHashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, CardKey> cardKeys = new HashMap<>();
    private final Set<String> usedCardKeys = new HashSet<>();

    /** One app installation; favourites and purchases map content id → epoch seconds, in insertion order. */
    private static final class Device {
        String deviceId;
        long userId;
        int points;
        Long membershipEndsAt;
        final LinkedHashMap<Long, Long> favorites = new LinkedHashMap<>();
        final LinkedHashMap<Long, Long> purchases = new LinkedHashMap<>();

        boolean member() { return membershipEndsAt != null && membershipEndsAt > now(); }
    }

    private record CardKey(String type, int value) {}

    /** The paywall decision for one device and one content. */
    private record Access(boolean view, boolean canPurchase, boolean requiresPurchase, String status) {}

    StubData(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("categories")) categories.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("contents")) contents.put(id(e), e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- routing

    synchronized JsonElement dispatch(String path, JsonObject rq) {
        switch (path) {
            case "/api/user/membership": return membership(device(requiredString(rq, "device_id")));
            case "/api/user/activate": return exchange(rq, "membership");
            case "/api/user/redeem-points": return exchange(rq, "points");
            case "/api/content/categories": return sorted(seed.getAsJsonArray("categories"), CATEGORY_KEYS, null);
            case "/api/content/tags": return sorted(seed.getAsJsonArray("tags"), TAG_KEYS, string(rq, "keyword"));
            case "/api/content/operations/fields": return operationFields();
            case "/api/content/contents": return contentList(rq);
            case "/api/content/contents/search": return search(rq);
            case "/api/content/contents/detail": return detail(rq);
            case "/api/content/contents/favorite": return toggleFavorite(rq, true);
            case "/api/content/contents/unfavorite": return toggleFavorite(rq, false);
            case "/api/content/contents/favorites": return ownList(rq, true);
            case "/api/content/contents/purchases": return ownList(rq, false);
            case "/api/content/contents/purchase": return purchase(rq);
            case "/api/content/contents/attachments/download": return download(rq);
            case "/api/content/operations/announcements": return announcements(rq);
            case "/api/content/operations/announcements/detail": return announcement(rq);
            case "/api/content/operations/products": return products(rq);
            default: throw new ApiError(404, "接口不存在：" + path);
        }
    }

    // ---------------------------------------------------------------- user

    private JsonObject membership(Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("device_id", d.deviceId);
        o.addProperty("is_member", d.member());
        o.addProperty("points_balance", d.points);
        if (d.membershipEndsAt != null) o.addProperty("membership_ends_at", d.membershipEndsAt);
        return o;
    }

    private JsonObject exchange(JsonObject rq, String wantedType) {
        Device d = device(requiredString(rq, "device_id"));
        String code = requiredString(rq, "code").trim();
        CardKey key = cardKeys.get(code);
        if (key == null || usedCardKeys.contains(code)) throw new ApiError(404, "卡密无效或已使用");
        if (!key.type.equals(wantedType)) {
            throw new ApiError(400, wantedType.equals("points") ? "该卡密是会员卡密，请在“激活会员”中使用"
                    : "该卡密是点数卡密，请在“兑换点数”中使用");
        }
        usedCardKeys.add(code);
        int days = 0, points = 0;
        if (wantedType.equals("membership")) {
            days = key.value;
            long from = Math.max(now(), d.membershipEndsAt == null ? 0 : d.membershipEndsAt);
            d.membershipEndsAt = from + days * 86_400L;
        } else {
            points = key.value;
            d.points += points;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("code_type", wantedType);
        o.addProperty("days", days);
        o.addProperty("points", points);
        o.addProperty("points_balance", d.points);
        o.addProperty("is_member", d.member());
        if (d.membershipEndsAt != null) o.addProperty("membership_ends_at", d.membershipEndsAt);
        return o;
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject operationFields() {
        JsonObject src = seed.getAsJsonObject("operation_fields");
        return pick(src, "privacy_policy", "customer_service", "group_info");
    }

    private JsonObject contentList(JsonObject rq) {
        // An id sent filters, even one of 0 or less (it matches nothing): the app sends none for "all".
        Long categoryId = lng(rq, "category_id");
        Long tagId = lng(rq, "tag_id");
        Predicate<JsonObject> filter = scopeFilter(rq);
        if (categoryId != null) filter = filter.and(c -> categoryId == c.get("category_id").getAsLong());
        if (tagId != null) filter = filter.and(c -> tagIds(c).contains(tagId));
        return summaryPage(rq, feed(filter), optionalDevice(rq));
    }

    private JsonObject search(JsonObject rq) {
        String keyword = requiredString(rq, "keyword").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) throw new ApiError(400, "请输入搜索关键词");
        Predicate<JsonObject> filter = scopeFilter(rq).and(c -> (text(c, "title") + "\n" + text(c, "summary") + "\n"
                + text(c, "body_html").replaceAll("<[^>]*>", " ")).toLowerCase(Locale.ROOT).contains(keyword));
        return summaryPage(rq, feed(filter), optionalDevice(rq));
    }

    /** access_scope "free" keeps free contents only; "all", null or anything else keeps everything. */
    private static Predicate<JsonObject> scopeFilter(JsonObject rq) {
        return "free".equals(string(rq, "access_scope")) ? c -> "free".equals(accessLevel(c)) : c -> true;
    }

    /** Matching contents, newest published first. */
    private List<Long> feed(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : contents.values()) if (filter.test(c)) list.add(c);
        list.sort(Comparator.comparingLong((JsonObject c) -> c.get("published_at").getAsLong())
                .thenComparingLong(c -> c.get("id").getAsLong()).reversed());
        List<Long> ids = new ArrayList<>();
        for (JsonObject c : list) ids.add(c.get("id").getAsLong());
        return ids;
    }

    private JsonObject ownList(JsonObject rq, boolean favorites) {
        Device d = device(requiredString(rq, "device_id"));
        List<Long> ids = new ArrayList<>((favorites ? d.favorites : d.purchases).keySet());
        Collections.reverse(ids);
        return summaryPage(rq, ids, d);
    }

    private JsonObject summaryPage(JsonObject rq, List<Long> ids, Device d) {
        JsonArray list = new JsonArray();
        int page = page(rq), size = size(rq, 10);
        for (Long id : slice(ids, page, size)) list.add(summary(contents.get(id), d));
        return pageResponse(list, ids.size(), page, size);
    }

    private JsonObject summary(JsonObject c, Device d) {
        JsonObject o = pick(c, "id", "title", "summary", "cover_url");
        JsonObject category = categories.get(c.get("category_id").getAsLong());
        if (category != null) o.add("category", pick(category, CATEGORY_KEYS));
        // "tags" is left out on purpose: its element type is not known from the app's code (see report).
        o.addProperty("access_level", accessLevel(c));
        o.addProperty("price_points", price(c));
        addAccessFlags(o, c, d);
        o.add("published_at", c.get("published_at"));
        long id = c.get("id").getAsLong();
        if (d != null && d.favorites.containsKey(id)) o.addProperty("favorited_at", d.favorites.get(id));
        if (d != null && d.purchases.containsKey(id)) o.addProperty("purchased_at", d.purchases.get(id));
        return o;
    }

    private JsonObject detail(JsonObject rq) {
        JsonObject c = content(requiredLong(rq, "content_id"));
        Device d = optionalDevice(rq);
        JsonObject o = pick(c, "id", "title", "summary", "cover_url");
        o.addProperty("access_level", accessLevel(c));
        o.addProperty("price_points", price(c));
        boolean view = addAccessFlags(o, c, d).view;
        o.addProperty("body_html", view ? text(c, "body_html") : "");
        JsonArray attachments = new JsonArray();
        if (c.has("attachments")) {
            for (JsonElement e : c.getAsJsonArray("attachments")) {
                JsonObject a = pick(e.getAsJsonObject(), ATTACHMENT_KEYS);
                a.addProperty("file_size", text(e.getAsJsonObject(), "text").getBytes(StandardCharsets.UTF_8).length);
                attachments.add(a);
            }
        }
        o.addProperty("can_download_attachments", view && attachments.size() > 0);
        if (attachments.size() > 0) {
            o.addProperty("attachment_note", view ? "共 " + attachments.size() + " 个附件，可直接下载" : "解锁全文后可下载附件");
        }
        o.add("attachments", attachments);
        o.addProperty("need_purchase", o.get("requires_purchase").getAsBoolean());
        return o;
    }

    /** Writes the per-device flags shared by ContentSummary and ContentDetail. */
    private Access addAccessFlags(JsonObject o, JsonObject c, Device d) {
        long id = c.get("id").getAsLong();
        Access a = access(c, d);
        o.addProperty("points_balance", d == null ? 0 : d.points);
        o.addProperty("purchase_status", a.status);
        o.addProperty("can_purchase", a.canPurchase);
        o.addProperty("can_view_full", a.view);
        o.addProperty("requires_purchase", a.requiresPurchase);
        o.addProperty("has_purchased", d != null && d.purchases.containsKey(id));
        o.addProperty("is_favorited", d != null && d.favorites.containsKey(id));
        o.addProperty("is_member", d != null && d.member());
        return a;
    }

    /**
     * free → readable; member_free → readable by members only, never sold; paid → readable once bought;
     * member_or_paid → readable by members or once bought. Otherwise a purchase is required: paid
     * content is always offered (the purchase itself fails when the balance is short), member_or_paid
     * content only when the balance covers the price (else the app sends the device to top up).
     */
    private static Access access(JsonObject c, Device d) {
        String level = accessLevel(c);
        boolean member = d != null && d.member();
        boolean bought = d != null && d.purchases.containsKey(c.get("id").getAsLong());
        if (level.equals("free")) return new Access(true, false, false, "not_needed_free");
        if (level.equals("member_free")) {
            return member ? new Access(true, false, false, "not_needed_member")
                    : new Access(false, false, false, "not_purchasable_member_only");
        }
        if (level.equals("member_or_paid") && member) {
            return new Access(true, false, false, bought ? "not_needed_member_and_purchased" : "not_needed_member");
        }
        if (bought) return new Access(true, false, false, "not_needed_purchased");
        int balance = d == null ? 0 : d.points;
        String status = balance >= price(c) ? "required_can_purchase" : "required_insufficient_points";
        return new Access(false, level.equals("paid") || balance >= price(c), true, status);
    }

    // ---------------------------------------------------------------- favourites, purchases, attachments

    private JsonObject toggleFavorite(JsonObject rq, boolean add) {
        long id = requiredLong(rq, "content_id");
        content(id);
        Device d = device(requiredString(rq, "device_id"));
        if (add) d.favorites.putIfAbsent(id, now());
        else d.favorites.remove(id);
        JsonObject o = new JsonObject();
        o.addProperty("content_id", id);
        o.addProperty("user_id", d.userId);
        o.addProperty("is_favorited", add);
        if (add) o.addProperty("favorited_at", d.favorites.get(id));
        o.addProperty("message", add ? "已加入我的收藏" : "已取消收藏");
        return o;
    }

    /** Buying something already bought succeeds again without a second charge. */
    private JsonObject purchase(JsonObject rq) {
        long id = requiredLong(rq, "content_id");
        JsonObject c = content(id);
        Device d = device(requiredString(rq, "device_id"));
        int price = price(c);
        String message;
        if (d.purchases.containsKey(id)) {
            message = "已购买过该内容，无需重复购买";
        } else {
            String level = accessLevel(c);
            if (level.equals("free")) throw new ApiError(400, "免费内容无需购买");
            if (level.equals("member_free")) throw new ApiError(403, "该内容仅限会员阅读，请先开通会员");
            if (level.equals("member_or_paid") && d.member()) throw new ApiError(400, "您是会员，可直接阅读，无需购买");
            if (d.points < price) throw new ApiError(402, "点数不足，当前余额 " + d.points + " 点");
            d.points -= price;
            d.purchases.put(id, now());
            message = "购买成功";
        }
        JsonObject o = new JsonObject();
        o.addProperty("content_id", id);
        o.addProperty("user_id", d.userId);
        o.addProperty("price_points", price);
        o.addProperty("points_balance", d.points);
        o.addProperty("has_purchased", true);
        o.addProperty("purchased_at", d.purchases.get(id));
        o.addProperty("message", message);
        return o;
    }

    private JsonObject download(JsonObject rq) {
        long contentId = requiredLong(rq, "content_id"), assetId = requiredLong(rq, "media_asset_id");
        JsonObject c = content(contentId);
        Device d = device(requiredString(rq, "device_id"));
        JsonObject attachment = null;
        if (c.has("attachments")) {
            for (JsonElement e : c.getAsJsonArray("attachments")) {
                if (e.getAsJsonObject().get("media_asset_id").getAsLong() == assetId) attachment = e.getAsJsonObject();
            }
        }
        if (attachment == null) throw new ApiError(404, "附件不存在");
        if (!access(c, d).view) throw new ApiError(403, "暂无下载权限，请先解锁全文");
        JsonObject o = new JsonObject();
        o.addProperty("media_asset_id", assetId);
        o.addProperty("download_url", "{base}/files/" + assetId + "/"
                + URLEncoder.encode(text(attachment, "original_name"), StandardCharsets.UTF_8).replace("+", "%20"));
        return o;
    }

    /** The seed attachment (with its internal "text") by media asset id, or null. */
    synchronized JsonObject attachment(long mediaAssetId) {
        for (JsonObject c : contents.values()) {
            if (!c.has("attachments")) continue;
            for (JsonElement e : c.getAsJsonArray("attachments")) {
                if (e.getAsJsonObject().get("media_asset_id").getAsLong() == mediaAssetId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- operations

    private JsonObject announcements(JsonObject rq) {
        String keyword = string(rq, "keyword");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (keyword == null || keyword.isBlank() || (text(a, "title") + text(a, "summary")).contains(keyword.trim())) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("id").getAsLong()).reversed());
        int page = page(rq), size = size(rq, 20);
        JsonArray out = new JsonArray();
        for (JsonObject a : slice(list, page, size)) out.add(pick(a, ANNOUNCEMENT_KEYS));
        return pageResponse(out, list.size(), page, size);
    }

    private JsonObject announcement(JsonObject rq) {
        long id = requiredLong(rq, "announcement_id");
        for (JsonElement e : seed.getAsJsonArray("announcements")) {
            if (id(e) == id) return pick(e.getAsJsonObject(), ANNOUNCEMENT_KEYS);
        }
        throw new ApiError(404, "公告不存在");
    }

    private JsonArray products(JsonObject rq) {
        String type = string(rq, "product_type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (type == null || type.isBlank() || type.equals(text(e.getAsJsonObject(), "product_type"))) {
                list.add(e.getAsJsonObject());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : slice(list, page(rq), size(rq, 20))) out.add(pick(p, PRODUCT_KEYS));
        return out;
    }

    // ---------------------------------------------------------------- test hooks

    synchronized void clearAnnouncements() {
        seed.add("announcements", new JsonArray());
    }

    synchronized void addCardKey(String code, String type, int value) {
        if (!"membership".equals(type) && !"points".equals(type)) {
            throw new IllegalArgumentException("type must be \"membership\" or \"points\": " + type);
        }
        if (value <= 0) throw new IllegalArgumentException("value must be positive: " + value);
        cardKeys.put(code, new CardKey(type, value));
        usedCardKeys.remove(code);
    }

    synchronized boolean isFavorite(String deviceId, long contentId) {
        Device d = devices.get(deviceId);
        return d != null && d.favorites.containsKey(contentId);
    }

    synchronized int points(String deviceId) {
        Device d = devices.get(deviceId);
        return d == null ? 0 : d.points;
    }

    synchronized boolean isMember(String deviceId) {
        Device d = devices.get(deviceId);
        return d != null && d.member();
    }

    synchronized Long membershipEndsAt(String deviceId) {
        Device d = devices.get(deviceId);
        return d == null ? null : d.membershipEndsAt;
    }

    synchronized List<Long> purchases(String deviceId) { return newestFirst(deviceId, false); }

    synchronized List<Long> favorites(String deviceId) { return newestFirst(deviceId, true); }

    private List<Long> newestFirst(String deviceId, boolean favorites) {
        Device d = devices.get(deviceId);
        List<Long> ids = d == null ? new ArrayList<>() : new ArrayList<>((favorites ? d.favorites : d.purchases).keySet());
        Collections.reverse(ids);
        return List.copyOf(ids);
    }

    // ---------------------------------------------------------------- helpers

    static long now() { return System.currentTimeMillis() / 1000; }

    /** Gets or creates the device; user ids are assigned 1, 2, 3… in order of first sight. */
    private Device device(String deviceId) {
        if (deviceId.isBlank()) throw new ApiError(400, "缺少设备标识 device_id");
        return devices.computeIfAbsent(deviceId, k -> {
            Device d = new Device();
            d.deviceId = k;
            d.userId = devices.size() + 1;
            return d;
        });
    }

    private Device optionalDevice(JsonObject rq) {
        String deviceId = string(rq, "device_id");
        return deviceId == null || deviceId.isBlank() ? null : device(deviceId);
    }

    private JsonObject content(long id) {
        JsonObject c = contents.get(id);
        if (c == null) throw new ApiError(404, "内容不存在或已下架");
        return c;
    }

    private static String accessLevel(JsonObject c) { return c.has("access_level") ? text(c, "access_level") : "free"; }

    private static int price(JsonObject c) { return c.has("price_points") ? c.get("price_points").getAsInt() : 0; }

    private static List<Long> tagIds(JsonObject c) {
        List<Long> ids = new ArrayList<>();
        if (c.has("tag_ids")) for (JsonElement e : c.getAsJsonArray("tag_ids")) ids.add(e.getAsLong());
        return ids;
    }

    /** Seed list sorted by "sort" (if any) then id, keeping only `keys`; optional name filter. */
    private static JsonArray sorted(JsonArray src, String[] keys, String nameFilter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : src) {
            JsonObject o = e.getAsJsonObject();
            if (nameFilter == null || nameFilter.isBlank() || text(o, "name").contains(nameFilter.trim())) list.add(o);
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> o.has("sort") ? o.get("sort").getAsInt() : 0)
                .thenComparingLong(o -> o.get("id").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(pick(o, keys));
        return out;
    }

    private static JsonObject pageResponse(JsonArray list, int total, int page, int size) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", total);
        o.addProperty("page", page);
        o.addProperty("size", size);
        return o;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return List.of();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static int page(JsonObject rq) {
        Long page = lng(rq, "page");
        return page == null || page < 1 ? 1 : (int) Math.min(page, 100_000);
    }

    private static int size(JsonObject rq, int fallback) {
        Long size = lng(rq, "size");
        return size == null || size < 1 ? fallback : (int) Math.min(size, 100);
    }

    /** Copies the listed keys that are present and non-null. */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k) && !src.get(k).isJsonNull()) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static long id(JsonElement e) { return e.getAsJsonObject().get("id").getAsLong(); }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String string(JsonObject rq, String key) {
        JsonElement e = rq.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new ApiError(400, "参数 " + key + " 格式错误");
        return e.getAsString();
    }

    private static String requiredString(JsonObject rq, String key) {
        String s = string(rq, key);
        if (s == null) throw new ApiError(400, "缺少参数 " + key);
        return s;
    }

    private static Long lng(JsonObject rq, String key) {
        JsonElement e = rq.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            throw new ApiError(400, "参数 " + key + " 格式错误");
        }
    }

    private static long requiredLong(JsonObject rq, String key) {
        Long v = lng(rq, key);
        if (v == null) throw new ApiError(400, "缺少参数 " + key);
        return v;
    }
}
