// Stand-in for the app's REST server: JDK HttpServer on 127.0.0.1 at the port of api_base_url
// (src/main/res/values/config.xml), reading the app's encrypted envelope and answering ResultEntity JSON.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGM40+ECRwzEcQCf0hmB8h8LrQAAAABJRU5ErkJggg==");

    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private final String key;
    private final String base;

    private StubServer(String root) throws IOException {
        String config = new String(Files.readAllBytes(Paths.get(root, "src/main/res/values/config.xml")), StandardCharsets.UTF_8);
        URI url = URI.create(string(config, "api_base_url"));
        key = string(config, "api_mac_key");
        base = url.getPath();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        http.createContext(base, this::api);
        http.createContext("/img/", ex -> send(ex, 200, "image/png", PNG));
    }

    private static String string(String xml, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\">([^<]*)</string>").matcher(xml);
        if (!m.find()) throw new IllegalStateException("config.xml lacks " + name);
        return m.group(1).trim();
    }

    public static StubServer start() {
        try {
            String root = System.getProperty("stub.root", ".");
            State.load(root);
            StubServer s = new StubServer(root);
            CoreApi.register(s);
            HomeApi.register(s);
            ProductApi.register(s);
            CartApi.register(s);
            PersonalApi.register(s);
            OrderApi.register(s);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start();
        System.out.println("stub server listening at " + s.http.getAddress() + s.base);
    }

    public void on(String path, Handler h) {
        handlers.put(path, h);
    }

    private void api(HttpExchange ex) throws IOException {
        try {
            Handler h = handlers.get(ex.getRequestURI().getPath().substring(base.length()));
            if (h == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            r.path = ex.getRequestURI().getPath().substring(base.length());
            JsonObject envelope = envelope(ex, r);
            Map<String, Object> answer = new LinkedHashMap<>();
            String plain;
            try {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
                plain = new String(c.doFinal(Base64.getMimeDecoder().decode(envelope.get("Data").getAsString())), StandardCharsets.UTF_8);
            } catch (Exception bad) {
                plain = null;
            }
            if (plain == null || !mac(plain).equals(text(envelope, "Mac"))) {
                answer.put("Code", "1001");
                answer.put("Message", "Mac校验失败");
                answer.put("Data", null);
            } else {
                r.p = GSON.fromJson(plain, JsonObject.class);
                r.userId = text(envelope, "UserID");
                try {
                    Object data;
                    synchronized (State.class) { // tests that read the seed while answers run hold it too
                        data = h.handle(r);
                    }
                    answer.put("Code", "1000");
                    answer.put("Message", "成功");
                    answer.put("Data", data);
                } catch (Fail f) {
                    answer.put("Code", "1001");
                    answer.put("Message", f.getMessage());
                    answer.put("Data", null);
                }
            }
            String json;
            synchronized (State.class) {
                json = GSON.toJson(answer);
            }
            send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Reads {"JsonString": RequestEntity}, or multipart with a "JsonString" part (other parts go to r.files). */
    private JsonObject envelope(HttpExchange ex, Req r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            return GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("JsonString");
        }
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        JsonObject entity = null;
        for (String part : all.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"JsonString\"")) {
                entity = GSON.fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class);
            } else {
                r.files.add(bytes);
            }
        }
        return entity;
    }

    private String mac(String plain) throws Exception {
        Mac m = Mac.getInstance("HmacSHA256");
        m.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : m.doFinal(plain.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
