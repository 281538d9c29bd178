/*
 * Replacement for the app's backend server, which can't be had here: a small HTTP server that
 * answers the paths of MemeService under /burden-service/ with ApiResult JSON {code, message, data}.
 * State lives in memory and is seeded on each start from /backend-data.json on the class path.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MemeBackend {

    static final String PREFIX = "/burden-service/";

    /** A reply that ends the request with a non-200 code. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A topic as seeded; Gson keeps these defaults for fields the data file leaves out. */
    static class Topic {
        int topicId, userId, kind, likedCount, favoriteCount, browseCount, commentCount, shareCount;
        int videoDuration, videoSize;
        String nickname = "", headImgUrl = "", title = "", content = "", coverUrl = "", url = "";
        String createTime = "", resolution = "", locationInfo = "";
        List<String> imgUrlArr = new ArrayList<>();
    }

    static class User {
        int userId;
        String phone, createTime;
        final List<Integer> liked = new ArrayList<>();
        final List<Integer> favorites = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<Integer, Topic> topics = new HashMap<>();
    private JsonArray marquee, agreements, headImages;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Map<String, Object>> searchHistory = new ArrayList<>();
    private int nextHistoryId = 1;
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private HttpServer server;

    public static MemeBackend start(int port) throws IOException {
        MemeBackend backend = new MemeBackend();
        backend.seed();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** The feedback stored so far, each {userId, content}. */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public static void main(String[] args) throws IOException {
        MemeBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println(backend.baseUrl());
    }

    private void seed() throws IOException {
        try (InputStream in = MemeBackend.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) throw new IOException("backend-data.json is not on the class path");
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : root.getAsJsonArray("topics")) {
                Topic t = gson.fromJson(e, Topic.class);
                topics.put(t.topicId, t);
            }
            marquee = root.getAsJsonArray("marquee");
            agreements = root.getAsJsonArray("agreements");
            headImages = root.getAsJsonArray("headImages");
        }
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object data = route(ex);
            reply.put("code", 200);
            reply.put("message", "success");
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("message", f.getMessage());
            reply.put("data", null);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(HttpExchange ex) throws IOException, Fail {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(PREFIX)) throw new Fail(404, "unknown path");
        String key = ex.getRequestMethod() + " " + path.substring(PREFIX.length());
        Map<String, String> query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
        Map<String, String> form = "POST".equals(ex.getRequestMethod()) ? parseBody(ex) : new HashMap<>();
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null || token.isEmpty()) token = ex.getRequestHeaders().getFirst("token");
        switch (key) {
            case "GET topic/new-topic-list": return topicList(query);
            case "GET topic/getInfoById": return topicInfo(query.get("topicId"), token);
            case "POST browser/add": return browserAdd(form.get("topicId"));
            case "GET marquee": return marquee;
            case "GET searchHistory": return searchHistory();
            case "POST user/login": return login(form.get("phone"), form.get("gyuid"));
            case "POST liked": return mark(token, form.get("topicId"), false);
            case "POST favorite": return mark(token, form.get("topicId"), true);
            case "GET liked/list": return markedList(token, query, false);
            case "GET favorite/list": return markedList(token, query, true);
            case "GET agreement": return agreement(query.get("type"));
            case "GET user/headImgList": return headImages;
            case "POST feedback": return feedback(form.get("userId"), form.get("content"));
            default: throw new Fail(404, "unknown path");
        }
    }

    private static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Map<String, String> parseBody(HttpExchange ex) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/form-data")) return new HashMap<>();
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        return parseMultipart(bytes, boundary);
    }

    /** Text fields of a multipart/form-data body. Works on ISO-8859-1 text so offsets match bytes. */
    private static Map<String, String> parseMultipart(byte[] bytes, String boundary) {
        Map<String, String> map = new HashMap<>();
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = body.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (body.startsWith("--", start)) break;
            int next = body.indexOf("\r\n" + delimiter, start);
            if (next < 0) break;
            String part = body.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String name = null;
                for (String header : part.substring(0, split).split("\r\n")) {
                    if (!header.toLowerCase().startsWith("content-disposition:")) continue;
                    for (String param : header.split(";")) {
                        param = param.trim();
                        if (param.startsWith("name=")) name = param.substring(5).replace("\"", "");
                    }
                }
                if (name != null) {
                    String value = part.substring(split + 4);
                    map.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
        return map;
    }

    // ---- endpoints ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int number(String value, String field, int fallback) throws Fail {
        if (value == null || value.isEmpty()) return fallback;
        try {
            int n = Integer.parseInt(value.trim());
            if (n < 1) throw new Fail(400, "invalid " + field);
            return n;
        } catch (NumberFormatException e) {
            throw new Fail(400, "invalid " + field);
        }
    }

    private Topic topic(String id) throws Fail {
        if (id == null || id.isEmpty()) throw new Fail(400, "missing topicId");
        Topic t = null;
        try {
            t = topics.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (t == null) throw new Fail(404, "话题不存在");
        return t;
    }

    private User user(String token) throws Fail {
        User u = token == null ? null : tokens.get(token);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private static Map<String, Object> row(Topic t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("topicId", t.topicId);
        m.put("userId", t.userId);
        m.put("nickname", t.nickname);
        m.put("headImgUrl", t.headImgUrl);
        m.put("title", t.title);
        m.put("content", t.content);
        m.put("kind", t.kind);
        m.put("coverUrl", t.coverUrl);
        m.put("url", t.url);
        m.put("imgUrlArr", t.imgUrlArr);
        m.put("likedCount", t.likedCount);
        m.put("favoriteCount", t.favoriteCount);
        m.put("browseCount", t.browseCount);
        return m;
    }

    /** One page of the given topics, in the given order. */
    private static Map<String, Object> page(List<Topic> all, Map<String, String> query) throws Fail {
        int pageNumber = number(query.get("pageNumber"), "pageNumber", 1);
        int pageSize = number(query.get("pageSize"), "pageSize", 10);
        List<Map<String, Object>> list = new ArrayList<>();
        long from = (long) (pageNumber - 1) * pageSize;
        for (long i = from; i < all.size() && i < from + pageSize; i++) list.add(row(all.get((int) i)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNumber", pageNumber);
        m.put("pageSize", pageSize);
        m.put("total", all.size());
        m.put("list", list);
        return m;
    }

    private synchronized Object topicList(Map<String, String> query) throws Fail {
        String title = query.get("title");
        List<Topic> found = new ArrayList<>();
        for (Topic t : topics.values()) {
            if (title == null || title.isEmpty() || t.title.contains(title)) found.add(t);
        }
        found.sort((a, b) -> Integer.compare(b.topicId, a.topicId));
        Map<String, Object> result = page(found, query);
        if (title != null && !title.isEmpty()) {
            searchHistory.removeIf(h -> title.equals(h.get("data")));
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("id", nextHistoryId++);
            h.put("userId", "0");
            h.put("data", title);
            h.put("createTime", now());
            searchHistory.add(0, h);
        }
        return result;
    }

    private synchronized Object topicInfo(String id, String token) throws Fail {
        Topic t = topic(id);
        User u = token == null ? null : tokens.get(token);
        Map<String, Object> m = row(t);
        m.put("commentCount", t.commentCount);
        m.put("coverSize", 0);
        m.put("createTime", t.createTime);
        m.put("examine", 1);
        m.put("grade", 0);
        m.put("isFavorite", u != null && u.favorites.contains(t.topicId));
        m.put("isLiked", u != null && u.liked.contains(t.topicId));
        m.put("locationInfo", t.locationInfo);
        m.put("resolution", t.resolution);
        m.put("shareCount", t.shareCount);
        m.put("tag", 0);
        m.put("tagInfo", "");
        m.put("topValue", 0);
        m.put("updateTime", t.createTime);
        m.put("videoDuration", t.videoDuration);
        m.put("videoSize", t.videoSize);
        return m;
    }

    private synchronized Object browserAdd(String id) throws Fail {
        Topic t = topic(id);
        t.browseCount++;
        return String.valueOf(t.browseCount);
    }

    private synchronized Object searchHistory() {
        return new ArrayList<>(searchHistory);
    }

    private synchronized Object login(String phone, String gyuid) throws Fail {
        if (phone == null || phone.isEmpty()) throw new Fail(400, "missing phone");
        if (gyuid == null || gyuid.isEmpty()) throw new Fail(400, "missing gyuid");
        User u = null;
        for (User each : users) if (each.phone.equals(phone)) u = each;
        if (u == null) {
            u = new User();
            u.userId = users.size() + 1;
            u.phone = phone;
            u.createTime = now();
            users.add(u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", u.userId);
        info.put("account", u.phone);
        info.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        info.put("headImgUrl", headImages.size() > 0 ? headImages.get(0).getAsJsonObject().get("myValue").getAsString() : "");
        info.put("sign", "");
        info.put("gender", 0);
        info.put("address", "");
        info.put("unionId", "");
        info.put("birthday", "");
        info.put("createTime", u.createTime);
        info.put("updateTime", u.createTime);
        info.put("deleted", false);
        info.put("enabled", true);
        info.put("remark", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("userInfo", info);
        return m;
    }

    /** Stores a like (or favourite) of the token's user, once, newest first. */
    private synchronized Object mark(String token, String id, boolean favorite) throws Fail {
        User u = user(token);
        Topic t = topic(id);
        List<Integer> set = favorite ? u.favorites : u.liked;
        if (!set.contains(t.topicId)) {
            set.add(0, t.topicId);
            if (favorite) t.favoriteCount++;
            else t.likedCount++;
        }
        return favorite ? "收藏成功" : "点赞成功";
    }

    private synchronized Object markedList(String token, Map<String, String> query, boolean favorite) throws Fail {
        User u = user(token);
        List<Topic> found = new ArrayList<>();
        for (int id : favorite ? u.favorites : u.liked) found.add(topics.get(id));
        return page(found, query);
    }

    private Object agreement(String type) throws Fail {
        for (JsonElement e : agreements) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) return e;
        }
        throw new Fail(404, "协议不存在");
    }

    private synchronized Object feedback(String userId, String content) throws Fail {
        if (content == null || content.trim().isEmpty()) throw new Fail(400, "missing content");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("userId", userId == null ? "" : userId);
        m.put("content", content);
        feedbacks.add(m);
        return "ok";
    }
}
