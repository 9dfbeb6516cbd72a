/*
 * Stand-in for the app's backend at BaseApi.sIFengApi, which can't be had: a small HTTP server on
 * loopback that answers every endpoint of net.VideoApiService the app calls (not putshop, gettype,
 * getmecoll) with the JSON the bean classes read: {"status":1,"msg":..,"data":..} or
 * {"status":0,"msg":..}. The catalogue (videos, banners, categories, search items, ads, messages,
 * chat rooms, a few users) comes from catalogue.json beside this file; users, friends, friend
 * requests, posts and uploads live in memory. Relative paths in the catalogue ("img/..", "page/..",
 * "play/..", "files/..") are answered as this server's URLs: img/* as small solid PNGs, page/* and
 * play/* as tiny HTML pages, files/* as uploaded files and the app download. A video without
 * "lines" uses the catalogue's "lines"; without "sources" it gets one source with "episodes"
 * (default 1) episodes at "v<id>/<n>".
 *
 * Tests: VideoServer server = VideoServer.start(0); System.setProperty("videoapp.api", server.url());
 * ... server.stop(). By hand: java server.VideoServer [port] [catalogue.json].
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class VideoServer implements HttpHandler {

    /** Page sizes, as the screens expect them (24 videos a page in the list screens). */
    public static final int VIDEO_PAGE = 24;
    public static final int VIP_PAGE = 6;
    public static final int FRIEND_SEARCH_PAGE = 8;
    public static final int PAGE = 10;
    /** Videos of each type shown in the home rows. */
    public static final int HOME_ROW = 6;

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The text fields of a profile, besides the username, that upuser may change. */
    private static final String[] PROFILE_KEYS = {"shengri", "xingzuo", "province", "city", "district", "qianming"};

    /** Ends an endpoint with {"status":0,"msg":msg}; handle() turns it into that answer. */
    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private interface Api {
        JsonObject answer(Map<String, String> q, HttpExchange ex) throws IOException;
    }

    private final Map<String, String> methods = new HashMap<>();
    private final Map<String, Api> apis = new HashMap<>();

    private final JsonObject cat;
    private final HttpServer http;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> invites = new ArrayList<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final Map<Integer, Set<Integer>> friends = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextUserId = 1001;
    private int nextInviteId = 1;
    private int uploads = 0;

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the default catalogue. */
    public static VideoServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts a server with the given catalogue file (null = the default one). */
    public static VideoServer start(int port, File catalogue) throws IOException {
        VideoServer server = new VideoServer(port, readCatalogue(catalogue));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        VideoServer server = start(port, args.length > 1 ? new File(args[1]) : null);
        System.out.println("VideoServer on " + server.url() + "  (run the app with -Dvideoapp.api=" + server.url() + ")");
    }

    /**
     * The catalogue file: the given one, else -Dvideoapp.catalogue, else server/catalogue.json on
     * the classpath, else stubs/server/catalogue.json under the working directory (the project
     * root in mvn runs).
     */
    private static JsonObject readCatalogue(File file) throws IOException {
        if (file == null && System.getProperty("videoapp.catalogue") != null) {
            file = new File(System.getProperty("videoapp.catalogue"));
        }
        InputStream in = file == null ? VideoServer.class.getResourceAsStream("catalogue.json") : null;
        if (in == null) {
            in = new FileInputStream(file != null ? file : new File("stubs/server/catalogue.json"));
        }
        try (Reader r = new InputStreamReader(in, UTF8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    private VideoServer(int port, JsonObject catalogue) throws IOException {
        cat = catalogue;
        for (JsonElement e : arr(cat, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            if (!u.has("id")) {
                u.addProperty("id", nextUserId++);
            }
            nextUserId = Math.max(nextUserId, i(u, "id") + 1);
            for (JsonElement p : arr(u, "posts")) {
                JsonObject post = p.getAsJsonObject().deepCopy();
                post.addProperty("uid", i(u, "id"));
                posts.add(post);
            }
            u.remove("posts");
            users.add(u);
        }
        JsonObject app = obj(cat, "app");
        files.put(s(app, "apk").replaceFirst("^files/", ""), ("片趣 " + s(app, "banben")).getBytes(UTF8));
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "VideoServer");
            t.setDaemon(true);
            return t;
        }));
    }

    /** "http://127.0.0.1:port/", the base URL for Retrofit. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    // ---- seeding and inspection for tests ----

    /** Registers a user with this device; returns the new id. */
    public synchronized int addUser(String device, String username, int sex) {
        JsonObject u = register(device, username, "");
        u.addProperty("sex", sex);
        return i(u, "id");
    }

    /** The id of the user with this device, or -1. */
    public synchronized int userId(String device) {
        JsonObject u = byDevice(device);
        return u == null ? -1 : i(u, "id");
    }

    /** A copy of a user's stored record (null when unknown). */
    public synchronized JsonObject user(int id) {
        JsonObject u = byId(id);
        return u == null ? null : u.deepCopy();
    }

    /** Records a pending friend request; returns its id. */
    public synchronized int invite(int from, int to) {
        JsonObject in = new JsonObject();
        in.addProperty("id", nextInviteId++);
        in.addProperty("from", from);
        in.addProperty("to", to);
        in.addProperty("status", 0);
        invites.add(in);
        return i(in, "id");
    }

    public synchronized void befriend(int a, int b) {
        friendsOf(a).add(b);
        friendsOf(b).add(a);
    }

    public synchronized boolean areFriends(int a, int b) {
        return friendsOf(a).contains(b);
    }

    /** Adds a post of user uid with review status (1 reviewed, 2 under review, else failed). */
    public synchronized void addPost(int uid, String content, int status) {
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("content", content);
        p.addProperty("time", "2019-07-01 12:00");
        p.addProperty("status", status);
        posts.add(p);
    }

    /** Adds a video in the catalogue's form (id, type, name, genre, city, age, img, ...). */
    public synchronized void addVideo(JsonObject video) {
        arr(cat, "videos").add(video);
    }

    /** An uploaded (or served) file by its name under files/, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Api api = apis.get(path);
            byte[] stored = path.startsWith("files/") ? file(path.substring(6)) : null;
            if (api != null) {
                if (!methods.get(path).equals(ex.getRequestMethod())) {
                    send(ex, 405, "text/plain", "method not allowed".getBytes(UTF8));
                    return;
                }
                JsonObject answer;
                synchronized (this) {
                    try {
                        answer = api.answer(query(ex.getRequestURI().getRawQuery()), ex);
                    } catch (Fail f) {
                        answer = fail(f.getMessage());
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF8));
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path.hashCode() & 0xffffff));
            } else if (path.startsWith("page/") || path.startsWith("play/")) {
                String html = "<html><head><title>" + path + "</title></head><body><h1>" + path + "</h1></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF8));
            } else if (stored != null) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                        : "application/octet-stream", stored);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                q.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private void on(String method, String path, Api api) {
        methods.put(path, method);
        apis.put(path, api);
    }

    // ---- endpoints ----

    private void routes() {
        on("GET", "api/api/indexlist", (q, ex) -> {
            JsonObject d = new JsonObject();
            d.add("adList", banners(arr(obj(cat, "banners"), "home")));
            JsonArray types = new JsonArray();
            for (JsonElement e : arr(cat, "categories")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("type", i(c, "type"));
                t.addProperty("types_name", s(c, "types_name"));
                t.addProperty("img", abs(s(c, "img")));
                types.add(t);
            }
            d.add("typeslist", types);
            d.add("dlist", rows(page(videos(1), 1, HOME_ROW)));
            d.add("dslist", rows(page(videos(2), 1, HOME_ROW)));
            d.add("dmlist", rows(page(videos(4), 1, HOME_ROW)));
            return ok("成功", d);
        });
        on("GET", "api/api/indexnews", (q, ex) -> {
            JsonObject v = video(num(q.get("id")));
            if (v == null) {
                return fail("视频不存在");
            }
            JsonObject d = summary(v);
            List<JsonObject> like = new ArrayList<>();
            for (JsonObject o : videos(i(v, "type"))) {
                if (i(o, "genre") == i(v, "genre") && i(o, "id") != i(v, "id") && like.size() < HOME_ROW) {
                    like.add(o);
                }
            }
            JsonArray likelist = rows(like);
            for (JsonElement e : likelist) {
                e.getAsJsonObject().addProperty("type", typeName(i(v, "type")));
            }
            d.add("likelist", likelist);
            JsonArray xianlu = new JsonArray();
            for (JsonElement e : v.has("lines") ? arr(v, "lines") : arr(cat, "lines")) {
                JsonObject l = new JsonObject();
                l.addProperty("name", s(e.getAsJsonObject(), "name"));
                l.addProperty("url", abs(s(e.getAsJsonObject(), "url")));
                xianlu.add(l);
            }
            d.add("xianlu", xianlu);
            JsonArray laiyuan = new JsonArray();
            for (JsonObject src : sources(v)) {
                JsonObject l = new JsonObject();
                l.addProperty("name", s(src, "name"));
                JsonArray jishu = new JsonArray();
                for (JsonElement e : arr(src, "episodes")) {
                    JsonObject j = new JsonObject();
                    j.addProperty("laiji", s(e.getAsJsonObject(), "laiji"));
                    j.addProperty("urls", s(e.getAsJsonObject(), "path"));
                    jishu.add(j);
                }
                l.add("jishu", jishu);
                laiyuan.add(l);
            }
            d.add("laiyuan", laiyuan);
            return ok("成功", d);
        });
        on("GET", "api/api/indexsear", (q, ex) -> {
            String key = str(q.get("key"));
            if (key.isEmpty()) {
                return withData(fail("请输入搜索内容"), new JsonObject());
            }
            JsonArray ben = new JsonArray();
            for (JsonElement e : arr(cat, "videos")) {
                JsonObject v = e.getAsJsonObject();
                if (s(v, "name").contains(key)) {
                    ben.add(summary(v));
                }
            }
            JsonArray wai = new JsonArray();
            for (JsonElement e : arr(cat, "external")) {
                JsonObject x = e.getAsJsonObject();
                if (s(x, "title").contains(key)) {
                    JsonObject w = new JsonObject();
                    w.addProperty("title", s(x, "title"));
                    w.addProperty("src", abs(s(x, "src")));
                    w.addProperty("content", s(x, "content"));
                    w.addProperty("href", abs(s(x, "href")));
                    wai.add(w);
                }
            }
            JsonObject d = new JsonObject();
            d.add("benlist", ben);
            d.add("wailist", wai);
            int n = ben.size() + wai.size();
            return ok(n == 0 ? "没有找到“" + key + "”的相关内容" : "找到" + n + "条结果", d);
        });
        on("GET", "api/api/vipsears", (q, ex) -> {
            String key = str(q.get("key"));
            if (key.isEmpty()) {
                JsonArray hot = new JsonArray();
                for (JsonElement e : arr(cat, "hotwords")) {
                    JsonObject h = new JsonObject();
                    h.addProperty("name", e.getAsString());
                    hot.add(h);
                }
                JsonObject o = ok("成功", hot);
                o.addProperty("shuoming", s(cat, "vipHelp"));
                return o;
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : arr(cat, "vipItems")) {
                JsonObject v = e.getAsJsonObject();
                if (s(v, "title").contains(key) || s(v, "content").contains(key)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", s(v, "title"));
                    o.addProperty("content", s(v, "content"));
                    o.addProperty("laiyuan", s(v, "laiyuan"));
                    o.addProperty("imgs", abs(s(v, "imgs")));
                    o.addProperty("href", abs(s(v, "href")));
                    found.add(o);
                }
            }
            return ok("成功", toArray(page(found, num(q.get("page")), VIP_PAGE)));
        });
        on("GET", "api/api/indexfenlei", (q, ex) -> {
            int type = num(q.get("type"));
            if (type != 1 && type != 2 && type != 4) {
                return withData(fail("分类不存在"), new JsonObject());
            }
            String types = str(q.get("types"));
            String city = str(q.get("city"));
            String ages = str(q.get("ages"));
            JsonArray typesList = new JsonArray();
            Map<Integer, String> genres = new HashMap<>();
            for (JsonElement e : arr(cat, "genres")) {
                JsonObject g = e.getAsJsonObject();
                if (i(g, "type") == type) {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", i(g, "id"));
                    t.addProperty("name", s(g, "name"));
                    typesList.add(t);
                    genres.put(i(g, "id"), s(g, "name"));
                }
            }
            Set<String> cities = new LinkedHashSet<>();
            List<String> years = new ArrayList<>();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject v : videos(type)) {
                cities.add(s(v, "city"));
                if (!years.contains(s(v, "age"))) {
                    years.add(s(v, "age"));
                }
                boolean genre = types.isEmpty() || types.equals("" + i(v, "genre")) || types.equals(genres.get(i(v, "genre")));
                if (genre && (city.isEmpty() || city.equals(s(v, "city"))) && (ages.isEmpty() || ages.equals(s(v, "age")))) {
                    hits.add(v);
                }
            }
            Collections.sort(years, Collections.reverseOrder());
            JsonArray cityList = new JsonArray();
            for (String c : cities) {
                JsonObject o = new JsonObject();
                o.addProperty("city", c);
                cityList.add(o);
            }
            JsonArray agesList = new JsonArray();
            for (String a : years) {
                JsonObject o = new JsonObject();
                o.addProperty("ages", a);
                agesList.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("typesList", typesList);
            d.add("cityList", cityList);
            d.add("agesList", agesList);
            d.add("dylist", rows(page(hits, num(q.get("page")), VIDEO_PAGE)));
            d.add("adfList", banners(arr(obj(cat, "banners"), "" + type)));
            return ok("成功", d);
        });
        on("POST", "api/api/indexdyadd", (q, ex) -> {
            String key = str(q.get("key"));
            for (JsonElement e : arr(cat, "external")) {
                JsonObject x = e.getAsJsonObject();
                if (!key.isEmpty() && (key.equals(s(x, "href")) || key.equals(abs(s(x, "href"))))) {
                    return ok("成功", GSON.toJsonTree(i(x, "video")));
                }
            }
            return fail("没有找到该资源");
        });
        on("GET", "api/api/appqd", (q, ex) -> {
            JsonObject d = new JsonObject();
            d.addProperty("pic", abs(s(cat, "splash")));
            return ok("成功", d);
        });
        on("GET", "api/api/apkbanss", (q, ex) -> {
            JsonObject app = obj(cat, "app");
            JsonObject d = new JsonObject();
            d.addProperty("banben", s(app, "banben"));
            d.addProperty("banbenyrl", abs(s(app, "apk")));
            return ok("成功", d);
        });
        for (int n = 1; n <= 6; n++) {
            final String slot = "" + n;
            on("GET", "api/api/googleadv" + n + ".html", (q, ex) -> {
                JsonElement ad = obj(cat, "ads").get(slot);
                return ad == null ? fail("暂无广告") : ok("成功", ad.deepCopy());
            });
        }
        on("GET", "api/api/googleadv7", (q, ex) -> {
            JsonObject u = deviceUser(q);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(cat, "invites")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("sort", i(in, "sort"));
                o.addProperty("pic", abs(s(in, "pic")));
                o.addProperty("url", abs(s(in, "url")) + "?uid=" + i(u, "id"));
                list.add(o);
            }
            return ok("成功", list);
        });
        on("GET", "api/users/xiaoxi", (q, ex) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : arr(cat, "messages")) {
                all.add(e.getAsJsonObject());
            }
            return ok("成功", toArray(page(all, num(q.get("page")), PAGE)));
        });
        on("GET", "api/api/vipinfo", (q, ex) -> {
            JsonObject u = deviceUser(q);
            JsonObject d = new JsonObject();
            d.addProperty("username", s(u, "username"));
            d.addProperty("avatar", abs(s(u, "avatar")));
            d.addProperty("vip", i(u, "vip"));
            d.addProperty("endtime", s(u, "endtime"));
            d.addProperty("content", s(cat, "vipText"));
            return ok("成功", d);
        });
        on("GET", "api/users/uinfo", (q, ex) -> {
            JsonObject u = deviceUser(q);
            JsonObject d = profile(u);
            d.addProperty("email", s(u, "email"));
            d.addProperty("sign", Integer.toHexString((s(u, "device") + i(u, "id")).hashCode()));
            d.addProperty("msgnum", arr(cat, "messages").size());
            d.addProperty("ties", postsOf(i(u, "id")).size());
            d.addProperty("zansnum", i(u, "zansnum"));
            return ok("成功", d);
        });
        on("POST", "api/users/wblogin", (q, ex) -> {
            String openid = str(q.get("openid"));
            String outh = str(q.get("outh"));
            if (openid.isEmpty()) {
                return fail("登录信息为空");
            }
            JsonObject u = null;
            for (JsonObject o : users) {
                if (openid.equals(s(o, "openid")) && outh.equals(s(o, "outh"))) {
                    u = o;
                }
            }
            if (u == null) {
                u = register("", str(q.get("nickname")), str(q.get("avater")));
                u.addProperty("openid", openid);
                u.addProperty("outh", outh);
            }
            return ok("登录成功", brief(u, "id", "username"));
        });
        on("POST", "api/users/upuser", (q, ex) -> {
            JsonObject u = uidUser(num(q.get("uids")));
            if (q.containsKey("username")) {
                u.addProperty("username", q.get("username"));
            }
            for (String k : PROFILE_KEYS) {
                if (q.containsKey(k)) {
                    u.addProperty(k, q.get(k));
                }
            }
            // An empty imgs keeps the avatar (no new upload).
            if (!str(q.get("imgs")).isEmpty()) {
                u.addProperty("avatar", q.get("imgs"));
            }
            if (q.containsKey("sex")) {
                u.addProperty("sex", num(q.get("sex")));
            }
            return ok("保存成功", null);
        });
        on("POST", "api/duanzi/updimg", (q, ex) -> {
            String type = str(ex.getRequestHeaders().getFirst("Content-Type"));
            int boundaryAt = type.indexOf("boundary=");
            if (!type.startsWith("multipart/") || boundaryAt < 0) {
                return fail("没有上传图片");
            }
            String boundary = "--" + type.substring(boundaryAt + 9).replace("\"", "").split(";")[0].trim();
            byte[] body = readAll(ex.getRequestBody());
            String text = new String(body, Charset.forName("ISO-8859-1"));
            int start = text.indexOf(boundary);
            int head = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
            int end = head < 0 ? -1 : text.indexOf("\r\n" + boundary, head + 4);
            if (end < 0 || head + 4 == end) {
                return fail("没有上传图片");
            }
            String headers = text.substring(start, head);
            String ext = ".png";
            int filenameAt = headers.indexOf("filename=\"");
            if (filenameAt >= 0) {
                String name = headers.substring(filenameAt + 10, headers.indexOf('"', filenameAt + 10));
                if (name.matches(".*\\.[A-Za-z0-9]{1,5}")) {
                    ext = name.substring(name.lastIndexOf('.')).toLowerCase();
                }
            }
            String name = "up" + (++uploads) + ext;
            files.put(name, Arrays.copyOfRange(body, head + 4, end));
            return ok("上传成功", GSON.toJsonTree(url() + "files/" + name));
        });
        on("GET", "api/users/myduanzi", (q, ex) -> {
            JsonObject u = deviceUser(q);
            JsonArray list = new JsonArray();
            for (JsonObject p : page(postsOf(i(u, "id")), num(q.get("page")), PAGE)) {
                JsonObject o = new JsonObject();
                o.addProperty("username", s(u, "username"));
                o.addProperty("avatar", abs(s(u, "avatar")));
                o.addProperty("content", s(p, "content"));
                o.addProperty("time", s(p, "time"));
                o.addProperty("status", i(p, "status"));
                list.add(o);
            }
            return ok("成功", list);
        });
        on("GET", "api/users/usersna", (q, ex) -> {
            return ok("成功", profile(uidUser(num(q.get("uids")))));
        });
        on("GET", "api/im/friendcha", (q, ex) -> {
            JsonObject me = uidUser(num(q.get("uids")));
            String key = str(q.get("key"));
            String sex = str(q.get("sex"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : users) {
                if (u != me && s(u, "username").contains(key) && (sex.isEmpty() || sex.equals("" + i(u, "sex")))) {
                    found.add(u);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject u : page(found, num(q.get("page")), FRIEND_SEARCH_PAGE)) {
                JsonObject o = brief(u, "id", "username");
                o.addProperty("sex", i(u, "sex"));
                list.add(o);
            }
            return ok("成功", list);
        });
        on("GET", "api/im/friendtuijian", (q, ex) -> {
            JsonObject me = uidUser(num(q.get("uids")));
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject u : users) {
                if (u != me && !friendsOf(i(me, "id")).contains(i(u, "id"))) {
                    others.add(u);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject u : page(others, num(q.get("page")), PAGE)) {
                list.add(brief(u, "id", "username"));
            }
            return ok("成功", list);
        });
        on("GET", "api/im/friendSendInvited", (q, ex) -> {
            JsonObject me = uidUser(num(q.get("uids")));
            JsonObject to = uidUser(num(q.get("friendUid")));
            int a = i(me, "id");
            int b = i(to, "id");
            if (a == b) {
                return fail("不能添加自己为好友");
            }
            if (areFriends(a, b)) {
                return fail("你们已经是好友了");
            }
            for (JsonObject in : invites) {
                if (i(in, "from") == a && i(in, "to") == b && i(in, "status") == 0) {
                    return fail("已经发送过好友请求了");
                }
            }
            invite(a, b);
            return ok("好友请求已发送", null);
        });
        on("GET", "api/im/friendsyaoqinh", (q, ex) -> {
            JsonObject me = uidUser(num(q.get("uids")));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject in : invites) {
                if (i(in, "to") == i(me, "id")) {
                    mine.add(0, in);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject in : page(mine, num(q.get("page")), PAGE)) {
                JsonObject from = byId(i(in, "from"));
                JsonObject o = new JsonObject();
                o.addProperty("id", "" + i(in, "id"));
                o.addProperty("uid", i(in, "from"));
                o.addProperty("username", from == null ? "" : s(from, "username"));
                o.addProperty("avatar", from == null ? "" : abs(s(from, "avatar")));
                o.addProperty("status", i(in, "status"));
                list.add(o);
            }
            return ok("成功", list);
        });
        on("POST", "api/im/friendAllowInvited", (q, ex) -> {
            int me = num(q.get("uids"));
            int from = num(q.get("invitedUid"));
            int id = num(q.get("invitedId"));
            for (JsonObject in : invites) {
                if (i(in, "id") == id && i(in, "to") == me && i(in, "from") == from) {
                    if (i(in, "status") == 1) {
                        return fail("已经同意过了");
                    }
                    in.addProperty("status", 1);
                    befriend(me, from);
                    return ok("已同意好友请求", null);
                }
            }
            return fail("好友请求不存在");
        });
        on("GET", "api/im/frindlist", (q, ex) -> {
            JsonObject me = uidUser(num(q.get("uids")));
            List<JsonObject> mine = new ArrayList<>();
            for (int f : friendsOf(i(me, "id"))) {
                mine.add(byId(f));
            }
            JsonArray list = new JsonArray();
            for (JsonObject u : page(mine, num(q.get("page")), PAGE)) {
                list.add(brief(u, "friend_uid", "friend_nickname"));
            }
            JsonArray rooms = new JsonArray();
            for (JsonElement e : arr(cat, "chatrooms")) {
                JsonObject r = new JsonObject();
                r.addProperty("name", s(e.getAsJsonObject(), "name"));
                r.addProperty("poto", abs(s(e.getAsJsonObject(), "poto")));
                rooms.add(r);
            }
            int pending = 0;
            for (JsonObject in : invites) {
                if (i(in, "to") == i(me, "id") && i(in, "status") == 0) {
                    pending++;
                }
            }
            JsonObject o = ok("成功", list);
            o.add("chatroom", rooms);
            o.addProperty("haonum", pending);
            return o;
        });
        on("GET", "api/im/friendsRelationDelete", (q, ex) -> {
            int a = num(q.get("uids"));
            int b = num(q.get("friendUid"));
            if (!areFriends(a, b)) {
                return fail("你们还不是好友");
            }
            friendsOf(a).remove(b);
            friendsOf(b).remove(a);
            return ok("已删除好友", null);
        });
    }

    // ---- data helpers ----

    private List<JsonObject> videos(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(cat, "videos")) {
            if (i(e.getAsJsonObject(), "type") == type) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject video(int id) {
        for (JsonElement e : arr(cat, "videos")) {
            if (i(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> sources(JsonObject v) {
        List<JsonObject> list = new ArrayList<>();
        if (v.has("sources")) {
            for (JsonElement e : arr(v, "sources")) {
                list.add(e.getAsJsonObject());
            }
            return list;
        }
        JsonObject src = new JsonObject();
        src.addProperty("name", s(cat, "defaultSource"));
        JsonArray eps = new JsonArray();
        int n = Math.max(1, i(v, "episodes"));
        for (int k = 1; k <= n; k++) {
            JsonObject ep = new JsonObject();
            ep.addProperty("laiji", i(v, "type") == 1 ? "正片" : "第" + k + "集");
            ep.addProperty("path", "v" + i(v, "id") + "/" + k);
            eps.add(ep);
        }
        src.add("episodes", eps);
        list.add(src);
        return list;
    }

    private static String typeName(int type) {
        return type == 1 ? "电影" : type == 2 ? "电视剧" : "动漫";
    }

    /** A video's id, name, imgs and content, as the detail and search screens read them. */
    private JsonObject summary(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(v, "id"));
        o.addProperty("name", s(v, "name"));
        o.addProperty("imgs", abs(s(v, "img")));
        o.addProperty("content", s(v, "content"));
        return o;
    }

    /** Video rows of the lists: id, name, imgs, jishu (episode count), ping (rating). */
    private JsonArray rows(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject v : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(v, "id"));
            o.addProperty("name", s(v, "name"));
            o.addProperty("imgs", abs(s(v, "img")));
            o.addProperty("jishu", "共" + Math.max(1, i(v, "episodes")) + "集");
            o.addProperty("ping", s(v, "ping"));
            a.add(o);
        }
        return a;
    }

    private JsonArray banners(JsonArray list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) {
            JsonObject b = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("name", s(b, "name"));
            o.addProperty("pic", abs(s(b, "pic")));
            o.addProperty("url", abs(s(b, "url")));
            a.add(o);
        }
        return a;
    }

    private JsonObject byId(int id) {
        for (JsonObject u : users) {
            if (i(u, "id") == id) {
                return u;
            }
        }
        return null;
    }

    /** The user of the given id; fails the request with "用户不存在" when there is none. */
    private JsonObject uidUser(int id) {
        JsonObject u = byId(id);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    private JsonObject byDevice(String device) {
        if (str(device).isEmpty()) {
            return null;
        }
        for (JsonObject u : users) {
            if (device.equals(s(u, "device"))) {
                return u;
            }
        }
        return null;
    }

    /** The user of the "device" parameter, registered when new; fails the request for an empty device. */
    private JsonObject deviceUser(Map<String, String> q) {
        String device = str(q.get("device"));
        if (device.isEmpty()) {
            throw new Fail("设备号为空");
        }
        JsonObject u = byDevice(device);
        return u != null ? u : register(device, "", "");
    }

    private JsonObject register(String device, String username, String avatar) {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("id", id);
        u.addProperty("device", device);
        u.addProperty("username", username.isEmpty() ? "用户" + id : username);
        u.addProperty("avatar", avatar.isEmpty() ? "img/u" + id + ".png" : avatar);
        u.addProperty("sex", 1);
        users.add(u);
        return u;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject d = brief(u, "id", "username");
        d.addProperty("sex", i(u, "sex"));
        for (String k : PROFILE_KEYS) {
            d.addProperty(k, s(u, k));
        }
        return d;
    }

    private JsonObject brief(JsonObject u, String idKey, String nameKey) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, i(u, "id"));
        o.addProperty(nameKey, s(u, "username"));
        o.addProperty("avatar", abs(s(u, "avatar")));
        return o;
    }

    private List<JsonObject> postsOf(int uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts) {
            if (i(p, "uid") == uid) {
                list.add(p);
            }
        }
        return list;
    }

    private Set<Integer> friendsOf(int id) {
        Set<Integer> set = friends.get(id);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(id, set);
        }
        return set;
    }

    /** A catalogue path as this server's URL; web links and video ids ("101") stay as they are. */
    private String abs(String value) {
        if (value.isEmpty() || value.matches("\\d+") || value.startsWith("http")) {
            return value;
        }
        return url() + value;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }

    /** Screens that read data before the status (search, the list screens) get an empty one. */
    private static JsonObject withData(JsonObject o, JsonElement data) {
        o.add("data", data);
        return o;
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonObject(k) : new JsonObject();
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int i(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static String str(String v) {
        return v == null ? "" : v.trim();
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(str(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** An 8x8 PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            raw.write(0);
            for (int x = 0; x < 8; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(UTF8);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** Takes a video out of the catalogue, as when the backend drops it. */
    public synchronized void removeVideo(int id) {
        arr(cat, "videos").remove(video(id));
    }
}
