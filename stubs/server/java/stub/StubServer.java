/*
 * Stand-in/replacement for the app's unreachable backend, for local runs and tests.
 * Speaks the signed + encrypted POST protocol the app uses on http://127.0.0.1:PORT, serves the
 * seed data in stubs/server/seed.json and generated images.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Local HTTP stub of the app's backend. All state is in memory and per instance. */
public final class StubServer {
    static final String HMAC_KEY = "HMAC_KEY_PLACEHOLDER";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final PrivateKey privateKey;
    private final StubData data;

    private StubServer(Path dir, int port) throws Exception {
        privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(pemBytes(dir.resolve("keys/private.pem"), "PRIVATE KEY")));
        JsonObject seed = JsonParser.parseString(Files.readString(dir.resolve("seed.json"))).getAsJsonObject();
        data = new StubData(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/api/", this::handleApi);
        http.createContext("/images/", this::handleImage);
        http.createContext("/files/", this::handleFile);
        http.createContext("/shop/", ex -> sendText(ex, 200,
                "本地替身服务器：外部商店链接占位（" + ex.getRequestURI().getPath() + "）。卡密请在测试中通过 addCardKey 添加。"));
        http.createContext("/", ex -> sendText(ex, 404, "not found"));
        http.start();
    }

    // ---------------------------------------------------------------- public API

    /** Binds 127.0.0.1:port (0 = any free port), loads seed.json and keys, and starts serving. */
    public static StubServer start(int port) {
        try {
            return new StubServer(stubDir(), port);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The PEM block (BEGIN..END lines) of keys/public.pem, to configure the client's encryption key. */
    public static String publicKeyPem() {
        try {
            String text = Files.readString(stubDir().resolve("keys/public.pem"));
            int from = text.indexOf("-----BEGIN PUBLIC KEY-----");
            String end = "-----END PUBLIC KEY-----";
            return text.substring(from, text.indexOf(end) + end.length()) + "\n";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Tests only: registers a card key; type "membership" adds value days, "points" adds value points. */
    public void addCardKey(String code, String type, int value) { data.addCardKey(code, type, value); }

    /** Tests only: removes every announcement, as on a server that has published none. */
    public void clearAnnouncements() { data.clearAnnouncements(); }

    public boolean isFavorite(String deviceId, long contentId) { return data.isFavorite(deviceId, contentId); }

    public int points(String deviceId) { return data.points(deviceId); }

    public boolean isMember(String deviceId) { return data.isMember(deviceId); }

    /** Membership end (epoch seconds) of the device, or null if it never had one. */
    public Long membershipEndsAt(String deviceId) { return data.membershipEndsAt(deviceId); }

    /** Purchased content ids of the device, newest first. */
    public List<Long> purchases(String deviceId) { return data.purchases(deviceId); }

    /** Favourite content ids of the device, newest first. */
    public List<Long> favorites(String deviceId) { return data.favorites(deviceId); }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub server listening on " + server.baseUrl());
        System.out.println("public key:\n" + publicKeyPem());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- /api/*

    private void handleApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject envelope = new JsonObject();
        try {
            if (!"POST".equals(ex.getRequestMethod())) throw new ApiError(405, "仅支持 POST 请求");
            String plain = decrypt(ex.getRequestBody().readAllBytes());
            verifySignature(path, ex.getRequestHeaders().getFirst("X-Timestamp"),
                    ex.getRequestHeaders().getFirst("X-Signature"), plain);
            JsonObject request;
            try {
                request = JsonParser.parseString(plain).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "请求内容不是 JSON 对象");
            }
            JsonElement result = data.dispatch(path, request);
            envelope.addProperty("code", 0);
            envelope.addProperty("message", "ok");
            envelope.add("data", result);
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
            envelope.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("message", "服务器内部错误：" + e);
            envelope.add("data", JsonNull.INSTANCE);
        }
        String json = GSON.toJson(envelope).replace("{base}", baseUrl());
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Body = a JSON object with one string member (the app sends {"payload":"<base64>"}). */
    private String decrypt(byte[] body) {
        String encrypted = null;
        try {
            JsonObject wrapper = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : wrapper.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()) {
                    encrypted = e.getValue().getAsString();
                    break;
                }
            }
        } catch (RuntimeException ignored) {
            // reported below
        }
        if (encrypted == null) throw new ApiError(400, "请求体格式错误：需要包含加密字符串的 JSON 对象");
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey, new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "请求解密失败");
        }
    }

    private static void verifySignature(String path, String timestamp, String signature, String plain) {
        if (timestamp == null || signature == null) throw new ApiError(401, "缺少签名或时间戳");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HMAC_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal((path + timestamp + plain).getBytes(StandardCharsets.UTF_8));
            byte[] given = Base64.getDecoder().decode(signature.trim());
            if (!MessageDigest.isEqual(expected, given)) throw new ApiError(401, "签名校验失败");
        } catch (ApiError e) {
            throw e;
        } catch (Exception e) {
            throw new ApiError(401, "签名校验失败");
        }
    }

    // ---------------------------------------------------------------- GET /images, /files

    private void handleImage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        if (!name.matches("[A-Za-z0-9_-]+\\.png")) {
            sendText(ex, 404, "no such image");
            return;
        }
        send(ex, 200, "image/png", png(name.substring(0, name.length() - 4)));
    }

    /** A solid rectangle whose colour depends on the name; "qr-*" names get a square block pattern. */
    static byte[] png(String name) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        boolean qr = name.startsWith("qr");
        int w = qr ? 240 : 320, h = qr ? 240 : 180;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(qr ? Color.WHITE : Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        if (qr) {
            Random random = new Random(name.hashCode());
            g.setColor(Color.BLACK);
            for (int y = 0; y < 24; y++) {
                for (int x = 0; x < 24; x++) {
                    if (random.nextBoolean()) g.fillRect(x * 10, y * 10, 10, 10);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** GET /files/{media_asset_id}/{original_name}: the attachment's text. */
    private void handleFile(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        JsonObject attachment = null;
        try {
            attachment = data.attachment(Long.parseLong(parts[2]));
        } catch (RuntimeException ignored) {
            // falls through to 404
        }
        if (attachment == null) {
            sendText(ex, 404, "no such file");
            return;
        }
        String text = attachment.has("text") ? attachment.get("text").getAsString() : "";
        String type = attachment.has("media_type") ? attachment.get("media_type").getAsString() : "text/plain";
        send(ex, 200, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    private static byte[] pemBytes(Path file, String label) throws IOException {
        String text = Files.readString(file);
        String begin = "-----BEGIN " + label + "-----", end = "-----END " + label + "-----";
        String body = text.substring(text.indexOf(begin) + begin.length(), text.indexOf(end));
        return Base64.getMimeDecoder().decode(body);
    }

    /** stubs/server: the "stub.dir" system property, else stubs/server under the working dir or a parent. */
    static Path stubDir() {
        String property = System.getProperty("stub.dir");
        if (property != null && !property.isBlank()) return Paths.get(property);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs/server");
            if (Files.isRegularFile(candidate.resolve("seed.json"))) return candidate;
        }
        throw new IllegalStateException("stubs/server not found from " + Paths.get("").toAbsolutePath()
                + "; set -Dstub.dir=/path/to/stubs/server");
    }

    /** An error answered as {"code":code,"message":message,"data":null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
