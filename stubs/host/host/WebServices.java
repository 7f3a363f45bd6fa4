// Stand-in for Google Custom Search, YouTube Data search and the article service (cannot be reached here):
// one local HTTP server answering from the images, videos and pages the tests give it.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

public final class WebServices {
    private record Image(String region, String title, String link, String pageUrl) {}
    private record Video(String region, String videoId, String title, String publishedAt, String thumbnailUrl) {}
    private record Resource(String type, byte[] body) {}
    private interface Handler { void handle(HttpExchange ex) throws Exception; }

    private static final Pattern INLINE_TAG = Pattern.compile(
            "(?i)</?(a|abbr|b|code|em|font|i|mark|q|s|small|span|strong|sub|sup|u)\\b[^>]*>");
    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");
    private static final Map<String, String> ENTITIES = Map.of(
            "amp", "&", "lt", "<", "gt", ">", "quot", "\"", "apos", "'", "nbsp", " ");

    private final Set<String> keys;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Image> images = new CopyOnWriteArrayList<>();
    private final List<Video> videos = new CopyOnWriteArrayList<>();
    private final Map<String, Resource> resources = new ConcurrentHashMap<>();

    private WebServices(String[] validKeys) throws IOException {
        keys = Set.of(validKeys);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "web-services");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor); // several threads: /get_article fetches pages from this same server
        context("/customsearch/v1", this::customSearch);
        context("/youtube/v3/search", this::youtubeSearch);
        context("/get_article", this::article);
        context("/", this::resource);
        server.start();
    }

    /** Starts a server that accepts only these API keys. */
    public static WebServices start(String... validKeys) {
        try {
            return new WebServices(validKeys);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public void addImage(String region, String title, String link, String pageUrl) {
        images.add(new Image(region, title, link, pageUrl));
    }

    public void addVideo(String region, String videoId, String title, String publishedAt, String thumbnailUrl) {
        videos.add(new Video(region, videoId, title, publishedAt, thumbnailUrl));
    }

    /** Serves html at path (GET) and returns its full URL. */
    public String addPage(String path, String html) {
        return add(path, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves png as image/png at path (GET) and returns its full URL. */
    public String addImageFile(String path, byte[] png) {
        return add(path, "image/png", png.clone());
    }

    private String add(String path, String type, byte[] body) {
        String p = path.startsWith("/") ? path : "/" + path;
        resources.put(p, new Resource(type, body));
        return "http://127.0.0.1:" + port() + p;
    }

    // --- handlers ---

    private void customSearch(HttpExchange ex) throws Exception {
        Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
        if (!authorized(ex, q)) return;
        List<String> words = words(q.get("q"), '+');
        String region = value(q, "gl");
        // A missing or unparsable num gives 10 here and any larger count is accepted, whereas
        // Custom Search accepts only 1 to 10.
        int num = number(q.get("num"));
        JSONArray items = new JSONArray();
        for (Image i : images) {
            // Without a gl value no image matches here, whereas Custom Search treats gl as
            // optional.
            if (items.length() < num && region != null && region.equalsIgnoreCase(i.region())
                    && matches(i.title(), words)) {
                items.put(new JSONObject().put("link", i.link()).put("title", i.title())
                        .put("image", new JSONObject().put("contextLink", i.pageUrl())));
            }
        }
        // as Custom Search does, a reply without results has no "items"
        json(ex, 200, items.length() == 0 ? new JSONObject() : new JSONObject().put("items", items));
    }

    private void youtubeSearch(HttpExchange ex) throws Exception {
        // The part parameter, which the YouTube Data API requires, is not read here.
        Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
        if (!authorized(ex, q)) return;
        List<String> words = words(q.get("q"), '|');
        // Without regionCode no video matches here, whereas YouTube search treats regionCode as
        // optional.
        String region = value(q, "regionCode");
        // A missing or unparsable maxResults gives 10 here, while the YouTube Data API defaults to
        // 5 and allows at most 50.
        int max = number(q.get("maxResults"));
        JSONArray items = new JSONArray();
        for (Video v : videos) {
            if (items.length() < max && region != null && region.equalsIgnoreCase(v.region())
                    && matches(v.title(), words)) {
                JSONObject thumbnails = new JSONObject();
                // All three sizes carry the same URL, unlike YouTube, which gives a different
                // image for each size.
                for (String size : List.of("default", "medium", "high")) {
                    thumbnails.put(size, new JSONObject().put("url", v.thumbnailUrl()));
                }
                items.put(new JSONObject()
                        .put("id", new JSONObject().put("videoId", v.videoId()))
                        .put("snippet", new JSONObject().put("title", v.title())
                                .put("publishedAt", v.publishedAt()).put("thumbnails", thumbnails)));
            }
        }
        // The reply holds only items, without the kind, etag and pageInfo fields that a YouTube
        // search reply carries.
        json(ex, 200, new JSONObject().put("items", items));
    }

    private void article(HttpExchange ex) throws Exception {
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Allow", "POST");
            error(ex, 405, "Only POST is allowed.");
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String url = value(parse(body), "url");
        if (url == null || url.isBlank()) {
            error(ex, 400, "Form field url is missing.");
            return;
        }
        String html;
        try {
            html = fetch(url.trim());
        } catch (IOException | RuntimeException e) {
            error(ex, 502, "Could not fetch " + url + ": " + e);
            return;
        }
        json(ex, 200, new JSONObject().put("text", visibleText(html)));
    }

    private void resource(HttpExchange ex) throws IOException {
        Resource r = resources.get(ex.getRequestURI().getPath());
        if (r == null || !"GET".equalsIgnoreCase(ex.getRequestMethod())) {
            send(ex, r == null ? 404 : 405, "text/plain; charset=utf-8",
                    (r == null ? "Not found" : "Only GET is allowed").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, r.type(), r.body());
        }
    }

    // --- helpers ---

    private void context(String path, Handler handler) {
        server.createContext(path, ex -> {
            try {
                handler.handle(ex);
            } catch (Exception e) {
                send(ex, 500, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
    }

    private boolean authorized(HttpExchange ex, Map<String, String> q) throws Exception {
        String key = value(q, "key");
        if (key != null && !key.isEmpty() && keys.contains(key)) return true;
        error(ex, 403, key == null || key.isEmpty() ? "The request is missing a valid API key."
                : "API key not valid. Please pass a valid API key.");
        return false;
    }

    /** Splits a query or form body on '&' and '=' into raw (still encoded) values. */
    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String name = decode(eq < 0 ? part : part.substring(0, eq), true);
            map.putIfAbsent(name, eq < 0 ? "" : part.substring(eq + 1));
        }
        return map;
    }

    private static String value(Map<String, String> q, String name) {
        String raw = q.get(name);
        return raw == null ? null : decode(raw, true);
    }

    /** URL-decodes, or gives the raw text back when it is not valid; '+' becomes a space only if plusIsSpace. */
    private static String decode(String raw, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? raw : raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return raw;
        }
    }

    /** The query's words: decoded (keeping '+' as is) and split on the separator. */
    private static List<String> words(String raw, char separator) {
        List<String> words = new ArrayList<>();
        if (raw == null) return words;
        for (String w : decode(raw, false).split(Pattern.quote(String.valueOf(separator)))) {
            if (!w.isBlank()) words.add(w.trim().toLowerCase(Locale.ROOT));
        }
        return words;
    }

    private static boolean matches(String title, List<String> words) {
        if (title == null) return false;
        String t = title.toLowerCase(Locale.ROOT);
        return words.stream().anyMatch(t::contains);
    }

    private static int number(String raw) {
        try {
            return raw == null ? 10 : Math.max(0, Integer.parseInt(decode(raw, true).trim()));
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    private static String fetch(String url) throws IOException {
        if (!url.regionMatches(true, 0, "http", 0, 4)) throw new IOException("not an http(s) URL");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        try {
            int code = c.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }

    /** The text a browser shows: no comments, scripts or styles, no tags, entities decoded, spaces collapsed. */
    static String visibleText(String html) {
        String s = html.replaceAll("(?s)<!--.*?-->", " ")
                .replaceAll("(?is)<(head|script|style|noscript|template)\\b.*?</\\1\\s*>", " ");
        s = INLINE_TAG.matcher(s).replaceAll("").replaceAll("<[^>]*>", " ");
        s = ENTITY.matcher(s).replaceAll(m -> Matcher.quoteReplacement(entity(m.group(1), m.group())));
        return s.replaceAll("[\\s\\u00A0]+", " ").trim();
    }

    private static String entity(String name, String whole) {
        try {
            if (name.startsWith("#x") || name.startsWith("#X")) {
                return Character.toString(Integer.parseInt(name.substring(2), 16));
            }
            if (name.startsWith("#")) return Character.toString(Integer.parseInt(name.substring(1)));
        } catch (IllegalArgumentException e) {
            return whole;
        }
        return ENTITIES.getOrDefault(name.toLowerCase(Locale.ROOT), whole);
    }

    private static void error(HttpExchange ex, int code, String message) throws Exception {
        json(ex, code, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)));
    }

    private static void json(HttpExchange ex, int code, JSONObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
