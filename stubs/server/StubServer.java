// Server stand-in: replaces, for the tests and the start, the app's web API (https://tourism.example/api/...)
// and the outside services it calls: Google's Distance Matrix (maps.googleapis.com), the parking POI service
// (third-party-api.autopass.xyz), the analytics licence/config service (api.data-sdk.example, whose licence
// answer is always a refusal), the hosts of image/audio/zip/video files, and the web pages shown in WebViews.
// JDK only, no build step: java stubs/server/StubServer.java MODE ...
//   keys DIR HOSTS   make DIR/server.p12 (certificate with every name in HOSTS) and DIR/truststore.p12, once
//   serve DATA DIR   HTTPS on 127.0.0.1:443 (and HTTP on :80), answering from DATA/*.json, keys from DIR
//   wait             return once 127.0.0.1:443 accepts connections (60 s at most)
// The app finds it through -Djdk.net.hosts.file=HOSTS and -Djavax.net.ssl.trustStore=DIR/truststore.p12.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.net.ssl.*;

@SuppressWarnings("unchecked")
public class StubServer {
    static final String PASS = "stubserver"; // not a secret: the stores are made afresh under target/
    static final Map<String, Object> DATA = new HashMap<>();
    // state of the gift points and the issued tokens, kept for the life of the process
    static final Map<String, String> tokens = new HashMap<>();
    static final Set<String> parkingTokens = new HashSet<>();
    static final Map<String, Integer> points = new HashMap<>();
    static final Map<String, List<Map<String, Object>>> redeemed = new HashMap<>();
    static PrintStream log = System.out;

    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "keys": keys(Paths.get(a[1]), Paths.get(a[2])); break;
            case "serve": serve(Paths.get(a[1]), Paths.get(a[2])); break;
            case "wait": waitPort(); break;
            default: throw new IllegalArgumentException(a[0]);
        }
    }

    // ---- set-up -------------------------------------------------------------------------------------------

    static void keys(Path dir, Path hosts) throws Exception {
        Path ks = dir.resolve("server.p12"), ts = dir.resolve("truststore.p12"), cer = dir.resolve("server.cer");
        if (Files.exists(ks) && Files.exists(ts)) return;
        Files.createDirectories(dir);
        for (Path p : List.of(ks, ts, cer)) Files.deleteIfExists(p);
        String san = Files.readAllLines(hosts).stream().map(l -> l.replaceAll("#.*", "").trim()).filter(l -> !l.isEmpty())
            .flatMap(l -> Arrays.stream(l.split("\\s+")).skip(1)).map(n -> "dns:" + n).collect(Collectors.joining(","));
        String kt = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        run(kt, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=tourism.example", "-ext", "san=" + san + ",ip:127.0.0.1",
            "-storetype", "PKCS12", "-keystore", ks.toString(), "-storepass", PASS, "-keypass", PASS);
        run(kt, "-exportcert", "-rfc", "-alias", "stub", "-keystore", ks.toString(), "-storepass", PASS, "-file", cer.toString());
        run(kt, "-importcert", "-noprompt", "-alias", "stub", "-file", cer.toString(),
            "-storetype", "PKCS12", "-keystore", ts.toString(), "-storepass", PASS);
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void waitPort() throws Exception {
        for (int i = 0; i < 600; i++) {
            try (Socket s = new Socket()) { s.connect(new InetSocketAddress("127.0.0.1", 443), 500); return; }
            catch (IOException e) { Thread.sleep(100); }
        }
        throw new IllegalStateException("the server stand-in did not open 127.0.0.1:443");
    }

    static void serve(Path data, Path dir) throws Exception {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(data, "*.json")) {
            for (Path p : ds) DATA.put(p.getFileName().toString().replace(".json", ""), new Json(Files.readString(p)).value());
        }
        log = new PrintStream(new FileOutputStream(dir.resolve("requests.log").toFile(), true), true);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) { ks.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = null;
        // another build's stand-in may hold the port: it answers meanwhile, and this one takes over when it ends
        for (boolean told = false; https == null; told = true) {
            try {
                https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            } catch (BindException e) {
                if (!told) System.out.println("StubServer: 127.0.0.1:443: " + e.getMessage() + "; serving once it is free");
                Thread.sleep(200);
            }
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StubServer::handle);
        https.setExecutor(Executors.newFixedThreadPool(8));
        https.start();
        try { // plain http, for the few http:// image URLs (e.g. video covers)
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            http.createContext("/", StubServer::handle);
            http.setExecutor(Executors.newFixedThreadPool(2));
            http.start();
        } catch (BindException e) { }
        System.out.println("StubServer: serving on 127.0.0.1:443");
    }

    // ---- dispatch -----------------------------------------------------------------------------------------

    static class Req {
        String host, method, path;
        List<String> seg;
        Map<String, String> q = new HashMap<>();
        Headers h;
        String lang = "zh-tw";
        String q(String k) { return q.getOrDefault(k, ""); }
        double d(String k, double def) { try { return Double.parseDouble(q(k).trim()); } catch (Exception e) { return def; } }
        int i(String k, int def) { try { return Integer.parseInt(q(k).trim()); } catch (Exception e) { return def; } }
    }

    static class Reply {
        int status; String type; byte[] body;
        Reply(int s, String t, byte[] b) { status = s; type = t; body = b; }
    }

    static void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.h = ex.getRequestHeaders();
        r.host = Optional.ofNullable(r.h.getFirst("Host")).orElse("").replaceAll(":\\d+$", "").toLowerCase();
        URI uri = ex.getRequestURI();
        r.path = uri.getRawPath().replaceAll("/{2,}", "/");
        r.seg = Arrays.stream(r.path.split("/")).filter(s -> !s.isEmpty()).map(StubServer::dec).collect(Collectors.toList());
        if (uri.getRawQuery() != null) for (String kv : uri.getRawQuery().split("&")) {
            int e = kv.indexOf('=');
            if (e < 0) r.q.put(dec(kv), ""); else r.q.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
        }
        ex.getRequestBody().readAllBytes();
        Reply rep;
        try {
            rep = route(r);
        } catch (Exception e) {
            e.printStackTrace(log);
            rep = fail(500, String.valueOf(e));
        }
        log.println(LocalDateTime.now() + " " + r.method + " " + r.host + uri + " -> " + rep.status);
        ex.getResponseHeaders().set("Content-Type", rep.type);
        ex.sendResponseHeaders(rep.status, rep.body.length == 0 ? -1 : rep.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(rep.body); }
    }

    static Reply route(Req r) throws Exception {
        String last = r.seg.isEmpty() ? "" : r.seg.get(r.seg.size() - 1).toLowerCase();
        if (last.matches(".*\\.(png|jpe?g|gif|webp|mp3|m4a|aac|wav|mp4|zip)")) return file(r, last);
        switch (r.host) {
            case "tourism.example":
                if (!r.seg.isEmpty() && r.seg.get(0).equals("api")) return api(r);
                break;
            case "maps.googleapis.com":
                if (r.path.startsWith("/maps/api/distancematrix/")) return json(200, distanceMatrix(r));
                break;
            case "third-party-api.autopass.xyz":
                if (r.path.equals("/v1/pois")) return pois(r);
                break;
            case "api.data-sdk.example": case "api-dev.data-sdk.example":
                // a licence server stand-in always refuses; anything else (uploads) is acknowledged
                if (!r.seg.isEmpty() && r.seg.get(0).equals("license_key"))
                    return fail(403, "licence key refused");
                return json(200, Map.of("success", true, "msg", "received"));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(r.host + r.path)
            + "</title></head><body><h1>" + esc(r.host) + "</h1><p>" + esc(r.path) + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Reply api(Req r) {
        List<String> s = r.seg.subList(1, r.seg.size());
        if (s.isEmpty()) return notFound();
        switch (s.get(0).toLowerCase()) {
            case "update": return json(200, update(r, s.size() > 1 ? s.get(1).toLowerCase() : ""));
            case "weather": return json(200, ok(weatherNow(r)));
            case "getweekweather": return json(200, weatherWeek(r));
            case "photo360": return json(200, list(photos(r)));
        }
        r.lang = s.get(0);
        switch (String.join("/", s.subList(1, s.size())).toLowerCase()) {
            case "content": return content(r);
            case "vr/all": return json(200, list(loc(r, arr("pano", "movies"))));
            case "news": return json(200, list(news(r)));
            case "news/newsflash": return json(200, list(newsflash(r)));
            case "news/social": return json(200, list(social(r)));
            case "news/dailyballoon": return json(200, list(balloons(r)));
            case "marquee": return json(200, list(marquee(r)));
            case "ad/banner": return json(200, list(limit(r, banners(r, "banner"))));
            case "ad/hot": return json(200, list(limit(r, banners(r, "hot"))));
            case "livestream/list": return json(200, list(cameras(r)));
            case "event": return json(200, list(events(r)));
            case "tours": return json(200, list(tours(r)));
            case "promotion": return json(200, list(promotions(r)));
            case "shop/slowfood": return json(200, ok(slowFood(r)));
            case "gpslocations": return json(200, list(gpsLocations(r)));
            case "tripadvisor": return json(200, tripAdvisor(r));
            case "util/token": return token(r);
            case "gift/all": return gifts(r);
            case "gift/remaining": return giftRemaining(r);
            case "gift/exchange": return giftExchange(r);
            case "gift/userpoint": return giftPoints(r);
            case "traffic/searchbusroute": return json(200, busRoutes(r));
            case "traffic/busrouteeta": return json(200, busEta(r));
            case "traffic/busposition": return json(200, busPositions(r));
            case "traffic/nearbybusstops": return json(200, nearStops(r));
            case "traffic/busroutesbystop": return json(200, routesOfStops(r));
            case "parkinglotreceive": return json(200, list(parkingLots(r)));
            case "parkingmagi/gettoken": return parkingToken();
        }
        return notFound();
    }

    // ---- web API answers ----------------------------------------------------------------------------------

    static List<Object> news(Req r) {
        List<Object> l = search(r, loc(r, arr("news", "items")), "title", "description");
        l.sort(Comparator.comparing((Object o) -> str(o, "date_posted")).reversed());
        int start = Math.max(0, r.i("start", 0));
        return limit(r, l.subList(Math.min(start, l.size()), l.size()));
    }

    // bulletins showing today; with attractionId, the ones about that scenic spot
    static List<Object> newsflash(Req r) {
        String today = LocalDate.now().toString();
        return loc(r, arr("news", "flash")).stream().filter(o -> r.q("attractionId").isEmpty()
                ? showingToday(o, today)
                : r.q("attractionId").equals(str(o, "attraction_id"))).collect(Collectors.toList());
    }

    static List<Object> social(Req r) {
        List<Object> l = search(r, loc(r, arr("news", "social")), "title", "summary");
        if (!r.q("fansID").isEmpty()) l.removeIf(o -> !r.q("fansID").equals(str(o, "fan_page_id")));
        return limit(r, l);
    }

    // the balloons flying today (by day of the week)
    static List<Object> balloons(Req r) {
        return loc(r, arr("news", "balloons")).stream().filter(o -> runsToday(map(o))).collect(Collectors.toList());
    }

    static boolean showingToday(Object o, String today) {
        return str(o, "begin").compareTo(today) <= 0 && str(o, "end").compareTo(today) >= 0;
    }

    static List<Object> marquee(Req r) {
        String today = LocalDate.now().toString();
        List<Object> l = loc(r, arr("news", "marquee"));
        l.removeIf(o -> !showingToday(o, today));
        l.forEach(o -> map(o).put("lang", r.lang));
        return l;
    }

    static List<Object> banners(Req r, String kind) {
        return loc(r, arr("news", "banners")).stream().filter(o -> kind.equals(str(o, "kind"))).collect(Collectors.toList());
    }

    static List<Object> cameras(Req r) {
        List<Object> l = loc(r, arr("news", "cameras"));
        l.sort(Comparator.comparingDouble(o -> num(o, "priority")));
        return l;
    }

    static List<Object> events(Req r) {
        List<Object> l = loc(r, arr("events", "items"));
        l.forEach(o -> map(o).put("lang", r.lang));
        l.sort(Comparator.comparing(o -> str(o, "date_begin")));
        return l;
    }

    static List<Object> tours(Req r) {
        List<Object> l = search(r, loc(r, arr("events", "tours")), "title", "intro");
        String cat = r.q("categoryId");
        if (!cat.isEmpty()) l.removeIf(o -> !((List<?>) map(o).get("category_ids")).contains(Long.valueOf(cat)));
        int day = r.i("day", 0);
        if (day > 0) l.removeIf(o -> num(o, "day") != day);
        return limit(r, l);
    }

    static List<Object> promotions(Req r) {
        String today = LocalDate.now().toString();
        List<Object> l = search(r, loc(r, arr("events", "promotions")), "title", "summary");
        l.removeIf(o -> str(o, "date_end").compareTo(today) < 0);
        return limit(r, l);
    }

    static List<Object> slowFood(Req r) {
        return loc(r, arr("update", "shop", "rows")).stream().filter(o -> Boolean.TRUE.equals(map(o).get("slowfood")))
            .map(o -> map(o).get("data_id")).collect(Collectors.toList());
    }

    static Reply content(Req r) {
        for (Object o : loc(r, arr("navpoints", "contents")))
            if (r.q("id").equals(str(o, "id"))) {
                Map<String, Object> m = map(o);
                m.put("images", ((List<?>) m.get("images")).stream().map(v -> Map.of("value", v)).collect(Collectors.toList()));
                return json(200, ok(m));
            }
        return fail(404, "no content " + r.q("id"));
    }

    // the notification locations nearest to lat/long first, limit of them, with their content's template
    static List<Object> gpsLocations(Req r) {
        double lat = r.d("lat", 0), lng = r.d("long", 0);
        List<Object> l = loc(r, arr("navpoints", "locations"));
        for (Object o : l) for (Object c : arr("navpoints", "contents"))
            if (str(c, "id").equals(str(o, "content_id"))) map(o).put("template_id", map(c).get("template_id"));
        l.sort(Comparator.comparingDouble(o -> meters(lat, lng, num(o, "coordinate_nlat"), num(o, "coordinate_elong"))));
        return limit(r, l);
    }

    static Object tripAdvisor(Req r) {
        for (Object o : loc(r, arr("navpoints", "tripadvisor")))
            if (r.q("dataId").equals(str(o, "data_id")) && r.q("type").equalsIgnoreCase(str(o, "type"))) {
                map(o).put("lang", r.lang);
                return ok(o);
            }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false); m.put("msg", "no reviews"); m.put("data", null);
        return m;
    }

    // photos of that date and before (date "yyyy/MM/dd HH:mm", empty: now), newest first; chosen=true: picked ones
    static List<Object> photos(Req r) {
        String until = r.q("date").isEmpty() ? LocalDateTime.now().toString() : r.q("date").replace('/', '-').replace(' ', 'T');
        List<Object> l = loc(r, arr("pano", "photos"));
        l.removeIf(o -> str(o, "date").replace(' ', 'T').compareTo(until) > 0
            || r.q("chosen").equals("true") && !Boolean.TRUE.equals(map(o).get("chosen")));
        l.sort(Comparator.comparing((Object o) -> str(o, "date")).reversed());
        return limit(r, l);
    }

    // ---- offline database updates ---------------------------------------------------------------------------

    static Object update(Req r, String what) {
        if (what.equals("db-version")) {
            String v = Stream.of("scenic", "shop", "accommodation").flatMap(t -> arr("update", t, "rows").stream())
                .map(o -> str(o, "date_modified").substring(0, 10).replace("-", "")).max(String::compareTo).orElse("");
            return Map.of("success", true, "db_ver", v);
        }
        r.lang = r.q.getOrDefault("lang", "zh-tw");
        if (what.equals("categories")) return list(arr("update", "categories", "rows"));
        if (what.equals("gpslocations")) return list(loc(r, arr("navpoints", "points")));
        String table = Map.of("scenic", "Scenic", "shop", "Shop", "accommodation", "Accommodation").get(what);
        if (table == null) return Map.of("success", false, "msg", "no such table");
        String since = r.q("date").isEmpty() ? "2000-01-01" : r.q("date");
        Map<String, Object> defaults = map(resolve(DATA_get("update", what, "defaults"), r.lang));
        List<Object> out = new ArrayList<>();
        for (Object o : loc(r, arr("update", what, "rows"))) {
            Map<String, Object> row = new LinkedHashMap<>(defaults);
            row.putAll(map(o));
            if (str(row, "date_modified").compareTo(since) < 0) continue;
            long id = (long) num(row, "data_id");
            row.put("language", r.lang);
            row.put("categories", ((List<?>) row.get("categories")).stream()
                .map(c -> Map.of("category_id", c, "data_id", id)).collect(Collectors.toList()));
            List<Object> images = new ArrayList<>();
            List<?> pics = (List<?>) row.remove("pics");
            for (int j = 0; j < pics.size(); j++)
                for (String key : List.of("thumbnail", "original"))
                    images.add(Map.of("img_id", id * 100 + j, "data_id", id, "table_name", table, "key", key,
                        "value", key.equals("original") ? pics.get(j) : ((String) pics.get(j)).replaceFirst("(\\.\\w+)$", "_s$1")));
            row.put("images", images);
            row.remove("slowfood");
            out.add(row);
        }
        return list(out);
    }

    // ---- weather --------------------------------------------------------------------------------------------

    // the station nearest to lat/long, in the request's language
    static Map<String, Object> station(Req r) {
        double lat = r.d("lat", 0), lng = r.d("long", 0);
        return map(loc(r, List.of(arr("weather", "stations").stream().min(Comparator.comparingDouble(
            o -> meters(lat, lng, num(o, "lat"), num(o, "lon")))).get())).get(0));
    }

    static Map<String, Object> sky(int seed) {
        List<Object> wx = arr("weather", "wx");
        return map(wx.get(Math.floorMod(seed, wx.size())));
    }

    static Object weatherNow(Req r) {
        Map<String, Object> st = station(r);
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> sky = sky(now.getDayOfYear() + (int) num(st, "seed"));
        int t = (int) num(st, "t") + (int) Math.round(3 * Math.sin((now.getHour() - 8) * Math.PI / 12));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("locationName", st.get("name")); m.put("geocode", st.get("geocode"));
        m.put("lat", String.valueOf(st.get("lat"))); m.put("lon", String.valueOf(st.get("lon")));
        m.put("startTime", now.withMinute(0).withSecond(0).withNano(0).format(DT));
        m.put("endTime", now.withMinute(0).withSecond(0).withNano(0).plusHours(3).format(DT));
        m.put("pop", String.valueOf(sky.get("pop"))); m.put("t", String.valueOf(t));
        m.put("min_t", String.valueOf(t - 3)); m.put("max_t", String.valueOf(t + 3));
        m.put("wx", sky.get("wx")); m.put("rh", String.valueOf(st.get("rh"))); m.put("icon_num", String.valueOf(sky.get("num")));
        m.put("uvi_index", String.valueOf(sky.get("uvi"))); m.put("uvi_level", sky.get("uvi_level"));
        m.put("wind", st.get("wind"));
        m.put("description", sky.get("wx") + " " + t + "°C, " + sky.get("pop") + "%");
        return m;
    }

    static List<Object> weatherWeek(Req r) {
        Map<String, Object> st = station(r);
        List<Object> week = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.plusDays(i);
            int seed = d.getDayOfYear() + (int) num(st, "seed");
            Map<String, Object> sky = sky(seed);
            int t = (int) num(st, "t") + Math.floorMod(seed * 7, 5) - 2;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("locationName", st.get("name")); m.put("geocode", st.get("geocode"));
            m.put("startTime", d + " 06:00:00"); m.put("endTime", d + " 18:00:00");
            m.put("lat", st.get("lat")); m.put("lon", st.get("lon"));
            m.put("t", t); m.put("td", t - 5); m.put("rh", st.get("rh"));
            m.put("min_at", t - 2); m.put("max_at", t + 4); m.put("min_ci", "舒適"); m.put("max_ci", "悶熱");
            m.put("min_t", t - 3); m.put("max_t", t + 3); m.put("pop", sky.get("pop"));
            m.put("wind", st.get("wind")); m.put("wind_direction", st.get("wind"));
            m.put("wind_speed", "3"); m.put("wind_level", "2");
            m.put("wx", sky.get("wx")); m.put("wx_num", String.valueOf(sky.get("num")));
            m.put("weatherdescription", sky.get("wx") + " " + (t - 3) + "-" + (t + 3) + "°C");
            m.put("uvi_index", String.valueOf(sky.get("uvi"))); m.put("uvi_level", sky.get("uvi_level"));
            m.put("date_created", today + " 05:00:00"); m.put("date_modified", today + " 05:00:00");
            week.add(m);
        }
        return week;
    }

    // ---- gifts (points per device uuid, tokens from util/token) ----------------------------------------------

    static Reply token(Req r) {
        String uuid = Optional.ofNullable(r.h.getFirst("uuid")).orElse("");
        if (uuid.isEmpty()) return fail(200, "no uuid");
        String t = UUID.randomUUID().toString().replace("-", "");
        synchronized (tokens) { tokens.put(t, uuid); }
        return json(200, Map.of("success", true, "token", t));
    }

    // the device uuid whose token this is, or null
    static String user(Req r) {
        String uuid = r.h.getFirst("uuid");
        synchronized (tokens) {
            if (uuid == null || !uuid.equals(tokens.get(r.h.getFirst("token")))) return null;
            points.putIfAbsent(uuid, (int) num(DATA.get("gifts"), "start_points"));
            redeemed.putIfAbsent(uuid, new ArrayList<>());
        }
        return uuid;
    }

    static Reply unauthorized() { return fail(401, "invalid token"); }

    static Map<String, Object> gift(Req r, long id) {
        return loc(r, arr("gifts", "items")).stream().map(StubServer::map).filter(g -> num(g, "id") == id).findFirst().orElse(null);
    }

    static int stockLeft(Map<String, Object> g) {
        long used = redeemed.values().stream().flatMap(List::stream).filter(x -> num(x, "id") == num(g, "id")).count();
        return (int) (num(g, "stock") - used);
    }

    static Reply gifts(Req r) {
        String u = user(r);
        if (u == null) return unauthorized();
        int type = r.i("type", 1);
        synchronized (tokens) {
            if (type == 3) return json(200, list(redeemed.get(u).stream().map(x -> {
                Map<String, Object> g = gift(r, (long) num(x, "id"));
                g.put("barcode", x.get("barcode"));
                g.put("exchanged", true);
                return g;
            }).collect(Collectors.toList())));
            List<Object> l = new ArrayList<>();
            for (Object o : loc(r, arr("gifts", "items"))) {
                Map<String, Object> g = map(o);
                if (num(g, "type") != type) continue;
                g.put("percentage", stockLeft(g) * 100 / (int) num(g, "stock"));
                g.put("exchanged", redeemed.get(u).stream().anyMatch(x -> num(x, "id") == num(g, "id")));
                l.add(g);
            }
            return json(200, list(l));
        }
    }

    static Reply giftRemaining(Req r) {
        String u = user(r);
        if (u == null) return unauthorized();
        synchronized (tokens) {
            Map<String, Object> g = gift(r, r.i("id", -1));
            boolean enough = g != null && stockLeft(g) > 0 && points.get(u) >= num(g, "points");
            return json(200, Map.of("success", enough, "msg", enough ? "" : "not enough points"));
        }
    }

    static Reply giftExchange(Req r) {
        String u = user(r);
        if (u == null) return unauthorized();
        synchronized (tokens) {
            Map<String, Object> g = gift(r, r.i("id", -1));
            if (g == null || stockLeft(g) <= 0 || points.get(u) < num(g, "points"))
                return fail(200, "not enough points");
            points.put(u, points.get(u) - (int) num(g, "points"));
            String barcode = String.format("CLR%03d%08X%02d", (long) num(g, "id"), u.hashCode(), redeemed.get(u).size() + 1);
            redeemed.get(u).add(Map.of("id", g.get("id"), "barcode", barcode));
            return json(200, Map.of("success", true, "data", Map.of("barcode", barcode, "remaining", points.get(u))));
        }
    }

    static Reply giftPoints(Req r) {
        String u = user(r);
        if (u == null) return unauthorized();
        synchronized (tokens) { return json(200, Map.of("success", true, "data", Map.of("remaining", points.get(u)))); }
    }

    // ---- buses: departures every headway minutes between first and last, minutes_per_stop between stops ------

    static Map<String, Object> stop(String uid) {
        return arr("bus", "stops").stream().map(StubServer::map).filter(s -> uid.equals(s.get("uid"))).findFirst().get();
    }

    static List<Map<String, Object>> stopsOf(Map<String, Object> route, int dir) {
        List<Map<String, Object>> l = ((List<?>) route.get("stops")).stream().map(u -> stop((String) u)).collect(Collectors.toList());
        if (dir == 1) Collections.reverse(l);
        return l;
    }

    static Map<String, Object> names(Object localized) {
        Map<?, ?> m = (Map<?, ?>) localized;
        return Map.of("Zh_tw", m.get("zh-tw"), "En", m.containsKey("en") ? m.get("en") : m.get("zh-tw"));
    }

    static Map<String, Object> routeByUid(String uid) {
        return arr("bus", "routes").stream().map(StubServer::map)
            .filter(x -> uid.equals(x.get("sub_route_uid")) || uid.equals(x.get("route_uid"))).findFirst().orElse(null);
    }

    static String name(Req r, Object localized) { return (String) resolve(localized, r.lang); }

    static List<Object> busRoutes(Req r) {
        List<Object> l = new ArrayList<>();
        for (Object o : arr("bus", "routes")) {
            Map<String, Object> x = map(o);
            String rn = name(r, x.get("name"));
            List<Map<String, Object>> st = stopsOf(x, 0);
            String from = name(r, st.get(0).get("name")), to = name(r, st.get(st.size() - 1).get("name"));
            if (!(str(x, "route_id") + rn + from + to).contains(r.q("query"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_city_bus", x.get("is_city_bus")); m.put("full_route_id", x.get("route_id")); m.put("full_route_name", rn);
            m.put("round_trip", "0"); m.put("route_uid", x.get("route_uid")); m.put("route_id", x.get("route_id"));
            m.put("route_name", rn); m.put("sub_route_uid", x.get("sub_route_uid")); m.put("sub_route_id", x.get("sub_route_id"));
            m.put("sub_route_name", rn); m.put("departure_stop_name", from); m.put("destination_stop_name", to);
            m.put("headsign", from + "－" + to); m.put("direction", 0);
            l.add(m);
        }
        return l;
    }

    static double nowMinutes() { LocalTime t = LocalTime.now(); return t.toSecondOfDay() / 60.0; }
    static double hhmm(Object s) { String[] p = ((String) s).split(":"); return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]); }

    static boolean runsToday(Map<String, Object> x) {
        return ((List<?>) x.get("weekdays")).contains((long) LocalDate.now().getDayOfWeek().getValue());
    }

    // the plate of the k-th departure in direction dir
    static Object plate(Map<String, Object> x, long k, int dir) {
        List<?> plates = (List<?>) x.get("plates");
        return plates.get((int) ((k * 2 + dir) % plates.size()));
    }

    static void putRoute(Map<String, Object> e, Map<String, Object> x) {
        e.put("RouteUID", x.get("route_uid")); e.put("RouteID", x.get("route_id")); e.put("RouteName", names(x.get("name")));
        e.put("SubRouteUID", x.get("sub_route_uid")); e.put("SubRouteID", x.get("sub_route_id")); e.put("SubRouteName", names(x.get("name")));
    }

    // fields shared by an ETA row and a route-of-stop row for stop idx (of the stops st) of route in direction dir
    static Map<String, Object> etaRow(Map<String, Object> x, List<Map<String, Object>> st, int dir, int idx) {
        Map<String, Object> s = st.get(idx);
        double now = nowMinutes(), first = hhmm(x.get("first")), last = hhmm(x.get("last"));
        double h = num(x, "headway"), m = num(x, "minutes_per_stop");
        long k = Math.max(0, (long) Math.ceil((now - first - idx * m) / h));
        double dep = first + k * h;
        int status = !runsToday(x) ? 4 : dep > last ? 3 : now < first ? 1 : 0;
        String ts = OffsetDateTime.now().withNano(0).toString();
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("PlateNumb", status == 0 && dep <= now ? plate(x, k, dir) : "-1");
        e.put("StopUID", s.get("uid")); e.put("StopID", s.get("id")); e.put("StopName", names(s.get("name")));
        putRoute(e, x);
        e.put("Direction", dir); e.put("StopCountDown", st.size() - 1 - idx);
        e.put("CurrentStop", ""); e.put("DestinationStop", st.get(st.size() - 1).get("uid"));
        e.put("StopSequence", idx + 1); e.put("StopStatus", status); e.put("MessageType", 0);
        e.put("IsLastBus", status <= 1 && dep + h > last);
        e.put("DataTime", ts); e.put("SrcTransTime", ts); e.put("UpdateTime", ts);
        if (status <= 1) e.put("EstimateTime", (int) Math.round((dep + idx * m - now) * 60));
        return e;
    }

    static List<Object> busEta(Req r) {
        Map<String, Object> x = routeByUid(r.q("uid"));
        if (x == null) return new ArrayList<>();
        int dir = r.i("direction", 0);
        List<Object> l = new ArrayList<>();
        List<Map<String, Object>> st = stopsOf(x, dir);
        for (int i = 0; i < st.size(); i++) {
            Map<String, Object> e = etaRow(x, st, dir, i);
            e.put("Nlat", st.get(i).get("lat")); e.put("Elong", st.get(i).get("lon"));
            l.add(e);
        }
        return l;
    }

    // buses on the road now, placed between the stops they are travelling between
    static List<Object> busPositions(Req r) {
        Map<String, Object> x = routeByUid(r.q("uid"));
        List<Object> l = new ArrayList<>();
        if (x == null || !runsToday(x)) return l;
        double now = nowMinutes(), first = hhmm(x.get("first")), last = hhmm(x.get("last"));
        double h = num(x, "headway"), m = num(x, "minutes_per_stop");
        String ts = OffsetDateTime.now().withNano(0).toString();
        for (int dir = 0; dir < 2; dir++) {
            List<Map<String, Object>> st = stopsOf(x, dir);
            for (long k = 0; first + k * h <= last; k++) {
                double run = (now - first - k * h) / m;
                if (run < 0 || run >= st.size() - 1) continue;
                Map<String, Object> a = st.get((int) run), b = st.get((int) run + 1);
                double f = run - (int) run;
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("PlateNumb", plate(x, k, dir)); e.put("OperatorID", x.get("operator"));
                putRoute(e, x); e.put("Direction", dir);
                e.put("BusPosition", Map.of("PositionLat", num(a, "lat") + f * (num(b, "lat") - num(a, "lat")),
                    "PositionLon", num(a, "lon") + f * (num(b, "lon") - num(a, "lon"))));
                e.put("Speed", 30); e.put("Azimuth", (int) Math.floorMod(Math.round(Math.toDegrees(Math.atan2(
                    num(b, "lon") - num(a, "lon"), num(b, "lat") - num(a, "lat")))), 360));
                e.put("DutyStatus", 0); e.put("BusStatus", 0); e.put("MessageType", 1);
                e.put("GPSTime", ts); e.put("SrcRecTime", ts); e.put("SrcTransTime", ts); e.put("UpdateTime", ts);
                l.add(e);
            }
        }
        return l;
    }

    // stops within radius km of lat/long whose name holds keyword, nearest first, one entry per stop name
    static List<Object> nearStops(Req r) {
        double lat = r.d("lat", 0), lng = r.d("long", 0), radius = r.d("radius", 0.5) * 1000;
        Map<String, Map<String, Object>> byName = new LinkedHashMap<>();
        arr("bus", "stops").stream().map(StubServer::map)
            .sorted(Comparator.comparingDouble(s -> meters(lat, lng, num(s, "lat"), num(s, "lon"))))
            .filter(s -> meters(lat, lng, num(s, "lat"), num(s, "lon")) <= radius && name(r, s.get("name")).contains(r.q("keyword")))
            .forEach(s -> {
                Map<String, Object> n = byName.computeIfAbsent(name(r, s.get("name")), k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("stop_uids", new ArrayList<>()); m.put("stop_name", k); m.put("stop_ids", new ArrayList<>());
                    m.put("direction", 0); m.put("latitude", s.get("lat")); m.put("longitude", s.get("lon"));
                    return m;
                });
                ((List<Object>) n.get("stop_uids")).add(s.get("uid"));
                ((List<Object>) n.get("stop_ids")).add(s.get("id"));
            });
        return new ArrayList<>(byName.values());
    }

    static List<Object> routesOfStops(Req r) {
        List<String> uids = Arrays.asList(r.q("stopUids").split(","));
        List<Object> l = new ArrayList<>();
        for (Object o : arr("bus", "routes")) {
            Map<String, Object> x = map(o);
            for (int dir = 0; dir < 2; dir++) {
                List<Map<String, Object>> st = stopsOf(x, dir);
                String from = name(r, st.get(0).get("name")), to = name(r, st.get(st.size() - 1).get("name"));
                for (int i = 0; i < st.size(); i++) {
                    if (!uids.contains(st.get(i).get("uid"))) continue;
                    Map<String, Object> e = etaRow(x, st, dir, i);
                    e.put("IsLastBus", String.valueOf(e.get("IsLastBus")));
                    e.put("FullRouteID", x.get("route_id")); e.put("FullRouteName", name(r, x.get("name")));
                    e.put("RoundTrip", false); e.put("Headsign", from + "－" + to);
                    e.put("DepartureStopName", from); e.put("DestinationStopName", to);
                    l.add(e);
                }
            }
        }
        return l;
    }

    // ---- parking ---------------------------------------------------------------------------------------------

    // share of spaces taken at this hour: low at night, high around midday and evening
    static double occupancy(String seed) {
        double hour = nowMinutes() / 60;
        return Math.min(0.95, 0.25 + 0.3 * (1 - Math.cos((hour - 4) * Math.PI / 10)) + Math.floorMod(seed.hashCode(), 10) / 100.0);
    }

    static List<Object> parkingLots(Req r) {
        List<Object> l = loc(r, arr("parking", "lots"));
        for (Object o : l) map(o).put("car_space_empty", (int) Math.round(num(o, "car_space") * (1 - occupancy(str(o, "id")))));
        return l;
    }

    static Reply parkingToken() {
        String t = UUID.randomUUID().toString();
        synchronized (parkingTokens) { parkingTokens.add(t); }
        return json(200, Map.of("success", true, "data", Map.of("access_token", t, "token_type", "Bearer", "expires_in", 3600)));
    }

    // POIs in the circle (circle[lat], circle[lng], circle[radius] metres) or the bounding box
    // (lng,lat,lng,lat), nearest to the centre first, limit of them; the bearer token must come from gettoken
    static Reply pois(Req r) {
        String auth = Optional.ofNullable(r.h.getFirst("Authorization")).orElse("");
        synchronized (parkingTokens) {
            if (!auth.startsWith("Bearer ") || !parkingTokens.contains(auth.substring(7)))
                return json(401, Map.of("error", "invalid_token"));
        }
        boolean box = !r.q("bounding_box").isEmpty();
        double lat = box ? r.d("lat", 0) : r.d("circle[lat]", 0), lng = box ? r.d("lng", 0) : r.d("circle[lng]", 0);
        double[] b = box ? Arrays.stream(r.q("bounding_box").split(",")).mapToDouble(Double::parseDouble).toArray() : null;
        double radius = r.d("circle[radius]", 2000);
        double now = nowMinutes();
        List<Object> l = new ArrayList<>();
        for (Object o : arr("parking", "pois")) {
            Map<String, Object> p = new LinkedHashMap<>(map(o));
            double plat = num(p, "lat"), plng = num(p, "lng");
            if (box ? plng < b[0] || plat < b[1] || plng > b[2] || plat > b[3] : meters(lat, lng, plat, plng) > radius) continue;
            String hours = str(p, "current_business_hours");
            boolean open = hours.equals("24H") || hhmm(hours.substring(0, 5)) <= now && now < hhmm(hours.substring(6, 11));
            p.put("opening_time_status", open ? "opening" : "closed");
            Map<String, Object> extra = new LinkedHashMap<>(map(p.get("extra_info")));
            if (extra.get("total_lots") != null)
                extra.put("available_lots", open ? (int) Math.round(num(extra, "total_lots") * (1 - occupancy(str(p, "store_id")))) : 0);
            p.put("extra_info", extra);
            p.put("distance", Math.round(meters(lat, lng, plat, plng)));
            l.add(p);
        }
        l.sort(Comparator.comparingDouble(o -> num(o, "distance")));
        return json(200, Map.of("data", limit(r, l)));
    }

    // ---- Distance Matrix: road distance taken as 1.3 x the straight line, driven at 40 km/h ------------------

    static Object distanceMatrix(Req r) {
        List<double[]> from = points(r.q("origins")), to = points(r.q("destinations"));
        List<Object> rows = new ArrayList<>();
        for (double[] o : from) {
            List<Object> els = new ArrayList<>();
            for (double[] d : to) {
                if (o == null || d == null) { els.add(Map.of("status", "NOT_FOUND")); continue; }
                long meters = Math.round(meters(o[0], o[1], d[0], d[1]) * 1.3), secs = Math.round(meters / (40 / 3.6));
                els.add(Map.of("status", "OK",
                    "distance", Map.of("text", meters > 1000 ? String.format("%.1f km", meters / 1000.0) : meters + " m", "value", meters),
                    "duration", Map.of("text", (secs / 3600 > 0 ? secs / 3600 + " hours " : "") + (secs % 3600 / 60) + " mins", "value", secs)));
            }
            rows.add(Map.of("elements", els));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("destination_addresses", Arrays.asList(r.q("destinations").split("\\|")));
        m.put("origin_addresses", Arrays.asList(r.q("origins").split("\\|")));
        m.put("rows", rows);
        m.put("status", from.isEmpty() || to.isEmpty() ? "INVALID_REQUEST" : "OK");
        return m;
    }

    static List<double[]> points(String s) {
        List<double[]> l = new ArrayList<>();
        if (s.isBlank()) return l;
        for (String p : s.split("\\|")) {
            try { String[] c = p.split(","); l.add(new double[]{Double.parseDouble(c[0].trim()), Double.parseDouble(c[1].trim())}); }
            catch (Exception e) { l.add(null); }
        }
        return l;
    }

    // ---- files: a small placeholder of the kind the name asks for -------------------------------------------

    static Reply file(Req r, String name) throws IOException {
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "zip": return new Reply(200, "application/zip", panoZip(name));
            case "mp3": case "m4a": case "aac": case "wav": return new Reply(200, "audio/wav", wav());
            case "mp4": return new Reply(200, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'});
            default: return new Reply(200, "image/png", png(r.host + r.path));
        }
    }

    // a solid 8x8 PNG whose colour follows the URL, so different images tell apart
    static byte[] png(String key) throws IOException {
        int rgb = java.awt.Color.HSBtoRGB(Math.floorMod(key.hashCode(), 360) / 360f, 0.5f, 0.85f);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // a tenth of a second of silence, 8 kHz mono 8-bit WAV
    static byte[] wav() {
        int n = 800;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(o);
        try {
            d.writeBytes("RIFF"); d.writeInt(Integer.reverseBytes(36 + n)); d.writeBytes("WAVEfmt ");
            d.writeInt(Integer.reverseBytes(16)); d.writeShort(Short.reverseBytes((short) 1)); d.writeShort(Short.reverseBytes((short) 1));
            d.writeInt(Integer.reverseBytes(8000)); d.writeInt(Integer.reverseBytes(8000));
            d.writeShort(Short.reverseBytes((short) 1)); d.writeShort(Short.reverseBytes((short) 8));
            d.writeBytes("data"); d.writeInt(Integer.reverseBytes(n));
            for (int i = 0; i < n; i++) d.write(128);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return o.toByteArray();
    }

    // a 360° movie package: config.json naming one clip, and the clip 1.mp4
    static byte[] panoZip(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("config.json"));
            z.write(("{\"IsSpecialEffectsAllowed\":false,\"MediaNodes\":[{\"MediaType\":1,\"MediaURL\":\"1.mp4\","
                + "\"SyncWithLastMedia\":false,\"MediaRotationY\":0.0,\"Connections\":[]}],\"Name\":\"" + name + "\"}")
                .getBytes(StandardCharsets.UTF_8));
            z.putNextEntry(new ZipEntry("1.mp4"));
            z.write(new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        }
        return out.toByteArray();
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern MONTH_DAY = Pattern.compile("@m([+-]?\\d+)-(\\d\\d)(.*)", Pattern.DOTALL);
    static final Pattern DAY = Pattern.compile("@([+-]?\\d+)(.*)", Pattern.DOTALL);
    static final Set<String> LANGS = Set.of("zh-tw", "en", "ja");

    // a copy of v in language lang: {"zh-tw":..,"en":..,"ja":..} objects become the lang text (else en, else zh-tw),
    // and "@N..." / "@mN-DD..." strings become the date N days from today / day DD of the month N months from this one
    static Object resolve(Object v, String lang) {
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            if (!m.isEmpty() && LANGS.containsAll(m.keySet()))
                return resolve(m.containsKey(lang) ? m.get(lang) : m.containsKey("en") && !lang.equals("zh-tw") ? m.get("en") : m.get("zh-tw"), lang);
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> { if (!k.equals("langs")) out.put((String) k, resolve(x, lang)); });
            return out;
        }
        if (v instanceof List) return ((List<?>) v).stream() // an object with "langs" is there only in those languages
            .filter(x -> !(x instanceof Map && ((Map<?, ?>) x).get("langs") instanceof List && !((List<?>) ((Map<?, ?>) x).get("langs")).contains(lang)))
            .map(x -> resolve(x, lang)).collect(Collectors.toCollection(ArrayList::new));
        if (v instanceof String) {
            Matcher mm = MONTH_DAY.matcher((String) v), md = DAY.matcher((String) v);
            if (mm.matches()) {
                LocalDate d = LocalDate.now().withDayOfMonth(1).plusMonths(Long.parseLong(mm.group(1)));
                return d.withDayOfMonth(Math.min(Integer.parseInt(mm.group(2)), d.lengthOfMonth())) + mm.group(3);
            }
            if (md.matches()) return LocalDate.now().plusDays(Long.parseLong(md.group(1))) + md.group(2);
        }
        return v;
    }

    static List<Object> loc(Req r, List<Object> l) { return (List<Object>) resolve(l, r.lang); }

    static Object DATA_get(String file, String... keys) {
        Object o = DATA.get(file);
        for (String k : keys) o = ((Map<?, ?>) o).get(k);
        return o;
    }

    static List<Object> arr(String file, String... keys) { return (List<Object>) DATA_get(file, keys); }

    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }
    static String str(Object o, String k) { Object v = ((Map<?, ?>) o).get(k); return v == null ? "" : v.toString().replaceAll("\\.0$", ""); }
    static double num(Object o, String k) { Object v = ((Map<?, ?>) o).get(k); return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString()); }

    static List<Object> search(Req r, List<Object> l, String... fields) {
        String q = r.q("query").toLowerCase();
        return l.stream().filter(o -> q.isEmpty() || Arrays.stream(fields).anyMatch(f -> str(o, f).toLowerCase().contains(q)))
            .collect(Collectors.toCollection(ArrayList::new));
    }

    static List<Object> limit(Req r, List<Object> l) {
        int n = r.i("limit", Integer.MAX_VALUE);
        return new ArrayList<>(n >= 0 && n < l.size() ? l.subList(0, n) : l);
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true); m.put("msg", ""); m.put("data", data);
        return m;
    }

    static Map<String, Object> list(List<Object> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true); m.put("msg", ""); m.put("dataCount", data.size()); m.put("data", data);
        return m;
    }

    static Reply notFound() { return fail(404, "no such endpoint"); }
    static Reply fail(int status, String msg) { return json(status, Map.of("success", false, "msg", msg)); }
    static Reply json(int status, Object o) {
        StringBuilder sb = new StringBuilder();
        Json.write(o, sb);
        return new Reply(status, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }
    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // a small JSON reader (objects keep their order; integers read as Long) and writer
    static class Json {
        final String s; int i;
        Json(String s) { this.s = s; }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++; ws();
                if (s.charAt(i) == '}') { i++; return m; }
                do { ws(); String k = string(); ws(); i++; m.put(k, value()); ws(); } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++; ws();
                if (s.charAt(i) == ']') { i++; return l; }
                do { l.add(value()); ws(); } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int j = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(j, i);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        String string() {
            StringBuilder b = new StringBuilder();
            i++;
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                c = s.charAt(i++);
                switch (c) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(c);
                }
            }
            return b.toString();
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        static void write(Object o, StringBuilder b) {
            if (o == null || o instanceof Boolean || o instanceof Number) { b.append(o); return; }
            if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(e.getKey().toString(), b); b.append(':'); write(e.getValue(), b);
                }
                b.append('}');
                return;
            }
            if (o instanceof List) {
                b.append('[');
                List<?> l = (List<?>) o;
                for (int k = 0; k < l.size(); k++) { if (k > 0) b.append(','); write(l.get(k), b); }
                b.append(']');
                return;
            }
            b.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
