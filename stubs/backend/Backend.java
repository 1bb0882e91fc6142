package backend;

/*
 * Stand-in for the app's backend: the API gate, the dog-face and dog-face-model hosts, the
 * government model host and the web host named in com.by.aidog.baselibrary.retrofit.Constants
 * (and the breed address in DogCardInfoActivity). It runs on this machine only; the app is pointed
 * at it by the system property aidog.backend (Constants.backend keeps each address's path, so the
 * gate's calls arrive under /api/, the face hosts' under /).
 *   start: mvn -q compile exec:java@backend   (prints its URL; -Dbackend.port=8090 fixes the port)
 *   tests: Backend.start(0) -> "http://127.0.0.1:<free port>/"
 *
 * Envelope, as the first commit reads it (for DogResp and its converter):
 *   {"status":200,"rel":true,"message":"...","data":...}            success
 *     DogRequestUtil.regexRequest (com/lanvidor/library/retrofit/DogRequestUtil.java:20-31):
 *     only status 200 with rel true raises no error; data is read through getData().
 *   {"status":200,"rel":false,"message":"<shown to the user>"}       business error (line 33);
 *     message "expired" with rel false is a token failure (line 30).
 *   {"status":40101,"message":"User Token is null or empty!" | "User token signature error!"
 *     | "User token expired!"} and {"status":40301,"message":"User Token Forbidden or Expired!"}
 *     are the login-expired answers (lines 35-48; DogException.isLoginTokenFailure).
 *   The token goes in the bare "Authorization" header (baselibrary/retrofit/OKHttp.java:73); it is
 *   User.token after a login and the data string of auth/jwt/refresh (com/by/aidog/LoginUtil.java:17-20).
 *   Page<T>: {"records":[...],"total":n,"size":s,"current":c,"pages":p} (LoadMoreFooter reads records).
 * The face hosts answer their own shapes (DogFaceAPI): BaseResp {status, message, data},
 * TFLiteModelBean {result_state 0 none / 1 breed / 2 face, result_data {face_id, dog_breed, problity},
 * result_message}, UpLoadVideoBean {status, message, file_name, data {classification_result, face_result}}.
 *
 * GET /sms/<phone> gives the last SMS code "sent" to that phone (it is printed on the console too).
 * Every answer comes from the records kept in memory: seed.json beside this file, then what earlier
 * calls stored. One generic rule serves most paths ("module/collection/[version/]action"):
 * save/add/update/... upsert the collection's records, delete/... (or delFlag=1) remove them, and
 * the other actions read them, filtered by the request's fields and paged. The seed's "shapes"
 * say where an action's answer is not the shape its name suggests. Specific rules: SMS code,
 * logins and tokens, cart, orders, payment (left unpaid), uploads and the face/breed recognition.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class Backend {

    private static final String PLAIN_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4v90XAAS8AgQBZQ5yAAAAAElFTkSuQmCC";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Records per collection ("user/pet", "mall/spu", ...); uploads are under "files", faces under "face". */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final JsonObject ids, shapes, aliases;
    private final List<String> open = new ArrayList<>();
    private static final java.util.Set<String> SORTS = new java.util.HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> fileBytes = new HashMap<>();
    private final java.util.Set<String> expiredTokens = new java.util.HashSet<>();
    /** What a user has read in the message centre: "<userId> <kind> <table>/<id>". */
    private final java.util.Set<String> readMessages = new java.util.HashSet<>();
    private final Random random = new Random();
    private final String url;

    private Backend(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // "{backend}/" in the seed (e.g. an image's address) stands for this server's URL
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8)
                .replace("{backend}/", url)).getAsJsonObject();
        ids = seed.getAsJsonObject("ids");
        shapes = seed.getAsJsonObject("shapes");
        aliases = seed.getAsJsonObject("aliases");
        seed.getAsJsonArray("open").forEach(e -> open.add(e.getAsString()));
        // request fields that order an answer rather than filter it
        if (seed.has("sorts")) seed.getAsJsonArray("sorts").forEach(e -> SORTS.add(e.getAsString()));
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = table(t.getKey());
            t.getValue().getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in on the loopback port given (0: a free one) and returns its URL. */
    public static String start(int port) throws IOException {
        return new Backend(port).url;
    }

    public static void main(String[] args) throws Exception {
        String url = start(Integer.getInteger("backend.port", 8090));
        System.out.println("Backend stand-in: " + url + "   (run the app with -Daidog.backend=" + url + ")");
        Thread.currentThread().join();
    }

    private static Path seedFile() {
        String given = System.getProperty("backend.seed");
        return given != null ? Paths.get(given) : Paths.get("stubs", "backend", "seed.json");
    }

    // ---------------------------------------------------------------- requests

    private static final class Req {
        String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        final List<JsonObject> files = new ArrayList<>();
        String token;

        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        void add(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("^/+", "");
            r.token = ex.getRequestHeaders().getFirst("Authorization");
            parseQuery(r, ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(r, raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) r.body = JsonParser.parseString(text);
                else parseQuery(r, text);
            }
            synchronized (this) {
                route(ex, r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void route(HttpExchange ex, Req r) throws IOException {
        String path = r.path;
        if (path.startsWith("files/")) {
            String id = path.split("/")[1];
            JsonObject f = find("files", "fileId", id);
            if (f == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, f.get("contentType").getAsString(), fileBytes.get(id));
        } else if (path.startsWith("img/") || path.matches("(?i)dog/[^/]+\\.png")) {
            // Images the seed names ({backend}/img/<name>.png) and the static pictures the app names
            // (the collar binding's instructions, dog/<hash>.png): a plain one-colour placeholder.
            send(ex, 200, "image/png", java.util.Base64.getDecoder().decode(PLAIN_PNG));
        } else if (path.startsWith("sms/")) {
            // The phone's inbox: the last code sent to that number (also printed on the console).
            String code = smsCodes.get(path.substring(4));
            send(ex, code == null ? 404 : 200, "text/plain", code == null ? new byte[0] : code.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("ship/")) {
            // The merchant's side: GET ship/<orderId or orderNo>?deliveryNum=<tracking number>[&expressCode=SF|ZTO]
            // ships a paid order; its logistics answer from then on.
            String done = ship(path.substring(5), r);
            send(ex, done.startsWith("shipped") ? 200 : 409, "text/plain;charset=utf-8", done.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("api/")) {
            json(ex, gate(r, path.substring(4).replaceAll("/+$", "")));
        } else if (path.matches("(dog/|android_|breed/|python/|dog_login|dog_breed/).*")) {
            json(ex, face(r, path));
        } else if (r.method.equals("GET") && !path.matches("(?i).*\\.(png|jpe?g|gif|webp)|v3/staticmap")) {
            // Pages of the web host (WEB_VIEW_HOST = <host>lanvidor_v8/#/<page>): the route after '#' stays in the browser.
            // The electronic licence page (#/acquirePage/<userId>) links the app's native licence pages (android.jumpPage).
            String name = path.replace("&", "&amp;").replace("<", "&lt;");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                    + "<body><h1>" + name + "</h1><p id=\"route\"></p><p id=\"licence\" hidden>"
                    + "<a href=\"javascript:android.jumpPage(1)\">申办犬证</a> <a href=\"javascript:android.jumpPage(2)\">年检</a> "
                    + "<a href=\"javascript:android.jumpPage(3)\">补办</a> <a href=\"javascript:android.jumpPage(4)\">变更</a></p>"
                    + "<script>document.getElementById('route').textContent = location.hash;"
                    + "document.getElementById('licence').hidden = location.hash.indexOf('#/acquirePage/') != 0;</script></body></html>";
            send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    // ---------------------------------------------------------------- the API gate

    private JsonObject gate(Req r, String path) {
        Integer me = tokens.get(r.token);
        if (me == null && open.stream().noneMatch(path::startsWith)) {
            if (r.token == null || r.token.isEmpty()) return fail(40101, "User Token is null or empty!");
            return fail(40101, expiredTokens.contains(r.token) ? "User token expired!" : "User token signature error!");
        }
        storeFiles(r, me);
        String[] seg = path.split("/");
        String module = seg[0], action = seg[seg.length - 1];
        String collection = module + "/" + (seg.length > 2 ? seg[1] : seg[0]);
        String key = collection + "/" + action;
        JsonObject community = community(r, collection, action, key, me);
        if (community != null) return community;
        JsonObject mall = mall(r, key, me);
        if (mall != null) return mall;
        JsonObject dots = messageDots(r, key, me);
        if (dots != null) return dots;
        switch (key) {
            case "user/common/sendCode": {
                String phone = phoneOf(r.p("phone"));
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[backend] SMS to " + phone + ": " + code);
                return ok(null);
            }
            case "user/common/checkCode":
                return codeOk(r.p("phone"), r.p("code"), false) ? ok(null) : refuse("验证码错误");
            case "user/user/applogin": {
                JsonObject user = find("user/user", "userPhone", r.p("username"));
                if ("code".equals(r.p("type"))) {
                    if (!codeOk(r.p("username"), r.p("code"), true)) return refuse("验证码错误");
                    if (user == null) user = newUser("userPhone", r.p("username"), null, null);
                } else if (user == null || !str(user, "userPassword").equals(r.p("password"))) {
                    return refuse("账号或密码错误");
                }
                return ok(login(user));
            }
            case "user/user/forgetPassword": {
                JsonObject user = find("user/user", "userPhone", r.p("userPhone"));
                if (!codeOk(r.p("userPhone"), r.p("code"), true)) return refuse("验证码错误");
                if (user == null) return refuse("该手机号未注册");
                user.addProperty("userPassword", r.p("userPassword"));
                return ok(login(user));
            }
            case "user/user/thirdLogin": {
                // one sign-in per platform (code wechat / qq / weibo): its user, else a new one with the platform's name and picture
                String field = thirdField(r.p("code"));
                JsonObject user = find("user/user", field, r.p("openid"));
                if (user == null) user = newUser(field, r.p("openid"), r.p("nickname"), r.p("headimgurl"));
                return ok(login(user));
            }
            case "user/user/thirdBind": {
                String field = thirdField(r.p("code"));
                JsonObject user = find("user/user", "userId", r.p("userId")), other = find("user/user", field, r.p("openid"));
                if (user == null) return refuse("用户不存在");
                if (other != null && other != user) return refuse("该三方账号已绑定其他账号，请先解除绑定");
                user.addProperty(field, r.p("openid"));
                return ok(safe(user));
            }
            case "user/user/thirdUnBind": {
                JsonObject user = find("user/user", "userId", r.p("userId"));
                if (user == null) return refuse("用户不存在");
                user.remove(thirdField(r.p("code")));
                return ok(safe(user));
            }
            case "user/user/flashLogin":
            case "user/user/checkAccountAndBindPhoneFlash":
                // The one-click carrier check cannot be made here: the app falls back to the SMS login.
                return refuse("一键登录不可用，请使用验证码登录");
            case "user/user/updatePhone": {
                if (!codeOk(r.p("newUserPhone"), r.p("code"), true)) return refuse("验证码错误");
                JsonObject user = find("user/user", "userId", r.p("userId"));
                if (user == null) return refuse("用户不存在");
                user.addProperty("userPhone", r.p("newUserPhone"));
                return ok(safe(user));
            }
            case "user/user/cancelAccount": {
                String phone = r.p("userPhone") != null ? r.p("userPhone") : r.p("phone");
                if (!codeOk(phone, r.p("code"), true)) return refuse("验证码错误");
                return closeAccount(me);
            }
            case "auth/jwt/refresh": {
                String fresh = "tk-" + UUID.randomUUID();
                tokens.remove(r.token);
                expiredTokens.add(r.token);
                tokens.put(fresh, me);
                find("user/user", "userId", String.valueOf(me)).addProperty("token", fresh);
                return ok(new JsonPrimitive(fresh));
            }
            case "discover/promotion/selectPromotionOne": {
                // the newest release above the version the app runs, if there is one
                JsonObject newest = null;
                for (JsonObject o : rows("discover/promotion")) {
                    int code = o.get("versionCode").getAsInt();
                    if (code > Integer.parseInt(r.p("versionCode")) && (newest == null || code > newest.get("versionCode").getAsInt())) newest = o;
                }
                return ok(newest);
            }
            case "user/dogBreed/selectBreedLike": {
                JsonObject vo = new JsonObject();
                // the breeds grouped by initial, A to Z: {initial, initialList} (the app puts the letter on a group's first breed)
                java.util.TreeMap<String, JsonArray> groups = new java.util.TreeMap<>();
                for (JsonObject b : rows("user/dogBreed")) {
                    JsonObject c = b.deepCopy();
                    c.remove("initial");
                    groups.computeIfAbsent(str(b, "initial"), k -> new JsonArray()).add(c);
                }
                JsonArray initial = new JsonArray();
                groups.forEach((letter, list) -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("initial", letter);
                    g.add("initialList", list);
                    initial.add(g);
                });
                vo.add("initial", initial);
                vo.add("hots", GSON.toJsonTree(filter(rows("user/dogBreed"), one("isHot", "1"))));
                vo.add("searchResult", GSON.toJsonTree(r.p("vague") == null ? new ArrayList<>()
                        : filter(rows("user/dogBreed"), one("breedName", r.p("vague")))));
                return ok(vo);
            }
            case "jms/apply/findUserNewApply":
            case "jms/apply/findUserNewApplyCompany": {
                // The user's licence application: a step is done ("1") once its form stored its
                // record with status 1.
                JsonObject apply = find("jms/apply", "userId", String.valueOf(me));
                if (apply == null) apply = upsert("jms/apply", "applyId", new JsonObject(), me);
                for (String step : new String[]{"owner", "dogDetail", "neighbour"}) {
                    JsonObject row = find("jms/" + step, "userId", String.valueOf(me));
                    // the neighbours' consent sheet opens with the application (its page loads it by id)
                    if (row == null && step.equals("neighbour")) row = upsert("jms/neighbour", "neighbourId", new JsonObject(), me);
                    boolean done = row != null && str(row, "status").equals("1");
                    apply.addProperty(step + "Status", done ? "1" : "0");
                    if (row != null) apply.add(step + "Id", row.get(step + "Id"));
                }
                return ok(apply);
            }
            case "jms/neighbour/selectOneById": {
                // the consent sheet: the applicant and the dog, and the signatures given on it
                JsonObject sheet = new JsonObject();
                sheet.add("owner", find("jms/owner", "userId", String.valueOf(me)));
                sheet.add("dogDetail", find("jms/dogDetail", "userId", String.valueOf(me)));
                sheet.add("signList", GSON.toJsonTree(filter(rows("jms/sign"), o -> str(o, "neighbourId").equals(r.p("neighbourId")))));
                return ok(sheet);
            }
            case "jms/apply/reApply": {
                // re-applying for a licence whose number and owner's ID number match one on record
                List<JsonObject> found = filter(rows("jms/certificateCheck"), matches(r, "certificateCheckId", false, "jms/certificateCheck"));
                if (found.isEmpty()) return refuse("犬证号与身份证号不匹配");
                JsonObject in = new JsonObject();
                in.addProperty("certificateNum", r.p("certificateNum"));
                in.addProperty("electronicDogNum", r.p("electronicDogNum"));
                in.addProperty("pstatus", "4");
                JsonObject out = ok(upsert("jms/reApply", "reApplyId", in, me));
                out.addProperty("message", "补办材料已提交，请等待审核");
                return out;
            }
            case "jms/owner/selectById": {
                // the owner with the house photos uploaded for it (BatchDogFileUpload with its ownerId)
                JsonObject owner = find("jms/owner", "ownerId", r.p("ownerId"));
                if (owner == null) return ok(null);
                JsonObject vo = owner.deepCopy();
                JsonArray files = new JsonArray();
                for (JsonObject f : filter(rows("files"), one("ownerId", r.p("ownerId")))) {
                    JsonObject file = new JsonObject();
                    file.add("fileUrl", f.get("url"));
                    file.add("dogFileId", f.get("fileId"));
                    files.add(file);
                }
                vo.add("dogFileList", files);
                return ok(vo);
            }
            case "jms/certificateCheck/selectCkUnFinish": {
                // the inspection of the licence whose number and owner's ID number both match
                List<JsonObject> found = filter(rows("jms/certificateCheck"), matches(r, "certificateCheckId", false, "jms/certificateCheck"));
                return found.isEmpty() ? refuse("犬证号与身份证号不匹配") : ok(found.get(0));
            }
            case "mall/articleLike/like":
            case "mall/articleCollect/collect":
            case "mall/commentLike/like": {
                // a health article's (or its comment's) like / collection toggles per user:
                // delFlag "0" set now, "1" taken back; the count follows
                String field = key.startsWith("mall/commentLike") ? "commentId" : "articleId";
                boolean undo = rows(collection).removeIf(o -> str(o, "userId").equals(r.p("userId")) && str(o, field).equals(r.p(field)));
                if (!undo) upsert(collection, collection.substring(5) + "Id", inputs(r).get(0), me);
                JsonObject vo = new JsonObject();
                vo.addProperty("delFlag", undo ? "1" : "0");
                vo.addProperty(key.endsWith("collect") ? "collectStr" : "likeStr",
                        String.valueOf(filter(rows(collection), o -> str(o, field).equals(r.p(field))).size()));
                return ok(vo);
            }
            case "mall/article/getNum": {
                // the article's counts and whether this user likes / collected it
                JsonObject vo = new JsonObject();
                for (String t : new String[]{"Like", "Collect"}) {
                    List<JsonObject> all = filter(rows("mall/article" + t), o -> str(o, "articleId").equals(r.p("articleId")));
                    vo.addProperty(t.toLowerCase() + "Str", String.valueOf(all.size()));
                    vo.addProperty(t.toLowerCase() + "Flag", all.stream().anyMatch(o -> str(o, "userId").equals(r.p("userId"))) ? 1 : 0);
                }
                vo.addProperty("commentsNumStr", String.valueOf(filter(rows("mall/comments"), o -> str(o, "articleId").equals(r.p("articleId"))).size()));
                return ok(vo);
            }
            case "mall/cart/insertCartSpu":
            case "mall/cart/updateCartSpu":
                return cart(r, me);
            case "mall/cart/calculateCart":
                return ok(priced(cartRows(r.p("cartIds"))));
            case "mall/order/confirmOrder":
                return ok(confirm(r.body.getAsJsonObject(), me));
            case "mall/order/createOrder":
                return createOrder(r.body.getAsJsonObject().getAsJsonObject("confirmOrder"), r.body.getAsJsonObject(), me);
            case "mall/order/saveOrders":
                return saveOrders(r.body);
            case "mall/pay/appPay":
            case "mall/pay/openVip":
            case "jms/jlpay/appPay":
                // No payment channel is reachable from here: every order stays unpaid.
                return refuse("支付未完成，订单仍为待付款");
            default:
                break;
        }
        if (!r.files.isEmpty()) return uploaded(r, key);
        JsonObject collar = collar(r, key, me);
        if (collar != null) return collar;
        JsonObject health = health(r, key, me);
        if (health != null) return health;
        JsonObject mine = mine(r, key, me);
        return mine != null ? mine : generic(r, collection, action, key, me);
    }

    private JsonObject generic(Req r, String collection, String action, String key, Integer me) {
        String table = aliases.has(key) ? aliases.get(key).getAsString()
                : aliases.has(collection) ? aliases.get(collection).getAsString() : collection;
        String idField = ids.has(table) ? ids.get(table).getAsString() : table.substring(table.indexOf('/') + 1) + "Id";
        String a = action.toLowerCase();
        String shape = shapes.has(key) ? shapes.get(key).getAsString() : null;
        // delFlag=1 deletes, whether in the query, the form or a JSON body (a save with delFlag "1")
        boolean delete = a.matches("(delete|del|remove|clear|batchcancel|batchdeal).*") || inputs(r).stream().allMatch(o -> str(o, "delFlag").equals("1"));
        boolean write = delete || a.matches("(save|add|insert|update|put|publish|create|batch|open|bind|userbind|petbind|clean|exchange|collect|like|increase|keep|tow|uservote|imei|transpond|feedback|cancel|confirm).*");
        List<JsonObject> rows = rows(table);
        if (delete) {
            List<String> wanted = r.params.containsKey("ids") ? r.params.get("ids") : r.body.isJsonNull() ? null : new ArrayList<>();
            if (!r.params.containsKey("ids") && wanted != null) for (JsonObject in : inputs(r)) if (in.has(idField)) wanted.add(str(in, idField));
            List<JsonObject> gone = wanted != null ? filter(rows, o -> wanted.contains(str(o, idField)))
                    : filter(rows, matches(r, idField, true, table));
            rows.removeAll(gone);
            return ok(shape == null ? null : shaped(shape, gone, r));
        }
        if (write) {
            List<JsonObject> saved = new ArrayList<>();
            for (JsonObject in : inputs(r)) saved.add(upsert(table, idField, in, me));
            return ok(shaped(shape == null ? "one" : shape, saved, r));
        }
        List<JsonObject> found = filter(rows, matches(r, idField, false, table));
        if (table.equals("user/user")) found.replaceAll(o -> {
            JsonObject c = safe(o);
            c.remove("token");
            return c;
        });
        if (shape == null) {
            boolean paged = a.contains("page") || r.params.containsKey("pageIndex") || r.params.containsKey("current");
            shape = paged ? "page" : a.contains("list") || a.startsWith("query") ? "list" : "one";
        }
        return ok(shaped(shape, found, r));
    }

    /** The request's fields as records: the body (an object, or each object of an array) over the query and form fields. */
    private static List<JsonObject> inputs(Req r) {
        JsonObject fields = new JsonObject();
        r.params.forEach((k, v) -> fields.addProperty(k, v.get(0)));
        List<JsonObject> out = new ArrayList<>();
        JsonArray body = r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
        if (r.body.isJsonObject()) body.add(r.body);
        for (JsonElement e : body) {
            JsonObject o = fields.deepCopy();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
            out.add(o);
        }
        if (out.isEmpty()) out.add(fields);
        return out;
    }

    private JsonObject upsert(String table, String idField, JsonObject in, Integer me) {
        List<JsonObject> rows = rows(table);
        JsonObject row = in.has(idField) ? find(table, idField, str(in, idField)) : null;
        if (row == null) {
            row = new JsonObject();
            row.add(idField, in.has(idField) ? in.get(idField) : new JsonPrimitive(nextId(table, idField)));
            row.addProperty("createTime", now());
            if (me != null && !in.has("userId")) row.addProperty("userId", me);
            rows.add(row);
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getKey().equals(idField)) row.add(e.getKey(), e.getValue());
        }
        row.addProperty("modifyTime", now());
        return row;
    }

    /** shapes: one, list, page, count, none, bool, text:<field>, strings:<field>, wrap:<field>. */
    private static JsonElement shaped(String shape, List<JsonObject> found, Req r) {
        String field = shape.contains(":") ? shape.substring(shape.indexOf(':') + 1) : null;
        switch (shape.replaceAll(":.*", "")) {
            case "none":
                return null;
            case "count":
                return new JsonPrimitive(found.size());
            case "bool":
                return new JsonPrimitive(!found.isEmpty());
            case "text":
                return found.isEmpty() || !found.get(0).has(field) ? null : found.get(0).get(field);
            case "strings": {
                JsonArray out = new JsonArray();
                found.forEach(o -> { if (o.has(field)) out.add(o.get(field)); });
                return out;
            }
            case "list":
                return GSON.toJsonTree(found);
            case "wrap": {
                // a VO holding one page of the records under <field>, with their total
                JsonObject vo = new JsonObject();
                vo.add(field, shaped("page", found, r).getAsJsonObject().get("records"));
                vo.addProperty("total", found.size());
                return vo;
            }
            case "page": {
                int size = intOr(r.p("pageSize"), intOr(r.p("size"), 10));
                int current = intOr(r.p("pageIndex"), intOr(r.p("current"), 1));
                JsonObject page = new JsonObject();
                int from = Math.min(found.size(), Math.max(0, (current - 1) * size));
                page.add("records", GSON.toJsonTree(found.subList(from, Math.min(found.size(), from + size))));
                page.addProperty("total", found.size());
                page.addProperty("size", size);
                page.addProperty("current", current);
                page.addProperty("pages", (found.size() + size - 1) / size);
                return page;
            }
            default:
                return found.isEmpty() ? null : found.get(0);
        }
    }

    // ---------------------------------------------------------------- login

    private boolean codeOk(String phone, String code, boolean use) {
        String sent = smsCodes.get(phone);
        boolean ok = sent != null && sent.equals(code);
        if (ok && use) smsCodes.remove(phone);
        return ok;
    }

    /** sendCode carries a URL-encoded JSON {phone, time, sign} in its phone field (PhoneLoginFragment.sendAuthCode). */
    private static String phoneOf(String given) {
        String v = given;
        try {
            while (v != null && v.startsWith("%")) v = URLDecoder.decode(v, "UTF-8");
        } catch (Exception ignored) {
        }
        return v != null && v.startsWith("{") ? JsonParser.parseString(v).getAsJsonObject().get("phone").getAsString() : v;
    }

    /** The user's id of each third-party sign-in, as UserRegisterBean reads them: WeChat, QQ, Weibo. */
    private static final String[] THIRD_FIELDS = {"wechatOpenid", "qqOpenid", "weiboUid"};

    /** The field of a platform's sign-in, by the code the app sends (wechat / qq / weibo). */
    private static String thirdField(String code) {
        return "qq".equals(code) ? THIRD_FIELDS[1] : "weibo".equals(code) ? THIRD_FIELDS[2] : THIRD_FIELDS[0];
    }

    private JsonObject newUser(String key, String value, String nickname, String headImg) {
        JsonObject in = new JsonObject();
        in.addProperty(key, value);
        in.addProperty("nickname", nickname != null ? nickname : "铲屎官" + value.substring(Math.max(0, value.length() - 4)));
        if (headImg != null && !headImg.isEmpty()) in.addProperty("headImg", headImg);
        in.addProperty("isNewUser", 1);
        JsonObject user = upsert("user/user", "userId", in, null);
        JsonObject info = new JsonObject();
        info.add("userinfoId", user.get("userId"));
        info.add("createTime", user.get("createTime"));
        info.add("userId", user.get("userId"));
        info.add("nickname", user.get("nickname"));
        if (user.has("headImg")) info.add("headImg", user.get("headImg"));
        info.addProperty("inviteCode", "DOG" + user.get("userId").getAsString());
        info.addProperty("boneValue", 0);
        // stored as is: upsert would give a record it does not find a fresh id, not the user's
        table("user/userinfo").add(info);
        return user;
    }

    /** Issues a token; the answer shows isNewUser as stored, after which the user counts as known. */
    private JsonObject login(JsonObject user) {
        String token = "tk-" + UUID.randomUUID();
        tokens.put(token, user.get("userId").getAsInt());
        user.addProperty("token", token);
        JsonObject out = safe(user);
        user.addProperty("isNewUser", 0);
        return out;
    }

    private static JsonObject safe(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("userPassword");
        return out;
    }

    // ---------------------------------------------------------------- "mine": profile, counters, bones, pet calendar, membership

    /** The answers that join several collections into one VO; null for the paths the generic rule serves. */
    private JsonObject mine(Req r, String key, Integer me) {
        String uid = r.p("userId") != null ? r.p("userId") : String.valueOf(me);
        JsonObject info = find("user/userinfo", "userId", uid), vo = new JsonObject();
        switch (key) {
            case "user/user/userIndex": {
                if (info == null) return refuse("用户不存在");
                JsonObject member = find("user/userMember", "userId", uid);
                vo.add("user", safe(find("user/user", "userId", uid)));
                vo.getAsJsonObject("user").remove("token");
                vo.add("userinfo", info);
                vo.add("userMember", member != null ? member : JsonParser.parseString("{\"plusStatus\":\"0\"}"));
                vo.addProperty("petCount", filter(rows("user/pet"), one("userId", uid)).size());
                vo.addProperty("messageCount", 0);
                // the counters and the viewer's standing from the stored follows and likes
                vo.addProperty("fansCount", filter(rows("user/relation"), o -> str(o, "userByid").equals(uid)).size());
                vo.addProperty("followCount", filter(rows("user/relation"), o -> str(o, "userId").equals(uid)).size());
                vo.addProperty("agreeCount", filter(rows("user/agree"), o -> { JsonObject post = find("user/message", "messageId", str(o, "messageId")); return post != null && str(post, "userId").equals(uid); }).size());
                vo.addProperty("followStatus", followStatus(me, uid));
                vo.addProperty("isSelf", uid.equals(String.valueOf(me)) ? "1" : "0");
                return ok(vo);
            }
            case "user/boneValueLog/selectUserBoneLog":
                vo.addProperty("userBoneValue", info == null || !info.has("boneValue") ? "0" : str(info, "boneValue"));
                vo.add("boneValueLogs", shaped("page", filter(rows("user/boneValueLog"), matches(r, "boneValueLogId", false, "user/boneValueLog")), r));
                return ok(vo);
            case "user/bonePrizeRule/exchangeBone": {
                // the prize's bones come off the balance and are logged as spent (boneType 2)
                JsonObject prize = find("user/bonePrizeRule", "prizeRuleId", r.p("prizeRuleId"));
                int have = info == null || !info.has("boneValue") ? 0 : info.get("boneValue").getAsInt();
                if (prize == null) return refuse("奖品不存在");
                int cost = prize.get("boneValue").getAsInt();
                if (have < cost) return refuse("铲屎骨不足");
                info.addProperty("boneValue", have - cost);
                JsonObject log = new JsonObject();
                log.addProperty("userId", info.get("userId").getAsInt());
                log.addProperty("boneType", "2");
                log.addProperty("boneValue", cost);
                log.add("getAction", prize.get("prizeName"));
                upsert("user/boneValueLog", "boneValueLogId", log, me);
                return ok(null);
            }
            case "user/walkDogNew/selectWalkPetStatus": {
                // "1": no pet wears a collar (none can be bound here), else "4" with those pets; status 1 while a walk is open
                List<JsonObject> worn = filter(filter(rows("user/pet"), one("userId", uid)), o -> !str(o, "deviceNo").isEmpty());
                vo.addProperty("walkStatus", worn.isEmpty() ? "1" : "4");
                vo.addProperty("status", filter(filter(rows("user/walkDogNew"), one("userId", uid)), one("walkStatus", "1")).isEmpty() ? 0 : 1);
                vo.add("petList", GSON.toJsonTree(worn));
                return ok(vo);
            }
            case "mall/userMember/getVipIndex": {
                JsonObject member = find("user/userMember", "userId", uid);
                vo.addProperty("plusStatus", member != null ? str(member, "plusStatus") : "0");
                // days left of a membership, or since it ran out (then it counts as expired, status 2)
                int left = member == null ? 0 : days(str(member, "plusEndTime"));
                if (member != null && left < 0 && "1".equals(str(member, "plusStatus"))) vo.addProperty("plusStatus", "2");
                vo.addProperty("days", Math.abs(left));
                if (member != null) vo.add("plusEndTime", member.get("plusEndTime"));
                vo.add("plusPriceList", GSON.toJsonTree(rows("mall/plusPrice")));
                vo.add("adList", GSON.toJsonTree(rows("mall/vipAd")));
                if (info != null) for (String f : new String[]{"userId", "nickname", "headImg"}) vo.add(f, info.get(f));
                vo.addProperty("vipNum", rows("user/userMember").size());
                return ok(vo);
            }
            case "user/growManager/selectGrowManagerListNew": {
                List<JsonObject> plans = filter(rows("user/growPlan"), one("petId", r.p("petId")));
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                vo.add("growManagerList", GSON.toJsonTree(filter(rows("user/growManager"), matches(r, "growManagerId", false, "user/growManager"))));
                vo.add("growPlanList", GSON.toJsonTree(filter(plans, one("planTime", today))));
                vo.add("growPlanEntityList", new JsonArray());
                vo.addProperty("planNum", plans.size());
                return ok(vo);
            }
            case "user/growPlan/selectMyGrowPlanList": {
                // the pet's plans: those still to come (validList) and those whose time has passed (invalidList)
                List<JsonObject> plans = filter(rows("user/growPlan"), o -> str(o, "petId").equals(r.p("petId")));
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                vo.add("validList", GSON.toJsonTree(filter(plans, o -> str(o, "planTime").compareTo(now) >= 0)));
                vo.add("invalidList", GSON.toJsonTree(filter(plans, o -> str(o, "planTime").compareTo(now) < 0)));
                return ok(vo);
            }
            case "user/diseaseRecords/selectRecordsListByManagerId": {
                // each record with the year, month and day of its date and its files (fileIds "12,34,")
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : filter(rows("user/diseaseRecords"), matches(r, "diseaseRecordsId", false, "user/diseaseRecords"))) {
                    JsonObject c = o.deepCopy();
                    String[] ymd = str(o, "createTime").split("[- ]");
                    for (int i = 0; i < 3; i++) c.addProperty(new String[]{"year", "month", "day"}[i], String.valueOf(Integer.parseInt(ymd[i])));
                    JsonArray files = new JsonArray();
                    for (String id : str(o, "fileIds").split(",")) if (find("files", "fileId", id) != null) files.add(find("files", "fileId", id));
                    c.add("diseaseFiles", files);
                    out.add(c);
                }
                return ok(shaped("page", out, r));
            }
            case "user/growManager/selectManagerDetailByGrowManagerId": {
                // the templates, each with the value stored for that day (templePetValue/save)
                JsonArray out = new JsonArray();
                for (JsonObject t : rows("user/growTemple")) {
                    JsonObject o = t.deepCopy();
                    o.addProperty("growManagerId", r.p("growManagerId"));
                    filter(rows("user/templePetValue"), v -> str(v, "growManagerId").equals(r.p("growManagerId"))
                            && str(v, "growTempleId").equals(str(t, "growTempleId"))).forEach(v -> {
                        o.add("value", v.get("value"));
                        o.add("templePetValueId", v.get("templePetValueId"));
                    });
                    out.add(o);
                }
                return ok(out);
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- collar, walks, fences, sign-in, account binding

    /**
     * A collar is the deviceNo on the pet that wears it (its position reports are user/devicePosition rows);
     * a walk is a user/walkDogNew row, open while walkStatus is 1. Null for the paths the generic rule serves.
     */
    private JsonObject collar(Req r, String key, Integer me) {
        String uid = r.p("userId") != null ? r.p("userId") : String.valueOf(me), deviceNo = r.p("deviceNo");
        List<JsonObject> pets = filter(rows("user/pet"), o -> str(o, "userId").equals(uid));
        List<JsonObject> worn = filter(rows("user/pet"), o -> deviceNo != null && str(o, "deviceNo").equals(deviceNo));
        switch (key) {
            case "user/pet/selectUserDeviceList": {
                JsonArray out = new JsonArray();
                for (JsonObject pet : pets) {
                    if (str(pet, "deviceNo").isEmpty() || deviceNo != null && !str(pet, "deviceNo").equals(deviceNo)) continue;
                    JsonObject d = new JsonObject();
                    for (String f : new String[]{"petId", "userId", "petImg", "petName", "deviceNo", "macAddress", "electricQuantity", "towStatus"}) d.add(f, pet.get(f));
                    d.add("sex", pet.get("petSex"));
                    d.addProperty("deviceName", str(pet, "deviceName").isEmpty() ? str(pet, "petName") + "的项圈" : str(pet, "deviceName"));
                    d.addProperty("daysRemaining", String.valueOf(Math.max(0, days(str(pet, "deviceEndTime")))));
                    d.addProperty("isGuardian", false);
                    out.add(d);
                }
                return ok(out);
            }
            case "user/pet/petBindDevice": {
                // the collar goes to this pet (off any other); its service runs a year from the first binding
                JsonObject pet = find("user/pet", "petId", r.p("petId"));
                if (pet == null) return refuse("宠物不存在");
                JsonObject from = worn.isEmpty() ? null : worn.get(0);
                for (JsonObject o : worn) if (o != pet) clearDevice(o);
                pet.addProperty("deviceNo", deviceNo);
                for (String f : new String[]{"macAddress", "electricQuantity", "deviceName", "deviceEndTime"}) {
                    if (from != null && from != pet && from.has(f)) pet.add(f, from.get(f));
                }
                if (r.p("macAddress") != null) pet.addProperty("macAddress", r.p("macAddress"));
                if (!pet.has("deviceEndTime")) pet.addProperty("deviceEndTime", inDays(365));
                return ok(pet);
            }
            case "user/pet/userBindDevice":
                if (!"2".equals(r.p("operateStatus"))) return null;
            case "user/pet/cleanDeviceNo":
                // unbinding or a factory reset takes the collar off its pet
                worn.forEach(Backend::clearDevice);
                return ok(null);
            case "user/pet/updateDeviceName":
            case "user/pet/towSwitch":
            case "user/pet/towNotify":
                for (JsonObject o : worn) {
                    if (r.p("deviceName") != null) o.addProperty("deviceName", r.p("deviceName"));
                    if (r.p("towStatus") != null) o.addProperty("towStatus", r.p("towStatus"));
                }
                return ok(null);
            case "user/fence/selectDeviceAddress": {
                // where the pet's collar last reported
                JsonObject pet = find("user/pet", "petId", r.p("petId")), fence = new JsonObject();
                List<JsonObject> at = pet == null ? new ArrayList<>() : positions(str(pet, "deviceNo"), "");
                fence.addProperty("petId", intOr(r.p("petId"), 0));
                if (!at.isEmpty()) {
                    for (String f : new String[]{"latitude", "longitude", "address"}) fence.add(f, at.get(at.size() - 1).get(f));
                }
                return ok(fence);
            }
            case "user/pet/selectNearbyDevice": {
                // the collars that have reported a position, the user's own marked "1"
                JsonObject map = new JsonObject();
                JsonArray near = new JsonArray();
                for (JsonObject pet : rows("user/pet")) {
                    List<JsonObject> at = str(pet, "deviceNo").isEmpty() ? new ArrayList<>() : positions(str(pet, "deviceNo"), "");
                    if (at.isEmpty()) continue;
                    JsonObject d = new JsonObject();
                    for (String f : new String[]{"latitude", "longitude"}) d.add(f, at.get(at.size() - 1).get(f));
                    for (String f : new String[]{"petId", "petImg"}) d.add(f, pet.get(f));
                    d.addProperty("isMyData", str(pet, "userId").equals(uid) ? "1" : "2");
                    d.addProperty("guardian", false);
                    near.add(d);
                }
                map.add("nearbyDeviceList", near);
                return ok(map);
            }
            case "user/walkDogNew/openWalkDog": {
                // walkStatus 2 ends the user's open walk where the user stands; 1 opens one (the generic rule)
                if (!"2".equals(r.p("walkStatus"))) return null;
                for (JsonObject walk : filter(rows("user/walkDogNew"), o -> str(o, "userId").equals(uid) && str(o, "walkStatus").equals("1"))) {
                    walk.addProperty("walkStatus", "2");
                    walk.addProperty("walkDuration", seconds(str(walk, "createTime")));
                    walk.addProperty("endTime", now());
                    for (String f : new String[]{"endLatitude", "endLongitude"}) walk.addProperty(f, r.p(f));
                }
                return ok(null);
            }
            case "user/walkDogNew/selectWalkDogList": {
                // the open walk's pets (the one asked for first), each with its time and distance so far, and the first one's track
                JsonObject vo = new JsonObject();
                JsonArray list = new JsonArray();
                List<JsonObject> walks = filter(rows("user/walkDogNew"), o -> str(o, "userId").equals(uid) && str(o, "walkStatus").equals("1"));
                List<JsonObject> track = new ArrayList<>();
                if (!walks.isEmpty()) {
                    JsonObject walk = walks.get(walks.size() - 1);
                    List<String> ids = new ArrayList<>(java.util.Arrays.asList(str(walk, "petIds").split(",")));
                    if (r.p("petId") != null && ids.remove(r.p("petId"))) ids.add(0, r.p("petId"));
                    for (String id : ids) {
                        JsonObject pet = find("user/pet", "petId", id.trim());
                        if (pet == null) continue;
                        List<JsonObject> at = positions(str(pet, "deviceNo"), str(walk, "createTime"));
                        if (list.size() == 0) track = at;
                        JsonObject p = new JsonObject();
                        for (String f : new String[]{"petId", "petName", "petImg", "deviceNo", "macAddress", "electricQuantity"}) p.add(f, pet.get(f));
                        p.add("walkId", walk.get("walkDogNewId"));
                        p.addProperty("walkDuration", seconds(str(walk, "createTime")));
                        p.addProperty("distanceNum", String.format("%.2f", km(at)));
                        list.add(p);
                    }
                }
                vo.add("list", list);
                vo.add("devicePositionList", GSON.toJsonTree(track));
                return ok(vo);
            }
            case "user/signin/save": {
                // once a day: the day's sign-in credits the rule's bones and logs them; the days run on while unbroken
                JsonObject info = find("user/userinfo", "userId", uid);
                List<JsonObject> mineIn = filter(rows("user/signin"), o -> str(o, "userId").equals(uid));
                JsonObject last = mineIn.isEmpty() ? null : mineIn.get(mineIn.size() - 1);
                String today = now().substring(0, 10);
                if (last != null && str(last, "createTime").startsWith(today)) return ok(last);
                String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
                JsonObject in = new JsonObject();
                in.addProperty("userId", intOr(uid, 0));
                in.addProperty("days", last != null && str(last, "createTime").startsWith(yesterday) ? last.get("days").getAsInt() + 1 : 1);
                int bones = rows("user/boneValueRule").isEmpty() ? 0 : intOr(str(rows("user/boneValueRule").get(0), "signinBone"), 0);
                in.addProperty("starValue", bones);
                JsonObject row = upsert("user/signin", "signInId", in, me);
                if (info != null) info.addProperty("boneValue", intOr(str(info, "boneValue"), 0) + bones);
                JsonObject log = new JsonObject();
                log.addProperty("userId", intOr(uid, 0));
                log.addProperty("boneType", "1");
                log.addProperty("boneValue", bones);
                log.addProperty("getAction", "每日签到");
                upsert("user/boneValueLog", "boneValueLogId", log, me);
                return ok(row);
            }
            case "user/user/checkAccountAndBindPhone": {
                // a user of a third-party sign-in binds a phone: a free number is bound and signed in (0); a number
                // whose account has a sign-in of the same platform is refused (2); else the user keeps one of the two (1)
                if (!codeOk(r.p("userPhone"), r.p("code"), true)) return refuse("验证码错误");
                JsonObject third = find("user/user", "userId", r.p("userId")), phone = find("user/user", "userPhone", r.p("userPhone"));
                if (third == null) return refuse("用户不存在");
                JsonObject vo = new JsonObject();
                // thirdType: the third user's platform (0 WeChat, 1 QQ, 2 Weibo)
                int type = 0;
                while (type < 2 && str(third, THIRD_FIELDS[type]).isEmpty()) type++;
                vo.addProperty("thirdType", String.valueOf(type));
                if (phone == null) {
                    third.addProperty("userPhone", r.p("userPhone"));
                    vo.addProperty("operateType", "0");
                    vo.add("loginUser", login(third));
                } else {
                    vo.addProperty("operateType", str(phone, THIRD_FIELDS[type]).isEmpty() ? "1" : "2");
                    for (String[] f : new String[][]{{"phoneUser", str(phone, "userId")}, {"thirdUser", str(third, "userId")}}) {
                        JsonObject u = safe(find("user/user", "userId", f[1]));
                        u.remove("token");
                        vo.add(f[0], u);
                    }
                }
                return ok(vo);
            }
            case "user/user/keepAccount": {
                // the kept account takes the other's phone and third-party sign-ins it lacks; the other is closed
                JsonObject keep = find("user/user", "userId", r.p("keepUserId")), gone = find("user/user", "userId", r.p("giveUpUserId"));
                if (keep == null || gone == null) return refuse("用户不存在");
                for (String f : new String[]{"userPhone", THIRD_FIELDS[0], THIRD_FIELDS[1], THIRD_FIELDS[2]}) if (str(keep, f).isEmpty() && gone.has(f)) keep.add(f, gone.get(f));
                rows("user/user").remove(gone);
                return ok(login(keep));
            }
            default:
                return null;
        }
    }

    private static void clearDevice(JsonObject pet) {
        for (String f : new String[]{"deviceNo", "macAddress", "electricQuantity", "deviceName", "deviceEndTime", "towStatus"}) pet.remove(f);
    }

    /** The positions a collar reported since the time given ("" for all), oldest first. */
    private List<JsonObject> positions(String deviceNo, String since) {
        return filter(rows("user/devicePosition"), o -> !deviceNo.isEmpty() && str(o, "deviceNo").equals(deviceNo) && str(o, "createTime").compareTo(since) >= 0);
    }

    /** The length of a track in km (great-circle legs). */
    private static double km(List<JsonObject> track) {
        double sum = 0;
        for (int i = 1; i < track.size(); i++) {
            double la1 = Math.toRadians(Double.parseDouble(str(track.get(i - 1), "latitude"))), la2 = Math.toRadians(Double.parseDouble(str(track.get(i), "latitude")));
            double dLo = Math.toRadians(Double.parseDouble(str(track.get(i), "longitude")) - Double.parseDouble(str(track.get(i - 1), "longitude")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
            sum += 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(h)));
        }
        return sum;
    }

    /** Seconds since a "yyyy-MM-dd HH:mm:ss" time. */
    private static int seconds(String since) {
        try {
            return (int) ((System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(since).getTime()) / 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Whole days from today until a "yyyy-MM-dd[ HH:mm:ss]" date (negative once past); 0 for none. */
    private static int days(String until) {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            return (int) ((day.parse(until.substring(0, 10)).getTime() - day.parse(day.format(new Date())).getTime()) / 86400000L);
        } catch (Exception e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- cart and orders

    /** insertCartSpu adds to the user's line of that sku (or opens one); updateCartSpu sets a line's count and sku. */
    private JsonObject cart(Req r, Integer me) {
        JsonObject row = r.p("cartId") != null ? find("mall/cart", "cartId", r.p("cartId")) : null;
        String skuId = r.p("skuId") != null ? r.p("skuId") : row != null ? str(row, "skuId") : null;
        JsonObject sku = find("mall/sku", "skuId", skuId);
        if (sku == null) return refuse("商品规格不存在");
        if (row == null) {
            row = filter(rows("mall/cart"), o -> str(o, "skuId").equals(str(sku, "skuId")) && str(o, "userId").equals(String.valueOf(me)))
                    .stream().findFirst().orElse(null);
        }
        int num = intOr(r.p("cartNum"), 1);
        if (row != null && r.path.endsWith("insertCartSpu")) num += row.get("cartNum").getAsInt();
        if (num > sku.get("stock").getAsInt()) return refuse("库存不足");
        if (row == null) row = upsert("mall/cart", "cartId", new JsonObject(), me);
        JsonObject spu = find("mall/spu", "spuId", str(sku, "spuId"));
        for (String f : new String[]{"skuId", "spuId", "skuContent", "price", "vipPrice", "stock", "img"}) row.add(f, sku.get(f));
        for (String f : new String[]{"storeId", "spuName", "skuType"}) row.add(f, spu.get(f));
        row.add("spuImg", spu.get("img"));
        row.addProperty("cartSpuStatus", "0");
        row.addProperty("cartNum", num);
        return ok(row);
    }

    private List<JsonObject> cartRows(String cartIds) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : String.valueOf(cartIds).split(",")) {
            JsonObject row = find("mall/cart", "cartId", id.trim());
            if (row != null) out.add(row);
        }
        return out;
    }

    /** Totals of cart-shaped lines (price, vipPrice, cartNum). */
    private static JsonObject priced(List<JsonObject> lines) {
        BigDecimal total = BigDecimal.ZERO, vip = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject l : lines) {
            int n = l.get("cartNum").getAsInt();
            total = total.add(new BigDecimal(str(l, "price")).multiply(BigDecimal.valueOf(n)));
            vip = vip.add(new BigDecimal(l.has("vipPrice") ? str(l, "vipPrice") : str(l, "price")).multiply(BigDecimal.valueOf(n)));
            count += n;
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderPrice", money(total));
        out.addProperty("spuOrderPrice", money(total));
        out.addProperty("spuVipPrice", money(vip));
        out.addProperty("vipPrice", money(total.subtract(vip)));
        out.addProperty("spuNum", count);
        return out;
    }

    /** The lines a ConfirmOrderParameterBean names: its cart ids, or one sku bought directly. */
    private List<JsonObject> orderLines(JsonObject c) {
        if (c.has("cartIds") && !str(c, "cartIds").isEmpty()) return cartRows(str(c, "cartIds"));
        List<JsonObject> out = new ArrayList<>();
        JsonObject sku = find("mall/sku", "skuId", str(c, "skuId"));
        if (sku != null) {
            JsonObject spu = find("mall/spu", "spuId", str(sku, "spuId"));
            JsonObject l = sku.deepCopy();
            for (String f : new String[]{"storeId", "spuName"}) l.add(f, spu.get(f));
            l.add("spuImg", spu.get("img"));
            l.addProperty("cartNum", c.has("cartNum") ? c.get("cartNum").getAsInt() : 1);
            out.add(l);
        }
        return out;
    }

    private JsonObject confirm(JsonObject c, Integer me) {
        List<JsonObject> lines = orderLines(c);
        JsonObject out = priced(c, lines, me);
        out.add("userAddress", addressFor(c, me));
        out.add("spuList", GSON.toJsonTree(lines));
        out.addProperty("freightPrice", "0.00");
        out.addProperty("fullReduction", 0);
        out.addProperty("openVipPrice", "0.00");
        return out;
    }

    /** The address chosen for the order, else the user's first. */
    private JsonObject addressFor(JsonObject c, Integer me) {
        JsonObject address = c.has("addressId") ? find("mall/userAddress", "addressId", str(c, "addressId")) : null;
        if (address == null) {
            address = filter(rows("mall/userAddress"), o -> str(o, "userId").equals(String.valueOf(me))).stream().findFirst().orElse(null);
        }
        return address;
    }

    /**
     * Totals for the user: the member price only for a member (user/userMember plusStatus 1), less the
     * coupon chosen among the user's unused ones whose threshold (couponFullReduction) the order reaches.
     */
    private JsonObject priced(JsonObject c, List<JsonObject> lines, Integer me) {
        JsonObject out = priced(lines);
        JsonObject member = find("user/userMember", "userId", String.valueOf(me));
        boolean vip = member != null && "1".equals(str(member, "plusStatus"));
        BigDecimal total = new BigDecimal(str(out, vip ? "spuVipPrice" : "spuOrderPrice"));
        if (!vip) out.addProperty("vipPrice", "0.00");
        out.addProperty("vipFLag", vip);
        List<JsonObject> coupons = filter(rows("mall/userCoupon"), o -> str(o, "userId").equals(String.valueOf(me))
                && "0".equals(str(o, "couponStatus")) && total.compareTo(amount(str(o, "couponFullReduction"))) >= 0);
        JsonObject used = coupons.stream().filter(o -> str(o, "userCouponId").equals(str(c, "userCouponId"))).findFirst().orElse(null);
        BigDecimal off = used == null ? BigDecimal.ZERO : amount(str(used, "couponPrice")).min(total);
        out.add("couponList", GSON.toJsonTree(coupons));
        out.add("userCouponId", used == null ? null : used.get("userCouponId"));
        out.addProperty("couponPrice", money(off));
        out.addProperty("orderPrice", money(total.subtract(off)));
        return out;
    }

    private static BigDecimal amount(String v) {
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private JsonObject createOrder(JsonObject c, JsonObject req, Integer me) {
        List<JsonObject> lines = orderLines(c);
        if (lines.isEmpty()) return refuse("请选择商品");
        JsonObject in = priced(c, lines, me);
        in.remove("couponList");
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (rows("mall/order").size() + 1);
        in.addProperty("orderNo", no);
        in.addProperty("thirdOrderNo", "T" + no);
        in.addProperty("orderStatus", "0");
        in.addProperty("refundStatus", "0");
        in.add("storeId", lines.get(0).get("storeId"));
        in.add("orderTitle", lines.get(0).get("spuName"));
        in.add("subject", lines.get(0).get("spuName"));
        in.addProperty("spuPrice", str(in, "spuOrderPrice"));
        in.addProperty("postage", "0.00");
        in.addProperty("totalPreferential", money(amount(str(in, "vipPrice")).add(amount(str(in, "couponPrice")))));
        in.add("addressId", c.get("addressId"));
        in.add("userAddress", addressFor(c, me));
        in.add("notes", req.get("notes"));
        JsonArray spus = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject s = new JsonObject();
            for (String f : new String[]{"spuId", "skuId", "skuContent", "price", "spuImg", "storeId", "spuName"}) s.add(f, l.get(f));
            s.add("spuNum", l.get("cartNum"));
            spus.add(s);
        }
        in.add("orderSpuVOList", spus);
        JsonObject info = new JsonObject();
        info.add("vipPrice", in.get("vipPrice"));
        in.add("orderInfo", info);
        JsonObject order = upsert("mall/order", "orderId", in, me);
        // each line under its own id (after-sales and refunds name it)
        for (JsonElement e : spus) {
            JsonObject s = e.getAsJsonObject();
            s.add("orderId", order.get("orderId"));
            s.add("orderSpuId", upsert("mall/orderSpu", "orderSpuId", s, me).get("orderSpuId"));
        }
        JsonObject coupon = find("mall/userCoupon", "userCouponId", str(in, "userCouponId"));
        if (coupon != null) coupon.addProperty("couponStatus", "1");
        rows("mall/cart").removeIf(o -> lines.contains(o));
        return ok(order);
    }

    /** cancel: unpaid (0/1) -> 6; confirm receipt: shipped (3) -> 4; delete (delFlag 1): only a finished order (5/6/7). */
    private JsonObject saveOrders(JsonElement body) {
        JsonArray out = new JsonArray();
        for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject order = find("mall/order", "orderId", str(in, "orderId"));
            if (order == null) return refuse("订单不存在");
            String from = str(order, "orderStatus"), to = in.has("orderStatus") ? str(in, "orderStatus") : from;
            boolean allowed = to.equals(from)
                    || to.equals("6") && (from.equals("0") || from.equals("1"))
                    || to.equals("4") && from.equals("3");
            if ("1".equals(in.has("delFlag") ? str(in, "delFlag") : null)) {
                if (!from.matches("[567]")) return refuse("订单未完成，不能删除");
                rows("mall/order").remove(order);
            } else if (!allowed) {
                return refuse("订单状态已变更");
            }
            order.addProperty("orderStatus", to);
            order.addProperty("modifyTime", now());
            out.add(order);
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- mall: product lists, specs, coupons, favourites, reviews, logistics

    /** The mall answers that sort, filter or join records; null for the paths the generic rule serves. */
    private JsonObject mall(Req r, String key, Integer me) {
        String uid = r.p("userId") != null ? r.p("userId") : String.valueOf(me);
        switch (key) {
            case "mall/ad/selectList":
                // the ads of the position in the body (1 the home banner, 2 the home float)
                return ok(GSON.toJsonTree(filter(rows("mall/ad"), one("position", str(inputs(r).get(0), "position")))));
            case "mall/spuSearch/newSearch":
                // a search by name is kept as the user's search history
                if (r.p("spuName") != null && !r.p("spuName").isEmpty()) {
                    JsonObject word = new JsonObject();
                    word.addProperty("userId", uid);
                    word.addProperty("keyword", r.p("spuName"));
                    upsert("mall/historySearch", "historySearchId", word, me);
                }
                // then answered as a product list
            case "mall/brand/brandDetail":
            case "mall/store/selectSpuListByStoreId":
                return ok(shaped("page", spus(r), r));
            case "mall/historySearch/selectHistorySearchList": {
                // the user's last distinct search words, newest first, as many as asked for
                List<JsonObject> mine = filter(rows("mall/historySearch"), one("userId", uid));
                List<String> words = new ArrayList<>();
                int size = r.p("size") == null ? 5 : Integer.parseInt(r.p("size"));
                for (int i = mine.size() - 1; i >= 0 && words.size() < size; i--)
                    if (!words.contains(str(mine.get(i), "keyword"))) words.add(str(mine.get(i), "keyword"));
                return ok(GSON.toJsonTree(words));
            }
            case "mall/historySearch/clearSearchHistory":
                rows("mall/historySearch").removeIf(o -> str(o, "userId").equals(uid));
                return ok(null);
            case "mall/homeMenu/getHomeMenuSpuList": {
                // the products of the menu's category and its sub-categories, sorted as the search sorts them (sortType 2 newest, 3 price rising, 4 falling)
                JsonObject menu = find("mall/homeMenu", "menuId", r.p("menuId"));
                String cate = menu == null ? "-" : str(menu, "cateId"), sort = r.p("sortType");
                if ("2".equals(sort)) r.add("newReleases", "true");
                if ("3".equals(sort) || "4".equals(sort)) r.add("price", "3".equals(sort) ? "1" : "2");
                return ok(shaped("page", filter(spus(r), o -> cate.equals(str(o, "cateId"))
                        || filter(rows("mall/spuCategory"), c -> str(c, "cateId").equals(str(o, "cateId")) && str(c, "pid").equals(cate)).size() > 0), r));
            }
            case "mall/store/selectStoreHeadInfo": {
                // the store with the user's collect status (1 collected) and its fans, from the stored favourites,
                // and its coupons, each "0" while the user's claims stay under its receiveLimit, else "1"
                JsonObject store = find("mall/store", "storeId", r.p("storeId"));
                if (store == null) return ok(null);
                List<JsonObject> fans = filter(rows("mall/storeCollection"), o -> str(o, "storeId").equals(r.p("storeId")));
                JsonObject vo = store.deepCopy();
                vo.addProperty("collectionsStatus", fans.stream().anyMatch(o -> str(o, "userId").equals(uid)) ? "1" : "0");
                vo.addProperty("collectionNum", fans.size());
                JsonArray coupons = new JsonArray();
                for (JsonObject coupon : filter(rows("mall/coupon"), o -> str(o, "storeId").equals(r.p("storeId")))) {
                    JsonObject c = coupon.deepCopy();
                    c.addProperty("userCouponStatus", claimedAll(coupon, uid) ? "1" : "0");
                    coupons.add(c);
                }
                vo.add("couponList", coupons);
                return ok(vo);
            }
            case "mall/spu/selectSpecValueBySpuId": {
                // the product's specs, each with its values (SelectSkuAdapter reads valueList per spec)
                Map<String, JsonObject> specs = new LinkedHashMap<>();
                for (JsonObject v : filter(rows("mall/specValue"), o -> str(o, "spuId").equals(r.p("spuId")))) {
                    JsonObject spec = specs.computeIfAbsent(str(v, "specName"), n -> new JsonObject());
                    if (!spec.has("valueList")) {
                        spec.add("spuId", v.get("spuId"));
                        spec.add("specName", v.get("specName"));
                        spec.add("valueList", new JsonArray());
                    }
                    spec.getAsJsonArray("valueList").add(v);
                }
                return ok(GSON.toJsonTree(new ArrayList<>(specs.values())));
            }
            case "mall/spu/getSkuIdBySpecValueIds": {
                // the sku whose spec values are the ones chosen
                java.util.Set<String> chosen = idSet(r.p("ids"));
                return ok(filter(rows("mall/sku"), o -> str(o, "spuId").equals(r.p("spuId")) && idSet(str(o, "specValueIds")).equals(chosen))
                        .stream().findFirst().orElse(null));
            }
            case "mall/userCoupon/saveUserCoupon": {
                // a claim copies the coupon's terms, valid from now for its days, up to the claims its receiveLimit allows
                JsonObject coupon = find("mall/coupon", "couponId", str(inputs(r).get(0), "couponId"));
                if (coupon == null) return refuse("优惠券不存在");
                if (claimedAll(coupon, String.valueOf(me))) return refuse("该优惠券已领完");
                JsonObject in = new JsonObject();
                for (String f : new String[]{"couponId", "couponName", "couponPrice", "couponFullReduction", "couponType", "storeId"}) in.add(f, coupon.get(f));
                in.addProperty("couponStatus", "0");
                in.addProperty("validStart", now());
                in.addProperty("validEnd", inDays(intOr(str(coupon, "validDays"), 0)));
                return ok(upsert("mall/userCoupon", "userCouponId", in, me));
            }
            case "mall/spuCollection/selectMyPageList":
            case "mall/storeCollection/selectMyPageList": {
                // the user's favourite products or stores, each with the record it keeps
                boolean spu = key.startsWith("mall/spu");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : filter(rows(spu ? "mall/spuCollection" : "mall/storeCollection"), x -> str(x, "userId").equals(uid))) {
                    JsonObject vo = o.deepCopy();
                    vo.add(spu ? "spu" : "store", spu ? find("mall/spu", "spuId", str(o, "spuId")) : find("mall/store", "storeId", str(o, "storeId")));
                    out.add(0, vo);
                }
                return ok(shaped("page", out, r));
            }
            case "mall/userAddress/save": {
                // a default address takes the mark from the user's other addresses
                JsonObject in = inputs(r).get(0);
                if ("1".equals(str(in, "isDefault"))) for (JsonObject o : filter(rows("mall/userAddress"), x -> str(x, "userId").equals(uid))) o.addProperty("isDefault", "0");
                return null;
            }
            case "mall/orderAfterSales/save": {
                // a refund asked for waits for the merchant (0) and puts its order and line in refund; withdrawn (6) takes them out;
                // a save naming no after-sale for a line that has one is that one's return parcel: then the merchant is to receive it (1)
                JsonObject in = inputs(r).get(0);
                List<JsonObject> before = in.has("afterSalesId") ? List.of() : filter(rows("mall/orderAfterSales"), o -> str(o, "orderSpuId").equals(str(in, "orderSpuId")));
                if (!before.isEmpty()) {
                    in.add("afterSalesId", before.get(before.size() - 1).get("afterSalesId"));
                    if (!in.has("refundStatus")) in.addProperty("refundStatus", "1");
                }
                if (!in.has("refundStatus")) in.addProperty("refundStatus", "0");
                if (!in.has("afterSalesId")) in.addProperty("refundNo", "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (rows("mall/orderAfterSales").size() + 1));
                JsonObject saved = upsert("mall/orderAfterSales", "afterSalesId", in, me);
                JsonObject order = find("mall/order", "orderId", str(saved, "orderId"));
                boolean open = !"6".equals(str(saved, "refundStatus"));
                if (order != null) {
                    order.addProperty("refundStatus", open ? "1" : "0");
                    order.add("afterSalesId", saved.get("afterSalesId"));
                    for (JsonElement e : order.getAsJsonArray("orderSpuVOList")) {
                        JsonObject l = e.getAsJsonObject();
                        if (!str(l, "orderSpuId").equals(str(saved, "orderSpuId"))) continue;
                        l.addProperty("refundToStatus", open ? "1" : "3");
                        l.add("refundStatus", saved.get("refundStatus"));
                        l.add("refundType", saved.get("refundType"));
                        l.add("afterSalesId", saved.get("afterSalesId"));
                    }
                }
                return ok(saved);
            }
            case "mall/orderAfterSales/selectOrderAfteSalesList": {
                // the after-sale with its order and the order line it is for
                JsonObject after = find("mall/orderAfterSales", "afterSalesId", r.p("afterSalesId"));
                JsonObject order = after == null ? null : find("mall/order", "orderId", str(after, "orderId"));
                List<JsonObject> out = new ArrayList<>();
                if (order != null) {
                    JsonObject vo = order.deepCopy();
                    after.entrySet().forEach(en -> vo.add(en.getKey(), en.getValue()));
                    // once the goods are sent back, the parcel the follow-up follows is the return parcel (selectExpressInfo's searchType 1)
                    if (!str(after, "refundDelivery").isEmpty()) {
                        vo.add("deliveryNum", after.get("refundDelivery"));
                        vo.add("firstLogistics", returnStep(after));
                    }
                    for (JsonElement e : order.getAsJsonArray("orderSpuVOList")) {
                        if (str(e.getAsJsonObject(), "orderSpuId").equals(str(after, "orderSpuId"))) vo.add("orderSpuList", e);
                    }
                    out.add(vo);
                }
                return ok(shaped("page", out, r));
            }
            case "mall/order/selectMyRefundList": {
                // one row per after-sale of the user, newest first: its order (with the store's name) holding the line it is for
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject after : filter(rows("mall/orderAfterSales"), o -> str(o, "userId").equals(uid))) {
                    JsonObject order = find("mall/order", "orderId", str(after, "orderId"));
                    if (order == null) continue;
                    JsonObject vo = order.deepCopy();
                    JsonObject store = find("mall/store", "storeId", str(order, "storeId"));
                    if (store != null) vo.add("storeName", store.get("storeName"));
                    JsonArray line = new JsonArray();
                    for (JsonElement e : order.getAsJsonArray("orderSpuVOList")) {
                        if (str(e.getAsJsonObject(), "orderSpuId").equals(str(after, "orderSpuId"))) line.add(e);
                    }
                    vo.add("orderSpuVOList", line);
                    out.add(0, vo);
                }
                return ok(shaped("page", out, r));
            }
            case "mall/order/selectMyPageList": {
                // the user's orders (of one status when asked), newest first
                List<JsonObject> out = filter(rows("mall/order"), matches(r, "orderId", false, "mall/order"));
                java.util.Collections.reverse(out);
                return ok(shaped("page", out, r));
            }
            case "mall/storeCollection/save": {
                // collects (delFlag 0) or uncollects (1) a store: one record per user and store
                JsonObject in = inputs(r).get(0);
                rows("mall/storeCollection").removeIf(o -> str(o, "userId").equals(String.valueOf(me)) && str(o, "storeId").equals(str(in, "storeId")));
                return ok("1".equals(str(in, "delFlag")) ? in : upsert("mall/storeCollection", "storeCollectionId", in, me));
            }
            case "mall/spuCollection/batchDeal":
                rows("mall/spuCollection").removeIf(o -> r.params.getOrDefault("collecIds", new ArrayList<>()).contains(str(o, "collectionId")));
                return ok(null);
            case "mall/storeCollection/batchUpdateByUserId":
                rows("mall/storeCollection").removeIf(o -> str(o, "userId").equals(uid)
                        && r.params.getOrDefault("storeIds", new ArrayList<>()).contains(str(o, "storeId")));
                return ok(null);
            case "user/collections/getMyCollectionsByCollectionType": {
                // the posts the user keeps (the last collect, status 0, or cancel, 1, of each counts), each with its author
                Map<String, JsonObject> last = new LinkedHashMap<>();
                for (JsonObject o : filter(rows("user/collections"), x -> str(x, "userId").equals(uid) && x.has("messageId"))) last.put(str(o, "messageId"), o);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : last.values()) {
                    JsonObject post = find("user/message", "messageId", str(c, "messageId"));
                    if (post == null || !"0".equals(str(c, "collectionsStatus"))) continue;
                    JsonObject vo = post.deepCopy();
                    vo.add("collectionId", c.get("collectionsId"));
                    vo.add("userInfo", find("user/userinfo", "userId", str(post, "userId")));
                    out.add(0, vo);
                }
                return ok(shaped("page", out, r));
            }
            case "user/collections/batchUpdateByUserId": {
                // uncollects the posts of the collections named
                List<String> ids = r.params.getOrDefault("collectionsIds", new ArrayList<>());
                List<String> posts = new ArrayList<>();
                for (JsonObject o : rows("user/collections")) if (ids.contains(str(o, "collectionsId"))) posts.add(str(o, "messageId"));
                rows("user/collections").removeIf(o -> str(o, "userId").equals(uid) && posts.contains(str(o, "messageId")));
                return ok(null);
            }
            case "mall/evaluate/listByOrderId": {
                // the order's lines to review
                JsonObject order = find("mall/order", "orderId", r.p("orderId"));
                JsonArray out = new JsonArray();
                for (JsonElement e : order == null ? new JsonArray() : order.getAsJsonArray("orderSpuVOList")) {
                    JsonObject l = e.getAsJsonObject(), vo = new JsonObject();
                    for (String f : new String[]{"orderId", "orderSpuId", "spuId", "spuName", "skuContent"}) vo.add(f, l.get(f));
                    vo.add("img", l.get("spuImg"));
                    vo.addProperty("content", "");
                    vo.addProperty("stars", "5");
                    out.add(vo);
                }
                return ok(out);
            }
            case "mall/evaluate/saveEvaluate": {
                // each line's review (name, sku, stars, text, pictures), kept with the product it names
                JsonObject saved = null;
                for (JsonObject in : inputs(r)) {
                    JsonObject spu = filter(rows("mall/spu"), o -> str(o, "spuName").equals(str(in, "spuName"))).stream().findFirst().orElse(null);
                    if (spu != null) for (String f : new String[]{"spuId", "price"}) in.add(f, spu.get(f));
                    in.remove("selectList");
                    saved = upsert("mall/evaluate", "evaluateId", in, me);
                }
                return ok(saved);
            }
            case "mall/evaluate/getMyEvaluate": {
                JsonObject who = find("user/userinfo", "userId", uid);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : filter(rows("mall/evaluate"), x -> str(x, "userId").equals(uid))) {
                    JsonObject vo = o.deepCopy();
                    if (who != null) for (String f : new String[]{"nickname", "headImg"}) vo.add(f, who.get(f));
                    vo.add("time", o.get("createTime"));
                    out.add(0, vo);
                }
                return ok(shaped("page", out, r));
            }
            case "mall/orderSpu/skuRefundMaxPrice": {
                // at most what the line cost
                JsonObject line = find("mall/orderSpu", "orderSpuId", r.p("orderSpuId"));
                if (line == null) return refuse("订单商品不存在");
                JsonObject vo = new JsonObject();
                vo.add("orderSpuId", line.get("orderSpuId"));
                vo.addProperty("maxRefundPrice", money(amount(str(line, "price")).multiply(amount(str(line, "spuNum")))));
                return ok(vo);
            }
            case "mall/order/selectExpressInfo": {
                // the order's parcel (searchType 1: the buyer's return parcel, by its number)
                boolean back = "1".equals(r.p("searchType"));
                JsonObject sent = back ? find("mall/orderAfterSales", "refundDelivery", r.p("deliveryNum")) : find("mall/order", "orderNo", r.p("orderNo"));
                if (sent == null || str(sent, back ? "refundDelivery" : "deliveryNum").isEmpty()) return refuse("暂无物流信息");
                JsonObject vo = new JsonObject(), to = !back && sent.get("userAddress") instanceof JsonObject ? sent.getAsJsonObject("userAddress") : null;
                vo.add("expName", sent.get(back ? "refundDeliveryCompany" : "expressName"));
                vo.add("number", sent.get(back ? "refundDelivery" : "deliveryNum"));
                if (to != null) vo.addProperty("deliveryAddress", str(to, "province") + str(to, "city") + str(to, "area") + str(to, "address"));
                JsonArray steps = new JsonArray();
                if (back) steps.add(returnStep(sent));
                vo.add("list", back ? steps : sent.get("logistics"));
                return ok(vo);
            }
            default:
                return null;
        }
    }

    /** Whether the user has claimed the coupon as often as its receiveLimit allows (no limit: never). */
    private boolean claimedAll(JsonObject coupon, String userId) {
        long claimed = filter(rows("mall/userCoupon"), o -> str(o, "userId").equals(userId) && str(o, "couponId").equals(str(coupon, "couponId"))).size();
        return coupon.has("receiveLimit") && claimed >= coupon.get("receiveLimit").getAsInt();
    }

    /** The step of a return parcel: the buyer sent it when the after-sale was last saved. */
    private static JsonElement returnStep(JsonObject after) {
        return JsonParser.parseString("{\"status\":\"买家已寄出\",\"type\":\"已寄出\",\"time\":\"" + str(after, "modifyTime") + "\"}");
    }

    /** Products of a search, brand or store page: its filters, a price range, a brand list, in the order asked. */
    private List<JsonObject> spus(Req r) {
        String brand = r.p("brandId"), name = r.p("spuName"), cate = r.p("cateId"), store = r.p("storeId");
        String low = r.p("minPrice") != null ? r.p("minPrice") : r.p("priceStart"), high = r.p("maxPrice") != null ? r.p("maxPrice") : r.p("priceEnd");
        List<JsonObject> found = filter(rows("mall/spu"), o -> (brand == null || brand.isEmpty() || idSet(brand).contains(str(o, "brandId")))
                && (name == null || str(o, "spuName").contains(name)) && (cate == null || cate.isEmpty() || idSet(cate).contains(str(o, "cateId")))
                && (store == null || str(o, "storeId").equals(store))
                && (low == null || low.isEmpty() || amount(str(o, "price")).compareTo(amount(low)) >= 0)
                && (high == null || high.isEmpty() || amount(str(o, "price")).compareTo(amount(high)) <= 0));
        // price 1 (store type 3) rising, 2 (type 2) falling; sales (search: comprehensive 2, by popularity); newest (comprehensive 1, type 4)
        java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparing(o -> amount(str(o, "price")));
        String price = r.p("price"), type = r.p("type"), comp = r.p("comprehensive");
        if ("1".equals(price) || "3".equals(type)) found.sort(byPrice);
        else if ("2".equals(price) || "2".equals(type)) found.sort(byPrice.reversed());
        else if ("true".equals(r.p("sale")) || "true".equals(r.p("sales")) || "2".equals(comp)) found.sort((a, b) -> intOr(str(b, "sale"), 0) - intOr(str(a, "sale"), 0));
        else if ("true".equals(r.p("newReleases")) || "1".equals(comp) || "4".equals(type)) found.sort((a, b) -> intOr(str(b, "spuId"), 0) - intOr(str(a, "spuId"), 0));
        return found;
    }

    private static java.util.Set<String> idSet(String ids) {
        java.util.Set<String> out = new java.util.TreeSet<>();
        for (String id : String.valueOf(ids).split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** Ships a paid order (status 2 -> 3) under the tracking number given. */
    private String ship(String order, Req r) {
        JsonObject o = find("mall/order", "orderId", order);
        if (o == null) o = find("mall/order", "orderNo", order);
        if (o == null) return "no order " + order;
        if (r.p("deliveryNum") == null || r.p("deliveryNum").isEmpty()) return "deliveryNum is required";
        if (!"2".equals(str(o, "orderStatus"))) return "order " + str(o, "orderId") + " is not waiting for shipment (status " + str(o, "orderStatus") + ")";
        JsonObject express = find("mall/expressCode", "expressCode", r.p("expressCode") != null ? r.p("expressCode") : "SF");
        String company = express == null ? r.p("expressCode") : str(express, "expressName");
        o.addProperty("orderStatus", "3");
        o.addProperty("deliveryNum", r.p("deliveryNum"));
        o.addProperty("expressName", company);
        JsonObject step = new JsonObject();
        step.addProperty("status", "商家已发货，" + company + " " + r.p("deliveryNum"));
        step.addProperty("time", now());
        step.addProperty("type", "已发货");
        JsonArray steps = new JsonArray();
        steps.add(step);
        o.add("logistics", steps);
        o.add("firstLogistics", step);
        return "shipped order " + str(o, "orderId") + " (" + str(o, "orderNo") + ") as " + company + " " + r.p("deliveryNum");
    }

    // ---------------------------------------------------------------- community: posts, likes, hot vote

    /** The community answers the generic rule cannot give; null for the paths it serves. */
    private JsonObject community(Req r, String collection, String action, String key, Integer me) {
        switch (key) {
            case "user/hotVote/hotVoteIndex":
            case "user/hotVote/userVote": {
                // The latest hot vote with the user's status ("2": has voted, "1": not yet); a vote counts once.
                List<JsonObject> votes = rows("user/hotVote");
                if (votes.isEmpty()) return ok(null);
                JsonObject vote = votes.get(votes.size() - 1), mine = null;
                for (JsonObject o : rows("user/userVote")) if (str(o, "voteId").equals(str(vote, "voteId")) && str(o, "userId").equals(String.valueOf(me))) mine = o;
                if (action.equals("userVote")) {
                    if (mine != null) return refuse("您已投票");
                    mine = upsert("user/userVote", "userVoteId", inputs(r).get(0), me);
                    String count = "2".equals(r.p("voteType")) ? "answerTwoNum" : "answerOneNum";
                    vote.addProperty(count, intOr(str(vote, count), 0) + 1);
                }
                JsonObject vo = new JsonObject();
                vo.add("hotVote", vote);
                vo.addProperty("userVoteStatus", mine != null ? "2" : "1");
                return ok(vo);
            }
            case "user/message/publish": {
                // A post as the feed and the detail page read it: its author's name and face, no likes yet.
                JsonObject post = generic(r, collection, action, key, me).getAsJsonObject("data");
                // the uploaded files named by filedIds ("3,4") become the post's files, in that order
                if (post.has("filedIds")) {
                    JsonArray files = new JsonArray();
                    for (String id : str(post, "filedIds").split(",")) {
                        JsonObject f = find("files", "fileId", id.trim());
                        if (f == null) continue;
                        f = f.deepCopy();
                        if (post.has("fileType") && !f.has("fileType")) f.add("fileType", post.get("fileType"));
                        files.add(f);
                    }
                    post.add("files", files);
                    post.add("fileList", files);
                    if (files.size() > 0 && "1".equals(str(post, "fileType"))) post.add("fileUrl", files.get(0).getAsJsonObject().get("fileUrl"));
                }
                JsonObject author = find("user/userinfo", "userId", str(post, "userId"));
                for (String f : new String[]{"nickname", "headImg"}) if (author != null && !post.has(f)) post.add(f, author.get(f));
                if (author != null) post.add("nickName", author.get("nickname"));
                post.addProperty("type", 1);
                post.add("messageType", post.get("fileType"));
                post.add("messageLabelId", post.get("labelId"));
                post.addProperty("messageAgreeNum", "0");
                post.addProperty("cntAgree", 0);
                post.addProperty("agreeStatus", "0");
                post.addProperty("cntRead", 0);
                post.addProperty("cntComment", 0);
                post.addProperty("collectionsStatus", "0");
                post.addProperty("collectionNum", 0);
                JsonObject answer = ok(post);
                answer.addProperty("message", "发布成功");
                return answer;
            }
            case "user/message/increaseReadNum":
            case "user/message/increaseVideoReading": {
                JsonObject post = find("user/message", "messageId", r.p("messageId"));
                if (post != null) post.addProperty("cntRead", intOr(str(post, "cntRead"), 0) + 1);
                return ok(null);
            }
            case "user/message/detail": {
                JsonObject post = find("user/message", "messageId", r.p("messageId"));
                if (post == null) return refuse("该动态已删除");
                post.addProperty("followStatus", followStatus(me, str(post, "userId")));
                return ok(post);
            }
            case "user/message/selectCurrentVideoPage": {
                // The video posts, the one opened first, each with how the viewer stands to its author.
                List<JsonObject> videos = new ArrayList<>();
                for (JsonObject o : rows("user/message")) {
                    if (!"1".equals(str(o, "messageType")) || "1".equals(str(o, "isDraft"))) continue;
                    JsonObject vo = o.deepCopy();
                    vo.addProperty("followStatus", followStatus(me, str(o, "userId")));
                    vo.addProperty("isSelf", str(o, "userId").equals(String.valueOf(me)) ? "1" : "0");
                    if (str(o, "messageId").equals(r.p("messageId"))) videos.add(0, vo);
                    else videos.add(vo);
                }
                return ok(GSON.toJsonTree(intOr(r.p("pageIndex"), 1) > 1 ? new ArrayList<>() : videos));
            }
            case "user/message/selectDraftByUserId":
                // The user's saved drafts (posts kept with isDraft 1), of draftType 1 (a post), with their files and @ users.
                List<JsonObject> drafts = new ArrayList<>();
                for (JsonObject o : filter(rows("user/message"), o -> "1".equals(str(o, "isDraft")) && str(o, "userId").equals(r.p("userLoginId")))) {
                    JsonObject vo = o.deepCopy();
                    vo.addProperty("draftType", "1");
                    vo.add("atusers", atUsers(str(o, "atUserIds")));
                    vo.add("createDate", o.get("createTime"));
                    if (!vo.has("fileList")) vo.add("fileList", new JsonArray());
                    drafts.add(0, vo);
                }
                return ok(shaped("page", drafts, r));
            case "user/message/selectPageList": {
                // A user's published posts, newest first, each with its author and how the viewer stands to them.
                List<JsonObject> posts = new ArrayList<>();
                for (JsonObject o : rows("user/message")) {
                    if (!str(o, "userId").equals(r.p("userId")) || "1".equals(str(o, "isDraft"))) continue;
                    JsonObject vo = o.deepCopy();
                    vo.add("userInfo", find("user/userinfo", "userId", str(o, "userId")));
                    vo.addProperty("followStatus", followStatus(me, str(o, "userId")));
                    posts.add(0, vo);
                }
                return ok(shaped("page", posts, r));
            }
            case "user/user/selectAgreeList":
            case "user/user/selectCommentList": {
                // The message centre: likes / comments others gave the user's posts, newest first.
                boolean likes = action.equals("selectAgreeList");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : rows(likes ? "user/agree" : "user/comment")) {
                    JsonObject post = find("user/message", "messageId", str(o, "messageId"));
                    if (post == null || !str(post, "userId").equals(r.p("userId")) || str(o, "userId").equals(r.p("userId"))) continue;
                    JsonObject vo = o.deepCopy(), who = find("user/userinfo", "userId", str(o, "userId"));
                    if (who != null) for (String f : new String[]{"nickname", "headImg"}) vo.add(f, who.get(f));
                    for (String f : new String[]{"messageInfo", "messageType"}) vo.add(f, post.get(f));
                    vo.addProperty(likes ? "dataType" : "baseMessageType", likes ? "1" : "0");
                    vo.addProperty("delFlag", "0");
                    for (String f : new String[]{"atusers", "commentAtusers", "fileList"}) vo.add(f, new JsonArray());
                    out.add(0, vo);
                }
                return ok(shaped("page", out, r));
            }
            case "user/collections/update": {
                // collectionsStatus 0 keeps the post / article / report among the user's collections, 1 takes it out.
                String field = r.p("messageId") != null ? "messageId" : r.p("topicinfoId") != null ? "topicinfoId" : "trialReportId";
                rows("user/collections").removeIf(o -> str(o, "userId").equals(String.valueOf(me)) && str(o, field).equals(r.p(field)));
                if ("0".equals(r.p("collectionsStatus"))) upsert("user/collections", "collectionsId", inputs(r).get(0), me);
                JsonObject post = field.equals("messageId") ? find("user/message", "messageId", r.p("messageId")) : null;
                if (post != null) {
                    post.addProperty("collectionsStatus", "0".equals(r.p("collectionsStatus")) ? "1" : "0");
                    post.add("collectionStatus", post.get("collectionsStatus"));
                    post.addProperty("collectionNum", filter(rows("user/collections"), o -> str(o, "messageId").equals(r.p("messageId"))).size());
                }
                return ok(null);
            }
            case "user/user/selectCollectList": {
                // Others' collections of the user's posts (resourceType 0) and reports (2), newest first.
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : rows("user/collections")) {
                    boolean report = o.has("trialReportId");
                    JsonObject item = report ? find("user/trialReport", "trialReportId", str(o, "trialReportId")) : find("user/message", "messageId", str(o, "messageId"));
                    if (item == null || !str(item, "userId").equals(r.p("userId")) || str(o, "userId").equals(r.p("userId"))) continue;
                    JsonObject vo = new JsonObject(), who = find("user/userinfo", "userId", str(o, "userId"));
                    if (who != null) for (String f : new String[]{"nickname", "headImg"}) vo.add(f, who.get(f));
                    JsonArray files = item.has("fileList") ? item.getAsJsonArray("fileList") : new JsonArray();
                    vo.addProperty("resourceImg", files.size() > 0 ? str(files.get(0).getAsJsonObject(), "fileUrl") : str(item, "videoCover"));
                    vo.addProperty("isVideo", report ? "0" : str(item, "messageType").equals("1") ? "1" : "0");
                    vo.add("resourceInfo", item.get(report ? "reportTitle" : "messageInfo"));
                    vo.add("createTime", o.get("createTime"));
                    vo.addProperty("resourceId", str(o, report ? "trialReportId" : "messageId"));
                    vo.addProperty("resourceType", report ? "2" : "0");
                    out.add(0, vo);
                }
                return ok(shaped("page", out, r));
            }
            case "user/user/selectAtUserList": {
                // Posts and comments of others that @-mention the user (atUserIds "3,1"), newest first.
                List<JsonObject> out = new ArrayList<>();
                for (String table : new String[]{"user/message", "user/comment"}) {
                    for (JsonObject o : rows(table)) {
                        if ("1".equals(str(o, "isDraft")) || !java.util.Arrays.asList(str(o, "atUserIds").split(",")).contains(r.p("userId"))) continue;
                        boolean comment = table.equals("user/comment");
                        JsonObject post = find("user/message", "messageId", str(o, "messageId"));
                        if (post == null) continue;
                        JsonObject vo = new JsonObject();
                        vo.addProperty("type", comment ? "1" : "0");
                        vo.addProperty("baseMessageType", "0");
                        vo.add("messageId", post.get("messageId"));
                        vo.add("message", post);
                        vo.add("senderId", o.get("userId"));
                        vo.add("sender", find("user/userinfo", "userId", str(o, "userId")));
                        vo.add("createTime", o.get("createTime"));
                        vo.add("atusers", atUsers(str(o, "atUserIds")));
                        vo.add("fileList", post.has("fileList") ? post.get("fileList") : new JsonArray());
                        if (comment) {
                            vo.add("commentId", o.get("commentId"));
                            vo.add("commentInfo", o.get("commentInfo"));
                            vo.add("commentAtusers", vo.get("atusers"));
                        }
                        out.add(vo);
                    }
                }
                out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
                return ok(shaped("page", out, r));
            }
            case "user/recentContacts/contactsAndRelations": {
                // contacts: the people the user @-mentioned lately; relations: the people the user follows.
                String uid = r.p("userId");
                JsonArray contacts = new JsonArray(), relations = new JsonArray();
                java.util.Set<String> seen = new java.util.LinkedHashSet<>();
                for (String table : new String[]{"user/message", "user/comment"}) {
                    for (JsonObject o : rows(table)) if (str(o, "userId").equals(uid)) for (String id : str(o, "atUserIds").split(",")) if (!id.trim().isEmpty()) seen.add(id.trim());
                }
                for (String id : seen) if (contacts.size() < intOr(r.p("pageSize"), 10) && find("user/userinfo", "userId", id) != null) contacts.add(find("user/userinfo", "userId", id));
                for (JsonObject rel : filter(rows("user/relation"), o -> str(o, "userId").equals(uid))) {
                    JsonObject info = find("user/userinfo", "userId", str(rel, "userByid"));
                    if (info != null) relations.add(info);
                }
                JsonObject vo = new JsonObject();
                vo.add("contacts", contacts);
                vo.add("relations", relations);
                return ok(vo);
            }
            case "discover/topicinfo/selectOneById": {
                // An article as its page reads it: title, text and picture under the page's names, its
                // author (deployPerson) and how the user stands to them, its comment and collection
                // counts, and whether the user collected it ("0" collected).
                JsonObject article = find("discover/topicinfo", "topicinfoId", r.p("topicinfoId"));
                if (article == null) return refuse("该内容已删除");
                JsonObject vo = article.deepCopy(), author = find("user/userinfo", "userId", str(article, "deployPerson"));
                if (author != null) for (String f : new String[]{"userId", "nickname", "headImg"}) vo.add(f, author.get(f));
                vo.addProperty("followStatus", followStatus(me, str(article, "deployPerson")));
                vo.add("topicinfoTitle", article.get("topicTitle"));
                vo.add("topicDetailText", article.get("content"));
                vo.add("topicinfoPicture", article.get("topicImg"));
                vo.add("readCount", article.get("readNum"));
                List<JsonObject> collected = filter(rows("user/collections"), o -> str(o, "topicinfoId").equals(r.p("topicinfoId")));
                vo.addProperty("collectionNum", collected.size());
                vo.addProperty("collectionsStatus", collected.stream().anyMatch(o -> str(o, "userId").equals(String.valueOf(me))) ? "0" : "1");
                vo.addProperty("commentCount", filter(rows("user/comment"), o -> str(o, "topicinfoId").equals(r.p("topicinfoId"))).size());
                return ok(vo);
            }
            case "user/trialReport/getTrialReportInfo": {
                JsonObject report = find("user/trialReport", "trialReportId", r.p("trialReportId"));
                if (report == null) return refuse("该内容已删除");
                report = report.deepCopy();
                report.addProperty("followStatus", followStatus(me, str(report, "userId")));
                if (report.has("spuId")) report.add("spu", find("mall/spu", "spuId", str(report, "spuId")));
                return ok(report);
            }
            case "user/messageLabel/getMessageAndReportBylabel":
            case "user/messageLabel/getMessageLabelTopInfo": {
                // A topic's posts (orderType 1 most liked first, else newest first), or its header with the number of people posting.
                String label = r.p("messageLabelId");
                List<JsonObject> posts = filter(rows("user/message"), o -> !"1".equals(str(o, "isDraft"))
                        && (str(o, "messageLabelId").equals(label) || str(o, "labelId").equals(label)));
                java.util.Collections.reverse(posts);
                if ("1".equals(r.p("orderType"))) posts.sort((a, b) -> intOr(str(b, "cntAgree"), 0) - intOr(str(a, "cntAgree"), 0));
                if (action.equals("getMessageAndReportBylabel")) return ok(shaped("page", posts, r));
                JsonObject top = find("user/messageLabel", "messageLabelId", label);
                if (top == null) return refuse("话题不存在");
                top = top.deepCopy();
                top.addProperty("userCount", posts.stream().map(o -> str(o, "userId")).distinct().count());
                return ok(top);
            }
            case "user/elasticsearch/search": {
                // searchType 0 all, 1 posts, 2 users, 3 articles, 4 topic labels: the records whose text holds the keyword.
                String type = r.p("searchType"), word = r.p("keyword") == null ? "" : r.p("keyword");
                JsonObject vo = new JsonObject();
                List<JsonObject> posts = new ArrayList<>();
                for (JsonObject o : rows("user/message")) {
                    if ("1".equals(str(o, "isDraft")) || !str(o, "messageInfo").contains(word)) continue;
                    JsonObject post = o.deepCopy();
                    post.add("userInfo", find("user/userinfo", "userId", str(o, "userId")));
                    post.addProperty("followStatus", followStatus(me, str(o, "userId")));
                    posts.add(0, post);
                }
                List<JsonObject> people = new ArrayList<>();
                for (JsonObject o : filter(rows("user/userinfo"), one("nickname", word))) {
                    JsonObject p = o.deepCopy();
                    p.addProperty("followStatus", followStatus(me, str(o, "userId")));
                    people.add(p);
                }
                List<JsonObject> articles = new ArrayList<>();
                for (JsonObject o : filter(rows("discover/topicinfo"), one("topicTitle", word))) {
                    JsonObject a = o.deepCopy();
                    a.add("topicDetail", o.get("topicTitle"));
                    a.add("readCount", o.get("readNum"));
                    articles.add(a);
                }
                String[][] parts = {{"1", "messageList"}, {"2", "userinfoList"}, {"3", "topicList"}, {"4", "messageLabelList"}};
                List<List<JsonObject>> found = java.util.Arrays.asList(posts, people, articles, filter(rows("user/messageLabel"), one("labelName", word)));
                for (int i = 0; i < parts.length; i++) {
                    boolean wanted = "0".equals(type) || parts[i][0].equals(type);
                    vo.add(parts[i][1], shaped("page", wanted ? found.get(i) : new ArrayList<>(), r).getAsJsonObject().get("records"));
                }
                vo.add("questionList", new JsonArray());
                vo.add("tribeList", new JsonArray());
                return ok(vo);
            }
            case "user/comment/selectCommentPage": {
                // The comments on the one post / vote / report asked for (or that one comment), each with its writer's name and face.
                List<JsonObject> found = rows("user/comment");
                for (String f : new String[]{"voteId", "messageId", "trialReportId", "topicinfoId", "commentId"}) {
                    if (r.p(f) != null) found = filter(found, o -> str(o, f).equals(r.p(f)));
                }
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : found) {
                    JsonObject vo = o.deepCopy(), writer = find("user/userinfo", "userId", str(o, "userId"));
                    if (writer != null) for (String f : new String[]{"nickname", "headImg"}) vo.add(f, writer.get(f));
                    vo.add("publishTime", o.get("createTime"));
                    if (!vo.has("atusers")) vo.add("atusers", new JsonArray());
                    if (!vo.has("commentReplyVOs")) {
                        // each reply: replyUserId wrote it (replyNickname) to beReplyedUserId (userId, nickname)
                        JsonArray replies = new JsonArray();
                        for (JsonObject x : filter(rows("user/commentReply"), x -> str(x, "commentId").equals(str(o, "commentId")))) {
                            JsonObject reply = x.deepCopy(), from = find("user/userinfo", "userId", str(x, "replyUserId")), to = find("user/userinfo", "userId", str(x, "beReplyedUserId"));
                            if (from != null) reply.add("replyNickname", from.get("nickname"));
                            if (from != null) reply.add("headImg", from.get("headImg"));
                            if (x.has("beReplyedUserId")) reply.add("userId", x.get("beReplyedUserId"));
                            if (to != null) reply.add("nickname", to.get("nickname"));
                            reply.add("replyPublishTime", x.get("createTime"));
                            reply.add("atusers", atUsers(str(x, "atUserIds")));
                            replies.add(reply);
                        }
                        vo.add("commentReplyVOs", replies);
                    }
                    vo.addProperty("cntReply", vo.getAsJsonArray("commentReplyVOs").size());
                    out.add(0, vo);
                }
                return ok(shaped("page", out, r));
            }
            case "user/relation/UpdateAttation": {
                // isFlag 1 follows userByid, 0 stops; the answer "a,b": a "0" when the user follows, b "0" when followed back.
                String them = r.p("userByid");
                rows("user/relation").removeIf(o -> str(o, "userId").equals(String.valueOf(me)) && str(o, "userByid").equals(them));
                if ("1".equals(r.p("isFlag"))) upsert("user/relation", "relationId", inputs(r).get(0), me);
                return ok(new JsonPrimitive((follows(String.valueOf(me), them) ? "0" : "1") + "," + (follows(them, String.valueOf(me)) ? "0" : "1")));
            }
            case "user/relation/selectMyAttention":
            case "user/relation/selectMyAttentionByNickName":
            case "user/relation/selectAttentionMeById":
            case "user/relation/selectAttentionMeByNickName": {
                // The people a user follows (or the fans), as the viewer sees them.
                String user = r.p("userId") != null ? r.p("userId") : r.p("currentUserId");
                boolean mine = action.startsWith("selectMy");
                List<JsonObject> people = new ArrayList<>();
                for (JsonObject rel : rows("user/relation")) {
                    if (!str(rel, mine ? "userId" : "userByid").equals(user)) continue;
                    JsonObject info = find("user/userinfo", "userId", str(rel, mine ? "userByid" : "userId"));
                    if (info == null || (r.p("nickName") != null && !str(info, "nickname").contains(r.p("nickName")))) continue;
                    JsonObject vo = info.deepCopy();
                    vo.addProperty("followStatus", followStatus(me, str(info, "userId")));
                    people.add(vo);
                }
                return ok(shaped("page", people, r));
            }
            case "user/message/selectMessageRecommendList": {
                // Published posts, newest first (drafts stay out), with the totals the app sends back for later pages.
                List<JsonObject> posts = filter(rows("user/message"), o -> !"1".equals(str(o, "isDraft")));
                java.util.Collections.reverse(posts);
                // audited trial reports join the feed as type 2 / 3 entries, by time
                List<JsonObject> reports = filter(rows("user/trialReport"), one("auditStatus", "1"));
                for (JsonObject o : reports) {
                    JsonObject e = o.deepCopy();
                    e.add("messageId", o.get("trialReportId"));
                    e.add("messageInfo", o.get("reportTitle"));
                    e.addProperty("messageAgreeNum", str(o, "messageAgreenum"));
                    posts.add(e);
                }
                posts.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
                JsonObject vo = shaped("wrap:messageList", posts, r).getAsJsonObject();
                vo.addProperty("messageTotal", posts.size() - reports.size());
                vo.addProperty("reportTotal", reports.size());
                // the day card: the latest motto, dated today
                List<JsonObject> mottos = rows("user/motto");
                if (!mottos.isEmpty()) {
                    JsonObject motto = mottos.get(mottos.size() - 1).deepCopy();
                    String[] day = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).split("-");
                    motto.addProperty("year", day[0]);
                    motto.addProperty("month", day[1]);
                    motto.addProperty("day", day[2]);
                    vo.add("mottoInfo", motto);
                }
                return ok(vo);
            }
            case "user/agree/updateAgree": {
                // agreeStatus 0 likes, 1 takes the like back; the post's or comment's count follows.
                boolean post = r.p("messageId") != null;
                JsonObject target = post ? find("user/message", "messageId", r.p("messageId")) : find("user/comment", "commentId", r.p("commentId"));
                if (target == null) return refuse("内容不存在");
                boolean like = "0".equals(r.p("agreeStatus"));
                if (like != "1".equals(str(target, "agreeStatus"))) {
                    int n = intOr(str(target, "cntAgree"), 0) + (like ? 1 : -1);
                    target.addProperty("cntAgree", n);
                    if (post) target.addProperty("messageAgreeNum", String.valueOf(n));
                    target.addProperty("agreeStatus", like ? "1" : "0");
                }
                // who liked what, for the author's "likes" list
                rows("user/agree").removeIf(o -> str(o, "userId").equals(String.valueOf(me)) && str(o, post ? "messageId" : "commentId").equals(str(target, post ? "messageId" : "commentId")));
                if (like) upsert("user/agree", "agreeId", inputs(r).get(0), me);
                return ok(null);
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- message centre dots, account closing

    /**
     * user/user/userMessageCount: per kind, what others did to the user's posts and reports (likes, comments,
     * collections, as the message centre lists them) and the posts and comments that @-mention the user, not yet
     * read; a kind's read call (sent when its list opens) marks what it has read. Null for the other paths.
     */
    private JsonObject messageDots(Req r, String key, Integer me) {
        String read = key.matches("user/user/update(Agree|AtUser|Comment|Collect)ReadFlag")
                ? key.replaceAll(".*update(Agree|At|Comment|Collect).*", "$1").toLowerCase() : null;
        if (read == null && !key.equals("user/user/userMessageCount")) return null;
        String uid = r.p("userId") != null ? r.p("userId") : String.valueOf(me);
        Map<String, List<String>> unread = new LinkedHashMap<>();
        for (String kind : new String[]{"agree", "at", "comment", "collect"}) unread.put(kind, new ArrayList<>());
        String[][] given = {{"user/agree", "agree"}, {"user/comment", "comment"}, {"user/collections", "collect"}};
        for (String[] g : given) {
            for (JsonObject o : rows(g[0])) {
                JsonObject item = g[1].equals("collect") && o.has("trialReportId") ? find("user/trialReport", "trialReportId", str(o, "trialReportId")) : find("user/message", "messageId", str(o, "messageId"));
                if (item != null && str(item, "userId").equals(uid) && !str(o, "userId").equals(uid)) unread.get(g[1]).add(g[0] + "/" + str(o, g[0].substring(5) + "Id"));
            }
        }
        for (String table : new String[]{"user/message", "user/comment"}) {
            for (JsonObject o : rows(table)) {
                if ("1".equals(str(o, "isDraft")) || !java.util.Arrays.asList(str(o, "atUserIds").split(",")).contains(uid) || find("user/message", "messageId", str(o, "messageId")) == null) continue;
                unread.get("at").add(table + "/" + str(o, table.substring(5) + "Id"));
            }
        }
        unread.forEach((kind, items) -> items.removeIf(item -> readMessages.contains(uid + " " + kind + " " + item)));
        if (read != null) {
            for (String item : unread.get(read)) readMessages.add(uid + " " + read + " " + item);
            return ok(null);
        }
        JsonObject vo = new JsonObject();
        unread.forEach((kind, items) -> vo.addProperty(kind + "Count", items.size()));
        return ok(vo);
    }

    /**
     * Closing ends the account: its tokens stop, and its phone, password and third-party sign-in no longer log in
     * (a code login of the phone starts a new user; the closed one keeps its id, so no new user takes it over).
     */
    private JsonObject closeAccount(Integer me) {
        JsonObject user = find("user/user", "userId", String.valueOf(me));
        for (String login : new String[]{"userPhone", "userPassword", THIRD_FIELDS[0], THIRD_FIELDS[1], THIRD_FIELDS[2]}) user.remove(login);
        tokens.values().removeIf(me::equals);
        return ok(null);
    }

    /** The users named in an atUserIds field ("3,1"). */
    private JsonArray atUsers(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject info = id.trim().isEmpty() ? null : find("user/userinfo", "userId", id.trim());
            if (info != null) out.add(info);
        }
        return out;
    }

    private boolean follows(String user, String them) {
        return rows("user/relation").stream().anyMatch(o -> str(o, "userId").equals(user) && str(o, "userByid").equals(them));
    }

    /** How the viewer stands to a user, in the words AttentionState reads. */
    private String followStatus(Integer me, String user) {
        String self = String.valueOf(me);
        if (self.equals(user)) return "自己";
        if (!follows(self, user)) return "未关注";
        return follows(user, self) ? "互相关注" : "已关注";
    }

    // ---------------------------------------------------------------- health articles' comments, care plans

    /**
     * A health article's comments (mall/comments; a reply names the comment it answers in replyCommentsId
     * and is kept under the comment that answers none, rootCommentsId) as SonsBean and
     * CommentsPageByArticleIdBean read them, and a care plan saved with its words. Null for the other paths.
     */
    private JsonObject health(Req r, String key, Integer me) {
        switch (key) {
            case "mall/comments/saveComments": {
                JsonObject in = inputs(r).get(0), answered = find("mall/comments", "commentsId", str(in, "replyCommentsId"));
                if (answered != null) in.addProperty("rootCommentsId", answered.has("rootCommentsId") ? str(answered, "rootCommentsId") : str(answered, "commentsId"));
                JsonObject saved = upsert("mall/comments", "commentsId", in, me), vo = comment(saved, str(saved, "userId"));
                vo.addProperty("commentsNumStr", String.valueOf(filter(rows("mall/comments"), o -> str(o, "articleId").equals(str(saved, "articleId"))).size()));
                return ok(vo);
            }
            case "mall/comments/commentsPageByArticleId": {
                // the comments that answer none, newest first, each with its first reply and the number of the others
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : filter(rows("mall/comments"), o -> str(o, "articleId").equals(r.p("articleId")) && str(o, "replyCommentsId").isEmpty())) {
                    JsonObject vo = comment(c, r.p("userId"));
                    List<JsonObject> replies = filter(rows("mall/comments"), o -> str(o, "rootCommentsId").equals(str(c, "commentsId")));
                    JsonArray sons = new JsonArray();
                    replies.stream().limit(1).forEach(o -> sons.add(comment(o, r.p("userId"))));
                    vo.add("sons", sons);
                    vo.addProperty("hasRemaining", replies.size() > sons.size() ? "1" : "0");
                    vo.addProperty("remainingNum", replies.size() - sons.size());
                    out.add(0, vo);
                }
                return ok(shaped("page", out, r));
            }
            case "mall/comments/commentsPageByCommentsId": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : filter(rows("mall/comments"), o -> str(o, "rootCommentsId").equals(r.p("commentsId")))) out.add(comment(o, r.p("userId")));
                return ok(shaped("page", out, r));
            }
            case "user/growPlan/savePlan": {
                // planInfo: the plan type's name, as the app's plan list names the types (6 and others 寄养)
                JsonObject plan = upsert("user/growPlan", "growPlanId", inputs(r).get(0), me);
                String[] names = {"洗澡", "美容", "体检", "疫苗", "驱虫"};
                int type = intOr(str(plan, "planType"), 0);
                plan.addProperty("planInfo", type >= 1 && type <= names.length ? names[type - 1] : "寄养");
                return ok(plan);
            }
            default:
                return null;
        }
    }

    /** A comment as SonsBean reads it: its writer's name and picture, its likes (like 1: the viewer's among them), whom it answers. */
    private JsonObject comment(JsonObject c, String viewer) {
        JsonObject vo = new JsonObject(), writer = find("user/userinfo", "userId", str(c, "userId"));
        for (String f : new String[]{"commentsId", "content", "createTime"}) vo.add(f, c.get(f));
        if (writer != null) {
            vo.add("name", writer.get("nickname"));
            vo.add("img", writer.get("headImg"));
        }
        List<JsonObject> likes = filter(rows("mall/commentLike"), o -> str(o, "commentId").equals(str(c, "commentsId")));
        vo.addProperty("likeStr", String.valueOf(likes.size()));
        vo.addProperty("like", likes.stream().anyMatch(o -> str(o, "userId").equals(viewer)) ? 1 : 0);
        JsonObject answered = find("mall/comments", "commentsId", str(c, "replyCommentsId"));
        JsonObject to = answered == null ? null : find("user/userinfo", "userId", str(answered, "userId"));
        if (to != null) vo.add("replyName", to.get("nickname"));
        return vo;
    }

    // ---------------------------------------------------------------- uploads

    private void storeFiles(Req r, Integer me) {
        for (JsonObject f : r.files) {
            String id = f.get("fileId").getAsString();
            String link = url + "files/" + id + "/" + str(f, "fileName");
            f.addProperty("fileUrl", link);
            f.addProperty("url", link);
            f.addProperty("coverUrl", link);
            if (me != null) f.addProperty("userId", me);
            if (r.p("videoDuration") != null) f.addProperty("videoDuration", r.p("videoDuration"));
            if (r.p("ownerId") != null) f.addProperty("ownerId", r.p("ownerId"));
            table("files").add(f);
        }
    }

    /** Upload paths answer with the stored files: their URL (text:url), one file, the list, or their URLs (strings:url). */
    private JsonObject uploaded(Req r, String key) {
        if (key.equals("jms/img/getInfoFromID")) return idCard(r);
        if (key.equals("jms/img/getInfoFromBusinessLicense")) return businessLicense(r);
        if (key.equals("jms/img/batchImgCheck")) {
            // the picture check: a readable picture passes ("1") with the code it is filed under
            JsonObject f = r.files.get(0);
            JsonArray out = new JsonArray();
            boolean picture = thumb(fileBytes.get(str(f, "fileId"))) != null;
            out.add(picture ? "1" : "0");
            out.add(picture ? "YM" + str(f, "fileId") : "请上传正确的图片");
            return ok(out);
        }
        if (key.startsWith("jms/img/getInfoFrom")) return refuse("证件信息无法识别，请手动填写");
        String shape = shapes.has(key) ? shapes.get(key).getAsString() : "list";
        return ok(shaped(shape, r.files, r));
    }

    /**
     * The ID-card reader: a picture that looks like one of the cards it knows (the seed's jms/idCard
     * rows, pictures beside seed.json) on the side asked for (type 1 front, 2 back) gives the
     * holder's details from the front, and the stored picture's imgUrl; other pictures are refused.
     */
    private JsonObject idCard(Req r) {
        JsonObject img = r.files.get(0);
        JsonObject card = pictured(img, "jms/idCard", r.p("type"));
        if (card == null) return refuse("证件信息无法识别，请手动填写");
        JsonObject data = new JsonObject();
        for (String f : new String[]{"truename", "certificateNum", "sex"}) if (card.has(f)) data.add(f, card.get(f));
        data.add("imgUrl", img.get("url"));
        return ok(data);
    }

    /**
     * The business-licence reader: a picture that looks like one of the licences it knows (the
     * seed's jms/businessLicense rows, pictures beside seed.json) gives the stored picture's imgUrl
     * (what the unit's form reads); other pictures are refused.
     */
    private JsonObject businessLicense(Req r) {
        JsonObject img = r.files.get(0);
        if (pictured(img, "jms/businessLicense", null) == null) return refuse("证件信息无法识别，请手动填写");
        JsonObject data = new JsonObject();
        data.add("imgUrl", img.get("url"));
        return ok(data);
    }

    /** The row of table whose picture the uploaded img looks like, on the side asked for (null: any); null if none. */
    private JsonObject pictured(JsonObject img, String table, String side) {
        int[] seen = thumb(fileBytes.get(str(img, "fileId")));
        for (JsonObject card : rows(table)) {
            if (seen == null || side != null && !str(card, "side").equals(side)) continue;
            int[] known;
            try {
                known = thumb(Files.readAllBytes(seedFile().resolveSibling(str(card, "picture"))));
            } catch (IOException e) {
                continue;
            }
            if (known == null) continue;
            int diff = 0;
            for (int i = 0; i < seen.length; i++) diff += Math.abs(seen[i] - known[i]);
            if (diff / seen.length > 8) continue;
            return card;
        }
        return null;
    }

    /** A picture's look in brief: the mean red, green and blue of each cell of an 8 x 8 grid; null if it is no picture. */
    private static int[] thumb(byte[] bytes) {
        java.awt.image.BufferedImage img;
        try {
            img = bytes == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        } catch (IOException e) {
            img = null;
        }
        if (img == null) return null;
        int[] out = new int[8 * 8 * 3];
        int w = img.getWidth(), h = img.getHeight();
        for (int cy = 0; cy < 8; cy++) {
            for (int cx = 0; cx < 8; cx++) {
                long[] sum = new long[3];
                int n = 0;
                for (int y = cy * h / 8; y < (cy + 1) * h / 8; y++) {
                    for (int x = cx * w / 8; x < (cx + 1) * w / 8; x++, n++) {
                        int rgb = img.getRGB(x, y);
                        sum[0] += rgb >> 16 & 0xff;
                        sum[1] += rgb >> 8 & 0xff;
                        sum[2] += rgb & 0xff;
                    }
                }
                for (int c = 0; c < 3; c++) out[(cy * 8 + cx) * 3 + c] = (int) (sum[c] / Math.max(1, n));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- dog face and breed

    /**
     * Recognition answers from the stored record of the uploaded image (same bytes): a face
     * registered before gives its faceId and the breed of the pet bound to it; an image never
     * registered is not recognised.
     */
    private JsonObject face(Req r, String path) {
        String p = path.replaceAll("/+$", "");
        storeFiles(r, null);
        JsonObject img = r.files.isEmpty() ? null : r.files.get(0);
        JsonObject known = img == null ? null : find("face", "sha", str(img, "sha"));
        JsonObject out = new JsonObject();
        if (p.matches("dog/(register|new_register|login_video)|android_register")) {
            if (img == null) return status(out, 400, "缺少图片");
            JsonObject face = known;
            // flag "change" with a faceId: that face gets the new photo (its pet stays bound to it)
            if (face == null && "change".equals(r.p("flag")) && find("face", "faceId", r.p("faceId")) != null) {
                face = find("face", "faceId", r.p("faceId"));
                face.add("sha", img.get("sha"));
                face.add("img_url", img.get("url"));
            }
            if (face == null) {
                JsonObject in = new JsonObject();
                in.addProperty("faceId", "F" + (rows("face").size() + 1));
                in.add("sha", img.get("sha"));
                in.add("img_url", img.get("url"));
                face = upsert("face", "faceNo", in, null);
            }
            for (String f : new String[]{"user_id", "pet_name", "pet_id", "usr_id"}) if (r.p(f) != null) face.addProperty(f, r.p(f));
            JsonObject data = faceData(face);
            out.add("data", data);
            out.add("face_id", face.get("faceId"));
            out.addProperty("result_state", 1);
            out.addProperty("rel", true);
            return status(out, 200, known == null ? "注册成功" : "该犬只已注册");
        }
        if (p.equals("dog/save")) {
            JsonObject face = find("face", "faceId", r.p("faceId"));
            if (face == null) return status(out, 404, "狗脸不存在");
            face.addProperty("user_id", r.p("user_id"));
            JsonObject data = faceData(face);
            // the app goes on to upload the photo and save the pet only on data.message "true"
            data.addProperty("message", "true");
            out.add("data", data);
            return status(out, 200, "保存成功");
        }
        if (p.equals("dog/login_feedback") || p.equals("dog_breed/feedback") || p.equals("python/feedbackError")) {
            JsonObject in = new JsonObject();
            r.params.forEach((k, v) -> in.addProperty(k, v.get(0)));
            upsert("face/feedback", "feedbackId", in, null);
            out.addProperty("result_state", 1);
            out.addProperty("rel", true);
            out.addProperty("status", "200");
            out.addProperty("message", "反馈成功");
            return out;
        }
        if (p.equals("python/createFaceId")) {
            JsonObject in = new JsonObject();
            in.addProperty("faceId", "F" + (rows("face").size() + 1));
            in.addProperty("pet_id", r.p("petId"));
            JsonObject face = upsert("face", "faceNo", in, null);
            JsonObject vo = new JsonObject();
            vo.add("faceId", face.get("faceId"));
            vo.add("searchId", face.get("faceNo"));
            return ok(vo);
        }
        if (p.equals("python/syncFaceInfo")) {
            JsonObject face = find("face", "faceId", r.p("faceId"));
            if (face == null) return refuse("狗脸不存在");
            face.addProperty("pet_id", r.p("petId"));
            return ok(face);
        }
        if (p.equals("python/findDogInfo")) {
            JsonObject face = find("face", "faceId", r.p("faceId"));
            if (face == null) return refuse("未找到该犬只");
            JsonObject data = faceData(face);
            data.addProperty("success", true);
            data.addProperty("rate", r.p("prob"));
            JsonObject pet = find("user/pet", "petId", str(face, "pet_id"));
            data.addProperty("bindPetFlag", pet != null);
            data.add("pet", pet);
            return ok(data);
        }
        // Identification: dog/scan, breed/android, android_identify, dog_login.
        JsonArray breeds = new JsonArray(), probs = new JsonArray();
        String breed = known == null ? "" : str(faceData(known), "breed");
        if (known != null) {
            breeds.add(breed);
            probs.add(1.0);
        }
        if (p.startsWith("breed/")) {
            JsonObject data = new JsonObject();
            data.add("dog_breed", breeds);
            data.add("problity", probs);
            return breed.isEmpty() ? refuse("未识别到犬只品种") : ok(data);
        }
        if (p.equals("dog_login")) {
            JsonObject cls = new JsonObject();
            cls.add("dog_breed", breed.isEmpty() ? new JsonArray() : breeds);
            JsonObject b = find("user/dogBreed", "breedName", breed);
            cls.addProperty("is_forbidden", b != null && "1".equals(str(b, "forbidden")));
            JsonObject data = new JsonObject();
            data.add("classification_result", cls);
            data.add("face_result", img == null ? null : img.get("url"));
            out.add("data", data);
            out.add("file_name", img == null ? null : img.get("fileName"));
            return status(out, 200, breed.isEmpty() ? "未识别到犬只" : "识别成功");
        }
        JsonObject data = new JsonObject();
        data.add("face_id", known == null ? null : known.get("faceId"));
        data.add("dog_breed", breeds);
        data.add("problity", probs);
        out.addProperty("result_state", known == null ? 0 : 2);
        out.add("result_data", data);
        out.addProperty("result_message", known == null ? "未识别到结果" : "识别成功");
        out.add("data", data);
        return status(out, 200, str(out, "result_message"));
    }

    /** faceId, img_url and the breed (name and id) of the pet bound to the face (ResultDogFaceBean). */
    private JsonObject faceData(JsonObject face) {
        JsonObject pet = find("user/pet", "petId", face.has("pet_id") ? str(face, "pet_id") : null);
        if (pet == null) pet = find("user/pet", "faceId", str(face, "faceId"));
        JsonObject d = new JsonObject();
        d.add("faceId", face.get("faceId"));
        d.add("img_url", face.get("img_url"));
        d.add("breed", pet == null ? new JsonPrimitive("") : pet.get("petBreed"));
        // the breed's id from the breed list (the app records a pet's breed by name)
        JsonObject breed = pet == null ? null : find("user/dogBreed", "breedName", str(pet, "petBreed"));
        d.add("breedId", pet != null && pet.has("breedId") ? pet.get("breedId") : breed == null ? null : breed.get("breedId"));
        d.addProperty("faceFlag", 1);
        d.addProperty("breedFlag", pet != null ? 1 : 0);
        return d;
    }

    private static JsonObject status(JsonObject out, int status, String message) {
        out.addProperty("status", status);
        out.addProperty("message", message);
        return out;
    }

    // ---------------------------------------------------------------- records

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private List<JsonObject> rows(String name) {
        return table(name);
    }

    private JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : table(table)) if (o.has(field) && str(o, field).equals(value)) return o;
        return null;
    }

    private int nextId(String table, String idField) {
        int max = 0;
        for (JsonObject o : table(table)) {
            try {
                max = Math.max(max, o.get(idField).getAsInt());
            } catch (Exception ignored) {
            }
        }
        return max + 1;
    }

    private interface Match extends java.util.function.Predicate<JsonObject> {
    }

    private static List<JsonObject> filter(List<JsonObject> rows, java.util.function.Predicate<JsonObject> m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (m.test(o)) out.add(o);
        return out;
    }

    private static Match one(String field, String value) {
        return o -> o.has(field) && str(o, field).contains(value);
    }

    /**
     * A record matches when each request field it also has agrees: names and titles by part,
     * the rest whole. For a delete the id field is required, so a bare user id removes nothing.
     */
    private static Match matches(Req r, String idField, boolean needId, String table) {
        // the collection's own name + "Id" (e.g. userinfoId) names its id field where that is called otherwise
        String ownId = table.substring(table.indexOf('/') + 1) + "Id";
        return o -> {
            if (needId && !r.params.containsKey(idField) && !r.params.containsKey("userId")) return false;
            for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
                String k = e.getKey().equals(ownId) && !o.has(ownId) ? idField : e.getKey(), v = e.getValue().get(0);
                // coordinates in a query are where the user stands (to sort "nearby"), not a filter
                if (k.equals("longitude") || k.equals("latitude")) continue;
                if (v == null || v.isEmpty() || SORTS.contains(k) || !o.has(k) || o.get(k).isJsonNull() || !o.get(k).isJsonPrimitive()) continue;
                boolean part = k.toLowerCase().endsWith("name") || k.toLowerCase().endsWith("title");
                if (part ? !str(o, k).contains(v) : !str(o, k).equals(v)) return false;
            }
            return true;
        };
    }

    // ---------------------------------------------------------------- plumbing

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("rel", true);
        o.addProperty("message", "success");
        o.add("data", data);
        return o;
    }

    private static JsonObject refuse(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("rel", false);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("rel", false);
        o.addProperty("message", message);
        return o;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOr(String v, int or) {
        try {
            return Integer.parseInt(v);
        } catch (Exception e) {
            return or;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return inDays(0);
    }

    /** The time that many days from now, as the records keep times. */
    private static String inDays(long days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    private static void parseQuery(Req r, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.add(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(Req r, byte[] raw, String boundary) throws Exception {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int next = indexOf(raw, delimiter, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                JsonObject f = new JsonObject();
                String id = String.valueOf(table("files").size() + r.files.size() + 1);
                f.addProperty("fileId", id);
                f.addProperty("fileName", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                f.addProperty("part", name);
                f.addProperty("contentType", head.matches("(?s).*Content-Type: *([^\r\n;]+).*") ? head.replaceAll("(?s).*Content-Type: *([^\r\n;]+).*", "$1") : "application/octet-stream");
                f.addProperty("size", content.length);
                f.addProperty("sha", hex(MessageDigest.getInstance("SHA-256").digest(content)));
                fileBytes.put(id, content);
                r.files.add(f);
            } else {
                r.add(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
